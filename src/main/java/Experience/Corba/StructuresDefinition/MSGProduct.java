/*
 * Holder for a channel name, a width, a height and a float buffer. Both constructors only assign
 * fields, so the array passed in is kept by reference, not copied.
 */
package Experience.Corba.StructuresDefinition;

/**
 * IDL struct MSGProduct.
 */
public final class MSGProduct implements org.omg.CORBA.portable.IDLEntity
{
  public String m_chanName = null;
  public int m_width = (int)0;
  public int m_height = (int)0;
  public float[] m_buffer = null;

  public MSGProduct ()
  {
  } // ctor

  public MSGProduct (String _m_chanName, int _m_width, int _m_height, float[] _m_buffer)
  {
    m_chanName = _m_chanName;
    m_width = _m_width;
    m_height = _m_height;
    m_buffer = _m_buffer;
  } // ctor

} // class MSGProduct

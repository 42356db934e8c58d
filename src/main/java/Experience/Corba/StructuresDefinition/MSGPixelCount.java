/*
 * Plain holder for a pixel-count message: a channel name, a width, a height and an int buffer. The
 * full constructor stores the caller's array reference itself, so later changes the caller makes
 * to that array show through here.
 */
package Experience.Corba.StructuresDefinition;

/**
 * IDL struct MSGPixelCount.
 */
public final class MSGPixelCount implements org.omg.CORBA.portable.IDLEntity
{
  public String m_chanName = null;
  public int m_width = (int)0;
  public int m_height = (int)0;
  public int[] m_buffer = null;

  public MSGPixelCount ()
  {
  } // ctor

  public MSGPixelCount (String _m_chanName, int _m_width, int _m_height, int[] _m_buffer)
  {
    m_chanName = _m_chanName;
    m_width = _m_width;
    m_height = _m_height;
    m_buffer = _m_buffer;
  } // ctor

} // class MSGPixelCount

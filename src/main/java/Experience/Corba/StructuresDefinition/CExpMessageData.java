/*
 * Plain data holder for the IDL struct CExpMessageData: an int and a byte array, defaulting to 0
 * and null.
 */
package Experience.Corba.StructuresDefinition;

/**
 * IDL struct CExpMessageData.
 */
public final class CExpMessageData implements org.omg.CORBA.portable.IDLEntity
{
  public int m_iType = (int)0;
  public byte[] m_abData = null;

  public CExpMessageData ()
  {
  } // ctor

  public CExpMessageData (int _m_iType, byte[] _m_abData)
  {
    m_iType = _m_iType;
    m_abData = _m_abData;
  } // ctor

} // class CExpMessageData

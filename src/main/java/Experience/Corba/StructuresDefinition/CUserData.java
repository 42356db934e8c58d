/*
 * Plain data holder for the IDL struct CUserData: an int user id and a string, defaulting to 0 and
 * null.
 */
package Experience.Corba.StructuresDefinition;

/**
 * IDL struct CUserData.
 */
public final class CUserData implements org.omg.CORBA.portable.IDLEntity
{
  public int m_iUserId = (int)0;
  public String m_sData = null;

  public CUserData ()
  {
  } // ctor

  public CUserData (int _m_iUserId, String _m_sData)
  {
    m_iUserId = _m_iUserId;
    m_sData = _m_sData;
  } // ctor

} // class CUserData

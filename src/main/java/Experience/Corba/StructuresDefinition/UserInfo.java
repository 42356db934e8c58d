/*
 * Data carrier that pairs a 32-bit user id with a user name; UserInfoHelper marshals them in that
 * order.
 */
package Experience.Corba.StructuresDefinition;

/**
 * IDL struct UserInfo.
 */
public final class UserInfo implements org.omg.CORBA.portable.IDLEntity
{
  public int m_iUserId = (int)0;
  public String m_sUserName = null;

  public UserInfo ()
  {
  } // ctor

  public UserInfo (int _m_iUserId, String _m_sUserName)
  {
    m_iUserId = _m_iUserId;
    m_sUserName = _m_sUserName;
  } // ctor

} // class UserInfo

/*
 * Marshals the UserInfo struct as a 32-bit int followed by an unbounded string, and caches its
 * TypeCode after the first call.
 */
package Experience.Corba.StructuresDefinition;

abstract public class UserInfoHelper
{
  private static String  _id = "IDL:Experience/Corba/StructuresDefinition/UserInfo:1.0";

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronized lazy build: the first caller constructs the description, and every later caller
   * gets the same instance.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
      _members0[0] = new org.omg.CORBA.StructMember ("m_iUserId", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      // A string bound of 0 means unbounded length.
      _members0[1] = new org.omg.CORBA.StructMember ("m_sUserName", org.omg.CORBA.ORB.init ().create_string_tc (0), null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (id (), "UserInfo", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static Experience.Corba.StructuresDefinition.UserInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    Experience.Corba.StructuresDefinition.UserInfo value = new Experience.Corba.StructuresDefinition.UserInfo ();
    // The read order, id then name, has to match write, because nothing on the wire marks which
    // field is which.
    value.m_iUserId = istream.read_long ();
    value.m_sUserName = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, Experience.Corba.StructuresDefinition.UserInfo value)
  {
    ostream.write_long (value.m_iUserId);
    ostream.write_string (value.m_sUserName);
  }

}

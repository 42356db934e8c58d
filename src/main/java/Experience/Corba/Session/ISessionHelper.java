/*
 * Static marshalling and narrowing support for ISession references. read decodes an object
 * reference and passes it to narrow. narrow returns null for null and returns the object itself if
 * it already implements ISession. Otherwise it asks the object through _is_a, which can mean a
 * round trip, and throws BAD_PARAM on a mismatch. type builds the interface TypeCode once, under
 * the class lock.
 */
package Experience.Corba.Session;


abstract public class ISessionHelper
{
  private static String  _id = "IDL:Experience/Corba/Session/ISession:1.0";

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (Experience.Corba.Session.ISessionHelper.id (), "ISession");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static Experience.Corba.Session.ISession read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (_ISessionStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, Experience.Corba.Session.ISession value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static Experience.Corba.Session.ISession narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof Experience.Corba.Session.ISession)
      return (Experience.Corba.Session.ISession)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      // The new stub shares the existing delegate, so both objects address the same remote target.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      Experience.Corba.Session.ISession stub = new _ISessionStub ();
      ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(delegate);
      return stub;
    }
  }

}

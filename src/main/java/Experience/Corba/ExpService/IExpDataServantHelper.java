/*
 * Converts IExpDataServant references to and from the CORBA wire format and checks untyped
 * references against its repository id. Both read and narrow finish with a _IExpDataServantStub
 * that shares the remote object's delegate. type makes one interface TypeCode when first asked and
 * caches it for all later calls.
 */
package Experience.Corba.ExpService;


abstract public class IExpDataServantHelper
{
  /**
   * Repository id that narrow checks against and that type records in the TypeCode.
   */
  private static String  _id = "IDL:Experience/Corba/ExpService/IExpDataServant:1.0";

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronized so that two threads arriving first cannot each create a TypeCode.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (Experience.Corba.ExpService.IExpDataServantHelper.id (), "IExpDataServant");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  /**
   * Decodes the reference as a _IExpDataServantStub and narrows it, so a null reference gives
   * null.
   */
  public static Experience.Corba.ExpService.IExpDataServant read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (_IExpDataServantStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, Experience.Corba.ExpService.IExpDataServant value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  /**
   * Null gives null, and an existing IExpDataServant is returned unchanged. A remote object that
   * rejects the id raises BAD_PARAM. Any other object gets a new stub bound to its delegate, so
   * calls reach the same server object.
   */
  public static Experience.Corba.ExpService.IExpDataServant narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof Experience.Corba.ExpService.IExpDataServant)
      return (Experience.Corba.ExpService.IExpDataServant)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      Experience.Corba.ExpService.IExpDataServant stub = new _IExpDataServantStub ();
      ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(delegate);
      return stub;
    }
  }

}

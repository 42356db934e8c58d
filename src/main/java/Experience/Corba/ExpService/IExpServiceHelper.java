/*
 * Converts IExpService references to and from the CORBA wire format and checks untyped references
 * against the base service id. Every other service interface in this package set extends
 * IExpService, so narrow returns their stubs unchanged through the instanceof test. type caches
 * one interface TypeCode after its first call.
 */
package Experience.Corba.ExpService;


abstract public class IExpServiceHelper
{
  /**
   * Base service repository id; the other stubs list it second in their _ids, after their own id.
   */
  private static String  _id = "IDL:Experience/Corba/ExpService/IExpService:1.0";

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronized lazy creation, so every caller shares the one TypeCode.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (Experience.Corba.ExpService.IExpServiceHelper.id (), "IExpService");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  /**
   * Reads the reference as a _IExpServiceStub and narrows it; null passes through as null.
   */
  public static Experience.Corba.ExpService.IExpService read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (_IExpServiceStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, Experience.Corba.ExpService.IExpService value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  /**
   * Null gives null, and any IExpService, including every derived service stub, is returned as it
   * is. An object that denies the id raises BAD_PARAM, and any other is wrapped in a stub sharing
   * its delegate.
   */
  public static Experience.Corba.ExpService.IExpService narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof Experience.Corba.ExpService.IExpService)
      return (Experience.Corba.ExpService.IExpService)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      Experience.Corba.ExpService.IExpService stub = new _IExpServiceStub ();
      ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(delegate);
      return stub;
    }
  }

}

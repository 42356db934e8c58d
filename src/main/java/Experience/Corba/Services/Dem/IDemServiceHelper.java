/*
 * Converts IDemService object references to and from CORBA streams and Any values, and narrows
 * plain CORBA objects to the interface. insert and extract go through write and read, and read
 * hands the unmarshaled reference to narrow. Every TypeCode use goes through the cached result of
 * type().
 */
package Experience.Corba.Services.Dem;


abstract public class IDemServiceHelper
{
  private static String  _id = "IDL:Experience/Corba/Services/Dem/IDemService:1.0";

  /**
   * Sets the Any's TypeCode, marshals the reference into a scratch stream and then loads those
   * bytes into the Any, so the value and its type travel together.
   */
  public static void insert (org.omg.CORBA.Any a, Experience.Corba.Services.Dem.IDemService that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static Experience.Corba.Services.Dem.IDemService extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronized so that only one thread builds the interface TypeCode; later calls return the
   * cached instance.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (Experience.Corba.Services.Dem.IDemServiceHelper.id (), "IDemService");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static Experience.Corba.Services.Dem.IDemService read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (_IDemServiceStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, Experience.Corba.Services.Dem.IDemService value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  /**
   * Returns null for null and casts objects that already implement the interface. Otherwise it
   * asks the object through _is_a whether it supports this repository id, throwing BAD_PARAM if
   * not, and wraps its delegate in a new stub that shares it.
   */
  public static Experience.Corba.Services.Dem.IDemService narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof Experience.Corba.Services.Dem.IDemService)
      return (Experience.Corba.Services.Dem.IDemService)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      Experience.Corba.Services.Dem._IDemServiceStub stub = new Experience.Corba.Services.Dem._IDemServiceStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  /**
   * Works like narrow but without the _is_a test, so no BAD_PARAM is thrown for a reference of
   * another type.
   */
  public static Experience.Corba.Services.Dem.IDemService unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof Experience.Corba.Services.Dem.IDemService)
      return (Experience.Corba.Services.Dem.IDemService)obj;
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      Experience.Corba.Services.Dem._IDemServiceStub stub = new Experience.Corba.Services.Dem._IDemServiceStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}

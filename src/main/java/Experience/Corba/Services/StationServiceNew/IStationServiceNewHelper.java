/*
 * Converts IStationServiceNew references for transport. write emits a plain object reference, read
 * rebuilds one and hands it to narrow, and insert and extract do the same through an Any. The
 * interface TypeCode is created lazily from the repository id and cached in __typeCode. narrow
 * verifies the target type with _is_a before wrapping, while unchecked_narrow wraps without
 * asking.
 */
package Experience.Corba.Services.StationServiceNew;


abstract public class IStationServiceNewHelper
{
  private static String  _id = "IDL:Experience/Corba/Services/StationServiceNew/IStationServiceNew:1.0";

  public static void insert (org.omg.CORBA.Any a, Experience.Corba.Services.StationServiceNew.IStationServiceNew that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Reading the freshly written bytes into the Any stores the value under the TypeCode set two
    // lines earlier; extract reverses this through read.
    a.read_value (out.create_input_stream (), type ());
  }

  public static Experience.Corba.Services.StationServiceNew.IStationServiceNew extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Only the first call creates the TypeCode; the lock stops two threads from both doing so.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (Experience.Corba.Services.StationServiceNew.IStationServiceNewHelper.id (), "IStationServiceNew");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static Experience.Corba.Services.StationServiceNew.IStationServiceNew read (org.omg.CORBA.portable.InputStream istream)
  {
    // Passing the stub class lets the stream build a typed stub, which narrow then returns
    // directly through its instanceof branch.
    return narrow (istream.read_Object (_IStationServiceNewStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, Experience.Corba.Services.StationServiceNew.IStationServiceNew value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static Experience.Corba.Services.StationServiceNew.IStationServiceNew narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof Experience.Corba.Services.StationServiceNew.IStationServiceNew)
      return (Experience.Corba.Services.StationServiceNew.IStationServiceNew)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      // Wraps the checked reference's delegate in a fresh stub, so its calls reach the same
      // object.
      Experience.Corba.Services.StationServiceNew._IStationServiceNewStub stub = new Experience.Corba.Services.StationServiceNew._IStationServiceNewStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  /**
   * No _is_a call is made, so a reference of another type is wrapped as well; the target's type is
   * never checked here.
   */
  public static Experience.Corba.Services.StationServiceNew.IStationServiceNew unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof Experience.Corba.Services.StationServiceNew.IStationServiceNew)
      return (Experience.Corba.Services.StationServiceNew.IStationServiceNew)obj;
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      Experience.Corba.Services.StationServiceNew._IStationServiceNewStub stub = new Experience.Corba.Services.StationServiceNew._IStationServiceNewStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}

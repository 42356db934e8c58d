/*
 * Converts arrays of Device to and from CORBA streams and Any values under the repository id in
 * _id. write puts the element count as a CORBA long and then each element through DeviceHelper.
 * read takes the count, allocates that many slots and fills them in the same order with
 * DeviceHelper.read. type() builds, once, an unbounded sequence TypeCode over DeviceHelper's
 * TypeCode, wrapped in an alias named Devices, and insert tags an Any with it.
 */
package Experience.Corba.Services.Archive;


abstract public class DevicesHelper
{
  private static String  _id = "IDL:Experience/Corba/Services/Archive/Devices:1.0";

  public static void insert (org.omg.CORBA.Any a, Experience.Corba.Services.Archive.Device[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static Experience.Corba.Services.Archive.Device[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = Experience.Corba.Services.Archive.DeviceHelper.type ();
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (Experience.Corba.Services.Archive.DevicesHelper.id (), "Devices", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static Experience.Corba.Services.Archive.Device[] read (org.omg.CORBA.portable.InputStream istream)
  {
    Experience.Corba.Services.Archive.Device value[] = null;
    // A count of 0 yields an empty array, not null. A negative count makes the array allocation
    // throw NegativeArraySizeException.
    int _len0 = istream.read_long ();
    value = new Experience.Corba.Services.Archive.Device[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = Experience.Corba.Services.Archive.DeviceHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, Experience.Corba.Services.Archive.Device[] value)
  {
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      Experience.Corba.Services.Archive.DeviceHelper.write (ostream, value[_i0]);
  }

}

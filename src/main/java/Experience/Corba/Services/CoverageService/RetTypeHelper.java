/*
 * Marshals RetType as a CORBA enum: write sends the ordinal as a long, and read maps it back
 * through RetType.from_int. An ordinal outside 0 to 5 on the stream therefore raises BAD_PARAM.
 */
package Experience.Corba.Services.CoverageService;


abstract public class RetTypeHelper
{
  private static String  _id = "IDL:Experience/Corba/Services/CoverageService/RetType:1.0";

  public static void insert (org.omg.CORBA.Any a, Experience.Corba.Services.CoverageService.RetType that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static Experience.Corba.Services.CoverageService.RetType extract (org.omg.CORBA.Any a)
  {
    // Decodes through read, so the same range check applies to values taken out of an Any.
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The names must stay in ordinal order, INT8 at 0 through FLOAT64 at 5, to match the
      // constants in RetType.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (Experience.Corba.Services.CoverageService.RetTypeHelper.id (), "RetType", new String[] { "INT8", "INT16", "INT32", "INT64", "FLOAT32", "FLOAT64"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static Experience.Corba.Services.CoverageService.RetType read (org.omg.CORBA.portable.InputStream istream)
  {
    return Experience.Corba.Services.CoverageService.RetType.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, Experience.Corba.Services.CoverageService.RetType value)
  {
    // Example: FLOAT64 goes out as 5.
    ostream.write_long (value.value ());
  }

}

/*
 * Describes and marshals TimeSeriesPrimaryKey as a CORBA struct of three strings (Nome,
 * NomeProcedura, Scenario) followed by two longs (dateRef, timestamp). write and read handle the
 * fields in exactly that order, and type() builds a struct TypeCode that lists the members in the
 * same order. The TypeCode is created once, under both the class lock and TypeCode.class, and then
 * cached.
 */
package Experience.Corba.Services.TimeSeries;


abstract public class TimeSeriesPrimaryKeyHelper
{
  private static String  _id = "IDL:Experience/Corba/Services/TimeSeries/TimeSeriesPrimaryKey:1.0";

  public static void insert (org.omg.CORBA.Any a, Experience.Corba.Services.TimeSeries.TimeSeriesPrimaryKey that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static Experience.Corba.Services.TimeSeries.TimeSeriesPrimaryKey extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while the TypeCode is being constructed; a nested call during that time receives a
   * recursive TypeCode for this id instead.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // Five members, one per field, in wire order.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [5];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "Nome",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "NomeProcedura",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "Scenario",
            _tcOf_members0,
            null);
          // IDL long is 32 bits, which matches the Java int used for dateRef and timestamp.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[3] = new org.omg.CORBA.StructMember (
            "dateRef",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[4] = new org.omg.CORBA.StructMember (
            "timestamp",
            _tcOf_members0,
            null);
          // The struct TypeCode ties the member list to this helper's repository id and the name
          // TimeSeriesPrimaryKey.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (Experience.Corba.Services.TimeSeries.TimeSeriesPrimaryKeyHelper.id (), "TimeSeriesPrimaryKey", _members0);
          __active = false;
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static Experience.Corba.Services.TimeSeries.TimeSeriesPrimaryKey read (org.omg.CORBA.portable.InputStream istream)
  {
    // Builds a new key and fills it in write's order; reading the strings or ints out of order
    // would silently swap fields.
    Experience.Corba.Services.TimeSeries.TimeSeriesPrimaryKey value = new Experience.Corba.Services.TimeSeries.TimeSeriesPrimaryKey ();
    value.Nome = istream.read_string ();
    value.NomeProcedura = istream.read_string ();
    value.Scenario = istream.read_string ();
    value.dateRef = istream.read_long ();
    value.timestamp = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, Experience.Corba.Services.TimeSeries.TimeSeriesPrimaryKey value)
  {
    // All three strings must be set, since they are written without null checks.
    ostream.write_string (value.Nome);
    ostream.write_string (value.NomeProcedura);
    ostream.write_string (value.Scenario);
    ostream.write_long (value.dateRef);
    ostream.write_long (value.timestamp);
  }

}

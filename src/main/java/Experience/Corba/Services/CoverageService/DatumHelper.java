/*
 * Converts Datum values to and from CORBA streams and Any containers, and describes them with a
 * struct TypeCode that is built on first use. write and read move the three fields in a fixed
 * order: the name, then the two axes. insert and extract go through those same two methods. The
 * stream layout, the TypeCode member list and both methods must therefore change together.
 */
package Experience.Corba.Services.CoverageService;


abstract public class DatumHelper
{
  /**
   * Repository id carried by both id() and the struct TypeCode; peers match the type by this exact
   * string.
   */
  private static String  _id = "IDL:Experience/Corba/Services/CoverageService/Datum:1.0";

  public static void insert (org.omg.CORBA.Any a, Experience.Corba.Services.CoverageService.Datum that)
  {
    // Encodes into a scratch stream first, then loads those bytes back into the Any as a value of
    // the Datum TypeCode set just before.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static Experience.Corba.Services.CoverageService.Datum extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // Set only while this thread is building the TypeCode below; a call that re-enters
          // during that build gets a recursive TypeCode for _id instead of starting the build
          // again.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "m_sName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double);
          _members0[1] = new org.omg.CORBA.StructMember (
            "m_dSemiMajorAxis",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double);
          _members0[2] = new org.omg.CORBA.StructMember (
            "m_dSemiMinorAxis",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (Experience.Corba.Services.CoverageService.DatumHelper.id (), "Datum", _members0);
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

  public static Experience.Corba.Services.CoverageService.Datum read (org.omg.CORBA.portable.InputStream istream)
  {
    Experience.Corba.Services.CoverageService.Datum value = new Experience.Corba.Services.CoverageService.Datum ();
    value.m_sName = istream.read_string ();
    value.m_dSemiMajorAxis = istream.read_double ();
    value.m_dSemiMinorAxis = istream.read_double ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, Experience.Corba.Services.CoverageService.Datum value)
  {
    ostream.write_string (value.m_sName);
    ostream.write_double (value.m_dSemiMajorAxis);
    ostream.write_double (value.m_dSemiMinorAxis);
  }

}

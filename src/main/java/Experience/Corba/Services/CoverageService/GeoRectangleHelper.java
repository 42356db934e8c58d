/*
 * Converts GeoRectangle values to and from CORBA streams and Any containers, and gives the struct
 * TypeCode that describes them. The wire form is four doubles: left longitude, bottom latitude,
 * right longitude, top latitude. read, write and the member list built in type() all follow that
 * order, so reordering one without the others would swap coordinates between peers.
 */
package Experience.Corba.Services.CoverageService;


abstract public class GeoRectangleHelper
{
  private static String  _id = "IDL:Experience/Corba/Services/CoverageService/GeoRectangle:1.0";

  public static void insert (org.omg.CORBA.Any a, Experience.Corba.Services.CoverageService.GeoRectangle that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    // The Any gets the struct TypeCode, then the four doubles encoded into out are copied in as
    // its value.
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static Experience.Corba.Services.CoverageService.GeoRectangle extract (org.omg.CORBA.Any a)
  {
    // Decodes from the Any's own stream through read, expecting the four doubles in the order
    // insert wrote them.
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    // The outer check skips locking once the TypeCode exists; the check is repeated inside the
    // TypeCode.class lock before building.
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
          // Four members, each a CORBA double, named after the Java fields.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [4];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double);
          _members0[0] = new org.omg.CORBA.StructMember (
            "m_dLonLeft",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double);
          _members0[1] = new org.omg.CORBA.StructMember (
            "m_dLatBottom",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double);
          _members0[2] = new org.omg.CORBA.StructMember (
            "m_dLonRight",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double);
          _members0[3] = new org.omg.CORBA.StructMember (
            "m_dLatTop",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (Experience.Corba.Services.CoverageService.GeoRectangleHelper.id (), "GeoRectangle", _members0);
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

  public static Experience.Corba.Services.CoverageService.GeoRectangle read (org.omg.CORBA.portable.InputStream istream)
  {
    Experience.Corba.Services.CoverageService.GeoRectangle value = new Experience.Corba.Services.CoverageService.GeoRectangle ();
    // Example: a window from lon 2.0 to 3.5 and lat 45.0 to 46.0 arrives as 2.0, 45.0, 3.5, 46.0
    // and lands in left, bottom, right, top.
    value.m_dLonLeft = istream.read_double ();
    value.m_dLatBottom = istream.read_double ();
    value.m_dLonRight = istream.read_double ();
    value.m_dLatTop = istream.read_double ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, Experience.Corba.Services.CoverageService.GeoRectangle value)
  {
    ostream.write_double (value.m_dLonLeft);
    ostream.write_double (value.m_dLatBottom);
    ostream.write_double (value.m_dLonRight);
    ostream.write_double (value.m_dLatTop);
  }

}

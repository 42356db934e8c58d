/*
 * Converts Point values to and from CORBA streams and Any containers, and supplies their struct
 * TypeCode. A Point is two doubles, m_dX then m_dY. read, write and the members built in type()
 * follow that order, and insert and extract go through write and read.
 */
package Experience.Corba.Services.CoverageService;


abstract public class PointHelper
{
  private static String  _id = "IDL:Experience/Corba/Services/CoverageService/Point:1.0";

  public static void insert (org.omg.CORBA.Any a, Experience.Corba.Services.CoverageService.Point that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static Experience.Corba.Services.CoverageService.Point extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * Built once under both the method lock and the TypeCode.class lock, then returned from the
   * cache on every later call.
   */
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
          // Two members, each the primitive CORBA double TypeCode.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double);
          _members0[0] = new org.omg.CORBA.StructMember (
            "m_dX",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double);
          _members0[1] = new org.omg.CORBA.StructMember (
            "m_dY",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (Experience.Corba.Services.CoverageService.PointHelper.id (), "Point", _members0);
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

  public static Experience.Corba.Services.CoverageService.Point read (org.omg.CORBA.portable.InputStream istream)
  {
    Experience.Corba.Services.CoverageService.Point value = new Experience.Corba.Services.CoverageService.Point ();
    // Example: the doubles 640.0 then 480.0 on the stream give m_dX 640.0 and m_dY 480.0; by
    // Point's own comment these can be a width and a height.
    value.m_dX = istream.read_double ();
    value.m_dY = istream.read_double ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, Experience.Corba.Services.CoverageService.Point value)
  {
    // X is written first; a peer reading in the other order would swap the coordinates.
    ostream.write_double (value.m_dX);
    ostream.write_double (value.m_dY);
  }

}

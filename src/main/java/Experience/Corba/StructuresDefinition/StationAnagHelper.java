/*
 * Marshals the ten-field StationAnag struct to and from CORBA streams and describes it with a
 * cached TypeCode. Fields travel by position: six strings, then latitude and longitude as floats,
 * then altitude and station id as 32-bit ints. For this reason read, write and the member list in
 * type() must keep one order. StationAnagArrayHelper and StationAnagHolder delegate to these
 * methods.
 */
package Experience.Corba.StructuresDefinition;

abstract public class StationAnagHelper
{
  private static String  _id = "IDL:Experience/Corba/StructuresDefinition/StationAnag:1.0";

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronized so that concurrent first callers build a single description; after that the
   * cached instance is returned.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // These member names and kinds only describe the struct. They do not drive read or write,
      // which are coded separately, so both must be edited in step with this list.
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [10];
      // A string length bound of 0 means unbounded.
      _members0[0] = new org.omg.CORBA.StructMember ("m_sName", org.omg.CORBA.ORB.init ().create_string_tc (0), null);
      _members0[1] = new org.omg.CORBA.StructMember ("m_sCode", org.omg.CORBA.ORB.init ().create_string_tc (0), null);
      _members0[2] = new org.omg.CORBA.StructMember ("m_sCity", org.omg.CORBA.ORB.init ().create_string_tc (0), null);
      _members0[3] = new org.omg.CORBA.StructMember ("m_sDistrict", org.omg.CORBA.ORB.init ().create_string_tc (0), null);
      _members0[4] = new org.omg.CORBA.StructMember ("m_sRegion", org.omg.CORBA.ORB.init ().create_string_tc (0), null);
      _members0[5] = new org.omg.CORBA.StructMember ("m_sNation", org.omg.CORBA.ORB.init ().create_string_tc (0), null);
      _members0[6] = new org.omg.CORBA.StructMember ("m_fLat", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_float), null);
      _members0[7] = new org.omg.CORBA.StructMember ("m_fLon", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_float), null);
      _members0[8] = new org.omg.CORBA.StructMember ("m_iAltitude", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[9] = new org.omg.CORBA.StructMember ("m_iStationId", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (id (), "StationAnag", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static Experience.Corba.StructuresDefinition.StationAnag read (org.omg.CORBA.portable.InputStream istream)
  {
    // Starts from the no-argument constructor, so every field is overwritten from the stream in
    // the order that write produced.
    Experience.Corba.StructuresDefinition.StationAnag value = new Experience.Corba.StructuresDefinition.StationAnag ();
    value.m_sName = istream.read_string ();
    value.m_sCode = istream.read_string ();
    value.m_sCity = istream.read_string ();
    value.m_sDistrict = istream.read_string ();
    value.m_sRegion = istream.read_string ();
    value.m_sNation = istream.read_string ();
    value.m_fLat = istream.read_float ();
    value.m_fLon = istream.read_float ();
    value.m_iAltitude = istream.read_long ();
    value.m_iStationId = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, Experience.Corba.StructuresDefinition.StationAnag value)
  {
    // No names or tags are written, so the reader recovers each field only by its position in this
    // sequence.
    ostream.write_string (value.m_sName);
    ostream.write_string (value.m_sCode);
    ostream.write_string (value.m_sCity);
    ostream.write_string (value.m_sDistrict);
    ostream.write_string (value.m_sRegion);
    ostream.write_string (value.m_sNation);
    ostream.write_float (value.m_fLat);
    ostream.write_float (value.m_fLon);
    ostream.write_long (value.m_iAltitude);
    ostream.write_long (value.m_iStationId);
  }

}

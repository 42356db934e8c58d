/*
 * Encodes SensorAnag as two longs followed by two strings: class, station id, description, unit.
 * type(), read and write share this member order, and SensorAnagArrayHelper calls into this class
 * for every element.
 */
package Experience.Corba.StructuresDefinition;

abstract public class SensorAnagHelper
{
  private static String  _id = "IDL:Experience/Corba/StructuresDefinition/SensorAnag:1.0";

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Lazily built and cached. The two int members use tk_long, which is 32 bits in CORBA and
   * matches Java int.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [4];
      _members0[0] = new org.omg.CORBA.StructMember ("m_iClass", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[1] = new org.omg.CORBA.StructMember ("m_iStationId", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[2] = new org.omg.CORBA.StructMember ("m_sDescription", org.omg.CORBA.ORB.init ().create_string_tc (0), null);
      _members0[3] = new org.omg.CORBA.StructMember ("m_sMeasureUnit", org.omg.CORBA.ORB.init ().create_string_tc (0), null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (id (), "SensorAnag", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  /**
   * The fields are taken off the stream in the order write put them there. Misplacing one long
   * would swap the class and the station id without any error.
   */
  public static Experience.Corba.StructuresDefinition.SensorAnag read (org.omg.CORBA.portable.InputStream istream)
  {
    Experience.Corba.StructuresDefinition.SensorAnag value = new Experience.Corba.StructuresDefinition.SensorAnag ();
    value.m_iClass = istream.read_long ();
    value.m_iStationId = istream.read_long ();
    value.m_sDescription = istream.read_string ();
    value.m_sMeasureUnit = istream.read_string ();
    return value;
  }

  /**
   * value must be non-null. String fields are passed on as they are.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, Experience.Corba.StructuresDefinition.SensorAnag value)
  {
    ostream.write_long (value.m_iClass);
    ostream.write_long (value.m_iStationId);
    ostream.write_string (value.m_sDescription);
    ostream.write_string (value.m_sMeasureUnit);
  }

}

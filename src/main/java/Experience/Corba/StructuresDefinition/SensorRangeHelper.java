/*
 * Marshals the three-field SensorRange struct to and from CORBA streams and describes it with a
 * TypeCode built on first use. read and write move the fields by position in one fixed order, a
 * 32-bit int and then two floats, so the sender and the receiver must agree on that order. type()
 * builds the struct description once from the repository id returned by id() and caches it.
 */
package Experience.Corba.StructuresDefinition;

abstract public class SensorRangeHelper
{
  private static String  _id = "IDL:Experience/Corba/StructuresDefinition/SensorRange:1.0";

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronized so that concurrent first calls build and publish a single cached TypeCode; each
   * later call returns that same instance.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
      _members0[0] = new org.omg.CORBA.StructMember ("m_iClass", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[1] = new org.omg.CORBA.StructMember ("m_fMin", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_float), null);
      _members0[2] = new org.omg.CORBA.StructMember ("m_fMax", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_float), null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (id (), "SensorRange", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static Experience.Corba.StructuresDefinition.SensorRange read (org.omg.CORBA.portable.InputStream istream)
  {
    Experience.Corba.StructuresDefinition.SensorRange value = new Experience.Corba.StructuresDefinition.SensorRange ();
    value.m_iClass = istream.read_long ();
    value.m_fMin = istream.read_float ();
    value.m_fMax = istream.read_float ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, Experience.Corba.StructuresDefinition.SensorRange value)
  {
    ostream.write_long (value.m_iClass);
    ostream.write_float (value.m_fMin);
    ostream.write_float (value.m_fMax);
  }

}

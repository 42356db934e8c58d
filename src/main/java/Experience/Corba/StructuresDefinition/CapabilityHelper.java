/*
 * Marshals Capability as two strings, group then resource id, and builds the matching struct
 * TypeCode lazily, caching it in a static field. CapabilityArrayHelper calls this class for each
 * array element.
 */
package Experience.Corba.StructuresDefinition;

abstract public class CapabilityHelper
{
  private static String  _id = "IDL:Experience/Corba/StructuresDefinition/Capability:1.0";

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
      // Length 0 in create_string_tc means an unbounded string.
      _members0[0] = new org.omg.CORBA.StructMember ("m_sGroup", org.omg.CORBA.ORB.init ().create_string_tc (0), null);
      _members0[1] = new org.omg.CORBA.StructMember ("m_sResourceId", org.omg.CORBA.ORB.init ().create_string_tc (0), null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (id (), "Capability", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static Experience.Corba.StructuresDefinition.Capability read (org.omg.CORBA.portable.InputStream istream)
  {
    Experience.Corba.StructuresDefinition.Capability value = new Experience.Corba.StructuresDefinition.Capability ();
    // The read order must mirror the write order, group first; the stream carries no field names,
    // so position alone tells the two strings apart.
    value.m_sGroup = istream.read_string ();
    value.m_sResourceId = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, Experience.Corba.StructuresDefinition.Capability value)
  {
    ostream.write_string (value.m_sGroup);
    ostream.write_string (value.m_sResourceId);
  }

}

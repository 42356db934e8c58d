/*
 * Marshals EventProperties as a struct of four unbounded strings and builds its TypeCode. read
 * fills the fields and write sends them strictly in the order eventType, source, description,
 * eventData. Nothing on the wire marks which string is which, so this order has to stay the same
 * in type(), read and write.
 */
package Experience.Corba.StructuresDefinition;

abstract public class EventPropertiesHelper
{
  private static String  _id = "IDL:Experience/Corba/StructuresDefinition/EventProperties:1.0";

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Builds the TypeCode on the first call only and caches it; synchronized so that the check and
   * the build happen together.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Four members, listed in the same order as the reads and writes below.
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [4];
      // create_string_tc(0) describes an unbounded string; the other three members use the same
      // form.
      _members0[0] = new org.omg.CORBA.StructMember ("m_eventType", org.omg.CORBA.ORB.init ().create_string_tc (0), null);
      _members0[1] = new org.omg.CORBA.StructMember ("m_source", org.omg.CORBA.ORB.init ().create_string_tc (0), null);
      _members0[2] = new org.omg.CORBA.StructMember ("m_description", org.omg.CORBA.ORB.init ().create_string_tc (0), null);
      _members0[3] = new org.omg.CORBA.StructMember ("m_eventData", org.omg.CORBA.ORB.init ().create_string_tc (0), null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (id (), "EventProperties", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static Experience.Corba.StructuresDefinition.EventProperties read (org.omg.CORBA.portable.InputStream istream)
  {
    Experience.Corba.StructuresDefinition.EventProperties value = new Experience.Corba.StructuresDefinition.EventProperties ();
    // Each read_string takes the next string, so reordering these lines would shift every value
    // into the wrong field.
    value.m_eventType = istream.read_string ();
    value.m_source = istream.read_string ();
    value.m_description = istream.read_string ();
    value.m_eventData = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, Experience.Corba.StructuresDefinition.EventProperties value)
  {
    // For example, the fields ("a", "b", "c", "d") go out as four strings in that sequence and
    // come back into the same fields.
    ostream.write_string (value.m_eventType);
    ostream.write_string (value.m_source);
    ostream.write_string (value.m_description);
    ostream.write_string (value.m_eventData);
  }

}

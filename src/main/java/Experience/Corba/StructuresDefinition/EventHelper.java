/*
 * Marshals an Event as a struct: first the creation value as an IDL long, then the nested
 * EventProperties. Both the TypeCode and the stream form of the nested part are delegated to
 * EventPropertiesHelper. read and write must keep the same field order, because the stream carries
 * values by position only.
 */
package Experience.Corba.StructuresDefinition;

abstract public class EventHelper
{
  private static String  _id = "IDL:Experience/Corba/StructuresDefinition/Event:1.0";

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Lazily builds the struct TypeCode once and caches it; synchronized so that concurrent first
   * callers do not build it twice.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
      _members0[0] = new org.omg.CORBA.StructMember ("m_CreationDate", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      // Calling EventPropertiesHelper.type() here builds and caches that TypeCode too, if it is
      // not built yet.
      _members0[1] = new org.omg.CORBA.StructMember ("m_eventProperties", Experience.Corba.StructuresDefinition.EventPropertiesHelper.type (), null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (id (), "Event", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static Experience.Corba.StructuresDefinition.Event read (org.omg.CORBA.portable.InputStream istream)
  {
    Experience.Corba.StructuresDefinition.Event value = new Experience.Corba.StructuresDefinition.Event ();
    // Reads the long before the four property strings, matching write; swapping these steps would
    // misparse the stream.
    value.m_CreationDate = istream.read_long ();
    value.m_eventProperties = Experience.Corba.StructuresDefinition.EventPropertiesHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, Experience.Corba.StructuresDefinition.Event value)
  {
    ostream.write_long (value.m_CreationDate);
    // A null m_eventProperties makes this call throw NullPointerException when the nested helper
    // reads its fields.
    Experience.Corba.StructuresDefinition.EventPropertiesHelper.write (ostream, value.m_eventProperties);
  }

}

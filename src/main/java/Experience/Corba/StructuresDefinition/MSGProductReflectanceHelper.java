/*
 * Encodes and decodes MSGProductReflectance on CORBA streams and supplies its TypeCode. write puts
 * channel name, width and height on the stream, then delegates the float buffer to
 * FloatArrayHelper, and read takes them off in that order. The member list in type() mirrors this
 * layout and must be kept in step with it.
 */
package Experience.Corba.StructuresDefinition;

abstract public class MSGProductReflectanceHelper
{
  private static String  _id = "IDL:Experience/Corba/StructuresDefinition/MSGProductReflectance:1.0";

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Lazily built and cached, with the synchronized modifier ensuring only one instance is ever
   * stored.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [4];
      _members0[0] = new org.omg.CORBA.StructMember ("m_chanName", org.omg.CORBA.ORB.init ().create_string_tc (0), null);
      _members0[1] = new org.omg.CORBA.StructMember ("m_width", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[2] = new org.omg.CORBA.StructMember ("m_height", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[3] = new org.omg.CORBA.StructMember ("m_buffer", Experience.Corba.StructuresDefinition.FloatArrayHelper.type (), null);
      // The struct TypeCode nests FloatArrayHelper's TypeCode for the buffer, so that helper's
      // type() runs while this class lock is held.
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (id (), "MSGProductReflectance", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  /**
   * Reads each field in the order write emits it. The two longs are indistinguishable on the wire,
   * so order alone decides which becomes width and which becomes height.
   */
  public static Experience.Corba.StructuresDefinition.MSGProductReflectance read (org.omg.CORBA.portable.InputStream istream)
  {
    Experience.Corba.StructuresDefinition.MSGProductReflectance value = new Experience.Corba.StructuresDefinition.MSGProductReflectance ();
    value.m_chanName = istream.read_string ();
    value.m_width = istream.read_long ();
    value.m_height = istream.read_long ();
    value.m_buffer = Experience.Corba.StructuresDefinition.FloatArrayHelper.read (istream);
    return value;
  }

  /**
   * value must be non-null, and its fields are written as they are.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, Experience.Corba.StructuresDefinition.MSGProductReflectance value)
  {
    ostream.write_string (value.m_chanName);
    ostream.write_long (value.m_width);
    ostream.write_long (value.m_height);
    Experience.Corba.StructuresDefinition.FloatArrayHelper.write (ostream, value.m_buffer);
  }

}

/*
 * Marshals a float[] as an unbounded sequence of IDL floats: a 32-bit count followed by the
 * values, moved in one bulk call.
 */
package Experience.Corba.StructuresDefinition;

abstract public class FloatArrayHelper
{
  private static String  _id = "IDL:Experience/Corba/StructuresDefinition/FloatArray:1.0";

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // An IDL float is 32 bits, the same as a Java float.
      __typeCode = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_float);
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (id (), "FloatArray", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static float[] read (org.omg.CORBA.portable.InputStream istream)
  {
    int _len0 = istream.read_long ();
    float[] value = new float[_len0];
    // Fills all _len0 floats in one bulk call rather than looping over the elements.
    istream.read_float_array (value, 0, _len0);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, float[] value)
  {
    ostream.write_long (value.length);
    // For example, {1.5, 2.5} is written as the count 2 and then the two floats.
    ostream.write_float_array (value, 0, value.length);
  }

}

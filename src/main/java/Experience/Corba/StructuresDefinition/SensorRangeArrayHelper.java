/*
 * Handles SensorRangeArray, an alias for an unbounded sequence of SensorRange. The wire form is a
 * long count and then each element through SensorRangeHelper. type() wraps the element TypeCode in
 * a sequence and then in the named alias.
 */
package Experience.Corba.StructuresDefinition;

abstract public class SensorRangeArrayHelper
{
  private static String  _id = "IDL:Experience/Corba/StructuresDefinition/SensorRangeArray:1.0";

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Cached after the first call. The temporary TypeCodes stored in __typeCode stay invisible
   * because access is serialized on the class lock.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = Experience.Corba.StructuresDefinition.SensorRangeHelper.type ();
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (id (), "SensorRangeArray", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static Experience.Corba.StructuresDefinition.SensorRange[] read (org.omg.CORBA.portable.InputStream istream)
  {
    // A count of 0 yields an empty array and reads nothing more, while a negative count throws at
    // allocation.
    int _len0 = istream.read_long ();
    Experience.Corba.StructuresDefinition.SensorRange[] value = new Experience.Corba.StructuresDefinition.SensorRange[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = Experience.Corba.StructuresDefinition.SensorRangeHelper.read (istream);
    return value;
  }

  /**
   * Example: two ranges write 2 followed by each range's fields. A null array fails on
   * value.length.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, Experience.Corba.StructuresDefinition.SensorRange[] value)
  {
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      Experience.Corba.StructuresDefinition.SensorRangeHelper.write (ostream, value[_i0]);
  }

}

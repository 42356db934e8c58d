/*
 * Marshals arrays of DataSource as a CORBA sequence and describes that type to the ORB. type()
 * wraps DataSourceHelper's struct TypeCode in an unbounded sequence and then in a named alias.
 * read and write put a 32-bit element count on the stream and then each element through
 * DataSourceHelper, so both sides must use the same element layout.
 */
package Experience.Corba.StructuresDefinition;

abstract public class DataSourceArrayHelper
{
  private static String  _id = "IDL:Experience/Corba/StructuresDefinition/DataSourceArray:1.0";

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Built on the first call and cached in __typeCode afterwards; synchronized so that concurrent
   * first callers do not build it twice.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = Experience.Corba.StructuresDefinition.DataSourceHelper.type ();
      // A bound of 0 makes the sequence unbounded, so the count alone decides the length.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (id (), "DataSourceArray", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static Experience.Corba.StructuresDefinition.DataSource[] read (org.omg.CORBA.portable.InputStream istream)
  {
    // The count comes first on the stream and sizes the array; for example, a count of 0 yields a
    // zero-length array, not null.
    int _len0 = istream.read_long ();
    Experience.Corba.StructuresDefinition.DataSource[] value = new Experience.Corba.StructuresDefinition.DataSource[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = Experience.Corba.StructuresDefinition.DataSourceHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, Experience.Corba.StructuresDefinition.DataSource[] value)
  {
    // For example, an array of two entries is written as 2 followed by two DataSource encodings.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      Experience.Corba.StructuresDefinition.DataSourceHelper.write (ostream, value[_i0]);
  }

}

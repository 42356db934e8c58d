/*
 * Marshals arrays of FeatureAggregation as an unbounded CORBA sequence that is aliased under its
 * own repository id. read and write frame the elements with a 32-bit count and pass each element
 * to FeatureAggregationHelper. insert and extract carry the same encoding inside an Any. type()
 * builds the alias type code on first use, from the element's struct type code.
 */
package Experience.Corba.Services.MeteoModels;


abstract public class FeatureAggregationArrayHelper
{
  private static String  _id = "IDL:Experience/Corba/Services/MeteoModels/FeatureAggregationArray:1.0";

  public static void insert (org.omg.CORBA.Any a, Experience.Corba.Services.MeteoModels.FeatureAggregation[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static Experience.Corba.Services.MeteoModels.FeatureAggregation[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * The type code is built once and cached in __typeCode, and the method lock makes concurrent
   * first callers share one instance. A bound of 0 passed to create_sequence_tc makes the sequence
   * unbounded.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = Experience.Corba.Services.MeteoModels.FeatureAggregationHelper.type ();
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (Experience.Corba.Services.MeteoModels.FeatureAggregationArrayHelper.id (), "FeatureAggregationArray", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  /**
   * Reads the count first, then that many structs. A count of zero gives an empty array, and a
   * negative count throws NegativeArraySizeException at the allocation.
   */
  public static Experience.Corba.Services.MeteoModels.FeatureAggregation[] read (org.omg.CORBA.portable.InputStream istream)
  {
    Experience.Corba.Services.MeteoModels.FeatureAggregation value[] = null;
    int _len0 = istream.read_long ();
    value = new Experience.Corba.Services.MeteoModels.FeatureAggregation[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = Experience.Corba.Services.MeteoModels.FeatureAggregationHelper.read (istream);
    return value;
  }

  /**
   * value must not be null. Elements are written in index order, which is the order read expects.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, Experience.Corba.Services.MeteoModels.FeatureAggregation[] value)
  {
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      Experience.Corba.Services.MeteoModels.FeatureAggregationHelper.write (ostream, value[_i0]);
  }

}

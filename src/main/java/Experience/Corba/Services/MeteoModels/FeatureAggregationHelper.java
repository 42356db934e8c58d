/*
 * Converts a FeatureAggregation struct to and from CORBA streams and Any values, and describes it
 * with a struct type code. write sends the feature id string and then the float array through
 * FloatArrayHelper. read consumes them in the same order, so the two methods must change together.
 * insert marshals the value and reads the bytes back into the Any, so the Any holds both the value
 * and its type code. extract decodes without checking that type code.
 */
package Experience.Corba.Services.MeteoModels;


abstract public class FeatureAggregationHelper
{
  private static String  _id = "IDL:Experience/Corba/Services/MeteoModels/FeatureAggregation:1.0";

  public static void insert (org.omg.CORBA.Any a, Experience.Corba.Services.MeteoModels.FeatureAggregation that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static Experience.Corba.Services.MeteoModels.FeatureAggregation extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * Uses double-checked lazy construction under the method lock plus a lock on TypeCode.class.
   * __active marks a build in progress, so a re-entrant call during construction gets a recursive
   * type code for _id instead of recursing without end.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "m_sFeatureId",
            _tcOf_members0,
            null);
          // The second member is an unbounded float sequence aliased as FloatArray under
          // FloatArrayHelper's id. This matches how write marshals m_afValues.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_float);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, _tcOf_members0);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (Experience.Corba.StructuresDefinition.FloatArrayHelper.id (), "FloatArray", _tcOf_members0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "m_afValues",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (Experience.Corba.Services.MeteoModels.FeatureAggregationHelper.id (), "FeatureAggregation", _members0);
          // The flag is cleared only after __typeCode is set, so later callers take the cached
          // path.
          __active = false;
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static Experience.Corba.Services.MeteoModels.FeatureAggregation read (org.omg.CORBA.portable.InputStream istream)
  {
    // The fields are read into a fresh struct in member order. Reordering them breaks
    // interoperation with peers that use this layout.
    Experience.Corba.Services.MeteoModels.FeatureAggregation value = new Experience.Corba.Services.MeteoModels.FeatureAggregation ();
    value.m_sFeatureId = istream.read_string ();
    value.m_afValues = Experience.Corba.StructuresDefinition.FloatArrayHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, Experience.Corba.Services.MeteoModels.FeatureAggregation value)
  {
    // value must not be null. Its id string is written before the array, mirroring read.
    ostream.write_string (value.m_sFeatureId);
    Experience.Corba.StructuresDefinition.FloatArrayHelper.write (ostream, value.m_afValues);
  }

}

/*
 * Converts a MapData grid to and from CORBA streams and Any values, and describes it with a struct
 * type code of two longs and a float sequence. read and write move the column count, the row count
 * and the value array in that fixed order, with the array going through FloatArrayHelper. The
 * counts and the array travel independently, so the array length is whatever the sender wrote.
 */
package Experience.Corba.Services.MeteoModels;


abstract public class MapDataHelper
{
  private static String  _id = "IDL:Experience/Corba/Services/MeteoModels/MapData:1.0";

  public static void insert (org.omg.CORBA.Any a, Experience.Corba.Services.MeteoModels.MapData that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static Experience.Corba.Services.MeteoModels.MapData extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * The type code is built once, guarded by both the method lock and a lock on TypeCode.class.
   * __active lets a re-entrant call during the build receive a recursive type code for _id. An IDL
   * long maps to a Java int, which is why both counts use tk_long.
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
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[0] = new org.omg.CORBA.StructMember (
            "m_iNumCols",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[1] = new org.omg.CORBA.StructMember (
            "m_iNumRows",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_float);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, _tcOf_members0);
          // The image member uses the shared FloatArray alias, so its type code matches the one
          // FloatArrayHelper reports.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (Experience.Corba.StructuresDefinition.FloatArrayHelper.id (), "FloatArray", _tcOf_members0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "m_afImg",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (Experience.Corba.Services.MeteoModels.MapDataHelper.id (), "MapData", _members0);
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

  /**
   * A fresh struct is filled member by member, and the two counts must be read before the array.
   */
  public static Experience.Corba.Services.MeteoModels.MapData read (org.omg.CORBA.portable.InputStream istream)
  {
    Experience.Corba.Services.MeteoModels.MapData value = new Experience.Corba.Services.MeteoModels.MapData ();
    value.m_iNumCols = istream.read_long ();
    value.m_iNumRows = istream.read_long ();
    value.m_afImg = Experience.Corba.StructuresDefinition.FloatArrayHelper.read (istream);
    return value;
  }

  /**
   * value must not be null. For a 3 by 2 grid, this writes 3, then 2, then the six-element array
   * through FloatArrayHelper; read consumes them in that same order.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, Experience.Corba.Services.MeteoModels.MapData value)
  {
    ostream.write_long (value.m_iNumCols);
    ostream.write_long (value.m_iNumRows);
    Experience.Corba.StructuresDefinition.FloatArrayHelper.write (ostream, value.m_afImg);
  }

}

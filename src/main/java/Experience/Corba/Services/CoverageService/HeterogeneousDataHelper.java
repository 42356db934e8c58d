/*
 * Converts HeterogeneousData to and from CORBA streams and Any containers, and builds its struct
 * TypeCode. The layout is width, then height, both CORBA long (Java int), then the m_oData union.
 * The union's encoding, decoding and TypeCode all come from DataArrayValueHelper; this helper only
 * places the union after the two dimensions.
 */
package Experience.Corba.Services.CoverageService;


abstract public class HeterogeneousDataHelper
{
  private static String  _id = "IDL:Experience/Corba/Services/CoverageService/HeterogeneousData:1.0";

  public static void insert (org.omg.CORBA.Any a, Experience.Corba.Services.CoverageService.HeterogeneousData that)
  {
    // Encodes with write, sets the TypeCode on the Any, then loads the encoded bytes into the Any
    // as its value.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static Experience.Corba.Services.CoverageService.HeterogeneousData extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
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
            // A call that re-enters type() on this thread while the members are being built gets a
            // recursive TypeCode naming _id instead of rebuilding.
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[0] = new org.omg.CORBA.StructMember (
            "m_iWidth",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[1] = new org.omg.CORBA.StructMember (
            "m_iHeight",
            _tcOf_members0,
            null);
          // The third member's TypeCode is taken from DataArrayValueHelper, so this struct's
          // description depends on that union's description.
          _tcOf_members0 = Experience.Corba.Services.CoverageService.DataArrayValueHelper.type ();
          _members0[2] = new org.omg.CORBA.StructMember (
            "m_oData",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (Experience.Corba.Services.CoverageService.HeterogeneousDataHelper.id (), "HeterogeneousData", _members0);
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

  public static Experience.Corba.Services.CoverageService.HeterogeneousData read (org.omg.CORBA.portable.InputStream istream)
  {
    Experience.Corba.Services.CoverageService.HeterogeneousData value = new Experience.Corba.Services.CoverageService.HeterogeneousData ();
    // The dimensions are read before the union and stored as received; nothing here relates them
    // to the union's contents.
    value.m_iWidth = istream.read_long ();
    value.m_iHeight = istream.read_long ();
    value.m_oData = Experience.Corba.Services.CoverageService.DataArrayValueHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, Experience.Corba.Services.CoverageService.HeterogeneousData value)
  {
    ostream.write_long (value.m_iWidth);
    ostream.write_long (value.m_iHeight);
    // The union goes last; readers rely on the two longs coming first.
    Experience.Corba.Services.CoverageService.DataArrayValueHelper.write (ostream, value.m_oData);
  }

}

/*
 * Marshals the DataValue union to and from CDR streams and Any values, and builds its union
 * TypeCode. The encoding is the RetType discriminator followed by the one value of its branch.
 * write emits them in that order and read consumes them in that order, using the branch setter so
 * the new object gets the matching discriminator. insert and extract use write and read, and
 * insert also tags the Any with type().
 */
package Experience.Corba.Services.CoverageService;


abstract public class DataValueHelper
{
  private static String  _id = "IDL:Experience/Corba/Services/CoverageService/DataValue:1.0";

  public static void insert (org.omg.CORBA.Any a, Experience.Corba.Services.CoverageService.DataValue that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Loads the written bytes into the Any as its value, under the union TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static Experience.Corba.Services.CoverageService.DataValue extract (org.omg.CORBA.Any a)
  {
    // Goes through read, so the Any's stream must start with the discriminator.
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Built once under the method lock; there is no recursion guard here, because the members are
   * all primitives and the discriminator code comes from RetTypeHelper.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.TypeCode _disTypeCode0;
      // The discriminator's TypeCode comes from RetTypeHelper, so each case label below is an Any
      // holding a RetType.
      _disTypeCode0 = Experience.Corba.Services.CoverageService.RetTypeHelper.type ();
      org.omg.CORBA.UnionMember[] _members0 = new org.omg.CORBA.UnionMember [6];
      org.omg.CORBA.TypeCode _tcOf_members0;
      org.omg.CORBA.Any _anyOf_members0;

      // Branch for m_i8 (case label INT8)
      _anyOf_members0 = org.omg.CORBA.ORB.init ().create_any ();
      // Each label is stored as an Any holding the RetType constant, which is the form
      // create_union_tc takes for case labels.
      Experience.Corba.Services.CoverageService.RetTypeHelper.insert (_anyOf_members0, Experience.Corba.Services.CoverageService.RetType.INT8);
      _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_octet);
      _members0[0] = new org.omg.CORBA.UnionMember (
        "m_i8",
        _anyOf_members0,
        _tcOf_members0,
        null);

      // Branch for m_i16 (case label INT16)
      _anyOf_members0 = org.omg.CORBA.ORB.init ().create_any ();
      Experience.Corba.Services.CoverageService.RetTypeHelper.insert (_anyOf_members0, Experience.Corba.Services.CoverageService.RetType.INT16);
      _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
      _members0[1] = new org.omg.CORBA.UnionMember (
        "m_i16",
        _anyOf_members0,
        _tcOf_members0,
        null);

      // Branch for m_i32 (case label INT32)
      _anyOf_members0 = org.omg.CORBA.ORB.init ().create_any ();
      Experience.Corba.Services.CoverageService.RetTypeHelper.insert (_anyOf_members0, Experience.Corba.Services.CoverageService.RetType.INT32);
      // tk_long is CORBA's 32-bit integer, so the int branch maps to it; tk_longlong below holds
      // the 64-bit long.
      _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members0[2] = new org.omg.CORBA.UnionMember (
        "m_i32",
        _anyOf_members0,
        _tcOf_members0,
        null);

      // Branch for m_i64 (case label INT64)
      _anyOf_members0 = org.omg.CORBA.ORB.init ().create_any ();
      Experience.Corba.Services.CoverageService.RetTypeHelper.insert (_anyOf_members0, Experience.Corba.Services.CoverageService.RetType.INT64);
      _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong);
      _members0[3] = new org.omg.CORBA.UnionMember (
        "m_i64",
        _anyOf_members0,
        _tcOf_members0,
        null);

      // Branch for m_f32 (case label FLOAT32)
      _anyOf_members0 = org.omg.CORBA.ORB.init ().create_any ();
      Experience.Corba.Services.CoverageService.RetTypeHelper.insert (_anyOf_members0, Experience.Corba.Services.CoverageService.RetType.FLOAT32);
      _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_float);
      _members0[4] = new org.omg.CORBA.UnionMember (
        "m_f32",
        _anyOf_members0,
        _tcOf_members0,
        null);

      // Branch for m_f64 (case label FLOAT64)
      _anyOf_members0 = org.omg.CORBA.ORB.init ().create_any ();
      Experience.Corba.Services.CoverageService.RetTypeHelper.insert (_anyOf_members0, Experience.Corba.Services.CoverageService.RetType.FLOAT64);
      _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double);
      _members0[5] = new org.omg.CORBA.UnionMember (
        "m_f64",
        _anyOf_members0,
        _tcOf_members0,
        null);
      // Joins the RetType discriminator code with the six members, one label each.
      __typeCode = org.omg.CORBA.ORB.init ().create_union_tc (Experience.Corba.Services.CoverageService.DataValueHelper.id (), "DataValue", _disTypeCode0, _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static Experience.Corba.Services.CoverageService.DataValue read (org.omg.CORBA.portable.InputStream istream)
  {
    Experience.Corba.Services.CoverageService.DataValue value = new Experience.Corba.Services.CoverageService.DataValue ();
    Experience.Corba.Services.CoverageService.RetType _dis0 = null;
    // The discriminator must be read first, because its int value() decides how many bytes follow;
    // for example, _INT16 reads 2 and _FLOAT64 reads 8.
    _dis0 = Experience.Corba.Services.CoverageService.RetTypeHelper.read (istream);
    switch (_dis0.value ())
    {
      case Experience.Corba.Services.CoverageService.RetType._INT8:
        byte _m_i8 = (byte)0;
        _m_i8 = istream.read_octet ();
        // The one-argument setter sets the INT8 label and clears the uninitialized flag, so the
        // returned union is readable.
        value.m_i8 (_m_i8);
        break;
      case Experience.Corba.Services.CoverageService.RetType._INT16:
        short _m_i16 = (short)0;
        _m_i16 = istream.read_short ();
        value.m_i16 (_m_i16);
        break;
      case Experience.Corba.Services.CoverageService.RetType._INT32:
        int _m_i32 = (int)0;
        // read_long reads a 32-bit value, matching tk_long in type().
        _m_i32 = istream.read_long ();
        value.m_i32 (_m_i32);
        break;
      case Experience.Corba.Services.CoverageService.RetType._INT64:
        long _m_i64 = (long)0;
        _m_i64 = istream.read_longlong ();
        value.m_i64 (_m_i64);
        break;
      case Experience.Corba.Services.CoverageService.RetType._FLOAT32:
        float _m_f32 = (float)0;
        _m_f32 = istream.read_float ();
        value.m_f32 (_m_f32);
        break;
      case Experience.Corba.Services.CoverageService.RetType._FLOAT64:
        double _m_f64 = (double)0;
        _m_f64 = istream.read_double ();
        value.m_f64 (_m_f64);
        break;
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, Experience.Corba.Services.CoverageService.DataValue value)
  {
    // value.discriminator() is evaluated before anything is written, so an uninitialized DataValue
    // throws BAD_OPERATION and the stream is left untouched.
    Experience.Corba.Services.CoverageService.RetTypeHelper.write (ostream, value.discriminator ());
    // Switching on the same discriminator means each getter's own branch check passes.
    switch (value.discriminator ().value ())
    {
      case Experience.Corba.Services.CoverageService.RetType._INT8:
        ostream.write_octet (value.m_i8 ());
        break;
      case Experience.Corba.Services.CoverageService.RetType._INT16:
        ostream.write_short (value.m_i16 ());
        break;
      case Experience.Corba.Services.CoverageService.RetType._INT32:
        ostream.write_long (value.m_i32 ());
        break;
      case Experience.Corba.Services.CoverageService.RetType._INT64:
        // write_longlong puts 8 bytes, which read_longlong consumes in read.
        ostream.write_longlong (value.m_i64 ());
        break;
      case Experience.Corba.Services.CoverageService.RetType._FLOAT32:
        ostream.write_float (value.m_f32 ());
        break;
      case Experience.Corba.Services.CoverageService.RetType._FLOAT64:
        ostream.write_double (value.m_f64 ());
        break;
    }
  }

}

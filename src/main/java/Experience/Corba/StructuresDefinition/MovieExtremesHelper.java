/*
 * Serializes MovieExtremes as three consecutive CORBA longs and provides its TypeCode. read, write
 * and the member list in type() all use the order begin time, end time, step. Other helpers nest
 * this one inside larger structs.
 */
package Experience.Corba.StructuresDefinition;

abstract public class MovieExtremesHelper
{
  private static String  _id = "IDL:Experience/Corba/StructuresDefinition/MovieExtremes:1.0";

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * The struct TypeCode is built once and cached, and the class lock covers its creation.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
      _members0[0] = new org.omg.CORBA.StructMember ("m_beginTime", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[1] = new org.omg.CORBA.StructMember ("m_endTime", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[2] = new org.omg.CORBA.StructMember ("m_step", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (id (), "MovieExtremes", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  /**
   * Example: the longs 0, 100 and 10 on the stream become begin time 0, end time 100 and step 10,
   * strictly in that order.
   */
  public static Experience.Corba.StructuresDefinition.MovieExtremes read (org.omg.CORBA.portable.InputStream istream)
  {
    Experience.Corba.StructuresDefinition.MovieExtremes value = new Experience.Corba.StructuresDefinition.MovieExtremes ();
    value.m_beginTime = istream.read_long ();
    value.m_endTime = istream.read_long ();
    value.m_step = istream.read_long ();
    return value;
  }

  /**
   * value must be non-null. No range checks are made on the three ints.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, Experience.Corba.StructuresDefinition.MovieExtremes value)
  {
    ostream.write_long (value.m_beginTime);
    ostream.write_long (value.m_endTime);
    ostream.write_long (value.m_step);
  }

}

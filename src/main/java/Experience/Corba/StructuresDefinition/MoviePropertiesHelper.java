/*
 * Marshals MovieProperties by nesting MovieExtremesHelper for the first member and writing a float
 * for the second. type() embeds the MovieExtremes TypeCode as a member, so the wire form is the
 * nested struct's fields followed by the frequency.
 */
package Experience.Corba.StructuresDefinition;

abstract public class MoviePropertiesHelper
{
  private static String  _id = "IDL:Experience/Corba/StructuresDefinition/MovieProperties:1.0";

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Lazily cached, and it calls MovieExtremesHelper.type() while holding this class lock.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
      _members0[0] = new org.omg.CORBA.StructMember ("m_extremes", Experience.Corba.StructuresDefinition.MovieExtremesHelper.type (), null);
      _members0[1] = new org.omg.CORBA.StructMember ("m_fFrequency", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_float), null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (id (), "MovieProperties", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static Experience.Corba.StructuresDefinition.MovieProperties read (org.omg.CORBA.portable.InputStream istream)
  {
    Experience.Corba.StructuresDefinition.MovieProperties value = new Experience.Corba.StructuresDefinition.MovieProperties ();
    // Example: the stream holds 0, 100, 10 and then 2.5f; the three longs fill m_extremes and 2.5f
    // fills m_fFrequency.
    value.m_extremes = Experience.Corba.StructuresDefinition.MovieExtremesHelper.read (istream);
    value.m_fFrequency = istream.read_float ();
    return value;
  }

  /**
   * A null m_extremes reaches MovieExtremesHelper.write, which reads its fields without any check.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, Experience.Corba.StructuresDefinition.MovieProperties value)
  {
    Experience.Corba.StructuresDefinition.MovieExtremesHelper.write (ostream, value.m_extremes);
    ostream.write_float (value.m_fFrequency);
  }

}

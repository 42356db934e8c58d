/*
 * Builds the TypeCode for CAttribute and moves it to and from CORBA streams as two strings in
 * field order, name then value. type() caches its result in a static field and is synchronized on
 * the class, so concurrent first calls do not build it twice.
 */
package Experience.Corba.StructuresDefinition;

abstract public class CAttributeHelper
{
  private static String  _id = "IDL:Experience/Corba/StructuresDefinition/CAttribute:1.0";

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
      // Length 0 in create_string_tc means an unbounded string.
      _members0[0] = new org.omg.CORBA.StructMember ("m_sName", org.omg.CORBA.ORB.init ().create_string_tc (0), null);
      _members0[1] = new org.omg.CORBA.StructMember ("m_sValue", org.omg.CORBA.ORB.init ().create_string_tc (0), null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (id (), "CAttribute", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static Experience.Corba.StructuresDefinition.CAttribute read (org.omg.CORBA.portable.InputStream istream)
  {
    Experience.Corba.StructuresDefinition.CAttribute value = new Experience.Corba.StructuresDefinition.CAttribute ();
    // Fields must be read in the same order write emits them; swapping the two lines would
    // silently exchange name and value.
    value.m_sName = istream.read_string ();
    value.m_sValue = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, Experience.Corba.StructuresDefinition.CAttribute value)
  {
    ostream.write_string (value.m_sName);
    ostream.write_string (value.m_sValue);
  }

}

/*
 * Marshals FilterField as a struct holding one string, the name, and supplies its TypeCode and
 * repository id. FilterDataHelper uses it for the first member of a filter.
 */
package Experience.Corba.StructuresDefinition;

abstract public class FilterFieldHelper
{
  private static String  _id = "IDL:Experience/Corba/StructuresDefinition/FilterField:1.0";

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Lazily built and cached; synchronized so that concurrent first calls do not build the TypeCode
   * twice.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [1];
      _members0[0] = new org.omg.CORBA.StructMember ("m_sName", org.omg.CORBA.ORB.init ().create_string_tc (0), null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (id (), "FilterField", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static Experience.Corba.StructuresDefinition.FilterField read (org.omg.CORBA.portable.InputStream istream)
  {
    Experience.Corba.StructuresDefinition.FilterField value = new Experience.Corba.StructuresDefinition.FilterField ();
    // The struct adds nothing on the wire, so this is exactly one string read.
    value.m_sName = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, Experience.Corba.StructuresDefinition.FilterField value)
  {
    ostream.write_string (value.m_sName);
  }

}

/*
 * Marshals FilterOperation as a struct holding one operator string and supplies its TypeCode and
 * repository id. FilterDataHelper uses it for the second member of a filter.
 */
package Experience.Corba.StructuresDefinition;

abstract public class FilterOperationHelper
{
  private static String  _id = "IDL:Experience/Corba/StructuresDefinition/FilterOperation:1.0";

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Creates the struct TypeCode on the first call and caches it; synchronized so that only one
   * thread builds it.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [1];
      _members0[0] = new org.omg.CORBA.StructMember ("m_sOperator", org.omg.CORBA.ORB.init ().create_string_tc (0), null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (id (), "FilterOperation", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static Experience.Corba.StructuresDefinition.FilterOperation read (org.omg.CORBA.portable.InputStream istream)
  {
    Experience.Corba.StructuresDefinition.FilterOperation value = new Experience.Corba.StructuresDefinition.FilterOperation ();
    // Only the single operator string is read; no other data belongs to the struct.
    value.m_sOperator = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, Experience.Corba.StructuresDefinition.FilterOperation value)
  {
    ostream.write_string (value.m_sOperator);
  }

}

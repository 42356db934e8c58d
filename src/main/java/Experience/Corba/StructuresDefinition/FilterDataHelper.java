/*
 * Marshals FilterData as a struct of a FilterField, a FilterOperation and a string. The two nested
 * structs are described and encoded by their own helpers, and the value string is written
 * directly. On the wire this comes to three strings in a row, the field name, the operator and
 * then the value, so read, write and the TypeCode member order must match.
 */
package Experience.Corba.StructuresDefinition;

abstract public class FilterDataHelper
{
  private static String  _id = "IDL:Experience/Corba/StructuresDefinition/FilterData:1.0";

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronized lazy build and cache of the struct TypeCode, so the nested helpers' TypeCodes are
   * also requested only once from here.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
      // The nested TypeCodes come from FilterFieldHelper and FilterOperationHelper, which build
      // and cache them there.
      _members0[0] = new org.omg.CORBA.StructMember ("m_field", Experience.Corba.StructuresDefinition.FilterFieldHelper.type (), null);
      _members0[1] = new org.omg.CORBA.StructMember ("m_operation", Experience.Corba.StructuresDefinition.FilterOperationHelper.type (), null);
      _members0[2] = new org.omg.CORBA.StructMember ("m_sValue", org.omg.CORBA.ORB.init ().create_string_tc (0), null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (id (), "FilterData", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static Experience.Corba.StructuresDefinition.FilterData read (org.omg.CORBA.portable.InputStream istream)
  {
    Experience.Corba.StructuresDefinition.FilterData value = new Experience.Corba.StructuresDefinition.FilterData ();
    // FilterFieldHelper.read consumes the first string and FilterOperationHelper.read the second;
    // the value string is read last.
    value.m_field = Experience.Corba.StructuresDefinition.FilterFieldHelper.read (istream);
    value.m_operation = Experience.Corba.StructuresDefinition.FilterOperationHelper.read (istream);
    value.m_sValue = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, Experience.Corba.StructuresDefinition.FilterData value)
  {
    // A null m_field or m_operation throws NullPointerException in the nested write, which reads
    // m_sName or m_sOperator.
    Experience.Corba.StructuresDefinition.FilterFieldHelper.write (ostream, value.m_field);
    Experience.Corba.StructuresDefinition.FilterOperationHelper.write (ostream, value.m_operation);
    ostream.write_string (value.m_sValue);
  }

}

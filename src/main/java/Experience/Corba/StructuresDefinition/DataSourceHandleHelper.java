/*
 * Converts a DataSourceHandle to and from a CORBA stream as a struct holding one IDL long, and
 * supplies the matching struct TypeCode and repository id.
 */
package Experience.Corba.StructuresDefinition;

abstract public class DataSourceHandleHelper
{
  private static String  _id = "IDL:Experience/Corba/StructuresDefinition/DataSourceHandle:1.0";

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Created lazily and cached, so the struct TypeCode is built once per class load; synchronized
   * so that concurrent first calls do not race.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [1];
      // An IDL long is 32 bits, which matches the Java int field m_iHandle.
      _members0[0] = new org.omg.CORBA.StructMember ("m_iHandle", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (id (), "DataSourceHandle", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static Experience.Corba.StructuresDefinition.DataSourceHandle read (org.omg.CORBA.portable.InputStream istream)
  {
    Experience.Corba.StructuresDefinition.DataSourceHandle value = new Experience.Corba.StructuresDefinition.DataSourceHandle ();
    // Only the raw int is on the wire, with no field name or tag, so both ends must agree on this
    // layout.
    value.m_iHandle = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, Experience.Corba.StructuresDefinition.DataSourceHandle value)
  {
    ostream.write_long (value.m_iHandle);
  }

}

/*
 * Marshals the SupplierAnag struct as a 32-bit int followed by a string. Its TypeCode is built
 * once, on the first request, under a synchronized lock.
 */
package Experience.Corba.StructuresDefinition;

abstract public class SupplierAnagHelper
{
  private static String  _id = "IDL:Experience/Corba/StructuresDefinition/SupplierAnag:1.0";

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Two members, in the same order as read and write below; changing only one side would
      // misdescribe the wire layout.
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
      _members0[0] = new org.omg.CORBA.StructMember ("m_iSupplierId", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[1] = new org.omg.CORBA.StructMember ("m_sName", org.omg.CORBA.ORB.init ().create_string_tc (0), null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (id (), "SupplierAnag", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static Experience.Corba.StructuresDefinition.SupplierAnag read (org.omg.CORBA.portable.InputStream istream)
  {
    Experience.Corba.StructuresDefinition.SupplierAnag value = new Experience.Corba.StructuresDefinition.SupplierAnag ();
    // The id must be read before the name, mirroring write.
    value.m_iSupplierId = istream.read_long ();
    value.m_sName = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, Experience.Corba.StructuresDefinition.SupplierAnag value)
  {
    // A null value throws NullPointerException on this first field access.
    ostream.write_long (value.m_iSupplierId);
    ostream.write_string (value.m_sName);
  }

}

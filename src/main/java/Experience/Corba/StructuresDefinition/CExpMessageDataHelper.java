/*
 * Marshals CExpMessageData as a 32-bit long followed by a ByteArray. It hands the byte array to
 * ByteArrayHelper for both its TypeCode and its wire form. type() builds the struct TypeCode once
 * and reuses it afterwards.
 */
package Experience.Corba.StructuresDefinition;

abstract public class CExpMessageDataHelper
{
  private static String  _id = "IDL:Experience/Corba/StructuresDefinition/CExpMessageData:1.0";

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
      // IDL long is 32 bits, matching the Java int field.
      _members0[0] = new org.omg.CORBA.StructMember ("m_iType", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[1] = new org.omg.CORBA.StructMember ("m_abData", Experience.Corba.StructuresDefinition.ByteArrayHelper.type (), null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (id (), "CExpMessageData", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static Experience.Corba.StructuresDefinition.CExpMessageData read (org.omg.CORBA.portable.InputStream istream)
  {
    Experience.Corba.StructuresDefinition.CExpMessageData value = new Experience.Corba.StructuresDefinition.CExpMessageData ();
    value.m_iType = istream.read_long ();
    // The payload is read as a length prefix and then that many bytes; for example, a prefix of 4
    // followed by four octets gives a 4-element array.
    value.m_abData = Experience.Corba.StructuresDefinition.ByteArrayHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, Experience.Corba.StructuresDefinition.CExpMessageData value)
  {
    ostream.write_long (value.m_iType);
    // A null m_abData throws NullPointerException in ByteArrayHelper.write when its length is
    // taken.
    Experience.Corba.StructuresDefinition.ByteArrayHelper.write (ostream, value.m_abData);
  }

}

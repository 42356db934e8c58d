/*
 * Marshals CGUID as two IDL long long values, least significant half first, and builds its struct
 * TypeCode lazily under the class lock. CSorgenteHandleHelper and CGuidVectorHelper reuse both its
 * TypeCode and its read and write methods.
 */
package Experience.Corba.StructuresDefinition;

abstract public class CGUIDHelper
{
  private static String  _id = "IDL:Experience/Corba/StructuresDefinition/CGUID:1.0";

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
      // tk_longlong is the 64-bit IDL integer, matching the Java long fields.
      _members0[0] = new org.omg.CORBA.StructMember ("m_lLeastSig", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong), null);
      _members0[1] = new org.omg.CORBA.StructMember ("m_lMostSig", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong), null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (id (), "CGUID", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static Experience.Corba.StructuresDefinition.CGUID read (org.omg.CORBA.portable.InputStream istream)
  {
    Experience.Corba.StructuresDefinition.CGUID value = new Experience.Corba.StructuresDefinition.CGUID ();
    // The order, least then most, must match write; a peer expecting the other order would see the
    // halves swapped.
    value.m_lLeastSig = istream.read_longlong ();
    value.m_lMostSig = istream.read_longlong ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, Experience.Corba.StructuresDefinition.CGUID value)
  {
    ostream.write_longlong (value.m_lLeastSig);
    ostream.write_longlong (value.m_lMostSig);
  }

}

/*
 * Marshals CSorgenteHandle as an ExpApplicationRef, a CGUID and a 32-bit long, in that order. It
 * uses the helpers of the first two for both their wire form and their TypeCode. type() combines
 * those helpers' TypeCodes into a three-member struct TypeCode, built once under the class lock.
 */
package Experience.Corba.StructuresDefinition;

abstract public class CSorgenteHandleHelper
{
  private static String  _id = "IDL:Experience/Corba/StructuresDefinition/CSorgenteHandle:1.0";

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
      _members0[0] = new org.omg.CORBA.StructMember ("m_owner", Experience.Corba.StructuresDefinition.ExpApplicationRefHelper.type (), null);
      _members0[1] = new org.omg.CORBA.StructMember ("m_bufferId", Experience.Corba.StructuresDefinition.CGUIDHelper.type (), null);
      _members0[2] = new org.omg.CORBA.StructMember ("m_type", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (id (), "CSorgenteHandle", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static Experience.Corba.StructuresDefinition.CSorgenteHandle read (org.omg.CORBA.portable.InputStream istream)
  {
    // read builds a plain CSorgenteHandle, so a subclass instance passed to write comes back as
    // the base type.
    Experience.Corba.StructuresDefinition.CSorgenteHandle value = new Experience.Corba.StructuresDefinition.CSorgenteHandle ();
    value.m_owner = Experience.Corba.StructuresDefinition.ExpApplicationRefHelper.read (istream);
    value.m_bufferId = Experience.Corba.StructuresDefinition.CGUIDHelper.read (istream);
    // m_type is read last because write emits it after the CGUID's two long long values.
    value.m_type = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, Experience.Corba.StructuresDefinition.CSorgenteHandle value)
  {
    // Only the three declared fields are written; any fields a subclass adds are not sent.
    Experience.Corba.StructuresDefinition.ExpApplicationRefHelper.write (ostream, value.m_owner);
    Experience.Corba.StructuresDefinition.CGUIDHelper.write (ostream, value.m_bufferId);
    ostream.write_long (value.m_type);
  }

}

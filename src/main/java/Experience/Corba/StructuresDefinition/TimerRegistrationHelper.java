/*
 * Marshals the TimerRegistration struct: first the nested application reference, through
 * ExpApplicationRefHelper, then the 32-bit timer handle. The member list in type() and the order
 * used in read and write must agree, because fields travel by position only.
 */
package Experience.Corba.StructuresDefinition;

abstract public class TimerRegistrationHelper
{
  private static String  _id = "IDL:Experience/Corba/StructuresDefinition/TimerRegistration:1.0";

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
      // Taking this member's description from the nested helper's type() means the description
      // follows any change to that struct without editing here.
      _members0[0] = new org.omg.CORBA.StructMember ("m_applicationRef", Experience.Corba.StructuresDefinition.ExpApplicationRefHelper.type (), null);
      _members0[1] = new org.omg.CORBA.StructMember ("m_iTimerHandle", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (id (), "TimerRegistration", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static Experience.Corba.StructuresDefinition.TimerRegistration read (org.omg.CORBA.portable.InputStream istream)
  {
    Experience.Corba.StructuresDefinition.TimerRegistration value = new Experience.Corba.StructuresDefinition.TimerRegistration ();
    // The nested struct comes first on the wire, so the handle is read only after it.
    value.m_applicationRef = Experience.Corba.StructuresDefinition.ExpApplicationRefHelper.read (istream);
    value.m_iTimerHandle = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, Experience.Corba.StructuresDefinition.TimerRegistration value)
  {
    Experience.Corba.StructuresDefinition.ExpApplicationRefHelper.write (ostream, value.m_applicationRef);
    ostream.write_long (value.m_iTimerHandle);
  }

}

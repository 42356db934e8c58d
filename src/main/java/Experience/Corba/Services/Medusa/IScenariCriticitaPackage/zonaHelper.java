/*
 * Marshals the zona struct as three consecutive values: the zone id string, the zone name string
 * and the alert class through EClassiAllertaHelper. read and write must keep this same order.
 * type() builds a matching struct TypeCode with those three members once and caches it.
 */
package Experience.Corba.Services.Medusa.IScenariCriticitaPackage;


abstract public class zonaHelper
{
  private static String  _id = "IDL:Experience/Corba/Services/Medusa/IScenariCriticita/zona:1.0";

  public static void insert (org.omg.CORBA.Any a, Experience.Corba.Services.Medusa.IScenariCriticitaPackage.zona that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static Experience.Corba.Services.Medusa.IScenariCriticitaPackage.zona extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while type() is building the struct TypeCode, so a nested request for the same type
   * during that build is answered with a recursive TypeCode instead of starting the build again.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The method is already synchronized on zonaHelper. This second lock on TypeCode.class
      // serializes the build with other code locking that same class, and the null test is
      // repeated inside it.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            // Returns a placeholder that refers to this struct's id rather than the unfinished
            // __typeCode.
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // A bound of 0 gives an unbounded string TypeCode; the name member below uses the same.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "m_sZoneId",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "m_sZoneName",
            _tcOf_members0,
            null);
          _tcOf_members0 = Experience.Corba.Services.Medusa.IScenariCriticitaPackage.EClassiAllertaHelper.type ();
          _members0[2] = new org.omg.CORBA.StructMember (
            "m_eClasse",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (Experience.Corba.Services.Medusa.IScenariCriticitaPackage.zonaHelper.id (), "zona", _members0);
          __active = false;
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static Experience.Corba.Services.Medusa.IScenariCriticitaPackage.zona read (org.omg.CORBA.portable.InputStream istream)
  {
    // Fields are read in the order write sends them. Swapping any two would, for example, put the
    // zone name into the id or misread the alert class.
    Experience.Corba.Services.Medusa.IScenariCriticitaPackage.zona value = new Experience.Corba.Services.Medusa.IScenariCriticitaPackage.zona ();
    value.m_sZoneId = istream.read_string ();
    value.m_sZoneName = istream.read_string ();
    value.m_eClasse = Experience.Corba.Services.Medusa.IScenariCriticitaPackage.EClassiAllertaHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, Experience.Corba.Services.Medusa.IScenariCriticitaPackage.zona value)
  {
    ostream.write_string (value.m_sZoneId);
    ostream.write_string (value.m_sZoneName);
    Experience.Corba.Services.Medusa.IScenariCriticitaPackage.EClassiAllertaHelper.write (ostream, value.m_eClasse);
  }

}

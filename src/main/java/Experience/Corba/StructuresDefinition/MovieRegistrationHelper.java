/*
 * Marshals MovieRegistration by delegating each member to its own helper: ExpApplicationRefHelper
 * first, then MovieExtremesHelper. type() builds its struct TypeCode from those helpers' TypeCodes
 * in the same order, so the member order must match read and write.
 */
package Experience.Corba.StructuresDefinition;

abstract public class MovieRegistrationHelper
{
  private static String  _id = "IDL:Experience/Corba/StructuresDefinition/MovieRegistration:1.0";

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Built once and cached. Each nested helper's type() is invoked while this lock is held.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
      _members0[0] = new org.omg.CORBA.StructMember ("m_applicationRef", Experience.Corba.StructuresDefinition.ExpApplicationRefHelper.type (), null);
      _members0[1] = new org.omg.CORBA.StructMember ("m_extremes", Experience.Corba.StructuresDefinition.MovieExtremesHelper.type (), null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (id (), "MovieRegistration", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  /**
   * The application reference must be consumed before the extremes, because write emits them in
   * that order.
   */
  public static Experience.Corba.StructuresDefinition.MovieRegistration read (org.omg.CORBA.portable.InputStream istream)
  {
    Experience.Corba.StructuresDefinition.MovieRegistration value = new Experience.Corba.StructuresDefinition.MovieRegistration ();
    value.m_applicationRef = Experience.Corba.StructuresDefinition.ExpApplicationRefHelper.read (istream);
    value.m_extremes = Experience.Corba.StructuresDefinition.MovieExtremesHelper.read (istream);
    return value;
  }

  /**
   * Both members are passed to their helpers as they are, and their null handling lies with those
   * helpers.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, Experience.Corba.StructuresDefinition.MovieRegistration value)
  {
    Experience.Corba.StructuresDefinition.ExpApplicationRefHelper.write (ostream, value.m_applicationRef);
    Experience.Corba.StructuresDefinition.MovieExtremesHelper.write (ostream, value.m_extremes);
  }

}

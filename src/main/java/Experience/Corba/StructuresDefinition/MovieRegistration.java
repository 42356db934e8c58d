/*
 * Pairs an application reference with a MovieExtremes. Both fields start null and are stored by
 * reference, with no copy.
 */
package Experience.Corba.StructuresDefinition;

/**
 * IDL struct MovieRegistration.
 */
public final class MovieRegistration implements org.omg.CORBA.portable.IDLEntity
{
  public Experience.Corba.StructuresDefinition.ExpApplicationRef m_applicationRef = null;
  public Experience.Corba.StructuresDefinition.MovieExtremes m_extremes = null;

  public MovieRegistration ()
  {
  } // ctor

  public MovieRegistration (Experience.Corba.StructuresDefinition.ExpApplicationRef _m_applicationRef, Experience.Corba.StructuresDefinition.MovieExtremes _m_extremes)
  {
    m_applicationRef = _m_applicationRef;
    m_extremes = _m_extremes;
  } // ctor

} // class MovieRegistration

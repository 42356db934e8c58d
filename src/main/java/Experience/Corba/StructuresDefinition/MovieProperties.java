/*
 * Groups a MovieExtremes with a float frequency. The default constructor leaves m_extremes null,
 * and a value must be set before MoviePropertiesHelper.write is called.
 */
package Experience.Corba.StructuresDefinition;

/**
 * IDL struct MovieProperties.
 */
public final class MovieProperties implements org.omg.CORBA.portable.IDLEntity
{
  public Experience.Corba.StructuresDefinition.MovieExtremes m_extremes = null;
  public float m_fFrequency = (float)0;

  public MovieProperties ()
  {
  } // ctor

  public MovieProperties (Experience.Corba.StructuresDefinition.MovieExtremes _m_extremes, float _m_fFrequency)
  {
    m_extremes = _m_extremes;
    m_fFrequency = _m_fFrequency;
  } // ctor

} // class MovieProperties

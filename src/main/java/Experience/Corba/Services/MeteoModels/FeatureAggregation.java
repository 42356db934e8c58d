package Experience.Corba.Services.MeteoModels;


/**
 * The values of a model field aggregated over one shapefile feature, one per aggregation step.
 */
public final class FeatureAggregation implements org.omg.CORBA.portable.IDLEntity
{
  public String m_sFeatureId = null;
  public float m_afValues[] = null;

  public FeatureAggregation ()
  {
  } // ctor

  public FeatureAggregation (String _m_sFeatureId, float[] _m_afValues)
  {
    m_sFeatureId = _m_sFeatureId;
    m_afValues = _m_afValues;
  } // ctor

} // class FeatureAggregation

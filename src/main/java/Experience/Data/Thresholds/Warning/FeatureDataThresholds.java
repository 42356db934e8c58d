package Experience.Data.Thresholds.Warning;

import Experience.Data.Thresholds.DataThresholds;

/**
 * Soglie di allerta di una feature poligonale di un layer.
 */
public class FeatureDataThresholds extends DataThresholds
{
	private String m_sFeatureLayer;
	private int m_iFeatureId;

	public FeatureDataThresholds(String sFeatureLayer, int iFeatureId)
	{
		m_sFeatureLayer = sFeatureLayer;
		m_iFeatureId = iFeatureId;
	}

	public String getFeatureLayer() { return m_sFeatureLayer; }
	public int getFeatureId() { return m_iFeatureId; }
}

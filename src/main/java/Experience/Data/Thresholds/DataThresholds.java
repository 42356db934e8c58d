package Experience.Data.Thresholds;

import java.util.Vector;

/**
 * Soglie di un oggetto (sensore o feature), nell'ordine in cui sono aggiunte.
 */
public abstract class DataThresholds
{
	protected Vector<Threshold> m_vctThresholds = new Vector<Threshold>();

	public void addThreshold(Threshold oThreshold)
	{
		m_vctThresholds.add(oThreshold);
	}

	public Vector<Threshold> getThresholds()
	{
		return m_vctThresholds;
	}
}

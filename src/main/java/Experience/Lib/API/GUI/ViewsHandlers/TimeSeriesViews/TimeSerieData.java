package Experience.Lib.API.GUI.ViewsHandlers.TimeSeriesViews;

import Experience.Lib.TimeSeries.TimeSeriesIrr;

/**
 * Dati di una vista di timeseries: la serie e le soglie della sezione
 */
public class TimeSerieData
{
	private TimeSeriesIrr	m_oTimeSeries;
	private float[]			m_afThresholds;

	public TimeSerieData(TimeSeriesIrr oTimeSeries, float[] afThresholds)
	{
		m_oTimeSeries = oTimeSeries;
		m_afThresholds = afThresholds == null ? new float[0] : afThresholds;
	}

	public TimeSeriesIrr GetTimeSeries() { return m_oTimeSeries; }
	public float[] GetThresholds() { return m_afThresholds; }

	// La soglia più alta, 0 senza soglie
	public float GetMaxThr()
	{
		float fMax = 0;
		for (int i = 0; i < m_afThresholds.length; i++)
			fMax = i == 0 ? m_afThresholds[i] : Math.max(fMax, m_afThresholds[i]);
		return fMax;
	}
}

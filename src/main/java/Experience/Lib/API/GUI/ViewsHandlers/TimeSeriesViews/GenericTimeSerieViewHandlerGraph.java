/*
 * Base for graphs of a time series with thresholds. Subclasses build the axes and fill the three
 * series steps, which AddDataSeries calls in a fixed order: thresholds first, then the series,
 * then the current instant. Data must be set with SetTimeSerieData before ShowView runs.
 */
package Experience.Lib.API.GUI.ViewsHandlers.TimeSeriesViews;

import Experience.Lib.API.GUI.Commander.Graph.CartesianAxis;
import Experience.Lib.API.GUI.ViewsHandlers.ViewHandlerGraph;
import Experience.Lib.Exceptions.ExpException;

import java.util.Arrays;

/**
 * Base delle viste grafiche di una timeseries: dopo gli assi disegna le soglie, le serie e l'istante attuale.
 */
public abstract class GenericTimeSerieViewHandlerGraph extends ViewHandlerGraph
{
	protected TimeSerieData m_oTimeSerieData = null;
	protected CartesianAxis m_oSouthAxis;
	protected CartesianAxis m_oWestSouthAxis;

	public void SetTimeSerieData(TimeSerieData oData) { m_oTimeSerieData = oData; }

	public abstract boolean CanHandle();
	public abstract String GetDescription();

	/**
	 * Thresholds go in first, so the series and the current-instant marker are added after them.
	 */
	protected void AddDataSeries() throws ExpException
	{
		AddThresholdsDataSerie();
		AddTimeSeriesDataSeries();
		AddNowDataSerie();
	}

	protected abstract void AddNowDataSerie() throws ExpException;
	protected abstract void AddThresholdsDataSerie() throws ExpException;
	protected abstract void AddTimeSeriesDataSeries() throws ExpException;

	// Le soglie in ordine crescente
	protected float[] SortThresholdsByValue()
	{
		// The data is cloned so that sorting does not reorder the thresholds stored in
		// TimeSerieData.
		float[] afThr = m_oTimeSerieData.GetThresholds().clone();
		Arrays.sort(afThr);
		return afThr;
	}
}

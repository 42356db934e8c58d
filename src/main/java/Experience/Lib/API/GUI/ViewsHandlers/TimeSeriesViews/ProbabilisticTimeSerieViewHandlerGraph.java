/*
 * Draws an exceedance-probability chart from the MCxSEC hydrograms of a time series: each member's
 * peak flow is plotted against the share of members that exceed it, and each threshold is drawn as
 * a vertical line. CanHandle accepts data only when it holds at least two MCxSEC hydrograms. The
 * series methods read the two axes that AddAxis stores, so AddAxis has to run before them. The
 * now-series is left empty.
 */
package Experience.Lib.API.GUI.ViewsHandlers.TimeSeriesViews;

import Experience.Lib.API.GUI.ColorData;
import Experience.Lib.API.GUI.Commander.Graph.Axis;
import Experience.Lib.API.GUI.Commander.Graph.CartesianAxis;
import Experience.Lib.API.GUI.Commander.Graph.DrawerType;
import Experience.Lib.API.GUI.Commander.Graph.SerDataserie;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.TimeSeries.TimeSeriesIrr;

import java.util.Arrays;
import java.util.Collections;
import java.util.Vector;

public class ProbabilisticTimeSerieViewHandlerGraph extends GenericTimeSerieViewHandlerGraph
{
	public ProbabilisticTimeSerieViewHandlerGraph()
	{
		super();		
		GRAPH_BACKGROUND_COLOR = new ColorData(204,255,204);
	}
	
	public boolean CanHandle()
	{
		if(m_oTimeSerieData == null)
			return false;
		
		int iNum = 0;
		
		TimeSeriesIrr oTimeSeries = m_oTimeSerieData.GetTimeSeries();
	
		// Returns true as soon as a second MCxSEC hydrogram is found, so zero or one such
		// hydrogram gives false.
		for(int i=0;i<oTimeSeries.GetNumHydrograms();i++)
			if(oTimeSeries.GetType(i) == TimeSeriesIrr.HYDROG_TYPE.MCxSEC)
				if(++iNum > 1)
					return true;
		
		return false;
	}
	public String GetDescription()
	{
		return "Prob. sup.";
	}
	protected void AddAxis() throws ExpException
	{	
		// The flow axis reaches twice the GetMaxThr value, but never less than 100, plus a margin
		// of 20; e.g. 300 gives 600 and an axis from 0 to 620 marked every 100.
		float fMax = Math.max(2 * m_oTimeSerieData.GetMaxThr(), 100);
		m_oSouthAxis = new CartesianAxis(Axis.AxisOrientations.SouthWest,0,fMax + 20,100,"[m^3/s]");
		m_oSouthAxis.setDecimalCount(0);
		m_oGraph.addAxis(m_oSouthAxis);
		
		m_oWestSouthAxis = new CartesianAxis(Axis.AxisOrientations.WestSouth,0,100,10,"[%]");
		m_oWestSouthAxis.setDecimalCount(1);
		m_oGraph.addAxis(m_oWestSouthAxis);
	}
	protected void AddNowDataSerie() throws ExpException
	{
	}
	protected void AddThresholdsDataSerie() throws ExpException
	{
		int iGreen = 200;
		SerDataserie oSerie = null;
		
		float[] afThresholds = SortThresholdsByValue();
		
		// Each threshold becomes a vertical segment spanning the whole percent axis. The first is
		// labelled as alert and every later one as alarm, and its colour moves from orange
		// (255,200,0) toward red (255,100,0).
		for(int i=0;i<afThresholds.length;i++)
		{
			oSerie = new SerDataserie(new ColorData(255,iGreen,0),m_oSouthAxis.getId(),m_oWestSouthAxis.getId());
			oSerie.setInfo( i == 0 ? "Q(allerta) =" : "Q(ALLARME) =");
			oSerie.AddValue(afThresholds[i],m_oWestSouthAxis.m_dMinValue);
			oSerie.AddValue(afThresholds[i],m_oWestSouthAxis.m_dMaxValue);
			
			m_oGraph.addSerie(oSerie,DrawerType.LinearDrawer);
			iGreen -= 100;
		}		
	}
	protected void AddTimeSeriesDataSeries() throws ExpException
	{
		TimeSeriesIrr oTimeSeries = m_oTimeSerieData.GetTimeSeries();
		if(oTimeSeries != null)
		{		
			Vector<Float> voMax = GetMaximumValues(oTimeSeries);
			
			SerDataserie oSerie = new SerDataserie(new ColorData(0,0,255),m_oSouthAxis.getId(),m_oWestSouthAxis.getId());
			oSerie.setInfo("Pr. superamento =");		

			oSerie.setPrecision((byte)1);
			oSerie.setCursorTrackingEnabled(true);
			
			// The maxima arrive sorted ascending, so the j-th one gets (n - j)/(n + 1)*100 percent
			// and the smallest peak gets the highest exceedance; e.g. n = 4 gives 80, 60, 40 and
			// 20.
			float fNum = (float)voMax.size();
			
			for(int j=0;j<fNum;j++)
			{
				double dValue = voMax.elementAt(j);
				
				oSerie.AddValue(dValue,(fNum - j)/(fNum+1)*100,
						"Pr(Qmax > " + (int)dValue + ") =");
			}
			m_oGraph.addSerie(oSerie,DrawerType.PointDrawer);//aggiunge la timeserie alla vista
		}
	}
	/**
	 * Collects one peak per MCxSEC hydrogram and returns them sorted ascending, the order the
	 * plotting loop needs.
	 */
	private Vector<Float> GetMaximumValues(TimeSeriesIrr timeSerie)
	{
		float[] 		afValues = null;
		int	 			iNumDati = timeSerie.GetNumDati();
		Vector<Float> 	voMax = new Vector<Float>();
		
	
		for(int i=0;i<timeSerie.GetNumHydrograms();i++)
		{
			if(timeSerie.GetType(i) == TimeSeriesIrr.HYDROG_TYPE.MCxSEC)
			{
				afValues = timeSerie.GetRawDataCopy(i);
	
				// The copy is sorted ascending, so its last element is the peak; this relies on
				// each copy holding GetNumDati values.
				Arrays.sort(afValues);
				
				voMax.add(afValues[iNumDati - 1]);
			}
		}
		Collections.sort(voMax);
		return voMax;
	}
}

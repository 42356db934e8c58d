/*
 * Draws one sensor's data on a graph once ShowView has called AddAxis and then AddDataSeries.
 * Times are in hours relative to the last sample, and values cover only the valid samples.
 * AddDataSeries needs the axis ids that AddAxis stores, so the order matters. Subclasses set only
 * the fields for color, drawer and starting from zero.
 */
package Experience.Lib.API.GUI.ViewsHandlers.SensorsViews;

import Experience.Data.Sensors.SensorData;
import Experience.Lib.API.GUI.ColorData;
import Experience.Lib.API.GUI.Commander.Graph.Axis;
import Experience.Lib.API.GUI.Commander.Graph.CartesianAxis;
import Experience.Lib.API.GUI.Commander.Graph.DrawerType;
import Experience.Lib.API.GUI.Commander.Graph.SerDataserie;
import Experience.Lib.API.GUI.ViewsHandlers.ViewHandlerGraph;
import Experience.Lib.Exceptions.ExpException;

/**
 * Grafico dei dati di un sensore: tempo in ore rispetto all'ultimo dato (asse in basso), valori
 * validi nell'unità del sensore (asse a sinistra). Le sottoclassi per classe di sensore cambiano
 * colore, modo di disegno e se l'asse dei valori parte da zero.
 */
public class GenericSensorViewHandlerGraph extends ViewHandlerGraph implements ISensorView
{
	protected SensorData	m_oSensorData;
	protected ColorData		m_oSerieColor = new ColorData(64,64,64);
	protected DrawerType	m_eDrawer = DrawerType.LinearDrawer;
	protected boolean		m_bFromZero = false;
	protected CartesianAxis	m_oTimeAxis;
	protected CartesianAxis	m_oValueAxis;

	public void SetSensorData(SensorData oData) { m_oSensorData = oData; }

	protected void AddAxis() throws ExpException
	{
		int[] aiTime = m_oSensorData.getTimeline();
		// The first sample minus the last one, in seconds over 3600, gives a negative span in
		// hours. For example, a day of data gives -24. With fewer than two samples the span is
		// -24.
		double dBegin = aiTime.length > 1 ? (aiTime[0] - aiTime[aiTime.length - 1]) / 3600.0 : -24;
		m_oTimeAxis = new CartesianAxis(Axis.AxisOrientations.SouthWest, dBegin, 0, 1, "[h]");
		m_oGraph.addAxis(m_oTimeAxis);

		// Min and max start at opposite extremes, so the first valid value sets both.
		double dMin = Double.MAX_VALUE, dMax = -Double.MAX_VALUE;
		for (int i = 0; i < m_oSensorData.getData().length; i++)
			if (m_oSensorData.IsValid(i))
			{
				dMin = Math.min(dMin, m_oSensorData.getData()[i]);
				dMax = Math.max(dMax, m_oSensorData.getData()[i]);
			}
		// Nessun dato valido: asse 0..1
		if (dMin > dMax) { dMin = 0; dMax = 1; }
		// Forcing zero into the range, for example 3..8 becomes 0..8.
		if (m_bFromZero) dMin = Math.min(dMin, 0);
		// A flat series, such as all values equal to 5, becomes 5..6 with a tick step of 0.1, so
		// the step is never zero.
		if (dMax == dMin) dMax = dMin + 1;
		m_oValueAxis = new CartesianAxis(Axis.AxisOrientations.WestSouth, dMin, dMax, (dMax - dMin) / 10,
				"[" + m_oSensorData.getSensorAnag().m_sMeasureUnit + "]");
		m_oValueAxis.setDecimalCount(1);
		m_oGraph.addAxis(m_oValueAxis);
	}

	protected void AddDataSeries() throws ExpException
	{
		int[] aiTime = m_oSensorData.getTimeline();
		float[] afData = m_oSensorData.getData();
		SerDataserie oSerie = new SerDataserie(m_oSerieColor, m_oTimeAxis.getId(), m_oValueAxis.getId());
		oSerie.setInfo(m_oSensorData.getSensorAnag().m_sDescription + " =");
		oSerie.setCursorTrackingEnabled(m_bCursorTracking);
		for (int i = 0; i < afData.length; i++)
			if (m_oSensorData.IsValid(i))
				oSerie.AddValue((aiTime[i] - aiTime[aiTime.length - 1]) / 3600.0, afData[i]);
		m_oGraph.addSerie(oSerie, m_eDrawer);
	}
}

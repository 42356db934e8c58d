/*
 * Sets the sensor graph to draw its series as a histogram, in its own color, with the value axis
 * including zero.
 */
package Experience.Lib.API.GUI.ViewsHandlers.SensorsViews;

import Experience.Lib.API.GUI.ColorData;
import Experience.Lib.API.GUI.Commander.Graph.DrawerType;

// Grafico di un sensore: pioggia, istogramma da zero
public class PluvioLSPPViewHandlerGraph extends GenericSensorViewHandlerGraph
{
	public PluvioLSPPViewHandlerGraph()
	{
		m_oSerieColor = new ColorData(0,128,255);
		m_eDrawer = DrawerType.HistogramDrawer;
		m_bFromZero = true;
	}
}

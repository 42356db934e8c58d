/*
 * Uses the generic sensor graph with its own series color; axes and drawing come from the base
 * class.
 */
package Experience.Lib.API.GUI.ViewsHandlers.SensorsViews;

import Experience.Lib.API.GUI.ColorData;

// Grafico di un sensore: pressione
public class BarometroViewHandlerGraph extends GenericSensorViewHandlerGraph
{
	public BarometroViewHandlerGraph()
	{
		m_oSerieColor = new ColorData(0,128,0);
	}
}

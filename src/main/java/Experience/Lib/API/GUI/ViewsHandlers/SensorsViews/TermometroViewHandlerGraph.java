/*
 * Uses the generic sensor graph with its own series color and keeps every other default.
 */
package Experience.Lib.API.GUI.ViewsHandlers.SensorsViews;

import Experience.Lib.API.GUI.ColorData;

// Grafico di un sensore: temperatura
public class TermometroViewHandlerGraph extends GenericSensorViewHandlerGraph
{
	public TermometroViewHandlerGraph()
	{
		m_oSerieColor = new ColorData(255,0,0);
	}
}

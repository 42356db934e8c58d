package Experience.Lib.API.GUI.ViewsHandlers.SensorsViews;

import Experience.Lib.API.GUI.ColorData;

// Grafico di un sensore: altezza neve, da zero
public class NivometroViewHandlerGraph extends GenericSensorViewHandlerGraph
{
	public NivometroViewHandlerGraph()
	{
		m_oSerieColor = new ColorData(128,128,255);
		m_bFromZero = true;
	}
}

package Experience.Lib.API.GUI.ViewsHandlers.SensorsViews;

import Experience.Lib.API.GUI.ColorData;

// Grafico di un sensore: livello idrometrico
public class IdrometroViewHandlerGraph extends GenericSensorViewHandlerGraph
{
	public IdrometroViewHandlerGraph()
	{
		m_oSerieColor = new ColorData(0,0,255);
	}
}

package Experience.Lib.API.GUI.ViewsHandlers;

import Experience.Lib.API.GUI.ColorData;
import Experience.Lib.API.GUI.Commander.Graph.GraphCommander;
import Experience.Lib.Exceptions.ExpException;

/**
 * Vista con un grafico: la GUI è il solo controllo grafico; ShowView aggiunge gli assi e poi le serie.
 */
public abstract class ViewHandlerGraph extends ViewHandler
{
	private static int s_iCount = 0;

	protected ColorData			GRAPH_BACKGROUND_COLOR = new ColorData();
	protected String			m_sGraphName;
	protected GraphCommander	m_oGraph;
	protected boolean			m_bCursorTracking = false;

	protected ViewHandlerGraph()
	{
		// Un nome per istanza: più grafici possono stare nella stessa vista
		synchronized(ViewHandlerGraph.class) { m_sGraphName = "grpView_" + (++s_iCount); }
	}

	public void setCursorTrackingEnabled(boolean bEnabled) { m_bCursorTracking = bEnabled; }

	public String GetGUI() throws ExpException
	{
		return "<expgraph name=\"" + m_sGraphName + "\" background=\"" + String.format("%02X%02X%02X",
				GRAPH_BACKGROUND_COLOR.getRed(), GRAPH_BACKGROUND_COLOR.getGreen(), GRAPH_BACKGROUND_COLOR.getBlue()) + "\"/>";
	}

	public void ShowView() throws ExpException
	{
		m_oGraph = new GraphCommander(m_sGraphName, m_oView, m_oApp);
		AddAxis();
		AddDataSeries();
	}

	protected abstract void AddAxis() throws ExpException;
	protected abstract void AddDataSeries() throws ExpException;
}

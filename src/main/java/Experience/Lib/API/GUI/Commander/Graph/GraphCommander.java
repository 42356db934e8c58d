/*
 * Graph control proxy: each axis or series is wrapped in a GraphCommand with this control's view
 * id and name and sent as GraphAddAxis or GraphAddSerie.
 */
package Experience.Lib.API.GUI.Commander.Graph;

import Experience.Lib.API.ExpMessageId;
import Experience.Lib.API.GUI.Commander.ControlCommander;
import Experience.Lib.API.GUI.ExpGUIApplication;
import Experience.Lib.API.GUI.View;
import Experience.Lib.Exceptions.ExpException;

// Grafico: gli si aggiungono assi e poi serie riferite agli assi per id
public class GraphCommander extends ControlCommander
{
	public GraphCommander(String sName, View oView, ExpGUIApplication oApp)
	{
		super(sName, oView, oApp);
	}

	public void addAxis(CartesianAxis oAxis) throws ExpException
	{
		m_oApp.SendToViewManager(ExpMessageId.GraphAddAxis, new GraphCommand(m_oView.GetId(), m_sName, oAxis));
	}

	public void addSerie(SerDataserie oSerie, DrawerType eDrawer) throws ExpException
	{
		// The drawer mode is stored in the series before sending, so it travels inside the
		// serialized series.
		oSerie.setDrawer(eDrawer);
		m_oApp.SendToViewManager(ExpMessageId.GraphAddSerie, new GraphCommand(m_oView.GetId(), m_sName, oSerie));
	}
}

package Experience.Lib.API.GUI.ViewsHandlers;

import Experience.Lib.API.GUI.ExpGUIApplication;
import Experience.Lib.API.GUI.View;
import Experience.Lib.Exceptions.ExpException;

/**
 * Gestore di una vista: dà la GUI XML da mettere in un pannello della vista, poi la riempie (ShowView)
 */
public abstract class ViewHandler
{
	protected ExpGUIApplication m_oApp;
	protected View				m_oView;

	public void SetApplication(ExpGUIApplication oApp) { m_oApp = oApp; }
	public void SetView(View oView) { m_oView = oView; }

	public abstract String GetGUI() throws ExpException;
	public abstract void ShowView() throws ExpException;
}

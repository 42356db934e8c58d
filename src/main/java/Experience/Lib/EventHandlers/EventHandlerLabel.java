/*
 * Shows an event as a single label built from its description; it keeps no state and has nothing
 * to initialise or release.
 */
package Experience.Lib.EventHandlers;

import Experience.Corba.StructuresDefinition.Event;
import Experience.Lib.API.GUI.ExpGUIApplication;
import Experience.Lib.API.GUI.View;

/**
 * Semplice EventHandler in grado di visualizzare l'evento come semplice etichetta.
 */
public class EventHandlerLabel implements IEventHandler
{
	public String GetGUI(Event oEvent)
	{
		// The control name comes from the creation date alone, so two events with the same date
		// give the same name. A null description appears as the text "null".
		return "<explabel name=\"lblEv_" + (oEvent.m_CreationDate) + "\" text=\"" + EscapeXml(oEvent.m_eventProperties.m_description) + "\" />";
	}

	//Rende il testo sicuro come valore di attributo XML
	private static String EscapeXml(String sText)
	{
		if(sText == null)
			return null;
		return sText.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	
	public void SetGUIApplication(ExpGUIApplication oApp) {}
	
	
	public void SetView(View oView) {}
	
	
	public void RemoveAllListenersOnEvents() {}

	
	public void InitializeGUI() {}

	public boolean CanHandle(Event oEvent)
	{
		return true;
	}

	
	public String GetShortDescription(Event oEvent)
	{
		return "LABEL HANDLER";
	}
	
}

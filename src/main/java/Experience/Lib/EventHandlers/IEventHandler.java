package Experience.Lib.EventHandlers;

import Experience.Corba.StructuresDefinition.Event;
import Experience.Lib.API.GUI.ExpGUIApplication;
import Experience.Lib.API.GUI.View;

/**
 * Gestore di un evento della piattaforma nel browser degli eventi: CanHandle, SetGUIApplication e
 * SetView, GetGUI (XML inserito in un pannello), InitializeGUI; RemoveAllListenersOnEvents alla chiusura.
 */
public interface IEventHandler
{
	String GetGUI(Event oEvent);
	void SetGUIApplication(ExpGUIApplication oApp);
	void SetView(View oView);
	void RemoveAllListenersOnEvents();
	void InitializeGUI();
	boolean CanHandle(Event oEvent);
	String GetShortDescription(Event oEvent);
}

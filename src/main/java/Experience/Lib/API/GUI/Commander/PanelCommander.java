/*
 * Drives a panel control whose content is replaced by sending it an XML GUI as a command.
 */
package Experience.Lib.API.GUI.Commander;

import Experience.Lib.API.ExpMessageId;
import Experience.Lib.API.GUI.ExpGUIApplication;
import Experience.Lib.API.GUI.View;
import Experience.Lib.Exceptions.ExpException;

// Pannello: il suo contenuto è una GUI XML
public class PanelCommander extends ControlCommander {
	public PanelCommander(String sName, View oView, ExpGUIApplication oApp) {
		super(sName, oView, oApp);
	}

	/**
	 * The XML string goes as the only command argument.
	 */
	public void SetGUI(String sXML) throws ExpException {
		SendCommand(ExpMessageId.PanelSetGUI, sXML);
	}
}

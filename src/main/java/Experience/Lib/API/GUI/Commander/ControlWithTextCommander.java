/*
 * Control that shows text; SetText sends ControlSetText to the view manager with the text appended
 * after the view id and control name.
 */
package Experience.Lib.API.GUI.Commander;

import Experience.Lib.API.ExpMessageId;
import Experience.Lib.API.GUI.ExpGUIApplication;
import Experience.Lib.API.GUI.View;
import Experience.Lib.Exceptions.ExpException;

// Controllo con un testo (etichette, pulsanti)
public class ControlWithTextCommander extends ControlCommander {
	public ControlWithTextCommander(String sName, View oView, ExpGUIApplication oApp) {
		super(sName, oView, oApp);
	}

	public void SetText(String sText) throws ExpException {
		SendCommand(ExpMessageId.ControlSetText, sText);
	}
}

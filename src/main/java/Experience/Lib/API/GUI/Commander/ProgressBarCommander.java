/*
 * Drives a progress bar control by sending its limits and position as string command arguments.
 */
package Experience.Lib.API.GUI.Commander;

import Experience.Lib.API.ExpMessageId;
import Experience.Lib.API.GUI.ExpGUIApplication;
import Experience.Lib.API.GUI.View;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Util.SerializableTypes.SerPoint;

// Barra di avanzamento: limiti (minimo, massimo) e posizione
public class ProgressBarCommander extends ControlCommander {
	public ProgressBarCommander(String sName, View oView, ExpGUIApplication oApp) {
		super(sName, oView, oApp);
	}

	public void SetLimits(SerPoint oLimits) throws ExpException {
		// m_x is sent as the minimum and m_y as the maximum, both as decimal text. For example,
		// (0,100) sends "0" and "100".
		SendCommand(ExpMessageId.ProgressBarSetLimits, String.valueOf(oLimits.m_x), String.valueOf(oLimits.m_y));
	}

	public void SetPosition(int iPosition) throws ExpException {
		SendCommand(ExpMessageId.ProgressBarSetPosition, String.valueOf(iPosition));
	}
}

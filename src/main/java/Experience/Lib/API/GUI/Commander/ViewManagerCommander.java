package Experience.Lib.API.GUI.Commander;

import Experience.Lib.API.ExpMessageId;
import Experience.Lib.API.GUI.ExpGUIApplication;
import Experience.Lib.API.GUI.PopUpData;
import Experience.Lib.API.GUI.View;
import Experience.Lib.Exceptions.ExpException;

/**
 * Client del gestore delle viste (ViewManager): GUI delle viste e popup
 */
public class ViewManagerCommander {
	// Viaggia come ordinale in un byte (FileDialogData): l'ordine è parte del protocollo
	public enum FileDialogStyle {
		OPEN, SAVE
	}

	private ExpGUIApplication m_oApp;

	public ViewManagerCommander(ExpGUIApplication oApp) {
		m_oApp = oApp;
	}

	// Assegna una GUI XML alla vista (handle del pannello = id della vista)
	public void SetViewGUI(View oView, String sGUI) throws ExpException {
		m_oApp.SendToViewManager(ExpMessageId.AssignTabPanel, new TabPanelAssign(oView.GetId(), sGUI));
	}

	public void ShowPopUp(PopUpData oData) throws ExpException {
		m_oApp.SendToViewManager(ExpMessageId.ShowPopUp, oData);
	}

	public void ClosePopUp() throws ExpException {
		m_oApp.SendToViewManager(ExpMessageId.ClosePopUp, null);
	}
}

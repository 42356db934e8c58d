/*
 * Runs a form inside a popup of the view manager. The constructor binds the form to the
 * container's commanders and to the PopUp view. ShowDialog opens the popup with the stored GUI,
 * then builds and initializes the controls. CloseDialog clears the showing flag, closes the popup
 * and calls OnExit.
 */
package Experience.Lib.API.ExpFormsApplication;

import Experience.Lib.API.GUI.ExpGUIApplication;
import Experience.Lib.API.GUI.FormPopup;
import Experience.Lib.API.GUI.IFormPopUpContainer;
import Experience.Lib.API.GUI.PopUpData;
import Experience.Lib.API.GUI.View;
import Experience.Lib.API.GUI.ViewName;
import Experience.Lib.Exceptions.ExpException;

/**
 * Form mostrata in una popup modale del gestore delle viste (vista PopUp); i suoi controlli
 * sono creati da ShowDialog, poi InitializeForm li prende
 */
public abstract class ExpDialogForm extends ExpForm {
	/**
	 * Read only in ShowDialog, so a subclass must set it before showing the dialog.
	 */
	protected String m_sTitle = "";
	protected IFormPopUpContainer m_oContainer;
	private String m_sDialogGui;

	public ExpDialogForm(IFormPopUpContainer oContainer, String sGui) throws ExpException {
		super(oContainer.GetAMCommander(), oContainer.GetViewCommander(), null, (ExpFormsApplication) oContainer.GetApplication());
		m_oContainer = oContainer;
		m_sDialogGui = sGui;
		setGui(sGui);
		SetReferenceView(new View(ViewName.PopUp, ExpGUIApplication.MONITOR_NAME));
	}

	public void ShowDialog(int iWidth, int iHeight) throws ExpException {
		PopUpData oData = new PopUpData(m_sDialogGui, true, iWidth, iHeight);
		oData.setTitle(m_sTitle);
		FormPopup.IsShowing = true;
		m_oViewCommander.ShowPopUp(oData);
		InstantiateComponents();
		InitializeForm();
	}

	public void CloseDialog() throws ExpException {
		FormPopup.IsShowing = false;
		m_oViewCommander.ClosePopUp();
		OnExit();
	}

	protected abstract void OnExit();

	protected abstract void OnSetTag(Object oTag);

	protected abstract void InitializeForm() throws ExpException;
}

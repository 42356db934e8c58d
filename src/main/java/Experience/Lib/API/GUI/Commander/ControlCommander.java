package Experience.Lib.API.GUI.Commander;

import Experience.Lib.API.ExpMessageId;
import Experience.Lib.API.GUI.ExpGUIApplication;
import Experience.Lib.API.GUI.View;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Util.SerializableTypes.SerStringVector;

/**
 * Proxy di un controllo che vive nel gestore delle viste: ogni comando è un messaggio con
 * corpo [id vista, nome controllo, argomenti...]
 */
public class ControlCommander {
	protected String m_sName;
	protected View m_oView;
	protected ExpGUIApplication m_oApp;

	public ControlCommander(String sName, View oView, ExpGUIApplication oApp) {
		m_sName = sName;
		m_oView = oView;
		m_oApp = oApp;
	}

	public void Enable() throws ExpException {
		SendCommand(ExpMessageId.ControlEnable);
	}

	public void Disable() throws ExpException {
		SendCommand(ExpMessageId.ControlDisable);
	}

	protected void SendCommand(ExpMessageId eId, String... asArgs) throws ExpException {
		SerStringVector oBody = new SerStringVector(new String[] {String.valueOf(m_oView.GetId()), m_sName});
		for (String sArg : asArgs)
			oBody.add(sArg);
		m_oApp.SendToViewManager(eId, oBody);
	}
}

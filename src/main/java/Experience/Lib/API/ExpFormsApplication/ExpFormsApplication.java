package Experience.Lib.API.ExpFormsApplication;

import Experience.Lib.API.GUI.Commander.ButtonCommander;
import Experience.Lib.API.GUI.Commander.ControlCommander;
import Experience.Lib.API.GUI.Commander.ControlWithTextCommander;
import Experience.Lib.API.GUI.Commander.PanelCommander;
import Experience.Lib.API.GUI.Commander.ProgressBarCommander;
import Experience.Lib.API.GUI.Commander.ViewManagerCommander;
import Experience.Lib.API.GUI.ExpGUIApplication;
import Experience.Lib.API.GUI.View;
import Experience.Lib.API.GUI.ViewName;
import Experience.Lib.AppManCommander;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Util.O;

import java.util.Arrays;
import java.util.Vector;

/**
 * Applicazione a form: legge le impostazioni (file XML o registro), manda al gestore delle viste
 * la GUI dell'area comandi e quella dell'applicazione, e crea un commander per controllo delle
 * sue form
 */
public class ExpFormsApplication extends ExpGUIApplication {
	// Tag dei controlli nelle GUI XML
	private static final String[] CONTROL_TAGS = {"explabel", "expbutton", "exppanel", "expprogressbar"};

	protected IACR4ApplicationSettings m_oSettings;
	protected AppManCommander m_oAMCommander = new AppManCommander();
	protected ViewManagerCommander m_oViewCommander;

	public ExpFormsApplication(String sName, String sViewManagerId, IACR4ApplicationSettings oSettings) throws ExpException {
		super(sName, sViewManagerId);
		m_oViewCommander = new ViewManagerCommander(this);
		m_oSettings = oSettings;
		m_oSettings.Read();
		m_oViewCommander.SetViewGUI(GetView(ViewName.Command), m_oSettings.getToolBarGUI());
		m_oViewCommander.SetViewGUI(GetView(ViewName.Application), m_oSettings.getApplicationGUI());
	}

	public void SafeLog(String sLog) {
		O.log(m_sName + ": " + sLog);
	}

	public Vector<String> GetTagListForGUIParser() {
		return new Vector<String>(Arrays.asList(CONTROL_TAGS));
	}

	public ControlCommander GetCommanderFor(String sTag, String sName, View oView) {
		switch (sTag) {
		case "expbutton":
			return new ButtonCommander(sName, oView, this);
		case "explabel":
			return new ControlWithTextCommander(sName, oView, this);
		case "exppanel":
			return new PanelCommander(sName, oView, this);
		case "expprogressbar":
			return new ProgressBarCommander(sName, oView, this);
		default:
			return new ControlCommander(sName, oView, this);
		}
	}

	/**
	 * Mostra nella vista la form sFormName delle impostazioni: la sua GUI va al gestore delle
	 * viste, poi la form crea e inizializza i commander
	 */
	public void ShowForm(ExpForm oForm, String sFormName, View oView) throws ExpException {
		String sGui = m_oSettings.getFormGUI(sFormName);
		oForm.setGui(sGui);
		oForm.SetReferenceView(oView);
		m_oViewCommander.SetViewGUI(oView, sGui);
		oForm.InstantiateComponents();
		oForm.InitializeComponents();
	}

	public AppManCommander GetAMCommander() {
		return m_oAMCommander;
	}

	public ViewManagerCommander GetViewCommander() {
		return m_oViewCommander;
	}
}

package Experience.Lib.API.GUI;

import Experience.Corba.StructuresDefinition.ExpApplicationRef;
import Experience.Lib.API.CProcesses;
import Experience.Lib.API.ExpMessageId;
import Experience.Lib.API.ExpMessageListener;
import Experience.Lib.API.GUI.Commander.ApplicationDataRegistration;
import Experience.Lib.AppManCommander;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Messages.ApplicationIPC;
import Experience.Lib.Messages.ExpApplicationRefConfrontable;
import Experience.Lib.Messages.ExpApplicationRefSerializable;
import Experience.Lib.Messages.Message.ExpMessage;
import Experience.Lib.Messages.Message.ExpMessageThread;
import Experience.Lib.Messages.Message.ISerializableForMessage;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Applicazione con GUI: apre la coda di messaggi del processo, ne avvia il thread
 * (CProcesses.MyRef, CProcesses.MyApp) e si registra presso il gestore delle viste, che fa anche
 * da gestore applicazioni (AppManCommander). Il gestore è un processo della stessa macchina,
 * indicato dall'id della sua coda.
 */
public class ExpGUIApplication {
	// Cartella dei file di impostazioni e di GUI letti da ReadGUI (proprietà di sistema)
	public static final String GUI_PATH_PROPERTY = "Experience.GUIPath";
	// Attesa massima di una risposta (ms)
	public static long RESPONSE_TIMEOUT = 5000;
	public static final String MONITOR_NAME = "main";

	protected String m_sName;
	protected ExpApplicationRef m_oViewManager;
	protected ApplicationIPC m_oIPC;
	protected ViewNameArray m_aoViews = new ViewNameArray();

	public ExpGUIApplication(String sName, String sViewManagerId) throws ExpException {
		m_sName = sName;
		String sMachine;
		try {
			sMachine = InetAddress.getLocalHost().getHostName();
		} catch (IOException e) {
			sMachine = "localhost";
		}
		m_oIPC = new ApplicationIPC();
		CProcesses.MyRef = new ExpApplicationRefConfrontable(sMachine, m_oIPC.GetId());
		CProcesses.MyApp = new ExpMessageThread(m_oIPC);
		CProcesses.MyApp.start();
		m_oViewManager = new ExpApplicationRefConfrontable(sMachine, sViewManagerId);
		AppManCommander.SetAppMan(m_oViewManager);
		m_aoViews.add(new View(ViewName.Command, MONITOR_NAME));
		m_aoViews.add(new View(ViewName.Application, MONITOR_NAME));
		ApplicationDataRegistration oReg = new ApplicationDataRegistration(new ExpApplicationRefSerializable(CProcesses.MyRef));
		for (View oView : m_aoViews)
			oReg.AddView(oView);
		SendToViewManager(ExpMessageId.RegisterApplication, oReg);
	}

	public View GetView(ViewName eName) {
		return m_aoViews.Find(eName.GetId());
	}

	public void SendToViewManager(ExpMessageId eId, ISerializableForMessage oBody) throws ExpException {
		Send(m_oViewManager, eId, oBody);
	}

	public static void Send(ExpApplicationRef oDest, ExpMessageId eId, ISerializableForMessage oBody) throws ExpException {
		ApplicationIPC.Send(oDest.m_procId, new ExpMessage(eId, CProcesses.MyRef, oDest, oBody));
	}

	/**
	 * Spedisce una richiesta e attende la risposta eResponse dallo stesso processo
	 */
	public static synchronized ExpMessage Request(ExpApplicationRef oDest, ExpMessageId eId, ISerializableForMessage oBody,
			ExpMessageId eResponse) throws ExpException {
		final LinkedBlockingQueue<ExpMessage> aoResponse = new LinkedBlockingQueue<ExpMessage>();
		ExpMessageListener oListener = new ExpMessageListener(eResponse.GetId(), oDest) {
			public void ProcMsg(ExpMessage msg) {
				aoResponse.add(msg);
			}
		};
		CProcesses.MyApp.AddListener(oListener);
		try {
			Send(oDest, eId, oBody);
			ExpMessage oMsg = aoResponse.poll(RESPONSE_TIMEOUT, TimeUnit.MILLISECONDS);
			if (oMsg == null)
				throw new ExpException("Nessuna risposta a " + eId + " da " + oDest.m_machine + "/" + oDest.m_procId);
			return oMsg;
		} catch (InterruptedException e) {
			throw new ExpException("Attesa della risposta interrotta", e);
		} finally {
			CProcesses.MyApp.RemoveListener(oListener);
		}
	}

	/**
	 * Legge un file di impostazioni o di GUI dalla cartella GUI_PATH_PROPERTY (default quella
	 * corrente); senza estensione prova anche ".xml"
	 */
	public static String ReadGUI(String sName) throws ExpException {
		Path oPath = Paths.get(System.getProperty(GUI_PATH_PROPERTY, "."), sName);
		if (!Files.exists(oPath))
			oPath = Paths.get(oPath.toString() + ".xml");
		try {
			return new String(Files.readAllBytes(oPath), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new ExpException("Impossibile leggere la GUI " + sName, e);
		}
	}
}

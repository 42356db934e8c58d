/*
 * Stand-in for the GUI host of the platform (the view manager that draws the controls) and for the
 * application manager (AppMan), which an application reaches through ExpGUIApplication,
 * the commanders and AppManCommander. It draws nothing: it has its own process mailbox
 * (ApplicationIPC on loopback UDP) and a daemon thread that keeps what it is sent:
 *  - RegisterApplication: the application and its views (ApplicationDataRegistration);
 *  - AssignTabPanel (view id = panel handle), ShowPopUp (view PopUp), PanelSetGUI: the GUI XML is
 *    parsed into controls (each element with a name attribute: tag, text, enabled);
 *    ClosePopUp drops the popup's controls;
 *  - ControlEnable/Disable/SetText, ProgressBarSetLimits/SetPosition: body [view id, name, args];
 *  - GraphAddAxis/GraphAddSerie (GraphCommand): the axis or series is kept in the graph control's m_aoGraphItems;
 *  - DisplayMessage: the AppMessage is kept in GetMessages();
 *  - GetCurrentSystemTime: answers with its clock (SetTime; machine time while unset).
 * API for tests: GuiHost.Start(), GetId() (the id ExpGUIApplication takes as view manager),
 * GetControl(app, viewId, name) (null while absent), Await(condition, ms), GetApplications(),
 * GetMessages(), SetTime(seconds), SendEvent(app, viewId, name, eventId) (an EventRaised back to
 * the application), Stop().
 * main: prints its id and serves until killed.
 */
package Stubs.GuiHost;

import Experience.Corba.StructuresDefinition.ExpApplicationRef;
import Experience.Lib.API.ExpMessageId;
import Experience.Lib.API.GUI.AppMessage;
import Experience.Lib.API.GUI.Commander.ApplicationDataRegistration;
import Experience.Lib.API.GUI.Commander.Graph.GraphCommand;
import Experience.Lib.API.GUI.Commander.Map.Events.ExpEvent;
import Experience.Lib.API.GUI.Commander.TabPanelAssign;
import Experience.Lib.API.GUI.PopUpData;
import Experience.Lib.API.GUI.ViewName;
import Experience.Lib.API.SettingsReader;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Messages.ApplicationIPC;
import Experience.Lib.Messages.ExpApplicationRefConfrontable;
import Experience.Lib.Messages.Message.ExpMessage;
import Experience.Lib.Messages.Message.ExpMessageWithInt;
import Experience.Lib.Messages.Message.ISerializableForMessage;
import Experience.Lib.Util.O;
import Experience.Lib.Util.SerializableTypes.SerStringVector;

import java.net.InetAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.xml.sax.Attributes;

public class GuiHost extends Thread {
	// Copia di un controllo di una GUI
	public static class Control {
		public final String m_sTag;
		public volatile String m_sText;
		public volatile boolean m_bEnabled;
		public volatile int m_iMin, m_iMax, m_iPosition;
		public final List<ISerializableForMessage> m_aoGraphItems = new CopyOnWriteArrayList<ISerializableForMessage>();

		Control(String sTag, String sText, boolean bEnabled) {
			m_sTag = sTag;
			m_sText = sText;
			m_bEnabled = bEnabled;
		}
	}

	private final ApplicationIPC m_oIPC;
	private final ExpApplicationRef m_oRef;
	private volatile boolean m_bRunning = true;
	private volatile Integer m_iTime = null;
	private final List<ApplicationDataRegistration> m_aoApps = new CopyOnWriteArrayList<ApplicationDataRegistration>();
	private final List<AppMessage> m_aoMessages = new CopyOnWriteArrayList<AppMessage>();
	// id coda applicazione -> id vista -> nome -> controllo
	private final Map<String, Map<Integer, Map<String, Control>>> m_oControls = new ConcurrentHashMap<>();

	private GuiHost() throws Exception {
		m_oIPC = new ApplicationIPC();
		m_oRef = new ExpApplicationRefConfrontable(InetAddress.getLocalHost().getHostName(), m_oIPC.GetId());
		setDaemon(true);
	}

	public static GuiHost Start() throws Exception {
		GuiHost oHost = new GuiHost();
		oHost.start();
		return oHost;
	}

	public String GetId() {
		return m_oIPC.GetId();
	}

	public List<ApplicationDataRegistration> GetApplications() {
		return m_aoApps;
	}

	public List<AppMessage> GetMessages() {
		return m_aoMessages;
	}

	public void SetTime(int iSeconds) {
		m_iTime = iSeconds;
	}

	public Control GetControl(ExpApplicationRef oApp, int iViewId, String sName) {
		Map<String, Control> oView = View(oApp.m_procId, iViewId, false);
		return oView == null ? null : oView.get(sName);
	}

	public static boolean Await(BooleanSupplier oCondition, long lMillis) throws InterruptedException {
		long lEnd = System.currentTimeMillis() + lMillis;
		while (!oCondition.getAsBoolean()) {
			if (System.currentTimeMillis() > lEnd)
				return false;
			Thread.sleep(10);
		}
		return true;
	}

	public void SendEvent(ExpApplicationRef oApp, int iViewId, String sName, int iEventId) throws ExpException {
		ApplicationIPC.Send(oApp.m_procId, new ExpMessage(ExpMessageId.EventRaised, m_oRef, oApp, new ExpEvent(iViewId, sName, iEventId)));
	}

	public void Stop() {
		m_bRunning = false;
		m_oIPC.Close();
	}

	public void run() {
		while (m_bRunning) {
			try {
				Handle(m_oIPC.Wait());
			} catch (Exception e) {
				if (m_bRunning)
					O.log("GuiHost", e);
			}
		}
	}

	private Map<String, Control> View(String sApp, int iViewId, boolean bCreate) {
		Map<Integer, Map<String, Control>> oViews = m_oControls.computeIfAbsent(sApp, k -> new ConcurrentHashMap<>());
		return bCreate ? oViews.computeIfAbsent(iViewId, k -> new ConcurrentHashMap<>()) : oViews.get(iViewId);
	}

	// I controlli della GUI (elementi con name) entrano nella vista
	private static void Parse(String sGui, final Map<String, Control> oView) throws ExpException {
		new SettingsReader(sGui) {
			public void startElement(String sUri, String sLocal, String qName, Attributes attrs) {
				String sName = attrs.getValue("name");
				if (sName != null)
					oView.put(sName, new Control(qName, attrs.getValue("text"), !"false".equals(attrs.getValue("enabled"))));
			}
		}.Read();
	}

	private void Handle(ExpMessage oMsg) throws ExpException {
		ExpMessageId eId = ExpMessageId.Get(oMsg.GetMessageId());
		String sApp = oMsg.GetSender().m_procId;
		switch (eId) {
		case RegisterApplication:
			m_aoApps.add((ApplicationDataRegistration) oMsg.GetBody());
			return;
		case AssignTabPanel: {
			TabPanelAssign oAssign = (TabPanelAssign) oMsg.GetBody();
			Map<String, Control> oView = View(sApp, oAssign.getTabHandle(), true);
			oView.clear();
			Parse(oAssign.getGUI(), oView);
			return;
		}
		case ShowPopUp: {
			Map<String, Control> oView = View(sApp, ViewName.PopUp.GetId(), true);
			oView.clear();
			Parse(((PopUpData) oMsg.GetBody()).getGUI(), oView);
			return;
		}
		case ClosePopUp:
			View(sApp, ViewName.PopUp.GetId(), true).clear();
			return;
		case DisplayMessage:
			m_aoMessages.add((AppMessage) oMsg.GetBody());
			return;
		case GetCurrentSystemTime:
			int iTime = m_iTime != null ? m_iTime : (int) (System.currentTimeMillis() / 1000);
			ApplicationIPC.Send(oMsg.GetSender().m_procId,
					new ExpMessageWithInt(ExpMessageId.GetCurrentSystemTimeResponse, m_oRef, oMsg.GetSender(), iTime));
			return;
		case GraphAddAxis:
		case GraphAddSerie: {
			GraphCommand oCmd = (GraphCommand) oMsg.GetBody();
			Map<String, Control> oView = View(sApp, oCmd.GetViewId(), true);
			if (oView.get(oCmd.GetName()) == null)
				O.log("GuiHost: controllo sconosciuto " + oCmd.GetName());
			else
				oView.get(oCmd.GetName()).m_aoGraphItems.add(oCmd.GetItem());
			return;
		}
		default:
		}
		if (!(oMsg.GetBody() instanceof SerStringVector)) {
			O.log("GuiHost: messaggio non gestito " + oMsg);
			return;
		}
		SerStringVector asArgs = (SerStringVector) oMsg.GetBody();
		Map<String, Control> oView = View(sApp, Integer.parseInt(asArgs.get(0)), true);
		Control oControl = oView.get(asArgs.get(1));
		if (oControl == null) {
			O.log("GuiHost: controllo sconosciuto " + asArgs.get(1));
			return;
		}
		switch (eId) {
		case ControlEnable:
			oControl.m_bEnabled = true;
			break;
		case ControlDisable:
			oControl.m_bEnabled = false;
			break;
		case ControlSetText:
			oControl.m_sText = asArgs.get(2);
			break;
		case PanelSetGUI:
			Parse(asArgs.get(2), oView);
			break;
		case ProgressBarSetLimits:
			oControl.m_iMin = Integer.parseInt(asArgs.get(2));
			oControl.m_iMax = Integer.parseInt(asArgs.get(3));
			break;
		case ProgressBarSetPosition:
			oControl.m_iPosition = Integer.parseInt(asArgs.get(2));
			break;
		default:
			O.log("GuiHost: messaggio non gestito " + oMsg);
		}
	}

	public static void main(String[] args) throws Exception {
		GuiHost oHost = Start();
		System.out.println("GuiHost id: " + oHost.GetId());
		oHost.join();
	}
}

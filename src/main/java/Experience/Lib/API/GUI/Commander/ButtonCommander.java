/*
 * Sends EventRaised messages for one button to listeners registered per event id. The first
 * AddListenerOnEvent registers a single message listener with the process's message thread. That
 * listener drops bodies that are not ExpEvent or that come from another view or control name, then
 * calls each listener whose event id matches. RemoveAllListenersOnEvents clears the list and
 * unregisters it, so the next add registers anew.
 */
package Experience.Lib.API.GUI.Commander;

import Experience.Lib.API.CProcesses;
import Experience.Lib.API.ExpMessageId;
import Experience.Lib.API.ExpMessageListener;
import Experience.Lib.API.GUI.Commander.Map.Events.ExpEvent;
import Experience.Lib.API.GUI.ExpGUIApplication;
import Experience.Lib.API.GUI.View;
import Experience.Lib.Messages.Message.ExpMessage;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Pulsante: gli eventi EventRaised di questo controllo (stessa vista e nome) vanno agli
 * ascoltatori registrati per quell'id evento
 */
public class ButtonCommander extends ControlWithTextCommander {
	/**
	 * Copy-on-write list, so the message thread can iterate it while listeners are added or
	 * cleared.
	 */
	private CopyOnWriteArrayList<ControlEventListener> m_aoListeners = new CopyOnWriteArrayList<ControlEventListener>();
	private ExpMessageListener m_oMessageListener = null;

	public ButtonCommander(String sName, View oView, ExpGUIApplication oApp) {
		super(sName, oView, oApp);
	}

	public synchronized void AddListenerOnEvent(ControlEventListener oListener) {
		m_aoListeners.add(oListener);
		if (m_oMessageListener != null)
			return;
		m_oMessageListener = new ExpMessageListener(ExpMessageId.EventRaised.GetId()) {
			public void ProcMsg(ExpMessage msg) {
				if (!(msg.GetBody() instanceof ExpEvent))
					return;
				ExpEvent oEvent = (ExpEvent) msg.GetBody();
				if (oEvent.GetViewId() != m_oView.GetId() || !oEvent.GetControlName().equals(m_sName))
					return;
				for (ControlEventListener oL : m_aoListeners)
					if (oL.GetEventId() == oEvent.GetEventId())
						oL.DoEvent(oEvent);
			}
		};
		// CProcesses.MyApp must be set before the first listener is added.
		CProcesses.MyApp.AddListener(m_oMessageListener);
	}

	public synchronized void RemoveAllListenersOnEvents() {
		m_aoListeners.clear();
		if (m_oMessageListener != null)
			CProcesses.MyApp.RemoveListener(m_oMessageListener);
		m_oMessageListener = null;
	}
}

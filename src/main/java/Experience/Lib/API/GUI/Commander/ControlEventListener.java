package Experience.Lib.API.GUI.Commander;

import Experience.Lib.API.GUI.Commander.Map.Events.ExpEvent;

/**
 * Ascoltatore di un evento (EventId) di un controllo
 */
public abstract class ControlEventListener {
	private int m_iEventId;

	public ControlEventListener(int iEventId) {
		m_iEventId = iEventId;
	}

	public int GetEventId() {
		return m_iEventId;
	}

	public abstract void DoEvent(ExpEvent e);
}

package Experience.Lib.API.GUI.Commander.Map.Events;

/**
 * Eventi dei controlli che il gestore delle viste notifica (ExpEvent, messaggio EventRaised)
 */
public enum EventId {
	MouseClicked(1);

	private final int m_iId;

	EventId(int iId) {
		m_iId = iId;
	}

	public int GetId() {
		return m_iId;
	}
}

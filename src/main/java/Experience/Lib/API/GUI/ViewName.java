package Experience.Lib.API.GUI;

/**
 * Viste che il gestore delle viste assegna ad una applicazione: l'id viaggia nei messaggi
 * (ViewNameArray) e fa da handle del pannello (TabPanelAssign)
 */
public enum ViewName {
	Command(1), Application(2), PopUp(3);

	private final int m_iId;

	ViewName(int iId) {
		m_iId = iId;
	}

	public int GetId() {
		return m_iId;
	}

	// null per un id sconosciuto
	public static ViewName Get(int iId) {
		for (ViewName eName : values())
			if (eName.m_iId == iId)
				return eName;
		return null;
	}
}

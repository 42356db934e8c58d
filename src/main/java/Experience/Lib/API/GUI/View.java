package Experience.Lib.API.GUI;

/**
 * Una vista di un monitor: i controlli delle form sono indirizzati per vista e nome
 */
public class View {
	private ViewName m_eName;
	private String m_sMonitorName;

	public View(ViewName eName, String sMonitorName) {
		m_eName = eName;
		m_sMonitorName = sMonitorName;
	}

	public int GetId() {
		return m_eName.GetId();
	}

	public String getMonitorName() {
		return m_sMonitorName;
	}

	// "monitor.vista", come lo cerca ViewNameArray.getByCompleteName
	public String getCompleteName() {
		return m_sMonitorName + "." + m_eName.name();
	}
}

package Experience.Data.Thresholds;

/**
 * Una soglia: nome e valore, con tipo, colore e severita' letti dalla tabella delle soglie.
 */
public class Threshold
{
	private String m_sName;
	private float m_fValue;
	private int m_iType;
	private String m_sColor;
	private int m_iSeverity;

	public Threshold(String sName, float fValue)
	{
		m_sName = sName;
		m_fValue = fValue;
	}

	public String getName() { return m_sName; }
	public float getValue() { return m_fValue; }
	public int getType() { return m_iType; }
	public void setType(int iType) { m_iType = iType; }
	public String getColor() { return m_sColor; }
	public void setColor(String sColor) { m_sColor = sColor; }
	public int getSeverity() { return m_iSeverity; }
	public void setSeverity(int iSeverity) { m_iSeverity = iSeverity; }
}

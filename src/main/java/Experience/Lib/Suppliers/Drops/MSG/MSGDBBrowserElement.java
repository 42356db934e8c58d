package Experience.Lib.Suppliers.Drops.MSG;

/** A channel stored for a date (yyyyMMddHHmm). */
public class MSGDBBrowserElement
{
	public String m_sChannel;
	public String m_sDate;

	public MSGDBBrowserElement(String sChannel, String sDate)
	{
		m_sChannel = sChannel;
		m_sDate = sDate;
	}
}

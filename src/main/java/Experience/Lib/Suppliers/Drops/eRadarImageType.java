package Experience.Lib.Suppliers.Drops;

/** Radar products: the code that follows the P_O/S_P prefix of the image type in the radar database. */
public enum eRadarImageType
{
	Riflettivita("Z"),
	IntensitaPioggia("SRI");

	private final String m_sCode;

	eRadarImageType(String sCode)
	{
		m_sCode = sCode;
	}

	public String getString()
	{
		return m_sCode;
	}
}

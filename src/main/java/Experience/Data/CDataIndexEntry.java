package Experience.Data;

/**
 * Entry di ricerca in un CDataIndex: un'espressione XPath che dà l'offset di un oggetto.
 */
public class CDataIndexEntry
{
	public String m_sString;

	public CDataIndexEntry(String sXPath)
	{
		m_sString = sXPath;
	}

	/** Primo oggetto, a qualsiasi livello, con il nome dato */
	public static CDataIndexEntry ByName(String sName)
	{
		return new CDataIndexEntry("(//elem[@name=" + Literal(sName) + "])[1]/text()[1]");
	}

	/** Primo oggetto, a qualsiasi livello, con il tipo dato */
	public static CDataIndexEntry ByType(String sType)
	{
		return new CDataIndexEntry("(//elem[@type=" + Literal(sType) + "])[1]/text()[1]");
	}

	/** Letterale XPath per qualsiasi stringa: apici, virgolette, o concat() se ha entrambi */
	static String Literal(String s)
	{
		if (s.indexOf('\'') < 0)
			return "'" + s + "'";
		if (s.indexOf('"') < 0)
			return "\"" + s + "\"";
		return "concat('" + s.replace("'", "', \"'\", '") + "')";
	}
}

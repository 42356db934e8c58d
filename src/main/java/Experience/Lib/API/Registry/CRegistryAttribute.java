/*
 * Holds one attribute of a registry key as a name and a string value.
 */
package Experience.Lib.API.Registry;

/**
 * Attributo stringa di una chiave del registro.
 */
public class CRegistryAttribute {
	protected String m_sName;
	/**
	 * Public and mutable; GetStringValue returns whatever is currently stored here.
	 */
	public String m_value;

	public CRegistryAttribute(String sName, String sValue)
	{
		m_sName = sName;
		m_value = sValue;
	}

	public String GetName()
	{
		return m_sName;
	}

	public String GetStringValue()
	{
		return m_value;
	}
}

package Experience.Data;

import Experience.Corba.StructuresDefinition.CAttribute;

import java.util.Vector;

/**
 * Insieme di attributi (nome, valore); un attributo con un nome già presente sostituisce il precedente.
 */
public class CDataAttributes
{
	private Vector<CAttribute> m_voAttributes = new Vector<CAttribute>();

	public CDataAttributes()
	{
	}

	public void Add(CAttribute oAttribute)
	{
		Remove(oAttribute.m_sName);
		m_voAttributes.add(oAttribute);
	}

	/** @return il valore dell'attributo, null se assente */
	public String GetValue(String sName)
	{
		for (CAttribute oAttribute : m_voAttributes)
			if (oAttribute.m_sName != null && oAttribute.m_sName.equals(sName))
				return oAttribute.m_sValue;
		return null;
	}

	public boolean Remove(String sName)
	{
		for (int i = 0; i < m_voAttributes.size(); i++)
			if (m_voAttributes.get(i).m_sName != null && m_voAttributes.get(i).m_sName.equals(sName))
			{
				m_voAttributes.remove(i);
				return true;
			}
		return false;
	}
}

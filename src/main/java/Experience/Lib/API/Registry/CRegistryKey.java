/*
 * Reads an LDAP entry as a registry key through JNDI. The constructor copies the entry's
 * attributes into a list sorted by name, without case. Sub-keys are found by a one-level search on
 * the first call and then cached. Child entries are opened by building "cn=<escaped name>,<parent
 * DN>" and calling Open, which returns null when the entry does not exist.
 */
package Experience.Lib.API.Registry;

import Experience.Lib.Exceptions.ExpException;

import java.nio.charset.StandardCharsets;
import java.util.Vector;

import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.Rdn;

/**
 * Chiave del registro: una entry LDAP. Gli attributi sono letti all'apertura (ordinati per nome),
 * le sottochiavi alla prima richiesta.
 */
public class CRegistryKey {
	protected DirContext m_oContext;
	protected String m_sDN;
	protected String m_sName;
	protected Vector<CRegistryAttribute> m_aoAttributes = new Vector<CRegistryAttribute>();
	/**
	 * null until SubKeys runs its first search; after that, children added later are not seen.
	 */
	protected Vector<String> m_asSubKeys = null;

	protected CRegistryKey(DirContext oContext, String sDN, String sName, Attributes oAttrs) throws NamingException
	{
		m_oContext = oContext;
		m_sDN = sDN;
		m_sName = sName;
		NamingEnumeration<? extends Attribute> oEnum = oAttrs.getAll();
		while (oEnum.hasMore())
		{
			Attribute oAttr = oEnum.next();
			String sId = oAttr.getID();
			// objectClass and cn describe the entry itself, not the key's values.
			if (sId.equalsIgnoreCase("objectClass") || sId.equalsIgnoreCase("cn"))
				continue;
			// Attribute.get returns only the first value, so other values of a multi-valued
			// attribute are dropped.
			Object oValue = oAttr.get();
			// Binary values are decoded as UTF-8; other values use their string form.
			String sValue = oValue instanceof byte[] ? new String((byte[]) oValue, StandardCharsets.UTF_8) : String.valueOf(oValue);
			int i = 0;
			// This is an insertion sort without case: a name that ties with an existing one goes
			// before it.
			while (i < m_aoAttributes.size() && m_aoAttributes.get(i).GetName().compareToIgnoreCase(sId) < 0)
				i++;
			m_aoAttributes.add(i, new CRegistryAttribute(sId, sValue));
		}
	}

	/** La chiave all'indirizzo sDN, o null se non esiste. */
	static CRegistryKey Open(DirContext oContext, String sDN, String sName) throws ExpException
	{
		try
		{
			return new CRegistryKey(oContext, sDN, sName, oContext.getAttributes(sDN));
		}
		catch (NameNotFoundException e)
		{
			// A missing entry gives null instead of an exception, which GetSubKeyFar and
			// GetAllMachineRootKey rely on.
			return null;
		}
		catch (NamingException e)
		{
			throw new ExpException("Errore di lettura del registro (" + sDN + "): " + e.getMessage(), e);
		}
	}

	public String GetKeyName()
	{
		return m_sName;
	}

	/** Percorso relativo "A\\B\\C"; null se una chiave del percorso manca. */
	public CRegistryKey GetSubKeyFar(String sPath) throws ExpException
	{
		CRegistryKey oKey = this;
		// Splits on a single backslash. Empty pieces, as in "A\\\\B", are skipped, and a missing
		// key stops the walk and returns null.
		for (String sName : sPath.split("\\\\"))
		{
			if (oKey == null)
				break;
			if (!sName.isEmpty())
				oKey = oKey.GetSubKey(sName);
		}
		return oKey;
	}

	public CRegistryKey GetSubKey(String sName) throws ExpException
	{
		// The name is escaped for the DN. For example, Foo under cn=AllMachines,dc=experience
		// opens cn=Foo,cn=AllMachines,dc=experience.
		return Open(m_oContext, "cn=" + Rdn.escapeValue(sName) + "," + m_sDN, sName);
	}

	public CRegistryKey GetSubKey(int iIndex) throws ExpException
	{
		// The index is into the cached child list; an index out of range throws from Vector.
		return GetSubKey(SubKeys().get(iIndex));
	}

	public int GetSubKeysCount() throws ExpException
	{
		return SubKeys().size();
	}

	protected Vector<String> SubKeys() throws ExpException
	{
		if (m_asSubKeys == null)
		{
			Vector<String> asNames = new Vector<String>();
			// Searches the direct children only, returns just their cn, with no count or time
			// limit.
			SearchControls oControls = new SearchControls(SearchControls.ONELEVEL_SCOPE, 0, 0, new String[] { "cn" }, false, false);
			try
			{
				NamingEnumeration<SearchResult> oEnum = m_oContext.search(m_sDN, "(cn=*)", oControls);
				while (oEnum.hasMore())
					asNames.add(String.valueOf(oEnum.next().getAttributes().get("cn").get()));
			}
			catch (NamingException e)
			{
				throw new ExpException("Errore di lettura del registro (" + m_sDN + "): " + e.getMessage(), e);
			}
			m_asSubKeys = asNames;
		}
		return m_asSubKeys;
	}

	/** null se l'attributo non esiste. */
	public CRegistryAttribute GetAttribute(String sName)
	{
		// The lookup ignores case and returns the first match in sorted order.
		for (CRegistryAttribute oAttr : m_aoAttributes)
			if (oAttr.GetName().equalsIgnoreCase(sName))
				return oAttr;
		return null;
	}

	public CRegistryAttribute GetAttribute(int iIndex)
	{
		return m_aoAttributes.get(iIndex);
	}

	public int GetAttributesCount()
	{
		return m_aoAttributes.size();
	}
}

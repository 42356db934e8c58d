package Experience.Lib.API.Registry;

import Experience.Lib.Exceptions.ExpException;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.ldap.LdapName;

/**
 * Registro di configurazione su LDAP (JNDI). Ogni chiave e' una entry "cn=<nome>" sotto la chiave
 * padre; la radice "tutte le macchine" e' cn=AllMachines sotto il suffisso del bindDN
 * (cn=admin,dc=experience -> cn=AllMachines,dc=experience). Gli attributi LDAP della entry, tranne
 * objectClass e cn, sono gli attributi stringa della chiave.
 */
public class CRegistry {
	public static final String ALL_MACHINES_KEY_NAME = "AllMachines";

	protected static DirContext s_oContext = null;
	protected static String s_sRootDN = null;

	/** sConnection = "ldapURL|bindDN|password" */
	public static void Init(String sConnection) throws ExpException
	{
		String[] asParts = sConnection.split("\\|", 3);
		if (asParts.length != 3)
			throw new ExpException("Stringa di connessione al registro non valida");
		Hashtable<String, String> oEnv = new Hashtable<String, String>();
		oEnv.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
		oEnv.put(Context.PROVIDER_URL, asParts[0]);
		oEnv.put(Context.SECURITY_AUTHENTICATION, "simple");
		oEnv.put(Context.SECURITY_PRINCIPAL, asParts[1]);
		oEnv.put(Context.SECURITY_CREDENTIALS, asParts[2]);
		try
		{
			LdapName oBind = new LdapName(asParts[1]);
			DirContext oContext = new InitialDirContext(oEnv);
			if (s_oContext != null)
				s_oContext.close();
			s_oContext = oContext;
			s_sRootDN = "cn=" + ALL_MACHINES_KEY_NAME + (oBind.size() > 1 ? "," + oBind.getPrefix(oBind.size() - 1) : "");
		}
		catch (NamingException e)
		{
			throw new ExpException("Connessione al registro fallita: " + e.getMessage(), e);
		}
	}

	public static CRegistryKey GetAllMachineRootKey() throws ExpException
	{
		if (s_oContext == null)
			throw new ExpException("Registro non inizializzato");
		CRegistryKey oKey = CRegistryKey.Open(s_oContext, s_sRootDN, ALL_MACHINES_KEY_NAME);
		if (oKey == null)
			throw new ExpException("Radice del registro non trovata: " + s_sRootDN);
		return oKey;
	}
}

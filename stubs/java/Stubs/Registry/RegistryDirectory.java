/*
 * Stand-in for the LDAP directory that holds the platform registry (read by
 * Experience.Lib.API.Registry over JNDI): an in-memory UnboundID directory on 127.0.0.1, loaded
 * from an LDIF file of registry keys. No schema is checked, so any attribute name may be used.
 *
 * Mapping: the "all machines" root key is the entry cn=AllMachines,dc=experience (added here, with
 * dc=experience). Each key is an entry cn=<key name> under the entry of its parent key, so the key
 * Data\Thresholds\Sensors\2 is "cn=2,cn=Sensors,cn=Thresholds,cn=Data,cn=AllMachines,dc=experience",
 * and every key on its path needs an entry of its own. Each string attribute of the key is an LDAP
 * attribute of the entry with the same name (first value); objectClass and cn are not registry
 * attributes. Entries without an objectClass get "objectClass: registryKey" on loading. Example:
 *   dn: cn=Data,cn=AllMachines,dc=experience
 *   cn: Data
 *
 *   dn: cn=Software,cn=AllMachines,dc=experience
 *   cn: Software
 *   commandGUI: <toolbar/>
 * Binds: cn=admin,dc=experience with password "registry" (Init string from GetInitString()).
 *
 * main: RegistryDirectory <ldif file> [port]   (port 0 or none = a free port); prints the Init string.
 */
package Stubs.Registry;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.sdk.Entry;
import com.unboundid.ldif.LDIFReader;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.Reader;
import java.io.StringReader;
import java.net.InetAddress;

public class RegistryDirectory {
	public static final String BASE_DN = "dc=experience";
	public static final String ROOT_DN = "cn=AllMachines," + BASE_DN;
	public static final String BIND_DN = "cn=admin," + BASE_DN;
	public static final String PASSWORD = "registry";

	private final InMemoryDirectoryServer m_oServer;

	private RegistryDirectory(InMemoryDirectoryServer oServer)
	{
		m_oServer = oServer;
	}

	public static RegistryDirectory Start(int iPort, Reader oLdif) throws Exception
	{
		InMemoryDirectoryServerConfig oConfig = new InMemoryDirectoryServerConfig(BASE_DN);
		oConfig.setSchema(null);
		oConfig.setGenerateOperationalAttributes(false);
		oConfig.addAdditionalBindCredentials(BIND_DN, PASSWORD);
		oConfig.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("registry", InetAddress.getLoopbackAddress(), iPort, null));
		InMemoryDirectoryServer oServer = new InMemoryDirectoryServer(oConfig);
		oServer.add("dn: " + BASE_DN, "objectClass: domain", "dc: experience");
		oServer.add("dn: " + ROOT_DN, "objectClass: registryKey", "cn: AllMachines");
		try (LDIFReader oReader = new LDIFReader(new BufferedReader(oLdif)))
		{
			Entry oEntry;
			while ((oEntry = oReader.readEntry()) != null)
			{
				if (!oEntry.hasAttribute("objectClass"))
					oEntry.addAttribute("objectClass", "registryKey");
				oServer.add(oEntry);
			}
		}
		oServer.startListening();
		return new RegistryDirectory(oServer);
	}

	/** A free port, loaded from the LDIF text. */
	public static RegistryDirectory Start(String sLdif) throws Exception
	{
		return Start(0, new StringReader(sLdif));
	}

	public int GetPort()
	{
		return m_oServer.getListenPort();
	}

	/** The argument of CRegistry.Init for this directory. */
	public String GetInitString()
	{
		return "ldap://127.0.0.1:" + GetPort() + "|" + BIND_DN + "|" + PASSWORD;
	}

	public void Stop()
	{
		m_oServer.shutDown(true);
	}

	public static void main(String[] args) throws Exception
	{
		RegistryDirectory oDir = Start(args.length > 1 ? Integer.parseInt(args[1]) : 0, new FileReader(args[0]));
		System.out.println(oDir.GetInitString());
		Thread.currentThread().join();
	}
}

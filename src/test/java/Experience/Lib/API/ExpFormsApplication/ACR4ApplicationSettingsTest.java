/*
 * Checks that ACR4ApplicationSettings reads an application's GUI XML strings from its entry under
 * Software in an in-process directory, once CRegistry.Init points the registry there. Each test
 * stops its directory in finally, so the directory is shut down even when an assertion fails.
 */
package Experience.Lib.API.ExpFormsApplication;

import static org.junit.jupiter.api.Assertions.*;

import Experience.Lib.API.Registry.CRegistry;
import Experience.Lib.Exceptions.ExpException;
import Stubs.Registry.RegistryDirectory;

import java.io.FileReader;

import org.junit.jupiter.api.Test;

class ACR4ApplicationSettingsTest {
	@Test
	void readsSoftwareKeyOfTheApplication() throws Exception
	{
		RegistryDirectory oDir = RegistryDirectory.Start(0, new FileReader("stubs/java/Stubs/Registry/registry.ldif"));
		try
		{
			CRegistry.Init(oDir.GetInitString());
			ACR4ApplicationSettings oSettings = new ACR4ApplicationSettings("Viewer");
			oSettings.Read();
			assertEquals("<exppanel name=\"main\"/>", oSettings.getApplicationGUI());
			assertEquals("<exptoolbar name=\"tools\"/>", oSettings.getToolBarGUI());
			assertEquals("<exppanel name=\"sensors\"/>", oSettings.getFormGUI("frmSensors"));
			assertNull(oSettings.getFormGUI("frmOther"));
		}
		finally
		{
			oDir.Stop();
		}
	}

	@Test
	void missingKeysAndAttributes() throws Exception
	{
		RegistryDirectory oDir = RegistryDirectory.Start(String.join("\n",
				"dn: cn=Software,cn=AllMachines,dc=experience", "cn: Software", "",
				"dn: cn=Plain,cn=Software,cn=AllMachines,dc=experience", "cn: Plain",
				"applicationGUI: <a/>", "commandGUI: <c/>", "",
				"dn: cn=Half,cn=Software,cn=AllMachines,dc=experience", "cn: Half", "applicationGUI: <a/>", ""));
		try
		{
			CRegistry.Init(oDir.GetInitString());
			ACR4ApplicationSettings oSettings = new ACR4ApplicationSettings("Plain");
			oSettings.Read();
			// The toolbar GUI is taken from the commandGUI attribute. A form with no attribute
			// gives null rather than an exception.
			assertEquals("<c/>", oSettings.getToolBarGUI());
			assertNull(oSettings.getFormGUI("frmSensors"));
			// Half has applicationGUI but no commandGUI, and Read must throw for it.
			assertThrows(ExpException.class, () -> new ACR4ApplicationSettings("Half").Read());
		}
		finally
		{
			oDir.Stop();
		}
	}
}

/*
 * Runs CRegistry against a stub directory loaded from LDIF text, so that a backslash key path such
 * as Data\Suppliers\MapData maps onto nested cn entries under AllMachines. One test walks the tree
 * through CRegistryKey by path, by index and by name, and there an absent key or attribute comes
 * back as null. The other test goes through RegistryHandler, which throws ExpException for the
 * same absences. The directory is started and CRegistry initialised once, before either test runs.
 */
package Experience.Lib.API.Registry;

import static org.junit.jupiter.api.Assertions.*;

import Experience.Lib.Exceptions.ExpException;
import Stubs.Registry.RegistryDirectory;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CRegistryTest {
	static RegistryDirectory s_oDir;

	@BeforeAll
	static void start() throws Exception
	{
		// Each record is a dn line, its cn and any attributes, ended by a blank line; only the
		// Rain leaf carries the Supplier and Description attributes.
		s_oDir = RegistryDirectory.Start(String.join("\n",
				"dn: cn=Data,cn=AllMachines,dc=experience", "cn: Data", "",
				"dn: cn=Suppliers,cn=Data,cn=AllMachines,dc=experience", "cn: Suppliers", "",
				"dn: cn=MapData,cn=Suppliers,cn=Data,cn=AllMachines,dc=experience", "cn: MapData", "",
				"dn: cn=Rain,cn=MapData,cn=Suppliers,cn=Data,cn=AllMachines,dc=experience", "cn: Rain",
				"Supplier: Sup.Rain", "Description: Pioggia", ""));
		CRegistry.Init(s_oDir.GetInitString());
	}

	@AfterAll
	static void stop()
	{
		s_oDir.Stop();
	}

	@Test
	void readsByPathAndByIndex() throws Exception
	{
		CRegistryKey oKey = CRegistry.GetAllMachineRootKey().GetSubKeyFar("Data\\Suppliers\\MapData");
		assertEquals("MapData", oKey.GetKeyName());
		assertEquals(1, oKey.GetSubKeysCount());
		CRegistryKey oSub = oKey.GetSubKey(0);
		assertEquals("Rain", oSub.GetKeyName());
		// The count is 2 although the entry also has a cn line, so the naming cn is not listed as
		// an attribute.
		assertEquals(2, oSub.GetAttributesCount());
		// Index 0 is Description even though the entry lists Supplier first, so attribute indices
		// do not follow the LDIF order.
		assertEquals("Description", oSub.GetAttribute(0).GetName());
		assertEquals("Pioggia", oSub.GetAttribute(0).GetStringValue());
		assertEquals("Sup.Rain", oSub.GetAttribute("Supplier").m_value);
		assertNull(oKey.GetSubKey("Snow"));
		assertNull(oSub.GetAttribute("Legend"));
		// One missing step in the middle of the path makes the whole far lookup return null rather
		// than throw.
		assertNull(CRegistry.GetAllMachineRootKey().GetSubKeyFar("Data\\None\\MapData"));
	}

	@Test
	void handlerThrowsForAbsentKeyOrAttribute() throws Exception
	{
		RegistryHandler oHandler = new RegistryHandler();
		CRegistryKey oKey = oHandler.OpenAllMachinesKey("Data\\Suppliers\\MapData\\Rain");
		assertEquals("Pioggia", oHandler.ReadAttribute(oKey, "Description"));
		assertTrue(oHandler.ExistAttribute(oKey, "Supplier"));
		assertFalse(oHandler.ExistAttribute(oKey, "Legend"));
		assertThrows(ExpException.class, () -> oHandler.ReadAttribute(oKey, "Legend"));
		assertThrows(ExpException.class, () -> oHandler.OpenAllMachinesKey("Data\\Suppliers\\StaticLayers"));
	}
}

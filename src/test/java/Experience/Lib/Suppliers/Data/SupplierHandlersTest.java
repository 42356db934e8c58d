/*
 * Tests the supplier catalogues that are read from the registry. A directory server is started
 * with LDIF-style entries under Data\Suppliers, CRegistry is initialised against it, and the
 * MapData and StaticLayers handlers are then read back. Entries whose class is missing or is not a
 * supplier, and entries without a Supplier attribute, must surface as ExpException. The directory
 * lives for the whole class and is stopped after all tests.
 */
package Experience.Lib.Suppliers.Data;

import static org.junit.jupiter.api.Assertions.*;

import Experience.Lib.API.GUI.ColorData;
import Experience.Lib.API.GUI.Commander.Map.MarkerSymbolType;
import Experience.Lib.API.Registry.CRegistry;
import Experience.Lib.Exceptions.ExpException;
import Stubs.Registry.RegistryDirectory;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SupplierHandlersTest {
	static RegistryDirectory s_oDir;

	/**
	 * Builds one LDIF entry from a backslash path: the path parts are reversed into cn= components
	 * ahead of the root DN, the last part becomes cn, and each attribute goes on its own line. A
	 * blank line ends the entry; for example, Data\Suppliers gives dn: cn=Suppliers,cn=Data,
	 * followed by the root DN.
	 */
	static String Key(String sPath, String... asAttr)
	{
		StringBuilder sb = new StringBuilder("dn: ");
		// The regex "\\\\" matches a single backslash.
		String[] as = sPath.split("\\\\");
		for (int i = as.length - 1; i >= 0; i--) sb.append("cn=").append(as[i]).append(',');
		sb.append(RegistryDirectory.ROOT_DN).append("\ncn: ").append(as[as.length - 1]).append('\n');
		for (String s : asAttr) sb.append(s).append('\n');
		return sb.append('\n').toString();
	}

	@BeforeAll
	static void start() throws Exception
	{
		s_oDir = RegistryDirectory.Start(Key("Data") + Key("Data\\Suppliers") + Key("Data\\Suppliers\\MapData")
				+ Key("Data\\Suppliers\\MapData\\Rain", "Description: Pioggia osservata", "Supplier: " + RainObservationSupplier.class.getName())
				+ Key("Data\\Suppliers\\MapData\\Nessuno", "Description: Senza classe", "Supplier: Experience.Nessuno")
				+ Key("Data\\Suppliers\\MapData\\Oggetto", "Description: Non un fornitore", "Supplier: java.lang.Object")
				+ Key("Data\\Suppliers\\StaticLayers")
				+ Key("Data\\Suppliers\\StaticLayers\\Fiumi", "Description: Fiumi", "Supplier: -", "Legend: Corsi d'acqua",
						"Source: fiumi.shp", "FillColor: 0000FF", "LineColor: 102030", "MarkerSymbol: Square")
				+ Key("Data\\Suppliers\\StaticLayers\\Bacini", "Description: Bacini", "Supplier: -", "Legend: Bacini", "Source: bacini.shp")
				+ Key("Data\\Suppliers\\Broken") + Key("Data\\Suppliers\\Broken\\X", "Description: Senza fornitore"));
		// CRegistry is initialised only after the directory is running, because it needs the init
		// string of the running server.
		CRegistry.Init(s_oDir.GetInitString());
	}

	@AfterAll
	static void stop()
	{
		s_oDir.Stop();
	}

	@Test
	void mapDataCatalogue() throws Exception
	{
		MapDataSupplierHandler oHandler = new MapDataSupplierHandler();
		// All three MapData entries are listed, including those whose class cannot be loaded or is
		// not a supplier; errors appear only when a descriptor is requested.
		assertEquals(3, oHandler.GetMapDataNames().size());
		// Rain's position is looked up rather than assumed, so the test does not depend on listing
		// order.
		int iRain = oHandler.GetMapDataNames().indexOf(oHandler.GetMapDataNames().stream()
				.filter(o -> o.getContainedObject().equals("Rain")).findFirst().get());
		assertEquals("Pioggia osservata", oHandler.GetMapDataNames().get(iRain).toString());
		assertTrue(oHandler.GetDescriptorFor("Rain") instanceof RainObservationSupplier);
		assertTrue(oHandler.GetDescriptorAt(iRain) instanceof RainObservationSupplier);
		assertEquals(RainObservationSupplier.class.getName(), oHandler.GetSupplierClassNameFor("Rain"));
		// A missing class, a non-supplier class and an unknown name each throw, and index 3 is
		// past the three entries.
		for (String s : new String[] { "Nessuno", "Oggetto", "Grandine" })
			assertThrows(ExpException.class, () -> oHandler.GetDescriptorFor(s), s);
		assertThrows(ExpException.class, () -> oHandler.GetDescriptorAt(3));
	}

	@Test
	void staticLayersCatalogue() throws Exception
	{
		StaticDataSupplierHandler oHandler = new StaticDataSupplierHandler();
		assertEquals("Corsi d'acqua", oHandler.GetLegendFor("Fiumi"));
		assertEquals("bacini.shp", oHandler.GetSourceFor("Bacini"));
		ColorData oFill = oHandler.GetFillColorFor("Fiumi"), oLine = oHandler.GetLineColorFor("Fiumi");
		// Colours are hex RRGGBB, so 0000FF gives blue 255 and 102030 gives red 0x10.
		assertEquals(255, oFill.getBlue());
		assertEquals(0x10, oLine.getRed());
		assertEquals(MarkerSymbolType.Square, oHandler.GetMarkerSymbolFor("Fiumi"));
		// Senza attributi di stile: nessun colore e nessun simbolo
		assertNull(oHandler.GetFillColorFor("Bacini"));
		assertNull(oHandler.GetLineColorFor("Bacini"));
		assertNull(oHandler.GetMarkerSymbolFor("Bacini"));
		// Index 2 is past the two static layers.
		assertThrows(ExpException.class, () -> oHandler.GetLegendAt(2));
	}

	@Test
	void entryWithoutSupplierFails()
	{
		ExpException e = assertThrows(ExpException.class, () -> new DataSupplierHandler().ReadFromKey("Broken"));
		// The message ends with the registry path of the missing attribute, X\Supplier.
		assertTrue(e.getMessage().endsWith("X\\Supplier"), e.getMessage());
	}
}

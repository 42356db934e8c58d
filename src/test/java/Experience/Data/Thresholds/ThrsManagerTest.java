/*
 * Runs ThrsManager.main against an in-process directory that holds hydrometer threshold XML, with
 * the id CSV and the output XML in a temporary folder, and checks the file it writes. Before each
 * test the directory, three system properties and a log handler on the Experience logger are set
 * up, and after it they are undone, so no test sees another's setup. In the expected output,
 * sensor ids listed in the CSV are replaced and the other ids are kept.
 */
package Experience.Data.Thresholds;

import static org.junit.jupiter.api.Assertions.*;

import Stubs.Registry.RegistryDirectory;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Vector;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ThrsManagerTest {
	@TempDir
	Path m_oDir;
	RegistryDirectory m_oRegistry;
	/**
	 * Collects every message published to the Experience logger, so a test can look for the final
	 * DONE! message.
	 */
	Vector<String> m_asLog = new Vector<String>();
	Handler m_oHandler = new Handler() {
		public void publish(LogRecord oRecord) { m_asLog.add(oRecord.getMessage()); }
		public void flush() {}
		public void close() {}
	};

	@BeforeEach
	void start() throws Exception
	{
		// The last entry, node 2 under Sensors, carries in its IDROMETRO attribute the XML whose
		// sensor ids the tool rewrites.
		m_oRegistry = RegistryDirectory.Start(String.join("\n",
				"dn: cn=Data,cn=AllMachines,dc=experience", "cn: Data", "",
				"dn: cn=Thresholds,cn=Data,cn=AllMachines,dc=experience", "cn: Thresholds", "",
				"dn: cn=Sensors,cn=Thresholds,cn=Data,cn=AllMachines,dc=experience", "cn: Sensors", "",
				"dn: cn=2,cn=Sensors,cn=Thresholds,cn=Data,cn=AllMachines,dc=experience", "cn: 2",
				"IDROMETRO: <thrs><sensor id=\"5\" v=\"1\"/><sensor id=\"55\" v=\"2\"/><sensor id=\"7\" v=\"3\"/></thrs>", ""));
		System.setProperty("ThrsManager.Registry", m_oRegistry.GetInitString());
		System.setProperty("ThrsManager.IdFile", m_oDir.resolve("id.csv").toString());
		System.setProperty("ThrsManager.OutFile", m_oDir.resolve("thrs.xml").toString());
		Logger.getLogger("Experience").addHandler(m_oHandler);
	}

	@AfterEach
	void stop()
	{
		Logger.getLogger("Experience").removeHandler(m_oHandler);
		System.clearProperty("ThrsManager.Registry");
		System.clearProperty("ThrsManager.IdFile");
		System.clearProperty("ThrsManager.OutFile");
		m_oRegistry.Stop();
	}

	@Test
	void replacesRupaIdsAndWritesFile() throws Exception
	{
		// A header line comes first, then RUPA;EXPERIENCE pairs. Spaces around the separator, as
		// in '7 ; 7002', are expected to be ignored, and 55 has no pair, so it keeps its id.
		Files.writeString(m_oDir.resolve("id.csv"), "RUPA;EXPERIENCE\n5;5001\n7 ; 7002\n");
		ThrsManager.main(new String[0]);
		assertEquals("<thrs><sensor id=\"5001\" v=\"1\"/><sensor id=\"55\" v=\"2\"/><sensor id=\"7002\" v=\"3\"/></thrs>",
				Files.readString(m_oDir.resolve("thrs.xml")));
		assertTrue(m_asLog.contains("DONE!"));
	}

	@Test
	void skipsMalformedIdLine() throws Exception
	{
		// A line with three fields and a line with one field are skipped without aborting: only 7
		// becomes 7002, while 5 and 55 stay as they are.
		Files.writeString(m_oDir.resolve("id.csv"), "RUPA;EXPERIENCE\n5;5001;9\n55\n7;7002\n");
		ThrsManager.main(new String[0]);
		assertEquals("<thrs><sensor id=\"5\" v=\"1\"/><sensor id=\"55\" v=\"2\"/><sensor id=\"7002\" v=\"3\"/></thrs>",
				Files.readString(m_oDir.resolve("thrs.xml")));
	}
}

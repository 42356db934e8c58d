package Experience.NativeInterfaces.StationLibMerged;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import Experience.Corba.StructuresDefinition.StationAnagEx;

class StationLibMerged4PyTest
{
	@Test
	void Main() throws Exception
	{
		System.setProperty("ExpSensConfFolder", "stubs/data/etc");
		System.setProperty("ConfigFile", "stubs/data/etc/expSensMerged.conf");
		PrintStream oOut = System.out;
		ByteArrayOutputStream oBuf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(oBuf, true));
		try { StationLibMerged4Py.main(new String[0]); } finally { System.setOut(oOut); }
		// CF: 2 stations x 2 sensors, 44928 first; then DROPS4, 44928 first
		assertEquals("0\n4\n", oBuf.toString().substring(oBuf.toString().lastIndexOf("...\n") + 4));
	}

	@Test
	void IdsForPython(@TempDir Path oDir) throws Exception
	{
		System.setProperty("ExpSensConfFolder", "stubs/data/etc");
		System.loadLibrary("ExpSensori40_amd64");
		StationLibMerged_NoCorbaTest.identity(oDir);
		StationLibMerged4Py oPy = new StationLibMerged4Py();
		StationAnagEx[] aoList = oPy.lib.GetStationsEx(new int[0], new int[0], "");
		int iGenova = aoList[1].m_arrSensorsAnag[1].m_iStationId;
		assertArrayEquals(new int[] {51002, 2}, oPy.getOriginalSensorId(iGenova));
		assertArrayEquals(new int[] {601, 2}, oPy.getOriginalStationId(aoList[1].m_iStationId));
		assertArrayEquals(new int[] {502, 1}, oPy.getOriginalStationId(aoList[0].m_iStationId));
		// CF 44929 was never listed (its station is taken from DROPS4): its twin's merged id
		assertEquals(iGenova, oPy.getMergedSensorId(44929, 1));
		assertArrayEquals(new int[] {44929, 1}, oPy.getPairedSensorId(51002, 2));
		assertArrayEquals(new int[] {601, 2}, oPy.getPairedStationId(501, 1));
		assertArrayEquals(new int[] {-1, -1}, oPy.getPairedSensorId(44930, 1));
		assertArrayEquals(new int[] {-1, -1}, oPy.getPairedStationId(602, 2));
	}
}

/*
 * Tests StationLibMerged over a StationSupplierDrops started on loopback, with the identity
 * database from StationLibMerged_NoCorbaTest. lib() sets up the configuration, the native library,
 * the identity database and the DROPS server address before building the library. The tests then
 * list stations and read sensor data one sensor at a time and as arrays. They also fill station
 * records by merged id and by name, including names found in only one of the two databases.
 */
package Experience.NativeInterfaces.StationLibMerged;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import Experience.Corba.StructuresDefinition.FloatArrayArrayHolder;
import Experience.Corba.StructuresDefinition.FloatArrayHolder;
import Experience.Corba.StructuresDefinition.LongArrayHolder;
import Experience.Corba.StructuresDefinition.StationAnag;
import Experience.Corba.StructuresDefinition.StationAnagEx;
import Experience.Corba.StructuresDefinition.StationAnagHolder;
import Experience.Lib.Suppliers.Drops.SrvDROPS;
import Stubs.Station.StationSupplierDrops;

class StationLibMergedTest
{
	/** The merged library over StationSupplierDrops, with the identity DB in oDir (Genova CF = Genova Centro). */
	static StationLibMerged lib(Path oDir) throws Exception
	{
		System.setProperty("ExpSensConfFolder", "stubs/data/etc");
		System.loadLibrary("ExpSensori40_amd64");
		StationLibMerged_NoCorbaTest.identity(oDir);
		// The supplier is started on port 0, and the port that start returns is the one the DROPS
		// client is given, so no fixed port is needed.
		SrvDROPS.setSrvExpDropsApp("127.0.0.1");
		SrvDROPS.setPortExpDropsApp(StationSupplierDrops.start(0));
		// Each call builds fresh MergedID objects for stations and sensors, so merged ids in each
		// test depend only on the order in which that test's own calls meet the records.
		return new StationLibMerged(null, new MergedID(), new MergedID());
	}

	@Test
	void OverStationSupplierDrops(@TempDir Path oDir) throws Exception
	{
		StationLibMerged oLib = lib(oDir);

		// Empty filters return all three merged stations. The assertions below rely on this order,
		// with Chiavari at index 0, Genova Centro at 1 and Savona at 2.
		StationAnagEx[] aoList = oLib.GetStationsEx(new int[0], new int[0], "");
		assertEquals(List.of("Chiavari", "Genova Centro", "Savona"), StationLibMerged_NoCorbaTest.names(aoList));
		// The first sensor entry of each station is used as the merged sensor id for the data
		// calls.
		int iGenova = aoList[1].m_arrSensorsAnag[0].m_iStationId, iChiavari = aoList[0].m_arrSensorsAnag[0].m_iStationId;
		FloatArrayHolder oValues = new FloatArrayHolder();
		LongArrayHolder oDates = new LongArrayHolder();
		// From 00:00 to 02:00 with a 3600 s step, three hourly values come back. Genova's values
		// are the same as in StationLibMerged_NoCorbaTest, where CF fills the hour that DROPS4
		// lacks.
		oLib.GetSensorData(2, iGenova, "202401010000", "202401010200", 3600, oValues, oDates);
		assertArrayEquals(new float[] {0.2f, 3.4f, 2.0f}, oValues.value);
		oLib.GetSensorData(2, iChiavari, "202401010000", "202401010200", 3600, oValues, oDates);
		assertArrayEquals(new float[] {0f, 0.4f, 1.0f}, oValues.value);
		FloatArrayArrayHolder oArr = new FloatArrayArrayHolder();
		// The rows of the result follow the order of the requested ids: Chiavari first, then
		// Genova.
		oLib.GetSensorData_arr(2, new int[] {iChiavari, iGenova}, "202401010000", "202401010200", 3600, oArr, oDates);
		assertArrayEquals(new float[][] {{0f, 0.4f, 1.0f}, {0.2f, 3.4f, 2.0f}}, oArr.value);

		// Only the station id is set. The string fields start empty so the assertion shows that
		// FillStationAnag filled in the name.
		StationAnagHolder oStation = new StationAnagHolder(new StationAnag("", "", "", "", "", "", 0, 0, 0, aoList[0].m_iStationId));
		oLib.FillStationAnag(oStation);
		assertEquals(List.of("Chiavari", aoList[0].m_iStationId), List.of(oStation.value.m_sName, oStation.value.m_iStationId));
	}

	@Test
	void StationByNameInOneDatabaseOnly(@TempDir Path oDir) throws Exception
	{
		StationLibMerged oLib = lib(oDir);
		StationAnagEx[] aoList = oLib.GetStationsEx(new int[0], new int[0], "");
		// Chiavari only in CF, Savona only in DROPS4
		StationAnagHolder oStation = new StationAnagHolder(new StationAnag("Chiavari", "", "", "", "", "", 0, 0, 0, 0));
		oLib.FillStationAnagByName(oStation);
		// The merged id found by name equals the one GetStationsEx gave Chiavari, and code and
		// longitude come from that station's record.
		assertEquals(List.of(aoList[0].m_iStationId, "CHI", 9.32f), List.of(oStation.value.m_iStationId, oStation.value.m_sCode, oStation.value.m_fLon));
		oStation.value = new StationAnag("Savona", "", "", "", "", "", 0, 0, 0, 0);
		oLib.FillStationAnagByName(oStation);
		assertEquals(List.of(aoList[2].m_iStationId, "SAV", 8.48f), List.of(oStation.value.m_iStationId, oStation.value.m_sCode, oStation.value.m_fLon));
	}
}

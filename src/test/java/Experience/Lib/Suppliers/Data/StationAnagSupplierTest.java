/*
 * Tests StationAnagSupplier against a local station server that is started once for the whole
 * class. The server's port is put into SrvDROPS before the supplier is built, so all tests share
 * one server and one supplier. The tests cover filtered station queries, export of stations as a
 * shapefile, insertion of an unknown sensor and the service start time.
 */
package Experience.Lib.Suppliers.Data;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import Experience.Corba.StructuresDefinition.*;
import Experience.Lib.Services.StationService.SensorClass;
import Experience.Lib.Suppliers.Drops.SrvDROPS;
import Stubs.Station.StationServer;

class StationAnagSupplierTest
{
	/**
	 * Epoch seconds taken before the server starts; this is the lower bound for the reported
	 * service start time.
	 */
	static int s_iBeforeStart;
	static StationAnagSupplier s_oSupplier;

	@BeforeAll
	static void start() throws Exception
	{
		s_iBeforeStart = (int)(System.currentTimeMillis() / 1000);
		SrvDROPS.setSrvExpDropsApp("127.0.0.1");
		// Starting with port 0 returns the port actually bound, which SrvDROPS then uses to reach
		// the server.
		SrvDROPS.setPortExpDropsApp(StationServer.start(StationServer.DATA_FILE, 0));
		s_oSupplier = new StationAnagSupplier("DROPS4");
	}

	/**
	 * Maps stations to their names so that results can be compared in order.
	 */
	static List<String> names(StationAnagEx[] ao)
	{
		return Arrays.stream(ao).map(o -> o.m_sName).toList();
	}

	@Test
	void stationsWithFilters() throws Exception
	{
		FilterData oSV = new FilterData(new FilterField("district"), new FilterOperation("="), "sv");
		// Filters combine: adding altitude > 100 to district = sv keeps only the station that
		// meets both.
		assertEquals(List.of("Savona", "Monte Beigua"), names(s_oSupplier.GetStationsEx(new int[0], new int[0], "", new FilterData[] { oSV })));
		FilterData oHigh = new FilterData(new FilterField("altitude"), new FilterOperation(">"), "100");
		assertEquals(List.of("Monte Beigua"), names(s_oSupplier.GetStationsEx(new int[0], new int[0], "", new FilterData[] { oSV, oHigh })));
	}

	@Test
	void stationShapeFile(@TempDir Path oDir) throws Exception
	{
		// the thermometer stations: Genova Centro, Savona, Monte Beigua
		Path oShp = Path.of(s_oSupplier.GetStationShapeFile(oDir.resolve("stazioni").toString(), new int[] { 5 }, ""));
		// From offset 32 on, the .shp is read little-endian, and shape type 1 (point) is stored at
		// offset 32. The file is a 100-byte header plus 28 bytes per point record: an 8-byte
		// record header, a 4-byte type and two doubles.
		ByteBuffer shp = ByteBuffer.wrap(Files.readAllBytes(oShp)).order(ByteOrder.LITTLE_ENDIAN);
		assertEquals(List.of(1, 100 + 3 * 28), List.of(shp.getInt(32), Files.readAllBytes(oShp).length));
		// The second record starts at 128, with x 12 bytes in and y 20 bytes in, which gives
		// Savona at 8.48, 44.31.
		assertEquals(List.of(8.48f, 44.31f), List.of((float)shp.getDouble(100 + 28 + 12), (float)shp.getDouble(100 + 28 + 20)));
		ByteBuffer dbf = ByteBuffer.wrap(Files.readAllBytes(oDir.resolve("stazioni/stations.dbf"))).order(ByteOrder.LITTLE_ENDIAN);
		// The dBase header holds the record count at offset 4, the header length at 8 and the
		// record length at 10. Splitting the records on runs of spaces and skipping the first
		// piece leaves one id-and-name string per station.
		assertEquals(3, dbf.getInt(4));
		String sRecords = new String(dbf.array(), dbf.getShort(8), 3 * dbf.getShort(10));
		assertEquals(List.of("101Genova Centro", "102Savona", "103Monte Beigua"), Arrays.stream(sRecords.split("  +")).skip(1).toList());
		assertTrue(Files.exists(oDir.resolve("stazioni/stations.shx")));
	}

	@Test
	void newUnknownSensorIsListed() throws Exception
	{
		// A return of 0 means the insert succeeded. The new station gets id 105 and its sensor
		// gets id 208 and class 99.
		assertEquals(0, s_oSupplier.InsertNewUnknownSensor(9.1f, 44.2f, 0, "Boa Genova", "Genova", "GE", "Liguria", "Italia", "Ondametro", "m", "BGE", "LIG"));
		StationAnagEx[] ao = s_oSupplier.GetStationsEx(SensorClass.UNKNOWN, "");
		StationAnagEx oNew = ao[ao.length - 1];
		assertEquals(List.of(105, "Boa Genova", "BGE", 44.2f), List.of(oNew.m_iStationId, oNew.m_sName, oNew.m_sCode, oNew.m_fLat));
		assertEquals(List.of(208, 99, "Ondametro"), List.of(oNew.m_arrSensorsAnag[0].m_iStationId, oNew.m_arrSensorsAnag[0].m_iClass, oNew.m_arrSensorsAnag[0].m_sDescription));
	}

	@Test
	void serviceStartTime() throws Exception
	{
		int iStart = s_oSupplier.GetServiceStartTime();
		assertTrue(s_iBeforeStart <= iStart && iStart <= System.currentTimeMillis() / 1000, "" + iStart);
	}
}

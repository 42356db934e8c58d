/*
 * Exercises SrvDROPS against a local StationServer. The tests cover station and sensor lookups,
 * the geo-supervisor variant of the station lists, sensor data series, and the retry path when the
 * service disappears. SrvDROPS keeps its host, port, flags and retry delay in static state, so
 * initOnStandIns runs once for the class and every test shares it. Tests that change a setting put
 * it back in a finally block so the others see the defaults.
 */
package Experience.Lib.Suppliers.Drops;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.omg.CORBA.IntHolder;

import Experience.Corba.StructuresDefinition.*;
import Experience.Lib.Exceptions.ExpException;
import Stubs.Station.StationServer;

class SrvDROPSTest
{
	/** Starts the station stand-ins and SrvDROPS on them (loopback naming port). */
	static void initOnStandIns() throws Exception
	{
		// Host and port are set before Init. The port is whatever StationServer.start bound when
		// it was asked for port 0.
		SrvDROPS.setSrvExpDropsApp("127.0.0.1");
		SrvDROPS.setPortExpDropsApp(StationServer.start(StationServer.DATA_FILE, 0));
		SrvDROPS.Init();
	}

	@BeforeAll
	static void start() throws Exception
	{
		initOnStandIns();
	}

	@Test
	void stationsAndSensors() throws Exception
	{
		DataSourceHandle h = SrvDROPS.getStationServiceDataSource();
		// The window 8–9° E, 44–44.5° N is expected to hold three stations;
		// geoSupervisorStationLists repeats this query with the supervisor flag on.
		StationAnagEx[] ao = SrvDROPS.GetStationsByGeoWinEx(h, 8f, 44f, 9f, 44.5f, new int[0], new int[] { 2 }, "");
		assertEquals(3, ao.length);
		assertEquals(1, SrvDROPS.GetStationsEx(h, new int[] { 2 }, new int[] { 5 }, "LIG").length);
		assertEquals("Termometro Genova", SrvDROPS.GetSensorList(h, new int[] { 101 })[0][1].m_sDescription);
		StationAnagHolder oSt = new StationAnagHolder(new StationAnag("monte beigua", "", "", "", "", "", 0, 0, 0, 0));
		// FillDataStationByName returns 0 and fills in the id 103 from the name. FillDataStation
		// then works the other way and fills the name from the id 104.
		assertEquals(0, SrvDROPS.FillDataStationByName(h, oSt));
		assertEquals(103, oSt.value.m_iStationId);
		oSt.value.m_iStationId = 104;
		SrvDROPS.FillDataStation(h, oSt);
		assertEquals("La Spezia", oSt.value.m_sName);
		assertEquals(2, SrvDROPS.GetSupplierList(h).length);
		LongArrayHolder oDB = new LongArrayHolder(), oOrig = new LongArrayHolder();
		// Each input sensor id yields a database id in oDB and an original id in oOrig, in input
		// order: 205 → (1, 5) and 207 → (2, 27).
		SrvDROPS.GetOriginalSensorID(h, new int[] { 205, 207 }, oDB, oOrig);
		assertArrayEquals(new int[] { 1, 2 }, oDB.value);
		assertArrayEquals(new int[] { 5, 27 }, oOrig.value);
	}

	@Test
	void geoSupervisorStationLists() throws Exception
	{
		DataSourceHandle h = SrvDROPS.getStationServiceDataSource();
		// The flag is static, so it is reset in finally to keep the other tests on the default
		// lists.
		SrvDROPS.setGeoSupervisorActive(true);
		try
		{
			assertEquals(1, SrvDROPS.GetStationsEx(h, new int[] { 2 }, new int[] { 5 }, "LIG").length);
			StationAnagEx[] ao = SrvDROPS.GetStationsByGeoWinEx(h, 8f, 44f, 9f, 44.5f, new int[0], new int[] { 2 }, "");
			assertEquals(3, ao.length);
			assertEquals("Pluviometro Beigua", ao[2].m_arrSensorsAnag[0].m_sDescription);
		}
		finally
		{
			SrvDROPS.setGeoSupervisorActive(false);
		}
	}

	@Test
	void sensorData() throws Exception
	{
		DataSourceHandle h = SrvDROPS.getStationServiceDataSource();
		FloatArrayArrayHolder oData = new FloatArrayArrayHolder();
		LongArrayHolder oDates = new LongArrayHolder();
		// From 00:00 to 03:00 at 3600 s both ends count: 3 h / 1 h + 1 = 4 dates, 3600 s apart.
		// The unknown sensor 0 gets the no-data value -9999 in every slot.
		SrvDROPS.GetSensorData_arr(h, 5, new int[] { 202, 0 }, "202401010000", "202401010300", 3600, oData, oDates);
		assertArrayEquals(new int[] { 1704067200, 1704070800, 1704074400, 1704078000 }, oDates.value);
		assertArrayEquals(new float[] { 12f, 11.6f, 11.2f, -9999f }, oData.value[0]);
		assertArrayEquals(new float[] { -9999f, -9999f, -9999f, -9999f }, oData.value[1]);
		LongArrayHolder oStart = new LongArrayHolder(), oStep = new LongArrayHolder();
		IntHolder oMcm = new IntHolder();
		// A one-hour raw read of sensor 201 gives three values, and oMcm is set to 1800.
		SrvDROPS.GetSensoriData_Raw(h, 2, new int[] { 201 }, "202401010000", "202401010100", oData, oStart, oStep, oMcm);
		assertArrayEquals(new float[] { 0f, 0.4f, 1.2f }, oData.value[0]);
		assertEquals(1800, oMcm.value);
		assertEquals(-9999f, SrvDROPS.GetNoDataValue());
		assertEquals(-9998f, SrvDROPS.GetUndefValue());
	}

	@Test
	void retryOnSystemException() throws Exception
	{
		Field oDelay = SrvDROPS.class.getDeclaredField("iRETRY_msDelay");
		oDelay.setAccessible(true);
		// Retries normally wait 60000 ms. The private static delay is cut to 10 ms through
		// reflection so the exhausted retries end quickly, and it is restored in finally.
		oDelay.setInt(null, 10);
		try
		{
			StationServer.stop();
			// With the server stopped, every retry fails and the call ends in an ExpException
			// carrying this message.
			ExpException e = assertThrows(ExpException.class, SrvDROPS::GetUndefValue);
			assertEquals("Retry terminati", e.getMessage());
			// service back under a new reference: the retry looks it up again and the call completes
			StationServer.start(StationServer.DATA_FILE, 0);
			assertEquals(-9998f, SrvDROPS.GetUndefValue());
		}
		finally
		{
			oDelay.setInt(null, 60000);
		}
	}
}

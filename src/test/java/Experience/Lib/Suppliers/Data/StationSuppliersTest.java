/*
 * Covers StationAnagSupplier and StationDataSupplier over the station server on a free local port.
 * The first test checks station counts by window and sensor class, lookups by id and by name,
 * sensor lists and id mappings. The data tests check hourly and raw series, the no-data and
 * undefined markers, and rain maps with and without the hourly rainfall filter.
 */
package Experience.Lib.Suppliers.Data;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.omg.CORBA.IntHolder;

import Experience.Corba.StructuresDefinition.*;
import Experience.Data.ExpDate;
import Experience.Data.GeoRef.GeoWindow;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Services.StationService.SensorClass;
import Experience.Lib.Suppliers.Drops.SrvDROPS;
import Stubs.Station.StationServer;

class StationSuppliersTest
{
	@BeforeAll
	static void start() throws Exception
	{
		SrvDROPS.setSrvExpDropsApp("127.0.0.1");
		SrvDROPS.setPortExpDropsApp(StationServer.start(StationServer.DATA_FILE, 0));
	}

	@Test
	void anagSupplier() throws Exception
	{
		StationAnagSupplier oSupplier = new StationAnagSupplier("drops4");
		// Three rain gauges fall in the window 8-9 E by 44-44.5 N.
		assertEquals(3, oSupplier.GetStations(new GeoWindow(8f, 44f, 9f, 44.5f), SensorClass.PLUVIOMETRO, "").length);
		assertEquals(3, oSupplier.GetStationsEx(SensorClass.TERMOMETRO, "").length);
		assertEquals(4, oSupplier.GetStations(SensorClass.UNKNOWN, "").length);
		StationAnag oSt = new StationAnag("", "", "", "", "", "", 0, 0, 0, 102);
		// The lookup uses the id 102 given as the last constructor argument and fills in the
		// station's other fields.
		oSupplier.FillStationAnag(oSt);
		assertEquals("Savona", oSt.m_sName);
		oSt.m_sName = "LA SPEZIA";
		// The lookup by name overwrites the id, here with 104 for LA SPEZIA.
		oSupplier.FillStationAnagByName(oSt);
		assertEquals(104, oSt.m_iStationId);
		assertEquals(2, oSupplier.GetSensorList(new int[] { 102 })[0].length);
		assertEquals("Rete Comunale", oSupplier.GetSupplierList()[1].m_sName);
		LongArrayHolder oMerged = new LongArrayHolder();
		// Each pair of inputs at the same index yields one merged sensor id: (1, 6) gives 206 and
		// (2, 27) gives 207.
		oSupplier.GetMergedSensorID(new int[] { 1, 2 }, new int[] { 6, 27 }, oMerged);
		assertArrayEquals(new int[] { 206, 207 }, oMerged.value);
		LongArrayHolder oDB = new LongArrayHolder(), oOrig = new LongArrayHolder();
		oSupplier.GetOriginalStationID(new int[] { 103 }, oDB, oOrig);
		assertEquals(7, oOrig.value[0]);
		// An unknown sensor id and an unsupported data source name both throw ExpException instead
		// of returning empty results.
		assertThrows(ExpException.class, () -> oSupplier.GetOriginalSensorID(new int[] { 999 }, oDB, oOrig));
		assertThrows(ExpException.class, () -> new StationAnagSupplier("CF"));
	}

	@Test
	void dataSupplier() throws Exception
	{
		StationDataSupplier oSupplier = new StationDataSupplier("DROPS4");
		ExpDate dt1 = new ExpDate("202401010000"), dt2 = new ExpDate("202401010300");
		SensorAnag oRain = new SensorAnag(2, 201, "", ""), oTemp = new SensorAnag(5, 204, "", "");
		// From 00:00 to 03:00 at a 3600 s step the series has four values, because both end points
		// are included.
		assertArrayEquals(new float[] { 0f, 1.6f, 2.6f, 0f }, oSupplier.GetSensorData(oRain, dt1, dt2, 3600), 1e-5f);
		// sensors of two classes: rows in the caller's order
		float[][] aaf = oSupplier.GetSensorData(new SensorAnag[] { oTemp, oRain }, dt1, dt2, 3600);
		assertArrayEquals(new float[] { 13f, 12.8f, 12.4f, 12f }, aaf[0]);
		assertEquals(1.6f, aaf[1][1], 1e-5f);
		FloatArrayArrayHolder oData = new FloatArrayArrayHolder();
		LongArrayArrayHolder oTimes = new LongArrayArrayHolder();
		// Raw samples keep the sensor's own step, so the rain sample times are 1800 s apart.
		oSupplier.GetSensorData_Raw(new SensorAnag[] { oTemp, oRain }, dt1, new ExpDate("202401010030"), oData, oTimes);
		assertArrayEquals(new float[] { 0f, 0.4f }, oData.value[1]);
		assertEquals(oTimes.value[1][0] + 1800, oTimes.value[1][1]);
		// no samples in the period: an hourly series of -9998
		oSupplier.GetSensorData_Raw(new SensorAnag[] { oRain }, new ExpDate("202402010000"), new ExpDate("202402010200"), oData, oTimes);
		// The three values cover two hours because both ends of the period are included.
		assertArrayEquals(new float[] { -9998f, -9998f, -9998f }, oData.value[0]);
		assertEquals(-9999f, oSupplier.GetNoDataValue());
		assertEquals(-9998f, oSupplier.GetUndefValue());
		assertEquals(50f, oSupplier.GetHourlyRainfallFilter());
		IntHolder oX = new IntHolder(), oY = new IntHolder();
		// The grid dimensions come back through the IntHolders, and every cell must lie between
		// the smallest and largest gauge totals, 2 and 7.4.
		float[] afMap = oSupplier.GetRainmap(new GeoWindow(8f, 44f, 9f, 44.5f), 0.25f, 0.5f, "202401010000", "202401010200", 0f, oX, oY, 2, "");
		assertEquals(2, oX.value);
		assertEquals(2, oY.value);
		for (float f : afMap) assertTrue(f >= 2f && f <= 7.4f, "" + f);
	}

	@Test
	void filteredRainMap() throws Exception
	{
		// La Spezia alone, (04:00, 05:30]: 4, 60, 2 every half hour; 60 (120 mm/h) is over the 50 mm/h filter
		StationDataSupplier oSupplier = new StationDataSupplier("DROPS4");
		IntHolder oX = new IntHolder(), oY = new IntHolder();
		// The unfiltered map sums 4+60+2=66, while the filtered one drops the 60 sample and gives
		// 6.
		assertArrayEquals(new float[] { 66f, 66f }, oSupplier.GetRainmap(9.5f, 44f, 10f, 44.5f, 0.25f, 0.5f, "202401010400", "202401010530", 0f, oX, oY, 2, ""), 1e-4f);
		assertArrayEquals(new float[] { 6f, 6f }, oSupplier.GetRainmap_filtered(9.5f, 44f, 10f, 44.5f, 0.25f, 0.5f, "202401010400", "202401010530", 0f, oX, oY, 2, ""), 1e-4f);
	}
}

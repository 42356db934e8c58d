/*
 * Exercises CObservationSupplier over the three gauges in the 8-9 E by 44-44.5 N window. It covers
 * aggregated and raw series, series as known at a given time, calculation codes, WaterML output,
 * gridded, filtered and irregular maps, and a linear-regression temperature map. The server and
 * the station list are set up once and shared by all tests, and the rows of each result follow the
 * order of that station list.
 */
package Experience.Lib.Suppliers.Drops.AcroFourSuppliers;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import Experience.Corba.StructuresDefinition.StationAnagEx;
import Experience.Data.ExpDate;
import Experience.Lib.Suppliers.Drops.EObservationType;
import Experience.Lib.Suppliers.Drops.SrvDROPS;
import Stubs.Station.StationServer;

class CObservationSupplierTest
{
	/**
	 * The stations passed to every call; row i of each result belongs to station i.
	 */
	static Vector<StationAnagEx> s_aoStations;
	static CObservationSupplier s_oSupplier;

	@BeforeAll
	static void start() throws Exception
	{
		SrvDROPS.setSrvExpDropsApp("127.0.0.1");
		SrvDROPS.setPortExpDropsApp(StationServer.start(StationServer.DATA_FILE, 0));
		s_oSupplier = new CObservationSupplier();
		// Genova, Savona, Monte Beigua
		s_aoStations = new Vector<StationAnagEx>(Arrays.asList(SrvDROPS.GetStationsByGeoWinEx(SrvDROPS.getStationServiceDataSource(), 8f, 44f, 9f, 44.5f, new int[0], new int[] { 2 }, "")));
	}

	@Test
	void observations() throws Exception
	{
		ExpDate dt1 = new ExpDate("202401010000"), dt2 = new ExpDate("202401010300");
		CObservationDatas oData = s_oSupplier.GetByDataStations(dt1, dt2, 3600, s_aoStations, EObservationType.Pluviometer);
		assertEquals(4, oData.m_aoReferenceTimes.size());
		// Reference times step by 3600 s from the start with both ends included, so index 1 is
		// 3600 s after the start time 1704067200.
		assertEquals(1704070800, oData.m_aoReferenceTimes.get(1).GetTime());
		assertArrayEquals(new double[] { 0, 1.6, 2.6, 0 }, oData.m_adObservations[0], 1e-5);
		assertArrayEquals(new double[] { 1.0, 5.2, 2.2, 0.2 }, oData.m_adObservations[2], 1e-5);
		DataOut oRaw = new DataOut();
		// The raw call returns the stations' time step of 1800 s. Savona's half-hour samples up to
		// 01:00 give three values, with both ends included.
		assertEquals(1800, s_oSupplier.GetByDataStations_Raw(dt1, new ExpDate("202401010100"), s_aoStations, EObservationType.Pluviometer, oRaw));
		assertArrayEquals(new float[] { 0.2f, 0.2f, 0.8f }, oRaw.a2fData[1]);
		assertEquals(1704067200, oRaw.a1iStartTime[1]);
	}

	@Test
	void waterML() throws Exception
	{
		CObservationDatas oData = s_oSupplier.GetByDataStations(new ExpDate("202401010000"), new ExpDate("202401010300"), 3600, s_aoStations, EObservationType.Thermometer);
		// WaterML output is one document per station. Genova's four hourly times give three plain
		// values and one nil value, which the split does not count because of its attribute.
		String[] as = CObservationWaterMLWriter.WriteToStrings(oData);
		assertEquals(3, as.length);
		assertTrue(as[0].contains("<gml:pos srsName=\"urn:ogc:def:crs:EPSG::4326\">44.41 8.93</gml:pos>"));
		assertEquals(3, as[0].split("<wml2:value>").length - 1);
		assertTrue(as[0].contains("<wml2:value xsi:nil=\"true\"/>"));
		// Monte Beigua: no gml:id holds a space
		for (String s : as)
			assertFalse(s.matches("(?s).*gml:id=\"[^\"]*\\s.*"), s);
	}

	@Test
	void maps() throws Exception
	{
		SensorMapDrops oMap = s_oSupplier.GetMapEx(8f, 44f, 9f, 44.5f, 0.25f, 0.5f, "202401010000", "202401010200", 0.2f, -1f, 2, "");
		assertEquals(2, oMap.m_iDimX);
		assertEquals(2, oMap.m_iDimY);
		assertEquals(3, oMap.m_iNumTotalStations);
		assertEquals(3, oMap.m_iNumValidStations);
		// south-west cell: no station within the radius
		assertEquals(-1f, oMap.m_afMap[2]);
		// temperature plane through Monte Beigua (cell 0,0), Savona and Genova: their means over the period
		oMap = s_oSupplier.InterpolateWithLinearRegression(0, 8.47f, 44.13f, 9.07f, 44.53f, 0.2f, 0.2f, "202401010000", "202401010200", 1f);
		// The span 8.47-9.07 at a 0.2 step gives 3 columns and 44.13-44.53 at a 0.2 step gives 2
		// rows. On a plane, values along a row change by a constant step.
		assertEquals(3, oMap.m_iDimX);
		assertEquals(2, oMap.m_iDimY);
		assertEquals(4.3f, oMap.m_afMap[0], 1e-3f);
		assertEquals(oMap.m_afMap[1] - oMap.m_afMap[0], oMap.m_afMap[2] - oMap.m_afMap[1], 1e-3f);
	}

	@Test
	void observationsKnownAtTheirTime() throws Exception
	{
		// Genova known at 01:00: the sums of (00:00, 01:00], nothing later
		CObservationDatas oData = s_oSupplier.GetByDataStations_AT(new ExpDate("202401010000"), new ExpDate("202401010300"), 3600, s_aoStations, EObservationType.Pluviometer, 1704070800);
		// The last argument is the time the data were known, in epoch seconds; hours after it come
		// back as -9999.
		assertArrayEquals(new double[] { 0, 1.6, -9999, -9999 }, oData.m_adObservations[0], 1e-5);
	}

	@Test
	void calcCodesAndCompatibleTimeStep() throws Exception
	{
		// Savona: codes 0,0,3,1 of its first half-hours, the highest of each hour
		CObservationDatas oData = s_oSupplier.GetByDataStations_calccode(new ExpDate("202401010000"), new ExpDate("202401010200"), 3600, s_aoStations, EObservationType.Pluviometer);
		// Each hourly value takes the highest code among that hour's samples, and a station
		// without codes gets 0.
		assertArrayEquals(new double[] { 0.2, 1.0, 1.0 }, oData.m_adObservations[1], 1e-5);
		assertArrayEquals(new int[] { 0, 3, 1 }, oData.m_aiCalccodes[1]);
		assertArrayEquals(new int[] { 0, 0, 0 }, oData.m_aiCalccodes[0]);
		// the times of the raw samples, no values
		DataOut oRaw = new DataOut();
		// CompatibleTimeStep fills each series with -9999 and returns only the sample times and
		// the step.
		assertEquals(1800, s_oSupplier.GetByDataStations_CompatibleTimeStep(new ExpDate("202401010000"), new ExpDate("202401010100"), s_aoStations, EObservationType.Pluviometer, oRaw));
		assertArrayEquals(new float[] { -9999f, -9999f, -9999f }, oRaw.a2fData[1]);
		assertEquals(1704067200, oRaw.a1iStartTime[1]);
		assertEquals(1800, oRaw.a1iTimeStep[1]);
	}

	@Test
	void filteredMaps() throws Exception
	{
		// La Spezia alone, (04:00, 05:30]: 4, 60, 2 every half hour; 60 (120 mm/h) over the 50 mm/h filter
		assertEquals(66f, s_oSupplier.GetMapEx(9.5f, 44f, 10f, 44.5f, 0.25f, 0.5f, "202401010400", "202401010530", 0f, -1f, 2, "").m_afMap[0], 1e-4f);
		SensorMapDrops oMap = s_oSupplier.GetMapEx_Filtered(9.5f, 44f, 10f, 44.5f, 0.25f, 0.5f, "202401010400", "202401010530", 0f, -1f, 2, "");
		assertArrayEquals(new float[] { 6f, 6f }, oMap.m_afMap, 1e-4f);
		// The filtered map's grid is 1 by 2 and counts its single gauge as both valid and total.
		assertEquals(List.of(1, 2, 1, 1), List.of(oMap.m_iDimX, oMap.m_iDimY, oMap.m_iNumValidStations, oMap.m_iNumTotalStations));
		// known at 05:00: 4 (60 filtered); at 04:00 nothing: the undefined value
		assertEquals(4f, s_oSupplier.GetMapEx_Filtered_AT(9.5f, 44f, 10f, 44.5f, 0.25f, 0.5f, "202401010400", "202401010530", 0f, -1f, 2, "", 1704085200).m_afMap[1], 1e-4f);
		// Known at the start of the period, no sample exists yet, so the cells take -1 and no
		// station counts as valid.
		oMap = s_oSupplier.GetMapEx_Filtered_AT(9.5f, 44f, 10f, 44.5f, 0.25f, 0.5f, "202401010400", "202401010530", 0f, -1f, 2, "", 1704081600);
		assertArrayEquals(new float[] { -1f, -1f }, oMap.m_afMap);
		assertEquals(0, oMap.m_iNumValidStations);
	}

	@Test
	void irregularMaps() throws Exception
	{
		// at Genova and Monte Beigua their own sums over (00:00, 02:00]; far from any gauge: undefined
		float[] afLon = { 8.93f, 8.57f, 7f }, afLat = { 44.41f, 44.43f, 44f };
		// Points are given as parallel lon and lat arrays with dimensions 3 by 1. GetMapIrr marks
		// an out-of-reach point with -9998, while GetMapIrrEx uses the -1 passed in and also
		// reports station counts.
		SensorMapDrops oMap = s_oSupplier.GetMapIrr(afLon, afLat, 3, 1, "202401010000", "202401010200", 0.01f, 2, "");
		assertArrayEquals(new float[] { 4.2f, 7.4f, -9998f }, oMap.m_afMap, 1e-4f);
		oMap = s_oSupplier.GetMapIrrEx(afLon, afLat, 3, 1, "202401010000", "202401010200", 0.01f, 2, "", -1f);
		assertArrayEquals(new float[] { 4.2f, 7.4f, -1f }, oMap.m_afMap, 1e-4f);
		assertEquals(List.of(4, 4), List.of(oMap.m_iNumValidStations, oMap.m_iNumTotalStations));
	}
}

package Experience.Lib.Suppliers.Drops.AcroFourSuppliers;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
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
		assertEquals(1704070800, oData.m_aoReferenceTimes.get(1).GetTime());
		assertArrayEquals(new double[] { 0, 1.6, 2.6, 0 }, oData.m_adObservations[0], 1e-5);
		assertArrayEquals(new double[] { 1.0, 5.2, 2.2, 0.2 }, oData.m_adObservations[2], 1e-5);
		assertArrayEquals(oData.m_adObservations[1], s_oSupplier.GetByDataStations_AT(dt1, dt2, 3600, s_aoStations, EObservationType.Pluviometer, 1).m_adObservations[1]);
		DataOut oRaw = new DataOut();
		assertEquals(1800, s_oSupplier.GetByDataStations_Raw(dt1, new ExpDate("202401010100"), s_aoStations, EObservationType.Pluviometer, oRaw));
		assertArrayEquals(new float[] { 0.2f, 0.2f, 0.8f }, oRaw.a2fData[1]);
		assertEquals(1704067200, oRaw.a1iStartTime[1]);
	}

	@Test
	void waterML() throws Exception
	{
		CObservationDatas oData = s_oSupplier.GetByDataStations(new ExpDate("202401010000"), new ExpDate("202401010300"), 3600, s_aoStations, EObservationType.Thermometer);
		String[] as = CObservationWaterMLWriter.WriteToStrings(oData);
		assertEquals(3, as.length);
		assertTrue(as[0].contains("<gml:pos srsName=\"urn:ogc:def:crs:EPSG::4326\">44.41 8.93</gml:pos>"));
		assertEquals(3, as[0].split("<wml2:value>").length - 1);
		assertTrue(as[0].contains("<wml2:value xsi:nil=\"true\"/>"));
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
		assertEquals(3, oMap.m_iDimX);
		assertEquals(2, oMap.m_iDimY);
		assertEquals(4.3f, oMap.m_afMap[0], 1e-3f);
		assertEquals(oMap.m_afMap[1] - oMap.m_afMap[0], oMap.m_afMap[2] - oMap.m_afMap[1], 1e-3f);
	}
}

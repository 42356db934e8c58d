/*
 * Fills the test database once for the class with two overlapping areas and their thresholds, then
 * checks WarningThresholdsSupplier lookups. One lookup returns the sensor thresholds of the area
 * that contains a point; the other returns the per-feature thresholds of a layer. Every row uses
 * feature ids 9001 or 9002, so the tests touch only their own data.
 */
package Experience.Data.Thresholds.Warning;

import static org.junit.jupiter.api.Assertions.*;

import Experience.Data.TestDB;
import Experience.Data.Thresholds.DataThresholds;
import Experience.Lib.Services.StationService.SensorClass;

import java.util.Vector;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WarningThresholdsSupplierTest
{
	/**
	 * Deletes thresholds before areas, and runs both before filling as well as after all tests, so
	 * rows left by an earlier run are removed first.
	 */
	private static final String CLEAN = "DELETE FROM warning_thresholds WHERE feature_id IN (9001,9002); DELETE FROM warning_areas WHERE feature_id IN (9001,9002)";

	@BeforeAll
	static void fill() throws Exception
	{
		TestDB.exec(CLEAN,
			"INSERT INTO warning_areas VALUES (9001, ST_GeomFromText('POLYGON((8 44,9 44,9 45,8 45,8 44))',4326)),"
				+ " (9002, ST_GeomFromText('POLYGON((8.5 44,10 44,10 45,8.5 45,8.5 44))',4326))",
			// point thresholds (db_id 0): feature 9002 overlaps 9001, only the first feature counts
			"INSERT INTO warning_thresholds VALUES ('rosso',50,1,'#ff0000',9001,77,0,2,2,'warning_areas'),"
				+ " ('giallo',20,1,'#ffff00',9001,77,0,1,2,'warning_areas'), ('altro',5,1,'#000000',9002,78,0,1,2,'warning_areas')",
			// feature-layer thresholds (db_id -1)
			// (rows of one feature not next to each other)
			"INSERT INTO warning_thresholds VALUES ('g',10,2,'y',9001,-1,-1,1,2,'warning_areas'), ('g',12,2,'y',9002,-1,-1,1,2,'warning_areas'),"
				+ " ('r',30,2,'r',9001,-1,-1,2,2,'warning_areas')");
	}

	@AfterAll
	static void clean() throws Exception
	{
		TestDB.exec(CLEAN);
	}

	@Test
	void sensorThresholdsNearAPoint()
	{
		WarningThresholdsSupplier oSupplier = new WarningThresholdsSupplier(TestDB.HOST, TestDB.USER, TestDB.PASSWORD);
		// The point (8.7, 44.3) lies in both polygons (x 8 to 9 and 8.5 to 10). The expected
		// answer is sensor 77 of feature 9001 with two thresholds: giallo first, although rosso
		// was inserted first, and second the row with value 50 and severity 2.
		SensorDataThresholds oThr = oSupplier.getSensorThresholds(SensorClass.PLUVIOMETRO, 8.7f, 44.3f);
		assertEquals(77, oThr.getSensorId());
		assertEquals(2, oThr.getThresholds().size());
		assertEquals("giallo", oThr.getThresholds().get(0).getName());
		assertEquals(50f, oThr.getThresholds().get(1).getValue());
		assertEquals(2, oThr.getThresholds().get(1).getSeverity());
		// the point is cached for the rain gauge only: a hydrometer there has no thresholds
		assertNull(oSupplier.getSensorThresholds(SensorClass.IDROMETRO, 8.7f, 44.3f));
		// outside every area: no thresholds
		assertNull(oSupplier.getSensorThresholds(SensorClass.PLUVIOMETRO, 20f, 20f));
	}

	@Test
	void featureLayerThresholds()
	{
		// The expected result has two groups even though 9001's rows are split by a 9002 row: 9001
		// first with both its rows, then 9002 with its single row of color y.
		Vector<DataThresholds> vct = new WarningThresholdsSupplier(TestDB.HOST, TestDB.USER, TestDB.PASSWORD)
			.getFeaturesThresholds(SensorClass.PLUVIOMETRO, "warning_areas");
		assertEquals(2, vct.size());
		assertEquals(9001, ((FeatureDataThresholds)vct.get(0)).getFeatureId());
		assertEquals(2, vct.get(0).getThresholds().size());
		assertEquals("y", vct.get(1).getThresholds().get(0).getColor());
		// A layer name with no rows gives an empty vector rather than null.
		assertTrue(new WarningThresholdsSupplier(TestDB.HOST, TestDB.USER, TestDB.PASSWORD).getFeaturesThresholds(SensorClass.PLUVIOMETRO, "nessuno").isEmpty());
	}
}

/*
 * Runs the two PostGIS exporters over one station with one sensor: saveToPostGIS on the public
 * schema and saveToPostGIS_Datamonitor on a schema of its own. Each test checks both the SQL
 * printed on System.out and the rows left in the database opened by TestDB. Both tests share that
 * database, so each removes what it wrote at the end.
 */
package Experience.Lib.Util.Anag2PostGIS;

import static org.junit.jupiter.api.Assertions.*;

import Experience.Data.TestDB;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Vector;

import org.junit.jupiter.api.Test;

class saveToPostGISTest
{
	/**
	 * Builds one station (db 1, id 44, at 8.5° E 44.5° N, last value 120) with one sensor 501 of
	 * class 2. The name carries an apostrophe to check SQL quoting.
	 */
	private static dataToExport data()
	{
		Vector<dataToExport.Sensore> vct = new Vector<dataToExport.Sensore>();
		vct.add(new dataToExport.Sensore(501, 2, "mm"));
		dataToExport oData = new dataToExport();
		oData.vctCentraline.add(new dataToExport.Centralina(1, 44, 7, "Sant'Ilario", 8.5f, 44.5f, 120, "IT", null, null, null, vct));
		return oData;
	}

	/**
	 * Captures what oRun prints on System.out. The old stream is restored in finally even if oRun
	 * throws.
	 */
	private static String printed(Runnable oRun)
	{
		PrintStream oOut = System.out;
		ByteArrayOutputStream oBuf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(oBuf, true));
		try { oRun.run(); } finally { System.setOut(oOut); }
		return oBuf.toString();
	}

	private static int count(Connection oCnx, String sTable) throws Exception
	{
		// sTable may carry a WHERE clause because it is pasted straight after FROM.
		ResultSet rs = oCnx.createStatement().executeQuery("SELECT count(*) FROM " + sTable);
		rs.next();
		return rs.getInt(1);
	}

	@Test
	void writeDataReplacesTheTables() throws Exception
	{
		// Rows written beforehand must be gone after writeData, which shows the tables are
		// replaced rather than appended to.
		TestDB.exec("INSERT INTO centraline VALUES (9,9,'vecchia',NULL,0)", "INSERT INTO sensori VALUES (9,9,9,2,'mm')");
		saveToPostGIS oSave = new saveToPostGIS(TestDB.HOST, TestDB.USER, TestDB.PASSWORD, "public");
		// Runnable cannot throw checked exceptions, so they are wrapped in RuntimeException.
		String sOut = printed(() -> { try { oSave.writeData(data()); } catch (Exception e) { throw new RuntimeException(e); } });
		// The apostrophe is doubled, and the point is printed with six decimals in SRID 4326.
		assertTrue(sOut.contains("INSERT INTO public.\"centraline\" VALUES (1,44,'Sant''Ilario',ST_GeomFromText('POINT(8.500000 44.500000)', 4326),120);"), sOut);
		try (Connection oCnx = TestDB.open())
		{
			assertEquals(1, count(oCnx, "centraline"));
			assertEquals(1, count(oCnx, "centraline WHERE id=44 AND db=1 AND name='Sant''Ilario' AND ST_X(geom)=8.5"));
			assertEquals(1, count(oCnx, "sensori"));
			assertEquals(1, count(oCnx, "sensori WHERE station=44 AND db=1 AND class=2"));
			oCnx.createStatement().execute("DELETE FROM centraline; DELETE FROM sensori");
		}
	}

	@Test
	void datamonitorRefillsLinkTables() throws Exception
	{
		// stations/sensors written in schema anag_test, not on the search_path; the link tables
		// are computed from them: the station lies inside region 9001
		TestDB.exec("CREATE SCHEMA IF NOT EXISTS anag_test",
			"CREATE TABLE IF NOT EXISTS anag_test.stations (LIKE public.stations)",
			"CREATE TABLE IF NOT EXISTS anag_test.sensors (LIKE public.sensors)",
			"INSERT INTO anag_test.stations (db,station,name) VALUES (9,9,'vecchia')",
			"DELETE FROM spatial.regions_it WHERE gid=9001",
			"INSERT INTO spatial.regions_it VALUES (9001, ST_GeomFromText('POLYGON((8 44,9 44,9 45,8 45,8 44))',4326))",
			"INSERT INTO spatial.stations_districts_it VALUES (1,1,1)");
		saveToPostGIS_Datamonitor oSave = new saveToPostGIS_Datamonitor(TestDB.HOST, TestDB.USER, TestDB.PASSWORD, "anag_test");
		String sOut = printed(() -> { try { oSave.writeData(data()); } catch (Exception e) { throw new RuntimeException(e); } });
		assertTrue(sOut.contains("INSERT INTO anag_test.\"stations\" (db,station,name,geom,idsupplier,country,region,district,munic) VALUES (1,44,'Sant''Ilario',ST_GeomFromText('POINT(8.500000 44.500000)', 4326),null,'IT','','','');"), sOut);
		try (Connection oCnx = TestDB.open())
		{
			assertEquals(1, count(oCnx, "anag_test.stations"));
			assertEquals(1, count(oCnx, "anag_test.sensors WHERE id=501 AND station=44"));
			// The row inserted beforehand in stations_districts_it is gone. The region link comes
			// from the point 8.5, 44.5 lying inside the 8–9, 44–45 polygon of region 9001.
			assertEquals(0, count(oCnx, "spatial.stations_districts_it"));
			assertEquals(1, count(oCnx, "spatial.stations_regions_it WHERE station=44 AND db=1 AND gid=9001"));
			// Cleanup removes the test region, the link rows and the whole test schema.
			oCnx.createStatement().execute("DELETE FROM spatial.regions_it WHERE gid=9001;"
				+ " DELETE FROM spatial.stations_regions_it; DROP SCHEMA anag_test CASCADE");
		}
	}
}

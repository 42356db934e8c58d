/*
 * Tests pg_TimeSeriesSupplier against the Postgres test database from TestDB. The supplier and a
 * reference date in 2031 are set up once and shared by all tests. Each test deletes its own
 * procedure's rows first and last, so rows left by a failed run do not change the counts. The
 * tests cover insert, query, get, latest-date lookups and deletion by key. They also check that
 * raw rows land in the table for their year, that records are saved and restored all together, and
 * that deletion by procedure is refused above 30 rows.
 */
package Experience.NativeInterfaces.TimeSeriesSupplier;

import static org.junit.jupiter.api.Assertions.*;

import Experience.Corba.Services.TimeSeries.TimeSeriesPrimaryKey;
import Experience.Data.ExpDate;
import Experience.Data.TestDB;
import Experience.Lib.TimeSeries.TimeSeriesIrr;
import Experience.Lib.TimeSeries.TimeSeriesIrr.HYDROG_TYPE;
import Experience.Lib.TimeSeries.TimeSeriesRecord;
import Experience.NativeInterfaces.TimeSeriesSupplier.TimeSeriesSupplier.TimeSeries_PrimaryKey;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class pg_TimeSeriesSupplierTest
{
	static pg_TimeSeriesSupplier s_oSupplier;
	static int s_iDateRef;

	@BeforeAll
	static void open(@TempDir Path oDir) throws Exception
	{
		File oConf = oDir.resolve("ts.conf").toFile();
		// The connection settings are written to a temporary configuration file because the
		// supplier's constructor takes a path.
		Files.writeString(oConf.toPath(), "PostgresDatabase = " + TestDB.HOST + "\nPostgresUser = " + TestDB.USER
			+ "\nPostgresPass = " + TestDB.PASSWORD + "\n");
		s_oSupplier = new pg_TimeSeriesSupplier(oConf.getPath());
		// The raw-row test reads "Dati_2031", so this reference date must stay in 2031.
		s_iDateRef = new ExpDate("203101010600").GetTime();
	}

	/**
	 * Builds a series with three hourly times from iDateRef and two hydrograms of three values
	 * each. A quoted section name, a -9999 value and an XML description test how these values are
	 * stored and read back.
	 */
	static TimeSeriesIrr series(String sProc, int iDateRef)
	{
		int[] aiTimes = { iDateRef, iDateRef + 3600, iDateRef + 7200 };
		return new TimeSeriesIrr("Sez 'A'", sProc, "Previsionale", iDateRef, aiTimes,
			new HYDROG_TYPE[] { HYDROG_TYPE.MCxSEC, HYDROG_TYPE.M }, new String[] { "Portata", "<data visualMode=\"area\" />" },
			new float[][] { { 1.5f, 2.25f, -9999f }, { 0.1f, 0.2f, 0.3f } });
	}

	@Test
	void insertQueryGetDelete() throws Exception
	{
		s_oSupplier.DeleteByProcedure("HG_test");
		TimeSeriesIrr oTS = series("HG_test", s_iDateRef);
		// The third argument becomes the record's timestamp: DeleteByKey with 2000 below removes
		// the second insert and leaves the one with timestamp 1000.
		TimeSeries_PrimaryKey oKey = s_oSupplier.Insert(oTS, "gw", 1000, 1001);
		assertNull(oKey.Errore);
		assertNull(s_oSupplier.Insert(oTS, "gw", 2000, 2001).Errore);
		assertEquals(2, s_oSupplier.Query("Sez 'A'", "HG_test", "-1", s_iDateRef - 1, s_iDateRef + 1).length);
		// Swapping the bounds still finds both rows, so the date range does not depend on argument
		// order.
		assertEquals(2, s_oSupplier.Query("Sez 'A'", "HG_test", "-1", s_iDateRef + 1, s_iDateRef - 1).length);
		// "-1" matches any value in the other fields, but no row has the type "Attuale", so
		// nothing is found.
		assertEquals(0, s_oSupplier.Query("-1", "HG_test", "Attuale", -1, -1).length);
		assertEquals(oTS.toString(), s_oSupplier.Get(oKey).toString());
		// The limit 1999 lies between the two stored timestamps, so the record with timestamp 1000
		// is returned. With 999, below both, nothing is returned.
		assertEquals(oTS.toString(), s_oSupplier.GetLastAt(s_iDateRef, "Sez 'A'", "HG_test", "Previsionale", 1999).toString());
		assertNull(s_oSupplier.GetLastAt(s_iDateRef, "Sez 'A'", "HG_test", "Previsionale", 999));
		assertEquals(s_iDateRef, s_oSupplier.GetLatestDateRefAvailable("-1", "HG_test", "-1"));
		// A procedure with no rows gives -1 instead of a date.
		assertEquals(-1, s_oSupplier.GetLatestDateRefAvailable("-1", "HG_nessuno", "-1"));
		s_oSupplier.DeleteByKey(new TimeSeriesPrimaryKey("Sez 'A'", "HG_test", "Previsionale", s_iDateRef, 2000));
		assertEquals(1000, s_oSupplier.Query("-1", "HG_test", "-1", -1, -1)[0].timestamp);
		s_oSupplier.DeleteByProcedure("HG_test");
		assertEquals(0, s_oSupplier.Query("-1", "HG_test", "-1", -1, -1).length);
		// a series with a hydrogram shorter than its time axis is refused
		assertNotNull(s_oSupplier.Insert(new TimeSeriesIrr("S", "HG_test", "P", s_iDateRef, new int[] { 1, 2 },
			new HYDROG_TYPE[] { HYDROG_TYPE.M }, new String[] { "" }, new float[][] { { 1f } }), "gw").Errore);
	}

	@Test
	void rawRowsAndRecordsOfADaterefGoBackIn() throws Exception
	{
		s_oSupplier.DeleteByProcedure("HG_raw");
		// The raw bytes are stored unchanged, and the query through the supplier sees the row
		// alongside rows made by Insert.
		s_oSupplier.Insert_Raw(s_iDateRef, "Sez", "HG_raw", "P", 1, 2, "gw", 3, new byte[] { 1, 2, 3 });
		// the raw row goes to the table of its year, where the readers find it
		assertEquals(1, s_oSupplier.Query("-1", "HG_raw", "-1", -1, -1).length);
		try (Connection oCnx = TestDB.open())
		{
			// The year table is read directly to check the stored bytes, which the supplier's
			// readers do not return.
			ResultSet rs = oCnx.createStatement().executeQuery("SELECT comprimage FROM \"Dati_2031\" WHERE nomeproced='HG_raw'");
			assertTrue(rs.next());
			assertArrayEquals(new byte[] { 1, 2, 3 }, rs.getBytes(1));
		}
		s_oSupplier.DeleteByProcedure("HG_raw");

		// A reference date one day later keeps the records read back here apart from the first
		// test's rows.
		int iDateRef = s_iDateRef + 86400;
		s_oSupplier.DeleteByProcedure("HG_rec");
		TimeSeriesIrr oTS = series("HG_rec", iDateRef);
		TimeSeries_PrimaryKey oKey = s_oSupplier.Insert(oTS, "gw", 1000, 1001);
		s_oSupplier.Insert(oTS, "gw", 2000, 2001);
		assertArrayEquals(new int[] { iDateRef }, s_oSupplier.GetReferenceDatesBetween(iDateRef - 1, iDateRef + 1));
		// The records are read before the delete so they can be written back by RestoreRecordData.
		TimeSeriesRecord[] aRecords = s_oSupplier.GetRecordData(iDateRef);
		assertEquals(2, aRecords.length);
		s_oSupplier.DeleteByProcedure("HG_rec");
		assertNull(s_oSupplier.Get(oKey));
		assertEquals(1, s_oSupplier.RestoreRecordData(aRecords));
		assertEquals(oTS.toString(), s_oSupplier.Get(oKey).toString());
		// the second record is already there: the first one is rolled back
		s_oSupplier.DeleteByKey(new TimeSeriesPrimaryKey("Sez 'A'", "HG_rec", "Previsionale", iDateRef, 1000));
		// A return of -1 reports the failed restore. The single row left afterwards shows that
		// nothing from this call was kept.
		assertEquals(-1, s_oSupplier.RestoreRecordData(aRecords));
		assertEquals(1, s_oSupplier.Query("-1", "HG_rec", "-1", -1, -1).length);
		s_oSupplier.DeleteByProcedure("HG_rec");
	}

	@Test
	void deleteByProcedureRefusesMoreThan30Rows() throws Exception
	{
		s_oSupplier.DeleteByProcedure("HG_test31");
		// Insert 31 rows with timestamps 1 to 31, one above the limit the delete enforces.
		for (int i = 1; i <= 31; i++)
			s_oSupplier.Insert(series("HG_test31", s_iDateRef), "gw", i, i);
		s_oSupplier.DeleteByProcedure("HG_test31");
		assertEquals(31, s_oSupplier.Query("-1", "HG_test31", "-1", -1, -1).length);
		// Removing one row leaves 30, which DeleteByProcedure then deletes.
		s_oSupplier.DeleteByKey(new TimeSeriesPrimaryKey("Sez 'A'", "HG_test31", "Previsionale", s_iDateRef, 31));
		s_oSupplier.DeleteByProcedure("HG_test31");
		assertEquals(0, s_oSupplier.Query("-1", "HG_test31", "-1", -1, -1).length);
	}
}

package Experience.NativeInterfaces.TimeSeriesSupplier;

import static org.junit.jupiter.api.Assertions.*;

import Experience.Corba.Services.TimeSeries.TimeSeriesPrimaryKey;
import Experience.Data.ExpDate;
import Experience.Data.TestDB;
import Experience.Lib.TimeSeries.TimeSeriesIrr;
import Experience.Lib.TimeSeries.TimeSeriesIrr.HYDROG_TYPE;
import Experience.NativeInterfaces.TimeSeriesSupplier.TimeSeriesSupplier.TimeSeries_PrimaryKey;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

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
		Files.writeString(oConf.toPath(), "PostgresDatabase = " + TestDB.HOST + "\nPostgresUser = " + TestDB.USER
			+ "\nPostgresPass = " + TestDB.PASSWORD + "\n");
		s_oSupplier = new pg_TimeSeriesSupplier(oConf.getPath());
		s_iDateRef = new ExpDate("203101010600").GetTime();
	}

	static TimeSeriesIrr series(String sProc)
	{
		int[] aiTimes = { s_iDateRef, s_iDateRef + 3600, s_iDateRef + 7200 };
		return new TimeSeriesIrr("Sez 'A'", sProc, "Previsionale", s_iDateRef, aiTimes,
			new HYDROG_TYPE[] { HYDROG_TYPE.MCxSEC, HYDROG_TYPE.M }, new String[] { "Portata", "<data visualMode=\"area\" />" },
			new float[][] { { 1.5f, 2.25f, -9999f }, { 0.1f, 0.2f, 0.3f } });
	}

	@Test
	void insertQueryGetDelete() throws Exception
	{
		s_oSupplier.DeleteByProcedure("HG_test");
		TimeSeriesIrr oTS = series("HG_test");
		TimeSeries_PrimaryKey oKey = s_oSupplier.Insert(oTS, "gw", 1000, 1001);
		assertNull(oKey.Errore);
		assertNull(s_oSupplier.Insert(oTS, "gw", 2000, 2001).Errore);
		assertEquals(2, s_oSupplier.Query("Sez 'A'", "HG_test", "-1", s_iDateRef - 1, s_iDateRef + 1).length);
		assertEquals(0, s_oSupplier.Query("-1", "HG_test", "Attuale", -1, -1).length);
		assertEquals(oTS.toString(), s_oSupplier.Get(oKey).toString());
		assertEquals(oTS.toString(), s_oSupplier.GetLastAt(s_iDateRef, "Sez 'A'", "HG_test", "Previsionale", 1999).toString());
		assertNull(s_oSupplier.GetLastAt(s_iDateRef, "Sez 'A'", "HG_test", "Previsionale", 999));
		assertEquals(s_iDateRef, s_oSupplier.GetLatestDateRefAvailable("-1", "HG_test", "-1"));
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
	void deleteByProcedureRefusesMoreThan30Rows() throws Exception
	{
		s_oSupplier.DeleteByProcedure("HG_test31");
		for (int i = 1; i <= 31; i++)
			s_oSupplier.Insert(series("HG_test31"), "gw", i, i);
		s_oSupplier.DeleteByProcedure("HG_test31");
		assertEquals(31, s_oSupplier.Query("-1", "HG_test31", "-1", -1, -1).length);
		s_oSupplier.DeleteByKey(new TimeSeriesPrimaryKey("Sez 'A'", "HG_test31", "Previsionale", s_iDateRef, 31));
		s_oSupplier.DeleteByProcedure("HG_test31");
		assertEquals(0, s_oSupplier.Query("-1", "HG_test31", "-1", -1, -1).length);
	}
}

/*
 * Tests StationLibMerged_NoCorba directly, without a supplier server, on top of an identity
 * database that identity() writes once into a class-wide temporary folder. The one test lists the
 * merged stations and maps a merged id back. It then reads sensor data where one database fills a
 * gap in the other, reads arrays with and without a time cutoff, and builds rain maps. identity()
 * and names() are also used by the other StationLibMerged test classes.
 */
package Experience.NativeInterfaces.StationLibMerged;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.omg.CORBA.IntHolder;

import Experience.Corba.StructuresDefinition.FloatArrayArrayHolder;
import Experience.Corba.StructuresDefinition.LongArrayHolder;
import Experience.Corba.StructuresDefinition.StationAnagEx;
import Experience.Data.ExpDate;

class StationLibMerged_NoCorbaTest
{
	@TempDir
	static Path s_oDir;

	@BeforeAll
	static void init() throws Exception
	{
		System.setProperty("ExpSensConfFolder", "stubs/data/etc");
		System.loadLibrary("ExpSensori40_amd64");
		identity(s_oDir);
	}

	/**
	 * Identity DB of stubs/data/expSens{CF,DROPS4}.txt: the tables the code creates, then CF station
	 * 501 = DROPS4 601 (DROPS4 record preferred), sensors CF 44928 = DROPS4 44928, CF 44929 = DROPS4 51002.
	 */
	static void identity(Path oDir) throws Exception
	{
		// The configuration file is rewritten and ConfigFile is set again on every call. The
		// database itself is built only when it does not exist yet, so later calls just point the
		// configuration at it without adding rows twice.
		Path oDB = oDir.resolve("identity.db"), oConf = oDir.resolve("expSensMerged.conf");
		Files.writeString(oConf, "DBIdentity = " + oDB + "\nStationServiceServer = 127.0.0.1\n");
		System.setProperty("ConfigFile", oConf.toString());
		if (Files.exists(oDB)) return;
		// Building the library creates the identity tables. The rows are inserted afterwards
		// through a separate SQLite connection.
		new StationLibMerged_NoCorba(null, new MergedID(), new MergedID());
		try (Connection oConn = DriverManager.getConnection("jdbc:sqlite:" + oDB))
		{
			oConn.createStatement().executeUpdate("INSERT INTO Stazioni VALUES(501,601,0)");
			oConn.createStatement().executeUpdate("INSERT INTO Sensori VALUES(44928,44928,0),(44929,51002,0)");
		}
	}

	static List<String> names(StationAnagEx[] aoStations)
	{
		return Arrays.stream(aoStations).map(o -> o.m_sName).toList();
	}

	@Test
	void MergedListSensorDataAndRainMap() throws Exception
	{
		// ConfigFile is set again here in case another test class changed the property;
		// identity.db already exists, so no rows are added.
		identity(s_oDir);
		MergedID oStations = new MergedID(), oSensors = new MergedID();
		StationLibMerged_NoCorba oLib = new StationLibMerged_NoCorba(null, oStations, oSensors);
		StationAnagEx[] aoList = oLib.GetStationsEx(new int[0], new int[0], "");
		assertEquals(List.of("Chiavari", "Genova Centro", "Savona"), names(aoList));
		IntHolder oDB = new IntHolder(), oID = new IntHolder();
		oStations.GetOriginalID(aoList[1].m_iStationId, oDB, oID);
		// Genova's merged station maps back to DROPS4 station 601 in database 2, because the
		// DROPS4 record is the one kept for the pair.
		assertEquals(List.of(2, 601), List.of(oDB.value, oID.value));

		// Genova: DROPS4 misses the 01:00 hour, CF fills it (1.0 + 2.4)
		int iT0 = new ExpDate("202401010000").GetTime(), iGenova = aoList[1].m_arrSensorsAnag[0].m_iStationId;
		Vector<Float>[] avct = new Vector[] {new Vector<Float>()};
		Vector<Integer> vctDates = new Vector<Integer>();
		oLib.GetSensorData(2, iGenova, "202401010000", "202401010200", 3600, avct, vctDates);
		assertEquals(List.of(0.2f, 3.4f, 2.0f), avct[0]);
		// The dates are the start time plus k × 3600 for k = 0, 1, 2, one per step from 00:00 to
		// 02:00 inclusive.
		assertEquals(List.of(iT0, iT0 + 3600, iT0 + 7200), vctDates);

		FloatArrayArrayHolder oValues = new FloatArrayArrayHolder();
		LongArrayHolder oDates = new LongArrayHolder();
		// The ids are requested in the order Savona, Genova, Chiavari, and the rows asserted below
		// come back in that same order.
		oLib.GetSensorData_arr(2, new int[] {aoList[2].m_arrSensorsAnag[0].m_iStationId, iGenova, aoList[0].m_arrSensorsAnag[0].m_iStationId},
			"202401010000", "202401010200", 3600, oValues, oDates);
		assertArrayEquals(new float[][] {{0.2f, 1.2f, 1.0f}, {0.2f, 3.4f, 2.0f}, {0f, 0.4f, 1.0f}}, oValues.value);
		// With iT0 + 3600 as the last argument, the 00:00 and 01:00 samples are kept and the 02:00
		// sample comes back as -9998.
		oLib.GetSensorData_arr_AT(2, new int[] {iGenova}, "202401010000", "202401010200", 3600, oValues, oDates, iT0 + 3600);
		assertArrayEquals(new float[] {0.2f, 3.4f, -9998f}, oValues.value[0]);

		// 1 km radius: each station's own cell takes its total of (00:00, 02:00] (Genova: CF, more samples)
		IntHolder oDimX = new IntHolder(), oDimY = new IntHolder(), oValid = new IntHolder(), oTotal = new IntHolder();
		float[] afMap = oLib.GetMapEx(8.4f, 44.2f, 9.4f, 44.5f, 0.1f, 0.1f, "202401010000", "202401010200", 1f,
			oDimX, oDimY, oValid, oTotal, -9999f, 2, "", false, new LongArrayHolder());
		// Lon 8.4 to 9.4 and lat 44.2 to 44.5 with 0.1 steps give (9.4 − 8.4) / 0.1 = 10 columns
		// and (44.5 − 44.2) / 0.1 = 3 rows. All three stations are counted.
		assertEquals(List.of(10, 3, 3, 3), List.of(oDimX.value, oDimY.value, oValid.value, oTotal.value));
		// The indexes read as row × 10 + column. Savona's cell 10 holds 1.2 + 1.0 = 2.2, the
		// samples after 00:00. Chiavari, at lon 9.32 in column 9, has cell 19 with 0.4 + 1.0 =
		// 1.4.
		assertEquals(2.2f, afMap[10], 1e-5);
		assertEquals(5.6f, afMap[5], 1e-5);
		assertEquals(1.4f, afMap[19], 1e-5);
		oLib.GetMapEx(8.4f, 44.2f, 9.0f, 44.5f, 0.1f, 0.1f, "202401010000", "202401010200", 1f,
			oDimX, oDimY, oValid, oTotal, -9999f, 2, "", false, new LongArrayHolder());
		// With the east edge at 9.0 there are 6 columns, and Chiavari at lon 9.32 falls outside,
		// leaving 2 stations in the total.
		assertEquals(List.of(6, 2), List.of(oDimX.value, oTotal.value));
	}
}

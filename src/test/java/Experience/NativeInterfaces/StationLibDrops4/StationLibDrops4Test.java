/*
 * Exercises the native-backed StationLibDrops4 over the DROPS4 and CF data files. It covers
 * resampled series; station, sensor and stereotype queries; gridded and point maps with and
 * without the hourly rainfall filter; record export and restore; new sensor insertion; SQL for
 * station groups; dumps; and imports. Read-only tests use the shared files through the conf folder
 * set in init. Tests that write, or need another setting, go through copy, which points a fresh
 * instance at an edited copy in a temp folder. read and ids turn results into lists for short
 * assertions.
 */
package Experience.NativeInterfaces.StationLibDrops4;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.omg.CORBA.IntHolder;

import Experience.Corba.StructuresDefinition.LongArrayHolder;
import Experience.Corba.StructuresDefinition.StationAnag;
import Experience.Corba.StructuresDefinition.StationAnagEx;
import Experience.Data.ExpDate;
import Experience.Data.GeoRef.GeoWindow;
import Experience.NativeInterfaces.StationLibDrops4.StationLibDrops4.Database;
import Experience.NativeInterfaces.StationLibDrops4.StationLibDrops4.Drops4_Data_NEW;

/**
 * Over stubs/data/expSensDROPS4.txt (and expSensCF.txt); the jobs that write to the data file work
 * on a copy in a temp folder, named by a conf of their own.
 */
class StationLibDrops4Test
{
	static final int T0 = 1704067200; // 2024-01-01 00:00 UTC, start of every series of the files
	static final GeoWindow WIN = new GeoWindow(8.4f, 44.2f, 9.0f, 44.5f); // 2 x 1 cells of 0.3: Savona's, Genova's

	@BeforeAll
	static void init()
	{
		// The conf folder is set before the library is loaded and before any instance is built.
		// loadLibrary throws UnsatisfiedLinkError if ExpSensori40_amd64 is not on
		// java.library.path.
		System.setProperty("ExpSensConfFolder", "stubs/data/etc");
		System.loadLibrary("ExpSensori40_amd64");
	}

	/** the library over a copy of the data file in oDir, with sFrom replaced by sTo, and the given hourly rainfall limit */
	private static StationLibDrops4 copy(Path oDir, Database eDb, String sFrom, String sTo, int iRainfallHourlyLimit) throws Exception
	{
		Path oData = oDir.resolve("anag.txt"), oConf = oDir.resolve("expSens.conf");
		// The enum name picks the file, expSensDROPS4.txt or expSensCF.txt. When sFrom and sTo are
		// both empty the text is copied unchanged.
		Files.writeString(oData, Files.readString(Path.of("stubs/data/expSens" + eDb + ".txt")).replace(sFrom, sTo));
		// DBFolder and pathAnag point at the temp copy, so writes made by the test never reach the
		// shared file.
		Files.writeString(oConf, "DBFolder = " + oDir + "\npathAnag = " + oData + "\nRainfallHourlyLimit = " + iRainfallHourlyLimit + "\n");
		StationLibDrops4 oLib = new StationLibDrops4(eDb);
		// reloadConfig makes the instance use the copy and the given limit instead of the shared
		// conf.
		oLib.reloadConfig(oConf.toString());
		return oLib;
	}

	private static List<Float> read(StationLibDrops4 oLib, int iClass, int iSensor, String sDt1, String sDt2, int iStep) throws Exception
	{
		// Only one sensor is requested, so a single output vector is enough.
		Vector<Float>[] avct = new Vector[] {new Vector<Float>()};
		Vector<Integer> vctDates = new Vector<Integer>();
		oLib.GetSensorData(iClass, new int[] {iSensor}, sDt1, sDt2, iStep, avct, vctDates);
		// Each series is expected to start at sDt1 even when no data exists there, as the leading
		// -9998 slot in Resampling shows.
		assertEquals(new ExpDate(sDt1).GetTime(), vctDates.get(0));
		return avct[0];
	}

	private static List<Integer> ids(StationAnag[] ao)
	{
		return Arrays.stream(ao).map(o -> o.m_iStationId).toList();
	}

	private static List<Integer> ids(StationAnagEx[] ao)
	{
		return Arrays.stream(ao).map(o -> o.m_iStationId).toList();
	}

	@Test
	void Resampling() throws Exception
	{
		StationLibDrops4 oLib = new StationLibDrops4(StationLibDrops4.Database.DROPS4);
		// Savona rain, 30 min: 0.2, 0.4, 0.8, 1.0, 0 ...; hours sum, quarters split
		assertEquals(List.of(0.2f, 1.2f, 1.0f), read(oLib, 2, 51003, "202401010000", "202401010200", 3600));
		// At 900 s each 30-min sample is split over its two quarters: 00:15 and 00:30 take 0.4 /
		// 2, and 00:45 and 01:00 take 0.8 / 2.
		assertEquals(List.of(0.2f, 0.2f, 0.2f, 0.4f, 0.4f), read(oLib, 2, 51003, "202401010000", "202401010100", 900));
		// Genova rain with two missing samples: an hour with none is missing
		assertEquals(List.of(0.2f, -9998f, 2.0f), read(oLib, 2, 44928, "202401010000", "202401010200", 3600));
		// Savona temperature, hourly: half hours are missing, a slot before the data too
		assertEquals(List.of(-9998f, 13.0f, -9998f, 12.8f), read(oLib, 5, 51004, "202312312330", "202401010100", 1800));
	}

	@Test
	void StationQueries() throws Exception
	{
		StationLibDrops4 oLib = new StationLibDrops4(Database.DROPS4);
		// Genova Centro 601 (supplier 1), Savona 602 (supplier 2), both LIG, rain and temperature each
		StationAnag[] ao = oLib.GetAllStations(new int[0], new int[0], "");
		assertEquals(List.of(601, 602), ids(ao));
		assertEquals("Savona", ao[1].m_sName);
		// The first array selects suppliers, the second sensor classes, and the string a group.
		// Empty arrays and "" filter nothing, since the first query returned both stations.
		assertEquals(List.of(602), ids(oLib.GetAllStations(new int[] {2}, new int[] {2}, "LIG")));
		assertEquals(List.of(), ids(oLib.GetAllStations(new int[0], new int[0], "SPE")));
		// Only Genova lies in 8.8–9.0° E, 44.3–44.5° N, and it has a class 5 sensor.
		assertEquals(List.of(601), ids(oLib.GetAllStations(8.8f, 44.3f, 9.0f, 44.5f, new int[0], new int[] {5}, "")));
		StationAnagEx[] aoEx = oLib.GetAllStationsEx_GeosuperVisor(new int[] {1}, new int[] {2}, "LIG");
		assertEquals(List.of(601), ids(aoEx));
		assertEquals(44928, aoEx[0].m_arrSensorsAnag[0].m_iStationId);
		aoEx = oLib.GetAllStationsEx_GeoSupervisor(8.0f, 44.0f, 8.6f, 44.5f, new int[0], new int[0], "");
		assertEquals(List.of(602), ids(aoEx));
		// Only Savona lies in the western window, and both of its sensors are listed.
		assertEquals(2, aoEx[0].m_arrSensorsAnag.length);
	}

	@Test
	void SensorsOfSuppliers()
	{
		StationLibDrops4 oLib = new StationLibDrops4(Database.DROPS4);
		assertArrayEquals(new int[] {51003, 51004}, oLib.GetSensorsSupplier(new int[] {2}));
		// An empty supplier list returns every sensor, here in ascending id order; an unknown
		// supplier returns an empty array.
		assertArrayEquals(new int[] {44928, 51002, 51003, 51004}, oLib.GetSensorsSupplier(new int[0]));
		assertArrayEquals(new int[0], oLib.GetSensorsSupplier(new int[] {3}));
	}

	@Test
	void Stereotypes()
	{
		StationLibDrops4 oLib = new StationLibDrops4(Database.DROPS4);
		// The station stereotypes are not sorted alphabetically: MTX comes before CAE.
		assertArrayEquals(new String[] {"MTX", "CAE"}, oLib.GetStereotipiCentraline());
		assertArrayEquals(new String[] {"Savona"}, oLib.GetNomiByStereotipoCentraline("CAE"));
		// Termometro Savona has none
		assertArrayEquals(new String[] {"PLUV_TB", "TERM_PT100"}, oLib.GetStereotipiSensori());
		assertArrayEquals(new String[] {"Pluviometro Genova", "Pluviometro Savona"}, oLib.GetNomiByStereotipoSensori("PLUV_TB"));
		// An unused stereotype gives an empty array rather than null.
		assertArrayEquals(new String[0], oLib.GetNomiByStereotipoSensori("NIV"));
	}

	@Test
	void Maps()
	{
		StationLibDrops4 oLib = new StationLibDrops4(Database.DROPS4);
		IntHolder oX = new IntHolder(), oY = new IntHolder(), oValid = new IntHolder(), oTotal = new IntHolder();
		// rain in (00:00, 02:00]: Genova -,-,1.6,0.4 = 2.0, Savona 0.4,0.8,1.0,0 = 2.2; no station within
		// 1 km of the cells: each takes its nearest station
		assertArrayEquals(new float[] {2.2f, 2.0f}, oLib.GetMap(WIN, 0.3f, 0.3f, "202401010000", "202401010200", 1f, oX, oY, 2, "LIG"));
		assertEquals(2, oX.value);
		assertEquals(1, oY.value);
		// Group SPE has no station, so both cells take the -1 passed before oValid, and oTotal is
		// 0.
		assertArrayEquals(new float[] {-1f, -1f}, oLib.GetMapEx(WIN, 0.3f, 0.3f, "202401010000", "202401010200", 1f, oX, oY, -1f, oValid, oTotal, 2, "SPE"));
		assertEquals(0, oTotal.value);
		// known at 01:00: Genova none yet, Savona 0.4 + 0.8
		assertArrayEquals(new float[] {1.2f, 1.2f}, oLib.GetMapEx_FilteredAT(WIN, 0.3f, 0.3f, "202401010000", "202401010200", T0 + 3600,
			1f, oX, oY, -1f, oValid, oTotal, 2, ""));
		assertEquals(1, oValid.value);
		assertEquals(2, oTotal.value);
	}

	@Test
	void IrregularMaps()
	{
		StationLibDrops4 oLib = new StationLibDrops4(Database.DROPS4);
		// halfway between the two gauges (both within 50 km): the mean; on Savona: its value; far: the nearest, Genova
		assertArrayEquals(new float[] {2.1f, 2.2f, 2.0f}, oLib.GetMapIrr(new float[] {8.705f, 8.48f, 10f}, new float[] {44.36f, 44.31f, 45f},
			3, 1, "202401010000", "202401010200", 50f, 2, "LIG"), 1e-4f);
		// temperature means: Genova 11.2 (01:00 missing), Savona (12.8 + 12.4) / 2
		IntHolder oValid = new IntHolder(), oTotal = new IntHolder();
		assertArrayEquals(new float[] {11.2f, 12.6f}, oLib.GetMapIrrEx(new float[] {8.93f, 8.48f}, new float[] {44.41f, 44.31f},
			2, 1, "202401010000", "202401010200", 50f, 5, "", -1f, oValid, oTotal), 1e-4f);
		assertEquals(2, oValid.value);
	}

	@Test
	void FilteredMaps(@TempDir Path oDir) throws Exception
	{
		// hourly limit 3 mm of the conf (not the data file's 1): Genova's 1.6 in 30 min (3.2 mm/h) is left out, Savona's 1.0 (2 mm/h) kept
		StationLibDrops4 oLib = copy(oDir, Database.DROPS4, "VALUES;-9998;-9999;50", "VALUES;-9998;-9999;1", 3);
		// The limit from the conf wins over the 1 written into the data file.
		assertEquals(3f, oLib.GetHourlyRainfallLimit());
		IntHolder oX = new IntHolder(), oY = new IntHolder(), oValid = new IntHolder(), oTotal = new IntHolder();
		// Without the filter, Genova still contributes its full 2.0.
		assertArrayEquals(new float[] {2.2f, 2.0f}, oLib.GetMapEx(WIN, 0.3f, 0.3f, "202401010000", "202401010200", 1f, oX, oY, -1f, oValid, oTotal, 2, ""));
		// The filter drops Genova's 1.6 half hour, leaving 2.0 − 1.6 = 0.4; Savona's value is
		// unchanged.
		assertArrayEquals(new float[] {2.2f, 0.4f}, oLib.GetMapEx_Filtered(WIN, 0.3f, 0.3f, "202401010000", "202401010200", 1f, oX, oY, -1f, oValid, oTotal, 2, ""));
		LongArrayHolder oMatrix = new LongArrayHolder();
		oLib.GetMapEx_Filtered_Ex(WIN, 0.3f, 0.3f, "202401010000", "202401010200", -1, 1f, oX, oY, -1f, oValid, oTotal, 2, "", oMatrix, true);
		// oMatrix is expected to hold, cell by cell, the rain sensor of the station that fills the
		// cell: Savona's 51003, then Genova's 44928.
		assertArrayEquals(new int[] {51003, 44928}, oMatrix.value);
	}

	@Test
	void ReferenceDates()
	{
		StationLibDrops4 oLib = new StationLibDrops4(Database.DROPS4);
		// T0 is the only reference date in the files; a range starting one second after T0 misses
		// it.
		assertArrayEquals(new int[] {T0}, oLib.GetReferenceDatesBetween(T0 - 86400, T0 + 86400));
		assertArrayEquals(new int[0], oLib.GetReferenceDatesBetween(T0 + 1, T0 + 86400));
	}

	@Test
	void RecordsExportThenRestore(@TempDir Path oDir) throws Exception
	{
		StationLibDrops4 oLib = copy(oDir, Database.CF, "", "", 50);
		// CF, supplier 1: rain 44928 and 44930, temperature 44929 and 44931, all from T0 to T0 + 4 h
		StationlibRecord[] ao = oLib.GetRecordData(T0);
		assertEquals(2, ao.length);
		// Four hours at 1800 s give 4 × 2 + 1 = 9 values per sensor, as each DATA line of the blob
		// shows. The cardinality 2 matches the two DATA lines.
		assertEquals(List.of(2, 1, T0, T0 + 4 * 3600, 2), List.of(ao[0].m_iSensType, ao[0].m_iFornitore, ao[0].m_iDateRef, ao[0].m_iTimestamp, ao[0].m_iCardinalita));
		assertEquals("DATA;11;202401010000;1800;0.2,1.0,2.4,1.6,0.6,0,0,0,0\nDATA;13;202401010000;1800;0,0.2,0.2,0.6,0.4,0,0,0,0\n", new String(ao[0].m_BLOB));
		assertEquals(5, ao[1].m_iSensType);

		Path oData = oDir.resolve("anag.txt");
		// Once the DATA lines are stripped from the copy, the next GetRecordData reads the edited
		// file and finds no records.
		Files.write(oData, Files.readAllLines(oData).stream().filter(s -> !s.startsWith("DATA")).toList());
		assertEquals(0, oLib.GetRecordData(T0).length);
		// Restoring writes both records back, after which the export matches the original one
		// exactly.
		assertEquals(2, oLib.RestoreRecordData(ao));
		assertArrayEquals(ao, oLib.GetRecordData(T0));
	}

	@Test
	void InsertUnknownSensor(@TempDir Path oDir) throws Exception
	{
		StationLibDrops4 oLib = copy(oDir, Database.DROPS4, "", "", 50);
		// a new station 603 with a new sensor 51005; the same sensor again is found; another one is added
		assertEquals(51005, oLib.InsertNewUnknownSensor(8.2f, 44.05f, 50, "Albenga", "ALB", "Albenga", "SV", "Liguria", "Italia", "Idrometro Albenga", "m", "I1"));
		// Repeating the same sensor returns its existing id and adds nothing.
		assertEquals(51005, oLib.InsertNewUnknownSensor(8.2f, 44.05f, 50, "Albenga", "ALB", "Albenga", "SV", "Liguria", "Italia", "Idrometro Albenga", "m", "I1"));
		assertEquals(51006, oLib.InsertNewUnknownSensor(8.2f, 44.05f, 50, "Albenga", "ALB", "Albenga", "SV", "Liguria", "Italia", "Anemometro Albenga", "m/s", "V1"));
		StationAnagEx[] ao = oLib.GetAllStationsEx(new int[0], new int[0], "");
		assertEquals(List.of(601, 602, 603), ids(ao));
		// The new station's fields come from the call: name, code, latitude 44.05 and altitude 50.
		assertEquals(List.of("Albenga", "ALB", 44.05f, 50), List.of(ao[2].m_sName, ao[2].m_sCode, ao[2].m_fLat, ao[2].m_iAltitude));
		assertEquals(List.of("Idrometro Albenga", "Anemometro Albenga"), Arrays.stream(ao[2].m_arrSensorsAnag).map(o -> o.m_sDescription).toList());
		assertEquals(99, ao[2].m_arrSensorsAnag[1].m_iClass);
	}

	@Test
	void GroupInsertStatements(@TempDir Path oDir) throws Exception
	{
		assertEquals("INSERT INTO raggruppamenti (raggruppamento, stationid) VALUES ('LIG', 601);\n"
			+ "INSERT INTO raggruppamenti (raggruppamento, stationid) VALUES ('LIG', 602);\n",
			new StationLibDrops4(Database.DROPS4).GetPostgresInsertStatements4StationsGroups());
		// a name with an apostrophe is a valid SQL literal
		StationLibDrops4 oLib = copy(oDir, Database.DROPS4, ";LIG", ";Val d'Aveto", 50);
		assertTrue(oLib.GetPostgresInsertStatements4StationsGroups().startsWith(
			"INSERT INTO raggruppamenti (raggruppamento, stationid) VALUES ('Val d''Aveto', 601);\n"));
	}

	@Test
	void Dumps() throws Exception
	{
		StationLibDrops4 oLib = new StationLibDrops4(Database.DROPS4);
		Drops4_Data_NEW oData = new Drops4_Data_NEW();
		// This reads the raw data of the first hour, three 30-min values, which are dumped below
		// as one line.
		oLib.GetSensorData_Raw(2, new int[] {51003}, "202401010000", "202401010100", oData, false);
		PrintStream oOut = System.out;
		ByteArrayOutputStream oBuf = new ByteArrayOutputStream();
		// Output is captured so the exact text can be compared; System.out is restored in finally.
		System.setOut(new PrintStream(oBuf, true));
		try
		{
			oLib.DumpDrops4Data_NEW(new int[] {51003}, oData);
			oLib.DumpBLOBs(602, 51003, T0, T0 + 1800);
			// Station 601 does not own 51003, so nothing is printed for it; the expected text
			// holds only lines for 602.
			oLib.DumpBLOBs(601, 51003, T0, T0 + 1800); // not a sensor of that station
		}
		finally
		{
			System.setOut(oOut);
		}
		assertEquals("51003;202401010000;1800;0.2,0.4,0.8\n602;51003;202401010000;0.2\n602;51003;202401010030;0.4\n", oBuf.toString());
	}

	@Test
	void ImportThenRead(@TempDir Path oDir) throws Exception
	{
		StationLibDrops4 oLib = copy(oDir, Database.DROPS4, "", "", 50);
		// a date header, Savona rain at 06:00 shifted to 05:00 (after the data's end at 04:00), an unknown sensor
		Path oFile = oDir.resolve("import.txt");
		Files.writeString(oFile, "202401010600\nDATA;51003;202401010600;1800;1.5,2.5\nDATA;999;202401010600;1800;1\n");
		StringBuffer oErr = new StringBuffer();
		// Only the 51003 line is imported, shifted by -3600 s from 06:00 to 05:00. The unknown
		// sensor 999 is reported in oErr.
		assertEquals(1, oLib.ImportaDatiEx(oFile.toString(), "Test", false, -3600, oErr));
		assertTrue(oErr.toString().contains("DATA;999"));
		// 03:30 and 04:00 come from the file, 04:30 has no data, and 05:00 and 05:30 hold the
		// imported 1.5 and 2.5.
		assertEquals(List.of(0f, 0f, -9998f, 1.5f, 2.5f), read(oLib, 2, 51003, "202401010330", "202401010530", 1800));

		// The Acronet lines are passed in memory; 11.5 lands at 05:00, after the file's 11.9 at
		// 04:00.
		oLib.ImportaDatiAcronet("Acronet", "acronet.txt", 0, new String[] {"DATA;51004;202401010500;3600;11.5"});
		assertEquals(List.of(11.9f, 11.5f), read(oLib, 5, 51004, "202401010400", "202401010500", 3600));

		Files.createDirectory(oDir.resolve("log"));
		// A log folder and a station_data.php that echoes one DATA line are placed in the folder
		// given to ImportaLIBANO.
		Files.writeString(oDir.resolve("station_data.php"), "<?php echo \"DATA;51002;202401010500;3600;9.5\\n\"; ?>\n");
		oLib.ImportaLIBANO(oDir.toString());
		// The imported 9.5 at 05:00 follows the file's 10.1 at 04:00.
		assertEquals(List.of(10.1f, 9.5f), read(oLib, 5, 51002, "202401010400", "202401010500", 3600));
	}
}

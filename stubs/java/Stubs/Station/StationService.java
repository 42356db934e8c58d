package Stubs.Station;

/*
 * Stand-in for the station service "StationSupplierNew" (IStationServiceNew, data source
 * "DROPS4": the merged view of the CF and DROPS4 station databases, also served as "DATABASE",
 * the data source SensorEventHandler opens). Served by StationServer
 * through a servant of IStationServiceNewPOA; only the operations below exist, the others answer
 * NO_IMPLEMENT. Everything is computed from the station data file (format at the top of
 * stubs/data/stations.txt: VALUES, SUPPLIER, STATION, SENSOR and DATA lines; times UTC
 * yyyyMMddHHmm; ids of the merged view plus db and original id).
 * Argument use follows the callers (SrvDROPS, StationAnagSupplier, StationDataSupplier):
 * - station lists: first int[] = supplier ids, second = sensor classes (empty = any),
 *   sensorFilter = station group ("" = any); the window keeps lonMin<=lon<=lonMax, latMin<=lat<=latMax.
 * - GetStationsEx2: as GetStationsEx, keeping the stations that pass every FilterData: field name
 *   = a STATION field of the data file (name, code, city, district, region, nation, lat, lon,
 *   altitude, supplierId, raggr), operator = != <> < <= > >=, compared as numbers when both
 *   sides are, else as text ignoring case. The _GeoSupervisor station lists are those of
 *   GetStationsEx and GetStationsByGeoWinEx.
 * - GetStationShapeFile: the selected stations as the point shapefile stations.shp/.shx/.dbf
 *   (dBase fields ID, NAME) in the folder given as file name; answers the .shp path, "" on failure.
 * - InsertNewUnknownSensor (arguments as StationAnagSupplier passes them): adds a station (next
 *   id, db 2, supplier 0) with one sensor (next id, class 99, unknown type); answers 0.
 * - GetServiceStartTime: the time (s) this stand-in was made.
 * - GetSensorData_arr[At]: one row per asked sensor id, one value per time t = begin + k*step
 *   up to end; the value sums (class 2, rain) or averages (other classes) the valid samples in
 *   (t-step, t]; none, or an unknown id: the no-data value. "At" time (-1 = none): only the
 *   samples timed up to it (data known at that time). GetSensorData_arr_calccode: the same
 *   values, and per value the highest calc code (DATA line) of its samples, 0 when none.
 * - GetSensoriData_Raw: the samples inside [begin, end] as stored, with their start, step
 *   (holders in the datime and qualityFlags places) and the LCM of the steps (sensorNum place).
 *   GetSensoriData_Raw_Simulate: the same times and steps, every value the no-data value.
 * - GetMap/GetMapEx: steps lat then lon (as the callers pass them); the window is cut in
 *   round(width/step) cells, row 0 at the north; each cell is the inverse-square-distance mean
 *   of the stations' (sum or mean) values over (begin, end] within the radius (degrees, <=0 =
 *   any); no station: the undefined value. GetMapEx also gives valid/total station counts.
 *   GetMapEx_Filtered: as GetMapEx, leaving out the rain samples whose hourly amount
 *   (value * 3600 / step) is over the hourly rainfall filter; _AT: only samples up to its time;
 *   _Ex: the sensor matrix gets per cell the sensor of the nearest valid station (-1 none).
 *   GetMapIrr/GetMapIrrEx: that mean at each point (lons[i], lats[i]), all stations taken.
 * - Original/merged ids: first holder = db (1 CF, 2 DROPS4), second = original id.
 */
import Experience.Corba.StructuresDefinition.*;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.IntHolder;

public class StationService
{
	public static final String DATASOURCE = "DROPS4", DATASOURCE_DB = "DATABASE";
	static final int SUM = 0, MEAN = 1, MIN = 2, MAX = 3;

	static class Sensor
	{
		int m_iId, m_iDB, m_iOrigId, m_iClass, m_iStart, m_iStep;
		Station m_oStation;
		String m_sDescr, m_sUnit;
		float[] m_afValues = new float[0];
		Sensor m_oCodes;
	}

	static class Station
	{
		int m_iId, m_iDB, m_iOrigId, m_iAltitude, m_iSupplier;
		String m_sName, m_sCode, m_sCity, m_sDistrict, m_sRegion, m_sNation, m_sRaggr;
		float m_fLat, m_fLon;
		List<Sensor> m_aoSensors = new ArrayList<Sensor>();
	}

	final Map<Integer, Station> m_mapStations = new LinkedHashMap<Integer, Station>();
	final Map<Integer, Sensor> m_mapSensors = new LinkedHashMap<Integer, Sensor>();
	final List<SupplierAnag> m_aoSuppliers = new ArrayList<SupplierAnag>();
	float m_fNoData = -9999, m_fUndef = -9998, m_fHourlyRainfallFilter;
	private int m_iHandles;
	final int m_iStartTime = (int)(System.currentTimeMillis() / 1000);

	public StationService(String sFile) throws IOException
	{
		for (String sLine : Files.readAllLines(Paths.get(sFile))) add(sLine);
	}

	/** Adds the record of one line of the data file. */
	void add(String sLine) throws IOException
	{
		if (sLine.isBlank() || sLine.startsWith("#")) return;
		String[] a = sLine.split(";", -1);
		switch (a[0])
		{
		case "VALUES":
			m_fNoData = Float.parseFloat(a[1]); m_fUndef = Float.parseFloat(a[2]); m_fHourlyRainfallFilter = Float.parseFloat(a[3]);
			break;
		case "SUPPLIER":
			m_aoSuppliers.add(new SupplierAnag(Integer.parseInt(a[1]), a[2]));
			break;
		case "STATION":
			Station oSt = new Station();
			oSt.m_iId = Integer.parseInt(a[1]); oSt.m_iDB = Integer.parseInt(a[2]); oSt.m_iOrigId = Integer.parseInt(a[3]);
			oSt.m_sName = a[4]; oSt.m_sCode = a[5]; oSt.m_sCity = a[6]; oSt.m_sDistrict = a[7]; oSt.m_sRegion = a[8]; oSt.m_sNation = a[9];
			oSt.m_fLat = Float.parseFloat(a[10]); oSt.m_fLon = Float.parseFloat(a[11]); oSt.m_iAltitude = Integer.parseInt(a[12]);
			oSt.m_iSupplier = Integer.parseInt(a[13]); oSt.m_sRaggr = a[14];
			m_mapStations.put(oSt.m_iId, oSt);
			break;
		case "SENSOR":
			Sensor oSe = new Sensor();
			oSe.m_iId = Integer.parseInt(a[1]); oSe.m_iDB = Integer.parseInt(a[2]); oSe.m_iOrigId = Integer.parseInt(a[3]);
			oSe.m_oStation = m_mapStations.get(Integer.parseInt(a[4])); oSe.m_iClass = Integer.parseInt(a[5]);
			oSe.m_sDescr = a[6]; oSe.m_sUnit = a[7];
			oSe.m_oStation.m_aoSensors.add(oSe);
			m_mapSensors.put(oSe.m_iId, oSe);
			break;
		case "DATA":
			Sensor oS = m_mapSensors.get(Integer.parseInt(a[1]));
			oS.m_iStart = time(a[2]); oS.m_iStep = Integer.parseInt(a[3]);
			String[] asV = a[4].split(",");
			oS.m_afValues = new float[asV.length];
			for (int i = 0; i < asV.length; i++) oS.m_afValues[i] = Float.parseFloat(asV[i].trim());
			// calc codes: a series of the same times, 0 where the line gives none
			oS.m_oCodes = new Sensor();
			oS.m_oCodes.m_iStart = oS.m_iStart; oS.m_oCodes.m_iStep = oS.m_iStep; oS.m_oCodes.m_afValues = new float[asV.length];
			String[] asC = a.length > 5 ? a[5].split(",") : new String[0];
			for (int i = 0; i < asC.length; i++) oS.m_oCodes.m_afValues[i] = Float.parseFloat(asC[i].trim());
			break;
		default:
			throw new IOException("Riga non valida: " + sLine);
		}
	}

	static int time(String sDate)
	{
		return (int)LocalDateTime.parse(sDate, DateTimeFormatter.ofPattern("yyyyMMddHHmm")).toEpochSecond(ZoneOffset.UTC);
	}

	public DataSource[] GetAvailableDataSource() { return new DataSource[] { new DataSource(DATASOURCE), new DataSource(DATASOURCE_DB) }; }

	public synchronized DataSourceHandle OpenDataSource(DataSource oSource)
	{
		if (!DATASOURCE.equalsIgnoreCase(oSource.m_sNome) && !DATASOURCE_DB.equalsIgnoreCase(oSource.m_sNome)) throw new BAD_PARAM("DataSource " + oSource.m_sNome);
		return new DataSourceHandle(++m_iHandles);
	}

	public int CloseDataSource(DataSourceHandle h) { return 0; }
	public float GetNoDataValue() { return m_fNoData; }
	public float GetUndefValue() { return m_fUndef; }
	public float GetHourlyRainfallFilter() { return m_fHourlyRainfallFilter; }
	public int GetServiceStartTime() { return m_iStartTime; }
	public SupplierAnag[] GetSupplierList(DataSourceHandle h) { return m_aoSuppliers.toArray(new SupplierAnag[0]); }

	static StationAnag anag(Station o)
	{
		return new StationAnag(o.m_sName, o.m_sCode, o.m_sCity, o.m_sDistrict, o.m_sRegion, o.m_sNation, o.m_fLat, o.m_fLon, o.m_iAltitude, o.m_iId);
	}

	static SensorAnag[] sensors(Station o)
	{
		SensorAnag[] ao = new SensorAnag[o.m_aoSensors.size()];
		for (int i = 0; i < ao.length; i++)
		{
			Sensor s = o.m_aoSensors.get(i);
			ao[i] = new SensorAnag(s.m_iClass, s.m_iId, s.m_sDescr, s.m_sUnit);
		}
		return ao;
	}

	public int FillDataStation(DataSourceHandle h, StationAnagHolder oStation)
	{
		Station o = m_mapStations.get(oStation.value.m_iStationId);
		if (o == null) return -1;
		oStation.value = anag(o);
		return 0;
	}

	public int FillDataStationByName(DataSourceHandle h, StationAnagHolder oStation)
	{
		for (Station o : m_mapStations.values())
			if (o.m_sName.equalsIgnoreCase(oStation.value.m_sName))
			{
				oStation.value = anag(o);
				return 0;
			}
		return -1;
	}

	public SensorAnag[][] GetSensorList(DataSourceHandle h, int[] aiStationIds)
	{
		SensorAnag[][] aao = new SensorAnag[aiStationIds.length][];
		for (int i = 0; i < aao.length; i++)
		{
			Station o = m_mapStations.get(aiStationIds[i]);
			aao[i] = o == null ? new SensorAnag[0] : sensors(o);
		}
		return aao;
	}

	static boolean in(int[] ai, int i)
	{
		if (ai == null || ai.length == 0) return true;
		for (int j : ai) if (j == i) return true;
		return false;
	}

	/** Stations in the window (null = any) of the suppliers, with a sensor of the classes, in the group. */
	List<Station> select(float[] afWin, int[] aiSuppliers, int[] aiClasses, String sRaggr)
	{
		List<Station> ao = new ArrayList<Station>();
		for (Station o : m_mapStations.values())
		{
			if (afWin != null && (o.m_fLon < afWin[0] || o.m_fLat < afWin[1] || o.m_fLon > afWin[2] || o.m_fLat > afWin[3])) continue;
			if (!in(aiSuppliers, o.m_iSupplier) || (sRaggr != null && !sRaggr.isEmpty() && !sRaggr.equalsIgnoreCase(o.m_sRaggr))) continue;
			boolean bClass = false;
			for (Sensor s : o.m_aoSensors) bClass |= in(aiClasses, s.m_iClass);
			if (bClass || aiClasses == null || aiClasses.length == 0) ao.add(o);
		}
		return ao;
	}

	StationAnag[] anags(List<Station> ao)
	{
		StationAnag[] a = new StationAnag[ao.size()];
		for (int i = 0; i < a.length; i++) a[i] = anag(ao.get(i));
		return a;
	}

	StationAnagEx[] anagsEx(List<Station> ao)
	{
		StationAnagEx[] a = new StationAnagEx[ao.size()];
		for (int i = 0; i < a.length; i++)
		{
			StationAnag s = anag(ao.get(i));
			a[i] = new StationAnagEx(s.m_sName, s.m_sCode, s.m_sCity, s.m_sDistrict, s.m_sRegion, s.m_sNation, s.m_fLat, s.m_fLon, s.m_iAltitude, s.m_iStationId, sensors(ao.get(i)));
		}
		return a;
	}

	public StationAnag[] GetStations(DataSourceHandle h, int[] aiSuppliers, int[] aiClasses, String sRaggr)
	{
		return anags(select(null, aiSuppliers, aiClasses, sRaggr));
	}

	public StationAnag[] GetStationsByGeoWin(DataSourceHandle h, float fLonMin, float fLatMin, float fLonMax, float fLatMax, int[] aiSuppliers, int[] aiClasses, String sRaggr)
	{
		return anags(select(new float[] { fLonMin, fLatMin, fLonMax, fLatMax }, aiSuppliers, aiClasses, sRaggr));
	}

	public StationAnagEx[] GetStationsEx(DataSourceHandle h, int[] aiSuppliers, int[] aiClasses, String sRaggr)
	{
		return anagsEx(select(null, aiSuppliers, aiClasses, sRaggr));
	}

	public StationAnagEx[] GetStationsByGeoWinEx(DataSourceHandle h, float fLonMin, float fLatMin, float fLonMax, float fLatMax, int[] aiSuppliers, int[] aiClasses, String sRaggr)
	{
		return anagsEx(select(new float[] { fLonMin, fLatMin, fLonMax, fLatMax }, aiSuppliers, aiClasses, sRaggr));
	}

	public StationAnagEx[] GetStationsEx_GeoSupervisor(DataSourceHandle h, int[] aiSuppliers, int[] aiClasses, String sRaggr)
	{
		return GetStationsEx(h, aiSuppliers, aiClasses, sRaggr);
	}

	public StationAnagEx[] GetStationsByGeoWinEx_GeoSupervisor(DataSourceHandle h, float fLonMin, float fLatMin, float fLonMax, float fLatMax, int[] aiSuppliers, int[] aiClasses, String sRaggr)
	{
		return GetStationsByGeoWinEx(h, fLonMin, fLatMin, fLonMax, fLatMax, aiSuppliers, aiClasses, sRaggr);
	}

	public StationAnagEx[] GetStationsEx2(DataSourceHandle h, int[] aiSuppliers, int[] aiClasses, String sRaggr, FilterData[] aoFilters)
	{
		List<Station> ao = select(null, aiSuppliers, aiClasses, sRaggr);
		for (FilterData f : aoFilters)
			ao.removeIf(o -> !passes(o, f));
		return anagsEx(ao);
	}

	/** The station's field of the filter compared with its value: as numbers when both are, else as text ignoring case. */
	static boolean passes(Station o, FilterData f)
	{
		String s = switch (f.m_field.m_sName.toLowerCase())
		{
		case "name" -> o.m_sName; case "code" -> o.m_sCode; case "city" -> o.m_sCity; case "district" -> o.m_sDistrict;
		case "region" -> o.m_sRegion; case "nation" -> o.m_sNation; case "raggr" -> o.m_sRaggr;
		case "lat" -> "" + o.m_fLat; case "lon" -> "" + o.m_fLon; case "altitude" -> "" + o.m_iAltitude; case "supplierid" -> "" + o.m_iSupplier;
		default -> throw new BAD_PARAM("FilterField " + f.m_field.m_sName);
		};
		int c;
		try { c = Double.compare(Double.parseDouble(s), Double.parseDouble(f.m_sValue)); }
		catch (NumberFormatException e) { c = s.compareToIgnoreCase(f.m_sValue); }
		return switch (f.m_operation.m_sOperator)
		{
		case "=" -> c == 0; case "!=", "<>" -> c != 0; case "<" -> c < 0; case "<=" -> c <= 0; case ">" -> c > 0; case ">=" -> c >= 0;
		default -> throw new BAD_PARAM("FilterOperation " + f.m_operation.m_sOperator);
		};
	}

	/** Writes the stations as the point shapefile stations.shp/.shx/.dbf (fields ID, NAME) in the folder sDir; answers the .shp path, "" on failure. */
	public String GetStationShapeFile(DataSourceHandle h, String sDir, int[] aiSuppliers, int[] aiClasses, String sRaggr)
	{
		List<Station> ao = select(null, aiSuppliers, aiClasses, sRaggr);
		int n = ao.size();
		ByteBuffer shp = shpHeader(100 + 28 * n, ao), shx = shpHeader(100 + 8 * n, ao), dbf = ByteBuffer.allocate(98 + 51 * n).order(ByteOrder.LITTLE_ENDIAN);
		LocalDate d = LocalDate.now(ZoneOffset.UTC);
		dbf.put(new byte[] { 3, (byte)(d.getYear() - 1900), (byte)d.getMonthValue(), (byte)d.getDayOfMonth() }).putInt(n).putShort((short)97).putShort((short)51).position(32);
		dbf.put(field("ID", 'N', 10)).put(field("NAME", 'C', 40)).put((byte)0x0D);
		for (int i = 0; i < n; i++)
		{
			Station o = ao.get(i);
			shx.order(ByteOrder.BIG_ENDIAN).putInt(50 + 14 * i).putInt(10);
			shp.order(ByteOrder.BIG_ENDIAN).putInt(i + 1).putInt(10).order(ByteOrder.LITTLE_ENDIAN).putInt(1).putDouble(o.m_fLon).putDouble(o.m_fLat);
			dbf.put(String.format(" %10d%-40.40s", o.m_iId, o.m_sName).getBytes(StandardCharsets.ISO_8859_1));
		}
		dbf.put((byte)0x1A);
		try
		{
			Path p = Files.createDirectories(Paths.get(sDir));
			Files.write(p.resolve("stations.shx"), shx.array());
			Files.write(p.resolve("stations.dbf"), dbf.array());
			return Files.write(p.resolve("stations.shp"), shp.array()).toString();
		}
		catch (IOException e)
		{
			return "";
		}
	}

	/** Main header of a point .shp/.shx of iBytes bytes, with the box of the stations. */
	static ByteBuffer shpHeader(int iBytes, List<Station> ao)
	{
		ByteBuffer b = ByteBuffer.allocate(iBytes);
		b.putInt(9994).position(24);
		b.putInt(iBytes / 2).order(ByteOrder.LITTLE_ENDIAN).putInt(1000).putInt(1);
		b.putDouble(ao.stream().mapToDouble(o -> o.m_fLon).min().orElse(0)).putDouble(ao.stream().mapToDouble(o -> o.m_fLat).min().orElse(0));
		b.putDouble(ao.stream().mapToDouble(o -> o.m_fLon).max().orElse(0)).putDouble(ao.stream().mapToDouble(o -> o.m_fLat).max().orElse(0));
		return b.position(100);
	}

	/** dBase III field descriptor. */
	static byte[] field(String sName, char cType, int iLength)
	{
		byte[] a = new byte[32];
		System.arraycopy(sName.getBytes(StandardCharsets.ISO_8859_1), 0, a, 0, sName.length());
		a[11] = (byte)cType;
		a[16] = (byte)iLength;
		return a;
	}

	/** Adds a station (next id, db 2, supplier 0) with one sensor of class 99 (unknown type); answers 0. */
	public synchronized int InsertNewUnknownSensor(DataSourceHandle h, float fLon, float fLat, int iAltitude, String sName, String sCity, String sDistrict, String sRegion, String sNation,
			String sSensorDescr, String sUnit, String sCode, String sRaggr) throws IOException
	{
		int iStation = Collections.max(m_mapStations.keySet()) + 1, iSensor = Collections.max(m_mapSensors.keySet()) + 1;
		add(String.join(";", "STATION", "" + iStation, "2", "" + iStation, sName, sCode, sCity, sDistrict, sRegion, sNation, "" + fLat, "" + fLon, "" + iAltitude, "0", sRaggr));
		add(String.join(";", "SENSOR", "" + iSensor, "2", "" + iSensor, "" + iStation, "99", sSensorDescr, sUnit));
		return 0;
	}

	/** Valid samples of s in (iT1, iT2] combined by iOp, those over fMaxHourly an hour left out; the no-data value when there are none. */
	float aggregate(Sensor s, int iT1, int iT2, int iOp, float fMaxHourly)
	{
		double dAcc = iOp == MIN ? Double.MAX_VALUE : iOp == MAX ? -Double.MAX_VALUE : 0;
		int iN = 0;
		for (int i = 0; s != null && i < s.m_afValues.length; i++)
		{
			int iT = s.m_iStart + i * s.m_iStep;
			float f = s.m_afValues[i];
			if (iT <= iT1 || iT > iT2 || f <= -9998 || f * 3600 / s.m_iStep > fMaxHourly) continue;
			iN++;
			dAcc = iOp == MIN ? Math.min(dAcc, f) : iOp == MAX ? Math.max(dAcc, f) : dAcc + f;
		}
		if (iN == 0) return m_fNoData;
		return (float)(iOp == MEAN ? dAcc / iN : dAcc);
	}

	public int GetSensorData_arr(DataSourceHandle h, int iClass, int[] aiIds, String sDt1, String sDt2, int iStep, FloatArrayArrayHolder oData, LongArrayHolder oDates)
	{
		return GetSensorData_arrAt(h, iClass, aiIds, sDt1, sDt2, iStep, -1, oData, oDates);
	}

	public int GetSensorData_arrAt(DataSourceHandle h, int iClass, int[] aiIds, String sDt1, String sDt2, int iStep, int iTimeAT, FloatArrayArrayHolder oData, LongArrayHolder oDates)
	{
		if (iStep <= 0) throw new BAD_PARAM("step " + iStep);
		int iT1 = time(sDt1), iT2 = time(sDt2);
		oDates.value = new int[Math.max(0, (iT2 - iT1) / iStep + 1)];
		oData.value = new float[aiIds.length][oDates.value.length];
		for (int k = 0; k < oDates.value.length; k++) oDates.value[k] = iT1 + k * iStep;
		for (int i = 0; i < aiIds.length; i++)
		{
			Sensor s = m_mapSensors.get(aiIds[i]);
			if (s != null && s.m_iClass != iClass) s = null;
			for (int k = 0; k < oDates.value.length; k++)
				oData.value[i][k] = aggregate(s, oDates.value[k] - iStep, known(oDates.value[k], iTimeAT), iClass == 2 ? SUM : MEAN, Float.MAX_VALUE);
		}
		return 0;
	}

	/** End of a period of data known at iTimeAT (-1: any time). */
	static int known(int iT, int iTimeAT)
	{
		return iTimeAT == -1 ? iT : Math.min(iT, iTimeAT);
	}

	public int GetSensorData_arr_calccode(DataSourceHandle h, int iClass, int[] aiIds, String sDt1, String sDt2, int iStep, FloatArrayArrayHolder oData, LongArrayHolder oDates, FloatArrayArrayHolder oCodes)
	{
		GetSensorData_arr(h, iClass, aiIds, sDt1, sDt2, iStep, oData, oDates);
		oCodes.value = new float[aiIds.length][oDates.value.length];
		for (int i = 0; i < aiIds.length; i++)
		{
			Sensor s = m_mapSensors.get(aiIds[i]);
			for (int k = 0; s != null && s.m_iClass == iClass && k < oDates.value.length; k++)
				oCodes.value[i][k] = Math.max(0, aggregate(s.m_oCodes, oDates.value[k] - iStep, oDates.value[k], MAX, Float.MAX_VALUE));
		}
		return 0;
	}

	public int GetSensoriData_Raw_Simulate(DataSourceHandle h, int iClass, int[] aiIds, String sDt1, String sDt2, FloatArrayArrayHolder oData, LongArrayHolder oStart, LongArrayHolder oStep, IntHolder oMcm)
	{
		GetSensoriData_Raw(h, iClass, aiIds, sDt1, sDt2, oData, oStart, oStep, oMcm);
		for (float[] af : oData.value) Arrays.fill(af, m_fNoData);
		return 0;
	}

	public int GetSensoriData_Raw(DataSourceHandle h, int iClass, int[] aiIds, String sDt1, String sDt2, FloatArrayArrayHolder oData, LongArrayHolder oStart, LongArrayHolder oStep, IntHolder oMcm)
	{
		int iT1 = time(sDt1), iT2 = time(sDt2);
		oData.value = new float[aiIds.length][];
		oStart.value = new int[aiIds.length];
		oStep.value = new int[aiIds.length];
		oMcm.value = 0;
		for (int i = 0; i < aiIds.length; i++)
		{
			Sensor s = m_mapSensors.get(aiIds[i]);
			if (s == null || s.m_iClass != iClass || s.m_iStep <= 0)
			{
				oData.value[i] = new float[0];
				oStart.value[i] = iT1;
				oStep.value[i] = 3600;
				continue;
			}
			int i0 = Math.max(0, Math.floorDiv(iT1 - s.m_iStart + s.m_iStep - 1, s.m_iStep));
			int i1 = Math.min(s.m_afValues.length - 1, Math.floorDiv(iT2 - s.m_iStart, s.m_iStep));
			i0 = Math.min(i0, s.m_afValues.length);
			oData.value[i] = Arrays.copyOfRange(s.m_afValues, i0, Math.max(i0, i1 + 1));
			oStart.value[i] = s.m_iStart + i0 * s.m_iStep;
			oStep.value[i] = s.m_iStep;
			oMcm.value = oMcm.value == 0 ? s.m_iStep : oMcm.value / java.math.BigInteger.valueOf(oMcm.value).gcd(java.math.BigInteger.valueOf(s.m_iStep)).intValue() * s.m_iStep;
		}
		return 0;
	}

	/** Grid over the window from the (x, y, value, sensor) points; oNearest (if not null) gets per cell the sensor of the nearest point, -1 none. */
	static float[] grid(float fLonMin, float fLatMin, float fLonMax, float fLatMax, float fLatStep, float fLonStep, float fRadius, List<float[]> aPoints, float fUndef, IntHolder oCols, IntHolder oRows, LongArrayHolder oNearest)
	{
		oCols.value = Math.max(1, Math.round((fLonMax - fLonMin) / fLonStep));
		oRows.value = Math.max(1, Math.round((fLatMax - fLatMin) / fLatStep));
		float[] af = new float[oCols.value * oRows.value];
		int[] aiNearest = new int[af.length];
		for (int r = 0; r < oRows.value; r++)
			for (int c = 0; c < oCols.value; c++)
				af[r * oCols.value + c] = idw(fLonMin + (c + 0.5) * fLonStep, fLatMax - (r + 0.5) * fLatStep, fRadius, aPoints, fUndef, aiNearest, r * oCols.value + c);
		if (oNearest != null) oNearest.value = aiNearest;
		return af;
	}

	/** Inverse-square-distance mean at (dX, dY) of the points within the radius (<=0 = any), else fUndef; aiNearest[i] gets the sensor of the nearest point, -1 none. */
	static float idw(double dX, double dY, float fRadius, List<float[]> aPoints, float fUndef, int[] aiNearest, int i)
	{
		double dW = 0, dV = 0, dMin = Double.MAX_VALUE;
		aiNearest[i] = -1;
		for (float[] p : aPoints)
		{
			double d2 = (p[0] - dX) * (p[0] - dX) + (p[1] - dY) * (p[1] - dY);
			if (d2 < dMin) { dMin = d2; aiNearest[i] = (int)p[3]; }
			if (fRadius > 0 && d2 > fRadius * fRadius) continue;
			double w = 1 / Math.max(d2, 1e-12);
			dW += w;
			dV += w * p[2];
		}
		return dW > 0 ? (float)(dV / dW) : fUndef;
	}

	/** (lon, lat, value, sensor id) of the valid stations of the class in the window over (iT1, iT2]; oTotal gets all of them. */
	List<float[]> points(float[] afWin, int iT1, int iT2, int iClass, String sRaggr, int iOp, float fMaxHourly, IntHolder oTotal)
	{
		List<float[]> a = new ArrayList<float[]>();
		int iTotal = 0;
		for (Station o : select(afWin, null, new int[] { iClass }, sRaggr))
			for (Sensor s : o.m_aoSensors)
			{
				if (s.m_iClass != iClass) continue;
				iTotal++;
				float f = aggregate(s, iT1, iT2, iOp, fMaxHourly);
				if (f > -9998) a.add(new float[] { o.m_fLon, o.m_fLat, f, s.m_iId });
				break;
			}
		if (oTotal != null) oTotal.value = iTotal;
		return a;
	}

	public float[] GetMap(DataSourceHandle h, float fLonMin, float fLatMin, float fLonMax, float fLatMax, float fLatStep, float fLonStep, String sDt1, String sDt2, float fRadius, IntHolder oCols, IntHolder oRows, int iClass, String sRaggr)
	{
		return GetMapEx(h, fLonMin, fLatMin, fLonMax, fLatMax, fLatStep, fLonStep, sDt1, sDt2, fRadius, oCols, oRows, new IntHolder(), new IntHolder(), m_fUndef, iClass, sRaggr);
	}

	public float[] GetMapEx(DataSourceHandle h, float fLonMin, float fLatMin, float fLonMax, float fLatMax, float fLatStep, float fLonStep, String sDt1, String sDt2, float fRadius, IntHolder oCols, IntHolder oRows, IntHolder oValid, IntHolder oTotal, float fUndef, int iClass, String sRaggr)
	{
		return map(fLonMin, fLatMin, fLonMax, fLatMax, fLatStep, fLonStep, sDt1, time(sDt2), fRadius, oCols, oRows, oValid, oTotal, fUndef, iClass, sRaggr, Float.MAX_VALUE, null);
	}

	/** GetMapEx over (begin, iT2], rain over fMaxHourly an hour left out; oNearest as in grid. */
	float[] map(float fLonMin, float fLatMin, float fLonMax, float fLatMax, float fLatStep, float fLonStep, String sDt1, int iT2, float fRadius, IntHolder oCols, IntHolder oRows, IntHolder oValid, IntHolder oTotal, float fUndef, int iClass, String sRaggr, float fMaxHourly, LongArrayHolder oNearest)
	{
		List<float[]> a = points(new float[] { fLonMin, fLatMin, fLonMax, fLatMax }, time(sDt1), iT2, iClass, sRaggr, iClass == 2 ? SUM : MEAN, fMaxHourly, oTotal);
		oValid.value = a.size();
		return grid(fLonMin, fLatMin, fLonMax, fLatMax, fLatStep, fLonStep, fRadius, a, fUndef, oCols, oRows, oNearest);
	}

	/** The hourly rainfall filter for rain, none for the other classes. */
	float filter(int iClass)
	{
		return iClass == 2 ? m_fHourlyRainfallFilter : Float.MAX_VALUE;
	}

	public float[] GetMapEx_Filtered(DataSourceHandle h, float fLonMin, float fLatMin, float fLonMax, float fLatMax, float fLatStep, float fLonStep, String sDt1, String sDt2, float fRadius, IntHolder oCols, IntHolder oRows, IntHolder oValid, IntHolder oTotal, float fUndef, int iClass, String sRaggr)
	{
		return map(fLonMin, fLatMin, fLonMax, fLatMax, fLatStep, fLonStep, sDt1, time(sDt2), fRadius, oCols, oRows, oValid, oTotal, fUndef, iClass, sRaggr, filter(iClass), null);
	}

	public float[] GetMapEx_Filtered_AT(DataSourceHandle h, float fLonMin, float fLatMin, float fLonMax, float fLatMax, float fLatStep, float fLonStep, String sDt1, String sDt2, float fRadius, IntHolder oCols, IntHolder oRows, IntHolder oValid, IntHolder oTotal, float fUndef, int iClass, String sRaggr, int iTimeAT)
	{
		return map(fLonMin, fLatMin, fLonMax, fLatMax, fLatStep, fLonStep, sDt1, known(time(sDt2), iTimeAT), fRadius, oCols, oRows, oValid, oTotal, fUndef, iClass, sRaggr, filter(iClass), null);
	}

	public float[] GetMapEx_Filtered_Ex(DataSourceHandle h, float fLonMin, float fLatMin, float fLonMax, float fLatMax, float fLatStep, float fLonStep, String sDt1, String sDt2, float fRadius, IntHolder oCols, IntHolder oRows, IntHolder oValid, IntHolder oTotal, float fUndef, int iClass, String sRaggr, LongArrayHolder oSensorMatrix)
	{
		return map(fLonMin, fLatMin, fLonMax, fLatMax, fLatStep, fLonStep, sDt1, time(sDt2), fRadius, oCols, oRows, oValid, oTotal, fUndef, iClass, sRaggr, filter(iClass), oSensorMatrix);
	}

	public float[] GetMapIrr(DataSourceHandle h, float[] afLon, float[] afLat, int iCols, int iRows, String sDt1, String sDt2, float fRadius, int iClass, String sRaggr)
	{
		return GetMapIrrEx(h, afLon, afLat, iCols, iRows, sDt1, sDt2, fRadius, iClass, sRaggr, m_fUndef, new IntHolder(), new IntHolder());
	}

	public float[] GetMapIrrEx(DataSourceHandle h, float[] afLon, float[] afLat, int iCols, int iRows, String sDt1, String sDt2, float fRadius, int iClass, String sRaggr, float fUndef, IntHolder oValid, IntHolder oTotal)
	{
		List<float[]> a = points(null, time(sDt1), time(sDt2), iClass, sRaggr, iClass == 2 ? SUM : MEAN, Float.MAX_VALUE, oTotal);
		oValid.value = a.size();
		float[] af = new float[afLon.length];
		for (int i = 0; i < af.length; i++) af[i] = idw(afLon[i], afLat[i], fRadius, a, fUndef, new int[1], 0);
		return af;
	}

	int original(Map<Integer, ?> map, int[] aiIds, LongArrayHolder oDB, LongArrayHolder oOrig)
	{
		oDB.value = new int[aiIds.length];
		oOrig.value = new int[aiIds.length];
		int iRet = 0;
		for (int i = 0; i < aiIds.length; i++)
		{
			Object o = map.get(aiIds[i]);
			if (o == null) { iRet = -1; oDB.value[i] = oOrig.value[i] = -1; continue; }
			oDB.value[i] = o instanceof Station ? ((Station)o).m_iDB : ((Sensor)o).m_iDB;
			oOrig.value[i] = o instanceof Station ? ((Station)o).m_iOrigId : ((Sensor)o).m_iOrigId;
		}
		return iRet;
	}

	int merged(Map<Integer, ?> map, int[] aiDB, int[] aiOrig, LongArrayHolder oMerged)
	{
		oMerged.value = new int[aiOrig.length];
		LongArrayHolder oDB = new LongArrayHolder(), oOrig = new LongArrayHolder();
		int[] aiIds = map.keySet().stream().mapToInt(Integer::intValue).toArray();
		original(map, aiIds, oDB, oOrig);
		int iRet = 0;
		for (int i = 0; i < aiOrig.length; i++)
		{
			oMerged.value[i] = -1;
			for (int j = 0; j < aiIds.length; j++)
				if (oDB.value[j] == aiDB[i] && oOrig.value[j] == aiOrig[i]) oMerged.value[i] = aiIds[j];
			if (oMerged.value[i] == -1) iRet = -1;
		}
		return iRet;
	}

	public int GetOriginalSensorID(DataSourceHandle h, int[] aiIds, LongArrayHolder oDB, LongArrayHolder oOrig) { return original(m_mapSensors, aiIds, oDB, oOrig); }
	public int GetOriginalStationID(DataSourceHandle h, int[] aiIds, LongArrayHolder oDB, LongArrayHolder oOrig) { return original(m_mapStations, aiIds, oDB, oOrig); }
	public int GetMergedSensorID(DataSourceHandle h, int[] aiDB, int[] aiOrig, LongArrayHolder oMerged) { return merged(m_mapSensors, aiDB, aiOrig, oMerged); }
	public int GetMergedStationID(DataSourceHandle h, int[] aiDB, int[] aiOrig, LongArrayHolder oMerged) { return merged(m_mapStations, aiDB, aiOrig, oMerged); }
}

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
 * - GetSensorData_arr[At]: one row per asked sensor id, one value per time t = begin + k*step
 *   up to end; the value sums (class 2, rain) or averages (other classes) the valid samples in
 *   (t-step, t]; none, or an unknown id: the no-data value. The "At" time argument is not used.
 * - GetSensoriData_Raw: the samples inside [begin, end] as stored, with their start, step
 *   (holders in the datime and qualityFlags places) and the LCM of the steps (sensorNum place).
 * - GetMap/GetMapEx: steps lat then lon (as the callers pass them); the window is cut in
 *   round(width/step) cells, row 0 at the north; each cell is the inverse-square-distance mean
 *   of the stations' (sum or mean) values over (begin, end] within the radius (degrees, <=0 =
 *   any); no station: the undefined value. GetMapEx also gives valid/total station counts.
 * - Original/merged ids: first holder = db (1 CF, 2 DROPS4), second = original id.
 */
import Experience.Corba.StructuresDefinition.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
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

	public StationService(String sFile) throws IOException
	{
		for (String sLine : Files.readAllLines(Paths.get(sFile)))
		{
			if (sLine.isBlank() || sLine.startsWith("#")) continue;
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
				break;
			default:
				throw new IOException("Riga non valida: " + sLine);
			}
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

	/** Valid samples of s in (iT1, iT2] combined by iOp; the no-data value when there are none. */
	float aggregate(Sensor s, int iT1, int iT2, int iOp)
	{
		double dAcc = iOp == MIN ? Double.MAX_VALUE : iOp == MAX ? -Double.MAX_VALUE : 0;
		int iN = 0;
		for (int i = 0; s != null && i < s.m_afValues.length; i++)
		{
			int iT = s.m_iStart + i * s.m_iStep;
			float f = s.m_afValues[i];
			if (iT <= iT1 || iT > iT2 || f <= -9998) continue;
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
				oData.value[i][k] = aggregate(s, oDates.value[k] - iStep, oDates.value[k], iClass == 2 ? SUM : MEAN);
		}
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
			oData.value[i] = java.util.Arrays.copyOfRange(s.m_afValues, i0, Math.max(i0, i1 + 1));
			oStart.value[i] = s.m_iStart + i0 * s.m_iStep;
			oStep.value[i] = s.m_iStep;
			oMcm.value = oMcm.value == 0 ? s.m_iStep : oMcm.value / java.math.BigInteger.valueOf(oMcm.value).gcd(java.math.BigInteger.valueOf(s.m_iStep)).intValue() * s.m_iStep;
		}
		return 0;
	}

	/** Grid over the window from the (x, y, value) points; the counts get the used stations. */
	static float[] grid(float fLonMin, float fLatMin, float fLonMax, float fLatMax, float fLatStep, float fLonStep, float fRadius, List<float[]> aPoints, float fUndef, IntHolder oCols, IntHolder oRows)
	{
		oCols.value = Math.max(1, Math.round((fLonMax - fLonMin) / fLonStep));
		oRows.value = Math.max(1, Math.round((fLatMax - fLatMin) / fLatStep));
		float[] af = new float[oCols.value * oRows.value];
		for (int r = 0; r < oRows.value; r++)
			for (int c = 0; c < oCols.value; c++)
			{
				double dX = fLonMin + (c + 0.5) * fLonStep, dY = fLatMax - (r + 0.5) * fLatStep, dW = 0, dV = 0;
				for (float[] p : aPoints)
				{
					double d2 = (p[0] - dX) * (p[0] - dX) + (p[1] - dY) * (p[1] - dY);
					if (fRadius > 0 && d2 > fRadius * fRadius) continue;
					double w = 1 / Math.max(d2, 1e-12);
					dW += w;
					dV += w * p[2];
				}
				af[r * oCols.value + c] = dW > 0 ? (float)(dV / dW) : fUndef;
			}
		return af;
	}

	/** (lon, lat, value) of the valid stations of the class in the window; oTotal gets all of them. */
	List<float[]> points(float[] afWin, String sDt1, String sDt2, int iClass, String sRaggr, int iOp, IntHolder oTotal)
	{
		List<float[]> a = new ArrayList<float[]>();
		int iTotal = 0;
		for (Station o : select(afWin, null, new int[] { iClass }, sRaggr))
			for (Sensor s : o.m_aoSensors)
			{
				if (s.m_iClass != iClass) continue;
				iTotal++;
				float f = aggregate(s, time(sDt1), time(sDt2), iOp);
				if (f > -9998) a.add(new float[] { o.m_fLon, o.m_fLat, f });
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
		List<float[]> a = points(new float[] { fLonMin, fLatMin, fLonMax, fLatMax }, sDt1, sDt2, iClass, sRaggr, iClass == 2 ? SUM : MEAN, oTotal);
		oValid.value = a.size();
		return grid(fLonMin, fLatMin, fLonMax, fLatMax, fLatStep, fLonStep, fRadius, a, fUndef, oCols, oRows);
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

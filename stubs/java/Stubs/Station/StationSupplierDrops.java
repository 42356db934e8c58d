package Stubs.Station;

/*
 * Stand-in for the CORBA service "StationSupplierDrops" (IStationServiceDrops4, the ExpSensori40
 * station databases CF and DROPS4 behind a server): its operations run on two StationLibDrops4,
 * so over the same data files as the JNI stand-in stubs/native/ExpSensori40_amd64 (which the
 * caller loads; data files named in the expSens*.conf of -DExpSensConfFolder).
 *   int  StationSupplierDrops.start(iNamingPort)  serves it on a loopback ORB (once) and registers
 *                                                 its IOR with Stubs.Naming.NamingServer (0 = a
 *                                                 free port); returns the naming port.
 * Operations not written here answer NO_IMPLEMENT; a failing call answers -1 or BAD_PARAM.
 * FillDataStationByName answers 0 with station id 0 for a name that is not in that database.
 */

import java.util.Vector;

import org.omg.CORBA.IntHolder;

import Experience.Corba.Services.StationServiceDrops4.IStationServiceDrops4POA;
import Experience.Corba.StructuresDefinition.DatabaseStationService;
import Experience.Corba.StructuresDefinition.FilterData;
import Experience.Corba.StructuresDefinition.FloatArrayArrayHolder;
import Experience.Corba.StructuresDefinition.FloatArrayHolder;
import Experience.Corba.StructuresDefinition.LongArrayHolder;
import Experience.Corba.StructuresDefinition.SensorAnag;
import Experience.Corba.StructuresDefinition.StationAnagEx;
import Experience.Corba.StructuresDefinition.StationAnagHolder;
import Experience.Corba.StructuresDefinition.SupplierAnag;
import Experience.Lib.Exceptions.ExpException;
import Experience.NativeInterfaces.StationLibDrops4.StationLibDrops4;
import Stubs.Naming.NamingServer;
import Stubs.Naming.ServantHost;

public final class StationSupplierDrops
{
	private static boolean s_bStarted;
	private final StationLibDrops4[] m_aoLib = {null, new StationLibDrops4(StationLibDrops4.Database.CF),
		new StationLibDrops4(StationLibDrops4.Database.DROPS4)};

	public static synchronized int start(int iNamingPort) throws Exception
	{
		int iPort = NamingServer.start(iNamingPort);
		if (s_bStarted) return iPort;
		ServantHost.serve("StationSupplierDrops", IStationServiceDrops4POA.class, new StationSupplierDrops());
		s_bStarted = true;
		return iPort;
	}

	private StationLibDrops4 lib(DatabaseStationService pardb)
	{
		return m_aoLib[pardb.value()];
	}

	private static float[] floats(Vector<Float> vct)
	{
		float[] af = new float[vct.size()];
		for (int i = 0; i < af.length; i++) af[i] = vct.get(i);
		return af;
	}

	public int FillDataStation(DatabaseStationService pardb, StationAnagHolder station)
	{
		try { lib(pardb).FillStationAnag(station.value); return 0; } catch (ExpException e) { return -1; }
	}

	/** A name not in that database: 0 with station id 0 (as StationLibMerged reads it). */
	public int FillDataStationByName(DatabaseStationService pardb, StationAnagHolder station)
	{
		try
		{
			for (StationAnagEx o : lib(pardb).GetAllStationsEx(new int[0], new int[0], ""))
				if (o.m_sName.equals(station.value.m_sName))
				{
					lib(pardb).FillStationAnagByName(station.value);
					return 0;
				}
			station.value.m_iStationId = 0;
			return 0;
		}
		catch (ExpException e) { return -1; }
	}

	public SupplierAnag[] GetSupplierList(DatabaseStationService pardb)
	{
		return lib(pardb).GetSupplierList();
	}

	public SensorAnag[][] GetSensorList(DatabaseStationService pardb, int[] stationIds) throws ExpException
	{
		return lib(pardb).GetSensors(stationIds);
	}

	public StationAnagEx[] GetStationsEx2(DatabaseStationService pardb, int[] stationIds, int[] stationType, String sensorFilter, FilterData[] filterData) throws ExpException
	{
		return lib(pardb).GetAllStationsEx2(stationIds, stationType, sensorFilter, filterData);
	}

	public StationAnagEx[] GetStationsByGeoWinEx2(DatabaseStationService pardb, float lonMin, float latMin, float lonMax, float latMax, int[] stationIds, int[] stationType, String sensorFilter, FilterData[] filterData) throws ExpException
	{
		return lib(pardb).GetAllStationsEx2(lonMin, latMin, lonMax, latMax, stationIds, stationType, sensorFilter, filterData);
	}

	public StationAnagEx[] GetStationsByGeoWinEx(DatabaseStationService pardb, float lonMin, float latMin, float lonMax, float latMax, int[] stationIds, int[] stationType, String sensorFilter) throws ExpException
	{
		return lib(pardb).GetAllStationsEx(lonMin, latMin, lonMax, latMax, stationIds, stationType, sensorFilter);
	}

	public int GetAnagraficaLastModificationTime(DatabaseStationService pardb)
	{
		return lib(pardb).GetAnagraficaLastModificationTime();
	}

	public float GetNoDataValue(DatabaseStationService pardb) throws ExpException
	{
		return lib(pardb).GetNoData();
	}

	public float GetUndefValue(DatabaseStationService pardb) throws ExpException
	{
		return lib(pardb).GetUndef();
	}

	/** stationId carries the sensor class, cycleType the step (s). */
	public int GetSensorData(DatabaseStationService pardb, int stationId, int sensorId, String startDate, String endDate, int cycleType, FloatArrayHolder data, LongArrayHolder datime)
	{
		FloatArrayArrayHolder oData = new FloatArrayArrayHolder();
		int iRet = GetSensorData_arrAt(pardb, stationId, new int[] {sensorId}, startDate, endDate, cycleType, -1, oData, datime);
		data.value = iRet == 0 ? oData.value[0] : new float[0];
		return iRet;
	}

	public int GetSensorData_arrAt(DatabaseStationService pardb, int stationId, int[] sensorId, String startDate, String endDate, int cycleType, int timeOutput, FloatArrayArrayHolder data, LongArrayHolder datime)
	{
		Vector<Float>[] avct = new Vector[sensorId.length];
		for (int i = 0; i < avct.length; i++) avct[i] = new Vector<Float>();
		Vector<Integer> vctDates = new Vector<Integer>();
		try
		{
			lib(pardb).GetSensorDataAT(stationId, sensorId, startDate, endDate, cycleType, avct, vctDates, timeOutput);
		}
		catch (ExpException e)
		{
			return -1;
		}
		data.value = new float[avct.length][];
		for (int i = 0; i < avct.length; i++) data.value[i] = floats(avct[i]);
		datime.value = vctDates.stream().mapToInt(Integer::intValue).toArray();
		return 0;
	}

	/** datime receives the start times, qualityFlags the steps, sensorNum the common step. */
	public int GetSensoriData_RawAt(DatabaseStationService pardb, int stationId, int[] sensorId, String startDate, String endDate, int cycleType, FloatArrayArrayHolder data, LongArrayHolder datime, LongArrayHolder qualityFlags, IntHolder sensorNum)
	{
		return raw(pardb, stationId, sensorId, startDate, endDate, false, cycleType, data, datime, qualityFlags, sensorNum);
	}

	public int GetSensoriData_Raw_Simulate(DatabaseStationService pardb, int stationId, int[] sensorId, String startDate, String endDate, FloatArrayArrayHolder data, LongArrayHolder datime, LongArrayHolder qualityFlags, IntHolder sensorNum)
	{
		return raw(pardb, stationId, sensorId, startDate, endDate, true, -1, data, datime, qualityFlags, sensorNum);
	}

	private int raw(DatabaseStationService pardb, int iClass, int[] aiSensorId, String sDate1, String sDate2, boolean bNoObservationData, int iTimeAT,
		FloatArrayArrayHolder data, LongArrayHolder datime, LongArrayHolder qualityFlags, IntHolder sensorNum)
	{
		StationLibDrops4.Drops4_Data_NEW oData = new StationLibDrops4.Drops4_Data_NEW();
		try
		{
			lib(pardb).GetSensorData_Raw_AT(iClass, aiSensorId, sDate1, sDate2, oData, bNoObservationData, iTimeAT);
		}
		catch (ExpException e)
		{
			return -1;
		}
		data.value = oData.a2fData;
		datime.value = oData.a1iStartTime;
		qualityFlags.value = oData.a1iTimeStep;
		sensorNum.value = oData.i_mcm_TimeStep;
		return 0;
	}
}

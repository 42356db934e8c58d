/*
 * Gives Java callers access to a native station and sensor library, with one configuration set per
 * database (CF or DROPS4) that is read once at class load and copied into each instance by the
 * constructor. Station and sensor registry queries log a trace line and forward to private native
 * methods, passing -9999 for every bound when no bounding box is given. Time-series requests fetch
 * raw per-station arrays from native code into a Drops4_Data_NEW holder, then resample them onto a
 * regular grid from the begin to the end instant, padding gaps with -9998. The static initializer
 * runs before any native call, since it ends with staticNativeInit after loading both
 * configuration files.
 */
package Experience.NativeInterfaces.StationLibDrops4;

import Experience.Corba.StructuresDefinition.DatabaseStationService;
import Experience.Corba.StructuresDefinition.FilterData;
import Experience.Corba.StructuresDefinition.LongArrayHolder;
import Experience.Corba.StructuresDefinition.SensorAnag;
import Experience.Corba.StructuresDefinition.StationAnag;
import Experience.Corba.StructuresDefinition.StationAnagEx;
import Experience.Corba.StructuresDefinition.SupplierAnag;
import Experience.Data.ExpDate;
import Experience.Data.GeoRef.GeoWindow;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Util.GeneralAttributes;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.Vector;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.omg.CORBA.IntHolder;

/**
 * Each instance is bound to one database through m_iIDDB and holds its own copy of the
 * configuration values, plus the accumulation vectors filled by the Add* methods at the bottom.
 */
public class StationLibDrops4 {
	/**
	 * Converts between this enum and the CORBA DatabaseStationService; the numbers 1 and 2 that
	 * fromCorba accepts match the m_iIDDB values the constructor assigns to CF and DROPS4.
	 */
	public static enum Database {
		CF, DROPS4;
		/**
		 * Each current constant has its own case, so the ExpException branch is reached only by a
		 * constant without one.
		 */
		public DatabaseStationService toCorba() throws ExpException {
			switch(this) {
			case CF:
				return DatabaseStationService.CF;
			case DROPS4:
				return DatabaseStationService.DROPS4;
			default:
				throw new ExpException("Database Unknown");
			}
		}
		/**
		 * Switches on the CORBA integer value; any value other than 1 or 2 raises an unchecked
		 * RuntimeException, not ExpException.
		 */
		public static Database fromCorba(DatabaseStationService db) {
			switch (db.value()) {
			case 1:
				return CF;
			case 2:
				return DROPS4;
			default:
				throw new RuntimeException("Unknown");
			}
		}
	}


	/**
	 * Shared per-database settings, filled by the static initializer and read by every constructor
	 * call for that database; both start with the same property set.
	 */
	static GeneralAttributes m_SettingCF = new GeneralAttributes();
	static GeneralAttributes m_SettingDrops4 = new GeneralAttributes();

	/**
	 * Declares the thirteen properties both configurations share, each with its type (string,
	 * boolean or int), so the same set can be read from a file and fetched by _reloadConfig;
	 * reloadConfig also calls it on a fresh set.
	 */
	private static void _addGeneralAttributesProperties(GeneralAttributes pSetting) {
		pSetting.addStringProperty("DBFolder");
		pSetting.addStringProperty("pathAnag");
		pSetting.addBooleanProperty("CheckBLOB");
		pSetting.addBooleanProperty("Exec");
		pSetting.addStringProperty("ExecCommand");
		pSetting.addBooleanProperty("SavePGM");
		pSetting.addBooleanProperty("PerformanceOutput");
		pSetting.addIntProperty("RainfallHourlyLimit");
		pSetting.addStringProperty("PostgresServer");
		pSetting.addStringProperty("PostgresDBName");
		pSetting.addStringProperty("PostgresUser");
		pSetting.addStringProperty("PostgresPassword");
		pSetting.addBooleanProperty("RabbitEnable");
	}
	static {
		// Runs before either file is read, so both sets already hold the property definitions when
		// readFile fills them.
		_addGeneralAttributesProperties(m_SettingDrops4);
		_addGeneralAttributesProperties(m_SettingCF);

		System.out.println("StationLibDrops4::static called");
		// The presence of the marker folder selects the fixed Windows configuration paths;
		// otherwise both files come from the configurable folder below.
		if(!new File("c:\\StationLib_WIN32").exists()) {

			// The system property ExpSensConfFolder overrides the default folder of both files.
			String			sFolder = System.getProperty("ExpSensConfFolder", "/usr/local/bin/Experience/etc");
			// A return of -1 is what the checks below treat as a failed read.
			int				iRead1 = m_SettingCF.readFile(sFolder + "/expSens.conf");
			int				iRead2 = m_SettingDrops4.readFile(sFolder + "/expSens40.conf");
			// A failed read is only reported: the exception is thrown and caught right here, so
			// class loading goes on with whatever properties were set.
			try
			{
				System.out.format("[StationLibDrops] lette %d + %d%n", iRead1, iRead2);
				if(iRead1 == -1)
					throw new ExpException("cannot read expSens.conf");
				if(iRead2 == -1)
					throw new ExpException("cannot read expSens40");
			} catch (ExpException e) {
				e.printStackTrace();
			}	

		} else {

			// This branch reads fixed paths and ignores the ExpSensConfFolder property.
			int				iRead1 = m_SettingCF.readFile("c:\\Acrotec\\expSensoriDB.conf");
			int				iRead2 = m_SettingDrops4.readFile("c:\\Acrotec\\expSens40.conf");
			try
			{
				System.out.format("[StationLibDrops] lette %d + %d%n", iRead1, iRead2);
				if(iRead1 == -1)
					throw new ExpException("cannot read expSens.conf");
				if(iRead2 == -1)
					throw new ExpException("cannot read expSens40");
			} catch (ExpException e) {
				e.printStackTrace();
			}	

		}

		// Runs after both reads whatever their outcome, so native initialization happens once per
		// class load, before any instance exists.
		staticNativeInit();
	}

	/**
	 * Copies each property into the instance fields in the order listed; if a getter throws, the
	 * exception is printed and every field after it keeps its previous value, which on a new
	 * instance is the Java default.
	 */
	private void _reloadConfig(GeneralAttributes pSetting) {
		try {
			m_sDBFolder = pSetting.getStringProperty				("DBFolder");
			m_spathAnag = pSetting.getStringProperty				("pathAnag");
			m_bCheckBLOB = pSetting.getBooleanProperty				("CheckBLOB");
			m_bExec = pSetting.getBooleanProperty					("Exec");
			m_sExecCommand = pSetting.getStringProperty				("ExecCommand");
			m_bSavePGM = pSetting.getBooleanProperty				("SavePGM");
			m_bPerformanceOutput = pSetting.getBooleanProperty		("PerformanceOutput");
			m_iRainfallHourlyLimit = pSetting.getIntegerProperty	("RainfallHourlyLimit");
			m_sPostgresServer = pSetting.getStringProperty			("PostgresServer");
			m_sPostgresDBName = pSetting.getStringProperty			("PostgresDBName");
			m_sPostgresUser = pSetting.getStringProperty			("PostgresUser");
			m_sPostgresPass = pSetting.getStringProperty			("PostgresPassword");
			m_bRabbitEnabled = pSetting.getBooleanProperty			("RabbitEnable");
			// Each '#' in the server setting becomes '=', so a value written as host#x reaches the
			// field as host=x.
			m_sPostgresServer = m_sPostgresServer.replaceAll("#", "=");
		} catch (ExpException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Separate loggers for data and registry calls let their levels be set on their own; only
	 * m_loggerData at level ALL turns on the timing in the raw fetch methods.
	 */
	private static final Logger m_loggerData = LogManager.getLogger("StationLibDrops4.Data");
	private static final Logger m_loggerAnag = LogManager.getLogger("StationLibDrops4.Anag");
	/**
	 * Sets the database number (1 or 2, as in Database.fromCorba) and copies that database's
	 * shared settings; a null pDb throws NullPointerException at the switch.
	 */
	public StationLibDrops4(Database pDb) {
		switch(pDb) {
		case CF:
			m_iIDDB = 1;
			_reloadConfig(m_SettingCF);
			break;
		case DROPS4:
			m_iIDDB = 2;
			_reloadConfig(m_SettingDrops4);
			break;
		}
	}

	public String getAnagPath() {
		return m_spathAnag;
	}

	public native void FillStationAnag(StationAnag apMe) 						throws ExpException;
	public native void FillStationAnagByName(StationAnag apMe)					throws ExpException;
	/**
	 * Logs only how many station IDs were passed, then returns the native result unchanged.
	 */
	public SensorAnag[][] GetSensors(int[] aiStationId) throws ExpException {
		m_loggerAnag.trace("GetSensors StationID #{}", aiStationId.length);
		return GetSensorList(aiStationId);
	}
	/**
	 * No-box variant: the private three-argument GetStations fills all four bounds with -9999;
	 * aiSupplier and aiSensorClass must be non-null because their lengths are logged first.
	 */
	public StationAnag[] GetAllStations(int[] aiSupplier,
									    int[] aiSensorClass,
									    String pRaggr) 			throws ExpException {
		m_loggerAnag.trace("GetAllStations Suppliers #{} SensorClass #{} raggr {}",
				aiSupplier.length, aiSensorClass.length, pRaggr);
		return GetStations(aiSupplier, aiSensorClass, pRaggr);
	}
	/**
	 * Passes -9999 for all four bounds to the GeoSupervisor native query, the same convention as
	 * the other no-box overloads.
	 */
	public StationAnagEx[] GetAllStationsEx_GeosuperVisor(int[] aiSupplier,
									    int[] aiSensorClass,
									    String pRaggr) 			throws ExpException {
		m_loggerAnag.trace("GetAllStationsEx_GeosuperVisor Suppliers #{} SensorClass #{} raggr {}",
				aiSupplier.length, aiSensorClass.length, pRaggr);
		return GetStationsEx_GeoSupervisor(-9999.0f, -9999.0f,
				                       -9999.0f, -9999.0f,
				                       aiSupplier, aiSensorClass, pRaggr);
	}
	/**
	 * Same no-box convention as above, forwarded to the native GetStationsEx.
	 */
	public StationAnagEx[] GetAllStationsEx(int[] aiSupplier,
										    int[] aiSensorClass,
										    String pRaggr) 			throws ExpException {
		m_loggerAnag.trace("GetAllStationsEx Suppliers #{} SensorClass #{} raggr {}",
				aiSupplier.length, aiSensorClass.length, pRaggr);
		return GetStationsEx(-9999.0f, -9999.0f,
				             -9999.0f, -9999.0f,
		    			     aiSupplier, aiSensorClass, pRaggr);
	}

	/**
	 * The trace line lists latitudes before longitudes, while the native call takes left
	 * longitude, bottom latitude, right longitude and top latitude in that order.
	 */
	public StationAnag[] GetAllStations(float fLonLeft, float fLatBottom,
										float fLonRight, float fLatTop,
										int[] aiSupplier, int[] aiSensorClass, String pRaggr) throws ExpException {
		m_loggerAnag.trace("GetAllStations lat [{},{}] lon [{},{}] raggr {}",
			fLatBottom, fLatTop, fLonLeft, fLonRight,
			pRaggr);
		return GetStations(fLonLeft, fLatBottom, fLonRight, fLatTop, aiSupplier, aiSensorClass, pRaggr);
	}
	/**
	 * Box variant of GetAllStationsEx; bounds are passed straight through in the native argument
	 * order.
	 */
	public StationAnagEx[] GetAllStationsEx(float fLonLeft, float fLatBottom,
											float fLonRight, float fLatTop,
											int[] aiSupplier, int[] aiSensorClass, String pRaggr) throws ExpException {
		m_loggerAnag.trace("GetAllStationsEx lat [{},{}] lon [{},{}] raggr {}",
				fLatBottom, fLatTop, fLonLeft, fLonRight,
				pRaggr);
		return GetStationsEx(fLonLeft, fLatBottom, fLonRight, fLatTop, aiSupplier, aiSensorClass, pRaggr);
	}

	/**
	 * Box variant of the GeoSupervisor query with the bounds passed straight through.
	 */
	public StationAnagEx[] GetAllStationsEx_GeoSupervisor(float fLonLeft, float fLatBottom,
			float fLonRight, float fLatTop,
			int[] aiSupplier, int[] aiSensorClass, String pRaggr) throws ExpException {
		m_loggerAnag.trace("GetAllStationsEx_GeoSupervisor lat [{},{}] lon [{},{}] raggr {}",
				fLatBottom, fLatTop, fLonLeft, fLonRight,
				pRaggr);
		return GetStationsEx_GeoSupervisor(fLonLeft, fLatBottom, fLonRight, fLatTop, aiSupplier, aiSensorClass, pRaggr);
	}
	/**
	 * Results are appended to the caller's afValues and aiDates, exactly as GetSensorDataAT
	 * describes.
	 */
	public void GetSensorData(int iSensorClass, int[] iStationId, String sDt1, String sDt2,
			int iStep, Vector<Float>[] afValues, Vector<Integer> aiDates) throws ExpException {
		// -1 is the value passed when no reference time is given.
		GetSensorDataAT(iSensorClass, iStationId, sDt1, sDt2, iStep, afValues, aiDates, -1) ;
	}
	/**
	 * Builds a string with the year, month iMonth+1, day 01 and time 0000 and lets ExpDate parse
	 * it; GetSensorData_Calccode uses the result to end each monthly chunk.
	 */
	private  ExpDate GetNextMonthFirstInstant (ExpDate dt) throws ExpException {
		int iDay = 1 ;
		int iMonth = dt.GetMonth() + 1;
		int iYear = dt.GetYear();

		// iMonth is 1..12, so this never holds: for December the format below asks for month 13,
		// which the lenient parse of ExpDate turns into January of the following year.
		if (iMonth == 13) {
			iMonth = 1;
			iYear = iYear + 1;
		}
		String sFirstDayOfMonth = String.format("%d%02d%02d0000", iYear, iMonth+1, iDay);
		ExpDate dtRet = new ExpDate(sFirstDayOfMonth);
		return dtRet ;
	}

	/**
	 * Appends to afValues[i] for each station i, and to aiDates, one entry per instant from sDt1
	 * to sDt2 inclusive, iStep apart. afValues must hold at least iStationId.length vectors and
	 * iStep must be positive, since every loop advances a cursor by it and a zero step never ends
	 * them. Gaps get -9998. Class 2 is summed or split as an accumulated quantity; every other
	 * class is sampled at matching times.
	 */
	public void GetSensorDataAT(int iSensorClass, int[] iStationId, String sDt1, String sDt2,
													     int iStep, Vector<Float>[] afValues, Vector<Integer> aiDates, int iTimetAT) throws ExpException {
		m_loggerData.trace("GetSensorDataAT iddb={} class={} stationID #{} from={} to={} step={} at={}",
				m_iIDDB, iSensorClass, iStationId.length, sDt1,  sDt2, iStep, iTimetAT);

		int iBeginTime = (new ExpDate(sDt1)).GetTime();
		int iEndTime = (new ExpDate(sDt2)).GetTime();

		// One cursor per station, all starting at the requested begin; each loop below appends one
		// value per step and moves its cursor by iStep, so the number of values appended tracks
		// how far the cursor has gone.
		int [] iBegin = new int [iStationId.length]; for (int i=0; i<iBegin.length;i++) iBegin[i] = iBeginTime;

		int tBeg = (new ExpDate(sDt1)).GetTime() ;
		int tEnd = (new ExpDate(sDt2)).GetTime();

		Drops4_Data_NEW dataOut = new Drops4_Data_NEW();
		// The dates go through ExpDate and back to strings, so the native call gets the ExpDate
		// string format whatever form sDt1 and sDt2 had.
		GetSensorData_Raw_AT(iSensorClass, iStationId, (new ExpDate (tBeg)).GetString(), (new ExpDate (tEnd)).GetString(), dataOut, false, iTimetAT);
		 // Leading gap: instants before the first sample the native call returned for a station
		 // get -9998. Example: begin 0, start time 1800 and step 600 give three fillers, at 0, 600
		 // and 1200.
		 for (int iSens=0;iSens<iBegin.length;iSens++) {
			while (iBegin[iSens] < dataOut.a1iStartTime[iSens]) {
				afValues[iSens].add(-9998f);
				iBegin[iSens] += iStep;
			}
		}

		// Class 2 takes the progressive branch at the else; every other class is sampled here.
		if (iSensorClass != 2)
		{
			for (int iSens=0;iSens<iStationId.length;iSens++)
			{
				int iIdxDataout = 0;
				
				// For each requested instant the scan resumes at the last consumed index and looks
				// for a sample whose time, start + index * stored step, equals the instant
				// exactly; a hit is appended and the index moves past it.
				if (dataOut.a1iTimeStep[iSens]<=iStep) { //il dato nel db e' piu fine o uguale all'intervallo richiesto
					while (iBegin[iSens] <= tEnd) {
						boolean bInserted = false;
						for (;iIdxDataout<dataOut.a2fData[iSens].length;iIdxDataout++) {
							int tTimeRef = dataOut.a1iStartTime[iSens] + (iIdxDataout * dataOut.a1iTimeStep[iSens]);
							if (tTimeRef == iBegin[iSens])
							{
								afValues[iSens].add(dataOut.a2fData[iSens][iIdxDataout++]);
								bInserted = true;
								break;
							}
						}
						if (!bInserted) {
							afValues[iSens].add(-9998f);
						}
						
						iBegin[iSens] += iStep;
					} // fine while
				} // fine if tmstep == data tmstep
				else { // il dato nel db e' piu grossolano dell'intervallo richiesto
					// An instant gets a value only if it falls on the stored grid and inside the
					// returned data. Example: start 0, stored step 3600, requested 1800: 0 takes
					// sample 0, 1800 leaves remainder 1800 and gets -9998, 3600 takes sample 1.
					while (iBegin[iSens] <= tEnd) {			// indice dell'array temporale
						int iMod = ((iBegin[iSens] - dataOut.a1iStartTime[iSens])%dataOut.a1iTimeStep[iSens]);
						if (iMod == 0) {
							int iDiv = ((iBegin[iSens] - dataOut.a1iStartTime[iSens])/dataOut.a1iTimeStep[iSens]);
							if  (iDiv < dataOut.a2fData[iSens].length) {
								afValues[iSens].add(dataOut.a2fData[iSens][iDiv]);
							} else {
								afValues[iSens].add(-9998f);
							}
						} else {
							afValues[iSens].add(-9998f);
						}
						iBegin[iSens] += iStep;
					}
				}
			}
		} else { //caso progressivo
			for (int iSens=0;iSens<iStationId.length;iSens++) {
				int iIdxDataout = 0;
				
				// Each output is the sum of the not yet consumed valid samples (above -9998) timed
				// at or before the instant, so it covers the interval since the previous instant.
				// Example: stored step 600, requested 1800: instant T+1800 sums the samples at
				// T+600, T+1200 and T+1800; with none valid it gets -9998.
				if (dataOut.a1iTimeStep[iSens]<=iStep) { //il dato nel db e' piu fine o uguale all'intervallo richiesto
					while (iBegin[iSens] <= tEnd) {
						float fSum=0;
						boolean bSomeData = false;
						for (;iIdxDataout<dataOut.a2fData[iSens].length;iIdxDataout++) {
							int tTimeRef = dataOut.a1iStartTime[iSens] + (iIdxDataout * dataOut.a1iTimeStep[iSens]);
							// The break leaves the index on the first later sample, which then
							// starts the next instant's sum.
							if (tTimeRef > iBegin[iSens]) break;
							if (dataOut.a2fData[iSens][iIdxDataout] > -9998) {
								fSum += dataOut.a2fData[iSens][iIdxDataout];
								bSomeData = true;
							}
						}
						if (bSomeData) afValues[iSens].add(fSum);
						else afValues[iSens].add(-9998f);
						iBegin[iSens] += iStep;
					}  // fine while 
				} // fine if
				else { //il dato nel db e' piu grossolano dell'intervallo richiesto
					// Each valid coarse sample is spread evenly over the requested instants from
					// the cursor up to its time: k counts them, the cursor is rewound, and value/k
					// is appended k times. Example: value 6 at T, cursor at T-2400, requested step
					// 1200: k is 3 and 2 is appended at T-2400, T-1200 and T.
					for (;iIdxDataout<dataOut.a2fData[iSens].length;iIdxDataout++) {
						int tTimeRef = dataOut.a1iStartTime[iSens] + iIdxDataout * dataOut.a1iTimeStep[iSens];
						if (dataOut.a2fData[iSens][iIdxDataout] > -9998) {
							int k=0;
							while (iBegin[iSens] <= tTimeRef) {
								iBegin[iSens] += iStep;
								k++;
							}
							iBegin[iSens] -= (iStep * k);
							while (iBegin[iSens] <= tTimeRef) {
								afValues[iSens].add(dataOut.a2fData[iSens][iIdxDataout]/k);
								iBegin[iSens] += iStep;
							}
						} else {
							// An invalid sample is copied unchanged onto every requested instant
							// up to its time, so the marker it carries stays visible.
							int k = 0;
							while (iBegin[iSens] <= tTimeRef) {
								
								afValues[iSens].add(dataOut.a2fData[iSens][iIdxDataout]);
								iBegin[iSens] += iStep;
								k++;
							} 
						}
					}
					// Trailing padding brings the vector to the full grid size (tEnd - tBeg) /
					// iStep + 1. Example: tBeg 0, tEnd 7200 and step 1800 give 5 slots, so a
					// vector holding 3 gets two -9998.
					int iSize = afValues[iSens].size();
					for (int j=0;j<((tEnd-tBeg)/iStep+1)-iSize;j++) {
						afValues[iSens].add(-9998f);
						iBegin[iSens] += iStep;
					}
				}
			} // fine for
		} // fine else
		
		// The date axis is built from tBeg to tEnd inclusive, apart from the data, so the check
		// below compares two counts reached separately.
		for (int iTimet = tBeg;iTimet <= tEnd;iTimet+=iStep) aiDates.add(iTimet);

 	  // Only the first station's vector is compared with the date axis; a mismatch raises
 	  // ExpException after all values have been appended.
 	  if (aiDates.size() != afValues[0].size()) {
 		  throw new ExpException("Problema con la timeline di ritorno!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
 	  }
	}
		/**
		 * Like GetSensorDataAT but without a reference time, and it also appends a calculation
		 * code beside every value, -9998 for each gap filler; aiCalccode needs a vector per
		 * station like afValues. The range is fetched in chunks, each ending at the first instant
		 * of the next month or at the end time, whichever comes first.
		 */
		public void GetSensorData_Calccode(int iSensorClass, int[] iStationId, String sDt1, String sDt2,
				                             int iStep, Vector<Float>[] afValues, Vector<Integer> [] aiCalccode, Vector<Integer> aiDates) throws ExpException {

			int iBeginTime = (new ExpDate(sDt1)).GetTime();
			int iEndTime = (new ExpDate(sDt2)).GetTime();

			int [] iBegin = new int [iStationId.length]; for (int i=0; i<iBegin.length;i++) iBegin[i] = iBeginTime;

			int tBeg = (new ExpDate(sDt1)).GetTime() ;
			int tEnd = (new ExpDate(sDt2)).GetTime();
			// le date di inizio e fine di ogni tranche sono rispettivamente:
			int tDate1 = tBeg;
			// First chunk: from the begin up to the first instant of the following month, capped
			// at tEnd.
			int tDate2 = Math.min(GetNextMonthFirstInstant(new ExpDate(tDate1)).GetTime(),tEnd);
			int kk=0;
			// Each pass fetches one chunk into a fresh holder, so sample indexes and start times
			// restart per chunk while the per-station cursors in iBegin carry over from chunk to
			// chunk.
			while (tDate1 <= tEnd) {
				Drops4_Data_NEW_Calccode dataOut = new Drops4_Data_NEW_Calccode();
				GetSensorDataDrops4_NEW_Calccode(iSensorClass, iStationId, new ExpDate (tDate1).GetString(), new ExpDate (tDate2).GetString(), dataOut, false);
				for (int iSens=0;iSens<iBegin.length;iSens++) {
					// Leading gap of this chunk, filled in both the value and the code vectors.
					while (iBegin[iSens] < dataOut.a1iStartTime[iSens]) {
						afValues[iSens].add(-9998f);
						aiCalccode[iSens].add(-9998);
						iBegin[iSens] += iStep;
					} // inizio pezzo buco
				}

				// For classes other than 2 only the exact-time match is used, whatever the stored
				// step, so an instant that falls between stored samples gets -9998.
				if (iSensorClass != 2)
				{
					for (int iSens=0;iSens<iStationId.length;iSens++)
					{
						int iIdxDataout = 0; 
						while (iBegin[iSens] <= tDate2) {
							boolean bInserted = false;
							for (;iIdxDataout<dataOut.a2fData[iSens].length;iIdxDataout++) {
								int tTimeRef = dataOut.a1iStartTime[iSens] + (iIdxDataout * dataOut.a1iTimeStep[iSens]);
								if (tTimeRef == iBegin[iSens])
								{
									afValues[iSens].add(dataOut.a2fData[iSens][iIdxDataout]);
									aiCalccode[iSens].add(dataOut.a2iCalccode[iSens][iIdxDataout++]);
									bInserted = true;
									break;
								}
							}
							if (!bInserted) {
								afValues[iSens].add(-9998f);
								aiCalccode[iSens].add(-9998);
							}
							iBegin[iSens] += iStep;
						}
					} 
				} else {
					for (int iSens=0;iSens<iStationId.length;iSens++)
					{
						int iIdxDataout = 0;
						// The test is a strict <, unlike GetSensorDataAT: equal steps go to the
						// spreading branch below, where k is 1 for aligned samples and each sample
						// is copied once.
						if (dataOut.a1iTimeStep[iSens]<iStep) {
							while (iBegin[iSens] <= tDate2) {
								float fSum=0;
								boolean bSomeData = false;
								// The code kept for a summed instant is the largest code among the
								// valid samples added into it.
								int iMaxCalccode = Integer.MIN_VALUE;
								for (;iIdxDataout<dataOut.a2fData[iSens].length;iIdxDataout++) {
									int tTimeRef = dataOut.a1iStartTime[iSens] + iIdxDataout * dataOut.a1iTimeStep[iSens];
									if (tTimeRef>iBegin[iSens]) break;
									if (dataOut.a2fData[iSens][iIdxDataout] > -9998) {
                                        fSum += dataOut.a2fData[iSens][iIdxDataout];
                                        if (iMaxCalccode < dataOut.a2iCalccode[iSens][iIdxDataout]) iMaxCalccode = dataOut.a2iCalccode[iSens][iIdxDataout];
										bSomeData = true;
									}
								}
								if (bSomeData) {
									afValues[iSens].add(fSum);
									aiCalccode[iSens].add(iMaxCalccode);
								}
								else {
									afValues[iSens].add(-9998f);
									aiCalccode[iSens].add(-9998);
								}
								iBegin[iSens] += iStep;
							} // fine while
						}
						else {
							for (;iIdxDataout<dataOut.a2fData[iSens].length;iIdxDataout++) {
									int tTimeRef = dataOut.a1iStartTime[iSens] + iIdxDataout * dataOut.a1iTimeStep[iSens];
									if (dataOut.a2fData[iSens][iIdxDataout] > -9998) {
										int k=0;
										while (iBegin[iSens] <= tTimeRef) {
											iBegin[iSens] += iStep;
											k++;
										}
										iBegin[iSens] -= (iStep * k);
										while (iBegin[iSens] <= tTimeRef) {
											afValues[iSens].add(dataOut.a2fData[iSens][iIdxDataout]/k);
											aiCalccode[iSens].add(dataOut.a2iCalccode[iSens][iIdxDataout]);
											iBegin[iSens] += iStep;
										}
									} else {
										int k = 0;
										while (iBegin[iSens] <= tTimeRef) {
											afValues[iSens].add(dataOut.a2fData[iSens][iIdxDataout]);
											aiCalccode[iSens].add(dataOut.a2iCalccode[iSens][iIdxDataout]);
											iBegin[iSens] += iStep;
											k++;
										} 
									}
							}
							int iSize = afValues[iSens].size();
							// The padding target counts slots from the overall begin to this
							// chunk's end, because the vector already holds the earlier chunks.
							// Example: tBeg 0, tDate2 3600 and step 600 give 7 slots.
							for (int j=0;j<((tDate2-tBeg)/iStep+1)-iSize;j++) {
								afValues[iSens].add(-9998f);
								aiCalccode[iSens].add(-9998);
								iBegin[iSens] += iStep;
							}
						}
					}
				}
				// The next chunk starts 60 after this one's inclusive end, so its boundary instant
				// is not fetched twice; tDate2 is capped at tEnd again, and the loop stops once
				// tDate1 passes it.
				tDate1 = tDate2+60;
				tDate2 = Math.min(GetNextMonthFirstInstant(new ExpDate(tDate1)).GetTime(),tEnd);
				kk++;
			}
			// Same inclusive date axis as in GetSensorDataAT, covering every chunk.
			for (int iTimet = tBeg;iTimet <= tEnd;iTimet+=iStep) aiDates.add(iTimet);

			if (aiDates.size() != afValues[0].size()) {
				throw new ExpException("Problema con la timeline di ritorno!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
			}
	}//GetSensorData_Calccode(int iSensorClass, int[] iStationId, String sDt1, String sDt2, int iStep, Vector<Float>[] afValues, Vector<Integer> [] aiCalccode, Vector<Integer> aiDates)

	/**
	 * Logs the span in days, (end - begin) divided by 24*3600 from the ExpDate times; the native
	 * call fills data in place.
	 */
	public void GetSensorData_Raw(int iSensorClass, int[] iStationId, String sDate1, String sDate2, Drops4_Data_NEW data, boolean bNoObservationData)
		throws ExpException {

		int iStop = (new ExpDate(sDate2)).GetTime();
		int iStart = (new ExpDate(sDate1)).GetTime();

		m_loggerData.trace("GetSensorData_Raw iddb={} class={} stationID #{} from={} to={} days={}",
				m_iIDDB, iSensorClass, iStationId.length, sDate1,  sDate2, (float)(iStop-iStart)/(float)(24*3600));

		// Timing happens only when the data logger's level is exactly ALL; at TRACE the same call
		// runs without being timed.
		if (m_loggerData.getLevel() == Level.ALL)
		{
			long lStart = System.currentTimeMillis();
			GetSensorDataDrops4_NEW(iSensorClass, iStationId, sDate1, sDate2, data, bNoObservationData);
			long lStop  = System.currentTimeMillis();
			m_loggerData.trace("GetSensorData_Raw took {} s. stationID #{} from={} to={} days={}",
					(float)(lStop - lStart)/(float)1000,
					iStationId.length, sDate1,  sDate2, (float)(iStop-iStart)/(float)(24*3600));
		} else
		{
			GetSensorDataDrops4_NEW(iSensorClass, iStationId, sDate1, sDate2, data, bNoObservationData);
		}
	}
	/**
	 * Same as GetSensorData_Raw, with tTimetAT forwarded to the native call; GetSensorDataAT
	 * passes -1 through here when no reference time is given.
	 */
	public void GetSensorData_Raw_AT(int iSensorClass, int[] iStationId, String sDate1, String sDate2, Drops4_Data_NEW data, boolean bNoObservationData,int tTimetAT)
		throws ExpException {

		int iStop = (new ExpDate(sDate2)).GetTime();
		int iStart = (new ExpDate(sDate1)).GetTime();

		m_loggerData.trace("GetSensorData_Raw_AT class={} stationID #{} from={} to={} days={} at={}",
				           iSensorClass, iStationId.length, sDate1,  sDate2,
				           (float)(iStop-iStart)/(float)(24*3600), tTimetAT);

		if (m_loggerData.getLevel() == Level.ALL)
		{
			long lStart = System.currentTimeMillis();
			GetSensorDataDrops4_NEW_AT(iSensorClass, iStationId, sDate1, sDate2, data, bNoObservationData,tTimetAT);
			long lStop  = System.currentTimeMillis();
			m_loggerData.trace("GetSensorData_Raw_AT took {} s.",
							   (float)(lStop - lStart)/(float)1000);
		} else
		{
			GetSensorDataDrops4_NEW_AT(iSensorClass, iStationId, sDate1, sDate2, data, bNoObservationData,tTimetAT);
		}
	}
	/**
	 * Thin wrapper over the private native GetUndefValue; the resampling code above writes the
	 * literal -9998 rather than this value.
	 */
	public float GetUndef() throws ExpException {
		float fRet;

		fRet = GetUndefValue();

		return fRet;
	}
	public float GetNoData() throws ExpException {
		float fRet;

		fRet = GetNoDataValue();

		return fRet;
	}

	protected static native void					staticNativeInit			();
	/**
	 * Get hourly rainfall limit
	 */
	public native 			float					GetHourlyRainfallLimit			();
	private native 			float					GetNoDataValue				()
																									;
	private native 			float					GetUndefValue				()
																									;


	/**
	 * Runs php on station_data.php in sFolder, collects every line it prints to standard output,
	 * copies them to a log file under sFolder/log named after the current ExpDate string, and
	 * returns them. Runtime.exec(String) splits the command on whitespace, so sFolder must contain
	 * none. Any IOException, a missing log folder included, yields an empty array even if lines
	 * were read.
	 */
	private 				String[]				FetchLIBANO_Data			(String sFolder)
	{
		try
		{
		Process p = Runtime.getRuntime().exec("php -f "+sFolder+"/station_data.php");
		BufferedReader   input = new BufferedReader(new InputStreamReader(p.getInputStream()));
		String                line;
		Vector<String>        vctLines = new Vector<String>();

		while((line = input.readLine()) != null)
		{
			vctLines.add(line);
		}

		input.close();

		String sFileName = sFolder + "/log/station_data_" + (new ExpDate()).GetString() + ".txt";
		BufferedWriter output = new BufferedWriter(new FileWriter(sFileName));
		for(String sLine : vctLines)
			output.write(sLine + System.getProperty("line.separator"));
		output.close();
		System.out.println(sFileName + " written");

		return vctLines.toArray(new String[vctLines.size()]);
		}
		catch(IOException err)
		{
			err.printStackTrace();
			return new String[0];
		}
	}
	/**
	 * Downloads each URL that ends in .txt line by line, skipping other URLs and any whose
	 * connection or read fails. Each result is named after the last path segment without its
	 * extension, so a path ending in /rain.txt gives the name rain.
	 */
	private 				ARPAL_SensorData[] 		FetchARPAL_Data				(Vector<String> fileUrl)
	{
		Vector<ARPAL_SensorData>      vctARPALData = new Vector<ARPAL_SensorData>();
		for(String sUrl : fileUrl)
		{
			if(!sUrl.endsWith(".txt"))
				continue;

			Vector<String>       vctLines = new Vector<String>();
			URL					 fURL;
			
			try
			{
				fURL = new URL(sUrl);
				URLConnection connection = fURL.openConnection();

				try (BufferedReader oReader = new BufferedReader(new InputStreamReader(connection.getInputStream())))
				{
					String sLine;
					while((sLine = oReader.readLine()) != null)
					{
						vctLines.add(sLine);
					}
				}
			}
			catch(IOException ex)
			{
				System.out.println("Cannot open connection to " + sUrl);
				continue;
			}

			String sFileName[] = fURL.getPath().split("/");
			sFileName[sFileName.length - 1] = sFileName[sFileName.length - 1].substring(0, sFileName[sFileName.length - 1].lastIndexOf('.'));
			vctARPALData.add(new ARPAL_SensorData(sFileName[sFileName.length - 1], vctLines.toArray(new String[0])));
		}
		return vctARPALData.toArray(new ARPAL_SensorData[0]);
	}
	/**
	 * Fetches and then imports under the fixed domain name Libano; a failed fetch hands an empty
	 * array to the native import.
	 */
	public                  void   					ImportaLIBANO				(String sFolder)
	{
		String[]	   asLines = FetchLIBANO_Data(sFolder);
		ImportaDatiLIBANO("Libano", asLines);
	}
	public native			int			ImportaDatiEx			(String sFileName,
																		  String sDominioAcquisizione, boolean bNoDateHeader, int TimeOffset,
																		  StringBuffer oErrMessage,
																		  boolean bWriteBLOB)
																		  ;
	/**
	 * Overload that always passes true for bWriteBLOB.
	 */
	public					int			ImportaDatiEx			(String sFileName,
																		  String sDominioAcquisizione, boolean bNoDateHeader, int TimeOffset,
																		  StringBuffer oErrMessage)
																		  {
		return ImportaDatiEx(sFileName, sDominioAcquisizione, bNoDateHeader, TimeOffset, oErrMessage, true)
																									;
	}
	private native			void		ImportaDatiARPAL		(String sDominio,
																		  ARPAL_SensorData[] aoData)
																		  ;
	private native			void		ImportaDatiLIBANO		(String sDominio,
																		  String[] asLines)
																		  ;
	public native			void		ImportaDatiAcronet		(String sDominio,
																		  String sFileName,
																		  int iTimeOffset,
																		  String[] asLines)
																		  ;
	private native			void				GetStationData			(int iStationId)
																									;
	private native			void				GetStationDataByName	(String sName)
																									;
	private native			SensorAnag[][]		GetSensorList			(int[] aiStationId)
																									throws ExpException
																									;
	private native			StationAnag[]		GetStations				(float fLonLeft, float fLatBottom, float fLonRight, float fLatTop,
																		                 int[] aiSupplier, int[] aiSensorClass, String strRaggruppamento)
																									;
	private native			StationAnagEx[]		GetStationsEx			(float fLonLeft, float fLatBottom, float fLonRight, float fLatTop,
			                                                             int[] aiSupplier, int[] aiSensorClass, String strRaggruppamento) throws ExpException
																										;
	private native			StationAnagEx[]		GetStationsEx_GeoSupervisor			(float fLonLeft, float fLatBottom, float fLonRight, float fLatTop,
			                                                                         int[] aiSupplier, int[] aiSensorClass, String strRaggruppamento) throws ExpException
																														;
	private native			StationAnagEx[]		GetStationsEx2			(float fLonLeft, float fLatBottom, float fLonRight, float fLatTop,
                                                                         int[] aiSupplier, int[] aiSensorClass, String strRaggruppamento,FilterData[] aoFilters) throws ExpException
																														;
	/**
	 * Uses -9999 for all four bounds; the public no-box GetAllStations goes through here.
	 */
	private					StationAnag[]		GetStations				(int[] aiSupplier,
																		                 int[] aiSensorClass,
																		                 String strRaggruppamento)
																		{
																			return GetStations(-9999.0f, -9999.0f, -9999.0f, -9999.0f, aiSupplier, aiSensorClass, strRaggruppamento)
																												;
																		}
	public native			String[] 			GetStereotipiCentraline	()
																									;
	public native			String[] 			GetStereotipiSensori	()
																									;
	public native			String[] 			GetNomiByStereotipoCentraline	(String sStereotipo)
																												;
	public native			String[] 			GetNomiByStereotipoSensori	(String sStereotipo)
																												;

	public	native			void				DumpDrops4Data_NEW		(int[] aiStationId, Drops4_Data_NEW data)
																										;
	private native			void				GetSensorDataDrops4_NEW			(int iSensorClass, int[] iStationId, String sDate1, String sDate2, Drops4_Data_NEW data, boolean bNoObservationData)
																		throws ExpException
																										;
	private native			void				GetSensorDataDrops4_NEW_AT			(int iSensorClass, int[] iStationId, String sDate1, String sDate2, Drops4_Data_NEW data, boolean bNoObservationData,int TimeT)
																		throws ExpException
																										;
	private native			void			GetSensorDataDrops4_NEW_Calccode	 (int iSensorClass, int[] iStationId, String sDate1, String sDate2, Drops4_Data_NEW_Calccode data, boolean bNoObservationData)
																		 throws ExpException
																									 ;

	public native			float[]				GetMap					(GeoWindow pGeoWindow,
																		  float pLatstep,
																		  float pLonStep,
																		  String pDtBegin,
																		  String pDtEnd,
																		  float pRadius,
																		  IntHolder iDimX,
																		  IntHolder iDimY,
																		  int iSensorClass, String pRaggr)
																		  ;
	public native			float[]				GetMapEx				(GeoWindow pGeoWindow,
																		  float pLatstep,
																		  float pLonStep,
																		  String pDtBegin,
																		  String pDtEnd,
																		  float pRadius,
																		  IntHolder iDimX,
																		  IntHolder iDimY,
																		  float fUndefValue,
																		  IntHolder iNumValidStations,
																		  IntHolder iNumTotalStations,
																		  int iSensorClass, String pRaggr)
																		  ;
	public native			float[]				GetMapEx_Filtered_Ex		(GeoWindow pGeoWindow, 
																		     float pLatstep, 
																		     float pLonStep, 
																		     String pDtBegin,
																		     String pDtEnd,
																		     int iTimetAT,
																		     float pRadius,
																		     IntHolder iDimX, 
																		     IntHolder iDimY,
																			 float	  fUndefValue,
																			 IntHolder    iNumValidStations,
																			 IntHolder    iNumTotalStations,
																			 int iSensorClass, String pRaggr,
																			 LongArrayHolder oSensorMatrix, 
																			 boolean      bKeepSensorMatrix)
																			  ;
	/**
	 * Calls GetMapEx_Filtered_Ex with reference time -1, a fresh LongArrayHolder and
	 * bKeepSensorMatrix false; the holder is dropped, so a caller needing the sensor matrix has to
	 * call the Ex method directly.
	 */
	public					float[]				GetMapEx_Filtered		(GeoWindow pGeoWindow, 
																		     float pLatstep, 
																		     float pLonStep, 
																		     String pDtBegin,
																		     String pDtEnd,
																		     float pRadius,
																		     IntHolder iDimX, 
																		     IntHolder iDimY,
																			 float	  fUndefValue,
																			 IntHolder    iNumValidStations,
																			 IntHolder    iNumTotalStations,
																			 int iSensorClass, String pRaggr)
																			  {
		LongArrayHolder oSensorMatrix = new LongArrayHolder();
		return GetMapEx_Filtered_Ex(pGeoWindow, 
									pLatstep, pLonStep, 
									pDtBegin, pDtEnd, 
									-1, 
									pRadius, 
									iDimX, iDimY,
									fUndefValue,
									iNumValidStations,
									iNumTotalStations,
									iSensorClass, pRaggr,
									oSensorMatrix, false)
																	;
	}
	/**
	 * Same as GetMapEx_Filtered except that iTimetAT is forwarded in place of -1.
	 */
	public					float[]				GetMapEx_FilteredAT		(GeoWindow pGeoWindow, 
																		     float pLatstep, 
																		     float pLonStep, 
																		     String pDtBegin,
																		     String pDtEnd,
																		     int iTimetAT,
																		     float pRadius,
																		     IntHolder iDimX, 
																		     IntHolder iDimY,
																			 float	  fUndefValue,
																			 IntHolder    iNumValidStations,
																			 IntHolder    iNumTotalStations,
																			 int iSensorClass, String pRaggr)
																			  {
		LongArrayHolder oSensorMatrix = new LongArrayHolder();
		return GetMapEx_Filtered_Ex(pGeoWindow, 
									pLatstep, pLonStep, 
									pDtBegin, pDtEnd, 
									iTimetAT, 
									pRadius, 
									iDimX, iDimY,
									fUndefValue,
									iNumValidStations,
									iNumTotalStations,
									iSensorClass, pRaggr,
									oSensorMatrix, false)
																	;
	}



	public native			float[]				GetMapIrr				(float[] pPointsLon,
																		  float[] pPointsLat,
																		  int iDimX,
																		  int iDimY,
																		  String pDtBegin,
																		  String pDtEnd,
																		  float pRadius,
																		  int iSensorClass, String pRaggr)
																		  ;
	public native			float[]				GetMapIrrEx				(float[] pPointsLon,
																		  float[] pPointsLat,
																		  int iDimX,
																		  int iDimY,
																		  String pDtBegin,
																		  String pDtEnd,
																		  float pRadius,
																		  int iSensorClass, String pRaggr,
																		  float fUndefValue,
																		  IntHolder iNumValidStations,
																		  IntHolder iNumTotalStations)
																		  ;
	public native 			int                 GetAnagraficaLastModificationTime()
																		  								;
	/**
	 * Appends to m_afValues and m_aiDates together, so the two keep the same length.
	 */
	public					void				AddValue				(float fValue, int iDate)
																		  {
		m_afValues.add(fValue);
		m_aiDates.add(iDate);
	}
	/**
	 * Appends afValue[i] to the i-th vector of m_afValues_arr and the date once, so m_afValues_arr
	 * must hold at least afValue.length vectors when this runs.
	 */
	public					void				AddValue_arr			(float[] afValue, int iDate)
																		  {
		for(int i = 0; i < afValue.length; ++i)
			m_afValues_arr[i].add(afValue[i]);
		m_aiDates.add(iDate);
	}
	/**
	 * Builds a StationAnag from the arguments in the same order and appends it to this instance's
	 * m_aoStationAnag.
	 */
	public					void				AddStation				(String sName, String sCode, String sCity, String sDistrict,
																		                 String sRegion, String sNation, float fLat, float fLon, int iAltitude, int iID)
																		  {
		StationAnag 		oAnag = new StationAnag(sName, sCode, sCity, sDistrict, sRegion, sNation, fLat, fLon, iAltitude, iID);
		m_aoStationAnag.add(oAnag);
	}
	public					void				AddSensor				(int iClass, int iStationId, String sDescription, String sMeasureUnit)
																		  {
		SensorAnag 			oAnag = new SensorAnag(iClass, iStationId, sDescription, sMeasureUnit);
		m_aoSensorAnag.add(oAnag);
	}
	public native			SupplierAnag[] 		GetSupplierList			()
																									;
	public 	native			int[]				GetReferenceDatesBetween	(int iDateBegin, int iDateEnd)
																									;

	public 	native			StationlibRecord[]  GetRecordData				(int iRecordId)
																									;
	public 	native			int					RestoreRecordData			(StationlibRecord[] pRecords)
																									;
	/**
	 * Filtered no-box variant: -9999 for all four bounds plus the filter array, all passed to the
	 * native GetStationsEx2.
	 */
	public StationAnagEx[] GetAllStationsEx2			(int[] aiSupplier, 
													     int[] aiSensorClass, 
													     String pRaggr,
													     FilterData[] aoFilters) 			
													     throws ExpException {
		m_loggerAnag.trace("GetAllStations Suppliers #{} SensorClass #{} raggr {}", 
						   aiSupplier.length, aiSensorClass.length, pRaggr);
		return GetStationsEx2(-9999.0f, -9999.0f, -9999.0f, -9999.0f, 
              			     aiSupplier, aiSensorClass, pRaggr,
					         aoFilters);
	}
	/**
	 * Box variant of the filtered query; note that its trace line uses the GetAllStations label.
	 */
	public StationAnagEx[] GetAllStationsEx2			(float fLonLeft, float fLatBottom, 
													     float fLonRight, float fLatTop, 
													     int[] aiSupplier, int[] aiSensorClass, 
													     String pRaggr, FilterData[] aoFilters) 
													     throws ExpException
	{
		m_loggerAnag.trace("GetAllStations lat [{},{}] lon [{},{}] raggr {}", 
						   fLatBottom, fLatTop, fLonLeft, fLonRight, 
						   pRaggr);
		return GetStationsEx2(fLonLeft, fLatBottom, fLonRight, fLatTop, 
							  aiSupplier, aiSensorClass, pRaggr,
							  aoFilters);
	}
	public	native	int[]			GetSensorsSupplier		(int[] pSuppliers)
																							;
	public native 		int		    	InsertNewUnknownSensor	// inserisce un sensore di cui non c'e' un descrittore nell'anagrafica
																(float old_west, float old_south, // coordinate del sito
																 int iAltitude, 
																 String pStationName,
															     String pStationCode,   // RFD Code, identificativo univoco 
														     	 String pCity,
																 String pDistrict, // provincia
																 String pRegion,
																 String pNation,
																 String pSensorName, // e.g. P, T, I, B etc...
																 String pSensorMeasureUnit, // e.g. [mm] [h]
																 String pSensorCode		// Un sensore si riconosce da pSensorName and pSensorMeasureUnit
																 );

	public native String GetPostgresInsertStatements4StationsGroups();

	public native void		DumpBLOBs				(int iStationId, int iSens, int iTimet0, int iTimet1);

	/**
	 * Reads the given file into a fresh property set and copies it into this instance's fields,
	 * leaving the shared static sets and m_iIDDB as they are; _reloadConfig runs whatever readFile
	 * returns.
	 */
	public void reloadConfig(String sConfig) {
		GeneralAttributes 	Settings = new GeneralAttributes();

		_addGeneralAttributesProperties(Settings);

		Settings.readFile(sConfig);
		_reloadConfig(Settings);
	}
	
	/**
	 * Filled by the native fetch: for station i, a2fData[i][j] is the sample at a1iStartTime[i] +
	 * j * a1iTimeStep[i], the time formula the resampling code relies on.
	 */
	public static class Drops4_Data_NEW {
		public float[][] 	a2fData;
		public int[]		a1iTimeStep;
		public int[]		a1iStartTime;
		public int			i_mcm_TimeStep;
	}
	
	/**
	 * Same layout as Drops4_Data_NEW, plus a2iCalccode[i][j], the code for the sample
	 * a2fData[i][j].
	 */
	public static class Drops4_Data_NEW_Calccode {
		public float[][] a2fData;
		public int[][]	 a2iCalccode;
		public int[]     a1iTimeStep;
		public int[]     a1iStartTime;
		public int       i_mcm_TimeStep;
	}

	/**
	 * One data set to import through ImportaDatiARPAL: its name and its text lines.
	 */
	public static class ARPAL_SensorData {
		public String		m_sDataName;
		public String[]		m_asLines;
		public ARPAL_SensorData(String sDataName, String[] asLines) {
			m_sDataName = sDataName;
			m_asLines = asLines;
		}
	}

	/**
	 * 1 for CF and 2 for DROPS4; set only in the constructor and written to the data trace lines.
	 */
	private 				int					m_iIDDB;

	// parametri di configurazione
	private					String				m_sDBFolder;
	private					String				m_spathAnag;
	private					boolean				m_bCheckBLOB;
	private					boolean				m_bExec;
	private					String				m_sExecCommand;
	private					boolean				m_bSavePGM;
	private					boolean				m_bPerformanceOutput;
	private					boolean				m_bRabbitEnabled;
	private					int                 m_iRainfallHourlyLimit;
	/**
	 * Holds the server setting with each '#' already turned into '='.
	 */
	private					String				m_sPostgresServer;
	private					String				m_sPostgresDBName;
	private					String				m_sPostgresUser;
	private					String				m_sPostgresPass;

	private Vector<Float>[]			m_afValues_arr = null;
	/**
	 * Per-instance accumulation vectors, appended to by the Add* methods.
	 */
	private Vector<Float> 			m_afValues = new Vector<Float>();
	private Vector<Integer> 		m_aiDates = new Vector<Integer>();
	private Vector<StationAnag>		m_aoStationAnag = new Vector<StationAnag>();
	private	Vector<SensorAnag>		m_aoSensorAnag = new Vector<SensorAnag>();
	
}

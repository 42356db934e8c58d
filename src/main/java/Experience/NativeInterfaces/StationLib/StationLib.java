/*
 * Wraps a native station library whose native methods return results by calling back into this
 * object's public methods. Each public wrapper first clears the error code and empties the target
 * collection. It then calls a native method, which fills the member vectors through AddStation,
 * AddSensor, AddValue or AddValue_arr and signals failure through SetError. CheckError then turns
 * a nonzero code into an ExpException. Because results accumulate in instance fields, overlapping
 * calls on one instance would mix their data.
 */
package Experience.NativeInterfaces.StationLib;

import Experience.Corba.StructuresDefinition.SensorAnag;
import Experience.Corba.StructuresDefinition.StationAnag;
import Experience.Corba.StructuresDefinition.StationAnagEx;
import Experience.Corba.StructuresDefinition.SupplierAnag;
import Experience.Data.GeoRef.GeoWindow;
import Experience.Lib.Exceptions.ExpException;

import java.util.Vector;

import org.omg.CORBA.IntHolder;

public class StationLib {
	/**
	 * Per-station value vectors; assigned only while the array form of GetSensorData runs, and
	 * indexed by station position in AddValue_arr.
	 */
	private Vector<Float>[] m_afValues_arr = null;
	/**
	 * Target of AddValue callbacks; during the single-station GetSensorData this points at the
	 * caller's vector.
	 */
	private Vector<Float>		m_afValues = new Vector<Float>();
	private Vector<Integer>		m_aiDates = new Vector<Integer>();
	private Vector<StationAnag>	m_aoStationAnag = new Vector<StationAnag>();
	private Vector<SensorAnag>	m_aoSensorAnag = new Vector<SensorAnag>();
	/**
	 * Nonzero means the last native call reported an error through SetError.
	 */
	private int m_iErrorCode = 0;
	/**
	 * Not cleared by EraseError; it is only read when the code is nonzero, so a stale message is
	 * never reported.
	 */
	private String m_sErrorMessage = "";
	
	/**
	 * Imports data from the named file through the native library, raising ExpException if the
	 * library reports an error.
	 */
	public void ImportaFile(String sFileName) throws ExpException {
		EraseError();
		ImportaDati(sFileName);
		CheckError();
	}
	
	/**
	 * The native call fills m_aoStationAnag through AddStation. Only the first match is copied
	 * into the caller's object, and any null string field is replaced by "_".
	 */
	public void FillStationAnag(StationAnag oStation) throws ExpException {
		EraseError();
		m_aoStationAnag.removeAllElements();
		GetStationData(oStation.m_iStationId);
		CheckError();
		
		// Prendo il primo elemento (dovrebbe essercene UNO solo!)
		if (m_aoStationAnag.size() < 1)  
			throw new ExpException("Can't get station data for station # " + oStation.m_iStationId);
		
		StationAnag oResult = m_aoStationAnag.firstElement();
		
		oStation.m_fLat = oResult.m_fLat;
		oStation.m_fLon = oResult.m_fLon;
		oStation.m_iAltitude = oResult.m_iAltitude;
		oStation.m_sCity = (oResult.m_sCity == null) ? "_" : oResult.m_sCity;
		oStation.m_sCode = (oResult.m_sCode == null) ? "_" : oResult.m_sCode;
		oStation.m_sDistrict = (oResult.m_sDistrict == null) ? "_" : oResult.m_sDistrict;
		oStation.m_sName = (oResult.m_sName == null) ? "_" : oResult.m_sName;
		oStation.m_sNation = (oResult.m_sNation == null) ? "_" : oResult.m_sNation;
		oStation.m_sRegion = (oResult.m_sRegion == null) ? "_" : oResult.m_sRegion;
	}

	/**
	 * Same as FillStationAnag, but looks the station up by its name. It copies the found station
	 * id back, and it leaves the caller's name unchanged.
	 */
	public void FillStationAnagByName(StationAnag oStation) throws ExpException {
		EraseError();
		m_aoStationAnag.removeAllElements();
		GetStationDataByName(oStation.m_sName);
		CheckError();
		
		// Prendo il primo elemento (dovrebbe essercene UNO solo!)
		if (m_aoStationAnag.size() < 1)  
			throw new ExpException("Can't get station data for station # " + oStation.m_iStationId);
		
		StationAnag oResult = m_aoStationAnag.firstElement();

		oStation.m_iStationId = oResult.m_iStationId;
		oStation.m_fLat = oResult.m_fLat;
		oStation.m_fLon = oResult.m_fLon;
		oStation.m_iAltitude = oResult.m_iAltitude;
		oStation.m_sCity = (oResult.m_sCity == null) ? "_" : oResult.m_sCity;
		oStation.m_sCode = (oResult.m_sCode == null) ? "_" : oResult.m_sCode;
		oStation.m_sDistrict = (oResult.m_sDistrict == null) ? "_" : oResult.m_sDistrict;
		oStation.m_sNation = (oResult.m_sNation == null) ? "_" : oResult.m_sNation;
		oStation.m_sRegion = (oResult.m_sRegion == null) ? "_" : oResult.m_sRegion;
	}

	/**
	 * Clearing first keeps sensors from an earlier call out of the result; the array is sized from
	 * whatever AddSensor appended.
	 */
	public SensorAnag[] GetSensors(int[] aiStationId) throws ExpException {
		EraseError();
		m_aoSensorAnag.removeAllElements();
		GetSensorList(aiStationId);
		CheckError();
		
		SensorAnag[] aoRet = new SensorAnag[m_aoSensorAnag.size()];
		m_aoSensorAnag.toArray(aoRet);
		return aoRet;
	}

	public StationAnag[] GetAllStations(int[] aiSupplier, int[] aiSensorClass, String sRaggr) throws ExpException {
		EraseError();
		m_aoStationAnag.removeAllElements();
		GetStations(aiSupplier, aiSensorClass, sRaggr);
		CheckError();
		
		StationAnag[] aoRet = new StationAnag[m_aoStationAnag.size()];
		m_aoStationAnag.toArray(aoRet);
		return aoRet;
	}

	/**
	 * Passes -1 for all four bounds to the same native call that the bounded overload uses.
	 */
	public StationAnagEx[] GetAllStationsEx(int[] aiSupplier, int[] aiSensorClass, String sRaggr) throws ExpException {
		return GetStationsEx(-1, -1, -1, -1, aiSupplier, aiSensorClass, sRaggr);
	}
	
	public StationAnag[] GetAllStations(float fLonLeft, float fLatBottom, float fLonRight, float fLatTop, int[] aiSupplier, int[] aiSensorClass, String sRaggr) throws ExpException {
		EraseError();
		m_aoStationAnag.removeAllElements();
		GetStations(fLonLeft, fLatBottom, fLonRight, fLatTop, aiSupplier, aiSensorClass, sRaggr);
		CheckError();
		
		StationAnag[] aoRet = new StationAnag[m_aoStationAnag.size()];
		m_aoStationAnag.toArray(aoRet);
		return aoRet;
	}
	
	public StationAnagEx[] GetAllStationsEx(float fLonLeft, float fLatBottom, float fLonRight, float fLatTop, int[] aiSupplier, int[] aiSensorClass, String sRaggr) throws ExpException {
		return GetStationsEx(fLonLeft, fLatBottom, fLonRight, fLatTop, aiSupplier, aiSensorClass, sRaggr);
	}
	
	/**
	 * Installs the caller's vectors as the AddValue targets so that values land directly in them.
	 * Both vectors are emptied first. After the native call the fields get fresh vectors, so later
	 * callbacks cannot touch the caller's data. A null vector throws before any native call.
	 */
	public void GetSensorData(int iSensorClass, int iStationId, String sDt1, String sDt2, int iStep, Vector<Float> afValues, Vector<Integer> aiDates) throws ExpException {
		EraseError();
		if (afValues != null && aiDates != null) {
			// Passo i vettori alla DLL
			m_afValues = afValues;
			m_aiDates = aiDates;
			// Pulisco i vettori
			m_afValues.removeAllElements();
			m_aiDates.removeAllElements();
			// chiamo la dll
			GetSensorData(iSensorClass, iStationId, sDt1, sDt2, iStep);
			// rimuovo i riferimenti ai vettori
			m_afValues = new Vector<Float>();
			m_aiDates = new Vector<Integer>();
		}
		else {
			throw new ExpException("Dati nulli");
		}
		// Runs after the fields are detached, so an error still leaves the caller's vectors
		// unlinked.
		CheckError();
	}

	/**
	 * Each afValues[i] must be non-null, because every element is cleared and then receives
	 * position i of each AddValue_arr callback. For example, with 3 stations and 2 dates, each of
	 * the 3 vectors gets 2 values and aiDates gets 2 entries.
	 */
	public void GetSensorData(int iSensorClass, int[] iStationId, String sDt1, String sDt2, int iStep, Vector<Float>[] afValues, Vector<Integer> aiDates) throws ExpException {
		EraseError();
		if (afValues != null && aiDates != null) {
			// Passo i vettori alla DLL
			m_afValues_arr = afValues;
			m_aiDates = aiDates;
			// Pulisco i vettori
			m_aiDates.removeAllElements();
			for (int i = 0; i < m_afValues_arr.length; ++i)
				m_afValues_arr[i].removeAllElements();
			// chiamo la dll
			GetSensorData_arr(iSensorClass, iStationId, sDt1, sDt2, iStep);
			// rimuovo i riferimenti ai vettori
			m_afValues_arr = null;
			m_aiDates = null;
		}
		else {
			throw new ExpException("Dati nulli");
		}
		CheckError();
	}
	
	public float GetUndef() throws ExpException{
		float fRet = 0;
		EraseError();
		fRet = GetUndefValue();
		CheckError();
		return fRet;
	}

	public float GetNoData() throws ExpException{
		float fRet = 0;
		EraseError();
		fRet = GetNoDataValue();
		CheckError();
		return fRet;
	}

	private native float GetNoDataValue();
	private native float GetUndefValue();

	private native void ImportaDati(String sDati);
	private native void GetStationData(int iStationId);
	private native void GetStationDataByName(String sName);
	private native void GetSensorList(int[] iStationId);
	/**
	 * This method creates a vector of stations that match the parameters 
	 * adding the corresponding items
	 * 
	 * @param fLonLeft
	 * @param fLatBottom
	 * @param fLonRight
	 * @param fLatTop
	 * @param aiSupplier
	 * @param aiSensorClass
	 * @param sRaggr
	 */
	private native void GetStations(float fLonLeft, float fLatBottom, float fLonRight, float fLatTop, int[] aiSupplier, int[] aiSensorClass, String sRaggr);
	private native void GetStations(             int[] aiSupplier, int[] aiSensorClass, String sRaggr);
	private native StationAnagEx[] GetStationsEx(float fLonLeft, float fLatBottom, float fLonRight, float fLatTop,  int[] aiSupplier, int[] aiSensorClass, String sRaggr)
		throws ExpException;
	
	private native void GetSensorData(int iSensorClass, int iStationId, String sDt1, String sDt2, int iStep)
		throws ExpException;

	private native void GetSensorData_arr(int iSensorClass, int[] aiStationId, String sDt1, String sDt2, int iStep)
		throws ExpException;
	
	public native float[] GetMap(GeoWindow oArea, float fLonStep, float fLatStep, String sDt1, String sDt2, float fElevation, IntHolder iNumCols, IntHolder iNumRows, int iMode, String sParameter);

	public native float[] GetMapIrr(float[] afLons, float[] afLats, int iNumCols, int iNumRows, String sDt1, String sDt2, float fDefault, int iMode, String sParameter);

	// Richiamato dalla libreria nativa per ogni valore letto
	public void AddValue(float fValue, int iDate) {
		// Native callback for the single-station read: appends one value and its date, keeping
		// both vectors the same length.
		m_afValues.add(fValue);
		m_aiDates.add(iDate);
	}

	// Richiamato dalla libreria nativa per ogni data, un valore per stazione
	public void AddValue_arr(float [] fValue, int iDate) {
		// Native callback for the multi-station read. fValue[i] goes to vector i, so fValue must
		// not be longer than the array passed to GetSensorData.
		for (int i = 0; i < fValue.length; ++i) {
			m_afValues_arr[i].add(fValue[i]);
		}
		m_aiDates.add(iDate);
	}

	/**
	 * Native callback that builds one station record and appends it to the list the current
	 * wrapper returns.
	 */
	public void AddStation(String sName, String sCode, String sCity, String sDistrict, String sRegion, String sNation, float fLat, float fLon, int iAltitude, int iStationId) {
		StationAnag oAnag = new StationAnag(sName, sCode, sCity, sDistrict, sRegion, sNation, fLat, fLon, iAltitude, iStationId);
		m_aoStationAnag.add(oAnag);
	}

	/**
	 * Native callback that appends one sensor description for GetSensors.
	 */
	public void AddSensor(int iClass, int iStationId, String sDescription, String sMeasureUnit) {
		SensorAnag oAnag = new SensorAnag(iClass, iStationId, sDescription, sMeasureUnit);
		m_aoSensorAnag.add(oAnag);
	}

	/**
	 * Native callback used to report failure; a nonzero code makes the wrapper's CheckError throw.
	 */
	public void SetError(int iCode, String sMessage) {
		m_iErrorCode = iCode;
		m_sErrorMessage = sMessage;
	}
	
	/**
	 * Resets only the code, which is all CheckError tests.
	 */
	private void EraseError() {
		m_iErrorCode = 0;
	}
	
	private void CheckError() throws ExpException {
		if (m_iErrorCode != 0) {
			throw new ExpException("Errore dalla libreria: " + m_iErrorCode + " --> " + m_sErrorMessage);
		}
	}

	
	public native SupplierAnag[] GetSupplierList();
	public native String [] GetRaggruppamentiList();
	
	public native int[] GetReferenceDatesBetween (int iDateFrom, int iDateTo);
	/**
	 * Returns StationlibRecord objects, which StationLibDatum can serialise; RestoreRecordData
	 * takes the same record type back.
	 */
	public native  StationlibRecord [] GetRecordData(int iStationID);
	public native  int RestoreRecordData(StationlibRecord [] arrRecord );
}

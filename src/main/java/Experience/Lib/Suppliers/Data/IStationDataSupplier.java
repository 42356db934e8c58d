/*
 * Declares reading of sensor time series and building of rainfall maps for a station-service data
 * source. Sensor data come either as plain arrays over a date range and step, or through CORBA
 * holders and Vectors that also carry the timeline; the Raw form takes no step. Rainmap methods
 * take a lat/lon box, given as four edges or a GeoWindow, plus grid steps, a date range as strings
 * and a radius. They report the grid size through dimX and dimY.
 */
package Experience.Lib.Suppliers.Data;

import Experience.Corba.StructuresDefinition.FloatArrayArrayHolder;
import Experience.Corba.StructuresDefinition.FloatArrayHolder;
import Experience.Corba.StructuresDefinition.LongArrayArrayHolder;
import Experience.Corba.StructuresDefinition.LongArrayHolder;
import Experience.Corba.StructuresDefinition.SensorAnag;
import Experience.Data.ExpDate;
import Experience.Data.GeoRef.GeoWindow;
import Experience.Lib.Exceptions.ExpException;

import java.util.Vector;

import org.omg.CORBA.IntHolder;

/**
 * Dati dei sensori e mappe di pioggia di una DataSource del servizio stazioni.
 */
public interface IStationDataSupplier
{
	float[] GetSensorData(SensorAnag oSensor, ExpDate oBeginDate, ExpDate oEndDate, int iStep) throws ExpException;
	float[][] GetSensorData(SensorAnag[] oSensors, ExpDate oBeginDate, ExpDate oEndDate, int iStep) throws ExpException;
	/**
	 * Fills the caller's Vectors instead of returning data, and takes the dates as strings rather
	 * than ExpDate.
	 */
	void GetSensorData(SensorAnag[] aoSensors, String sDt1, String sDt2, int iStep, Vector<Float>[] avfValues, Vector<Integer> viDates) throws ExpException;
	/**
	 * Values and timeline come back in the value fields of the two holders; the int is returned
	 * besides them.
	 */
	int GetSensorData(SensorAnag oSensor, ExpDate oBeginDate, ExpDate oEndDate, int iStep, FloatArrayHolder oValues, LongArrayHolder oTimeline) throws ExpException;
	/**
	 * Raw data for several sensors, with one value array and one timeline array per sensor in the
	 * two-level holders.
	 */
	int GetSensorData_Raw(SensorAnag[] aoSensors, ExpDate oBeginDate, ExpDate oEndDate, FloatArrayArrayHolder oDataOut, LongArrayArrayHolder oTimelineOut) throws ExpException;
	float GetUndefValue() throws ExpException;
	float GetHourlyRainfallFilter() throws ExpException;
	float GetNoDataValue() throws ExpException;
	/**
	 * The grid dimensions are not known before the call; they come back through dimX.value and
	 * dimY.value.
	 */
	float[] GetRainmap(float fLonLeft, float fLatBottom, float fLonRight, float fLatTop, float pLatstep, float pLonStep, String pDtBegin, String pDtEnd, float pRadius, IntHolder dimX, IntHolder dimY, int iSensorClass, String sRaggr) throws ExpException;
	float[] GetRainmap_filtered(float fLonLeft, float fLatBottom, float fLonRight, float fLatTop, float pLatstep, float pLonStep, String pDtBegin, String pDtEnd, float pRadius, IntHolder dimX, IntHolder dimY, int iSensorClass, String sRaggr) throws ExpException;
	float[] GetRainmap(GeoWindow window, float pLatstep, float pLonStep, String pDtBegin, String pDtEnd, float pRadius, IntHolder dimX, IntHolder dimY, int iSensorClass, String sRaggr) throws ExpException;
	/**
	 * The filtered forms take exactly the same parameters as the unfiltered ones.
	 */
	float[] GetRainmap_Filtered(GeoWindow window, float pLatstep, float pLonStep, String pDtBegin, String pDtEnd, float pRadius, IntHolder dimX, IntHolder dimY, int iSensorClass, String sRaggr) throws ExpException;
	/**
	 * The Ex forms also return station counts through iNumValidStations and iNumTotalStations and
	 * take an fUndefValue.
	 */
	float[] GetRainmapEx(float fLonLeft, float fLatBottom, float fLonRight, float fLatTop, float pLatstep, float pLonStep, String pDtBegin, String pDtEnd, float pRadius, IntHolder dimX, IntHolder dimY, IntHolder iNumValidStations, IntHolder iNumTotalStations, float fUndefValue, int iSensorClass, String sRaggr) throws ExpException;
	float[] GetRainmapEx(GeoWindow window, float pLatstep, float pLonStep, String pDtBegin, String pDtEnd, float pRadius, IntHolder dimX, IntHolder dimY, IntHolder iNumValidStations, IntHolder iNumTotalStations, float fUndefValue, int iSensorClass, String sRaggr) throws ExpException;
}

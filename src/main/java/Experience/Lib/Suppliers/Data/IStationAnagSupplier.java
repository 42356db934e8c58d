/*
 * Declares the registry of stations, sensors and suppliers of one station-service data source,
 * using CORBA structure types. Station queries combine an optional GeoWindow, a single sensor
 * class or explicit supplier and class id lists, and a grouping string. The Ex variants return the
 * extended StationAnagEx records. The four id methods map between merged ids and original database
 * and id pairs, giving back an int and filling LongArrayHolder out-parameters.
 */
package Experience.Lib.Suppliers.Data;

import Experience.Corba.StructuresDefinition.FilterData;
import Experience.Corba.StructuresDefinition.LongArrayHolder;
import Experience.Corba.StructuresDefinition.SensorAnag;
import Experience.Corba.StructuresDefinition.StationAnag;
import Experience.Corba.StructuresDefinition.StationAnagEx;
import Experience.Corba.StructuresDefinition.SupplierAnag;
import Experience.Data.GeoRef.GeoWindow;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Services.StationService.SensorClass;

/**
 * Anagrafica delle stazioni di una DataSource del servizio stazioni.
 */
public interface IStationAnagSupplier
{
	/**
	 * Both Fill methods complete a StationAnag object passed in by the caller and return nothing.
	 */
	void FillStationAnag(StationAnag oDataStation) throws ExpException;
	void FillStationAnagByName(StationAnag oDataStation) throws ExpException;
	SensorAnag[][] GetSensorList(int[] iStationId) throws ExpException;
	StationAnag[] GetStations(GeoWindow oWin, SensorClass eClass, String sRaggr) throws ExpException;
	StationAnag[] GetStations(GeoWindow oWin, int[] iSuppliers, int[] iSensorClass, String sRaggr) throws ExpException;
	StationAnag[] GetStations(SensorClass eClass, String sRaggr) throws ExpException;
	StationAnagEx[] GetStationsEx(GeoWindow oWin, SensorClass eClass, String sRaggr) throws ExpException;
	StationAnagEx[] GetStationsEx(GeoWindow oWin, int[] iSuppliers, int[] iSensorClass, String sRaggr) throws ExpException;
	StationAnagEx[] GetStationsEx(int[] aiStationSupplier, int[] aiSensorClass, String sRaggr) throws ExpException;
	StationAnagEx[] GetStationsEx(SensorClass eClass, String sRaggr) throws ExpException;
	/**
	 * Same query as the supplier and class list form, with FilterData conditions added.
	 */
	StationAnagEx[] GetStationsEx(int[] aiStationSupplier, int[] aiSensorClass, String sRaggr, FilterData[] Filters) throws ExpException;
	String GetStationShapeFile(String sShareSubDir, int[] sensorClasses, String sRaggr) throws ExpException;
	SupplierAnag[] GetSupplierList() throws ExpException;
	/**
	 * Results come back in the value fields of the holders passed in, alongside the int returned.
	 */
	int GetOriginalSensorID(int[] aiID, LongArrayHolder oIDatabase, LongArrayHolder oIOrigID) throws ExpException;
	int GetOriginalStationID(int[] aiID, LongArrayHolder oIDatabase, LongArrayHolder oIOrigID) throws ExpException;
	int GetMergedSensorID(int[] dbIDs, int[] sensorId, LongArrayHolder sensorsMergedId) throws ExpException;
	int GetMergedStationID(int[] dbIDs, int[] stationId, LongArrayHolder stationMergedId) throws ExpException;
}

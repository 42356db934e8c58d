/*
 * Declares the Drops4 station service operations on top of those inherited from
 * IExpDataServantOperations, as the plain Java operations interface of a CORBA type. Every call
 * except GetHourlyRainfallFilter takes a DatabaseStationService descriptor first. Most then take
 * station ids, sensor ids, date strings or a longitude/latitude window. Results come back either
 * as returned arrays or through Holder arguments that the callee fills. The calls group into
 * station lookups, sensor time series and gridded maps.
 */
package Experience.Corba.Services.StationServiceDrops4;

import Experience.Corba.ExpService.IExpDataServantOperations;

import org.omg.CORBA.IntHolder;

public interface IStationServiceDrops4Operations extends IExpDataServantOperations
{

    /**
     * The station travels in a StationAnagHolder, so the callee can hand back a filled StationAnag
     * through it while the int return carries a separate result.
     */
    int FillDataStation (Experience.Corba.StructuresDefinition.DatabaseStationService pardb, Experience.Corba.StructuresDefinition.StationAnagHolder station);

    /**
     * Its signature matches FillDataStation exactly, so which StationAnag field picks the station
     * is left to the implementation.
     */
    int FillDataStationByName (Experience.Corba.StructuresDefinition.DatabaseStationService pardb, Experience.Corba.StructuresDefinition.StationAnagHolder station);

    Experience.Corba.StructuresDefinition.SupplierAnag[] GetSupplierList (Experience.Corba.StructuresDefinition.DatabaseStationService pardb);

    /**
     * Takes an array of station ids and answers with a two-level SensorAnag array rather than a
     * flat list.
     */
    Experience.Corba.StructuresDefinition.SensorAnag[][] GetSensorList (Experience.Corba.StructuresDefinition.DatabaseStationService pardb, int stationIds[]);

    /**
     * stationIds, stationType and sensorFilter are the filters shared by the GetStations family,
     * and the ByGeoWin variants put a longitude/latitude window in front of them.
     */
    Experience.Corba.StructuresDefinition.StationAnag[] GetStations (Experience.Corba.StructuresDefinition.DatabaseStationService pardb, int stationIds[], int stationType[], String sensorFilter);

    Experience.Corba.StructuresDefinition.StationAnag[] GetStationsByGeoWin (Experience.Corba.StructuresDefinition.DatabaseStationService pardb, float lonMin, float latMin, float lonMax, float latMax, int stationIds[], int stationType[], String sensorFilter);

    /**
     * Keeps the GetStations filters but returns StationAnagEx instead of StationAnag.
     */
    Experience.Corba.StructuresDefinition.StationAnagEx[] GetStationsEx (Experience.Corba.StructuresDefinition.DatabaseStationService pardb, int stationIds[], int stationType[], String sensorFilter);

    Experience.Corba.StructuresDefinition.StationAnagEx[] GetStationsByGeoWinEx (Experience.Corba.StructuresDefinition.DatabaseStationService pardb, float lonMin, float latMin, float lonMax, float latMax, int stationIds[], int stationType[], String sensorFilter);

    /**
     * Single-sensor time series: values are filled into the FloatArrayHolder and a long array into
     * datime, with the dates given as strings and cycleType as an int.
     */
    int GetSensorData (Experience.Corba.StructuresDefinition.DatabaseStationService pardb, int stationId, int sensorId, String startDate, String endDate, int cycleType, Experience.Corba.StructuresDefinition.FloatArrayHolder data, Experience.Corba.StructuresDefinition.LongArrayHolder datime);

    float GetUndefValue (Experience.Corba.StructuresDefinition.DatabaseStationService pardb);

    float GetNoDataValue (Experience.Corba.StructuresDefinition.DatabaseStationService pardb);

    String GetStationShapeFile (Experience.Corba.StructuresDefinition.DatabaseStationService pardb, String fileName, int stationIds[], int stationType[], String sensorFilter);

    /**
     * A flat float[] has no row or column shape of its own, so the grid size comes back through
     * the colsNum and rowsNum IntHolders. The window, lonStep/latStep, date range,
     * interpolationRadius and sensorId are all inputs.
     */
    float[] GetMap (Experience.Corba.StructuresDefinition.DatabaseStationService pardb, float lonMin, float latMin, float lonMax, float latMax, float lonStep, float latStep, String startDate, String endDate, float interpolationRadius, IntHolder colsNum, IntHolder rowsNum, int sensorId, String sensorFilter);

    /**
     * Here colsNum and rowsNum are plain int inputs next to explicit lons and lats arrays, so the
     * caller supplies the points and the grid size instead of receiving the size.
     */
    float[] GetMapIrr (Experience.Corba.StructuresDefinition.DatabaseStationService pardb, float lons[], float lats[], int colsNum, int rowsNum, String startDate, String endDate, float interpolationRadius, int sensorId, String sensorFilter);

    /**
     * Multi-sensor form of GetSensorData: sensorId becomes an array and data a
     * FloatArrayArrayHolder, with one datime holder for the call.
     */
    int GetSensorData_arr (Experience.Corba.StructuresDefinition.DatabaseStationService pardb, int stationId, int sensorId[], String startDate, String endDate, int cycleType, Experience.Corba.StructuresDefinition.FloatArrayArrayHolder data, Experience.Corba.StructuresDefinition.LongArrayHolder datime);

    /**
     * Its signature matches GetSensoriData_Raw. Both drop cycleType and add a qualityFlags long
     * array and an IntHolder sensorNum as outputs.
     */
    int GetSensoriData_Raw_Simulate (Experience.Corba.StructuresDefinition.DatabaseStationService pardb, int stationId, int sensorId[], String startDate, String endDate, Experience.Corba.StructuresDefinition.FloatArrayArrayHolder data, Experience.Corba.StructuresDefinition.LongArrayHolder datime, Experience.Corba.StructuresDefinition.LongArrayHolder qualityFlags, IntHolder sensorNum);

    int GetSensoriData_Raw (Experience.Corba.StructuresDefinition.DatabaseStationService pardb, int stationId, int sensorId[], String startDate, String endDate, Experience.Corba.StructuresDefinition.FloatArrayArrayHolder data, Experience.Corba.StructuresDefinition.LongArrayHolder datime, Experience.Corba.StructuresDefinition.LongArrayHolder qualityFlags, IntHolder sensorNum);

    /**
     * Extends GetMap with interpolationRatio as an input and colsNumTotal and rowsNumTotal as
     * further IntHolder outputs beside colsNum and rowsNum.
     */
    float[] GetMapEx (Experience.Corba.StructuresDefinition.DatabaseStationService pardb, float lonMin, float latMin, float lonMax, float latMax, float lonStep, float latStep, String startDate, String endDate, float interpolationRadius, IntHolder colsNum, IntHolder rowsNum, IntHolder colsNumTotal, IntHolder rowsNumTotal, float interpolationRatio, int sensorId, String sensorFilter);

    /**
     * Extends GetMapIrr with interpolationRatio and the colsNumTotal/rowsNumTotal outputs, while
     * colsNum and rowsNum stay plain inputs.
     */
    float[] GetMapIrrEx (Experience.Corba.StructuresDefinition.DatabaseStationService pardb, float lons[], float lats[], int colsNum, int rowsNum, String startDate, String endDate, float interpolationRadius, int sensorId, String sensorFilter, float interpolationRatio, IntHolder colsNumTotal, IntHolder rowsNumTotal);

    int GetAnagraficaLastModificationTime (Experience.Corba.StructuresDefinition.DatabaseStationService pardb);

    /**
     * Same parameter list as GetMapEx.
     */
    float[] GetMapEx_Filtered (Experience.Corba.StructuresDefinition.DatabaseStationService pardb, float lonMin, float latMin, float lonMax, float latMax, float lonStep, float latStep, String startDate, String endDate, float interpolationRadius, IntHolder colsNum, IntHolder rowsNum, IntHolder colsNumTotal, IntHolder rowsNumTotal, float interpolationRatio, int sensorId, String sensorFilter);

    float GetHourlyRainfallFilter ();

    /**
     * GetStationsEx with an extra FilterData array after sensorFilter.
     */
    Experience.Corba.StructuresDefinition.StationAnagEx[] GetStationsEx2 (Experience.Corba.StructuresDefinition.DatabaseStationService pardb, int stationIds[], int stationType[], String sensorFilter, Experience.Corba.StructuresDefinition.FilterData filterData[]);

    /**
     * GetMapEx_Filtered plus a LongArrayHolder output, totalSignedData.
     */
    float[] GetMapEx_Filtered_Ex (Experience.Corba.StructuresDefinition.DatabaseStationService pardb, float lonMin, float latMin, float lonMax, float latMax, float lonStep, float latStep, String startDate, String endDate, float interpolationRadius, IntHolder colsNum, IntHolder rowsNum, IntHolder colsNumTotal, IntHolder rowsNumTotal, float interpolationRatio, int sensorId, String sensorFilter, Experience.Corba.StructuresDefinition.LongArrayHolder totalSignedData);

    Experience.Corba.StructuresDefinition.StationAnagEx[] GetStationsByGeoWinEx2 (Experience.Corba.StructuresDefinition.DatabaseStationService pardb, float lonMin, float latMin, float lonMax, float latMax, int stationIds[], int stationType[], String sensorFilter, Experience.Corba.StructuresDefinition.FilterData filterData[]);

    /**
     * GetSensorData_arr with an int timeOutput between cycleType and the output holders.
     */
    int GetSensorData_arrAt (Experience.Corba.StructuresDefinition.DatabaseStationService pardb, int stationId, int sensorId[], String startDate, String endDate, int cycleType, int timeOutput, Experience.Corba.StructuresDefinition.FloatArrayArrayHolder data, Experience.Corba.StructuresDefinition.LongArrayHolder datime);

    /**
     * GetSensoriData_Raw with a cycleType argument after endDate.
     */
    int GetSensoriData_RawAt (Experience.Corba.StructuresDefinition.DatabaseStationService pardb, int stationId, int sensorId[], String startDate, String endDate, int cycleType, Experience.Corba.StructuresDefinition.FloatArrayArrayHolder data, Experience.Corba.StructuresDefinition.LongArrayHolder datime, Experience.Corba.StructuresDefinition.LongArrayHolder qualityFlags, IntHolder sensorNum);

    /**
     * Takes station ids and fills a long array in suppliers, and the int return comes separately.
     */
    int GetStationsSupplier (Experience.Corba.StructuresDefinition.DatabaseStationService pardb, int stationIds[], Experience.Corba.StructuresDefinition.LongArrayHolder suppliers);

    /**
     * Takes a position as float longitude and latitude, an int type and a run of strings that ends
     * with login and password. No holder is passed, so the returned int is the only result.
     */
    int InsertNewUnknownSensor (Experience.Corba.StructuresDefinition.DatabaseStationService pardb, float fLongitude, float fLatitude, int iType, String strName, String strGlobalVar, String strDebugVar, String strNote, String strPaese, String strCitta, String strIndirizzo, String strLogin, String strPass);

    /**
     * GetSensorData_arr plus a second FloatArrayArrayHolder, AdditionalInfos, filled next to data.
     */
    int GetSensorData_arr_calccode (Experience.Corba.StructuresDefinition.DatabaseStationService pardb, int stationId, int sensorId[], String startDate, String endDate, int cycleType, Experience.Corba.StructuresDefinition.FloatArrayArrayHolder data, Experience.Corba.StructuresDefinition.LongArrayHolder datime, Experience.Corba.StructuresDefinition.FloatArrayArrayHolder AdditionalInfos);

    /**
     * GetMapEx_Filtered with a trailing int attribute.
     */
    float[] GetMapEx_Filtered_AT (Experience.Corba.StructuresDefinition.DatabaseStationService pardb, float lonMin, float latMin, float lonMax, float latMax, float lonStep, float latStep, String startDate, String endDate, float interpolationRadius, IntHolder colsNum, IntHolder rowsNum, IntHolder colsNumTotal, IntHolder rowsNumTotal, float interpolationRatio, int sensorId, String sensorFilter, int attribute);

    /**
     * Same parameters and return type as GetStationsEx.
     */
    Experience.Corba.StructuresDefinition.StationAnagEx[] GetStationsEx_GeoSupervisor (Experience.Corba.StructuresDefinition.DatabaseStationService pardb, int stationIds[], int stationType[], String sensorFilter);

    /**
     * Same parameters and return type as GetStationsByGeoWinEx.
     */
    Experience.Corba.StructuresDefinition.StationAnagEx[] GetStationsByGeoWinEx_GeoSupervisor (Experience.Corba.StructuresDefinition.DatabaseStationService pardb, float lonMin, float latMin, float lonMax, float latMax, int stationIds[], int stationType[], String sensorFilter);
} // interface IStationServiceDrops4Operations

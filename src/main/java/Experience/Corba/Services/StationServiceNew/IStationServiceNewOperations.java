/*
 * Declares the handle-based station service on top of IExpDataServantOperations, as the plain Java
 * operations interface of a CORBA type. GetAvailableDataSource lists DataSource entries.
 * OpenDataSource turns one of them into a DataSourceHandle. That handle is the first argument of
 * the station, sensor and map calls, and CloseDataSource takes it back. Some calls take no
 * arguments at all: GetAvailableDataSource, GetUndefValue, GetNoDataValue,
 * GetHourlyRainfallFilter, GetServiceStartTime and GetSensorsRange. Results come back as returned
 * arrays or through Holder arguments that the callee fills.
 */
package Experience.Corba.Services.StationServiceNew;

import Experience.Corba.ExpService.IExpDataServantOperations;

import org.omg.CORBA.IntHolder;

public interface IStationServiceNewOperations extends IExpDataServantOperations
{
    /**
     * Takes no arguments, and each DataSource it returns has the type OpenDataSource accepts.
     */
    Experience.Corba.StructuresDefinition.DataSource[] GetAvailableDataSource ();

    /**
     * The returned DataSourceHandle is the type that every data call below expects as its first
     * argument.
     */
    Experience.Corba.StructuresDefinition.DataSourceHandle OpenDataSource (Experience.Corba.StructuresDefinition.DataSource source);

    /**
     * Accepts the handle type that OpenDataSource produces and returns an int.
     */
    int CloseDataSource (Experience.Corba.StructuresDefinition.DataSourceHandle dbhandle);

    /**
     * The station travels in a StationAnagHolder, so the callee can hand back a filled StationAnag
     * through it while the int return carries a separate result.
     */
    int FillDataStation (Experience.Corba.StructuresDefinition.DataSourceHandle dbhandle, Experience.Corba.StructuresDefinition.StationAnagHolder station);

    /**
     * Its signature matches FillDataStation, so which StationAnag field picks the station is left
     * to the implementation.
     */
    int FillDataStationByName (Experience.Corba.StructuresDefinition.DataSourceHandle dbhandle, Experience.Corba.StructuresDefinition.StationAnagHolder station);

    Experience.Corba.StructuresDefinition.SupplierAnag[] GetSupplierList (Experience.Corba.StructuresDefinition.DataSourceHandle dbhandle);

    /**
     * Takes station ids and answers with a two-level SensorAnag array rather than a flat list.
     */
    Experience.Corba.StructuresDefinition.SensorAnag[][] GetSensorList (Experience.Corba.StructuresDefinition.DataSourceHandle dbhandle, int stationIds[]);

    /**
     * stationIds, stationType and sensorFilter are the filters shared by the GetStations family,
     * and the ByGeoWin variants put a longitude/latitude window in front of them.
     */
    Experience.Corba.StructuresDefinition.StationAnag[] GetStations (Experience.Corba.StructuresDefinition.DataSourceHandle dbhandle, int stationIds[], int stationType[], String sensorFilter);

    Experience.Corba.StructuresDefinition.StationAnag[] GetStationsByGeoWin (Experience.Corba.StructuresDefinition.DataSourceHandle dbhandle, float lonMin, float latMin, float lonMax, float latMax, int stationIds[], int stationType[], String sensorFilter);

    /**
     * Same filters as GetStations, but the result is StationAnagEx.
     */
    Experience.Corba.StructuresDefinition.StationAnagEx[] GetStationsEx (Experience.Corba.StructuresDefinition.DataSourceHandle dbhandle, int stationIds[], int stationType[], String sensorFilter);

    Experience.Corba.StructuresDefinition.StationAnagEx[] GetStationsByGeoWinEx (Experience.Corba.StructuresDefinition.DataSourceHandle dbhandle, float lonMin, float latMin, float lonMax, float latMax, int stationIds[], int stationType[], String sensorFilter);

    /**
     * Single-sensor time series: values are filled into the FloatArrayHolder and a long array into
     * datime, with the dates as strings and cycleType as an int.
     */
    int GetSensorData (Experience.Corba.StructuresDefinition.DataSourceHandle dbhandle, int stationId, int sensorId, String startDate, String endDate, int cycleType, Experience.Corba.StructuresDefinition.FloatArrayHolder data, Experience.Corba.StructuresDefinition.LongArrayHolder datime);

    /**
     * Takes no handle, unlike the Drops4 interface where both of these getters take the database
     * descriptor.
     */
    float GetUndefValue ();

    float GetNoDataValue ();

    String GetStationShapeFile (Experience.Corba.StructuresDefinition.DataSourceHandle dbhandle, String fileName, int stationIds[], int stationType[], String sensorFilter);

    /**
     * A flat float[] has no shape of its own, so the grid size comes back through the colsNum and
     * rowsNum IntHolders. The window, steps, dates, interpolationRadius and sensorId are inputs.
     */
    float[] GetMap (Experience.Corba.StructuresDefinition.DataSourceHandle dbhandle, float lonMin, float latMin, float lonMax, float latMax, float lonStep, float latStep, String startDate, String endDate, float interpolationRadius, IntHolder colsNum, IntHolder rowsNum, int sensorId, String sensorFilter);

    /**
     * colsNum and rowsNum are plain int inputs here, next to explicit lons and lats arrays, so the
     * caller fixes the grid size instead of receiving it.
     */
    float[] GetMapIrr (Experience.Corba.StructuresDefinition.DataSourceHandle dbhandle, float lons[], float lats[], int colsNum, int rowsNum, String startDate, String endDate, float interpolationRadius, int sensorId, String sensorFilter);

    /**
     * Multi-sensor form of GetSensorData: sensorId becomes an array and data a
     * FloatArrayArrayHolder, with one datime holder.
     */
    int GetSensorData_arr (Experience.Corba.StructuresDefinition.DataSourceHandle dbhandle, int stationId, int sensorId[], String startDate, String endDate, int cycleType, Experience.Corba.StructuresDefinition.FloatArrayArrayHolder data, Experience.Corba.StructuresDefinition.LongArrayHolder datime);

    /**
     * Its signature matches GetSensoriData_Raw. Both omit cycleType and add qualityFlags and an
     * IntHolder sensorNum as outputs.
     */
    int GetSensoriData_Raw_Simulate (Experience.Corba.StructuresDefinition.DataSourceHandle dbhandle, int stationId, int sensorId[], String startDate, String endDate, Experience.Corba.StructuresDefinition.FloatArrayArrayHolder data, Experience.Corba.StructuresDefinition.LongArrayHolder datime, Experience.Corba.StructuresDefinition.LongArrayHolder qualityFlags, IntHolder sensorNum);

    int GetSensoriData_Raw (Experience.Corba.StructuresDefinition.DataSourceHandle dbhandle, int stationId, int sensorId[], String startDate, String endDate, Experience.Corba.StructuresDefinition.FloatArrayArrayHolder data, Experience.Corba.StructuresDefinition.LongArrayHolder datime, Experience.Corba.StructuresDefinition.LongArrayHolder qualityFlags, IntHolder sensorNum);

    /**
     * Extends GetMap with interpolationRatio as an input and colsNumTotal/rowsNumTotal as extra
     * IntHolder outputs.
     */
    float[] GetMapEx (Experience.Corba.StructuresDefinition.DataSourceHandle dbhandle, float lonMin, float latMin, float lonMax, float latMax, float lonStep, float latStep, String startDate, String endDate, float interpolationRadius, IntHolder colsNum, IntHolder rowsNum, IntHolder colsNumTotal, IntHolder rowsNumTotal, float interpolationRatio, int sensorId, String sensorFilter);

    /**
     * Extends GetMapIrr with interpolationRatio and the two total-size IntHolders, while colsNum
     * and rowsNum stay inputs.
     */
    float[] GetMapIrrEx (Experience.Corba.StructuresDefinition.DataSourceHandle dbhandle, float lons[], float lats[], int colsNum, int rowsNum, String startDate, String endDate, float interpolationRadius, int sensorId, String sensorFilter, float interpolationRatio, IntHolder colsNumTotal, IntHolder rowsNumTotal);

    int GetAnagraficaLastModificationTime (Experience.Corba.StructuresDefinition.DataSourceHandle dbhandle);

    /**
     * Same parameter list as GetMapEx.
     */
    float[] GetMapEx_Filtered (Experience.Corba.StructuresDefinition.DataSourceHandle dbhandle, float lonMin, float latMin, float lonMax, float latMax, float lonStep, float latStep, String startDate, String endDate, float interpolationRadius, IntHolder colsNum, IntHolder rowsNum, IntHolder colsNumTotal, IntHolder rowsNumTotal, float interpolationRatio, int sensorId, String sensorFilter);

    float GetHourlyRainfallFilter ();

    /**
     * Takes sensor ids and fills two long arrays, originalId and flags. GetOriginalStationID below
     * has the same shape for station ids.
     */
    int GetOriginalSensorID (Experience.Corba.StructuresDefinition.DataSourceHandle dbhandle, int sensorId[], Experience.Corba.StructuresDefinition.LongArrayHolder originalId, Experience.Corba.StructuresDefinition.LongArrayHolder flags);

    int GetOriginalStationID (Experience.Corba.StructuresDefinition.DataSourceHandle dbhandle, int stationId[], Experience.Corba.StructuresDefinition.LongArrayHolder originalId, Experience.Corba.StructuresDefinition.LongArrayHolder flags);

    /**
     * GetStationsEx with an extra FilterData array after sensorFilter.
     */
    Experience.Corba.StructuresDefinition.StationAnagEx[] GetStationsEx2 (Experience.Corba.StructuresDefinition.DataSourceHandle dbhandle, int stationIds[], int stationType[], String sensorFilter, Experience.Corba.StructuresDefinition.FilterData filterData[]);

    /**
     * Takes two id arrays, sensorId and other_sensorId, and fills one long array, mergedId.
     * GetMergedStationID has the same shape for stations.
     */
    int GetMergedSensorID (Experience.Corba.StructuresDefinition.DataSourceHandle dbhandle, int sensorId[], int other_sensorId[], Experience.Corba.StructuresDefinition.LongArrayHolder mergedId);

    int GetMergedStationID (Experience.Corba.StructuresDefinition.DataSourceHandle dbhandle, int stationId[], int other_stationId[], Experience.Corba.StructuresDefinition.LongArrayHolder mergedId);

    int GetServiceStartTime ();

    /**
     * Takes no handle, so the SensorRange array it returns is not tied to any opened data source.
     */
    Experience.Corba.StructuresDefinition.SensorRange[] GetSensorsRange ();

    /**
     * GetMapEx_Filtered plus a LongArrayHolder output, totalSignedData.
     */
    float[] GetMapEx_Filtered_Ex (Experience.Corba.StructuresDefinition.DataSourceHandle dbhandle, float lonMin, float latMin, float lonMax, float latMax, float lonStep, float latStep, String startDate, String endDate, float interpolationRadius, IntHolder colsNum, IntHolder rowsNum, IntHolder colsNumTotal, IntHolder rowsNumTotal, float interpolationRatio, int sensorId, String sensorFilter, Experience.Corba.StructuresDefinition.LongArrayHolder totalSignedData);

    /**
     * Takes sensorId and sensorType arrays and fills two long arrays, pairedId and flags.
     */
    int GetPairedSensorID (Experience.Corba.StructuresDefinition.DataSourceHandle dbhandle, int sensorId[], int sensorType[], Experience.Corba.StructuresDefinition.LongArrayHolder pairedId, Experience.Corba.StructuresDefinition.LongArrayHolder flags);

    /**
     * GetSensorData_arr with an int timeOutput placed between cycleType and the output holders.
     */
    int GetSensorData_arrAt (Experience.Corba.StructuresDefinition.DataSourceHandle dbhandle, int stationId, int sensorId[], String startDate, String endDate, int cycleType, int timeOutput, Experience.Corba.StructuresDefinition.FloatArrayArrayHolder data, Experience.Corba.StructuresDefinition.LongArrayHolder datime);

    /**
     * GetSensoriData_Raw with a cycleType argument after endDate.
     */
    int GetSensoriData_RawAt (Experience.Corba.StructuresDefinition.DataSourceHandle dbhandle, int stationId, int sensorId[], String startDate, String endDate, int cycleType, Experience.Corba.StructuresDefinition.FloatArrayArrayHolder data, Experience.Corba.StructuresDefinition.LongArrayHolder datime, Experience.Corba.StructuresDefinition.LongArrayHolder qualityFlags, IntHolder sensorNum);

    /**
     * Besides stationIds, this takes a supplierIds array as a second input, placed before the
     * suppliers output holder.
     */
    int GetStationsSupplier (Experience.Corba.StructuresDefinition.DataSourceHandle dbhandle, int stationIds[], int supplierIds[], Experience.Corba.StructuresDefinition.LongArrayHolder suppliers);

    /**
     * Takes a float longitude and latitude, an int type and a run of strings that ends with login
     * and password. No holder is passed, so the returned int is the only result.
     */
    int InsertNewUnknownSensor (Experience.Corba.StructuresDefinition.DataSourceHandle dbhandle, float fLongitude, float fLatitude, int iType, String strName, String strGlobalVar, String strDebugVar, String strNote, String strPaese, String strCitta, String strIndirizzo, String strLogin, String strPass);

    /**
     * GetSensorData_arr plus a second FloatArrayArrayHolder, AdditionalInfos, filled next to data.
     */
    int GetSensorData_arr_calccode (Experience.Corba.StructuresDefinition.DataSourceHandle dbhandle, int stationId, int sensorId[], String startDate, String endDate, int cycleType, Experience.Corba.StructuresDefinition.FloatArrayArrayHolder data, Experience.Corba.StructuresDefinition.LongArrayHolder datime, Experience.Corba.StructuresDefinition.FloatArrayArrayHolder AdditionalInfos);

    /**
     * GetMapEx_Filtered with a trailing int attribute.
     */
    float[] GetMapEx_Filtered_AT (Experience.Corba.StructuresDefinition.DataSourceHandle dbhandle, float lonMin, float latMin, float lonMax, float latMax, float lonStep, float latStep, String startDate, String endDate, float interpolationRadius, IntHolder colsNum, IntHolder rowsNum, IntHolder colsNumTotal, IntHolder rowsNumTotal, float interpolationRatio, int sensorId, String sensorFilter, int attribute);

    /**
     * Same parameters and return type as GetStationsEx.
     */
    Experience.Corba.StructuresDefinition.StationAnagEx[] GetStationsEx_GeoSupervisor (Experience.Corba.StructuresDefinition.DataSourceHandle dbhandle, int stationIds[], int stationType[], String sensorFilter);

    /**
     * Same parameters and return type as GetStationsByGeoWinEx.
     */
    Experience.Corba.StructuresDefinition.StationAnagEx[] GetStationsByGeoWinEx_GeoSupervisor (Experience.Corba.StructuresDefinition.DataSourceHandle dbhandle, float lonMin, float latMin, float lonMax, float latMax, int stationIds[], int stationType[], String sensorFilter);
} // interface IStationServiceNewOperations

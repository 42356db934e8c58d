/*
 * Declares the station operations on top of the inherited data servant operations. They cover
 * station and sensor lookups filtered by supplier, sensor class and a grouping string, time series
 * reads, and map values over a regular grid or over scattered points.
 */
package Experience.Corba.Services.StationService;


public interface IStationServiceOperations  extends Experience.Corba.ExpService.IExpDataServantOperations
{
  /**
   * The holder is both sent and refilled from the reply, so the caller's StationAnag is replaced
   * by the server's version; the int result comes back with it.
   */
  int FillDataStation (Experience.Corba.StructuresDefinition.StationAnagHolder oDataStation);
  int FillDataStationByName (Experience.Corba.StructuresDefinition.StationAnagHolder oDataStation);
  Experience.Corba.StructuresDefinition.SupplierAnag[] GetSupplierList ();
  Experience.Corba.StructuresDefinition.SensorAnag[] GetSensorList (int[] iStationId);
  Experience.Corba.StructuresDefinition.StationAnag[] GetStations (int[] aiStationSupplier, int[] aiSensorClass, String sRaggr);
  Experience.Corba.StructuresDefinition.StationAnag[] GetStationsByGeoWin (float fLonLeft, float fLatBottom, float fLonRight, float fLatTop, int[] aiStationSupplier, int[] aiSensorClass, String sRaggr);
  Experience.Corba.StructuresDefinition.StationAnagEx[] GetStationsEx (int[] aiStationSupplier, int[] aiSensorClass, String sRaggr);
  Experience.Corba.StructuresDefinition.StationAnagEx[] GetStationsByGeoWinEx (float fLonLeft, float fLatBottom, float fLonRight, float fLatTop, int[] aiStationSupplier, int[] aiSensorClass, String sRaggr);
  /**
   * afValues and aiDates are outputs only: their incoming contents are not sent, and both are
   * overwritten from the reply.
   */
  int GetSensorData (int sensorType, int sensorId, String sDt1, String sDt2, int iStep, Experience.Corba.StructuresDefinition.FloatArrayHolder afValues, Experience.Corba.StructuresDefinition.LongArrayHolder aiDates);
  float GetUndefValue ();
  float GetNoDataValue ();
  String GetStationShapeFile (String sShareSubDir, int[] aiStationSupplier, int[] aiSensorClass, String sRaggr);
  /**
   * iDimX and iDimY are outputs only, set from the reply after the float array.
   */
  float[] GetMap (float fLonLeft, float fLatBottom, float fLonRight, float fLatTop, float pLatstep, float pLonStep, String pDtBegin, String pDtEnd, float pRadius, org.omg.CORBA.IntHolder iDimX, org.omg.CORBA.IntHolder iDimY, int iSensorClass, String sRaggr);
  float[] GetMapIrr (float[] afLon, float[] afLat, int iDimX, int iDimY, String pDtBegin, String pDtEnd, float pRadius, int iSensorClass, String sRaggr);
  /**
   * Takes an array of sensor ids and fills a nested float array holder plus one date array.
   */
  int GetSensorData_arr (int sensorType, int[] sensorId, String sDt1, String sDt2, int iStep, Experience.Corba.StructuresDefinition.FloatArrayArrayHolder afValues, Experience.Corba.StructuresDefinition.LongArrayHolder aiDates);
} // interface IStationServiceOperations

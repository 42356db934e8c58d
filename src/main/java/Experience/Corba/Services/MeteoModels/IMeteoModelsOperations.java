/*
 * Declares the operations of the meteo model service on top of IExpDataServantOperations. The
 * remote interface and the client stub both implement these operations. Every call except
 * GetModels takes a model name first, usually followed by a run, a variable and a level. Results
 * come back as int, float or String arrays, as MapData grids, or as FeatureAggregation arrays.
 */
package Experience.Corba.Services.MeteoModels;


public interface IMeteoModelsOperations  extends Experience.Corba.ExpService.IExpDataServantOperations
{
  String[] GetModels ();
  int[] GetRuns (String sModel, int iDtBegin, int iDtEnd);
  boolean IsDeterministic (String sModel);
  int[] GetProbabilities (String sModel, int iDtRun, String sVariable);
  int[] GetProbabilitiesWithRepresentative (String sModel, int iDtRun, String sVariable);
  String[] GetVariables (String sModel, int iDtRun);
  String[] GetVariablesWithRepresentative (String sModel, int iDtRun);
  int[] GetLevels (String sModel, int iDtRun, String sVariable);
  int[] GetLevelsWithRepresentative (String sModel, int iDtRun, String sVariable);
  int[] GetTimeLine (String sModel, int iDtRun, String sVariable, int iLevel);
  /**
   * Returns one MapData grid selected by model, run, variable, level and iDtReference.
   */
  Experience.Corba.Services.MeteoModels.MapData GetNativeData (String sModel, int iDtRun, String sVariable, int iLevel, int iDtReference);
  /**
   * The Cutted variants add four float bounds, in the order west, east, south, north, after the
   * other arguments.
   */
  Experience.Corba.Services.MeteoModels.MapData GetNativeDataCutted (String sModel, int iDtRun, String sVariable, int iLevel, int iDtReference, float fLonWest, float fLonEast, float fLatSouth, float fLatNorth);
  /**
   * Returns a MapData array rather than one grid and takes no iDtReference.
   */
  Experience.Corba.Services.MeteoModels.MapData[] GetAllNativeData (String sModel, int iDtRun, String sVariable, int iLevel);
  Experience.Corba.Services.MeteoModels.MapData[] GetAllNativeDataCutted (String sModel, int iDtRun, String sVariable, int iLevel, float fLonWest, float fLonEast, float fLatSouth, float fLatNorth);
  String GetModelDescription (String sModel);
  String GetVariableDescription (String sModel, String sVariable);
  String GetLevelDescription (String sModel, int iVertCode, String sVariable);
  String GetPaletteId (String sModel, String sVariable);
  String GetShowMode (String sModel, String sVariable);
  int GetGridType (String sModel, int iDtRun, String sVariable, int iLevel, int iDtReference);
  float[] GetGridLon (String sModel, int iDtRun, String sVariable, int iLevel, int iDtReference);
  float[] GetGridLat (String sModel, int iDtRun, String sVariable, int iLevel, int iDtReference);
  /**
   * Returns nothing directly. The two dimensions come back in the caller-supplied IntHolder
   * objects.
   */
  void GetGridDim (String sModel, int iDtRun, String sVariable, int iLevel, int iDtReference, org.omg.CORBA.IntHolder iDimX, org.omg.CORBA.IntHolder iDimY);
  float[] GetTimeSerie (String sModel, int iDtRun, String sVariable, int iLevel, float fLon, float fLat);
  String GetMetadata (String sModel, int iDtRun);
  /**
   * Returns an array of FeatureAggregation, each holding a feature id and its float values. The
   * shapefile name, id field and iAggrSeconds are passed to the implementation as given.
   */
  Experience.Corba.Services.MeteoModels.FeatureAggregation[] AggregateModel (String sModel, int iDtRun, String sVariable, int iLevel, String sShapeFileName, String sIdField, int iAggrSeconds);
  int[] GetAggregationTimeLine (String sModel, int iDtRun, String sVariable, int iLevel);
} // interface IMeteoModelsOperations

/*
 * Declares the time series operations added to IExpDataServantOperations. These cover listing
 * procedures, basins and sections, fetching basin files and section thresholds, and getting,
 * inserting, querying and deleting series keyed by TimeSeriesPrimaryKey.
 */
package Experience.Corba.Services.TimeSeries;


public interface ITimeSeriesOperations  extends Experience.Corba.ExpService.IExpDataServantOperations
{
  String[] GetBasinNames ();
  String GetBasinSectionShapeFile (String sBasinName);
  Experience.Corba.Services.TimeSeries.Threshold[] GetThresholds (String sBasinName, String sSectionName);
  /**
   * Series are passed and returned as single strings, both here and in Insert.
   */
  String Get (int dateRef, String NomeIdrogramma, String NomeProcedura, String Scenario);
  String GetByKey (Experience.Corba.Services.TimeSeries.TimeSeriesPrimaryKey pPara);
  String GetLastAt (int dateRef, String NomeIdrogramma, String NomeProcedura, String Scenario, int at_t);
  Experience.Corba.Services.TimeSeries.TimeSeriesPrimaryKey Insert (String ts, String gateway);
  /**
   * The date range arrives as two int dateRef values, and the returned keys are of the type that
   * GetByKey and DeleteByKey take.
   */
  Experience.Corba.Services.TimeSeries.TimeSeriesPrimaryKey[] Query (String NomeBacino, String NomeProcedura, String Scenario, int tFromDateref, int tToDateref);
  String GetBasinDBFFile (String sBasinName);
  int GetLatestDateRefAvailable (String sBasinName, String sProcedura, String sScenario);
  String[] GetProcedures ();
  String[] GetBasins (String sProcedure);
  Experience.Corba.StructuresDefinition.SectionAnag[] GetSections (String sProcedure, String sBasin);
  int DeleteByProcedure (String sProc);
  int DeleteByKey (Experience.Corba.Services.TimeSeries.TimeSeriesPrimaryKey pPara);
} // interface ITimeSeriesOperations

/*
 * Declares operations on keys grouped by an integer handle: obtaining and releasing a handle,
 * inserting a TimeSeriesPrimaryKey under one, and counting, testing for or fetching keys.
 */
package Experience.Corba.Services.TimeSeries;


public interface ITimeSeriesKeysOperations  extends Experience.Corba.ExpService.IExpServiceOperations
{
  int InsertKey (Experience.Corba.Services.TimeSeries.TimeSeriesPrimaryKey pPara, int iHandle);
  Experience.Corba.Services.TimeSeries.TimeSeriesPrimaryKey GetNextKey (int iHandle);
  int GetNumKeyAvailable (int iHandle);
  boolean IsKeyAvailable (int iHandle);
  int GetUniqueHandle ();
  int ReleaseUniqueHandle (int iHandle);
} // interface ITimeSeriesKeysOperations

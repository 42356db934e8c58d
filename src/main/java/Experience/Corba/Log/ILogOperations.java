/*
 * Declares the log calls: writing an entry, opening a query that returns an int through idHandle,
 * reading first and next entries into a holder by an int handle, and closing by handle.
 */
package Experience.Corba.Log;


public interface ILogOperations extends Experience.Corba.ExpService.IExpServiceOperations
{
  int WriteLog (Experience.Corba.StructuresDefinition.CSorgenteHandle logData);
  int OpenLog (String appName, Experience.Corba.StructuresDefinition.CSorgenteHandle date1, Experience.Corba.StructuresDefinition.CSorgenteHandle date2, int level, int maxRows, org.omg.CORBA.IntHolder idHandle);
  int NextLog (int hnd, Experience.Corba.StructuresDefinition.CSorgenteHandleHolder logData);
  int GetFirstLog (int hnd, Experience.Corba.StructuresDefinition.CSorgenteHandleHolder logData);
  int CloseLog (int hnd);
} // interface ILogOperations

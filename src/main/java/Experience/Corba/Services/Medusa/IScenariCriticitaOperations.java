/*
 * Declares two queries: the dates available between two date strings, and the alert zones at a
 * given time.
 */
package Experience.Corba.Services.Medusa;


public interface IScenariCriticitaOperations  extends Experience.Corba.ExpService.IExpServiceOperations
{
  String[] getAvailableDates (String strDTBegin, String strDTEnd);
  Experience.Corba.Services.Medusa.IScenariCriticitaPackage.zona[] getAlertZone (String strTime);
} // interface IScenariCriticitaOperations

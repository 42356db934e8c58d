/*
 * Report calls that an alert servant adds to IExpDataServantOperations; each answers with a string
 * or a string array.
 */
package Experience.Corba.Services.Alert;


public interface IAlertOperations  extends Experience.Corba.ExpService.IExpDataServantOperations
{
  String GetNationalReportByDate (int iDate);
  String GetRegionalReport (String sRegion, int iDate);
  String[] GetRegionalReportsByDate (int iDate);
  String SaveReport (String sXML, String sSession);
} // interface IAlertOperations

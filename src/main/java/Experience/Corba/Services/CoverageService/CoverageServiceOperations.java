/*
 * Declares the six coverage calls on top of IExpServiceOperations. Each can raise
 * CoverageServiceException, and all but GetCapabilities and GetTypes can also raise
 * DataNotFoundException. Dates are passed as int values: a range for GetTypes and
 * GetReferenceDates, and one reference date iDtRef for the other three, with PublishWMS also
 * taking iTimelineDt.
 */
package Experience.Corba.Services.CoverageService;


public interface CoverageServiceOperations  extends Experience.Corba.ExpService.IExpServiceOperations
{
  Experience.Corba.Services.CoverageService.CoverageServiceCapabilities GetCapabilities () throws Experience.Corba.Services.CoverageService.CoverageServiceException;
  String[] GetTypes (int iDt1, int iDt2) throws Experience.Corba.Services.CoverageService.CoverageServiceException;
  int[] GetReferenceDates (String sType, int iDt1, int iDt2) throws Experience.Corba.Services.CoverageService.CoverageServiceException, Experience.Corba.Services.CoverageService.DataNotFoundException;
  String[] GetSubTypes (String sType, int iDtRef) throws Experience.Corba.Services.CoverageService.CoverageServiceException, Experience.Corba.Services.CoverageService.DataNotFoundException;
  Experience.Corba.Services.CoverageService.Metadata[] GetMetadata (String sType, int iDtRef) throws Experience.Corba.Services.CoverageService.CoverageServiceException, Experience.Corba.Services.CoverageService.DataNotFoundException;
  String PublishWMS (String sType, String sSubType, int iDtRef, String sLevel, int iTimelineDt) throws Experience.Corba.Services.CoverageService.CoverageServiceException, Experience.Corba.Services.CoverageService.DataNotFoundException;
} // interface CoverageServiceOperations

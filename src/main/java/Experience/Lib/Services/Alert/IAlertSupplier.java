/*
 * Contract of the criticality report supplier: it reads current and previous reports of a type,
 * saves and spreads a report with a result code, lists regional reports and awaited regions, and
 * takes one listener for arriving reports.
 */
package Experience.Lib.Services.Alert;

import Experience.Lib.CFData;
import Experience.Lib.Exceptions.ExpException;

import java.util.Vector;

/**
 * Fornitore dei bollettini di criticita'
 */
public interface IAlertSupplier {
	public CriticalityReport GetCurrentReport(CriticalityReportType eType) throws ExpException;
	public CriticalityReport GetPreviousReport(CriticalityReportType eType) throws ExpException;
	public SaveReturnCodes SaveAndDiffuseReport(CriticalityReport oReport) throws ExpException;
	public Vector<CriticalityReport> GetCurrentRegionalReports() throws ExpException;
	public Vector<CFData> GetWaitingRegions() throws ExpException;
	public void SetReportListener(IReportListener oListener) throws ExpException;
}

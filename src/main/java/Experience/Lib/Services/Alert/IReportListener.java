package Experience.Lib.Services.Alert;

/**
 * Ascoltatore dei bollettini arrivati (evento AlertReportArrived)
 */
public interface IReportListener {
	public void OnReportArrived(CriticalityReport oReport);
}

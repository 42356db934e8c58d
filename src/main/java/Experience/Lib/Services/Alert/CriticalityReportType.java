package Experience.Lib.Services.Alert;

/**
 * Tipo di bollettino: regionale (di un CF) o nazionale
 */
public enum CriticalityReportType {
	Regional, National
}

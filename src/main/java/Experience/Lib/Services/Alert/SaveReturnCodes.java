package Experience.Lib.Services.Alert;

/**
 * Risposte del servizio Alert al salvataggio di un bollettino (IAlert.SaveReport)
 */
public enum SaveReturnCodes {
	OK, InvalidReport, NotAuthorized
}

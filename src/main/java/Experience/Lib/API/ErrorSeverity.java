package Experience.Lib.API;

/**
 * Gravità di un errore gestito da una form (ExpForm.ManageError)
 */
public enum ErrorSeverity {
	ERROR
}

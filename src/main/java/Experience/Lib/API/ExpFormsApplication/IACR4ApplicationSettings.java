package Experience.Lib.API.ExpFormsApplication;

import Experience.Lib.Exceptions.ExpException;

/**
 * Impostazioni GUI di un'applicazione: da XML (ExpApplicationSettings) o dal registro
 * (ACR4ApplicationSettings).
 */
public interface IACR4ApplicationSettings {
	void Read() throws ExpException;

	String getToolBarGUI();

	String getApplicationGUI();

	String getFormGUI(String sFormName) throws ExpException;
}

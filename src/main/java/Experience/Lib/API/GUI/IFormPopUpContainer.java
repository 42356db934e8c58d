package Experience.Lib.API.GUI;

import Experience.Lib.API.ErrorSeverity;
import Experience.Lib.API.GUI.Commander.ViewManagerCommander;
import Experience.Lib.AppManCommander;
import Experience.Lib.Exceptions.ExpException;

// Contenitore di una popup (una form): commander, applicazione e gestione degli errori
public interface IFormPopUpContainer {
	AppManCommander GetAMCommander();

	ExpGUIApplication GetApplication();

	ViewManagerCommander GetViewCommander();

	void ManageError(String sMsg, ErrorSeverity severity);

	void ManageError(ExpException e, ErrorSeverity severity);
}

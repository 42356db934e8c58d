package Experience.Lib;

import Experience.Corba.StructuresDefinition.ExpApplicationRef;
import Experience.Data.ExpDate;
import Experience.Lib.API.ExpMessageId;
import Experience.Lib.API.GUI.AppMessage;
import Experience.Lib.API.GUI.ExpGUIApplication;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Messages.Message.ExpMessageWithInt;
import Experience.Lib.Util.O;

/**
 * Client del gestore applicazioni (AppMan): ora di sistema della piattaforma e messaggi
 * all'utente. Il riferimento all'AppMan lo imposta l'applicazione all'avvio.
 */
public class AppManCommander {
	private static ExpApplicationRef s_oAppMan;

	public static void SetAppMan(ExpApplicationRef oAppMan) {
		s_oAppMan = oAppMan;
	}

	/**
	 * @param iLevel 1 informazione, 2 attenzione, 3 errore
	 */
	public static void DisplayMessage(int iLevel, String sMsg) {
		try {
			ExpGUIApplication.Send(s_oAppMan, ExpMessageId.DisplayMessage,
					new AppMessage(AppMessage.MessageType.Get(iLevel - 1), "", sMsg));
		} catch (ExpException e) {
			O.log("Impossibile mostrare il messaggio: " + sMsg, e);
		}
	}

	// Ora corrente della piattaforma (può differire da quella della macchina)
	public static ExpDate GetCurrentSystemTime() throws ExpException {
		if (s_oAppMan == null)
			throw new ExpException("Gestore applicazioni non impostato");
		ExpMessageWithInt oResp = (ExpMessageWithInt) ExpGUIApplication.Request(s_oAppMan,
				ExpMessageId.GetCurrentSystemTime, null, ExpMessageId.GetCurrentSystemTimeResponse);
		return new ExpDate(oResp.getInt());
	}
}

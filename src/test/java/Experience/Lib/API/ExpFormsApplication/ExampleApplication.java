/*
 * A minimal forms application. The constructor creates MainForm and shows it in the application
 * view; the form then binds its label and button and changes the label text on a click. Without an
 * id, main drives this through a GuiHost in the same process. Each check waits on the host's copy
 * of a control, because changes reach the host asynchronously.
 */
package Experience.Lib.API.ExpFormsApplication;

import Experience.Lib.API.CProcesses;
import Experience.Lib.API.ErrorSeverity;
import Experience.Lib.API.GUI.Commander.ButtonCommander;
import Experience.Lib.API.GUI.Commander.ControlEventListener;
import Experience.Lib.API.GUI.Commander.ControlWithTextCommander;
import Experience.Lib.API.GUI.Commander.Map.Events.EventId;
import Experience.Lib.API.GUI.Commander.Map.Events.ExpEvent;
import Experience.Lib.API.GUI.ExpGUIApplication;
import Experience.Lib.API.GUI.ViewName;
import Experience.Lib.Exceptions.ExpException;
import Stubs.GuiHost.GuiHost;

/**
 * Applicazione di esempio: impostazioni example.xml (cartella Experience.GUIPath), una form con
 * un'etichetta e un pulsante che ne cambia il testo. main: [id del gestore delle viste]; senza,
 * avvia il GuiHost di prova nello stesso processo, vi preme il pulsante e stampa l'etichetta.
 */
public class ExampleApplication extends ExpFormsApplication {
	public static class MainForm extends ExpForm {
		ControlWithTextCommander m_oLabel;
		ButtonCommander m_oButton;

		public MainForm(ExpFormsApplication oApp) {
			super(oApp.GetAMCommander(), oApp.GetViewCommander(), null, oApp);
		}

		public void InitializeComponents() throws ExpException {
			// SafeGetControl needs a control with that name in the form GUI and a matching
			// commander type; ExpFormTest expects ExpException otherwise.
			m_oLabel = (ControlWithTextCommander) SafeGetControl("lblHello", ControlWithTextCommander.class);
			m_oButton = (ButtonCommander) SafeGetControl("btnOk", ButtonCommander.class);
			m_oButton.AddListenerOnEvent(new ControlEventListener(EventId.MouseClicked.GetId()) {
				public void DoEvent(ExpEvent e) {
					try {
						m_oLabel.SetText("Premuto");
					} catch (ExpException ex) {
						// A failing SetText is handed to the form's error handling instead of
						// escaping the event callback.
						ManageError(ex, ErrorSeverity.ERROR);
					}
				}
			});
		}
	}

	final MainForm m_oForm;

	public ExampleApplication(String sViewManagerId) throws ExpException {
		super("Example", sViewManagerId, new ExpApplicationSettings("example.xml"));
		m_oForm = new MainForm(this);
		// The form must exist before ShowForm. 'main' is the key that the settings file maps to
		// the form's GUI file.
		ShowForm(m_oForm, "main", GetView(ViewName.Application));
	}

	public static void main(String[] args) throws Exception {
		if (args.length > 0) {
			new ExampleApplication(args[0]);
			return;
		}
		GuiHost oHost = GuiHost.Start();
		ExampleApplication oApp = new ExampleApplication(oHost.GetId());
		int iView = oApp.GetView(ViewName.Application).GetId();
		// Waits up to 5000 ms for the label to appear in the host before reading its text.
		GuiHost.Await(() -> oHost.GetControl(CProcesses.MyRef, iView, "lblHello") != null, 5000);
		System.out.println("lblHello: " + oHost.GetControl(CProcesses.MyRef, iView, "lblHello").m_sText);
		oHost.SendEvent(CProcesses.MyRef, iView, "btnOk", EventId.MouseClicked.GetId());
		// The click goes from the host to the listener and the new text comes back, so the second
		// printout waits until the label reads Premuto.
		GuiHost.Await(() -> "Premuto".equals(oHost.GetControl(CProcesses.MyRef, iView, "lblHello").m_sText), 5000);
		System.out.println("lblHello dopo il clic su btnOk: " + oHost.GetControl(CProcesses.MyRef, iView, "lblHello").m_sText);
		System.exit(0);
	}
}

/*
 * Starts ExampleApplication once for the whole class against an in-process GuiHost. It checks how
 * form commanders drive the host's copy of each control, and how clicks, popups, messages and
 * system time travel between host and application. Changes arrive asynchronously, so each check
 * polls the host through await with a five-second limit. All tests share one application and form,
 * so added listeners and the label text carry over from one test to the next.
 */
package Experience.Lib.API.ExpFormsApplication;

import static org.junit.jupiter.api.Assertions.*;

import Experience.Lib.API.CProcesses;
import Experience.Lib.API.ErrorSeverity;
import Experience.Lib.API.GUI.AppMessage;
import Experience.Lib.API.GUI.Commander.ButtonCommander;
import Experience.Lib.API.GUI.Commander.ControlEventListener;
import Experience.Lib.API.GUI.Commander.ControlWithTextCommander;
import Experience.Lib.API.GUI.Commander.Map.Events.EventId;
import Experience.Lib.API.GUI.Commander.Map.Events.ExpEvent;
import Experience.Lib.API.GUI.Commander.PanelCommander;
import Experience.Lib.API.GUI.ExpGUIApplication;
import Experience.Lib.API.GUI.LoadingStatePopup;
import Experience.Lib.API.GUI.ViewName;
import Experience.Lib.AppManCommander;
import Experience.Lib.Exceptions.ExpException;
import Stubs.GuiHost.GuiHost;
import Stubs.GuiHost.GuiHost.Control;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// L'applicazione di esempio contro il GuiHost di prova (una applicazione per processo)
class ExpFormTest
{
	static GuiHost s_oHost;
	static ExampleApplication s_oApp;
	static int s_iView;

	@BeforeAll
	static void start() throws Exception
	{
		// Must be set before the application is built, so that example.xml and its GUI files come
		// from the test fixtures.
		System.setProperty(ExpGUIApplication.GUI_PATH_PROPERTY, "src/test/resources/gui");
		s_oHost = GuiHost.Start();
		s_oApp = new ExampleApplication(s_oHost.GetId());
		s_iView = s_oApp.GetView(ViewName.Application).GetId();
		// Waits until the form's GUI has reached the host before any test runs.
		await(() -> control(s_iView, "btnOk") != null);
	}

	static Control control(int iView, String sName)
	{
		return s_oHost.GetControl(CProcesses.MyRef, iView, sName);
	}

	static void await(BooleanSupplier oCondition) throws InterruptedException
	{
		// Fails the test as soon as the condition is still false after 5000 ms, instead of going
		// on with stale host state.
		assertTrue(GuiHost.Await(oCondition, 5000));
	}

	@Test
	void formHasOneCommanderPerControlAndDrivesTheHostCopy() throws Exception
	{
		ExampleApplication.MainForm oForm = s_oApp.m_oForm;
		// The host must have exactly one registered application.
		assertEquals(1, s_oHost.GetApplications().size());
		assertInstanceOf(PanelCommander.class, oForm.SafeGetControl("pnlMain", PanelCommander.class));
		// A second lookup returns the very commander built in InitializeComponents, even when
		// asked with the supertype ControlWithTextCommander. An unknown name or an unrelated type
		// must throw.
		assertSame(oForm.m_oButton, oForm.SafeGetControl("btnOk", ControlWithTextCommander.class));
		assertThrows(ExpException.class, () -> oForm.SafeGetControl("btnNo", ButtonCommander.class));
		assertThrows(ExpException.class, () -> oForm.SafeGetControl("lblHello", ButtonCommander.class));

		oForm.SetControlEnabled("btnOk", false);
		await(() -> !control(s_iView, "btnOk").m_bEnabled);
		oForm.SetControlEnabled("btnOk", true);
		await(() -> control(s_iView, "btnOk").m_bEnabled);
		((ControlWithTextCommander) oForm.SafeGetControl("lblHello", ControlWithTextCommander.class)).SetText("Salve");
		await(() -> "Salve".equals(control(s_iView, "lblHello").m_sText));
	}

	@Test
	void clickReachesOnlyTheListenerOfThatButton() throws Exception
	{
		AtomicInteger iOk = new AtomicInteger(), iOther = new AtomicInteger();
		s_oApp.m_oForm.m_oButton.AddListenerOnEvent(counter(iOk));
		// A second button commander, created directly on the application view outside the form, to
		// check that clicks are routed by control name.
		ButtonCommander oOther = new ButtonCommander("btnAltro", s_oApp.GetView(ViewName.Application), s_oApp);
		oOther.AddListenerOnEvent(counter(iOther));

		s_oHost.SendEvent(CProcesses.MyRef, s_iView, "btnOk", EventId.MouseClicked.GetId());
		// The form's own listener runs too, so the first click both counts and sets the label to
		// Premuto.
		await(() -> iOk.get() == 1 && "Premuto".equals(control(s_iView, "lblHello").m_sText));
		// A click on btnOk in the Command view is expected not to count, so iOk reaches 2 only
		// through the later click in the application view.
		s_oHost.SendEvent(CProcesses.MyRef, ViewName.Command.GetId(), "btnOk", EventId.MouseClicked.GetId());
		s_oHost.SendEvent(CProcesses.MyRef, s_iView, "btnAltro", EventId.MouseClicked.GetId());
		await(() -> iOther.get() == 1);
		// After the listeners are removed, the btnAltro click must not count. It is sent before
		// the second btnOk click, so once iOk reaches 2 it is expected to have been handled
		// already.
		oOther.RemoveAllListenersOnEvents();
		s_oHost.SendEvent(CProcesses.MyRef, s_iView, "btnAltro", EventId.MouseClicked.GetId());
		s_oHost.SendEvent(CProcesses.MyRef, s_iView, "btnOk", EventId.MouseClicked.GetId());
		await(() -> iOk.get() == 2);
		assertEquals(1, iOther.get());
	}

	/**
	 * Builds a listener that counts mouse clicks only.
	 */
	static ControlEventListener counter(AtomicInteger iCount)
	{
		return new ControlEventListener(EventId.MouseClicked.GetId())
		{
			public void DoEvent(ExpEvent e)
			{
				iCount.incrementAndGet();
			}
		};
	}

	@Test
	void loadingPopupShowsStepsAndResetsInTheHost() throws Exception
	{
		// Builds the popup on the form from the loading.xml fixture; its controls appear in the
		// PopUp view.
		LoadingStatePopup oPopup = new LoadingStatePopup(s_oApp.m_oForm, ExpGUIApplication.ReadGUI("loading.xml"));
		oPopup.Show();
		oPopup.SetNumStep(3);
		int iPopUp = ViewName.PopUp.GetId();
		await(() -> control(iPopUp, "pbProgress") != null && control(iPopUp, "pbProgress").m_iMax == 3);
		oPopup.StepBegin("Passo 1");
		oPopup.StepEnd(null);
		// StepEnd(null) moves the bar forward and keeps the StepBegin text, while StepEnd with a
		// text replaces it, so the position goes 1 and then 2.
		await(() -> control(iPopUp, "pbProgress").m_iPosition == 1 && "Passo 1".equals(control(iPopUp, "lblMsg").m_sText));
		oPopup.StepEnd("Fatto");
		await(() -> control(iPopUp, "pbProgress").m_iPosition == 2 && "Fatto".equals(control(iPopUp, "lblMsg").m_sText));
		// Reset brings the position back to 0 and clears the message. CloseDialog must then remove
		// the popup controls from the host.
		oPopup.Reset();
		await(() -> control(iPopUp, "pbProgress").m_iPosition == 0 && "".equals(control(iPopUp, "lblMsg").m_sText));
		oPopup.CloseDialog();
		await(() -> control(iPopUp, "pbProgress") == null);
	}

	@Test
	void userMessagesAndSystemTimeComeFromTheHost() throws Exception
	{
		// The ManageError error and the type 1 DisplayMessage must both reach the host's message
		// list, the first as Error and the second as Info.
		s_oApp.m_oForm.ManageError(new ExpException("Errore di prova"), ErrorSeverity.ERROR);
		AppManCommander.DisplayMessage(1, "Avviso");
		await(() -> s_oHost.GetMessages().stream().anyMatch(m -> m.getBody().contains("Errore di prova")
				&& m.getMessageType() == AppMessage.MessageType.Error));
		await(() -> s_oHost.GetMessages().stream().anyMatch(m -> m.getBody().equals("Avviso")
				&& m.getMessageType() == AppMessage.MessageType.Info));
		// The time set in the host must come back unchanged from GetCurrentSystemTime.
		s_oHost.SetTime(1700000000);
		assertEquals(1700000000, AppManCommander.GetCurrentSystemTime().GetTime());
	}
}

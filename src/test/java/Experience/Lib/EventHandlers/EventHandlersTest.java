/*
 * Drives event handlers against a stub GUI host that records the controls and texts an application
 * sends to its views, with a stub registry and station server added for the sensor handler. Class
 * setup starts the host, creates an application, takes its Application view, loads the
 * SensorThresholdEventHandler GUI template into the registry and points SrvDROPS at the station
 * stub. Each test builds a handler's XML and installs it in the view with ViewManagerCommander. It
 * then polls the host through control and await until the asynchronous updates arrive.
 */
package Experience.Lib.EventHandlers;

import static org.junit.jupiter.api.Assertions.*;

import Experience.Corba.StructuresDefinition.Event;
import Experience.Corba.StructuresDefinition.EventProperties;
import Experience.Data.ExpDate;
import Experience.Lib.API.CProcesses;
import Experience.Lib.API.GUI.Commander.Graph.CartesianAxis;
import Experience.Lib.API.GUI.Commander.Graph.DrawerType;
import Experience.Lib.API.GUI.Commander.Graph.SerDataserie;
import Experience.Lib.API.GUI.Commander.Map.Events.EventId;
import Experience.Lib.API.GUI.Commander.ViewManagerCommander;
import Experience.Lib.API.GUI.ExpGUIApplication;
import Experience.Lib.API.GUI.View;
import Experience.Lib.API.GUI.ViewName;
import Experience.Lib.API.Registry.CRegistry;
import Experience.Lib.Messages.Message.ISerializableForMessage;
import Experience.Lib.Suppliers.Drops.SrvDROPS;
import Stubs.GuiHost.GuiHost;
import Stubs.GuiHost.GuiHost.Control;
import Stubs.Registry.RegistryDirectory;
import Stubs.Station.StationServer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// I gestori di eventi contro il GuiHost di prova; SensorEventHandler anche con registro e stazioni di prova
class EventHandlersTest
{
	static GuiHost s_oHost;
	static ExpGUIApplication s_oApp;
	static View s_oView;
	static RegistryDirectory s_oDir;

	@BeforeAll
	static void start() throws Exception
	{
		s_oHost = GuiHost.Start();
		s_oApp = new ExpGUIApplication("EventBrowser", s_oHost.GetId());
		s_oView = s_oApp.GetView(ViewName.Application);
		s_oDir = RegistryDirectory.Start(String.join("\n",
				"dn: cn=Software,cn=AllMachines,dc=experience", "cn: Software", "",
				"dn: cn=EventHandlers,cn=Software,cn=AllMachines,dc=experience", "cn: EventHandlers", "",
				"dn: cn=SensorThresholdEventHandler,cn=EventHandlers,cn=Software,cn=AllMachines,dc=experience",
				"cn: SensorThresholdEventHandler",
				"GUI: <exppanel name=\"pnlEvent\"><explabel name=\"lblSensor\"/><explabel name=\"lblStation\"/>"
				+ "<explabel name=\"lblDate\"/><explabel name=\"lblValue\"/><explabel name=\"lblThreshold\"/>"
				+ "<exppanel name=\"pnlSensorGUI\"/></exppanel>", ""));
		CRegistry.Init(s_oDir.GetInitString());
		SrvDROPS.setSrvExpDropsApp("127.0.0.1");
		// StationServer.start serves DATA_FILE and returns the port it listens on, which SrvDROPS
		// then uses together with the loopback address.
		SrvDROPS.setPortExpDropsApp(StationServer.start(StationServer.DATA_FILE, 0));
	}

	@AfterAll
	static void stop()
	{
		s_oDir.Stop();
		s_oHost.Stop();
	}

	static Control control(String sName)
	{
		// A control is looked up by this process's reference, the view id and the control name,
		// and is null until the host has received it.
		return s_oHost.GetControl(CProcesses.MyRef, s_oView.GetId(), sName);
	}

	static void await(BooleanSupplier oCondition) throws InterruptedException
	{
		// Fails the test unless the condition turns true within the 5000 limit passed to
		// GuiHost.Await, because the host applies view changes asynchronously.
		assertTrue(GuiHost.Await(oCondition, 5000));
	}

	static Event event(String sType, String sDescription, String sData)
	{
		// Every test event has the same time, 1700000000, which the label handler puts into its
		// control name, as in lblEv_1700000000 below.
		return new Event(1700000000, new EventProperties(sType, "Sensor", sDescription, sData));
	}

	@Test
	void labelAndButtonGiveEscapedXmlAndTheClickReachesDoAction() throws Exception
	{
		Event oEvent = event("Info", "Piena \"Entella\" <1> & co", "");
		// The description is written as an attribute value, with the quote, the angle brackets and
		// the ampersand escaped as entities.
		assertEquals("<explabel name=\"lblEv_1700000000\" text=\"Piena &quot;Entella&quot; &lt;1&gt; &amp; co\" />",
				new EventHandlerLabel().GetGUI(oEvent));

		EventHandlerButton oButton = new EventHandlerButton();
		oButton.SetGUIApplication(s_oApp);
		oButton.SetView(s_oView);
		String sXml = oButton.GetGUI(oEvent);
		assertTrue(sXml.contains(" text=\"Piena &quot;Entella&quot; &lt;1&gt; &amp; co\" "), sXml);
		// Pulls the generated name, btn followed by two numbers, out of the button XML so that the
		// lookups and the click below can target that control.
		String sName = sXml.replaceAll("^<expbutton name=\"(btn_[0-9]+_[0-9]+)\".*$", "$1");
		// a second button made in the same second gets a name of its own
		EventHandlerButton oSecond = new EventHandlerButton();
		oSecond.SetGUIApplication(s_oApp);
		oSecond.SetView(s_oView);
		assertFalse(oSecond.GetGUI(oEvent).contains("\"" + sName + "\""));
		oSecond.RemoveAllListenersOnEvents();

		List<String> asLog = new CopyOnWriteArrayList<String>();
		// Captures the messages logged under "Experience", where the button's DoAction reports the
		// click it receives.
		Logger.getLogger("Experience").addHandler(new Handler()
		{
			public void publish(LogRecord r) { asLog.add(r.getMessage()); }
			public void flush() {}
			public void close() {}
		});
		new ViewManagerCommander(s_oApp).SetViewGUI(s_oView, "<exppanel>" + sXml + "</exppanel>");
		// The host holds the unescaped text, so the control text must equal the original
		// description with its quote, brackets and ampersand.
		await(() -> control(sName) != null && "Piena \"Entella\" <1> & co".equals(control(sName).m_sText));
		s_oHost.SendEvent(CProcesses.MyRef, s_oView.GetId(), sName, EventId.MouseClicked.GetId());
		// The expected log line names the event id, the control and the view, showing that the
		// click was routed back to the button that made the control.
		await(() -> asLog.contains("Evento " + EventId.MouseClicked.GetId() + " del controllo " + sName + " (vista " + s_oView.GetId() + ")"));
		oButton.RemoveAllListenersOnEvents();
	}

	@Test
	void sensorHandlerShowsTheStationAndTheLastDayOfTheSensorInItsView() throws Exception
	{
		SensorEventHandler oHandler = new SensorEventHandler();
		// A handler refuses an event whose type is not Threshold, and its GUI then carries an
		// "Evento incompatibile" text in place of the sensor panel.
		assertFalse(oHandler.CanHandle(event("AlertReport", "", "")));
		assertTrue(oHandler.GetGUI(event("AlertReport", "", "")).contains("Evento incompatibile"));

		// Pluviometro di Genova Centro (stazione 101): 0, 0.4, 1.2, 2.0, 0.6, 0, 0, 0.2, 0 dalle 00:00, ogni mezz'ora
		Event oEvent = event("Threshold", "Soglia", "2;101;202401010400;4.4;14400;3");
		oHandler.SetGUIApplication(s_oApp);
		oHandler.SetView(s_oView);
		// The view first receives the registry template built by GetGUI, and only after that does
		// InitializeGUI fill its labels and its sensor panel.
		new ViewManagerCommander(s_oApp).SetViewGUI(s_oView, oHandler.GetGUI(oEvent));
		oHandler.InitializeGUI();
		await(() -> control("lblThreshold") != null && "3".equals(control("lblThreshold").m_sText));
		assertEquals("PLUVIOMETRO", control("lblSensor").m_sText);
		assertEquals("Genova Centro", control("lblStation").m_sText);
		assertEquals(new ExpDate("202401010400").GetLongDateString(), control("lblDate").m_sText);
		assertTrue(control("lblValue").m_sText.endsWith(" (Valore aggregato su 4 h)"), control("lblValue").m_sText);

		// il grafico della vista del pluviometro (istogramma, asse dei valori da zero) nel pannello
		await(() -> control("grpView_1") != null && control("grpView_1").m_aoGraphItems.size() == 3);
		List<ISerializableForMessage> aoItems = control("grpView_1").m_aoGraphItems;
		CartesianAxis oTime = (CartesianAxis) aoItems.get(0), oValue = (CartesianAxis) aoItems.get(1);
		// Time runs in hours relative to the event date: the first reading, at 00:00, is 4 h
		// before 04:00, hence -4, and the nine half-hourly readings span 00:00 to 04:00.
		assertEquals(-4, oTime.m_dMinValue);
		assertEquals(0, oValue.m_dMinValue);
		assertEquals(2.0, oValue.m_dMaxValue, 1e-5);
		SerDataserie oSerie = (SerDataserie) aoItems.get(2);
		assertEquals(DrawerType.HistogramDrawer, oSerie.getDrawer());
		assertEquals(9, oSerie.GetNumValues());
		// Point 3 is the 2.0 reading at 01:30, which is 2.5 h before the 04:00 event date, giving
		// (-2.5, 2.0); 2.0 is also the largest reading, hence the axis maximum.
		assertArrayEquals(new double[] {-2.5, 2.0}, oSerie.GetValueAt(3), 1e-5);
	}
}

/*
 * Builds one clickable button per event. GetGUI makes a unique control name, binds a
 * ButtonCommander to it with a click listener, and returns markup for that control, using the
 * event description as its text. SetView and SetGUIApplication must be called first because the
 * commander is built from them. RemoveAllListenersOnEvents works on the commander from the latest
 * GetGUI call, so it needs GetGUI to have run. A click is only logged.
 */
package Experience.Lib.EventHandlers;

import Experience.Corba.StructuresDefinition.Event;
import Experience.Data.ExpDate;
import Experience.Lib.API.GUI.Commander.ButtonCommander;
import Experience.Lib.API.GUI.Commander.ControlEventListener;
import Experience.Lib.API.GUI.Commander.Map.Events.EventId;
import Experience.Lib.API.GUI.Commander.Map.Events.ExpEvent;
import Experience.Lib.API.GUI.ExpGUIApplication;
import Experience.Lib.API.GUI.View;
import Experience.Lib.Util.O;

import java.util.concurrent.atomic.AtomicLong;

public class EventHandlerButton implements IEventHandler
{
	private View 					m_oView;
	private ExpGUIApplication 		m_oApp;
	private ButtonCommander 		m_oCommander;
	/**
	 * Static and atomic, so every instance shares it, and two buttons created at the same time
	 * value still get distinct names.
	 */
	private static final AtomicLong	s_oNameCounter = new AtomicLong();
	
	public String GetGUI(Event oEvent)
	{
		// The name comes from the current time and a counter. The markup below and the commander must use this
		// same string to refer to one control.
		String sCommandName = "btn_" + ExpDate.Now().GetTime() + "_" + s_oNameCounter.incrementAndGet();
		
		m_oCommander = new ButtonCommander(sCommandName,m_oView,m_oApp);
		
		m_oCommander.AddListenerOnEvent(new ControlEventListener(EventId.MouseClicked.GetId())
		{
			public void DoEvent(ExpEvent e)
			{
				EventHandlerButton.this.DoAction(e);
			}
		});

		// A null description escapes to null, and string concatenation then writes the text
		// "null".
		return "<expbutton name=\"" + sCommandName + "\" " +
				"text=\"" + EscapeXml(oEvent.m_eventProperties.m_description) + "\" " +
				"cursor=\"HAND\"  enabled=\"true\" expmouselistener=\"expAction\"/>";
	}

	//Rende il testo sicuro come valore di attributo XML
	private static String EscapeXml(String sText)
	{
		if(sText == null)
			return null;
		// & is replaced first so the entities added by the later replacements are not escaped
		// again; e.g. "<" becomes "&lt;", not "&amp;lt;".
		return sText.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	public void SetGUIApplication(ExpGUIApplication oApp)
	{
		m_oApp = oApp;
	}

	
	public void SetView(View oView)
	{
		m_oView = oView;
	}
	
	private void DoAction(ExpEvent oEvent)
	{
		O.log(oEvent.toString());
	}

	
	public void RemoveAllListenersOnEvents()
	{
		m_oCommander.RemoveAllListenersOnEvents();
	}

	public void InitializeGUI() {}

	/**
	 * Accepts every event, so this handler never rejects one.
	 */
	public boolean CanHandle(Event oEvent)
	{
		return true;
	}

	public String GetShortDescription(Event oEvent)
	{
		return "BUTTON HANDLER";
	}
}

package Stubs.Services;

/*
 * Stand-in for the platform's event service "Event" (IEvent, used through CEvents). Served by
 * ServicesServer through a servant of IEventPOA; only the operations below exist, the others
 * answer NO_IMPLEMENT. It keeps the events in memory (ids 1, 2, ... in order of arrival) and the
 * processes registered for each event type: DoEvent sends every process registered for the
 * event's type an EventHappened message (ExpMessageWithInt, the event id) to its mailbox
 * (ApplicationIPC, the process id of its ExpApplicationRef). GetEvent answers 0 and the event,
 * or 1 for an unknown id.
 */
import Experience.Corba.StructuresDefinition.Event;
import Experience.Corba.StructuresDefinition.EventHolder;
import Experience.Corba.StructuresDefinition.EventProperties;
import Experience.Corba.StructuresDefinition.ExpApplicationRef;
import Experience.Lib.API.ExpMessageId;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Messages.ApplicationIPC;
import Experience.Lib.Messages.Message.ExpMessageWithInt;
import Experience.Lib.Util.O;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EventService
{
	public static final ExpApplicationRef SENDER = new ExpApplicationRef("localhost", "Event");

	private final List<Event> m_aoEvents = new ArrayList<Event>();
	private final Map<String, Set<ExpApplicationRef>> m_mapBrowsers = new HashMap<String, Set<ExpApplicationRef>>();

	public synchronized int RegisterBrowser(ExpApplicationRef oRef, String sEventType)
	{
		m_mapBrowsers.computeIfAbsent(sEventType, s -> new LinkedHashSet<ExpApplicationRef>()).add(oRef);
		return 0;
	}

	public synchronized int DoEvent(EventProperties oProps)
	{
		m_aoEvents.add(new Event((int)(System.currentTimeMillis() / 1000), oProps));
		int iId = m_aoEvents.size();
		for (ExpApplicationRef oRef : m_mapBrowsers.getOrDefault(oProps.m_eventType, Set.of()))
		{
			try
			{
				ApplicationIPC.Send(oRef.m_procId, new ExpMessageWithInt(ExpMessageId.EventHappened, SENDER, oRef, iId));
			}
			catch (ExpException e)
			{
				O.log("Evento " + iId + " non recapitato a " + oRef.m_machine + "/" + oRef.m_procId + ": " + e.getMessage());
			}
		}
		return iId;
	}

	public synchronized int GetEvent(int iEventId, int uid, EventHolder oEvent)
	{
		if (iEventId < 1 || iEventId > m_aoEvents.size())
			return 1;
		oEvent.value = m_aoEvents.get(iEventId - 1);
		return 0;
	}
}

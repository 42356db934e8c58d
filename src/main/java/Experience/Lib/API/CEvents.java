package Experience.Lib.API;

import Experience.Corba.Event.IEventOperations;
import Experience.Corba.ExpService.IExpService;
import Experience.Corba.StructuresDefinition.Event;
import Experience.Corba.StructuresDefinition.EventHolder;
import Experience.Corba.StructuresDefinition.ExpApplicationRef;
import Experience.Lib.Exceptions.ExpException;

/**
 * Servizio eventi della piattaforma (IEvent, servizio "Event"): un processo registrato per un tipo
 * di evento riceve nella sua coda un messaggio EventHappened con l'id di ogni nuovo evento.
 */
public class CEvents {
    public static final String EVENT_SERVICE_ID = "Event";

    // Tipi di evento
    public static String AlertReportArrived = "AlertReportArrived";

    private static IEventOperations s_oService;

    private static synchronized IEventOperations Service() throws ExpException {
        if (s_oService == null) {
            String sIOR = CMediatore.GetServiceConnectionString(EVENT_SERVICE_ID);
            IExpService oService = (sIOR == null) ? null : CMediatore.GetComponent(sIOR);
            if (!(oService instanceof IEventOperations))
                throw new ExpException("Servizio eventi non disponibile");
            s_oService = (IEventOperations) oService;
        }
        return s_oService;
    }

    public static int RegisterBrowser(ExpApplicationRef oRef, String sEventType) throws ExpException {
        return Service().RegisterBrowser(oRef, sEventType);
    }

    /**
     * @return l'evento, null se il servizio non lo conosce
     */
    public static Event GetEvent(int iEventId) throws ExpException {
        EventHolder oEvent = new EventHolder();
        if (Service().GetEvent(iEventId, CAuths.UserId, oEvent) != 0)
            return null;
        return oEvent.value;
    }
}

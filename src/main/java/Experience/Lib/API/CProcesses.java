package Experience.Lib.API;

import Experience.Corba.StructuresDefinition.ExpApplicationRef;
import Experience.Lib.Messages.Message.ExpMessageThread;

/**
 * Processo corrente: il suo riferimento (macchina, id della coda di messaggi) e il suo thread
 * dei messaggi
 */
public class CProcesses {
    public static ExpApplicationRef MyRef;
    public static ExpMessageThread MyApp;
}

package Experience.Lib.Messages;

import Experience.Corba.StructuresDefinition.ExpApplicationRef;

/**
 * Riferimento ad una applicazione confrontabile per valore (macchina e id processo, vedi
 * ExpApplicationRef.equals): è il tipo di CProcesses.MyRef e dei riferimenti dei messaggi ricevuti
 */
public class ExpApplicationRefConfrontable extends ExpApplicationRef {
    public ExpApplicationRefConfrontable(String machine, String procId) {
        super(machine, procId);
    }

    public ExpApplicationRefConfrontable(ExpApplicationRef ref) {
        super(ref.m_machine, ref.m_procId);
    }
}

package Experience.Lib.API;

import Experience.Corba.StructuresDefinition.ExpApplicationRef;
import Experience.Lib.Messages.Message.ExpMessage;

/**
 * Ascoltatore dei messaggi con un id (Undefined = tutti), eventualmente di un solo mittente
 */
public abstract class ExpMessageListener {
    private int m_iMessageId;
    private ExpApplicationRef m_app;

    public ExpMessageListener(int iMessageId) {
        this(iMessageId, null);
    }

    public ExpMessageListener(int iMessageId, ExpApplicationRef app) {
        m_iMessageId = iMessageId;
        m_app = app;
    }

    public int GetMessageId() {
        return m_iMessageId;
    }

    /**
     * @return Mittente da cui accettare i messaggi, null per tutti
     */
    public ExpApplicationRef GetApp() {
        return m_app;
    }

    public abstract void ProcMsg(ExpMessage msg);
}

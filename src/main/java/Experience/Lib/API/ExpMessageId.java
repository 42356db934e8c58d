package Experience.Lib.API;

import Experience.Lib.Exceptions.ExpException;

/**
 * Identificativi dei messaggi del protocollo Exp.
 * I messaggi di sistema sono elaborati subito in un thread proprio, le risposte hanno una coda
 * dedicata (vedi ExpMessageThread).
 */
public enum ExpMessageId {
    // Nessun id: per un ascoltatore vuol dire tutti i messaggi
    Undefined(0, false, false),
    // Sistema
    CloseApplication(1, true, false),
    // Eventi: controllo della GUI (ExpEvent), evento della piattaforma (int id evento)
    EventRaised(10, false, false),
    EventHappened(11, false, false),
    // Verso il gestore delle viste
    RegisterApplication(20, false, false),
    SetCapabilities(21, false, false),
    AssignTabPanel(22, false, false),
    ShowPopUp(23, false, false),
    ClosePopUp(24, false, false),
    ShowFileDialog(25, false, false),
    ShowFileDialogResponse(26, false, true),
    DisplayMessage(27, false, false),
    RegisterMovie(28, false, false),
    // Verso i controlli (nome controllo e vista nel corpo)
    ControlEnable(40, false, false),
    ControlDisable(41, false, false),
    ControlSetText(42, false, false),
    PanelSetGUI(43, false, false),
    ProgressBarSetLimits(44, false, false),
    ProgressBarSetPosition(45, false, false),
    // Grafici (GraphCommand nel corpo)
    GraphAddAxis(46, false, false),
    GraphAddSerie(47, false, false),
    // Verso il gestore applicazioni
    GetCurrentSystemTime(60, false, false),
    GetCurrentSystemTimeResponse(61, false, true);

    private final int m_iId;
    private final boolean m_bSystem;
    private final boolean m_bResponse;

    ExpMessageId(int iId, boolean bSystem, boolean bResponse) {
        m_iId = iId;
        m_bSystem = bSystem;
        m_bResponse = bResponse;
    }

    public int GetId() {
        return m_iId;
    }

    public boolean IsSystemMessage() {
        return m_bSystem;
    }

    public boolean IsResponse() {
        return m_bResponse;
    }

    /**
     * @throws ExpException per un id sconosciuto
     */
    public static ExpMessageId Get(int iId) throws ExpException {
        for (ExpMessageId oId : values())
            if (oId.m_iId == iId)
                return oId;
        throw new ExpException("Id messaggio sconosciuto: " + iId);
    }
}

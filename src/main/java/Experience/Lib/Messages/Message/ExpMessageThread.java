package Experience.Lib.Messages.Message;

import Experience.Lib.API.CProcesses;
import Experience.Lib.API.ExpMessageId;
import Experience.Lib.API.ExpMessageListener;
import Experience.Lib.API.GUI.FormPopup;
import Experience.Lib.API.MessageRouter;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Messages.ApplicationIPC;
import Experience.Lib.Util.O;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Thread di lettura e scrittura dei messaggi con altri processi
 *
 * @see ExpMessage
 */
@SuppressWarnings("rawtypes")
public class ExpMessageThread extends Thread implements ExpListener {

    /**
     * Receives incoming messages in run and routes them to three static queues. Each queue has its
     * own worker thread, so responses and popup events do not wait behind ordinary requests.
     */
    private ApplicationIPC m_IPC;
    private MessageRouter m_router = null;
    // Distribuzione messaggi alle altre componenti
    private ConcurrentLinkedQueue<ExpMessageListener> m_listeners = new ConcurrentLinkedQueue<ExpMessageListener>();
    
    /**
     * Static, so these queues are shared by every instance of this class.
     */
    private static LinkedBlockingQueue<ExpMessage> m_oMessages = new LinkedBlockingQueue<ExpMessage>();
    private static LinkedBlockingQueue<ExpMessage> m_oResponses = new LinkedBlockingQueue<ExpMessage>();
    private static LinkedBlockingQueue<ExpMessage> m_oPopupMessages = new LinkedBlockingQueue<ExpMessage>();
    
    public ExpMessageThread(ApplicationIPC IPC) {
        m_IPC=IPC;

        // Avvia il thread per la distribuzione dei messaggi ricevuti
        Thread oThread = new Thread() {
            public void run() {
                while (true) {
                    try {
                        ExpMessage oMsg = m_oMessages.poll(10, TimeUnit.SECONDS);
                        if (oMsg != null)
                            ProcExpMessageRequest(oMsg);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        oThread.start();
        
        // Avvia il thread per la distribuzione delle risposte ai messaggi
        Thread oRThread = new Thread() {
            public void run(){
                while (true) {
                    try {
                        ExpMessage oMsg = m_oResponses.poll(10, TimeUnit.SECONDS);
                        if (oMsg != null)
                            ProcExpMessageResponse(oMsg);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        oRThread.start();
        
        // Avvia il thread per la distribuzione degli eventi accodati durante la popup
        Thread oPopupThread = new Thread() {
            public void run(){
                while (true) {
                    try {
                        ExpMessage oMsg = m_oPopupMessages.poll(10, TimeUnit.SECONDS);
                        if (oMsg != null)
                            ProcExpMessageRequest(oMsg);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        oPopupThread.start();
    }

    /**
     * Interpreta il messaggio
     * @param oMsg Messaggio da interpretare
     */
    private void ProcExpMessageRequest(final ExpMessage oMsg) {
        ProcExpMessage(oMsg);
    }

    /**
     * Interpreta il messaggio
     * @param msg Messaggio da interpretare
     */
    protected void ProcExpMessageResponse(final ExpMessage msg){
        ProcExpMessage(msg);
    }

    /**
     * Restituisce l'Id del server di messaggi associato al processo corrente
     * @return Id del server
     */
    public String GetId() {
        return m_IPC.GetId();
    }

    /**
     * Aggiunge un ascoltatore della coda messaggi
     * @param listener Ascoltatore
     */
    public void AddListener(final ExpMessageListener listener) {
        m_listeners.add(listener);
    }

    /**
     * Rimuove l'ascoltatore della coda messaggi
     * @param listener Ascoltatore
     */
    public void RemoveListener(final ExpMessageListener listener) {
        m_listeners.remove(listener);
    }

    public void run() {
        // Ricevo i messaggi e li smisto nelle code
        while (true)
            try {
                // This loop never ends. An ExpException from Wait is printed and receiving
                // continues.
                ExpMessage msg = m_IPC.Wait();
                // Per i messaggi di sistema devo processare immediatamente
                ExpMessageId oId = ExpMessageId.Get(msg.GetMessageId());
                // System messages skip the queues and each gets its own thread, so they are not
                // delayed by queued traffic.
                if (oId.IsSystemMessage())
                    ProcExpMessageInThread(msg);
                else if (oId.IsResponse())
                    m_oResponses.add(msg);
                else if (oId == ExpMessageId.EventRaised && FormPopup.IsShowing) {
                    O.log("Metto in coda evento per popup");
                    m_oPopupMessages.add(msg);
                }
                else 
                    m_oMessages.add(msg);
            } catch (ExpException e) {
                e.printStackTrace();
            }
    }

    /**
     * Takes the queued messages off the queues and handles them on the calling thread, in order:
     * popup, responses, requests. Only then is the thread interrupted.
     */
    public void interrupt() {
        O.log("Ricevuta interruzione del thread di elaborazione dei messaggi");
        // Elaboro tutti i messaggi in coda
        for (ExpMessage oMsg; (oMsg = m_oPopupMessages.poll()) != null; )
            ProcExpMessage(oMsg);
        for (ExpMessage oMsg; (oMsg = m_oResponses.poll()) != null; )
            ProcExpMessage(oMsg);
        for (ExpMessage oMsg; (oMsg = m_oMessages.poll()) != null; )
            ProcExpMessage(oMsg);
        super.interrupt();
    }
    
    
    /**
     * Elabora il messaggio arrivato da un'altra componente in un thread separato
     * @param msg Messaggio da elaborare
     */
    public void ProcExpMessageInThread(final ExpMessage msg) {
        // One new thread per message, with no limit on how many run at once.
        MessageManagementThread oThread = new MessageManagementThread(msg);
        oThread.start();
        return;
    }

    /**
     * ExpListener - Elabora i messaggi arrivati in coda da altre componenti
     * @param oMsg Messaggio da elaborare
     */
    public void ProcExpMessage(final ExpMessage oMsg){
        // Controllo se il messaggio è diretto a me o se va girato ad un altro processo
        if (CProcesses.MyRef.equals(oMsg.GetDestination())) {
            Iterator iter = m_listeners.iterator();
            while (iter.hasNext()) {
                final ExpMessageListener listener = (ExpMessageListener) iter.next();
                // A listener with the Undefined id receives every message id. A listener bound to
                // an application gets only messages whose sender matches it.
                if (listener.GetMessageId() == oMsg.GetMessageId() || listener.GetMessageId() == ExpMessageId.Undefined.GetId()) {
                    if (listener.GetApp() != null) {
                        if (listener.GetApp().equals(oMsg.GetSender()))
                            listener.ProcMsg(oMsg);
                    }
                    else
                        listener.ProcMsg(oMsg);
                }   
            }
        }
        else {
            if (m_router != null) {
                try {
                    m_router.DispatchExpMessage(oMsg);
                } catch (ExpException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Messaggio attivato in thread
     * 
     */
    private class MessageManagementThread extends Thread {
        // Messaggio da processare in thread
        private ExpMessage m_oMessage;

        public MessageManagementThread(final ExpMessage message) {
            m_oMessage = message;
        }

        public void run() {
            ExpMessageThread.this.ProcExpMessage(m_oMessage);
        }
    }

    public void setMessageRouter(MessageRouter router) {
        m_router = router;
        
    }

}

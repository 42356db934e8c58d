package Experience.Lib.Messages.IPCNativeInterface;

import java.util.UUID;

/**
 * {@inheritDoc}
 * Server che gestisce una coda di messaggi (mailbox)
 * per una applicazione
 *
 */
public class NamedPipeServer implements IPCServer {
    static {
        // Same native library as NamedPipeClient.
        System.loadLibrary("NamedPipe");   
    }

    /**
     * Attivazione del server
     * @param id Id del server in formato stringa
     * @return true se l'attivazione è riuscita
     */
    public native boolean Create(String id);

    /**
     * Distruzione del server
     */
    public native void Destroy();

    /**
     * Lettura del buffer di byte
     * @param bytes Buffer preesistente in cui avviene la lettura
     * @param len Lunghezza massima del buffer che si può utilizzare
     * @return Lunghezza effettivamente letta nel buffer
     */
    public native int Wait(byte[] bytes, int len);

    /**
     * Inizializzazione dell'oggetto
     * @return Id del server
     */
    public String BuildId() {
        // A new random UUID on each call, used as the pipe name passed to Create.
        return UUID.randomUUID().toString();
    }
}

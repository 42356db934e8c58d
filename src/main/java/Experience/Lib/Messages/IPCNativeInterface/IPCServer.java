package Experience.Lib.Messages.IPCNativeInterface;

import Experience.Lib.Exceptions.ExpException;

/**
 * Server della coda di messaggi (mailbox) di una applicazione
 */
public interface IPCServer {
    /**
     * @return Id del server, che i client passano a OpenConnection
     */
    String BuildId();

    boolean Create(String id);

    void Destroy();

    /**
     * Attende un messaggio
     * @return Lunghezza letta nel buffer
     */
    int Wait(byte[] bytes, int len) throws ExpException;
}

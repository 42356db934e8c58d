package Experience.Lib.Messages.IPCNativeInterface;

import Experience.Lib.Exceptions.ExpException;

/**
 * Interfaccia verso la libreria NamedPipe per la creazione di un client
 *
 */
public class NamedPipeClient implements IPCClient {

    // Handle verso il canale
    private int m_pipeHandle;

    static {
        // Loaded once when the class is initialized. If the library is missing, the first use
        // fails with UnsatisfiedLinkError.
        System.loadLibrary("NamedPipe");   
    }
    
    public NamedPipeClient(String pipeName) throws ExpException {
        OpenConnection(pipeName);
    }
    
    /**
     * Connessione al server
     * @param pipeName Nome della pipe
     * @return Handle della pipe, valore non positivo se non riuscita
     */
    native private int Connect(String pipeName);

    /**
     * Disconnessione dal server
     * @param pipeHandle Handle della connessione
     */
    native private void Disconnect(int pipeHandle);

    /**
     * Spedizione di messaggi
     * @param pipeHandle Handle della connessione
     * @param bytes Buffer da spedire
     * @param length Lunghezza del buffer
     * @return Numero di byte spediti
     */
    native private int Send(int pipeHandle,byte[] bytes,int length);

    /**
     * {@inheritDoc}
     * @param bytes {@inheritDoc}
     * @param len {@inheritDoc}
     * @return {@inheritDoc}
     * @throws ExpException {@inheritDoc}
     */
    @Override
    public boolean Send(byte[] bytes, int len) throws ExpException {
        // A handle of zero or less means no connection, including after Disconnect.
        if (m_pipeHandle > 0) {
            // Spedisco il messaggio
            if (Send(m_pipeHandle, bytes, len) == len)
                return true;
            // A partial send counts as failure.
            return false;
        }
        throw new ExpException("Pipe non connessa");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void Disconnect() {
        Disconnect(m_pipeHandle);
        // Reset so that a later Send throws instead of using the released handle.
        m_pipeHandle=0;
    }

    @Override
    public void OpenConnection(String id) throws ExpException {
        // The native call returns zero or a negative value on failure.
        m_pipeHandle = Connect(id);
        if (m_pipeHandle <= 0)
            throw new ExpException("Impossibile connettersi alla porta " + id);
    }

    
}

package Experience.Lib.Messages.IPCNativeInterface;

import Experience.Lib.Exceptions.ExpException;

/**
 * Client della coda di messaggi di una applicazione
 */
public interface IPCClient {
    void OpenConnection(String id) throws ExpException;

    boolean Send(byte[] bytes, int len) throws ExpException;

    void Disconnect();
}

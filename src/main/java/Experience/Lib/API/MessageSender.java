/*
 * Sends messages either to a remote machine by IP address, to a local process, or as a broadcast
 * to remote machines.
 */
package Experience.Lib.API;

import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Messages.Message.ExpMessage;
import Experience.Lib.Messages.Message.IPAddress;
import Experience.Lib.Messages.Message.Message;

/**
 * Spedizione di messaggi ad altri processi e macchine
 */
public interface MessageSender {
    void SendRemoteMessage(Message msg, IPAddress destination) throws ExpException;

    /**
     * Only this method takes an ExpMessage; the remote ones take the more general Message.
     */
    void SendLocalMessage(ExpMessage msg) throws ExpException;

    void SendRemoteBroadcastMessage(Message msg) throws ExpException;
}

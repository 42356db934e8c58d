/*
 * Owns this process's incoming message queue through an IPCServer and offers static sending to any
 * queue id. The constructor takes the id from the server and creates the queue. Wait blocks on the
 * server, decodes one Message from the reusable receive buffer and accepts only an ExpMessage.
 * Send serializes first, opens a client chosen by the form of the id, sends, and always
 * disconnects. Close destroys the server.
 */
package Experience.Lib.Messages;

import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Messages.IPCNativeInterface.IPCClient;
import Experience.Lib.Messages.IPCNativeInterface.IPCServer;
import Experience.Lib.Messages.IPCNativeInterface.IPCSocketClient;
import Experience.Lib.Messages.IPCNativeInterface.IPCSocketServer;
import Experience.Lib.Messages.IPCNativeInterface.NamedPipeClient;
import Experience.Lib.Messages.Message.ExpMessage;
import Experience.Lib.Messages.Message.Message;

import java.nio.ByteBuffer;

/**
 * Coda di messaggi (mailbox) del processo. L'id della coda è l'id processo dell'applicazione
 * (CProcesses.MyRef.m_procId): un numero (porta UDP, IPCSocketServer) o il nome di una named pipe.
 */
public class ApplicationIPC {
    // Un messaggio sta in un datagramma
    public static final int MAX_MESSAGE_SIZE = 65536;

    private IPCServer m_server;
    private String m_sId;
    /**
     * A single receive buffer, reused by every Wait call on this instance and sized to the largest
     * allowed message.
     */
    private byte[] m_buffer = new byte[MAX_MESSAGE_SIZE];

    public ApplicationIPC() throws ExpException {
        // Defaults to the socket-based server.
        this(new IPCSocketServer());
    }

    public ApplicationIPC(IPCServer server) throws ExpException {
        m_server = server;
        m_sId = server.BuildId();
        // Create signals failure by returning false, which is turned into an ExpException.
        if (!server.Create(m_sId))
            throw new ExpException("Impossibile creare la coda di messaggi " + m_sId);
    }

    public String GetId() {
        return m_sId;
    }

    public void Close() {
        m_server.Destroy();
    }

    /**
     * Attende il prossimo messaggio della coda
     */
    public ExpMessage Wait() throws ExpException {
        int iLen = m_server.Wait(m_buffer, m_buffer.length);
        // A zero or negative length from the server counts as an error, not as an empty message.
        if (iLen <= 0)
            throw new ExpException("Nessun messaggio ricevuto dalla coda " + m_sId);
        Message msg;
        try {
            // Only the first iLen bytes are decoded.
            msg = Message.Deserialize(ByteBuffer.wrap(m_buffer, 0, iLen));
        } catch (RuntimeException e) {
            throw new ExpException("Messaggio non valido: " + e, e);
        }
        if (!(msg instanceof ExpMessage))
            throw new ExpException("Messaggio inatteso nella coda: " + msg);
        return (ExpMessage) msg;
    }

    /**
     * Spedisce un messaggio alla coda con l'id dato
     */
    public static void Send(String sId, Message msg) throws ExpException {
        // Serializing before connecting means an oversized message fails without opening a client.
        byte[] ab = ToBytes(msg);
        IPCClient oClient = OpenClient(sId);
        try {
            if (!oClient.Send(ab, ab.length))
                throw new ExpException("Spedizione non riuscita alla coda " + sId);
        } finally {
            // Runs whether Send succeeded, returned false or threw.
            oClient.Disconnect();
        }
    }

    public static byte[] ToBytes(Message msg) throws ExpException {
        ByteBuffer buf = msg.toByteBuffer();
        // Rewinding sets the position to 0, so the copy covers the buffer from its start up to its
        // limit, whatever position toByteBuffer left.
        buf.rewind();
        byte[] ab = new byte[buf.remaining()];
        buf.get(ab);
        // The cap matches the 65536-byte receive buffers used here and in RouterIPC.Wait.
        if (ab.length > MAX_MESSAGE_SIZE)
            throw new ExpException("Messaggio troppo grande: " + ab.length + " byte");
        return ab;
    }

    // Id numerico: porta UDP; altrimenti nome della named pipe
    private static IPCClient OpenClient(String sId) throws ExpException {
        // For example, "5001" goes to IPCSocketClient, while a pipe name, null, or a negative
        // number (which has a minus sign) goes to NamedPipeClient.
        if (sId != null && sId.matches("\\d+"))
            return new IPCSocketClient(sId);
        return new NamedPipeClient(sId);
    }
}

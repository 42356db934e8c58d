/*
 * Sends messages to the queues of local processes through ApplicationIPC, and to other machines as
 * UDP datagrams from a single bound socket, on which it also receives. The socket's receive
 * timeout equals the Wait timeout, so Wait returns null when nothing arrives instead of blocking.
 * After Close, Wait sleeps for that timeout and returns null, so a polling loop keeps its pace
 * without spinning.
 */
package Experience.Lib.API;

import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Messages.ApplicationIPC;
import Experience.Lib.Messages.Message.ExpMessage;
import Experience.Lib.Messages.Message.IPAddress;
import Experience.Lib.Messages.Message.Message;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;

/**
 * Canale del router di messaggi: socket UDP verso i router delle altre macchine, code di
 * messaggi dei processi locali
 */
public class RouterIPC {
    private int m_iTimeout;
    private DatagramSocket m_socket;

    /**
     * @param iTimeout Attesa massima di Wait in ms
     * @param iUDPPort Porta UDP del router
     */
    public RouterIPC(int iTimeout, int iUDPPort) {
        m_iTimeout = iTimeout;
        try {
            m_socket = new DatagramSocket(iUDPPort);
            // Without this timeout, receive would block forever and Wait could never return null.
            m_socket.setSoTimeout(iTimeout);
        } catch (IOException e) {
            throw new IllegalStateException("Impossibile aprire la porta UDP " + iUDPPort + ": " + e.getMessage(), e);
        }
    }

    public void Close() {
        m_socket.close();
    }

    public void SendLocal(ExpMessage msg) throws ExpException {
        // The destination's process id names the local queue, and ApplicationIPC.Send picks a UDP
        // port or a named pipe from its form.
        ApplicationIPC.Send(msg.GetDestination().m_procId, msg);
    }

    public void SendRemote(Message msg, IPAddress address) throws ExpException {
        // ToBytes rejects messages larger than MAX_MESSAGE_SIZE, so every datagram sent here fits
        // the receive buffer that Wait allocates.
        byte[] ab = ApplicationIPC.ToBytes(msg);
        try {
            m_socket.send(new DatagramPacket(ab, ab.length, InetAddress.getByName(address.GetHost()), address.GetPort()));
        } catch (IOException e) {
            throw new ExpException("Errore nella spedizione a " + address + ": " + e.getMessage(), e);
        }
    }

    /**
     * @return Messaggio ricevuto, null se non arriva nulla entro il tempo di attesa
     */
    public Message Wait() throws ExpException {
        if (m_socket.isClosed()) {
            try {
                Thread.sleep(m_iTimeout);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return null;
        }
        DatagramPacket packet = new DatagramPacket(new byte[ApplicationIPC.MAX_MESSAGE_SIZE], ApplicationIPC.MAX_MESSAGE_SIZE);
        try {
            m_socket.receive(packet);
        } catch (SocketTimeoutException e) {
            return null;
        } catch (IOException e) {
            // A receive cut short because another thread called Close counts as silence, not as an
            // error.
            if (m_socket.isClosed())
                return null;
            throw new ExpException("Errore nella ricezione: " + e.getMessage(), e);
        }
        try {
            // Only the received length is decoded, so bytes left over in the packet buffer are
            // ignored, and malformed data surfaces as ExpException.
            return Message.Deserialize(ByteBuffer.wrap(packet.getData(), 0, packet.getLength()));
        } catch (RuntimeException e) {
            throw new ExpException("Messaggio non valido: " + e, e);
        }
    }
}

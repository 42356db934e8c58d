package Experience.Lib.Messages.IPCNativeInterface;

import Experience.Lib.Exceptions.ExpException;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Riceve i datagrammi su una porta UDP libera dell'host locale e li mette in coda
 */
public class UDPSocketServer extends Thread {
    private DatagramSocket m_socket;
    private LinkedBlockingQueue<DatagramPacket> m_packets;

    public UDPSocketServer(LinkedBlockingQueue<DatagramPacket> packets) throws ExpException {
        m_packets = packets;
        try {
            // Lo stesso indirizzo a cui spedisce IPCSocketClient
            m_socket = new DatagramSocket(new InetSocketAddress(InetAddress.getLocalHost(), 0));
        } catch (IOException e) {
            throw new ExpException("Errore nella creazione del socket: " + e.getMessage(), e);
        }
        setDaemon(true);
    }

    public int GetPort() {
        return m_socket.getLocalPort();
    }

    public void run() {
        while (!m_socket.isClosed()) {
            DatagramPacket packet = new DatagramPacket(new byte[65536], 65536);
            try {
                m_socket.receive(packet);
                m_packets.add(packet);
            } catch (IOException e) {
                if (!m_socket.isClosed())
                    e.printStackTrace();
            }
        }
    }

    /**
     * Chiude il socket: la sola interruzione non sblocca receive
     */
    public void interrupt() {
        m_socket.close();
        super.interrupt();
    }
}

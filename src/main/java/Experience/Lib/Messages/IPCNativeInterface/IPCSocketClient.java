package Experience.Lib.Messages.IPCNativeInterface;

import Experience.Lib.Exceptions.ExpException;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public class IPCSocketClient implements IPCClient {
    private int m_port = 0;
    private DatagramSocket m_socket;

    public IPCSocketClient(String id) throws ExpException {
        OpenConnection(id);
    }

    /**
     * Apertura della connessione
     * @param id Id
     * @throws ExpException
     */
    public void OpenConnection(String id) throws ExpException {
        // The id is the server port as a decimal string, as built by IPCSocketServer.BuildId. A
        // non-numeric id throws NumberFormatException, outside the wrapped block.
        m_port = Integer.parseInt(id);
        try {
            m_socket = new DatagramSocket();
            // Connecting fixes the destination, so packets in Send need no address. Only the local
            // host is reached.
            m_socket.connect(InetAddress.getLocalHost(), m_port);
        } catch (Exception e) {
            throw new ExpException("Errore nell'apertura del socket: " +
                                                 e.getMessage());
        }
    }

    /**
     * Spedisce il pacchetto al server
     * @param bytes Array di byte da spedire
     * @param len Lunghezza
     * @return true se l'operazione è riuscita
     * @throws ExpException
     */
    public boolean Send(byte[] bytes, int len) throws ExpException {
        // Only the first len bytes of the array are sent.
        DatagramPacket packet = new DatagramPacket(bytes, len);
        try {
            m_socket.send(packet);
        } catch (IOException e) {
            throw new ExpException("Errore nella spedizione del pacchetto: " +
                                                 e.getMessage());
        }
        return true;
    }

    /**
     * Disconnessione dalla coda di messaggi
     */
    public void Disconnect() {
        m_socket.disconnect();
        m_socket.close();
    }
}

package Experience.Lib.Messages.IPCNativeInterface;

import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Util.O;

import java.net.DatagramPacket;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * {@inheritDoc}
 * Server usato da una applicazione per aprire una coda di messaggi dedicata
 * (mailbox)
 *
 */
public class IPCSocketServer implements IPCServer {
    private UDPSocketServer m_server;

    private LinkedBlockingQueue<DatagramPacket> m_packets;

    public IPCSocketServer() {
        m_packets = new LinkedBlockingQueue<>();
    }

    /**
     * Inizializzazione dell'oggetto
     * @return Id del server
     */
    public String BuildId() {
        // If the server cannot be created, the returned id is "-1".
        int port = -1;
        try {
            m_server = new UDPSocketServer(m_packets);
            port = m_server.GetPort();
        } catch (ExpException e) {
            e.printStackTrace();
        }
        return Integer.toString(port);
    }

    /**
     * Attivazione del server
     * @param id Id del server in formato stringa
     * @return true se l'attivazione è riuscita
     */
    public boolean Create(String id) {
        // BuildId must have been called first, since it creates m_server. The id is not used.
        m_server.start();
        return true;
    }

    /**
     * Distruzione del server
     */
    public void Destroy() {
        m_server.interrupt();
    }

    /**
     * Lettura del buffer di byte
     * @param bytes Buffer preesistente in cui avviene la lettura
     * @param len Lunghezza massima del buffer che si può utilizzare
     * @return Lunghezza effettivamente letta nel buffer
     */
    public int Wait(byte[] bytes, int len) throws ExpException {
        DatagramPacket packet;
	try {
            int ret = 0;
            // Polls in one-second steps until a non-empty packet arrives. Zero-length packets keep
            // ret at 0 and are skipped.
            while (ret <= 0) {
                packet = m_packets.poll(1000, TimeUnit.MILLISECONDS);
                if (packet != null) {
                    // A packet longer than the caller's buffer throws instead of being truncated.
                    if (len < packet.getLength())
                        throw new ExpException("Lunghezza buffer insufficiente");
                    for (int i = 0; i < packet.getLength(); i++)
                        bytes[i] = packet.getData()[i]; 
                    ret = packet.getLength();
                }
            }
            return ret;
        } catch (InterruptedException e) {
            O.log("Ricevuta interruzione nella ricezione");
        }
        return 0;
    }
}

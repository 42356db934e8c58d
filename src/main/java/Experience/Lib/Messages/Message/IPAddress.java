package Experience.Lib.Messages.Message;

/**
 * Indirizzo (host e porta UDP) di un router di messaggi
 */
public class IPAddress {
    private String m_sHost;
    private int m_iPort;

    public IPAddress(String sHost, int iPort) {
        m_sHost = sHost;
        m_iPort = iPort;
    }

    public String GetHost() {
        return m_sHost;
    }

    public int GetPort() {
        return m_iPort;
    }

    public String toString() {
        return m_sHost + ":" + m_iPort;
    }
}

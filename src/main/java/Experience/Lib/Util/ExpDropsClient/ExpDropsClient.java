package Experience.Lib.Util.ExpDropsClient;

import Experience.Lib.Suppliers.Drops.SrvDROPS;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;

/**
 * Classe per connettersi a Experience.Lib.Suppliers.Drops.SrvDROPS
 * attraverso il suo servizio di Naming per ratrovare il Bind di
 * un Servizio dato il suo nome.
 */
public class ExpDropsClient {
    
    private boolean m_bVerbose = false;
    private int m_iPort = SrvDROPS.getPortExpDropsApp();
    private String m_sServer;
    
    /**
     * Costruttore.
     * @param sExpServer Indirizzo IP del server SrvDROPS
     * @param iPort Porta di ascolto del servizio di naming SrvDROPS
     */
    public ExpDropsClient(String sExpServer,int iPort) {
        m_iPort = iPort;
        m_sServer = sExpServer;
    }
    
    /**
     * Costruttore.
     * @param sExpServer Indirizzo IP del server SrvDROPS
     */
    public ExpDropsClient(String sExpServer) {
        m_sServer = sExpServer;
    }
    
    /**
     * Ritorna l'indirizzo IOR di un Servizio.
     * @param sServiceId Nome del Servizio (NameId)
     * @return IOR se trovato, stringa vuota altrimenti, <code>null</code> in caso di errore
     */
    public String GetServiceIOR(String sServiceId) {
        return getIORFromServer(sServiceId);
    }
    
    /**
     * Abilita la modalità <code>verbose</code> per il debugging.
     */
    public void enableVerboseMode() {
        m_bVerbose = true;
    }
    
    /**
     * Disabailita la modalità <code>verbose</code> per il debugging.
     */
    public void disableVerboseMode() {
        m_bVerbose = false;
    }

    protected String getIORFromServer(String sServiceId)
    {
        String sIor = "";
        Socket oSocket = null;
        try
        {
            if(m_bVerbose)
            {
                System.out.println("Richiesto IOR del Servizio " + sServiceId);
                System.out.println("Mi connetto all'indirizzo " + m_sServer + ":" + m_iPort);
            }
            oSocket = new Socket();
            oSocket.connect(new InetSocketAddress(m_sServer,m_iPort),25000);
            oSocket.setSoTimeout(25000);
            PrintStream oOutPrintStream = new PrintStream(oSocket.getOutputStream());
            InputStream oInputStream = oSocket.getInputStream();
            oOutPrintStream.print(sServiceId);
            oOutPrintStream.write(13);
            oOutPrintStream.flush();
            int     iReceivedByte;
            ByteArrayOutputStream abCommand = new ByteArrayOutputStream();
            while((iReceivedByte = oInputStream.read()) > -1)
            {
                if(iReceivedByte == 13) {
                    sIor = abCommand.toString();
                    break;
                }
                else if(iReceivedByte != 10)
                    abCommand.write(iReceivedByte);
            }
            oSocket.close();
            if(m_bVerbose)
                System.out.println("Trovato l'IOR: " + sIor);
            return sIor;
        }
        catch(UnknownHostException unknownhostexception)
        {
            unknownhostexception.printStackTrace();
            return null;
        }
        catch(IOException ioexception)
        {
            ioexception.printStackTrace();
            return null;
        }
        finally
        {
            if(oSocket != null)
            {
                try { oSocket.close(); } catch(IOException closeexception) { }
            }
        }
        
    }
}

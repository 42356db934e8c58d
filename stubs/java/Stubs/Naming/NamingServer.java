package Stubs.Naming;

/*
 * Stand-in for the platform's naming server (SrvDROPS' "ExpDrops" naming service, queried by
 * Lib/Util/ExpDropsClient, SrvDROPS.GetServiceIOR and CMediatore.GetServiceConnectionString).
 * Protocol: the client sends a service name and byte 13; the answer is the IOR and byte 13
 * (just byte 13, i.e. "", for a name not in the table). Listens on 127.0.0.1 only.
 *
 * API for the stand-in servers (one server per JVM):
 *   int  NamingServer.start(int iPort)              starts it, 0 = a free port; returns the port.
 *                                                   If already running, returns the running port.
 *   void NamingServer.register(String sName, String sIOR)   adds or replaces a name.
 *   main [port [file]]                              port default: property PortExpDropsApp, else 1922;
 *                                                   file: properties name=IOR to register.
 * Clients are pointed at it with SrvDROPS.setSrvExpDropsApp("127.0.0.1") / setPortExpDropsApp(port),
 * or with the properties -DSrvExpDropsApp=127.0.0.1 -DPortExpDropsApp=port (read when SrvDROPS is loaded).
 */
import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

public final class NamingServer
{
	private static final Map<String, String> s_mapIORs = new ConcurrentHashMap<String, String>();
	private static ServerSocket s_oSocket;
	private static Thread s_oThread;

	public static synchronized int start(int iPort) throws IOException
	{
		if (s_oSocket == null)
		{
			s_oSocket = new ServerSocket(iPort, 50, InetAddress.getByName("127.0.0.1"));
			s_oThread = new Thread(NamingServer::serve, "NamingServer");
			s_oThread.setDaemon(true);
			s_oThread.start();
		}
		return s_oSocket.getLocalPort();
	}

	public static void register(String sName, String sIOR)
	{
		s_mapIORs.put(sName, sIOR);
	}

	private static void serve()
	{
		while (true)
		{
			try (Socket oClient = s_oSocket.accept())
			{
				oClient.setSoTimeout(5000);
				InputStream oIn = oClient.getInputStream();
				ByteArrayOutputStream abName = new ByteArrayOutputStream();
				int iByte;
				while ((iByte = oIn.read()) > -1 && iByte != 13)
					if (iByte != 10) abName.write(iByte);
				String sIOR = s_mapIORs.getOrDefault(abName.toString(StandardCharsets.ISO_8859_1), "");
				OutputStream oOut = oClient.getOutputStream();
				oOut.write((sIOR + "\r").getBytes(StandardCharsets.ISO_8859_1));
				oOut.flush();
			}
			catch (IOException e)
			{
				if (s_oSocket.isClosed()) return;
			}
		}
	}

	public static void main(String[] args) throws Exception
	{
		int iPort = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("PortExpDropsApp", 1922);
		if (args.length > 1)
		{
			Properties oTable = new Properties();
			try (FileReader oReader = new FileReader(args[1])) { oTable.load(oReader); }
			for (String sName : oTable.stringPropertyNames()) register(sName, oTable.getProperty(sName));
		}
		System.out.println("NamingServer su 127.0.0.1:" + start(iPort));
		s_oThread.join();
	}
}

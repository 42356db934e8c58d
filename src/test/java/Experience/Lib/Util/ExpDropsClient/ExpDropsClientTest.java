/*
 * Checks ExpDropsClient.GetServiceIOR against a NamingServer. A registered name gives its IOR, an
 * unknown name gives an empty string, and a port with nothing listening gives null.
 */
package Experience.Lib.Util.ExpDropsClient;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.jupiter.api.Test;

import Stubs.Naming.NamingServer;

class ExpDropsClientTest
{
	@Test
	void GetServiceIOR() throws Exception
	{
		NamingServer.register("StationSupplierDrops", "IOR:000000000000001a");
		ExpDropsClient oClient = new ExpDropsClient("127.0.0.1", NamingServer.start(0));
		assertEquals("IOR:000000000000001a", oClient.GetServiceIOR("StationSupplierDrops"));
		assertEquals("", oClient.GetServiceIOR("Sconosciuto"));

		int iFreePort;
		// Binding port 0 picks a free loopback port. The socket closes at once, so nothing listens
		// on that port afterwards.
		try (ServerSocket oSocket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) { iFreePort = oSocket.getLocalPort(); }
		assertNull(new ExpDropsClient("127.0.0.1", iFreePort).GetServiceIOR("StationSupplierDrops"));
	}
}

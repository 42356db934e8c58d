/*
 * Tests CMediatore. GetComponent turns an object reference string from the loopback ORB into a
 * service object typed by its interface, and returns null for unparsable text or an interface it
 * does not know. GetServiceConnectionString fetches a service's reference from a stub naming
 * server.
 */
package Experience.Lib.API;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.withSettings;

import java.lang.reflect.Modifier;

import org.junit.jupiter.api.Test;
import org.omg.PortableServer.POAHelper;

import Experience.Corba.LoopbackOrb;
import Experience.Corba.Services.Alert.IAlertOperations;
import Experience.Corba.Services.Alert.IAlertPOA;
import Experience.Lib.Services.ServicesId;
import Experience.Lib.Suppliers.Drops.SrvDROPS;
import Stubs.Naming.NamingServer;

class CMediatoreTest
{
	@Test
	void GetComponent() throws Exception
	{
		LoopbackOrb oOrbs = new LoopbackOrb();
		// The Mockito servant answers every abstract interface method with 'bollettino ' plus its
		// first argument, while concrete POA methods run for real so the ORB can still dispatch to
		// it.
		IAlertPOA oServant = mock(IAlertPOA.class, withSettings().defaultAnswer(inv ->
			Modifier.isAbstract(inv.getMethod().getModifiers()) ? "bollettino " + inv.getArgument(0) : inv.callRealMethod()));

		Object oService = CMediatore.GetComponent(oOrbs.ToIOR(oServant));
		assertEquals("bollettino 20260101", ((IAlertOperations)oService).GetNationalReportByDate(20260101));

		assertNull(CMediatore.GetComponent("IOR:zz"));
		// This reference comes from the root POA with a repository id that no component matches;
		// it parses, yet null is expected.
		assertNull(CMediatore.GetComponent(oOrbs.m_oServer.object_to_string(POAHelper.narrow(oOrbs.m_oServer.resolve_initial_references("RootPOA")).create_reference("IDL:Experience/Nessuno/INessuno:1.0"))));
	}

	@Test
	void GetServiceConnectionString() throws Exception
	{
		// The naming stub knows only the alert service, so the medusa lookup must return null.
		// SrvDROPS is pointed at the stub's chosen port before the lookups.
		NamingServer.register(ServicesId.ALERT_SERVICE_ID, "IOR:0000000000000001");
		SrvDROPS.setSrvExpDropsApp("127.0.0.1");
		SrvDROPS.setPortExpDropsApp(NamingServer.start(0));
		assertEquals("IOR:0000000000000001", CMediatore.GetServiceConnectionString(ServicesId.ALERT_SERVICE_ID));
		assertNull(CMediatore.GetServiceConnectionString(ServicesId.MEDUSA_SERVICE_ID));
	}
}

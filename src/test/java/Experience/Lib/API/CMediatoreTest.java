package Experience.Lib.API;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.withSettings;

import java.lang.reflect.Modifier;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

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
		Properties oProps = new Properties();
		oProps.setProperty("com.sun.corba.ee.ORBServerHost", "127.0.0.1");
		oProps.setProperty("com.sun.corba.ee.ORBServerPort", "0");
		ORB oORB = ORB.init(new String[0], oProps);
		POA oPOA = POAHelper.narrow(oORB.resolve_initial_references("RootPOA"));
		oPOA.the_POAManager().activate();
		IAlertPOA oServant = mock(IAlertPOA.class, withSettings().defaultAnswer(inv ->
			Modifier.isAbstract(inv.getMethod().getModifiers()) ? "bollettino " + inv.getArgument(0) : inv.callRealMethod()));

		Object oService = CMediatore.GetComponent(oORB.object_to_string(oPOA.servant_to_reference(oServant)));
		assertEquals("bollettino 20260101", ((IAlertOperations)oService).GetNationalReportByDate(20260101));

		assertNull(CMediatore.GetComponent("IOR:zz"));
		assertNull(CMediatore.GetComponent(oORB.object_to_string(oPOA.create_reference("IDL:Experience/Nessuno/INessuno:1.0"))));
	}

	@Test
	void GetServiceConnectionString() throws Exception
	{
		NamingServer.register(ServicesId.ALERT_SERVICE_ID, "IOR:0000000000000001");
		SrvDROPS.setSrvExpDropsApp("127.0.0.1");
		SrvDROPS.setPortExpDropsApp(NamingServer.start(0));
		assertEquals("IOR:0000000000000001", CMediatore.GetServiceConnectionString(ServicesId.ALERT_SERVICE_ID));
		assertNull(CMediatore.GetServiceConnectionString(ServicesId.MEDUSA_SERVICE_ID));
	}
}

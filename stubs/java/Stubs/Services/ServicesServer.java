package Stubs.Services;

/*
 * Starts the stand-ins of the services "MeteoModels" (MeteoModelsService, over the data file,
 * default stubs/data/meteomodels.txt), "Event" (EventService) and "Alert" (AlertService, which
 * diffuses through that EventService) on a loopback ORB, and registers their IORs with the
 * naming-server stand-in (Stubs.Naming.NamingServer).
 *   int  ServicesServer.start(sFile, iNamingPort)  starts them, 0 = free naming port; returns the naming port.
 *   main [file [namingPort]]                       namingPort default: property PortExpDropsApp, else 1922.
 * Each servant answers its stand-in's method of the same name and signature; other operations
 * answer NO_IMPLEMENT.
 */
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.withSettings;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Properties;

import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;
import org.omg.PortableServer.Servant;

import Experience.Corba.Event.IEventPOA;
import Experience.Corba.Services.Alert.IAlertPOA;
import Experience.Corba.Services.MeteoModels.IMeteoModelsPOA;
import Experience.Lib.API.CEvents;
import Experience.Lib.Services.ServicesId;
import Stubs.Naming.NamingServer;

public final class ServicesServer
{
	public static final String DATA_FILE = "stubs/data/meteomodels.txt";
	private static ORB s_oORB;
	private static POA s_oPOA;

	public static synchronized int start(String sFile, int iNamingPort) throws Exception
	{
		if (s_oORB == null)
		{
			Properties oProps = new Properties();
			oProps.setProperty("com.sun.corba.ee.ORBServerHost", "127.0.0.1");
			oProps.setProperty("com.sun.corba.ee.ORBServerPort", "0");
			s_oORB = ORB.init(new String[0], oProps);
			s_oPOA = POAHelper.narrow(s_oORB.resolve_initial_references("RootPOA"));
			s_oPOA.the_POAManager().activate();
		}
		int iPort = NamingServer.start(iNamingPort);
		EventService oEvents = new EventService();
		serve(ServicesId.METEOMODELS_SERVICE_ID, IMeteoModelsPOA.class, new MeteoModelsService(sFile));
		serve(CEvents.EVENT_SERVICE_ID, IEventPOA.class, oEvents);
		serve(ServicesId.ALERT_SERVICE_ID, IAlertPOA.class, new AlertService(oEvents));
		return iPort;
	}

	private static void serve(String sName, Class<? extends Servant> cSkeleton, Object oImpl) throws Exception
	{
		Servant oServant = mock(cSkeleton, withSettings().defaultAnswer(inv -> {
			Method m = inv.getMethod();
			if (!Modifier.isAbstract(m.getModifiers())) return inv.callRealMethod();
			try
			{
				return oImpl.getClass().getMethod(m.getName(), m.getParameterTypes()).invoke(oImpl, inv.getArguments());
			}
			catch (NoSuchMethodException e)
			{
				throw new NO_IMPLEMENT(m.getName());
			}
			catch (InvocationTargetException e)
			{
				throw e.getCause();
			}
		}));
		NamingServer.register(sName, s_oORB.object_to_string(s_oPOA.servant_to_reference(oServant)));
	}

	public static void main(String[] args) throws Exception
	{
		int iPort = start(args.length > 0 ? args[0] : DATA_FILE, args.length > 1 ? Integer.parseInt(args[1]) : Integer.getInteger("PortExpDropsApp", 1922));
		System.out.println("MeteoModels, Event e Alert registrati sul NamingServer 127.0.0.1:" + iPort);
		s_oORB.run();
	}
}

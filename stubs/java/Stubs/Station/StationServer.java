package Stubs.Station;

/*
 * Starts the stand-ins of the station service "StationSupplierNew" (StationService) and of the
 * interpolation service "Interpolators" (Interpolators) on a loopback ORB, over the station data
 * file (default stubs/data/stations.txt, format at its top), and registers their IORs with the
 * naming-server stand-in (Stubs.Naming.NamingServer).
 *   int  StationServer.start(sFile, iNamingPort)  starts both servants (if not running), 0 = free
 *                                                 naming port; returns the naming port.
 *   void StationServer.stop()                     deactivates them: calls then fail with
 *                                                 OBJECT_NOT_EXIST (a CORBA SystemException); a
 *                                                 later start serves them under new references.
 *   main [file [namingPort]]                      namingPort default: property PortExpDropsApp, else 1922.
 * Each servant answers its stand-in's method of the same name and signature; other operations
 * answer NO_IMPLEMENT.
 */
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.withSettings;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;
import org.omg.PortableServer.Servant;

import Experience.Corba.Services.Interpolators.IInterpolators_Thiessen_IQDPOA;
import Experience.Corba.Services.StationServiceNew.IStationServiceNewPOA;
import Stubs.Naming.NamingServer;

public final class StationServer
{
	public static final String DATA_FILE = "stubs/data/stations.txt";
	private static ORB s_oORB;
	private static POA s_oPOA;
	private static final List<byte[]> s_aoIds = new ArrayList<byte[]>();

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
		if (!s_aoIds.isEmpty()) return iPort;
		StationService oStations = new StationService(sFile);
		serve("StationSupplierNew", IStationServiceNewPOA.class, oStations);
		serve("Interpolators", IInterpolators_Thiessen_IQDPOA.class, new Interpolators(oStations));
		return iPort;
	}

	public static synchronized void stop() throws Exception
	{
		for (byte[] aId : s_aoIds) s_oPOA.deactivate_object(aId);
		s_aoIds.clear();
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
		s_aoIds.add(s_oPOA.activate_object(oServant));
		NamingServer.register(sName, s_oORB.object_to_string(s_oPOA.servant_to_reference(oServant)));
	}

	public static void main(String[] args) throws Exception
	{
		int iPort = start(args.length > 0 ? args[0] : DATA_FILE, args.length > 1 ? Integer.parseInt(args[1]) : Integer.getInteger("PortExpDropsApp", 1922));
		System.out.println("StationSupplierNew e Interpolators registrati sul NamingServer 127.0.0.1:" + iPort);
		s_oORB.run();
	}
}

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

import java.util.ArrayList;
import java.util.List;

import Experience.Corba.Services.Interpolators.IInterpolators_Thiessen_IQDPOA;
import Experience.Corba.Services.StationServiceNew.IStationServiceNewPOA;
import Stubs.Naming.NamingServer;
import Stubs.Naming.ServantHost;

public final class StationServer
{
	public static final String DATA_FILE = "stubs/data/stations.txt";
	private static final List<byte[]> s_aoIds = new ArrayList<byte[]>();

	public static synchronized int start(String sFile, int iNamingPort) throws Exception
	{
		int iPort = NamingServer.start(iNamingPort);
		if (!s_aoIds.isEmpty()) return iPort;
		StationService oStations = new StationService(sFile);
		s_aoIds.add(ServantHost.serve("StationSupplierNew", IStationServiceNewPOA.class, oStations));
		s_aoIds.add(ServantHost.serve("Interpolators", IInterpolators_Thiessen_IQDPOA.class, new Interpolators(oStations)));
		return iPort;
	}

	public static synchronized void stop() throws Exception
	{
		for (byte[] aId : s_aoIds) ServantHost.deactivate(aId);
		s_aoIds.clear();
	}

	public static void main(String[] args) throws Exception
	{
		int iPort = start(args.length > 0 ? args[0] : DATA_FILE, args.length > 1 ? Integer.parseInt(args[1]) : Integer.getInteger("PortExpDropsApp", 1922));
		System.out.println("StationSupplierNew e Interpolators registrati sul NamingServer 127.0.0.1:" + iPort);
		ServantHost.orb().run();
	}
}

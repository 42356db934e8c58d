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

import Experience.Corba.Event.IEventPOA;
import Experience.Corba.Services.Alert.IAlertPOA;
import Experience.Corba.Services.MeteoModels.IMeteoModelsPOA;
import Experience.Lib.API.CEvents;
import Experience.Lib.Services.ServicesId;
import Stubs.Naming.NamingServer;
import Stubs.Naming.ServantHost;

public final class ServicesServer
{
	public static final String DATA_FILE = "stubs/data/meteomodels.txt";

	public static synchronized int start(String sFile, int iNamingPort) throws Exception
	{
		int iPort = NamingServer.start(iNamingPort);
		EventService oEvents = new EventService();
		ServantHost.serve(ServicesId.METEOMODELS_SERVICE_ID, IMeteoModelsPOA.class, new MeteoModelsService(sFile));
		ServantHost.serve(CEvents.EVENT_SERVICE_ID, IEventPOA.class, oEvents);
		ServantHost.serve(ServicesId.ALERT_SERVICE_ID, IAlertPOA.class, new AlertService(oEvents));
		return iPort;
	}

	public static void main(String[] args) throws Exception
	{
		int iPort = start(args.length > 0 ? args[0] : DATA_FILE, args.length > 1 ? Integer.parseInt(args[1]) : Integer.getInteger("PortExpDropsApp", 1922));
		System.out.println("MeteoModels, Event e Alert registrati sul NamingServer 127.0.0.1:" + iPort);
		ServantHost.orb().run();
	}
}

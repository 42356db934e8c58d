/*
 * Gives static, shared access to a remote station data service and an interpolator service reached
 * through CORBA, and holds a set of server host and port settings. Init starts CMediatore and then
 * runs getCORBAServices. That method asks an ExpDropsClient for each service's IOR, resolves it
 * with CMediatore.GetComponent, and opens the data source whose name matches m_sDataSource. Each
 * data method forwards one call to the current station service reference. When a CORBA
 * SystemException arrives, it sleeps, counts a retry, reruns getCORBAServices to replace the
 * references, and tries again until the retry limit is used up. Before Init the station reference
 * is null, so a data call fails with a NullPointerException, which these methods do not retry.
 */
package Experience.Lib.Suppliers.Drops;

import Experience.Corba.ExpService.IExpService;
import Experience.Corba.Services.Interpolators.IInterpolators_Thiessen_IQDOperations;
import Experience.Corba.Services.StationServiceNew.IStationServiceNewOperations;
import Experience.Corba.StructuresDefinition.DataSource;
import Experience.Corba.StructuresDefinition.DataSourceHandle;
import Experience.Corba.StructuresDefinition.FloatArrayArrayHolder;
import Experience.Corba.StructuresDefinition.LongArrayHolder;
import Experience.Corba.StructuresDefinition.SensorAnag;
import Experience.Corba.StructuresDefinition.StationAnagEx;
import Experience.Corba.StructuresDefinition.StationAnagHolder;
import Experience.Corba.StructuresDefinition.SupplierAnag;
import Experience.Lib.API.CMediatore;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Util.ExpDropsClient.ExpDropsClient;
import Experience.Lib.Util.O;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.SystemException;

/**
 * Questa Utility centralizza I punti di accesso ai servizi:
 * - StationSupplier
 * - Mediatore
 * - DROPSAppliction
 * - CentraLine/HTTP
 * - Interpolazioni
 */
public class SrvDROPS
{
	// Controllo accessi
	protected static String srvSQL = "203.0.113.1";
	/**
	 * Like srvSQL above, these host and port strings are only stored, read back, reset by
	 * setDefaultSV and printed by printAll in this class; no code here opens a connection to them.
	 */
	protected static String srvCENTRALINE = "203.0.113.1";
	protected static String srvHTTP = "203.0.113.2";
	protected static String srvLDAP = "203.0.113.019";
	protected static String portHTTP = "80";
	
	/**
	 * Host and port that GetServiceIOR connects to for every IOR lookup. Set them before Init,
	 * because they are read at call time. The system properties SrvExpDropsApp and PortExpDropsApp
	 * override the defaults.
	 */
	protected static String srvExpDropsApp	= System.getProperty("SrvExpDropsApp", "203.0.113.19"); //SrvExperience
	/**
	 * Integer.getInteger falls back to 1922 both when the property is absent and when its value
	 * does not parse as an int, so a malformed setting leaves the default in place.
	 */
	protected static int portExpDropsApp	= Integer.getInteger("PortExpDropsApp", 1922);
	/**
	 * Only exposed through its getter and setter; no method in this class reads it.
	 */
	protected static boolean bAcroFourSuppliersVerbose = false;

	protected static String portLDAP = "389";
	/**
	 * Compared ignoring case against the names of the available data sources in getCORBAServices.
	 * A new value takes effect on the next run of that method, which includes the runs made by
	 * retries.
	 */
	protected static String m_sDataSource = "DROPS4";

// Servizi CORBA

	// CORBA
	private static IStationServiceNewOperations m_oStationService;
	/**
	 * Set only by getCORBAServices. The data methods do not use it themselves; they take a handle
	 * from the caller, who can obtain this one through getStationServiceDataSource.
	 */
	private static DataSourceHandle m_oDataSource;

	/**
	 * Pause before each retry, in milliseconds. With 60000 and a limit of 5, a service that stays
	 * down blocks the calling thread for about 5 × 60 s = 300 s before ExpException is thrown.
	 */
	private static int iRETRY_msDelay = 60000;
	/**
	 * Counts failed calls, not retries proper: the first try plus four retries run, and the fifth
	 * SystemException raises the counter to 5, which ends the loop.
	 */
	private static int iRETRY_NumAttempt = 5;

	/**
	 * Set by getCORBAServices only when the resolved component implements the interpolator
	 * interface; otherwise it keeps its previous value, which is null before the first successful
	 * lookup.
	 */
	private static IInterpolators_Thiessen_IQDOperations m_oInterpolatorServiceOperations;
	
	// Se impostato a TRUE i metodi Ex usano il GeoSupervisor (default FALSE)
	private static boolean m_bGeoSupervisorActive = false;

	/**
	 * Read on every attempt by GetStationsByGeoWinEx and GetStationsEx to choose between the plain
	 * remote method and its _GeoSupervisor variant.
	 */
	static public boolean isGeoSupervisorActive(){return m_bGeoSupervisorActive;}
	
	static public int getNumRetryAttempt(){return iRETRY_NumAttempt;}
	static public int getMillisecDelayBetweenRetries(){return iRETRY_msDelay;}
	
	/**
	 * Returns the live static reference, which getCORBAServices may replace during any retry, so a
	 * caller holding an old copy keeps using the old remote object.
	 */
	static public IStationServiceNewOperations getStationServiceOperations(){return m_oStationService;} 
	static public DataSourceHandle getStationServiceDataSource(){return m_oDataSource;} 
	static public IInterpolators_Thiessen_IQDOperations getInterpolatorService(){return m_oInterpolatorServiceOperations;}
	
	/**
	 * None of these setters checks its input or reconnects anything; each only replaces the stored
	 * string.
	 */
	public static void setServerSQL(String newsrvSQL){srvSQL = newsrvSQL;}
	public static String getServerSQL(){return srvSQL;}
	
	public static void setServerHTTP(String newsrvHTTP){srvHTTP = newsrvHTTP;}
	public static String getServerHTTP(){return srvHTTP;}
	
	public static void setPortHTTP(String newportHTTP){portHTTP = newportHTTP;}
	public static String getPortHTTP(){return portHTTP;}
	
	public static void setPortLDAP(String newportLDAP){portLDAP = newportLDAP;}
	public static String getPortLDAP(){return portLDAP;}
	
	/**
	 * Takes effect on the next attempt of the Ex station queries, even inside a retry loop that is
	 * already running.
	 */
	public static void setGeoSupervisorActive(boolean bActive){m_bGeoSupervisorActive = bActive;}
	
	public static void setServerCENTRALINE(String newsrvCENTRALINE){srvCENTRALINE = newsrvCENTRALINE;}
	public static String getServerCENTRALINE(){return srvCENTRALINE;}

	public static void setServerLDAP(String newsrvLDAP){srvLDAP = newsrvLDAP;}
	public static String getServerLDAP(){return srvLDAP;}
	
	/**
	 * Imposta i SV di default (utile nei client)
	 */
	public static void setDefaultSV()
	{
		// Resets only these six values; srvExpDropsApp, portExpDropsApp and m_sDataSource keep
		// their current values.
		srvSQL = "203.0.113.1";
		srvCENTRALINE = "203.0.113.1";
		srvHTTP = "203.0.113.2";
		srvLDAP = "203.0.113.019";
		portHTTP = "80";
		portLDAP = "389";
		printAll();
	}

	/**
	 * Stampa i SV correnti
	 */
	public static void printAll()
	{
		// Prints the same six values that setDefaultSV resets; the IOR lookup host and port and
		// the data source name are not shown.
		System.out.println("srvSQL = " + srvSQL);
		System.out.println("srvCENTRALINE = " + srvCENTRALINE);
		System.out.println("srvHTTP = " + srvHTTP);
		System.out.println("srvLDAP = " + srvLDAP);
		System.out.println("portHTTP = " + portHTTP);
		System.out.println("portLDAP = " + portLDAP);
	}
	
	/**
	 * @param srvExpDropsApp the srvExpDropsApp to set
	 */
	public static void setSrvExpDropsApp(String srvExpDropsApp) {
		// The value is read again by every GetServiceIOR call, so a change also applies to the
		// lookups made during retries.
		SrvDROPS.srvExpDropsApp = srvExpDropsApp;
	}

	/**
	 * @return the srvExpDropsApp
	 */
	public static String getSrvExpDropsApp() {
		return srvExpDropsApp;
	}

	/**
	 * @param portExpDropsApp the portExpDropsApp to set
	 */
	public static void setPortExpDropsApp(int portExpDropsApp) {
		// Read on each GetServiceIOR call, like the host above.
		SrvDROPS.portExpDropsApp = portExpDropsApp;
	}

	/**
	 * @return the portExpDropsApp
	 */
	public static int getPortExpDropsApp() {
		return portExpDropsApp;
	}

	public static void setAcroFourSuppliersVerbose(boolean bAcroFourSuppliersVerbose) {
		SrvDROPS.bAcroFourSuppliersVerbose = bAcroFourSuppliersVerbose;
	}

	public static boolean getAcroFourSuppliersVerbose() {
		return bAcroFourSuppliersVerbose;
	}

	
	/**
	 * Imposta il nome del data source per l'accesso ai dati
	 * @param sDatasource
	 */
	public static void setStationDatasource(String sDatasource)
	{
		// Must be set before Init, or at least before the next retry, because getCORBAServices
		// reads it when matching the available data sources.
		m_sDataSource = sDatasource;
	}

	
	/**
	 * Ritorna il nome del datasource corrente (default DROPS4)
	 * @return
	 */
	public static String getDataSource()
	{
		return m_sDataSource;
	}
	
	/**
	 * Semplice log
	 * @param sLogMessage
	 */
	public static void Log(String sLogMessage)
	{
		// Delegates to O.log; GetServiceIOR uses it to record which service and address each
		// lookup targets.
		O.log( sLogMessage );
	}
	

	/**
	 * Recupera l'IOR di un servizio
	 * @param sServiceId
	 * @return IOR
	 */
	public static String GetServiceIOR(String sServiceId)
	{
		String sIOR = "";
		
		Log("Richiesto IOR del Servizio " + sServiceId);
		Log("Mi connetto all'indirizzo " + SrvDROPS.getSrvExpDropsApp() + ":" + SrvDROPS.getPortExpDropsApp());
		
		// A new client is built for every lookup, using the host and port read at this moment, so
		// no connection or IOR is kept between lookups.
		ExpDropsClient oExpDropCl = new ExpDropsClient( SrvDROPS.getSrvExpDropsApp(), SrvDROPS.getPortExpDropsApp() );
		oExpDropCl.enableVerboseMode();
		// The IOR is returned as the client gives it; getCORBAServices treats a null result as a
		// service it cannot reach and skips it.
		sIOR = oExpDropCl.GetServiceIOR( sServiceId );
		
		return sIOR;
	}

	/**
	 * Inizializza la struttura
	 * @throws Exception
	 */
	public static void Init() throws Exception
	{
		try 
		{
			// CMediatore must be initialised first, because getCORBAServices resolves each IOR
			// through CMediatore.GetComponent.
			CMediatore.init();
			getCORBAServices();
		} catch (ExpException e)
		{
			// Only an ExpException from either step is turned into a plain Exception, which does
			// not carry it as a cause. Any other exception propagates unchanged, including the
			// missing data source exception from getCORBAServices.
			e.toString();
			throw new Exception("");
		}
	}

	/**
	 * Recupera i servizi CORBA e apre il datasource richiesto
	 * @throws Exception
	 */
	public static void getCORBAServices() throws Exception
	{
		// Called by Init and again after every failed remote call, so it must be able to run
		// repeatedly. Each run overwrites the static references only when a lookup yields a
		// component of the expected interface.
		IExpService oService;
		// Interpolators
		String sIOR = GetServiceIOR("Interpolators");
		
		// A null IOR skips this service and leaves the interpolator reference as it was.
		if (sIOR != null)
		{
			oService = CMediatore.GetComponent(sIOR);
			
			// instanceof is false for a null component as well, so an unresolved IOR also leaves
			// the field unchanged.
			if ( oService instanceof IInterpolators_Thiessen_IQDOperations )
			{
				m_oInterpolatorServiceOperations = (IInterpolators_Thiessen_IQDOperations) oService;
			}
		}
	

		// StationSupplierNew
		sIOR = GetServiceIOR("StationSupplierNew");
		
		if (sIOR != null)
		{
			oService = CMediatore.GetComponent(sIOR);
			
			if ( oService instanceof IStationServiceNewOperations )
			{
				m_oStationService = (IStationServiceNewOperations) oService;
				
				// The loop does not stop at the first match. Every data source whose name equals
				// m_sDataSource ignoring case is opened, and the handle from the last one opened
				// is kept.
				DataSource[] aoAvailableDataSources = m_oStationService.GetAvailableDataSource();
				for (DataSource ds : aoAvailableDataSources)
				{
					// For example, with m_sDataSource set to "DROPS4", an available source named
					// "drops4" matches and is opened.
					if ( ds.m_sNome.equalsIgnoreCase(m_sDataSource ) )
					{ 
						m_oDataSource = m_oStationService.OpenDataSource(ds);
					}
				}
			}
		}

		// When no handle has been obtained, this exception ends Init. Inside a retry loop it is
		// caught, printed, and the loop tries the remote call again.
		if ( m_oDataSource == null ) {
			throw new Exception("Non trovato il datasource richiesto ... aborting");
		}
		System.out.println("Collegato al Datasource " + m_sDataSource);
	}

	/**
	 * Forwards to the remote FillDataStationByName and returns its int result. The holder is
	 * passed through so that the remote call can fill it as a CORBA out or inout parameter.
	 */
	static public int FillDataStationByName(DataSourceHandle oSource, StationAnagHolder oDataStation) throws ExpException
	{
		int iRet=0;
		// Set only after the remote call returns without a SystemException; together with
		// iNumRetry it controls when the do-while loop stops.
		boolean bCORBA_CallCompleted = false;
		int iNumRetry = 0;
		
		do 
		{
			try
			{
				if (iNumRetry>0) System.out.println("Retry #" + iNumRetry);
				// The reference is fetched on each attempt rather than cached, so the object
				// installed by getCORBAServices after a failure is the one used on the next try.
				iRet = getStationServiceOperations().FillDataStationByName(oSource, oDataStation);
				bCORBA_CallCompleted = true;
			} catch (SystemException e)
			{
				// Only a CORBA SystemException leads to a retry; any other runtime exception from
				// the call leaves the method at once.
				System.out.println("Chiamata al servente fallita. Attendo e riprovo ...");
				try
				{
					Thread.sleep(iRETRY_msDelay);
					// The counter advances only after a full sleep. If the sleep is interrupted,
					// this pass is not counted toward the limit and the services are not looked up
					// again.
					iNumRetry++;
					
					// fondamentale riaffittare il servizio dopo un periodo di attesa
					getCORBAServices();
					
				} catch (InterruptedException e1)
				{
					e1.printStackTrace();
				} catch (Exception e2)
				{
					// A failure in getCORBAServices, such as the data source not being found, is
					// printed here, and the loop retries the call with whatever references remain.
					e2.printStackTrace();
				}
			}
		}while (!bCORBA_CallCompleted && iNumRetry<iRETRY_NumAttempt);
		
		// The counter reaches the limit only after that many SystemExceptions, because a success
		// ends the loop with a lower count. For example, failures on the first two tries followed
		// by a success return normally with iNumRetry at 2.
		if (iNumRetry==iRETRY_NumAttempt) throw new ExpException("Retry terminati");
		
		return iRet;
		
	}
	

	/**
	 * Same retry scheme as FillDataStationByName, forwarding to the remote FillDataStation. The
	 * same holder object is passed again on every attempt.
	 */
	static public int FillDataStation(DataSourceHandle oSource, StationAnagHolder oDataStation) throws ExpException
	{
		int iRet=0;
		boolean bCORBA_CallCompleted = false;
		int iNumRetry = 0;
		
		do 
		{
			try
			{
				if (iNumRetry>0) System.out.println("Retry #" + iNumRetry);
				iRet = getStationServiceOperations().FillDataStation(oSource, oDataStation);
				bCORBA_CallCompleted = true;
			} catch (SystemException e)
			{
				System.out.println("Chiamata al servente fallita. Attendo e riprovo ...");
				try
				{
					Thread.sleep(iRETRY_msDelay);
					iNumRetry++;
					
					// fondamentale riaffittare il servizio dopo un periodo di attesa
					getCORBAServices();
					
				} catch (InterruptedException e1)
				{
					e1.printStackTrace();
				} catch (Exception e2)
				{
					e2.printStackTrace();
				}
			}
		}while (!bCORBA_CallCompleted && iNumRetry<iRETRY_NumAttempt);
		
		if (iNumRetry==iRETRY_NumAttempt) throw new ExpException("Retry terminati");
		
		return iRet;
	}

	/**
	 * Sends the whole station id array in one remote call under the same retry scheme and returns
	 * the two-dimensional result exactly as received.
	 */
	static public SensorAnag[][] GetSensorList(DataSourceHandle oSource, int[] iStationId) throws ExpException
	{
		SensorAnag[][] oRet=null;
		boolean bCORBA_CallCompleted = false;
		int iNumRetry = 0;
		
		do 
		{
			try
			{
				if (iNumRetry>0) System.out.println("Retry #" + iNumRetry);
				oRet =  getStationServiceOperations().GetSensorList(oSource, iStationId);
				bCORBA_CallCompleted = true;
			} catch (SystemException e)
			{
				System.out.println("Chiamata al servente fallita. Attendo e riprovo ...");
				try
				{
					Thread.sleep(iRETRY_msDelay);
					iNumRetry++;
					
					// fondamentale riaffittare il servizio dopo un periodo di attesa
					getCORBAServices();
					
				} catch (InterruptedException e1)
				{
					e1.printStackTrace();
				} catch (Exception e2)
				{
					e2.printStackTrace();
				}
			}
		}while (!bCORBA_CallCompleted && iNumRetry<iRETRY_NumAttempt);
		
		if (iNumRetry==iRETRY_NumAttempt) throw new ExpException("Retry terminati");
		
		return oRet;
	}
	

	/**
	 * Returns the remote supplier array as received. If retries run out, ExpException is thrown
	 * rather than returning null.
	 */
	static public SupplierAnag[] GetSupplierList(DataSourceHandle oSource) throws ExpException
	{
		SupplierAnag[] oRet=null;
		boolean bCORBA_CallCompleted = false;
		int iNumRetry = 0;
		
		do 
		{
			try
			{
				if (iNumRetry>0) System.out.println("Retry #" + iNumRetry);
				oRet =  getStationServiceOperations().GetSupplierList(oSource);
				bCORBA_CallCompleted = true;
			} catch (SystemException e)
			{
				System.out.println("Chiamata al servente fallita. Attendo e riprovo ...");
				try
				{
					Thread.sleep(iRETRY_msDelay);
					iNumRetry++;
					
					// fondamentale riaffittare il servizio dopo un periodo di attesa
					getCORBAServices();
					
				} catch (InterruptedException e1)
				{
					e1.printStackTrace();
				} catch (Exception e2)
				{
					e2.printStackTrace();
				}
			}
		}while (!bCORBA_CallCompleted && iNumRetry<iRETRY_NumAttempt);
		
		if (iNumRetry==iRETRY_NumAttempt) throw new ExpException("Retry terminati");
		
		return oRet;
	}
	
	
	/**
	 * Passes the bounding box, supplier and sensor class filters and sRaggr through unchanged; the
	 * rectangle's values are not checked here.
	 */
	static public StationAnagEx[] GetStationsByGeoWinEx( DataSourceHandle oSource, float fLonLeft, float fLatBottom, float fLonRight, float fLatTop, int[] aiStationSupplier,
	                                               int[] aiSensorClass, String sRaggr ) throws ExpException
	{
		StationAnagEx[] oRet=null;
		boolean bCORBA_CallCompleted = false;
		int iNumRetry = 0;
		
		do 
		{
			try
			{
				if (iNumRetry>0) System.out.println("Retry #" + iNumRetry);

				// The GeoSupervisor flag is evaluated inside the retry loop, so both remote
				// variants share the same retry count.
				if ( ! isGeoSupervisorActive() ) {
					oRet =  getStationServiceOperations().GetStationsByGeoWinEx(oSource, fLonLeft, fLatBottom, fLonRight, fLatTop, 
																			    aiStationSupplier, aiSensorClass, sRaggr);
				} else {
					oRet =  getStationServiceOperations().GetStationsByGeoWinEx_GeoSupervisor(oSource, fLonLeft, fLatBottom, fLonRight, fLatTop, 
																		                      aiStationSupplier, aiSensorClass, sRaggr);
				}
				
				
				bCORBA_CallCompleted = true;
			} catch (SystemException e)
			{
				System.out.println("Chiamata al servente fallita. Attendo e riprovo ...");
				try
				{
					Thread.sleep(iRETRY_msDelay);
					iNumRetry++;
					
					// fondamentale riaffittare il servizio dopo un periodo di attesa
					getCORBAServices();
					
				} catch (InterruptedException e1)
				{
					e1.printStackTrace();
				} catch (Exception e2)
				{
					e2.printStackTrace();
				}
			}
		}while (!bCORBA_CallCompleted && iNumRetry<iRETRY_NumAttempt);
		
		if (iNumRetry==iRETRY_NumAttempt) throw new ExpException("Retry terminati");
		
		return oRet;
	}
	
	
	/**
	 * The same plain or _GeoSupervisor choice as GetStationsByGeoWinEx, without the bounding box.
	 */
	static public StationAnagEx[] GetStationsEx(DataSourceHandle oSource, int[] aiStationSupplier,
	                                            int[] aiSensorClass, String sRaggr) throws ExpException
	{
		StationAnagEx[] oRet=null;
		boolean bCORBA_CallCompleted = false;
		int iNumRetry = 0;
		
		do 
		{
			try
			{
				if (iNumRetry>0) System.out.println("Retry #" + iNumRetry);
				
				if ( ! isGeoSupervisorActive() ) {
					oRet = getStationServiceOperations().GetStationsEx(oSource, aiStationSupplier, aiSensorClass, sRaggr);
				} else {
					oRet = getStationServiceOperations().GetStationsEx_GeoSupervisor(oSource, aiStationSupplier, aiSensorClass, sRaggr);
				}
				
				bCORBA_CallCompleted = true;
			} catch (SystemException e)
			{
				System.out.println("Chiamata al servente fallita. Attendo e riprovo ...");
				try
				{
					Thread.sleep(iRETRY_msDelay);
					iNumRetry++;
					
					// fondamentale riaffittare il servizio dopo un periodo di attesa
					getCORBAServices();
					
				} catch (InterruptedException e1)
				{
					e1.printStackTrace();
				} catch (Exception e2)
				{
					e2.printStackTrace();
				}
			}
		}while (!bCORBA_CallCompleted && iNumRetry<iRETRY_NumAttempt);
		
		if (iNumRetry==iRETRY_NumAttempt) throw new ExpException("Retry terminati");
		
		return oRet;
	}
	

	
	/**
	 * Delegates to GetSensorData_arr_AT with iTimetAT fixed at -1, so it shares that method's
	 * retries, holders and result.
	 */
	static public int GetSensorData_arr(DataSourceHandle oSource, int sensorType, int[] sensorId, String sDt1, String sDt2,
                                        int iStep, FloatArrayArrayHolder afValues, LongArrayHolder aiDates) throws ExpException
	{
		return GetSensorData_arr_AT ( oSource, sensorType, sensorId, sDt1, sDt2, iStep, afValues, aiDates, -1 );
	}

	
	
	/**
	 * Forwards to the remote GetSensorData_arrAt, whose parameter list places iTimetAT before the
	 * two holders, unlike the order of this method's own parameters.
	 */
	static public int GetSensorData_arr_AT(DataSourceHandle oSource, int sensorType, int[] sensorId, String sDt1, String sDt2,
 		                                   int iStep, FloatArrayArrayHolder afValues, LongArrayHolder aiDates, int iTimetAT) throws ExpException
	{
		int oRet=0;
		boolean bCORBA_CallCompleted = false;
		int iNumRetry = 0;
		
		do 
		{
			try
			{
				if (iNumRetry>0) System.out.println("Retry #" + iNumRetry);
				oRet = getStationServiceOperations().GetSensorData_arrAt(oSource, sensorType, sensorId, sDt1, sDt2, iStep, iTimetAT, afValues, aiDates);
				bCORBA_CallCompleted = true;
			} catch (SystemException e) 
			{
				System.out.println("Chiamata al servente fallita. Attendo e riprovo ...");
				try
				{
					Thread.sleep(iRETRY_msDelay);
					iNumRetry++;
					
					// fondamentale riaffittare il servizio dopo un periodo di attesa
					getCORBAServices();
					
				} catch (InterruptedException e1)
				{
					e1.printStackTrace();
				} catch (Exception e2)
				{
					e2.printStackTrace();
				}
			}
		}while (!bCORBA_CallCompleted && iNumRetry<iRETRY_NumAttempt);
		
		if (iNumRetry==iRETRY_NumAttempt) throw new ExpException("Retry terminati");
		
		return oRet;

	}


	
	/**
	 * The remote call receives aiDates before afCalccode, the reverse of this method's parameter
	 * order, so each holder is placed by position to match the remote signature.
	 */
	static public int GetSensorData_arr_calccode(DataSourceHandle oSource, int sensorType, int[] sensorId, String sDt1, String sDt2,
							            int iStep, FloatArrayArrayHolder afValues, FloatArrayArrayHolder afCalccode, LongArrayHolder aiDates) throws ExpException
	{
		int oRet=0;
		boolean bCORBA_CallCompleted = false;
		int iNumRetry = 0;
		
		do 
		{
			try
			{
				if (iNumRetry>0) System.out.println("Retry #" + iNumRetry);
				oRet = getStationServiceOperations().GetSensorData_arr_calccode(oSource, sensorType, sensorId, sDt1, sDt2, iStep, afValues, aiDates, afCalccode);
				bCORBA_CallCompleted = true;
			} catch (SystemException e) 
			{
				System.out.println("Chiamata al servente fallita. Attendo e riprovo ...");
				try
				{
					Thread.sleep(iRETRY_msDelay);
					iNumRetry++;
					
					// fondamentale riaffittare il servizio dopo un periodo di attesa
					getCORBAServices();
					
				} catch (InterruptedException e1)
				{
					e1.printStackTrace();
				} catch (Exception e2)
				{
					e2.printStackTrace();
				}
			}
		}while (!bCORBA_CallCompleted && iNumRetry<iRETRY_NumAttempt);
		
		if (iNumRetry==iRETRY_NumAttempt) throw new ExpException("Retry terminati");
		
		return oRet;

	}
	
	
	
	/**
	 * Returns nothing; its results come back only through the two LongArrayHolder arguments that
	 * the remote call receives.
	 */
	static public void GetOriginalSensorID(DataSourceHandle oSource, int[] sensorId, LongArrayHolder dbIDs,	LongArrayHolder sensorsId) throws ExpException
	{
		boolean bCORBA_CallCompleted = false;
		int iNumRetry = 0;
		
		do
		{
			try
			{
				if (iNumRetry>0) System.out.println("Retry #" + iNumRetry);
				getStationServiceOperations().GetOriginalSensorID(oSource, sensorId, dbIDs, sensorsId);
				bCORBA_CallCompleted = true;
			} catch (SystemException e) 
			{
					System.out.println("Chiamata al servente fallita. Attendo e riprovo ...");
					try
					{
						Thread.sleep(iRETRY_msDelay);
						iNumRetry++;
						
						// fondamentale riaffittare il servizio dopo un periodo di attesa
						getCORBAServices();
						
					} catch (InterruptedException e1)
					{
						e1.printStackTrace();
					} catch (Exception e2)
					{
						e2.printStackTrace();
					}
			}
		}while (!bCORBA_CallCompleted && iNumRetry<iRETRY_NumAttempt);
		
		if (iNumRetry==iRETRY_NumAttempt) throw new ExpException("Retry terminati");
	}
	
	
	
	/**
	 * Same retry scheme, forwarding to the remote GetSensoriData_Raw_Simulate. The int result and
	 * the three holders plus TimeStep_mcm come from that single call.
	 */
	static public int GetSensoriData_Raw_Simulate(DataSourceHandle oSource, int sensorType, int[] sensorId, String sDt1, String sDt2,
							                      FloatArrayArrayHolder aafValues, LongArrayHolder aiStartTime, LongArrayHolder aiTimeStep,
							                      IntHolder TimeStep_mcm) throws ExpException
	{

		int oRet=0;
		boolean bCORBA_CallCompleted = false;
		int iNumRetry = 0;
		
		do 
		{
			try
			{
				if (iNumRetry>0) System.out.println("Retry #" + iNumRetry);
				oRet = getStationServiceOperations().GetSensoriData_Raw_Simulate(oSource, sensorType, sensorId, sDt1, sDt2, aafValues,
		                                                                         aiStartTime, aiTimeStep, TimeStep_mcm); 
				bCORBA_CallCompleted = true;
			} catch (SystemException e) 
			{
				System.out.println("Chiamata al servente fallita. Attendo e riprovo ...");
				try
				{
					Thread.sleep(iRETRY_msDelay);
					iNumRetry++;
					
					// fondamentale riaffittare il servizio dopo un periodo di attesa
					getCORBAServices();
					
				} catch (InterruptedException e1)
				{
					e1.printStackTrace();
				} catch (Exception e2)
				{
					e2.printStackTrace();
				}
			}
		}while (!bCORBA_CallCompleted && iNumRetry<iRETRY_NumAttempt);
		
		if (iNumRetry==iRETRY_NumAttempt) throw new ExpException("Retry terminati");
		
		return oRet;

	}

	
	
	
	/**
	 * Same arguments and retry scheme as GetSensoriData_Raw_Simulate, but forwarding to the remote
	 * GetSensoriData_Raw.
	 */
	static public int GetSensoriData_Raw(DataSourceHandle oSource, int sensorType, int[] sensorId, String sDt1, String sDt2,
					                     FloatArrayArrayHolder aafValues, LongArrayHolder aiStartTime, LongArrayHolder aiTimeStep,
					                     IntHolder TimeStep_mcm) throws ExpException
	{

		int oRet=0;
		boolean bCORBA_CallCompleted = false;
		int iNumRetry = 0;
		
		do 
		{
			try
			{
				if (iNumRetry>0) System.out.println("Retry #" + iNumRetry);
				oRet = getStationServiceOperations().GetSensoriData_Raw(oSource, sensorType, sensorId, sDt1, sDt2, aafValues, aiStartTime,
					                                                    aiTimeStep, TimeStep_mcm);
				bCORBA_CallCompleted = true;
				
			} catch (SystemException e) 
			{
				System.out.println("Chiamata al servente fallita. Attendo e riprovo ...");
				try
				{
					Thread.sleep(iRETRY_msDelay);
					iNumRetry++;
					
					// fondamentale riaffittare il servizio dopo un periodo di attesa
					getCORBAServices();
					
				} catch (InterruptedException e1)
				{
					e1.printStackTrace();
				} catch (Exception e2)
				{
					e2.printStackTrace();
				}
			}
		}while (!bCORBA_CallCompleted && iNumRetry<iRETRY_NumAttempt);
		
		if (iNumRetry==iRETRY_NumAttempt) throw new ExpException("Retry terminati");
		
		return oRet;
	}
	
	
	/**
	 * Returns the float array from the remote GetMap. The IntHolder arguments iDimX and iDimY go
	 * to the same call, so their contents come only from a completed attempt.
	 */
	static public float[] GetMap(DataSourceHandle oSource, float fLonLeft, float fLatBottom, float fLonRight, float fLatTop,
							    float pLatstep, float pLonStep, String pDtBegin, String pDtEnd, float pRadius,
								 IntHolder iDimX, IntHolder iDimY, int iSensorClass, String sRaggr) throws ExpException
	{
		float[] oRet=null;
		boolean bCORBA_CallCompleted = false;
		int iNumRetry = 0;
		
		do 
		{
			try
			{
				if (iNumRetry>0) System.out.println("Retry #" + iNumRetry);
				oRet = getStationServiceOperations().GetMap(oSource, fLonLeft, fLatBottom, fLonRight, fLatTop, pLatstep, pLonStep, pDtBegin, pDtEnd,
                                                            pRadius, iDimX, iDimY, iSensorClass, sRaggr);
				bCORBA_CallCompleted = true;
				
			} catch (SystemException e) 
			{
				System.out.println("Chiamata al servente fallita. Attendo e riprovo ...");
				try
				{
					Thread.sleep(iRETRY_msDelay);
					iNumRetry++;
					
					// fondamentale riaffittare il servizio dopo un periodo di attesa
					getCORBAServices();
					
				} catch (InterruptedException e1)
				{
					e1.printStackTrace();
				} catch (Exception e2)
				{
					e2.printStackTrace();
				}
			}
		}while (!bCORBA_CallCompleted && iNumRetry<iRETRY_NumAttempt);
		
		if (iNumRetry==iRETRY_NumAttempt) throw new ExpException("Retry terminati");
		
		return oRet;
	}

	
	
	
	/**
	 * Forwards to the remote GetMapEx_Filtered with the extra station count holders and
	 * fUndefValue, all passed unchanged in the same order.
	 */
	static public float[] GetMapEx_Filtered(DataSourceHandle oSource, float fLonLeft, float fLatBottom, float fLonRight,
			                                float fLatTop, float pLatstep, float pLonStep, String pDtBegin,
			                                String pDtEnd, float pRadius, IntHolder iDimX, IntHolder iDimY,
			                                IntHolder iNumValidStations, IntHolder iNumTotalStations, float fUndefValue,
			                                int iSensorClass, String sRaggr) throws ExpException
    {
		float[] oRet=null;
		boolean bCORBA_CallCompleted = false;
		int iNumRetry = 0;
		
		do 
		{
			try
			{
				if (iNumRetry>0) System.out.println("Retry #" + iNumRetry);
				oRet =	getStationServiceOperations().GetMapEx_Filtered(oSource, fLonLeft, fLatBottom, fLonRight, fLatTop,
																		pLatstep, pLonStep, pDtBegin, pDtEnd, pRadius, iDimX, iDimY,
																		iNumValidStations, iNumTotalStations, fUndefValue, iSensorClass, sRaggr);
				bCORBA_CallCompleted = true;
				
			} catch (SystemException e) 
			{
				System.out.println("Chiamata al servente fallita. Attendo e riprovo ...");
				try
				{
					Thread.sleep(iRETRY_msDelay);
					iNumRetry++;
					
					// fondamentale riaffittare il servizio dopo un periodo di attesa
					getCORBAServices();
					
				} catch (InterruptedException e1)
				{
					e1.printStackTrace();
				} catch (Exception e2)
				{
					e2.printStackTrace();
				}
			}
		}while (!bCORBA_CallCompleted && iNumRetry<iRETRY_NumAttempt);
		
		if (iNumRetry==iRETRY_NumAttempt) throw new ExpException("Retry terminati");
		
		return oRet;
    }
	
	/**
	 * Same as GetMapEx_Filtered but adds iTimetAT as the last remote argument.
	 */
	static public float[] GetMapEx_Filtered_AT(DataSourceHandle oSource, float fLonLeft, float fLatBottom, float fLonRight,
                                               float fLatTop, float pLatstep, float pLonStep, String pDtBegin,
                                               String pDtEnd, float pRadius, IntHolder iDimX, IntHolder iDimY,
                                               IntHolder iNumValidStations, IntHolder iNumTotalStations, float fUndefValue,
                                               int iSensorClass, String sRaggr, int iTimetAT) throws ExpException
    {
		float[] oRet=null;
		boolean bCORBA_CallCompleted = false;
		int iNumRetry = 0;
		
		do 
		{
			try
			{
				if (iNumRetry>0) System.out.println("Retry #" + iNumRetry);
				oRet =	getStationServiceOperations().GetMapEx_Filtered_AT(oSource, fLonLeft, fLatBottom, fLonRight, fLatTop,
																		   pLatstep, pLonStep, pDtBegin, pDtEnd, pRadius, iDimX, iDimY,
																		   iNumValidStations, iNumTotalStations, fUndefValue, iSensorClass,
																		   sRaggr, iTimetAT);
				bCORBA_CallCompleted = true;
				
			} catch (SystemException e) 
			{
				System.out.println("Chiamata al servente fallita. Attendo e riprovo ...");
				try
				{
					Thread.sleep(iRETRY_msDelay);
					iNumRetry++;
					
					// fondamentale riaffittare il servizio dopo un periodo di attesa
					getCORBAServices();
					
				} catch (InterruptedException e1)
				{
					e1.printStackTrace();
				} catch (Exception e2)
				{
					e2.printStackTrace();
				}
			}
		}while (!bCORBA_CallCompleted && iNumRetry<iRETRY_NumAttempt);
		
		if (iNumRetry==iRETRY_NumAttempt) throw new ExpException("Retry terminati");
		
		return oRet;
    }


	
	
	/**
	 * Same arguments as GetMapEx_Filtered, forwarded to the remote GetMapEx under the same retry
	 * scheme.
	 */
	static public float[] GetMapEx( DataSourceHandle oSource, float fLonLeft, float fLatBottom, float fLonRight, float fLatTop,
											 float pLatstep, float pLonStep, String pDtBegin, String pDtEnd, float pRadius,
											 IntHolder iDimX, IntHolder iDimY, IntHolder iNumValidStations, IntHolder iNumTotalStations, float fUndefValue,
											 int iSensorClass, String sRaggr ) throws ExpException
	{
		float[] oRet=null;
		boolean bCORBA_CallCompleted = false;
		int iNumRetry = 0;
		
		do 
		{
			try
			{
				if (iNumRetry>0) System.out.println("Retry #" + iNumRetry);
				oRet = getStationServiceOperations().GetMapEx(oSource, fLonLeft, fLatBottom, fLonRight, fLatTop,
		                                                      pLatstep, pLonStep, pDtBegin, pDtEnd, pRadius, iDimX, iDimY,
		                                                      iNumValidStations, iNumTotalStations, fUndefValue, iSensorClass, sRaggr);
				bCORBA_CallCompleted = true;
				
			} catch (SystemException e) 
			{
				System.out.println("Chiamata al servente fallita. Attendo e riprovo ...");
				try
				{
					Thread.sleep(iRETRY_msDelay);
					iNumRetry++;
					
					// fondamentale riaffittare il servizio dopo un periodo di attesa
					getCORBAServices();
					
				} catch (InterruptedException e1)
				{
					e1.printStackTrace();
				} catch (Exception e2)
				{
					e2.printStackTrace();
				}
			}
		}while (!bCORBA_CallCompleted && iNumRetry<iRETRY_NumAttempt);
		
		if (iNumRetry==iRETRY_NumAttempt) throw new ExpException("Retry terminati");
		
		return oRet;
	}
	
	
	
	/**
	 * Takes explicit longitude and latitude arrays with integer dimensions instead of a bounding
	 * box and steps, and passes them unchanged to the remote GetMapIrr.
	 */
	static public float[] GetMapIrr(DataSourceHandle oSource, float[] afLon, float[] afLat, int iDimX, int iDimY, String pDtBegin,
            String pDtEnd, float pRadius, int iSensorClass,	String sRaggr) throws ExpException
	{
		float[] oRet=null;
		boolean bCORBA_CallCompleted = false;
		int iNumRetry = 0;
		
		do 
		{
			try
			{
				if (iNumRetry>0) System.out.println("Retry #" + iNumRetry);
				oRet = getStationServiceOperations().GetMapIrr(oSource, afLon, afLat, iDimX, iDimY, pDtBegin,
													pDtEnd, pRadius, iSensorClass, sRaggr );
				bCORBA_CallCompleted = true;
				
			} catch (SystemException e) 
			{
				System.out.println("Chiamata al servente fallita. Attendo e riprovo ...");
				try
				{
					Thread.sleep(iRETRY_msDelay);
					iNumRetry++;
					
					// fondamentale riaffittare il servizio dopo un periodo di attesa
					getCORBAServices();
					
				} catch (InterruptedException e1)
				{
					e1.printStackTrace();
				} catch (Exception e2)
				{
					e2.printStackTrace();
				}
			}
		}while (!bCORBA_CallCompleted && iNumRetry<iRETRY_NumAttempt);
		
		if (iNumRetry==iRETRY_NumAttempt) throw new ExpException("Retry terminati");
		
		return oRet;
	}
	
	
	
	
	/**
	 * Extends GetMapIrr with fUndefValue and the two station count holders, forwarded in the
	 * remote method's own order.
	 */
	static public float[] GetMapIrrEx(DataSourceHandle oSource, float[] afLon, float[] afLat, int iDimX, int iDimY, String pDtBegin,
			                            String pDtEnd, float pRadius, int iSensorClass, String sRaggr, float fUndefValue,
			                            IntHolder iNumValidStations, IntHolder iNumTotalStations ) throws ExpException
	{
		float[] oRet=null;
		boolean bCORBA_CallCompleted = false;
		int iNumRetry = 0;
		
		do 
		{
			try
			{
				if (iNumRetry>0) System.out.println("Retry #" + iNumRetry);
				oRet = getStationServiceOperations().GetMapIrrEx(oSource, afLon, afLat, iDimX, iDimY, pDtBegin,
		                                                         pDtEnd, pRadius, iSensorClass, sRaggr, fUndefValue,
		                                                         iNumValidStations, iNumTotalStations);
				bCORBA_CallCompleted = true;
				
			} catch (SystemException e) 
			{
				System.out.println("Chiamata al servente fallita. Attendo e riprovo ...");
				try
				{
					Thread.sleep(iRETRY_msDelay);
					iNumRetry++;
					
					// fondamentale riaffittare il servizio dopo un periodo di attesa
					getCORBAServices();
					
				} catch (InterruptedException e1)
				{
					e1.printStackTrace();
				} catch (Exception e2)
				{
					e2.printStackTrace();
				}
			}
		}while (!bCORBA_CallCompleted && iNumRetry<iRETRY_NumAttempt);
		
		if (iNumRetry==iRETRY_NumAttempt) throw new ExpException("Retry terminati");
		
		return oRet;
	}

	
	
	/**
	 * oRet starts at 0 but is returned only after a completed call, because running out of retries
	 * throws instead.
	 */
	static public float GetNoDataValue() throws ExpException
	{
		float oRet=0;
		boolean bCORBA_CallCompleted = false;
		int iNumRetry = 0;
		
		do 
		{
			try
			{
				if (iNumRetry>0) System.out.println("Retry #" + iNumRetry);
				oRet = getStationServiceOperations().GetNoDataValue();
				bCORBA_CallCompleted = true;
			} catch (SystemException e) 
			{
				System.out.println("Chiamata al servente fallita. Attendo e riprovo ...");
				try
				{
					Thread.sleep(iRETRY_msDelay);
					iNumRetry++;
					
					// fondamentale riaffittare il servizio dopo un periodo di attesa
					getCORBAServices();
					
				} catch (InterruptedException e1)
				{
					e1.printStackTrace();
				} catch (Exception e2)
				{
					e2.printStackTrace();
				}
			}
		}while (!bCORBA_CallCompleted && iNumRetry<iRETRY_NumAttempt);
		
		if (iNumRetry==iRETRY_NumAttempt) throw new ExpException("Retry terminati");
		
		return oRet;
	}
	
	
	/**
	 * Asks the station service for its undefined value under the same retry scheme as
	 * GetNoDataValue.
	 */
	static public float GetUndefValue() throws ExpException
	{
		float oRet=0;
		
		boolean bCORBA_CallCompleted = false;
		int iNumRetry = 0;
		
		do 
		{
			try
			{
				if (iNumRetry>0) System.out.println("Retry #" + iNumRetry);
				oRet = getStationServiceOperations().GetUndefValue();
				bCORBA_CallCompleted = true;
				
			} catch (SystemException e) 
			{
				System.out.println("Chiamata al servente fallita. Attendo e riprovo ...");
				try
				{
					Thread.sleep(iRETRY_msDelay);
					iNumRetry++;
					
					// fondamentale riaffittare il servizio dopo un periodo di attesa
					getCORBAServices();
					
				} catch (InterruptedException e1)
				{
					e1.printStackTrace();
				} catch (Exception e2)
				{
					e2.printStackTrace();
				}
			}
		}while (!bCORBA_CallCompleted && iNumRetry<iRETRY_NumAttempt);
		
		if (iNumRetry==iRETRY_NumAttempt) throw new ExpException("Retry terminati");
		
		return oRet;
	}
	
}

/*
 * Wraps a remote station service found through the mediator, bound to one data source chosen by
 * name. A constructor gets the component for a connection string and checks that it implements the
 * station operations interface. It then opens the first data source whose name matches the
 * requested type, ignoring case, and keeps the returned handle. Every query method calls
 * checkConnection and passes the held handle plus its own arguments to the service. Some service
 * results become ExpException: an empty shape file name, an empty supplier list and nonzero status
 * codes; finalize closes the handle.
 */
package Experience.Lib.Suppliers.Data;

import Experience.Corba.ExpService.IExpService;
import Experience.Corba.Services.StationServiceNew.IStationServiceNewOperations;
import Experience.Corba.StructuresDefinition.DataSource;
import Experience.Corba.StructuresDefinition.DataSourceHandle;
import Experience.Corba.StructuresDefinition.FilterData;
import Experience.Corba.StructuresDefinition.LongArrayHolder;
import Experience.Corba.StructuresDefinition.SensorAnag;
import Experience.Corba.StructuresDefinition.StationAnag;
import Experience.Corba.StructuresDefinition.StationAnagEx;
import Experience.Corba.StructuresDefinition.StationAnagHolder;
import Experience.Corba.StructuresDefinition.SupplierAnag;
import Experience.Data.GeoRef.GeoWindow;
import Experience.Lib.API.CMediatore;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Services.StationService.SensorClass;

/*
 * 
 * Istanza fortemente accoppiata al servizio, usata per interrogare le stazioni
 * 
 */
public class StationAnagSupplier implements IStationAnagSupplier{

	/**
	 * Non-null once either constructor returns normally, since both throw otherwise; finalize sets
	 * it back to null, which is the state checkConnection rejects.
	 */
	private IStationServiceNewOperations m_oStationServiceNew = null;
	/**
	 * Handle returned by OpenDataSource for the matched data source; it is the first argument of
	 * every data call below.
	 */
	private DataSourceHandle m_oDataSourceHandle;
	
	
	/* Costruttore della classe
	 * 
	 * Imposta la connessione con il servizio di cui e' specificata la sIOR
	 * e provvede ad aprire la DataSource indicata 
	 */
	public StationAnagSupplier(String sDBType, String sIOR_FromCaller) throws ExpException{
		
		String sIOR = sIOR_FromCaller;
		
		//ottengo il riferimento alla connessione con il servizio
		IExpService oExpService = CMediatore.GetComponent(sIOR);
		// Any other component type ends construction with an exception, so no instance exists
		// without a service reference.
		if(oExpService instanceof IStationServiceNewOperations){			
			//registro la nuova interfaccia
			m_oStationServiceNew = (IStationServiceNewOperations) oExpService;
			
			boolean bDataSource = false;
			
			DataSource oSource[] = m_oStationServiceNew.GetAvailableDataSource();	//elenco delle DataSource
			
			//apro la DataSource selezionata
			for(DataSource oDs : oSource){
				// Matching ignores case, and the break means only the first match is opened even
				// if several data sources share the name.
				if(oDs.m_sNome.equalsIgnoreCase(sDBType)){
					m_oDataSourceHandle = m_oStationServiceNew.OpenDataSource(oDs);
					bDataSource = true;
					break;
				}
			}
			
			// Reached with false when the list is empty or no name matched, so a constructed
			// object always holds an opened handle.
			if(!bDataSource) throw new ExpException("DataSource non disponibile: " + sDBType);
			
		}
		else
			throw new ExpException("Impossibile ottenere il servizio: StationSupplierNew");
	}
	
	/* Costruttore della classe
	 * 
	 * Imposta la connessione con il servizio StationSupplierNew, la cui sIOR e' ottenuta dal mediatore,
	 * e provvede ad aprire la DataSource indicata 
	 */
	public StationAnagSupplier(String sDBType) throws ExpException{
		
		// Same steps as the other constructor, except that the connection string is looked up in
		// the mediator under the name StationSupplierNew.
		String sIOR = CMediatore.GetServiceConnectionString("StationSupplierNew");
		
		//ottengo il riferimento alla connessione con il servizio
		IExpService oExpService = CMediatore.GetComponent(sIOR);
		
		
		
		if(oExpService instanceof IStationServiceNewOperations){			
			
			//registro la nuova interfaccia
			m_oStationServiceNew = (IStationServiceNewOperations) oExpService;
			
			boolean bDataSource = false;
			
			DataSource oSource[] = m_oStationServiceNew.GetAvailableDataSource();	//elenco delle DataSource
			
			//apro la DataSource selezionata
			for(DataSource oDs : oSource){
				if(oDs.m_sNome.equalsIgnoreCase(sDBType)){
					m_oDataSourceHandle = m_oStationServiceNew.OpenDataSource(oDs);
					bDataSource = true;
					break;
				}
			}
			
			if(!bDataSource) throw new ExpException("DataSource non disponibile: " + sDBType);
			
		}
		else
			throw new ExpException("Impossibile ottenere il servizio: StationSupplierNew");
	}


	//Chiude la connessione alla DataSource
	protected void finalize() throws Throwable{
		
		// Runs only when the garbage collector finalizes the object, so the data source stays open
		// until then.
		m_oStationServiceNew.CloseDataSource(m_oDataSourceHandle);
		m_oDataSourceHandle = null;
		m_oStationServiceNew = null;
	}


	@Override
	public void FillStationAnag(StationAnag oDataStation) throws ExpException{
		// Every public method starts with this check, so a call after finalize throws ExpException
		// instead of failing on the null service.
		checkConnection();
		
		//eseguo il riempimento dell'oggetto
		oDataStation.m_sName = new String();
		oDataStation.m_sCity = new String();
		oDataStation.m_sCode = new String();
		oDataStation.m_sDistrict = new String();
		oDataStation.m_sNation = new String();
		oDataStation.m_sRegion = new String();

		//forzo l'input del parametro (cosi da poterlo modificare)
		StationAnagHolder oDataHolder = new StationAnagHolder(oDataStation);
		
		m_oStationServiceNew.FillDataStation(m_oDataSourceHandle, oDataHolder);
		
		
		//riporto i dati sull'oggetto passato dal chiamante
		oDataStation.m_fLat = oDataHolder.value.m_fLat;
		oDataStation.m_fLon = oDataHolder.value.m_fLon;
		oDataStation.m_iAltitude = oDataHolder.value.m_iAltitude;
		oDataStation.m_iStationId = oDataHolder.value.m_iStationId;
		oDataStation.m_sCity = oDataHolder.value.m_sCity;
		oDataStation.m_sCode = oDataHolder.value.m_sCode;
		oDataStation.m_sDistrict = oDataHolder.value.m_sDistrict;
		oDataStation.m_sName = oDataHolder.value.m_sName;
		oDataStation.m_sNation = oDataHolder.value.m_sNation;
		oDataStation.m_sRegion = oDataHolder.value.m_sRegion ;
	}

	@Override
	public void FillStationAnagByName(StationAnag oDataStation)
			throws ExpException {
		
		// Unlike FillStationAnag, m_sName is not reset here, so the name the caller set is what
		// goes to the service.
		checkConnection();
		
		//eseguo il riempimento dell'oggetto
		oDataStation.m_sCity = new String();
		oDataStation.m_sCode = new String();
		oDataStation.m_sDistrict = new String();
		oDataStation.m_sNation = new String();
		oDataStation.m_sRegion = new String();

		//forzo l'input del parametro (cosi da poterlo modificare)
		StationAnagHolder oDataHolder = new StationAnagHolder(oDataStation);
		
		m_oStationServiceNew.FillDataStationByName(m_oDataSourceHandle, oDataHolder);
		
		
		//riporto i dati sull'oggetto passato dal chiamante
		oDataStation.m_fLat = oDataHolder.value.m_fLat;
		oDataStation.m_fLon = oDataHolder.value.m_fLon;
		oDataStation.m_iAltitude = oDataHolder.value.m_iAltitude;
		oDataStation.m_iStationId = oDataHolder.value.m_iStationId;
		oDataStation.m_sCity = oDataHolder.value.m_sCity;
		oDataStation.m_sCode = oDataHolder.value.m_sCode;
		oDataStation.m_sDistrict = oDataHolder.value.m_sDistrict;
		oDataStation.m_sName = oDataHolder.value.m_sName;
		oDataStation.m_sNation = oDataHolder.value.m_sNation;
		oDataStation.m_sRegion = oDataHolder.value.m_sRegion;
	}

	@Override
	public SensorAnag[][] GetSensorList(int[] iStationId) throws ExpException {
		
		checkConnection();
		
		// The result is returned exactly as the service gives it, with no check on its size or
		// contents.
		SensorAnag[][] aoRet = m_oStationServiceNew.GetSensorList(m_oDataSourceHandle, iStationId);
		
		return aoRet;
	}
	
	private void checkConnection() throws ExpException{
		// Only a null service reference is detected; the data source handle is not checked.
		if(m_oStationServiceNew == null) throw new ExpException("Impossibile connettersi al servente dei sensori");
	}

	@Override
	public StationAnag[] GetStations(GeoWindow oWin, SensorClass eClass, String sRaggr)
			throws ExpException {
		checkConnection();
		
		StationAnag[] aoRet;
		
		// Window corners go in the order left longitude, bottom latitude, right longitude, top
		// latitude, with an empty supplier array and a one-element class array;
		// SensorClass.UNKNOWN is not handled separately here, so its code is passed as any other.
		aoRet = m_oStationServiceNew.GetStationsByGeoWin(m_oDataSourceHandle, oWin.getLongitudeLeft(), oWin.getLatitudeBottom(), oWin.getLongitudeRight(), oWin.getLatitudeTop(), new int[0], new int[]{eClass.getSensorClass()}, sRaggr);
		
		return aoRet;
	}
	
	@Override
	public StationAnag[] GetStations(GeoWindow oWin, int[] iSuppliers, int[] iSensorClass, String sRaggr)
			throws ExpException {
		checkConnection();
		
		StationAnag[] aoRet;
		
		// Same call as the SensorClass overload, but the caller's supplier and class arrays are
		// passed unchanged.
		aoRet = m_oStationServiceNew.GetStationsByGeoWin(m_oDataSourceHandle, oWin.getLongitudeLeft(), oWin.getLatitudeBottom(), oWin.getLongitudeRight(), oWin.getLatitudeTop(), iSuppliers, iSensorClass, sRaggr);
		
		return aoRet;
	}
	

	@Override
	public StationAnag[] GetStations(SensorClass eClass, String sRaggr)
			throws ExpException {
		
		checkConnection();
		
		StationAnag[] aoRet;
		
		// UNKNOWN sends an empty class array; any other class sends one element holding its code.
		if(eClass != SensorClass.UNKNOWN)
			aoRet = m_oStationServiceNew.GetStations(m_oDataSourceHandle, new int[0], new int[]{eClass.getSensorClass()}, sRaggr);
		else
			aoRet =m_oStationServiceNew.GetStations(m_oDataSourceHandle, new int[0], new int[0], sRaggr);
		
		return aoRet;
	}

	@Override
	public StationAnagEx[] GetStationsEx(GeoWindow oWin, SensorClass eClass, String sRaggr) throws ExpException {
		
		checkConnection();
		
		StationAnagEx[] aoRet;
		
		// Extended form of the window query; as in GetStations, UNKNOWN is not treated separately.
		aoRet = m_oStationServiceNew.GetStationsByGeoWinEx(m_oDataSourceHandle, oWin.getLongitudeLeft(), oWin.getLatitudeBottom(), oWin.getLongitudeRight(), oWin.getLatitudeTop(), new int[0], new int[]{eClass.getSensorClass()}, sRaggr);
		
		return aoRet;
	}
	
	@Override
	public StationAnagEx[] GetStationsEx(GeoWindow oWin, int[] iSuppliers, int[] iSensorClass, String sRaggr)
			throws ExpException {
		
		checkConnection();
		
		StationAnagEx[] aoRet;
		
		aoRet = m_oStationServiceNew.GetStationsByGeoWinEx(m_oDataSourceHandle, oWin.getLongitudeLeft(), oWin.getLatitudeBottom(), oWin.getLongitudeRight(), oWin.getLatitudeTop(), iSuppliers, iSensorClass, sRaggr);
		
		return aoRet;
	}
	
	@Override
	public StationAnagEx[] GetStationsEx(int aiStationSupplier[], int aiSensorClass[], String sRaggr)
			throws ExpException {
		
		checkConnection();
		
		StationAnagEx[] aoRet;
		
		// Arrays and grouping string pass straight through; the result is not checked.
		aoRet = m_oStationServiceNew.GetStationsEx(m_oDataSourceHandle, aiStationSupplier, aiSensorClass, sRaggr);
		
		return aoRet;
	}

	@Override
	public StationAnagEx[] GetStationsEx(SensorClass eClass, String sRaggr) throws ExpException {
		
		checkConnection();
		
		StationAnagEx[] aoRet;
		
		// Same UNKNOWN rule as GetStations(SensorClass, String): empty class array for UNKNOWN,
		// one-element array otherwise.
		if(eClass != SensorClass.UNKNOWN)
			aoRet = m_oStationServiceNew.GetStationsEx(m_oDataSourceHandle, new int[0], new int[]{eClass.getSensorClass()}, sRaggr);
		else
			aoRet =m_oStationServiceNew.GetStationsEx(m_oDataSourceHandle, new int[0], new int[0], sRaggr);
		
		return aoRet;
	}

	@Override
	public String GetStationShapeFile(String sShareSubDir, int[] sensorClasses, String sRaggr) throws ExpException {
		
		checkConnection();
		
		// The supplier array is always empty here; only the class codes narrow the request.
		String sShapeFileName = m_oStationServiceNew.GetStationShapeFile(m_oDataSourceHandle, sShareSubDir, new int[0], sensorClasses, sRaggr);
		// An empty name is the failure signal, so a normal return always has at least one
		// character.
		if(sShapeFileName.length() == 0)
			throw new ExpException("Impossibile ottenere lo shape file delle stazioni");
		
		return sShapeFileName;
	}
	
	@Override
	public SupplierAnag[] GetSupplierList() throws ExpException{
		checkConnection();
		
		SupplierAnag[] oaSuppliers;
		
		oaSuppliers = m_oStationServiceNew.GetSupplierList(m_oDataSourceHandle);
		// An empty supplier list is treated as an error, so a normal return always has at least
		// one element.
		if(oaSuppliers.length > 0)
			return oaSuppliers;
		else throw new ExpException("[GetSupplierList] : Problemi interni");
			
	}

	@Override
	public int GetOriginalSensorID(int[] aiID,
			LongArrayHolder oIDatabase, LongArrayHolder oIOrigID) throws ExpException {
		checkConnection();
		
		// The service fills both holders; any nonzero status becomes an exception, so a normal
		// return is always 0.
		int iRet = m_oStationServiceNew.GetOriginalSensorID(m_oDataSourceHandle, aiID, oIDatabase, oIOrigID);
		
		if(iRet != 0) throw new ExpException("ID sensori non validi!!!");
		
		return iRet;
	}

	@Override
	public int GetOriginalStationID(int[] aiID,
			LongArrayHolder oIDatabase, LongArrayHolder oIOrigID) throws ExpException {
		checkConnection();
		
		// Same status rule as GetOriginalSensorID: nonzero throws, so the returned value on
		// success is 0.
		int iRet = m_oStationServiceNew.GetOriginalStationID(m_oDataSourceHandle, aiID, oIDatabase, oIOrigID);
		
		if(iRet != 0) throw new ExpException("ID Stazioni non validi!!!");
		
		return iRet;
	}

	

	@Override
	public StationAnagEx[] GetStationsEx(int[] aiStationSupplier,int[] aiSensorClass, String raggr, FilterData[] Filters)
			throws ExpException {
		
		checkConnection();
		
		// Filters go to the GetStationsEx2 service call; the result is returned unchecked.
		return m_oStationServiceNew.GetStationsEx2(m_oDataSourceHandle, aiStationSupplier, aiSensorClass, raggr, Filters);
	}

	@Override
	public int GetMergedSensorID(int[] dbIDs, int[] sensorId,LongArrayHolder sensorsMergedId) throws ExpException {
		
		checkConnection();
		
		// The status code goes back to the caller unchecked, unlike the GetOriginal methods, so
		// the caller must test it.
		return m_oStationServiceNew.GetMergedSensorID(m_oDataSourceHandle, dbIDs, sensorId, sensorsMergedId);
	}

	@Override
	public int GetMergedStationID(int[] dbIDs,int[] stationId, LongArrayHolder stationMergedId) throws ExpException {
		
		checkConnection();
		
		// Same as GetMergedSensorID: the holder is filled by the service and the status is
		// returned as is.
		return m_oStationServiceNew.GetMergedStationID(m_oDataSourceHandle, dbIDs, stationId, stationMergedId);
	}
	
	public int GetServiceStartTime() throws ExpException{
    	
		checkConnection();
		
    	// The only call that does not use the data source handle.
    	return m_oStationServiceNew.GetServiceStartTime();
    }
	
	public int InsertNewUnknownSensor(float fLon, float fLat,int iAltitude,String sStationName,String sMunicipality,String sDistrict,String sRegion,String sCountry,String sSensorDescr,String sMeasureUnit,String sTAG,String sRaggrup) throws ExpException{
		
		checkConnection();
		
		int iRetVal = m_oStationServiceNew.InsertNewUnknownSensor(m_oDataSourceHandle, fLon, fLat, iAltitude, sStationName, sMunicipality, sDistrict, sRegion, sCountry, sSensorDescr, sMeasureUnit, sTAG, sRaggrup);
		
		// A nonzero code is put into the message, for example 3 gives "Errore : 3"; on success the
		// method always returns 0.
		if(iRetVal != 0) throw new ExpException("Errore : " + iRetVal);
			
		return iRetVal;
	}

}

/*
 * Merges two station databases, CF and DROPS4 (also called Rupa), behind one API by delegating to
 * one StationLibDrops4 per database and translating identifiers. Most methods take merged station
 * or sensor IDs, split them through the two MergedID maps into a database number plus original ID,
 * group the requests per database, and turn the results back into merged IDs in the caller's
 * order. Stations and sensors that are the same object in both databases are read once from a
 * SQLite identity database during construction. These pairs decide which anagraphic record is kept
 * and how twin data series are combined; after construction no method changes them.
 */
package Experience.NativeInterfaces.StationLibMerged;

import Experience.Corba.Services.StationServiceDrops4.IStationServiceDrops4Operations;
import Experience.Corba.StructuresDefinition.DatabaseStationService;
import Experience.Corba.StructuresDefinition.FilterData;
import Experience.Corba.StructuresDefinition.FloatArrayArrayHolder;
import Experience.Corba.StructuresDefinition.LongArrayHolder;
import Experience.Corba.StructuresDefinition.SensorAnag;
import Experience.Corba.StructuresDefinition.StationAnag;
import Experience.Corba.StructuresDefinition.StationAnagEx;
import Experience.Corba.StructuresDefinition.StationAnagHolder;
import Experience.Corba.StructuresDefinition.SupplierAnag;
import Experience.Data.ExpDate;
import Experience.Lib.API.CMediatore;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Services.StationService.SensorClass;
import Experience.Lib.Util.GeneralAttributes;
import Experience.NativeInterfaces.Interpolator.Interpolator_Thiessen_IQD;
import Experience.NativeInterfaces.StationLibDrops4.StationLibDrops4;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.AbstractList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Vector;

import org.omg.CORBA.IntHolder;

public class StationLibMerged_NoCorba	{
	/**
	 * Identity record for one station: the ID of the same station in the other database, and which
	 * database (0 for CF, 1 for Rupa, as set in ConnectToIdentityDB) holds its valid anagraphic
	 * data. The same index is stored in both directions, so both members of a pair agree on where
	 * the valid record lives.
	 */
	class MatchingStation_Data	{
		public int m_iID; 	// ID della stessa stazione nell'altro database
		public int m_iIdxAnag; // Indice del database dove c'e' l'anagrafica per quella stazione

		public MatchingStation_Data(int iID, int iIdxAnag)	{
			m_iID = iID;
			m_iIdxAnag = iIdxAnag;
		}
	}
	
	/**
	 * Translates between merged station IDs and (database number, original ID). Every lookup table
	 * below treats database 1 as CF and 2 as DROPS4.
	 */
	private MergedID m_mapStations; 
	/**
	 * Same translation for sensor IDs, applied to every sensor ID that enters or leaves this
	 * class.
	 */
	private MergedID m_mapSensors; 

	/**
	 * Marker for missing values. It is below NODATA, so the "> NODATA" tests used when merging
	 * series treat it as missing too.
	 */
	private static final float		UNDEF						= -9999.0f;
	/**
	 * Marker for gaps. Every merge below keeps a sample only when it is strictly greater than
	 * this, so both NODATA and UNDEF fall through to the twin series.
	 */
	private static final float		NODATA						= -9998.0f;
	
	/**
	 * Unboxes a list of Integer into an int array in list order. A null element would throw
	 * NullPointerException on unboxing, so callers add only real IDs.
	 */
	private int[] _getIntArray(AbstractList<Integer> vector)	{
		int[] aRet = new int[vector.size()];
		Integer[] arrElements = vector.toArray(new Integer[0]);
		for (int i = 0 ; i < arrElements.length; i++)
			aRet[i] = arrElements[i];
		
		return aRet;
	}
	/**
	 * Float counterpart of _getIntArray, with the same order and null rule.
	 */
	private float[] _getFloatArray(AbstractList<Float> vector)	{
		float[] aRet = new float[vector.size()];
		Float[] arrElements = vector.toArray(new Float[0]);
		for (int i = 0 ; i < arrElements.length; i++)
			aRet[i] = arrElements[i];
		
		return aRet;
	}	
	
    /*
     * Carica dal database Identity le corrispondenze tra stazioni e sensori dei database CFC e Rupa.
     * Gli ID dei sensori fisici vengono sostituiti con quelli mascherati presenti nelle anagrafiche.
     */
    private void ConnectToIdentityDB()	throws ExpException
    {
    	try	{
	        // Reads every station of both databases restricted to sensor class 2, only to learn
	        // the full IDs of their class-2 sensors. These calls need both library objects, so the
	        // constructor must create them before calling this method.
	        StationAnagEx[] aStatAnagCF = m_oStationLibDrops4_CF.GetAllStationsEx2( new int[0], new int[] {2}, "", new FilterData[0] );
	        StationAnagEx[] aStatAnagDROPS4 = m_oStationLibDrops4_RUPA.GetAllStationsEx2( new int[0], new int[] {2}, "", new FilterData[0] );

			// Caricamento mappa sensori fisici - mascheramenti
	    	HashMap<Integer, Integer> mapPhys2ModCF = new HashMap<Integer, Integer>(25000);
	    	HashMap<Integer, Integer> mapPhys2ModDROPS4 = new HashMap<Integer, Integer>(25000);
	        // Maps an ID with its top four bits cleared to the full ID as it appears in the
	        // anagraphic data. Example: a sensor listed as 0x10000123 is stored under key 0x123,
	        // so an identity row for 0x123 is rewritten to 0x10000123. Sensors whose top four bits
	        // are all zero are not stored and keep their ID.
	        for (StationAnagEx aStationAnag : aStatAnagCF)
	        	for (SensorAnag aSensAnag : aStationAnag.m_arrSensorsAnag)
	        		if	((aSensAnag.m_iClass == 2) &&
	        			 ((aSensAnag.m_iStationId & 0xf0000000) != 0))
	        		{
	        			mapPhys2ModCF.put(aSensAnag.m_iStationId & ~0xf0000000,aSensAnag.m_iStationId);
	        		}

	        // Same pass for the DROPS4 stations. It uses a separate map because IDs of the two
	        // databases are unrelated.
	        for (StationAnagEx aStationAnag : aStatAnagDROPS4)
	        	for (SensorAnag aSensAnag : aStationAnag.m_arrSensorsAnag)
	        		if	((aSensAnag.m_iClass == 2) &&
	        			 ((aSensAnag.m_iStationId & 0xf0000000) != 0))
	        		{
	        			mapPhys2ModDROPS4.put(aSensAnag.m_iStationId & ~0xf0000000,aSensAnag.m_iStationId);
	        		}

	        // load the sqlite-JDBC driver using the current class loader
			Class.forName("org.sqlite.JDBC");
	
			// create a database connection
			String sString = "jdbc:sqlite:"+m_Settings.getStringProperty("DBIdentity");
	
			// The path comes from the DBIdentity setting, so the configuration file must be read
			// before this method runs.
			m_connection = DriverManager.getConnection(sString);
			Statement stat = m_connection.createStatement();
	
			// Creating both tables when they are absent lets an empty identity database load with
			// no pairs. The two databases are then merged with no twins.
			stat.executeUpdate( "CREATE TABLE IF NOT EXISTS Stazioni (IDCFC INTEGER NOT NULL,IDRupa INTEGER NOT NULL,FromCFC INTEGER NOT NULL,PRIMARY KEY(IDCFC,IDRupa) )");
			stat.executeUpdate( "CREATE TABLE IF NOT EXISTS Sensori  (IDCFC INTEGER NOT NULL,IDRupa INTEGER NOT NULL,MostRecentObserv INTEGER NOT NULL DEFAULT 0,PRIMARY KEY(IDCFC,IDRupa))" );
		
			int k=0;
			System.err.println("reading stations...");
			// Columns are read by position: CFC ID, Rupa ID, then a flag. A change in column order
			// would break this loop.
			ResultSet rs = stat.executeQuery( "SELECT * FROM Stazioni" );
			while ( rs.next() ) 
			{
				int IDStationCFC	= rs.getInt( 1 );
				int IDStationRupa	= rs.getInt( 2 );
				// Indice del database ove possibile ottenere un'anagrafica valida per la stazione
				int idxAnagr		= rs.getInt( 3 ) != 0 ? 0 :1;  
				// Each row is stored in both directions so lookups work from either database. If a
				// station ID appears in more than one row, the last row read wins.
				m_mapIDCFC2RupaStations.put(IDStationCFC,new MatchingStation_Data(IDStationRupa,idxAnagr));
				m_mapIDRupa2CFCStations.put(IDStationRupa,new MatchingStation_Data(IDStationCFC,idxAnagr));
				
			}
			rs.close();

			System.err.println("reading sensors...");
			rs = stat.executeQuery( "SELECT * FROM Sensori" );
			while ( rs.next() ) 
			{
				int IDSensorCFC			= rs.getInt( 1 );
				int IDSensorRupa		= rs.getInt( 2 );
				// A non-zero value makes GetSensorData_Raw_AT choose the pair's series by most
				// recent observation; zero makes it choose by number of valid samples.
				boolean bMostRecentObserv	= rs.getInt( 3 ) == 0 ? false : true;
				
				
				// Rewrites raw IDs to the full ones collected above, so the keys match the sensor
				// IDs that the libraries return and that MergedID translates.
				if	(mapPhys2ModCF.containsKey(IDSensorCFC))
					IDSensorCFC = mapPhys2ModCF.get(IDSensorCFC);
				if	(mapPhys2ModDROPS4.containsKey(IDSensorRupa))
					IDSensorRupa = mapPhys2ModDROPS4.get(IDSensorRupa);
				
				
				// As with stations, pairs are stored in both directions and a repeated ID keeps
				// the last row.
				m_mapIDCFC2RupaSensors.put(IDSensorCFC, new SensorAttr(IDSensorRupa,bMostRecentObserv));
				m_mapIDRupa2CFCSensors.put(IDSensorRupa, new SensorAttr(IDSensorCFC,bMostRecentObserv));
				
			}
			
			rs.close();
			System.err.println("reading sensors is over");
			m_connection.close();
    	}
		catch	(ClassNotFoundException e)	{ e.printStackTrace(); throw new ExpException(e.toString());}
		catch	(SQLException e)			{ e.printStackTrace(); throw new ExpException(e.toString());}		
		finally	{
			// Both SQL and driver-loading failures reach the caller as ExpException, and the
			// connection is closed on every exit path.
			if	(m_connection != null)
				try	{ m_connection.close(); } catch (SQLException e) { e.printStackTrace(); }
		}
    }

    
    /**
     * Keyed by CFC station ID; this is entry 0 of m_mapIdentityStations.
     */
    private HashMap<Integer,MatchingStation_Data> m_mapIDCFC2RupaStations = new HashMap<Integer,MatchingStation_Data>(25000);
    private HashMap<Integer,MatchingStation_Data> m_mapIDRupa2CFCStations = new HashMap<Integer,MatchingStation_Data>(25000);
    /**
     * Indexed by database number minus one (0 CF, 1 Rupa), so an ID from database d is looked up
     * in entry d-1 and its twin lives in database 3-d. Instance initializers run in textual order,
     * so this array must stay after the two maps it holds.
     */
    private HashMap<Integer,MatchingStation_Data>[] m_mapIdentityStations = new HashMap[]{m_mapIDCFC2RupaStations,m_mapIDRupa2CFCStations};
    private HashMap<Integer,SensorAttr> m_mapIDCFC2RupaSensors = new HashMap<Integer,SensorAttr>(25000);
    private HashMap<Integer,SensorAttr> m_mapIDRupa2CFCSensors = new HashMap<Integer,SensorAttr>(25000);
    /**
     * Same layout for sensors, indexed by database number minus one. It likewise must follow the
     * maps it refers to.
     */
    private HashMap<Integer,SensorAttr>[] m_mapIdentitySensors = new HashMap[]{m_mapIDCFC2RupaSensors,m_mapIDRupa2CFCSensors};
    private Connection m_connection;
    /**
     * Holds only the DBIdentity property, which the constructor registers and reads.
     */
    private	GeneralAttributes m_Settings = new GeneralAttributes();
    static	{try {	CMediatore.init();} catch (ExpException e1) {e1.printStackTrace();}}
	/**
	 * One library per source database. Indices 0 and 1 in the local library arrays below follow
	 * the same CF-then-DROPS4 order.
	 */
	private StationLibDrops4 m_oStationLibDrops4_CF=null;
	private StationLibDrops4 m_oStationLibDrops4_RUPA=null;
	
	
	/**
	 * The order of steps matters. The two libraries are created before ConnectToIdentityDB queries
	 * them, and the configuration is read before that method opens the identity database.
	 */
	public	StationLibMerged_NoCorba(
		IStationServiceDrops4Operations oServant, 
		MergedID mapStations, 
		MergedID mapSensors) throws ExpException
	{
		m_mapStations = mapStations;
		m_mapSensors = mapSensors;

    	m_oStationLibDrops4_CF=new StationLibDrops4(StationLibDrops4.Database.CF);
    	m_oStationLibDrops4_RUPA=new StationLibDrops4(StationLibDrops4.Database.DROPS4);
		
		// carico la configurazione
		m_Settings.addStringProperty("DBIdentity");
		
		// The ConfigFile system property overrides a fixed default path.
		String sConfFile = System.getProperty("ConfigFile");
		if (sConfFile == null)
			m_Settings.readFile("/usr/local/bin/Experience/etc/expSensMerged.conf");
		else
			m_Settings.readFile(sConfFile);
		
		// Any failure while loading the identity maps propagates, and the object is not created.
		ConnectToIdentityDB();
		
	}
	

	/**
	 *  ritorna il valore da associare a dati non compresi nel dominio (e.g. dati mancanti 
	 *  ma sempre misure)
	 */
	public float GetUndef()		{ return UNDEF; }
	
	/**
	 *  ritorna il valore da associare ai 'buchi' (e.g. corrispondenze mancanti su griglie 
	 *  regolari)
	 */
	public float GetNoData()	{ return NODATA; }
	
	/**
	 * Ritorna il tempo (seconds from 1-1-70) dell'ultima volta che e' stata modificata l'anagrafica delle stazioni/sensori.
	 */
	public int	GetAnagraficaLastModificationTime()
	{
		// The merged anagraphic data counts as changed when either database changed, so the later
		// of the two times is returned.
		int iTimeCF		 = m_oStationLibDrops4_CF.GetAnagraficaLastModificationTime();
		int iTimeDROPS   = m_oStationLibDrops4_RUPA.GetAnagraficaLastModificationTime();
		return Math.max(iTimeCF,iTimeDROPS);
	}
	
	
	/**
	* Questo metodo consente di caricare l'anagrafica di una stazione da uno dei database supportati (Rupa/CFC). Il codice
	* della stazione e' ottenuto dal campo oStation.
	*
	* @param oStation 	struttura di tipo StationAnag in cui memorizzare l'anagrafica della stazione a partire
	*					dal codice contenuto nella stessa struttura.
	*/
	public void  FillStationAnag( StationAnagHolder oStation )	throws ExpException
	{
		//	detraggo il codice del database e l'ID vero della stazione
		IntHolder oiDatabase	= new IntHolder();
		IntHolder oiID			= new IntHolder();
		// Splits the caller's merged ID into a database number and an original ID.
		m_mapStations.GetOriginalID(oStation.value.m_iStationId, oiDatabase, oiID);
		
		// Indexed directly by database number, so slot 0 is null; only 1 (CF) and 2 (DROPS4) are
		// usable.
		StationLibDrops4[] aoStationLib = new StationLibDrops4[] {null,
			m_oStationLibDrops4_CF,
			m_oStationLibDrops4_RUPA};
				
		// Fill della struttura
		oStation.value.m_iStationId = oiID.value;
		// The library looks the station up by its original ID. The ID is swapped in before the
		// call and merged again afterwards, so the caller gets a merged ID back.
		aoStationLib[oiDatabase.value].FillStationAnag(oStation.value);
		
		// Fix del codice nella struttura d'uscita
		oStation.value.m_iStationId = m_mapStations.GetMergedID(oiDatabase.value,oStation.value.m_iStationId);
	}
	/**
	* Cerca la stazione per nome in entrambi i database e ritorna quella con l'anagrafica valida.
	*/
	public void  FillStationAnagByName( StationAnagHolder oStation ) throws ExpException
	{
		// Each database gets its own template holding only the name. A fill on one therefore does
		// not alter the other, and the caller's object is untouched until a result is picked.
		StationAnagHolder oStationCF		= new StationAnagHolder(new StationAnag(oStation.value.m_sName, "", "", "", "", "",0.0f,0.0f,0,0));
		StationAnagHolder oStationRUPA		= new StationAnagHolder(new StationAnag(oStation.value.m_sName, "", "", "", "", "",0.0f,0.0f,0,0));
		
		// Fill della struttura
		try	{
			// A lookup failure only removes that database from the choice. The method fails only
			// when neither database yields a station.
			m_oStationLibDrops4_CF.FillStationAnagByName(oStationCF.value);
		}
		catch ( ExpException e) {oStationCF=null;}
		
		try	{
			m_oStationLibDrops4_RUPA.FillStationAnagByName(oStationRUPA.value);
		}
		catch ( ExpException e) {oStationRUPA=null;}
			
		
		// Priority order: DROPS4 when its identity record says DROPS4 holds the valid data; then
		// CF when its record says CF; then whichever was found, DROPS4 first. Every branch treats
		// a station ID of 0 as not found. Example: a name found in both databases with idxAnag 0
		// skips the first branch and returns the CF record.
		MatchingStation_Data identRel;
		
		//Mi aspetto la stazione solo sul DROPS4
		if	(oStationRUPA !=null &&
			(identRel=m_mapIdentityStations[1].get(oStationRUPA.value.m_iStationId))!=null &&
			identRel.m_iIdxAnag==1 &&
			oStationRUPA.value.m_iStationId!=0)
		{
			// The caller's holder now refers to this database's object, and its ID is then
			// converted to a merged ID.
			oStation.value=oStationRUPA.value;
			oStation.value.m_iStationId=m_mapStations.GetMergedID(DatabaseStationService.DROPS4.value(),oStation.value.m_iStationId);
			return;
		}
		
		//Mi aspetto la stazione solo sul CFC
		else if	(oStationCF !=null &&
				(identRel=m_mapIdentityStations[0].get(oStationCF.value.m_iStationId))!=null &&
				identRel.m_iIdxAnag==0 && 
				oStationCF.value.m_iStationId!=0)
		{
			oStation.value=oStationCF.value;
			oStation.value.m_iStationId=m_mapStations.GetMergedID(DatabaseStationService.CF.value(),oStation.value.m_iStationId);
			return;
		}
			
		// Non so dove mi aspetto la stazione, comincio da quella del DROPS4	
		else if (oStationRUPA !=null &&
				oStationRUPA.value.m_iStationId!=0)
		{
			oStation.value=oStationRUPA.value;
			oStation.value.m_iStationId=m_mapStations.GetMergedID(DatabaseStationService.DROPS4.value(),oStation.value.m_iStationId);
			return;
		}
		else if (oStationCF !=null &&
				oStationCF.value.m_iStationId!=0)
		{
			oStation.value=oStationCF.value;
			oStation.value.m_iStationId=m_mapStations.GetMergedID(DatabaseStationService.CF.value(),oStation.value.m_iStationId);
			return;
		}
		else
			throw new ExpException("Non riesco a trovare la stazione in nessun DBBBB");			
	}
	
				
	/**************************************************************************************************************************************************
	Il metodo seguente permette di ottenere i dati anagrafici dei sensori associati alle stazioni indicate dall'array input iStationId.
	Non c'e' bisogno di indicare il database, l'informazione sulla sorgente dati e' disponibile via identificatore.
	**************************************************************************************************************************************************/
	public SensorAnag  [][] 	GetSensorList( int [] iStationId ) throws ExpException
	{
		IntHolder oiID 				= new IntHolder();
		IntHolder oiDatabase 		= new IntHolder();
		
		// Per-database lists of original IDs (0 CF, 1 DROPS4). avctIdx holds each one's position
		// in the input array, in the same order, so the results can be put back.
		Vector<Integer>[] avctStations 		= new Vector[] {new Vector<Integer>(),new Vector<Integer>()};
		Vector<Integer>[] avctIdx 			= new Vector[] {new Vector<Integer>(),new Vector<Integer>()};
		
		for (int j=0;j<iStationId.length;j++)	{
			m_mapStations.GetOriginalID(iStationId[j], oiDatabase, oiID);
			// Database number minus one selects the list. A database number other than 1 or 2
			// throws ArrayIndexOutOfBoundsException.
			avctStations[oiDatabase.value-1].add(oiID.value);
			avctIdx[oiDatabase.value-1].add(j);
		}
		
		final int[] aiStationsCF	= _getIntArray(avctStations[0]);
		final int[] aiStationsDROPS4	= _getIntArray(avctStations[1]);
		
		// Both libraries are called even when a list is empty. The placement loops below rely on
		// results coming back one row per requested station, in request order.
		SensorAnag  [][] oRetCF 		= m_oStationLibDrops4_CF.GetSensors(aiStationsCF);
		SensorAnag  [][] oRetDROPS4 	= m_oStationLibDrops4_RUPA.GetSensors(aiStationsDROPS4);
	
		int iNumStations 				= iStationId.length;
		// Each input ID went into exactly one list, so each input position is filled by exactly
		// one of the two loops below.
		final SensorAnag  [][] oRet	= new SensorAnag[iNumStations][];
		
		// Popolamento in base ai risultati del database di partenza
		for (int iStations=0;iStations<oRetCF.length;iStations++)	{
			// Sensor IDs are rewritten in place to merged IDs of the database that returned them.
			for	(int iSens=0;iSens<oRetCF[iStations].length;iSens++)
				oRetCF[iStations][iSens].m_iStationId = m_mapSensors.GetMergedID(DatabaseStationService.CF.value(), oRetCF[iStations][iSens].m_iStationId);
		
			// avctIdx maps the i-th CF result back to its input position. Example: inputs [DROPS4
			// s1, CF s2, CF s3] give CF positions [1, 2], so CF result 0 goes to oRet[1].
			oRet[avctIdx[0].get(iStations)] = oRetCF[iStations];
		}
		
		for (int iStations=0;iStations<oRetDROPS4.length;iStations++)	{
			for	(int iSens=0;iSens<oRetDROPS4[iStations].length;iSens++)
				oRetDROPS4[iStations][iSens].m_iStationId = m_mapSensors.GetMergedID(DatabaseStationService.DROPS4.value(), oRetDROPS4[iStations][iSens].m_iStationId);
			
			oRet[avctIdx[1].get(iStations)] = oRetDROPS4[iStations];
		}
	
		return oRet;
	}
	

	/**************************************************************************************************************************************************
		Il metodo seguente ritorna l'elenco degli identificatori, dei dati e metadati anagrafici delle stazioni dei due database 
		(vedi struttura StationAnag), filtrabile mediante gli attributi iSupplier (IDFornitore) e iSensorClass.
		Le stazioni la cui anagrafica valida si trova nell'altro database vengono scartate.
	**************************************************************************************************************************************************/
	public StationAnag	[] GetAllStations( int [] iSupplier, int [] iSensorClass, String sRaggr ) throws ExpException
	{
		// Passes UNDEF for all four bounds and then follows the same path as the windowed call.
		return GetAllStations( UNDEF, UNDEF,UNDEF,UNDEF, iSupplier, iSensorClass,sRaggr );
	}
	/**
	 * Builds the merged list through GetStationsEx2 and copies the plain anagraphic fields into
	 * StationAnag objects. The sensor lists of the extended records are dropped; the station IDs
	 * are already merged.
	 */
	public StationAnag	[] GetAllStations( float fLonLeft,float fLatBottom,float fLonRight,float fLatTop, int [] iSupplier, int [] iSensorClass, String sRaggr ) throws ExpException
	{
	   StationAnagEx [] oTempRet=GetStationsEx2(fLonLeft,fLatBottom,fLonRight,fLatTop,iSupplier,iSensorClass,sRaggr,new FilterData[0]);
	   StationAnag[] oRet=new StationAnag[oTempRet.length];
	   for (int i=0;i<oTempRet.length;i++)
	   {
		   oRet[i]=new StationAnag();
		   oRet[i].m_fLat=oTempRet[i].m_fLat;
		   oRet[i].m_fLon=oTempRet[i].m_fLon;
		   oRet[i].m_iAltitude=oTempRet[i].m_iAltitude;
		   oRet[i].m_iStationId=oTempRet[i].m_iStationId;
		   oRet[i].m_sCity=oTempRet[i].m_sCity;
		   oRet[i].m_sCode=oTempRet[i].m_sCode;
		   oRet[i].m_sDistrict=oTempRet[i].m_sDistrict;
		   oRet[i].m_sName=oTempRet[i].m_sName;
		   oRet[i].m_sNation=oTempRet[i].m_sNation;
		   oRet[i].m_sRegion=oTempRet[i].m_sRegion;
	   }
	   return oRet;
	}
	
	public StationAnagEx[] GetStationsEx2( int [] iSupplier, int [] iSensorClass, String sRaggr,final FilterData [] filters ) throws ExpException
	{
		   return GetStationsEx2(UNDEF,UNDEF,UNDEF,UNDEF,iSupplier,iSensorClass,sRaggr,filters);

	}
	/**
	 * Queries both databases with the same filters and merges the two lists. A station is dropped
	 * when its identity record says the valid data is in the other database. The kept stations
	 * come CF first, then DROPS4, with station and sensor IDs turned into merged IDs.
	 */
	public StationAnagEx[] GetStationsEx2( float fLonLeft,float fLatBottom,float fLonRight,float fLatTop, int [] iSupplier, int [] iSensorClass, String sRaggr,final FilterData [] filters ) throws ExpException
	{
		StationAnagEx[] aStatAnagCF = m_oStationLibDrops4_CF.GetAllStationsEx2( fLonLeft,fLatBottom,fLonRight,fLatTop, iSupplier, iSensorClass,sRaggr,filters );
		StationAnagEx[] aStatAnagDROPS4 = m_oStationLibDrops4_RUPA.GetAllStationsEx2( fLonLeft,fLatBottom,fLonRight,fLatTop, iSupplier, iSensorClass,sRaggr,filters );
		StationAnagEx[][] aStatAnag=new StationAnagEx[][]{aStatAnagCF,aStatAnagDROPS4};
		// The first pass marks dropped entries and counts them per database, so the result array
		// can be sized exactly.
		boolean[][] bValid=new boolean[2][];
		int [] iDeleted=new int[2];
		for (int j=0;j<2;j++)
		{
			bValid[j]=new boolean[aStatAnag[j].length];
			Arrays.fill(bValid[j],true);
			for (int i=0;i<aStatAnag[j].length;i++)
			{
				MatchingStation_Data identRel;
				// idxAnag == 1-j means the other database holds the valid record. Example: for a
				// pair with idxAnag 1, the CF copy (j=0) is dropped and the DROPS4 copy (j=1,
				// where 1-j is 0) is kept, so each pair appears once. Unpaired stations are always
				// kept.
				if	((identRel=m_mapIdentityStations[j].get(aStatAnag[j][i].m_iStationId))!=null &&
					identRel.m_iIdxAnag==1-j )
				{
					bValid[j][i]=false;
					iDeleted[j]++;
				}
			}
		}
		System.out.println("  [Merged] Fine primo ciclo");
		int iNumStations =aStatAnagCF.length+aStatAnagDROPS4.length-iDeleted[0]-iDeleted[1];
		final StationAnagEx[] oRet = new StationAnagEx[iNumStations];
		int k=0;
		for (int j=0;j<2;j++)
		{
			for (int i=0;i<aStatAnag[j].length;i++)
			{
				if (bValid[j][i])
				{
					
					// j+1 turns the array index into the database number MergedID expects. The
					// libraries' objects are changed in place and placed in the result by
					// reference.
					aStatAnag[j][i].m_iStationId=m_mapStations.GetMergedID(j+1, aStatAnag[j][i].m_iStationId);
					oRet[k]=aStatAnag[j][i];
					// Sensor IDs are converted with the same database number as their station.
					for (int sens=0;sens<oRet[k].m_arrSensorsAnag.length;sens++)
					{
						oRet[k].m_arrSensorsAnag[sens].m_iStationId=m_mapSensors.GetMergedID(j+1, oRet[k].m_arrSensorsAnag[sens].m_iStationId);
					}
					k++;
				}
			}
		}
		// Holds by construction: the second pass keeps exactly the entries the first pass did not
		// count as dropped.
		assert k==iNumStations;
		System.out.println("  [Merged] GetStationsByGeoWinEx2 exiting...");
		return oRet;
	}
	
	/**
	 * Adds no extra filters and goes through GetStationsEx2.
	 */
	public StationAnagEx	[] GetStationsEx( int [] iSupplier, int [] iSensorClass, String sRaggr ) throws ExpException
	{
		return GetStationsEx2(iSupplier,iSensorClass,sRaggr,new FilterData[0]);
	}						
	/**
	 * Windowed form with no extra filters, also through GetStationsEx2.
	 */
	public StationAnagEx	[] GetStationsEx( float fLonLeft,float fLatBottom,float fLonRight,float fLatTop, int [] iSupplier, int [] iSensorClass, String sRaggr ) throws ExpException
	{
		
		return GetStationsEx2(fLonLeft,fLatBottom,fLonRight,fLatTop,iSupplier,iSensorClass,sRaggr,new FilterData[0]);
	}		
	
	
	/**************************************************************************************************************************************************
		Il metodo seguente ritorna l'elenco dei fornitori dei dati (vedi struttura SupplierAnag), 
		preso dal solo database DROPS4.
	**************************************************************************************************************************************************/

	public	SupplierAnag	[] GetSupplierList()
	{
		// Suppliers come only from DROPS4; CF suppliers are not merged in.
		return m_oStationLibDrops4_RUPA.GetSupplierList();
	}


	/**************************************************************************************************************************************************
		Il metodo seguente ritorna la matrice/vettore di valori associata a 
   		un singolo sensore, nell'intervallo temporale che si estende tra le date espresse in sDt1 e sDt2 
	**************************************************************************************************************************************************/				
	public void GetSensorData(
			int iSensorClass,							// sensorClass: identificatore classe del sensore
			int iSensorID,								// numero di ID
			String sDt1,								// stringa con la data d'inizio dell'intervallo
			String sDt2,								// stringa con la data di fine dell'intervallo
			int iStep,									// iStep: intero che indica lo step di campionamento da utilizzare
			Vector<Float> [] ofValues,
			Vector<Integer> olDates
		) throws ExpException
	{	
		IntHolder oiDatabase 		= new IntHolder();
		IntHolder oiID 				= new IntHolder();
		
		// The merged sensor ID gives the database and the sensor's original ID.
		m_mapSensors.GetOriginalID(iSensorID, oiDatabase, oiID);
		StationLibDrops4[] aoStationLib = new StationLibDrops4[] {null,
			m_oStationLibDrops4_CF,
			m_oStationLibDrops4_RUPA};
		
		
		// When a twin exists in the other database, both series are read and merged sample by
		// sample. Without one, the request goes straight to the owning library.
		SensorAttr oMatchingObj=m_mapIdentitySensors[oiDatabase.value-1].get(oiID.value);
		if	(oMatchingObj!=null)
		{
			Vector<Integer>	olDatesTemp=new Vector<Integer>();



			final Vector<Float>[][] afValues=new Vector[2][];

			afValues[0]=new Vector[]{new Vector<Float>()};
			afValues[1]=new Vector[]{new Vector<Float>()};

			// The DROPS4 call gets the DROPS4 ID (the input's own or its twin's) and writes its
			// dates into the caller's olDates. The CF call gets the CF ID, and its dates go to a
			// scratch vector.
			m_oStationLibDrops4_RUPA.GetSensorData( iSensorClass,
					DatabaseStationService.from_int(oiDatabase.value)==DatabaseStationService.DROPS4?new int[] {oiID.value}:new int[] {oMatchingObj.IDSensor},
					sDt1, sDt2, iStep,
					afValues[0] , olDates);
			m_oStationLibDrops4_CF.GetSensorData( iSensorClass,
					
					DatabaseStationService.from_int(oiDatabase.value)!=DatabaseStationService.DROPS4?new int[] {oiID.value}:new int[] {oMatchingObj.IDSensor},
					sDt1, sDt2, iStep,
					afValues[1], olDatesTemp);
			
			// The merge walks both series in lockstep, so they must have the same length.
			assert(afValues[0][0].size()==afValues[1][0].size());
			// Copia il risultato della query
			ofValues[0] =new Vector<Float>();
			// DROPS4 values take priority; a value at or below NODATA is replaced by the CF value
			// at the same index. Example: DROPS4 [1.2, -9999, 0.0] with CF [1.0, 0.4, 0.3] gives
			// [1.2, 0.4, 0.0]. Only ofValues[0] is written.
			for (int i=0;i<afValues[0][0].size();i++)
				if (afValues[0][0].get(i)>NODATA)
					ofValues[0].add(afValues[0][0].get(i));
				else
					ofValues[0].add(afValues[1][0].get(i));
			
			return;
			}
		else	{
			// The library array is indexed by database number, 1 for CF and 2 for DROPS4.
			aoStationLib[oiDatabase.value].GetSensorData(iSensorClass,new int[] {oiID.value},sDt1,sDt2,iStep,ofValues,olDates);
		}		
		
	}				

	/**
	 * Batch form that queries each database once and returns one series per input sensor, in input
	 * order. A sensor with a twin gets the two series merged sample by sample, DROPS4 values
	 * first. The returned dates come from the CF query.
	 */
	public void GetSensorData_arr_AT(
	int iSensorClass,							// sensorClass: identificatore classe del sensore
	final int [] iSensorId,							// numero di ID
	String sDt1,								// stringa con la data d'inizio dell'intervallo
	String sDt2,								// stringa con la data di fine dell'intervallo
	int iStep,									// iStep: intero che indica lo step di campionamento da utilizzare
	final FloatArrayArrayHolder ofValues,
	LongArrayHolder aiDates,
	int iTimetAT
	) throws ExpException
						{	
		IntHolder oiID 					= new IntHolder();
		IntHolder oiDatabase 			= new IntHolder();
		// avctSensors holds the per-database ID lists to query. avctIdx holds the input position
		// of each requested sensor, in the same order.
		final Vector<Integer> [] avctSensors		= new Vector[] {new Vector<Integer>(),new Vector<Integer>()};
		final Vector<Integer> [] avctIdx			= new Vector[] {new Vector<Integer>(),new Vector<Integer>()};
		// For each requested sensor, in avctIdx order, the index of its twin in the other
		// database's list, or null when it has none.
		Vector<Integer> [] avctMatchingIdx	= new Vector[] {new Vector<Integer>(),new Vector<Integer>()};
		
		
		for (int j=0;j<iSensorId.length;j++)
		{
			m_mapSensors.GetOriginalID(iSensorId[j], oiDatabase, oiID);
			avctSensors[oiDatabase.value-1].add(oiID.value);
			avctIdx[oiDatabase.value-1].add(j);
		}
		
		// Accoda i sensori gemelli nell'altro database
		for (int j=0;j<iSensorId.length;j++)
		{
			m_mapSensors.GetOriginalID(iSensorId[j], oiDatabase, oiID);
			SensorAttr oMatchingObj=m_mapIdentitySensors[oiDatabase.value-1].get(oiID.value);;
			if	(oMatchingObj!=null)
			{
				// The twin's index is the other list's size before the append. Example: inputs [CF
				// a, DROPS4 b with CF twin b2, CF c] give CF list [a, c, b2], CF positions [0, 2],
				// DROPS4 positions [1], and DROPS4 twin indexes [2].
				avctMatchingIdx[oiDatabase.value-1].add(avctSensors[1-(oiDatabase.value-1)].size());
				avctSensors[1-(oiDatabase.value-1)].add(oMatchingObj.IDSensor);
			}
			else
				avctMatchingIdx[oiDatabase.value-1].add(null);
		}
		
		// An empty list is padded with ID 0 so each library is always queried with at least one
		// ID. The padded series is never copied out, because no input position points to it.
		for (int iDB=0;iDB<2;iDB++)
			if	(avctSensors[iDB].size()==0)
				avctSensors[iDB].add(0);
		
			
		int [][] aiSensor={_getIntArray(avctSensors[0]),_getIntArray(avctSensors[1])};
		// Slot 0 is CF and slot 1 is DROPS4, with no null slot, matching the list index rather
		// than the database number.
		StationLibDrops4[] aoStationLib = new StationLibDrops4[] {
			m_oStationLibDrops4_CF,
			m_oStationLibDrops4_RUPA};


		final Vector<Float>[][]	afValuesTemp;
		
		afValuesTemp = new Vector[2][];
		afValuesTemp[0]=new Vector[aiSensor[0].length];
		afValuesTemp[1]=new Vector[aiSensor[1].length];
		Vector<Integer>[]		aiDatesTemp=new Vector[]{new Vector<Integer>(),new Vector<Integer>()};
		for (int iDB=0;iDB<2;iDB++)
			for (int i=0;i<afValuesTemp[iDB].length;i++) afValuesTemp[iDB][i]=new Vector<Float>();

		for (int iDB=0;iDB<2;iDB++)
			aoStationLib[iDB].GetSensorDataAT(iSensorClass, aiSensor[iDB],sDt1,sDt2,iStep,
			afValuesTemp[iDB], aiDatesTemp[iDB], iTimetAT);

		// Both queries must give the same time axis, because merged series mix samples by index
		// and only the CF dates are returned.
		assert	aiDatesTemp[0].size()==aiDatesTemp[1].size();
		
		aiDates.value=new int[aiDatesTemp[0].size()];
		for (int i=0;i<aiDates.value.length;i++)
			aiDates.value[i]=aiDatesTemp[0].get(i);
		// One row per input sensor; each row is filled by exactly one branch below.
		ofValues.value=new float[iSensorId.length][];
		
		
		
		// Copia la matrice per DB
		for (int iDB=0;iDB<2;iDB++)
		{
			int iNumSensors=avctIdx[iDB].size();
			for (int iSens=0;iSens<iNumSensors;iSens++)
			{

				// With no twin, the series is copied as read from its own database.
				if	(avctMatchingIdx[iDB].get(iSens)==null)
				{	
					int iIdx=avctIdx[iDB].get(iSens);
					ofValues.value[iIdx]=new float[afValuesTemp[iDB][iSens].size()];
					for (int i=0;i<ofValues.value[iIdx].length;i++)
					{	
						ofValues.value[iIdx][i]=afValuesTemp[iDB][iSens].get(i);
					}
				}
				else
				{
					// vctValues[0] is always the DROPS4 series and vctValues[1] the CF series,
					// whichever database the requested sensor belongs to.
					int iMatchingIdx=avctMatchingIdx[iDB].get(iSens);
					// Prima la serie del DROPS4, poi quella del CFC
					Vector<Float>[] vctValues=new Vector[]{
							DatabaseStationService.from_int(iDB + 1)==DatabaseStationService.DROPS4?afValuesTemp[iDB][iSens]:afValuesTemp[1-iDB][iMatchingIdx],
							DatabaseStationService.from_int(iDB + 1)!=DatabaseStationService.DROPS4?
									afValuesTemp[iDB][iSens]:afValuesTemp[1-iDB][iMatchingIdx]};
					
					assert vctValues[0].size() == vctValues[1].size() ;
					
					int iIdx=avctIdx[iDB].get(iSens);
					ofValues.value[iIdx]=new float[vctValues[0].size()];
					// Same rule as GetSensorData: keep the DROPS4 value when it is greater than
					// NODATA, otherwise take the CF value at that index.
					for (int i=0;i<vctValues[0].size();i++)
					{	
						if (vctValues[0].get(i)>NODATA)
							ofValues.value[iIdx][i]=vctValues[0].get(i);
						else
							ofValues.value[iIdx][i]=vctValues[1].get(i);
					}
				}
				
			}
			
		}
		}	
	/**
	 * Same call with -1 as the AT time.
	 */
	public void GetSensorData_arr(int iSensorClass, final int [] iSensorId, String sDt1, String sDt2, int iStep,final FloatArrayArrayHolder ofValues,LongArrayHolder aiDates) throws ExpException
	{
		GetSensorData_arr_AT(iSensorClass, iSensorId,sDt1,  sDt2, iStep, ofValues, aiDates,-1);
		
	}
	/**
	 * Raw form that returns each sensor's series with its own start time and step. For a twin pair
	 * it picks one whole series rather than mixing samples. The choice follows the pair's
	 * most-recent-observation flag from the identity database.
	 */
	public void GetSensorData_Raw_AT(
		int iSensorClass,							// sensorClass: identificatore classe del sensore
		int [] iSensorId,							// numero di ID
		String sDt1,								// stringa con la data d'inizio dell'intervallo
		String sDt2,								// stringa con la data di fine dell'intervallo
		final StationLibDrops4.Drops4_Data_NEW data,
		boolean bNoObservationData,
		int iTimeAT
		) throws ExpException
	{	
		IntHolder oiID 					= new IntHolder();
		IntHolder oiDatabase 			= new IntHolder();
		final Vector<Integer>[] avctSensors				= new Vector[] {new Vector<Integer>(),new Vector<Integer>()};
		final Vector<Integer>[] avctIdx				= new Vector[] {new Vector<Integer>(),new Vector<Integer>()};
		// For each requested sensor, in avctIdx order, the twin pair's flag, or null when there is
		// no twin.
		final Vector<Boolean> [] avctQueryMode		= new Vector[] {new Vector<Boolean>(),new Vector<Boolean>()};
		final Vector<Integer> [] avctMatchingIdx		= new Vector[] {new Vector<Integer>(),new Vector<Integer>()};
		
		
		for (int j=0;j<iSensorId.length;j++)
		{
			m_mapSensors.GetOriginalID(iSensorId[j], oiDatabase, oiID);
			avctSensors[oiDatabase.value-1].add(oiID.value);
			avctIdx[oiDatabase.value-1].add(j);
		}

		// Accoda i sensori gemelli nell'altro database
		for (int j=0;j<iSensorId.length;j++)
		{
			m_mapSensors.GetOriginalID(iSensorId[j], oiDatabase, oiID);
			SensorAttr oMatchingObject=m_mapIdentitySensors[oiDatabase.value-1].get(oiID.value);;
			if	(oMatchingObject!=null)
			{
				avctMatchingIdx[oiDatabase.value-1].add(avctSensors[1-(oiDatabase.value-1)].size());
				avctSensors[1-(oiDatabase.value-1)].add(oMatchingObject.IDSensor);
				// Recorded only for sensors with a twin. The merge loop reads it only in that
				// branch, so the nulls are never unboxed.
				avctQueryMode[oiDatabase.value-1].add(oMatchingObject.bMostRecentObserv);
			}
			else
			{
				avctMatchingIdx[oiDatabase.value-1].add(null);
				avctQueryMode[oiDatabase.value-1].add(null);
			}
		}
		
		FloatArrayArrayHolder [] aafValue=new FloatArrayArrayHolder[] {new FloatArrayArrayHolder(),new FloatArrayArrayHolder()};
		LongArrayHolder[] aiStartTime=new LongArrayHolder[] {new LongArrayHolder(),new LongArrayHolder()};
		LongArrayHolder[] aiTimeStep=new LongArrayHolder[] {new LongArrayHolder(),new LongArrayHolder()};
		IntHolder[] TimeStep_mcm=new IntHolder[] {new IntHolder(),new IntHolder()};
		// Slot 0 is CF and slot 1 is DROPS4, matching the list index.
		StationLibDrops4[] aoStationLib = new StationLibDrops4[] {
			m_oStationLibDrops4_CF,
			m_oStationLibDrops4_RUPA};
		
		int [][] aiSensor={_getIntArray(avctSensors[0]),_getIntArray(avctSensors[1])};

		for (int iDB=0;iDB<2;iDB++)
		{
			StationLibDrops4.Drops4_Data_NEW dataTemp=new StationLibDrops4.Drops4_Data_NEW();
			// A database with no IDs is not queried. Its result holders get empty arrays and -1,
			// and they are never indexed because no request refers to that database.
			if	(aiSensor[iDB].length!=0)
			{				
				aoStationLib[iDB].GetSensorData_Raw_AT(iSensorClass,aiSensor[iDB],sDt1,sDt2,dataTemp,bNoObservationData,iTimeAT);
				aiStartTime[iDB].value=dataTemp.a1iStartTime;
				aiTimeStep[iDB].value=dataTemp.a1iTimeStep;
				aafValue[iDB].value=dataTemp.a2fData;
				TimeStep_mcm[iDB].value=dataTemp.i_mcm_TimeStep;
			}
			else
			{
				aiStartTime[iDB].value=new int[0];
				aiTimeStep[iDB].value=new int[0];
				aafValue[iDB].value=new float[][]{new float[0]};
				TimeStep_mcm[iDB].value=-1;

			}
		}
		
		// Output arrays are sized to the input, one entry per requested sensor in input order.
		data.a1iStartTime=new int[iSensorId.length];
		data.a1iTimeStep=new int[iSensorId.length];
		data.a2fData=new float[iSensorId.length][];
		
		for (int iDB=0;iDB<2;iDB++)
		{
			int iNumSensors=avctIdx[iDB].size();
			for (int iSens=0;iSens<iNumSensors;iSens++)
			{
				// Without a twin, the start time, step and series are copied from the owning
				// database.
				if	(avctMatchingIdx[iDB].get(iSens)==null)
				{	
					int iIdx=avctIdx[iDB].get(iSens);
					
					data.a1iStartTime[iIdx]=aiStartTime[iDB].value[iSens];
					data.a1iTimeStep[iIdx]=aiTimeStep[iDB].value[iSens];
					data.a2fData[iIdx]=aafValue[iDB].value[iSens];
				}
				else
				{
					// In the three pairs below, index 0 always holds the DROPS4 values and index 1
					// the CF values.
					int iMatchingIdx=avctMatchingIdx[iDB].get(iSens);
					// Indice 0: serie del DROPS4, indice 1: serie del CFC
					float[][] afValues={
							DatabaseStationService.from_int(iDB + 1)==DatabaseStationService.DROPS4?aafValue[iDB].value[iSens]:aafValue[1-iDB].value[iMatchingIdx],
							DatabaseStationService.from_int(iDB + 1)!=DatabaseStationService.DROPS4?aafValue[iDB].value[iSens]:aafValue[1-iDB].value[iMatchingIdx]};
					
					int[] iTimeStep={
							DatabaseStationService.from_int(iDB + 1)==DatabaseStationService.DROPS4?aiTimeStep[iDB].value[iSens]:aiTimeStep[1-iDB].value[iMatchingIdx],
							DatabaseStationService.from_int(iDB + 1)!=DatabaseStationService.DROPS4?aiTimeStep[iDB].value[iSens]:aiTimeStep[1-iDB].value[iMatchingIdx]};
					int[] iStartTime={
							DatabaseStationService.from_int(iDB + 1)==DatabaseStationService.DROPS4?aiStartTime[iDB].value[iSens]:aiStartTime[1-iDB].value[iMatchingIdx],
							DatabaseStationService.from_int(iDB + 1)!=DatabaseStationService.DROPS4?aiStartTime[iDB].value[iSens]:aiStartTime[1-iDB].value[iMatchingIdx]};
					int iChoosenDB;
					// With the flag off, the series with more samples above NODATA wins, and
					// DROPS4 (index 0) wins a tie. Example: 8 valid samples on each side keeps
					// DROPS4.
					if	(!avctQueryMode[iDB].get(iSens))
					{
						// Sceglie la serie con piu' campioni validi
						int[] iValidSamples=new int[2];
						for (int i=0;i<2;i++)
						{
							for (int j=0;j<afValues[i].length;j++)
								if (afValues[i][j]>NODATA)
									iValidSamples[i]++;
						}
						iChoosenDB=iValidSamples[0]>=iValidSamples[1]?0:1;
					}
					else
					{
						// Sceglie la serie con l'osservazione piu' recente
						int	iCFCLastObservationTime	= iStartTime[0]+iTimeStep[0]*afValues[0].length;
						// Each end time is start plus step times sample count. The first uses
						// index 0 (the DROPS4 series) and the second index 1 (the CF series).
						// Example: start 1000, step 600 and 10 samples give 7000. A tie goes to
						// index 0.
						int	iRupaLastObservationTime	= iStartTime[1]+	iTimeStep[1]*afValues[1].length;
					
						if	(iCFCLastObservationTime>=iRupaLastObservationTime)
							iChoosenDB=0;
						else
							iChoosenDB=1;
					}					
					
					int iIdx=avctIdx[iDB].get(iSens);
					
					// Start time, step and data all come from the same chosen series, so they stay
					// consistent.
					data.a1iStartTime[iIdx]=iStartTime[iChoosenDB];
					data.a1iTimeStep[iIdx]=iTimeStep[iChoosenDB];
					data.a2fData[iIdx]=afValues[iChoosenDB];
				}
				
			}
		}
		// Always -1 in the merged output, whatever the libraries returned.
		data.i_mcm_TimeStep=-1;
	}
	/**
	 * Same as GetSensorData_Raw_AT with -1 as the AT time.
	 */
	public void GetSensorData_Raw(
		int iSensorClass,							// sensorClass: identificatore classe del sensore
		int [] iSensorId,							// numero di ID
		String sDt1,								// stringa con la data d'inizio dell'intervallo
		String sDt2,								// stringa con la data di fine dell'intervallo
		final StationLibDrops4.Drops4_Data_NEW data,
		boolean bNoObservationData
		) throws ExpException
	{
		GetSensorData_Raw_AT(
		iSensorClass,							// sensorClass: identificatore classe del sensore
		iSensorId,							// numero di ID
		sDt1,								// stringa con la data d'inizio dell'intervallo
		sDt2,								// stringa con la data di fine dell'intervallo
		data,
		bNoObservationData,
		-1
		);
	}	
	/**
	 * Forwards to GetMapEx_AT with -1 as the AT time.
	 */
	public float	[]	GetMapEx(
			float fLonLeft, 
			float fLatBottom, 
			float fLonRight, 
			float fLatTop, 
			float latstep, 
			float lonStep, 
			String dtBegin, 
			String dtEnd, 
			float fRadius, 
			IntHolder dimX, 
			IntHolder dimY, 
			IntHolder numValidStations, 
			IntHolder numTotalStations, 
			float undefValue, 
			int iSensorClass, 
			String sRaggr, 
			boolean bDewetraFilter,
			LongArrayHolder 				oAdditionalMatrixHolder
	)
	{
		return GetMapEx_AT(
			 fLonLeft, 
			 fLatBottom, 
			 fLonRight, 
			 fLatTop, 
			 latstep, 
			 lonStep, 
			 dtBegin, 
			 dtEnd, 
			 fRadius, 
			 dimX, 
			 dimY, 
			 numValidStations, 
			 numTotalStations, 
			 undefValue, 
			 iSensorClass, 
			 sRaggr, 
			 bDewetraFilter,
			 oAdditionalMatrixHolder,
			 -1
			);
	}	
	/**
	 * Builds an interpolated grid for rain gauges only. It finds the stations in the window, takes
	 * one sensor of that class per station, reads their raw series through the merged path and
	 * interpolates them. Any other class, or any ExpException, returns an empty array.
	 */
	public float	[]	GetMapEx_AT(
		float fLonLeft, 
		float fLatBottom, 
		float fLonRight, 
		float fLatTop, 
		float latstep, 
		float lonStep, 
		String dtBegin, 
		String dtEnd, 
		float fRadius, 
		IntHolder dimX, 
		IntHolder dimY, 
		IntHolder numValidStations, 
		IntHolder numTotalStations, 
		float undefValue, 
		int iSensorClass, 
		String sRaggr, 
		boolean bDewetraFilter,
		LongArrayHolder 				oAdditionalMatrixHolder,
		int iTimeAT
		)
	{
			
			try {
				if(iSensorClass==SensorClass.PLUVIOMETRO.getSensorClass())
				{
					// The station list is already merged, so the sensor IDs taken from it are
					// merged IDs that GetSensorData_Raw_AT accepts.
					StationAnagEx[] anags=GetStationsEx(fLonLeft,fLatBottom,fLonRight,fLatTop,new int[0],new int[]{iSensorClass},sRaggr);
					Vector<Integer>	vctIDSens= new Vector<Integer>();
					for (int i=0;i<anags.length;i++)
					{
						StationAnagEx aAnag=anags[i];
						// Only the first sensor of the class in each station is used, so a station
						// adds at most one series.
						for(int j=0;j<aAnag.m_arrSensorsAnag.length;j++)
						{
							SensorAnag aSensAnag=aAnag.m_arrSensorsAnag[j];
							if(aSensAnag.m_iClass==iSensorClass)
							{
								vctIDSens.add(aSensAnag.m_iStationId);
								break;
							}
						}
					}
					int[] iSensorsID=_getIntArray(vctIDSens);
					StationLibDrops4.Drops4_Data_NEW data=new StationLibDrops4.Drops4_Data_NEW();
					// Each twin pair contributes one whole series, chosen as in
					// GetSensorData_Raw_AT.
					GetSensorData_Raw_AT(iSensorClass,iSensorsID, dtBegin,dtEnd,data,false,iTimeAT);
					
					Interpolator_Thiessen_IQD oInterpolator=new Interpolator_Thiessen_IQD();
					// Begin and end are converted to ExpDate times and passed with each series'
					// own start time and step.
					float[] oRet=oInterpolator.Interpolate_RainMap(iSensorClass,anags, iSensorsID, 
							 new ExpDate(dtBegin).GetTime(), new ExpDate(dtEnd).GetTime(),
							data.a1iStartTime, data.a1iTimeStep, data.a2fData,
							fLonLeft, fLatBottom, fLonRight, fLatTop, latstep, lonStep, 
							fRadius, dimX, dimY,numValidStations,numTotalStations,
							undefValue, bDewetraFilter,    oAdditionalMatrixHolder,false);
					// Callers get a non-null additional matrix even when the interpolator leaves
					// it unset.
					if	(oAdditionalMatrixHolder.value==null)
						oAdditionalMatrixHolder.value=new int[0];
					return oRet;
				}
				else
				{
					return new float[0];
				}
				
				
			} catch (ExpException e) {
				// The error is only printed. The caller sees an empty array, the same as for an
				// unsupported class.
				e.printStackTrace();
			}
			return new float[0];
		
		
		
	}

	/**
	 * For each (database number, original sensor ID) pair, returns the twin's database and ID, or
	 * -1 and -1 when there is none. 3 - DBid swaps 1 and 2. A database number other than 1 or 2
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public void GetPairedSensorID(int[] DBid, int[] sensorID, LongArrayHolder oDBidHolder, LongArrayHolder oSensorIDHolder) {
		oDBidHolder.value=new int[DBid.length];
		oSensorIDHolder.value=new int[DBid.length];
		for (int i=0;i<DBid.length;i++)
		{
			SensorAttr oMatchingObj=m_mapIdentitySensors[DBid[i]-1].get(sensorID[i]);
			if	(oMatchingObj!=null)
			{
				oDBidHolder.value[i]=3-DBid[i];
				oSensorIDHolder.value[i]=oMatchingObj.IDSensor;
			}
			else
			{
				oDBidHolder.value[i]=-1;
				oSensorIDHolder.value[i]=-1;
			}
		}
	}
	
	/**
	 * Station version of GetPairedSensorID, returning -1 and -1 for unpaired stations in the same
	 * way.
	 */
	public void GetPairedStationID(
		int[] DBid, 
		int[] stationID, 
		LongArrayHolder oDBidHolder, 
		LongArrayHolder oStationIDHolder) {
		oDBidHolder.value=new int[DBid.length];
		oStationIDHolder.value=new int[DBid.length];
		for (int i=0;i<DBid.length;i++)
		{
			MatchingStation_Data oMatchingObj=m_mapIdentityStations[DBid[i]-1].get(stationID[i]);
			if	(oMatchingObj!=null)
			{
				oDBidHolder.value[i]=3-DBid[i];
				oStationIDHolder.value[i]=oMatchingObj.m_iID;
			}
			else
			{
				oDBidHolder.value[i]=-1;
				oStationIDHolder.value[i]=-1;
			}
		}
		
	}
	
	/**
	 * Converts (database, original station ID) pairs to merged IDs. It returns 0 on success and 1
	 * at the first failed conversion; entries after the failure stay 0.
	 */
	public	int	GetMergedStationID(int[] DBid, int[] stationID, LongArrayHolder stationMergedIDHolder) 
	{
		// Declared outside the try so the error message can name the failing entry.
		int k=0;
		try
		{

			int iNumSensors		= DBid.length;
			stationMergedIDHolder.value	= new int[iNumSensors];
			
			for (k=0;k<iNumSensors;k++)
				stationMergedIDHolder.value[k] = m_mapStations.GetMergedID(DBid[k], stationID[k]);
		}
		catch	(ExpException e)
		{
			System.out.println("K="+k+" "+"Errore convertendo il codice stazione :"+stationID[k]+" db : "+DBid[k]);
			e.printStackTrace();
			return 1;
		}
		return 0;
	}
	/**
	 * Sensor version of GetMergedStationID, with the same 0 or 1 return.
	 */
	public	int	GetMergedSensorID(int[] DBid, int[] sensorID, LongArrayHolder sensorMergedIDHolder) 
	{
		int k=0;
		try
		{

			int iNumSensors		= DBid.length;
			sensorMergedIDHolder.value	= new int[iNumSensors];
			
			for (k=0;k<iNumSensors;k++)
				sensorMergedIDHolder.value[k] = m_mapSensors.GetMergedID(DBid[k], sensorID[k]);
		}
		catch	(ExpException e)
		{
			System.out.println("K="+k+" "+"Errore convertendo il codice sensore :"+sensorID[k]+" db : "+DBid[k]);
			e.printStackTrace();
			return 1;
		}
		return 0;
	}

	/**
	 * Like GetMergedSensorID, but a sensor that MergedID does not know is looked up through its
	 * twin, and the twin's merged ID is returned. It returns 1, without printing, when neither is
	 * known.
	 */
	public	int	GetMergedSensorID2(int[] DBid, int[] sensorID, LongArrayHolder sensorMergedIDHolder) 
	{
		int k=0;
		try
		{

			int iNumSensors		= DBid.length;
			sensorMergedIDHolder.value	= new int[iNumSensors];
			
			for (k=0;k<iNumSensors;k++)
				if	(m_mapSensors.IsPresent(DBid[k],sensorID[k]))
					sensorMergedIDHolder.value[k] = m_mapSensors.GetMergedID(DBid[k], sensorID[k]);
				else	{
					// Se il sensore non e' mappato, prova con il suo gemello nell'altro database
					LongArrayHolder oDBid		= new LongArrayHolder();
					LongArrayHolder oSensorID	= new LongArrayHolder();
					// With no twin, the pair comes back as -1 and -1, and that pair is then passed
					// to IsPresent.
					GetPairedSensorID(new int[] {DBid[k]},new int[] {sensorID[k]},oDBid,oSensorID);
					if	(m_mapSensors.IsPresent(oDBid.value[0],oSensorID.value[0]))
						sensorMergedIDHolder.value[k] = m_mapSensors.GetMergedID(oDBid.value[0], oSensorID.value[0]);
					else		
						throw new ExpException("Unknown sensor pair");
				}
		}
		catch	(ExpException e)
		{
			// Both an unknown pair and any conversion error end here.
			return 1;
		}
		return 0;
	}
}

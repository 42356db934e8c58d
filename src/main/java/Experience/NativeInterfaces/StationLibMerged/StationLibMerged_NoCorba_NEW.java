package Experience.NativeInterfaces.StationLibMerged;

import Experience.Corba.StructuresDefinition.FilterData;
import Experience.Corba.StructuresDefinition.FloatArrayArrayHolder;
import Experience.Corba.StructuresDefinition.LongArrayHolder;
import Experience.Corba.StructuresDefinition.SensorAnag;
import Experience.Corba.StructuresDefinition.StationAnag;
import Experience.Corba.StructuresDefinition.StationAnagEx;
import Experience.Corba.StructuresDefinition.SupplierAnag;
import Experience.Data.ExpDate;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.omg.CORBA.IntHolder;

public class StationLibMerged_NoCorba_NEW {

	/**
	 * Links a source station ID to its merged station. m_iID is the partner's ID in the other
	 * database, or the station's own ID when it has no partner.
	 */
	static class MatchingStation_Data
	{
		public int m_iID;
		public StationAnagEx oStation;
		public MatchingStation_Data(int iID, StationAnagEx oStation)
		{
			m_iID=iID;
			this.oStation=oStation;
		}
		
	}

	private static StationLibDrops4 m_oStationLibDrops4_CF = null;

	/**
	 * Connettore al database DROPS4.
	 */
	private static StationLibDrops4 m_oStationLibDrops4_RUPA = null;

	/**
	 * Impostazioni presa dal file di configurazione
	 */
	private static GeneralAttributes m_Settings = new GeneralAttributes();

	static {
		// The settings are registered in the static initializer, so they exist before any
		// constructor calls ReadDBs.
		m_Settings.addStringProperty("DBIdentity");
		m_Settings.addStringProperty("InterpolatorServer");
		m_Settings.addStringProperty("StationServiceServer");
	}

	private static MergedID_NEW m_StationsID = new MergedID_NEW();
	private static MergedID_NEW m_SensorsID = new MergedID_NEW();
	
	/**
	 * mappa di interi : dato un id di una stazione del CFC, ritorna l'insieme delle informazioni
	 *  delle stazioni di RUPA.
	 * se c'e' un IDCFC ma non c'e' IDRupa, allora esiste solo una stazione nel CFC
	 */
	private static HashMap<Integer,MatchingStation_Data> m_mapIDCFC2RupaStations;	
	/**
	 * mappa di interi : dato un id di una stazione del DROPS4, ritorna l'insieme delle informazioni
	 *  delle stazioni di CF.
	 * se c'e' un IDRupa ma non c'e' IDCFC, allora esiste solo una stazione in RUPA
	 */
	private static HashMap<Integer,MatchingStation_Data> m_mapIDRupa2CFCStations;

	/**
	 * Index 0 is the CFC-keyed map and index 1 the Rupa-keyed map, in the order set in ReadDBs.
	 * GetStationsEx2 queries index 0 with CF stations and index 1 with DROPS4 stations.
	 */
	private static HashMap<Integer,MatchingStation_Data> [] m_mapIdentityStations;
	
	/**
	 * Inizializzazione: legge le stazioni dai due database e le tabelle di corrispondenza
	 * e costruisce le stazioni merged.
	 * @throws ExpException
	 */
	private static void ReadDBs() throws ExpException
	{
		long lStartTime = System.currentTimeMillis();
		
		Connection oSqliteConnection = null;
		
		try {
			// One timestamp is used for every merged ID created during this load.
			ExpDate dtNow = new ExpDate();

			// legge le configurazioni
			String sConfFile = System.getProperty("ConfigFile");
			// The ConfigFile system property overrides the built-in default path.
			if( sConfFile == null )
				m_Settings.readFile("/usr/local/bin/Experience/etc/expSensMerged.conf");
			else
				m_Settings.readFile(sConfFile);

			// inizializza il supporto al database del CFC
			//
			m_oStationLibDrops4_CF = new StationLibDrops4(StationLibDrops4.Database.CF);

			// inizializza il supporto al database del DROPS4
			//
			m_oStationLibDrops4_RUPA = new StationLibDrops4(StationLibDrops4.Database.DROPS4);

			// legge tutte le stazioni da entrambe le origini (se disponibili)
			StationAnagEx [] aStatAnagCF = m_oStationLibDrops4_CF.GetAllStationsEx2(new int[0], new int[0], "",new FilterData[0]);
			StationAnagEx [] aStatAnagDROPS4 = m_oStationLibDrops4_RUPA.GetAllStationsEx2(new int[0], new int[0], "",new FilterData[0]);

			// mappa l'ID della stazione con l'ID della stazione merged
			HashMap<Integer, StationAnagEx> mapID2StationAnag[] = new HashMap[2];
			mapID2StationAnag[0] = new HashMap<Integer, StationAnagEx>();
			mapID2StationAnag[1] = new HashMap<Integer, StationAnagEx>();

			// mappa temporanea che dice l'hardwareID del modulo, a partire dall'ID fisico
			// (usata per ricostruire la correlazione
			HashMap<Integer,Integer> mapPhys2ModCF = new HashMap<Integer,Integer>();
			HashMap<Integer,Integer> mapPhys2ModDROPS4 = new HashMap<Integer,Integer>();

			// trasforma le stazioni in una mappa che dice l'ID della stazione dato un ID fisico
			for (StationAnagEx aStationAnag: aStatAnagCF)
			{
				// Index 1 holds CF stations and index 0 holds DROPS4 stations. idxAnagr, the
				// database codes passed to GetMergedID and the sensor map order all rely on this
				// layout.
				mapID2StationAnag[1].put(aStationAnag.m_iStationId, aStationAnag);
				for (SensorAnag aSensAnag :  aStationAnag.m_arrSensorsAnag)
				{
					// solo sensori di classe 2 con i 4 bit alti valorizzati; la chiave sono i 28 bit bassi
					if( aSensAnag.m_iClass == 2 && (aSensAnag.m_iStationId & 0xf0000000) != 0 )
						mapPhys2ModCF.put(aSensAnag.m_iStationId & 0xfffffff, aSensAnag.m_iStationId );
				}
			}

			// trasforma le stazioni in una mappa che dice l'ID della stazione dato un ID fisico
			for (StationAnagEx aStationAnag: aStatAnagDROPS4)
			{
				mapID2StationAnag[0].put(aStationAnag.m_iStationId, aStationAnag);
				for (SensorAnag aSensAnag :  aStationAnag.m_arrSensorsAnag)
				{
					if( aSensAnag.m_iClass == 2 && (aSensAnag.m_iStationId & 0xf0000000) != 0 )
						mapPhys2ModDROPS4.put(aSensAnag.m_iStationId & 0xfffffff, aSensAnag.m_iStationId );
				}
			}
			
			// carica la libreria JDBC database
			Class.forName("org.sqlite.JDBC");

			// costruisce il nome del database
			String sString = new StringBuilder("jdbc:sqlite:").append( m_Settings.getStringProperty("DBIdentity")).toString();

			// connette il database
			oSqliteConnection = DriverManager.getConnection(sString );

			// mappa di interi : dato un id di una stazione del CFC, ritorna l'insieme delle informazioni
			//  delle stazioni di RUPA.
			// se c'e' un IDCFC ma non c'e' IDRupa, allora esiste solo una stazione nel CFC
			m_mapIDCFC2RupaStations = new HashMap<Integer,MatchingStation_Data>();	
			// mappa di interi : dato un id di una stazione del DROPS4, ritorna l'insieme delle informazioni
			//  delle stazioni di CF.
			// se c'e' un IDRupa ma non c'e' IDCFC, allora esiste solo una stazione in RUPA
			m_mapIDRupa2CFCStations = new HashMap<Integer,MatchingStation_Data>();
			// array delle due mappe di interi delle informazioni 
			m_mapIdentityStations = new HashMap[]{m_mapIDCFC2RupaStations,m_mapIDRupa2CFCStations};

			HashMap<Integer,SensorAttr> mapIDCFC2RupaSensors = new HashMap<Integer,SensorAttr>();	
			HashMap<Integer,SensorAttr> mapIDRupa2CFCSensors = new HashMap<Integer,SensorAttr>();
			// The order is the reverse of the station maps: index 0 is keyed by Rupa IDs and index
			// 1 by CFC IDs. It therefore lines up with aStationAnag, where index 0 is DROPS4 and
			// index 1 is CF.
			HashMap[] mapIdentitySensors = {mapIDRupa2CFCSensors,mapIDCFC2RupaSensors};
			
			// crea le tabelle del database se non le trova
			Statement stat = oSqliteConnection.createStatement();
			// On a new or empty SQLite file the tables are created empty. No station is then
			// merged, and every station is kept as read.
			stat.executeUpdate("CREATE TABLE IF NOT EXISTS Stazioni (IDCFC INTEGER NOT NULL,IDRupa INTEGER NOT NULL,FromCFC INTEGER NOT NULL,PRIMARY KEY(IDCFC,IDRupa) )");
			stat.executeUpdate("CREATE TABLE IF NOT EXISTS Sensori  (IDCFC INTEGER NOT NULL,IDRupa INTEGER NOT NULL,MostRecentObserv INTEGER NOT NULL DEFAULT 0,PRIMARY KEY(IDCFC,IDRupa))");

			// load delle due tabella in memoria
			System.out.println("reading sensors...");
			ResultSet rs = stat.executeQuery("SELECT * FROM Sensori");
			int IDSensorCFC,IDSensorRupa;
			boolean bMostRecentObserv;
			while(rs.next())
			{
				IDSensorCFC = rs.getInt(1);
				IDSensorRupa = rs.getInt(2);
				bMostRecentObserv = rs.getInt(3)!=0;
				Integer iTemp;
				// Class-2 sensor IDs in the table are rewritten to the module hardware ID found in
				// the anagraphics. For example, a class-2 sensor with ID 0x10000005 registers key
				// 5 (its low 28 bits), so a table value of 5 becomes 0x10000005; values with no
				// entry are kept as read.
				IDSensorCFC  = (iTemp = mapPhys2ModCF.get( IDSensorCFC  ))!=null ? iTemp : IDSensorCFC ;
				IDSensorRupa = (iTemp = mapPhys2ModDROPS4.get( IDSensorRupa ))!=null ? iTemp : IDSensorRupa ;
				mapIDCFC2RupaSensors.put(IDSensorCFC,new SensorAttr(IDSensorRupa,bMostRecentObserv));
				mapIDRupa2CFCSensors.put(IDSensorRupa,new SensorAttr(IDSensorCFC,bMostRecentObserv));
			}
			rs.close();
			System.out.println("reading sensors is over");

			System.out.println("reading stations...");
			rs = stat.executeQuery("SELECT * FROM Stazioni");
			int IDStationCFC,IDStationRupa;
			int idxAnagr;
			while(rs.next())
			{
				IDStationCFC = rs.getInt(1);
				IDStationRupa = rs.getInt(2);
				// A nonzero FromCFC takes the anagraphics from CF (index 1); zero takes them from
				// DROPS4 (index 0).
				idxAnagr = rs.getInt(3)!=0 ? 1 : 0;
			
				// prende le due stazioni 
				StationAnagEx [] aStationAnag =  new StationAnagEx[]{mapID2StationAnag[0].get(IDStationRupa),mapID2StationAnag[1].get(IDStationCFC)};

				// almeno esista una delle due stazioni
				if( aStationAnag[0] == null && aStationAnag[1] == null )
				{
					System.err.println(new StringBuilder("merged.Stations raw invalid : neither station exist [").append(IDStationCFC).append(";").append(IDStationRupa).append("]").toString());
					// A row whose stations are both unknown is logged and skipped; the load
					// carries on.
					continue;
				}
				// toglie le stazioni dalla mappa delle stazioni
				for(int i = 0;i<2;i++)
					if( aStationAnag[i] != null )
						mapID2StationAnag[i].remove(aStationAnag[i].m_iStationId);

				//
				// sono stati ottenuti entrambi i dati sulle stazioni, adesso vanno uniti
				//

				StationAnagEx oStationMerged = new StationAnagEx();

				// scarta i campi che non interessan particolarmente
				if( aStationAnag[idxAnagr] == null )
					idxAnagr=1 - idxAnagr;
				oStationMerged.m_fLat = aStationAnag[idxAnagr].m_fLat;
				oStationMerged.m_fLon = aStationAnag[idxAnagr].m_fLon;
				oStationMerged.m_iAltitude = aStationAnag[idxAnagr].m_iAltitude;
				oStationMerged.m_sCity = aStationAnag[idxAnagr].m_sCity;
				oStationMerged.m_sCode = aStationAnag[idxAnagr].m_sCode;
				oStationMerged.m_sDistrict = aStationAnag[idxAnagr].m_sDistrict;
				oStationMerged.m_sName = aStationAnag[idxAnagr].m_sName;
				oStationMerged.m_sNation = aStationAnag[idxAnagr].m_sNation;
				oStationMerged.m_sRegion = aStationAnag[idxAnagr].m_sRegion;

				// calcola la stazione merged
				oStationMerged.m_iStationId = m_StationsID.GetMergedID( 1 + (1-idxAnagr),aStationAnag[idxAnagr].m_iStationId,dtNow );
				
				// adesso calcola i sensori
				ArrayList<SensorAnag> vctNewSensors = new ArrayList<SensorAnag>(); 

				// se una sola stazione e' presente
				if( aStationAnag[1-idxAnagr] == null )
				{
					// Trasforma l'elenco dei sensori della stazione esistente in sensori in stazioni MERGED
					oStationMerged.m_arrSensorsAnag = aStationAnag[idxAnagr].m_arrSensorsAnag;
					for(int i=0;i<oStationMerged.m_arrSensorsAnag.length;i++)
					{
						// Sensor objects from the anagraphics arrays are changed in place. From
						// here on, their m_iStationId holds the merged ID, not the original one.
						oStationMerged.m_arrSensorsAnag[i].m_iStationId = m_SensorsID.GetMergedID( 1 + (1-idxAnagr), oStationMerged.m_arrSensorsAnag[i].m_iStationId, dtNow );
						vctNewSensors.add(oStationMerged.m_arrSensorsAnag[i]);
					}
				}else
				{
					// aggiunge i sensori dell'altra stazione che non compaiono nella tabella
					for(int iSens= 0;iSens< aStationAnag[1-idxAnagr].m_arrSensorsAnag.length;iSens++)
					{							
						// ricerca il sensore nella tabella fornita
						SensorAttr oValue = (SensorAttr) mapIdentitySensors[1-idxAnagr].get( aStationAnag[1-idxAnagr].m_arrSensorsAnag[iSens].m_iStationId );
						if( oValue == null )
						{
							SensorAnag aNewSens = aStationAnag[1-idxAnagr].m_arrSensorsAnag[iSens];
							// sensore non trovato
							aNewSens.m_iStationId = m_SensorsID.GetMergedID( 1 + idxAnagr,
									aNewSens.m_iStationId, dtNow );
							vctNewSensors.add(aNewSens);
						}
					}
					
					// Trasforma l'elenco dei sensori della prima stazione in sensori in stazioni MERGED
					oStationMerged.m_arrSensorsAnag = aStationAnag[idxAnagr].m_arrSensorsAnag;
					for(int i=0;i<oStationMerged.m_arrSensorsAnag.length;i++)
					{
						oStationMerged.m_arrSensorsAnag[i].m_iStationId = m_SensorsID.GetMergedID( 1 + (1-idxAnagr),oStationMerged.m_arrSensorsAnag[i].m_iStationId, dtNow );
						vctNewSensors.add(oStationMerged.m_arrSensorsAnag[i]);
					}
				}
				
				// Secondary-only sensors come first, then all sensors of the primary station,
				// before sorting by class.
				oStationMerged.m_arrSensorsAnag = vctNewSensors.toArray(new SensorAnag[vctNewSensors.size()]);

				// Ordina i sensori merged in ordine di classe
				Arrays.sort(oStationMerged.m_arrSensorsAnag, new Comparator<SensorAnag> (){
					@Override
					public int compare(SensorAnag o1, SensorAnag o2) {
						return o1.m_iClass-o2.m_iClass;
					}});
						
				// inserisce la stazione merged nella mappa del database da cui e' presa l'anagrafica
				if( aStationAnag[1] != aStationAnag[0] )
				{
					// Each merged pair is stored once, keyed by the ID from the database whose
					// anagraphics were used. Index 0 is keyed by CFC IDs and index 1 by Rupa IDs.
					if( idxAnagr != 0 )
						m_mapIdentityStations[0].put(IDStationCFC, new MatchingStation_Data( IDStationRupa, oStationMerged ) );
					else
						m_mapIdentityStations[1].put(IDStationRupa, new MatchingStation_Data( IDStationCFC, oStationMerged ) );
				}
					
			}
			rs.close();
			System.out.println("reading stations is over");

			// aggiunge alle due mappe, tutti i dati delle stazioni le cui risorse stazioni non sono state riutilizzate
			//
			 for(int i = 0;i<2;i++){
				 // Unclaimed stations are stored as read. They never go through GetMergedID, so
				 // their station and sensor IDs are the original ones, and m_iID equals the
				 // station's own ID.
				 for (Iterator<Integer> iIDStation =mapID2StationAnag[i].keySet().iterator(); iIDStation.hasNext(); ) 
				 {
					 Integer iIDStation2 = iIDStation.next();
				 m_mapIdentityStations[1-i].put(iIDStation2 , 
						 new MatchingStation_Data( iIDStation2, mapID2StationAnag[i].get(iIDStation2) ) );
				 }
			 }

		} catch (ClassNotFoundException e) {
			// A missing SQLite driver or an SQL error is turned into ExpException carrying only
			// the message text.
			e.printStackTrace();
			throw new ExpException(e.toString());
		} catch (SQLException e) {
			e.printStackTrace();
			throw new ExpException(e.toString());
		}finally
		{
			// chiusura del database
			if( oSqliteConnection != null )
			{
				try {
					oSqliteConnection.close();
				} catch (SQLException e ) {
					// connection close failed.
					e.printStackTrace();
				}
			}
		
			// The elapsed time is logged even when loading failed.
			System.out.println(new StringBuilder("StationLibMergd.ReadDBs executed in ").append((System.currentTimeMillis() - lStartTime)/1000.0f).append(" s.").toString());
		}
	}



	/* ***************** Classe StationLibMerged ******************* */
	public StationLibMerged_NoCorba_NEW() throws ExpException{
		// ReadDBs fills static fields, so every new instance reloads both databases and replaces
		// the maps shared by all instances.
		this.ReadDBs();
	}
	
	/** Ritorna un valore di misura di un sensore che indica un errore */
	public float GetUndef(){ return -9999.0f; }

	/** Ritorna un valore di misura di un sensore che indica la mancanza di dato */
	public float GetNoData(){ return -9998.0f; }

	/** ritorna il tempo dell'ultima modifica dell'anagrafica*/
	public int GetAnagraficaLastModificationTime(){ 
		int iTimeCF = m_oStationLibDrops4_CF.GetAnagraficaLastModificationTime();
		int iTimeDROPS = m_oStationLibDrops4_RUPA.GetAnagraficaLastModificationTime();
		// The anagraphics count as changed when either database changed, so the later of the two
		// times wins.
		return Math.max( iTimeCF,iTimeDROPS );
	}

	/**
	 * Ritorna un elenco di stazioni Metereologiche o Idrologiche
	 * @param aiSupplier : Lista di fornitori da cui ricevere i dati
	 * @param aiSensorClass : Classe di Sensori di cui si vuole ricevere l'anagrafica
	 * @param sRaggr : riferimento per il raggruppamento 
	 * @return Un array di StationAnag
	 * @throws ExpException Solleva un'eccezione
	 */
	public StationAnag[] GetAllStations(int[] aiSupplier, int[] aiSensorClass, String sRaggr) throws ExpException
	{
		// The value that marks an undefined measure (-9999) is passed for all four bounds.
		return GetAllStations(GetUndef(),GetUndef(),GetUndef(),GetUndef(), aiSupplier, aiSensorClass, sRaggr);
	}
	
	public StationAnag[] GetAllStations(float fLonLeft, float fLatBottom, float fLonRight,
		float fLatTop,int[] aiSupplier,int[] aiSensorClass, String sRaggr) throws ExpException 
	{		
		StationAnagEx [] oTempRet= GetStationsEx2(fLonLeft, fLatBottom, fLonRight, fLatTop,
				aiSupplier, aiSensorClass, sRaggr,new FilterData[0]);
		
		StationAnag [] oRet= new StationAnag[oTempRet.length];					
		for( int i=0; i < oTempRet.length; i++)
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
	
	/**
	 * Ritorna un elenco di stazioni Metereologiche o Idrologiche
	 * @param aiSupplier : Lista di fornitori da cui ricevere i dati
	 * @param aiSensorClass : Classe di Sensori di cui si vuole ricevere l'anagrafica
	 * @param sRaggr : riferimento per il raggruppamento 
	 * @param aFilters : filtri da applicare
	 * @return Un array di StationAnagEx
	 * @throws ExpException Solleva un'eccezione
	 */
	public StationAnagEx[] GetStationsEx2(int[] aiSupplier, int[] aiSensorClass, String sRaggr,FilterData aFilters[]) throws ExpException
	{
		return GetStationsEx2(GetUndef(),GetUndef(),GetUndef(),GetUndef(), aiSupplier, aiSensorClass, sRaggr,aFilters);
	}
	
	/**
	 * Ritorna un elenco di stazioni Metereologiche o Idrologiche
	 * @param fLonLeft : Longitudine limite sinistra del rettangolo
	 * @param fLatBottom : Latitudine limite inferiore del rettangolo
	 * @param fLonRight : Longitudine limite destra del rettangolo
	 * @param fLatTop : Latitudine limite superiore del rettangolo
	 * @param aiSupplier : Lista di fornitori da cui ricevere i dati
	 * @param aiSensorClass : Classe di Sensori di cui si vuole ricevere l'anagrafica
	 * @param sRaggr : riferimento per il raggruppamento 
	 * @param aFilters : filtri da applicare
	 * @return Un array di StationAnagEx con le stazioni merged
	 * @throws ExpException Solleva un'eccezione
	 */
	public StationAnagEx[] GetStationsEx2(float fLonLeft, float fLatBottom, float fLonRight, float fLatTop,
			int[] aiSupplier, int[] aiSensorClass, String sRaggr,FilterData aFilters[]) throws ExpException
	{		
		StationAnagEx [] aStatAnagCF = m_oStationLibDrops4_CF.GetAllStationsEx2(fLonLeft, fLatBottom, fLonRight, fLatTop,	aiSupplier, aiSensorClass, sRaggr,aFilters);
		StationAnagEx [] aStatAnagDROPS4 = m_oStationLibDrops4_RUPA.GetAllStationsEx2(fLonLeft, fLatBottom, fLonRight, fLatTop,	aiSupplier, aiSensorClass, sRaggr,aFilters);
		StationAnagEx [] [] aStatAnag = {aStatAnagCF,aStatAnagDROPS4};
		ArrayList<StationAnagEx> vctRet= new ArrayList<StationAnagEx>();		
		// Each source station adds at most one result, so the sum of both lengths is an upper
		// bound.
		vctRet.ensureCapacity( aStatAnagCF.length+aStatAnagDROPS4.length );
		
		//riempire il vektor
	           for(int i=0;i<2;i++)
	               for (StationAnagEx aStationAnag : aStatAnag[i] ) 
	            {
	            	    // Only the station whose ID keys the map yields the merged station. Its
	            	    // partner in the other database finds no entry and adds nothing, so a pair
	            	    // shows up only when the anagraphics-source station passes the filters.
	            	    MatchingStation_Data oValue = m_mapIdentityStations[i].get(aStationAnag.m_iStationId);
	            	 	if(oValue!=null)
	                   {
	                       StationAnagEx oMergedStation = oValue.oStation;
	                       vctRet.add(oMergedStation);
	                   }
	           }
	        return vctRet.toArray(new StationAnagEx[vctRet.size()]);
	    }
		

	

	/**
	 * Ritorna un elenco di stazioni Metereologiche o Idrologiche
	 * @param aiSupplier : Lista di fornitori da cui ricevere i dati
	 * @param aiSensorClass : Classe di Sensori di cui si vuole ricevere l'anagrafica
	 * @param sRaggr : riferimento per il raggruppamento 
	 * @return Un array di StationAnagEx
	 * @throws ExpException Solleva un'eccezione
	 */
	public StationAnagEx[] GetStationsEx(int[] aiSupplier, int[] aiSensorClass, String sRaggr) throws ExpException{
		return GetStationsEx2(aiSupplier,aiSensorClass,sRaggr,new FilterData[0]);
	}
	

	/**
	 * Ritorna un elenco di stazioni Metereologiche o Idrologiche.
	 * I limiti del rettangolo non sono usati.
	 * @param fLonLeft : Longitudine limite sinistra del rettangolo
	 * @param fLatBottom : Latitudine limite inferiore del rettangolo
	 * @param fLonRight : Longitudine limite destra del rettangolo
	 * @param fLatTop : Latitudine limite superiore del rettangolo
	 * @param aiSupplier : Lista di fornitori da cui ricevere i dati
	 * @param aiSensorClass : Classe di Sensori di cui si vuole ricevere l'anagrafica
	 * @param sRaggr : riferimento per il raggruppamento 
	 * @return Un array di StationAnagEx
	 * @throws ExpException Solleva un'eccezione
	 */
	public StationAnagEx[] GetStationsEx(float fLonLeft, float fLatBottom, float fLonRight,
			  float fLatTop,	
			  int[] aiSupplier, int[] aiSensorClass, 
			  String sRaggr) throws ExpException
	{
		return GetStationsEx2(aiSupplier, aiSensorClass, sRaggr,new FilterData[0]);
	}

	
	/**
	 * Ritorna la lista dei supplier implementati nel database RUPA
	 */
	public SupplierAnag[] GetSupplierList()
	{
		// Suppliers come only from the RUPA database.
		return m_oStationLibDrops4_RUPA.GetSupplierList();
	}


	/**
	 * Non implementata: non valorizza i parametri di uscita.
	 */
	public void GetPairedSensorID(int[] aiStationId, int[] aiSensorID, 
			LongArrayHolder aiStationIdOut,LongArrayHolder aiSensorIDOut)
	{
	}

	/**
	 * Ritorna il database e l'ID originale collegati all'ID merged di stazione
	 * @param iMergedID ID merged della stazione
	 * @param oiDatabase database di origine
	 * @param oiID ID della stazione nel database di origine
	 * @throws ExpException
	 */
	public void GetOriginalStationID(int iMergedID, IntHolder oiDatabase, IntHolder oiID) throws ExpException
	{
		m_StationsID.GetOriginalID(iMergedID, oiDatabase, oiID);
	}

	/**
	 * Ritorna il database e l'ID originale collegati all'ID merged di sensore
	 * @param iMergedID ID merged del sensore
	 * @param oiDatabase database di origine
	 * @param oiID ID del sensore nel database di origine
	 * @throws ExpException
	 */
	public void GetOriginalSensorID(int iMergedID, IntHolder oiDatabase, IntHolder oiID) throws ExpException{
		m_SensorsID.GetOriginalID(iMergedID, oiDatabase, oiID);
	}

	/**
	 * Ritorna le mergedID (le piu' recenti) collegate agli ID di stazione dei database indicati
	 * @param aiStationIds database di ciascuna stazione
	 * @param aiStationId ID delle stazioni nei rispettivi database
	 * @param aiMergedStationIds ID merged restituiti
	 * @return 0 se tutte le stazioni sono state convertite, 1 altrimenti
	 */
	public int GetMergedStationID(int[] aiStationIds, int[] aiStationId, LongArrayHolder aiMergedStationIds) 
	{
		  // Several merged IDs can lead back to the same original ID. The scan keeps the one with
		  // the latest creation time, and on a tie the first one met wins. Each request is
		  // compared against every entry, so the cost is requests times entries.
		  Set<Map.Entry<Integer,MergedID_NEW.ID_Data>> entries = m_StationsID.getEntries();
		  int iNumSensors = aiStationIds.length;
		  aiMergedStationIds.value = new int[iNumSensors];
		  // Integer.MIN_VALUE marks an ID that was not found. An entry whose creation time is
		  // itself Integer.MIN_VALUE can never be picked, because the comparison is strict.
		  Arrays.fill(aiMergedStationIds.value, Integer.MIN_VALUE);
		  int [] iMaxCreationTime = new int[iNumSensors];  
		  Arrays.fill(iMaxCreationTime, Integer.MIN_VALUE);			

		  IntHolder oiID = new IntHolder();
		  IntHolder oiDatabase = new IntHolder();
	      for(int k=0;k<iNumSensors;k++){
	    	  for (Map.Entry<Integer,MergedID_NEW.ID_Data> anEntry: entries)
	    	  {
	    		  try {
					m_StationsID.GetOriginalID(anEntry.getKey(), oiDatabase, oiID);
				} catch (ExpException e) {
					e.printStackTrace();
					// A failure on any entry aborts with 1 and leaves the output partly filled.
					return 1;
				}
	    		  // aiStationIds holds database codes as passed to GetMergedID, so 1 means CF and
	    		  // 2 means DROPS4.
	    		  if( oiDatabase.value == aiStationIds[k] && oiID.value == aiStationId[k] )
	    			  if( iMaxCreationTime[k] < anEntry.getValue().dtCreation.GetTime() )
	    			  {
	    				  aiMergedStationIds.value[k] = anEntry.getKey();
	    				  iMaxCreationTime[k] = anEntry.getValue().dtCreation.GetTime();
	    			  }    		
	    	  }	    	  
	      }
	      
	      int k=0;
		try {
			for(k=0;k<iNumSensors ;k++)
	    		if(aiMergedStationIds.value[k]==Integer.MIN_VALUE)throw new ExpException("");
		} catch (ExpException e) {
			System.out.println(new StringBuilder("K=").append(k).append(" Errore convertendo il codice stazione :").append(aiStationId[k])
					.append(" db : ").append(aiStationIds[k]).toString());
			e.printStackTrace();
			return 1;
		}
	      
		
		return 0;
	}

	/**
	 * Ritorna le mergedID (le piu' recenti) collegate agli ID di sensore dei database indicati
	 * @param aiSturct database di ciascun sensore
	 * @param aiSensorID ID dei sensori nei rispettivi database
	 * @param aiMergedSensorID ID merged restituiti
	 * @return 0 se tutti i sensori sono stati convertiti, 1 altrimenti
	 */
	public int GetMergedSensorID(int[] aiSturct, int[] aiSensorID, LongArrayHolder aiMergedSensorID) 
	{
		  Set<Map.Entry<Integer,MergedID_NEW.ID_Data>> entries = m_SensorsID.getEntries();
		  int iNumSensors = aiSturct.length;
		  aiMergedSensorID.value = new int[iNumSensors] ;
		  Arrays.fill(aiMergedSensorID.value, Integer.MIN_VALUE);
		  int [] iMaxCreationTime= new int[iNumSensors] ;  
		  Arrays.fill(iMaxCreationTime, Integer.MIN_VALUE);			

		  IntHolder oiID = new IntHolder();
		  IntHolder oiDatabase = new IntHolder();
	      for(int k=0;k<iNumSensors ;k++){
	    	  for (Map.Entry<Integer,MergedID_NEW.ID_Data> anEntry: entries)
	    	  {
	    		  try {
					m_SensorsID.GetOriginalID(anEntry.getKey(), oiDatabase, oiID);
				} catch (ExpException e) {
					e.printStackTrace();
					return 1;
				}
	    		  // Same lookup as GetMergedStationID but over the sensor registry. aiSturct holds
	    		  // the database code of each sensor.
	    		  if( oiDatabase.value == aiSturct[k] && oiID.value == aiSensorID[k] )
	    			  if( iMaxCreationTime[k] < anEntry.getValue().dtCreation.GetTime() )
	    			  {
	    				  aiMergedSensorID.value[k] = anEntry.getKey();
	    				  iMaxCreationTime[k] = anEntry.getValue().dtCreation.GetTime();
	    			  }    		
	    	  }	    	  
	      }
	      
	      int k=0;
		try {
			for(k=0;k<iNumSensors ;k++)
	    		if(aiMergedSensorID.value[k]==Integer.MIN_VALUE)throw new ExpException("");
		} catch (ExpException e) {
			System.out.println(new StringBuilder("K=").append(k).append(" Errore convertendo il codice stazione :").append(aiSensorID[k])
					.append(" db : ").append(aiSturct[k]).toString());
			e.printStackTrace();
			return 1;
		}
	      
		
		return 0;
	}
	
	
    /** Dati di un sensore fra le date stabilite. Non implementata.
     * @param iSensorClass classe di sensore dei dati che si vogliono
     * @param iSensorID ID del sensore di cui si vogliono i dati
     * @param sDt1 Data iniziale ANSI del periodo di ricerca (es. 1999-12-21)
     * @param sDt2 Data finale ANSI del periodo di ricerca (es. 1999-12-22)
     * @param iStep step in minuti con cui devono essere espressi i dati restituiti
     * @param ofValues Dati relativi alle stazioni
     * @param olDates Date indicizzate di start time relative ai dati per l'intervallo
     */
	public void GetSensorData(int iSensorClass, int iSensorID, String sDt1, String sDt2, int iStep,
   			Vector<Float>[] ofValues,Vector<Integer> olDates) throws ExpException{
		
	}

	public void GetSensorData_arr_AT(int iSensorClass, int[] aiSensorId, String sDt1, String sDt2, int iStep,
  			FloatArrayArrayHolder ofValues,LongArrayHolder aiDates,int iTimetAT) throws ExpException
	{
	}
	
	public void GetSensorData_arr(int iSensorClass, int[] aiSensorId, String sDt1, String sDt2, int iStep,
  			FloatArrayArrayHolder ofValues,LongArrayHolder aiDates) throws ExpException
	{
		// -1 disables the update-time filter, which ignores values below 0.
		GetSensorData_arr_AT(iSensorClass, aiSensorId, sDt1, sDt2, iStep,ofValues,aiDates,-1);
	}
	

    /** Dati RAW di un tipo di sensore per i sensori richiesti fra le date stabilite. Non implementata.
     * @param iSensorClass classe di sensore dei dati che si vogliono
     * @param aiSensorId ID dei sensori di cui si vogliono i dati
     * @param sDt1 Data iniziale ANSI del periodo di ricerca (es. 1999-12-21)
     * @param sDt2 Data finale ANSI del periodo di ricerca (es. 1999-12-22)
     * @param data dati indicizzati per data e per codice della stazione
     * @param bNoObservationData se è vero si vuole solo la funzione OBS, scartando tutti i dati, altrimenti i dati sono restituiti nell'oggetto data
	 * @param iTimetAT filtro su iTimeT di aggiornamento. Se < 0 viene ignorato
     */
	public void GetSensorData_Raw_AT(int iSensorClass, int[] aiSensorId, String sDt1, String sDt2, StationLibDrops4.Drops4_Data_NEW data,boolean bNoObservationData, int iTimetAT) throws ExpException
	{
		
	}


	public void GetSensorData_Raw(int iSensorClass, int[] aiSensorId, String sDt1, String sDt2, StationLibDrops4.Drops4_Data_NEW data,boolean bNoObservationData) throws ExpException
	{
		// -1 disables the update-time filter, which ignores values below 0.
		GetSensorData_Raw_AT(iSensorClass, aiSensorId, sDt1, sDt2, data,bNoObservationData,-1);
	}
	
	 /**
	 * Ritorna i dati interpolati di un sensore per una griglia regolare fra le date stabilite
	 * @param fLonLeft longitudine di estremo sinistro
	 * @param fLatBottom latitudine di estremo inferiore
	 * @param fLonRight longitudine di estremo destro
	 * @param fLatTop latitudine di estremo superiore
	 * @param latstep intervallo di campionamento in "gradi" angolari del piano equatoriale
	 * @param lonStep intervallo di campionamento in "gradi" angolari del piano equatoriale
	 * @param DtBegin data iniziale ANSI del periodo di ricerca (es. 1999-12-21)
	 * @param DtEnd data finale ANSI del periodo di ricerca (es. 1999-12-22)
	 * @param Radius raggio di ricerca delle stazioni in km a partire dal punto della griglia
	 * @param dimX numero di colonne assegnate al valore. Restituisce la larghezza della griglia
	 * @param dimY numero di righe assegnate al valore. Restituisce l'altezza della griglia
	 * @param numValidStations numero di stazioni usate nell'interpolazione
	 * @param numTotalStations numero totale delle stazioni incluse nell'area. Normalmente numero maggiore di numValidStations
	 * @param undefValue valore originale non disponibile, sostituito dal programma
	 * @param iSensorClass Classe di sensore che deve essere interpolato
	 * @param sRaggr Raggruppamento tabella per database CFC e database RUPA. Stringa nulla che indica che la richiesta non è con riferimento ad un particolare raggruppamento di stazioni.
	 * @param bDewetraFilter Applica il filtro in garantire le filosfie di dewetra in merito al post filtraggio sulle stazioni
	 * @param additionalmatrix Matrice che riporta informazioni aggiuntive per ogni punto della griglia gli id delle stazioni utilizzate nell'interpolazione
	 */
	 public float[] GetMapEx(float fLonLeft, float fLatBottom, float fLonRight, float fLatTop, float latstep, float lonStep,
             String DtBegin, String DtEnd, float Radius, IntHolder dimX, IntHolder dimY, IntHolder numValidStations,
             IntHolder numTotalStations, float undefValue, int iSensorClass, String sRaggr,
             boolean bDewetraFilter,LongArrayHolder additionalmatrix)
	{
		// -1 disables the update-time filter, which ignores values below 0.
		return GetMapEx_AT(fLonLeft,fLatBottom,fLonRight,fLatTop,latstep,lonStep,
				DtBegin,DtEnd,Radius,dimX,dimY,numValidStations,numTotalStations,undefValue,iSensorClass,sRaggr,bDewetraFilter,additionalmatrix
				,-1);
	}

	 public float [] GetMapEx_AT(float fLonLeft, float fLatBottom, float fLonRight, float fLatTop, float latstep, float lonStep,
	           String DtBegin, String DtEnd, float Radius, IntHolder dimX, IntHolder dimY, IntHolder numValidStations,
	           IntHolder numTotalStations, float undefValue, int iSensorClass, String sRaggr,
	           boolean bDewetraFilter, LongArrayHolder additionalmatrix, int iTimeT) 
	 {
		 try{
		 // Only the rain gauge class is interpolated. Other classes get an empty array, the same
		 // as on error.
		 if(iSensorClass != SensorClass.PLUVIOMETRO.getSensorClass())
				 return new float [0];
		 
		 // creiamo l'array delle stations
	    StationAnagEx[] anags = GetStationsEx(fLonLeft, fLatBottom, fLonRight, fLatTop, new int[0],
			  new int[]{iSensorClass}, sRaggr);
		  // per ogni stazione prende il primo sensore della classe richiesta
	    Vector<Integer> vctIDSens = new Vector<Integer>();
	    for( int i=0; i<anags.length ; i++)
	    {
	  	  StationAnagEx aAnag = anags[i];
	  	  for( int j=0; j<aAnag.m_arrSensorsAnag.length; j++ )
	  	  {
	  		  SensorAnag aSensAnag = aAnag.m_arrSensorsAnag[j];
	  		  if( aSensAnag.m_iClass == iSensorClass )
	  		  {
	  			  vctIDSens.add( aSensAnag.m_iStationId );
	  			  // Only the first sensor of the requested class is taken for each station. A
	  			  // station with none adds no ID, so iSensorsID can be shorter than anags.
	  			  break;
	  		  }
	  	  }
	    }
	    int iSensorsID[] = _getIntArray(vctIDSens);

				StationLibDrops4.Drops4_Data_NEW data = new StationLibDrops4.Drops4_Data_NEW();
				GetSensorData_Raw_AT(iSensorClass, iSensorsID, DtBegin, DtEnd, data,false, iTimeT);       
	    
	    Interpolator_Thiessen_IQD oInterpolator = new Interpolator_Thiessen_IQD();
	    // chiamo l'interpolatore
	    float [] oRet = oInterpolator.Interpolate_RainMap(
				iSensorClass,anags,iSensorsID, (new ExpDate(DtBegin)).GetTime(),(new ExpDate(DtEnd)).GetTime(),
				data.a1iStartTime,data.a1iTimeStep, data.a2fData,fLonLeft,fLatBottom , fLonRight , fLatTop , latstep, lonStep, Radius,dimX,dimY,numValidStations,numTotalStations,undefValue, bDewetraFilter,additionalmatrix,true);
		 
	    // se non c'è la matrice di informazioni aggiuntiva alloca un vettore inizializzato a nulla
	    if( additionalmatrix.value == null )
	    	additionalmatrix.value = new int[0];
	    
	    return oRet;
		 }catch (ExpException e)
		 {
			 // Errors are printed and turned into an empty result rather than passed on.
			 e.printStackTrace();
			 return new float [0];
		 }
	 }

	/**
	 * Unboxes each element; a null element would throw NullPointerException.
	 */
	private int[] _getIntArray(AbstractList<Integer> vector)
	{
		int aRet []= new int[vector.size()];
		Integer arrElements []= vector.toArray(new Integer[0]);
		
		for( int i =0; i<arrElements.length; i++)
			aRet[i]= arrElements[i];

		return aRet;
	}

	private float[] _getFloatArray(AbstractList<Float> vector)
	{
		float aRet []= new float[vector.size()];
		Float arrElements []= vector.toArray(new Float[0]);
		
		for( int i =0; i<arrElements.length; i++)
			aRet[i]= arrElements[i];

		return aRet;
	}


	 
}

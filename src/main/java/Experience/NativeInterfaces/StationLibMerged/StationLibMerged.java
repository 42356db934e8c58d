/*
 * Presents two station databases, CF and DROPS4, reached through one station service, as a single
 * catalogue whose station and sensor IDs are merged IDs, produced and decoded by the two MergedID
 * maps. At construction it reads its settings and resolves the service if none was passed. It then
 * loads, from a SQLite identity database, the pairs of stations and sensors that stand for the
 * same thing in both databases. Station queries run once per database, drop the copy of each
 * paired station that belongs to the non-preferred database, and rewrite the rest to merged IDs.
 * Data queries decode merged sensor IDs, group them per database, add each paired sensor's
 * partner, call the service once per database and combine each pair's series back in request
 * order; array index 0 is read as CF and index 1 as DROPS4.
 */
package Experience.NativeInterfaces.StationLibMerged;

import Experience.Corba.ExpService.IExpService;
import Experience.Corba.Services.StationServiceDrops4.IStationServiceDrops4Operations;
import Experience.Corba.StructuresDefinition.DatabaseStationService;
import Experience.Corba.StructuresDefinition.FilterData;
import Experience.Corba.StructuresDefinition.FloatArrayArrayHolder;
import Experience.Corba.StructuresDefinition.FloatArrayHolder;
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
import Experience.Lib.Util.ExpDropsClient.ExpDropsClient;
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
import java.util.TreeMap;
import java.util.Vector;

import org.omg.CORBA.IntHolder;

public class StationLibMerged
{
	/**
	 * Turns (database, original ID) pairs into merged station IDs and back; the station IDs this
	 * class returns are produced by it.
	 */
	private	MergedID		m_mapStations;
	/**
	 * Same role for sensors; throughout this class the m_iStationId field of a SensorAnag is the
	 * sensor's ID.
	 */
	private	MergedID		m_mapSensors;
	/**
	 * Answers every per-database query; it is non-null once the constructor returns, because a
	 * failed lookup there throws instead.
	 */
	private	IStationServiceDrops4Operations	m_oStationService;
	
	/**
	 * One side of an identity pair: the partner's ID in the other database, plus which database's
	 * record is preferred. The same preference value is stored in both direction maps, so either
	 * side can be asked which copy to keep.
	 */
	class IdentityRelationship
	{
		public int		m_iID;
		public int		m_iIdxAnag;	// Anagrafica di riferimento: 0 = CF, 1 = Rupa
		
		public	IdentityRelationship(int iIDStation,int idxAnag)
		{
			m_iID		= iIDStation;
			m_iIdxAnag	= idxAnag;
		}
	};

	/**
	 * Unboxes the list into a primitive array in list order; an empty list gives an empty array,
	 * and a null element throws NullPointerException during unboxing.
	 */
	private	int[]	_getIntArray(AbstractList<Integer> vector)
	{
		int []					aRet		= new int[vector.size()];
		Integer[]				arrElements	= vector.toArray(new Integer[0]);
		for (int i = 0; i < arrElements.length; i++)
			aRet[i] = arrElements[i];
		return aRet;
	}
	/**
	 * Float counterpart of _getIntArray, with the same order and null rule.
	 */
	private	float[]	_getFloatArray(AbstractList<Float> vector)
	{
		float []				aRet		= new float[vector.size()];
		Float[]					arrElements	= vector.toArray(new Float[0]);
		for (int i = 0; i < arrElements.length; i++)
			aRet[i] = arrElements[i];
		return aRet;
	}
	/**
	 * Fills the identity maps from the SQLite file named by the DBIdentity setting, creating both
	 * tables when absent, so an empty file yields empty maps. It needs m_oStationService, because
	 * class-2 sensor IDs read from the table are first translated through IDs the service reports.
	 * Driver and SQL failures are printed and rethrown as ExpException.
	 */
	private	void	ConnectToIdentityDB() throws ExpException
	{
		try
		{
			// Asks each database for stations with sensor class 2, only to learn those sensors'
			// IDs; other sensor classes returned with them are filtered out below.
			StationAnagEx[] aStatAnagCF		= m_oStationService.GetStationsEx2(DatabaseStationService.CF,		new int[0],new int[] {2}, "", new FilterData[0]);
			StationAnagEx[] aStatAnagDROPS4	= m_oStationService.GetStationsEx2(DatabaseStationService.DROPS4,	new int[0],new int[] {2}, "", new FilterData[0]);
			// Mappa gli ID fisici dei sensori di classe 2 sugli ID modificati
			TreeMap<Integer,Integer> mapPhys2ModCF		= new TreeMap<Integer,Integer>();
			TreeMap<Integer,Integer> mapPhys2ModDROPS4	= new TreeMap<Integer,Integer>();
			// A class-2 sensor ID with any of its top four bits set is a modified ID, stored under
			// the same ID with those bits cleared. Example: modified 0x10000123 goes under key
			// 0x00000123, so a table row holding 0x123 is read back as 0x10000123.
			for (StationAnagEx aStationAnag : aStatAnagCF)
			{
				for (SensorAnag aSensAnag : aStationAnag.m_arrSensorsAnag)
					if (aSensAnag.m_iClass == 2 && (aSensAnag.m_iStationId & 0xF0000000) != 0)
						mapPhys2ModCF.put(aSensAnag.m_iStationId&0x0FFFFFFF,aSensAnag.m_iStationId);
			}
			// Kept in its own map, because only the Rupa column is translated through DROPS4 IDs.
			for (StationAnagEx aStationAnag : aStatAnagDROPS4)
			{
				for (SensorAnag aSensAnag : aStationAnag.m_arrSensorsAnag)
					if (aSensAnag.m_iClass == 2 && (aSensAnag.m_iStationId & 0xF0000000) != 0)
						mapPhys2ModDROPS4.put(aSensAnag.m_iStationId&0x0FFFFFFF,aSensAnag.m_iStationId);
			}
			// Loads the SQLite JDBC driver by name; if it is missing this throws
			// ClassNotFoundException, which is turned into ExpException below.
			Class.forName("org.sqlite.JDBC");
			String			sString		= new StringBuilder("jdbc:sqlite:").append(m_Settings.getStringProperty("DBIdentity")).toString();
			// Held in a field, so the finally block can close it whichever way the method leaves.
			m_connection =	DriverManager.getConnection(sString);
			Statement stat = m_connection.createStatement();
			// The primary keys stop an identical pair from being stored twice, but one ID may
			// still appear in several rows; in the single-key maps, whichever row is read last
			// replaces the earlier ones.
			stat.executeUpdate("CREATE TABLE IF NOT EXISTS Stazioni (IDCFC INTEGER NOT NULL,IDRupa INTEGER NOT NULL,FromCFC INTEGER NOT NULL,PRIMARY KEY(IDCFC,IDRupa) )");
			stat.executeUpdate("CREATE TABLE IF NOT EXISTS Sensori  (IDCFC INTEGER NOT NULL,IDRupa INTEGER NOT NULL,MostRecentObserv INTEGER NOT NULL DEFAULT 0,PRIMARY KEY(IDCFC,IDRupa))");
			int k = 0;
			System.out.println("reading stations...");
			ResultSet rs = stat.executeQuery("SELECT * FROM Stazioni");
			while (rs.next())
			{
				int	IDStationCFC	= rs.getInt(1);
				int	IDStationRupa	= rs.getInt(2);
				// A non-zero FromCFC marks the CF record as preferred (index 0); otherwise the
				// DROPS4 record is preferred (index 1).
				int idxAnagr		= rs.getInt(3) != 0 ? 0 : 1;
				m_mapIDCFC2RupaStations.put(IDStationCFC,new IdentityRelationship(IDStationRupa,idxAnagr));
				m_mapIDRupa2CFCStations.put(IDStationRupa,new IdentityRelationship(IDStationCFC,idxAnagr));
			}
			rs.close();
			System.out.println("reading sensors...");
			rs = stat.executeQuery("SELECT * FROM Sensori");
			while (rs.next())
			{
				int	IDSensorCFC		= rs.getInt(1);
				int	IDSensorRupa	= rs.getInt(2);
				boolean bMostRecentObserv = rs.getInt(3) != 0;
				
				// IDs missing from the translation maps are kept as read.
				IDSensorCFC			= mapPhys2ModCF.containsKey(IDSensorCFC) ? mapPhys2ModCF.get(IDSensorCFC) : IDSensorCFC;
				IDSensorRupa		= mapPhys2ModDROPS4.containsKey(IDSensorRupa) ? mapPhys2ModDROPS4.get(IDSensorRupa) : IDSensorRupa;
				
				m_mapIDCFC2RupaSensors.put(IDSensorCFC,new SensorAttr(IDSensorRupa,bMostRecentObserv));
				m_mapIDRupa2CFCSensors.put(IDSensorRupa,new SensorAttr(IDSensorCFC,bMostRecentObserv));
			}
			rs.close();
			System.out.println("reading sensors is over");
			m_connection.close();
		}
		catch(ClassNotFoundException e)
			{ e.printStackTrace(); throw new ExpException(e.toString()); }
		catch(SQLException e)
			{ e.printStackTrace(); throw new ExpException(e.toString()); }
		finally
		{
			// Runs on success and on failure; a second close after the one in the try block has no
			// effect, since closing a closed JDBC connection does nothing.
			if (m_connection != null)
				try { m_connection.close(); } catch (SQLException e) { e.printStackTrace(); }
		}
	}
	/**
	 * Station pairs keyed by CF ID, with the DROPS4 ID as the partner.
	 */
	private TreeMap <Integer,IdentityRelationship>	m_mapIDCFC2RupaStations	= new TreeMap<>();
	/**
	 * Station pairs keyed by DROPS4 ID, with the CF ID as the partner.
	 */
	private TreeMap <Integer,IdentityRelationship>	m_mapIDRupa2CFCStations	= new TreeMap<>();
	/**
	 * Code holding a database index i (0 or 1) finds the partner through m_mapIdentityStations[i].
	 * Field initializers run in textual order, so this array refers to the two maps declared just
	 * above.
	 */
	private TreeMap <Integer,IdentityRelationship>[]	m_mapIdentityStations = new TreeMap[] {m_mapIDCFC2RupaStations,m_mapIDRupa2CFCStations};
	/**
	 * Sensor pairs keyed by CF sensor ID; the SensorAttr holds the partner's IDSensor and the
	 * pair's MostRecentObserv flag.
	 */
	private TreeMap <Integer,SensorAttr>			m_mapIDCFC2RupaSensors	= new TreeMap<>();
	/**
	 * Sensor pairs keyed by DROPS4 sensor ID, with the same SensorAttr shape.
	 */
	private TreeMap <Integer,SensorAttr>			m_mapIDRupa2CFCSensors	= new TreeMap<>();
	/**
	 * Indexed like m_mapIdentityStations: 0 looks up by CF ID, 1 by DROPS4 ID.
	 */
	private TreeMap<Integer,SensorAttr>[] 			m_mapIdentitySensors 	= new TreeMap[] {m_mapIDCFC2RupaSensors,m_mapIDRupa2CFCSensors};	
	private Connection							m_connection;
	/**
	 * Holds the three settings registered in the constructor, which fills them from the config
	 * file before any lookup.
	 */
	private	GeneralAttributes					m_Settings		= new GeneralAttributes();
	
	static {
		// Runs once when the class loads, before any constructor; a failure is only printed, and
		// class loading goes on.
		try
			{ CMediatore.init(); }
		catch(ExpException e1)
			{ e1.printStackTrace(); }
	}
	
	/**
	 * Settings are registered before readFile, so the file's values have keys to fill. The file
	 * comes from the ConfigFile system property, or a fixed default path when that property is
	 * absent. A null oServant makes the constructor look up the station service through the
	 * StationServiceServer setting.
	 */
	public	StationLibMerged(IStationServiceDrops4Operations oServant,MergedID mapStations,MergedID mapSensors) throws ExpException
	{
		m_mapStations				= mapStations;
		m_mapSensors		= mapSensors;
		m_oStationService	= oServant;
		m_Settings.addStringProperty("DBIdentity");
		m_Settings.addStringProperty("InterpolatorServer");
		m_Settings.addStringProperty("StationServiceServer");
		String sConfFile = System.getProperty("ConfigFile");
		if (sConfFile == null)
			m_Settings.readFile("/usr/local/bin/Experience/etc/expSensMerged.conf");
		else
			m_Settings.readFile(sConfFile);
		if (m_oStationService == null)
		{
			// Only the StationSupplierDrops service is requested; a component that does not
			// implement the Drops4 operations interface is rejected below.
			String sIOR = (new ExpDropsClient(m_Settings.getStringProperty("StationServiceServer"))).GetServiceIOR("StationSupplierDrops");
			IExpService oComponent = CMediatore.GetComponent(sIOR);
			if (oComponent instanceof IStationServiceDrops4Operations)
				m_oStationService = (IStationServiceDrops4Operations)oComponent;
			else
				throw new ExpException("Servizio stazioni non disponibile");
		}
		// Must stay last: ConnectToIdentityDB queries m_oStationService, which may only have just
		// been resolved above. If the servant is null and the looked-up component is missing or
		// has the wrong type, an ExpException is thrown.
		ConnectToIdentityDB();
	}

	/**
	 * Returns the later of the two databases' modification times, so a change in either one raises
	 * the result.
	 */
	public int GetAnagraficaLastModificationTime()
	{
		int	iTimeCF		= m_oStationService.GetAnagraficaLastModificationTime(DatabaseStationService.CF);
		int	iTimeDROPS	= m_oStationService.GetAnagraficaLastModificationTime(DatabaseStationService.DROPS4);
		return Math.max(iTimeCF,iTimeDROPS);
	}
	/**
	 * Decodes the merged ID, lets the owning database fill the holder in place, then encodes the
	 * ID back; a zero return from the service means success. When the service reports failure, the
	 * holder is left with the original ID, not the merged one.
	 */
	public		void	FillStationAnag(StationAnagHolder oStation) throws ExpException
	{
		IntHolder				oiDatabase		= new IntHolder();
		IntHolder				oiID			= new IntHolder();

		m_mapStations.GetOriginalID(oStation.value.m_iStationId,oiDatabase,oiID);
		oStation.value.m_iStationId = oiID.value;
		if (m_oStationService.FillDataStation(DatabaseStationService.from_int(oiDatabase.value),oStation) == 0)
			oStation.value.m_iStationId = m_mapStations.GetMergedID(oiDatabase.value,oStation.value.m_iStationId);
		else
			throw new ExpException("Non riesco a trovare la stazione in nessun DB");
	}
	/**
	 * Looks the name up in both databases and picks a record in four steps: a DROPS4 match whose
	 * pair prefers DROPS4, then a CF match whose pair prefers CF, then any DROPS4 match, then any
	 * CF match. An ID of 0 counts as not found. A non-zero return from either call throws at once.
	 * Example: CF 10 paired with DROPS4 20 and FromCFC=1 fails step one and is returned at step
	 * two.
	 */
	public		void	FillStationAnagByName(StationAnagHolder oStation) throws ExpException
	{
		// Each database fills its own holder, seeded with only the name and zero fields.
		StationAnagHolder 		oStationCF		= new StationAnagHolder(new StationAnag(oStation.value.m_sName,"","","","","",0,0,0,0));
		StationAnagHolder 		oStationRUPA	= new StationAnagHolder(new StationAnag(oStation.value.m_sName,"","","","","",0,0,0,0));

		int iCFret   = m_oStationService.FillDataStationByName(DatabaseStationService.CF,oStationCF);
		int iRUPAret = m_oStationService.FillDataStationByName(DatabaseStationService.DROPS4,oStationRUPA);
		if (iRUPAret != 0 || iCFret != 0)
			throw new ExpException("Non riesco a trovare la stazione in nessun DBB");

		if (oStationRUPA.value.m_iStationId != 0)
		{
			IdentityRelationship identRel = m_mapIdentityStations[1].get(oStationRUPA.value.m_iStationId);
			if (identRel != null && identRel.m_iIdxAnag == 1)
			{
				oStation.value = oStationRUPA.value;
				oStation.value.m_iStationId = m_mapStations.GetMergedID(DatabaseStationService.DROPS4.value(),oStation.value.m_iStationId);
				return;
			}
		}
		if (oStationCF.value.m_iStationId != 0)
		{
			IdentityRelationship identRel = m_mapIdentityStations[0].get(oStationCF.value.m_iStationId);
			if (identRel != null && identRel.m_iIdxAnag == 0)
			{
				oStation.value = oStationCF.value;
				oStation.value.m_iStationId = m_mapStations.GetMergedID(DatabaseStationService.CF.value(),oStation.value.m_iStationId);
				return;
			}
		}
		if (oStationRUPA.value.m_iStationId != 0)
		{
			oStation.value = oStationRUPA.value;
			oStation.value.m_iStationId = m_mapStations.GetMergedID(DatabaseStationService.DROPS4.value(),oStation.value.m_iStationId);
			return;
		}
		if (oStationCF.value.m_iStationId != 0)
		{
			oStation.value = oStationCF.value;
			oStation.value.m_iStationId = m_mapStations.GetMergedID(DatabaseStationService.CF.value(),oStation.value.m_iStationId);
			return;
		}
		throw new ExpException("Non riesco a trovare la stazione in nessun DBB");
	}
	/**
	 * Splits merged station IDs by database, asks each database once, rewrites every returned
	 * sensor ID to a merged sensor ID, and places each row back at the caller's position. This
	 * relies on the service returning one row per requested station, in request order. Example:
	 * [m1 (CF), m2 (DROPS4), m3 (CF)] sends CF [id1, id3] with positions [0, 2] and DROPS4 [id2]
	 * with position [1].
	 */
	public SensorAnag[][]	GetSensorList(int[] iStationId) throws ExpException
	{
		IntHolder				oiID			= new IntHolder();
		IntHolder				oiDatabase		= new IntHolder();
		Vector<Integer>[]		avctStations	= new Vector[] {new Vector<Integer>(),new Vector<Integer>()};
		Vector<Integer>[]		avctIdx			= new Vector[] {new Vector<Integer>(),new Vector<Integer>()};

		for (int j = 0;j < iStationId.length;j++)
		{
			m_mapStations.GetOriginalID(iStationId[j],oiDatabase,oiID);
			// The database number minus one selects the list; the CF call below reads index 0 and
			// the DROPS4 call reads index 1.
			avctStations[oiDatabase.value - 1].add(oiID.value);
			avctIdx[oiDatabase.value - 1].add(j);
		}	
		int[]					aiStationsCF	= _getIntArray(avctStations[0]);
		int[]					aiStationsDROPS4	= _getIntArray(avctStations[1]);
		SensorAnag[][]			oRetCF			= m_oStationService.GetSensorList(DatabaseStationService.CF,aiStationsCF);
		SensorAnag[][]			oRetDROPS4		= m_oStationService.GetSensorList(DatabaseStationService.DROPS4,aiStationsDROPS4);
		int						iNumStations	= iStationId.length;
		SensorAnag[][]			oRet			= new SensorAnag[iNumStations][];
		for (int iStations = 0;iStations < oRetCF.length;iStations++)
		{
			for (int iSens = 0;iSens < oRetCF[iStations].length;iSens++)
				oRetCF[iStations][iSens].m_iStationId =	m_mapSensors.GetMergedID(DatabaseStationService.CF.value(),
						oRetCF[iStations][iSens].m_iStationId);
			oRet[avctIdx[0].get(iStations)] = oRetCF[iStations];
		}
		for (int iStations = 0;iStations < oRetDROPS4.length;iStations++)
		{
			for (int iSens = 0;iSens < oRetDROPS4[iStations].length;iSens++)
				oRetDROPS4[iStations][iSens].m_iStationId =	m_mapSensors.GetMergedID(DatabaseStationService.DROPS4.value(),
						oRetDROPS4[iStations][iSens].m_iStationId);			
			oRet[avctIdx[1].get(iStations)] = oRetDROPS4[iStations];
		}
		return oRet;
	}
	/**
	 * Same as the windowed overload, with -9999 for each of the four bounds.
	 */
	public	StationAnag[]			GetAllStations(int[] aiSupplier,int[] aiSensorClass,String sRaggr) throws ExpException
	{
		return GetAllStations(-9999,-9999,-9999,-9999,aiSupplier,aiSensorClass,sRaggr);
	}

	/**
	 * Runs the extended query and copies only the basic fields into plain StationAnag records,
	 * dropping the sensor lists; the IDs are already merged.
	 */
	public	StationAnag[]			GetAllStations(float fLonLeft,float fLatBottom,float fLonRight,float fLatTop,int[] aiSupplier,int[] aiSensorClass,String sRaggr) throws ExpException
	{
		StationAnagEx[]			oTempRet		= GetStationsEx2(fLonLeft,fLatBottom,fLonRight,fLatTop,aiSupplier,aiSensorClass,sRaggr,new FilterData[0]);
		StationAnag[]			oRet			= new StationAnag[oTempRet.length];
		for (int i = 0;i < oTempRet.length;i++)
		{
			oRet[i]				= new StationAnag();
			oRet[i].m_fLat		= oTempRet[i].m_fLat;
			oRet[i].m_fLon		= oTempRet[i].m_fLon;
			oRet[i].m_iAltitude	= oTempRet[i].m_iAltitude;
			oRet[i].m_iStationId	= oTempRet[i].m_iStationId;
			oRet[i].m_sCity		= oTempRet[i].m_sCity;
			oRet[i].m_sCode		= oTempRet[i].m_sCode;
			oRet[i].m_sDistrict	= oTempRet[i].m_sDistrict;
			oRet[i].m_sName		= oTempRet[i].m_sName;
			oRet[i].m_sNation	= oTempRet[i].m_sNation;
			oRet[i].m_sRegion	= oTempRet[i].m_sRegion;
		}
		return				 oRet;
	}

	/**
	 * Same as the windowed overload, with -9999 for each of the four bounds.
	 */
	public	StationAnagEx[]		GetStationsEx2(int[] aiSupplier,int[] aiSensorClass,String sRaggr,FilterData[] filters) throws ExpException
	{	
		return GetStationsEx2(-9999,-9999,-9999,-9999,aiSupplier,aiSensorClass,sRaggr,filters);
	}

	/**
	 * Queries both databases in the window and drops every station whose identity pair prefers the
	 * other database. It then rewrites the station and sensor IDs of the rest to merged IDs.
	 * Unpaired stations are all kept, and the result lists CF stations first, then DROPS4
	 * stations, each in service order.
	 */
	public	StationAnagEx[]		GetStationsEx2(float fLonLeft,float fLatBottom,float fLonRight,float fLatTop,int[] aiSupplier,int[] aiSensorClass,String sRaggr,FilterData[] filters) throws ExpException
	{	
		System.out.println("  [Merged] GetStationsByGeoWinEx2 x CF");
		StationAnagEx[] aStatAnagCF		= m_oStationService.GetStationsByGeoWinEx2(DatabaseStationService.CF,fLonLeft,fLatBottom,fLonRight,fLatTop,aiSupplier,aiSensorClass,sRaggr,filters);
		System.out.println("  [Merged] GetStationsByGeoWinEx2 x Rupa");
		StationAnagEx[] aStatAnagDROPS4	= m_oStationService.GetStationsByGeoWinEx2(DatabaseStationService.DROPS4,fLonLeft,fLatBottom,fLonRight,fLatTop,aiSupplier,aiSensorClass,sRaggr,filters);
		System.out.println("  [Merged] GetStationsByGeoWinEx2 x Rupa is over");
		
		StationAnagEx[][]	aStatAnag		= new StationAnagEx[][] {aStatAnagCF,aStatAnagDROPS4};
		boolean[][]			bValid			= new boolean[2][];
		int[]				iDeleted		= new int[2];
		for (int j = 0;j < 2;j++)
		{
			bValid[j] = new boolean[aStatAnag[j].length];
			Arrays.fill(bValid[j],true);
			for (int i = 0;i < aStatAnag[j].length;i++)
			{
				IdentityRelationship identRel = m_mapIdentityStations[j].get(aStatAnag[j][i].m_iStationId);
				// For database j the other database has index 1-j, and a pair preferring it hides
				// this copy. Example: pair CF 10 / DROPS4 20 with FromCFC=1 has index 0, so CF 10
				// stays (0 is not 1) and DROPS4 20 is dropped (0 equals 0).
				if (identRel != null && identRel.m_iIdxAnag == 1-j)
				{	
					bValid[j][i] = false;
					iDeleted[j]++;
				}
			}
		}
		System.out.println("  [Merged] Fine primo ciclo");
		
		// Sizes the output to the kept stations, so it has no empty slots; the assert below
		// checks, when assertions are enabled, that the fill loop kept the same count.
		int				iNumStations	= aStatAnagCF.length + aStatAnagDROPS4.length - iDeleted[0] - iDeleted[1];
		StationAnagEx[]	oRet			= new StationAnagEx[iNumStations];
		int				k				= 0;
		for (int j = 0;j < 2;j++)
		{
			for (int i = 0;i < aStatAnag[j].length;i++)
				if (bValid[j][i])
				{
					// The database number is the array index plus one; the service's records are
					// rewritten in place and returned as they are.
					aStatAnag[j][i].m_iStationId	= m_mapStations.GetMergedID(j+1,aStatAnag[j][i].m_iStationId);
					oRet[k]						= aStatAnag[j][i];
					for (int sens = 0;sens < oRet[k].m_arrSensorsAnag.length;sens++)
						oRet[k].m_arrSensorsAnag[sens].m_iStationId = m_mapSensors.GetMergedID(j+1,oRet[k].m_arrSensorsAnag[sens].m_iStationId);
					k++;
				}
		}
		assert(k == iNumStations);
		System.out.println("  [Merged] GetStationsByGeoWinEx2 exiting...");
		return oRet;
	}
	
	/**
	 * Delegates to the Ex2 query with no filters, whereas the windowed overload below calls the
	 * service's non-Ex2 query.
	 */
	public	StationAnagEx[]		GetStationsEx(int[] aiSupplier,int[] aiSensorClass,String sRaggr) throws ExpException
	{		
		return GetStationsEx2(aiSupplier, aiSensorClass, sRaggr, new FilterData[0]);
	}
	
	/**
	 * Same filtering and ID rewriting as the windowed GetStationsEx2, but through the service's
	 * GetStationsByGeoWinEx, which takes no filters.
	 */
	public	StationAnagEx[]		GetStationsEx(float fLonLeft,float fLatBottom,float fLonRight,float fLatTop,int[] aiSupplier,int[] aiSensorClass,String sRaggr) throws ExpException
	{	
		StationAnagEx[] aStatAnagCF		= m_oStationService.GetStationsByGeoWinEx(DatabaseStationService.CF,fLonLeft,fLatBottom,fLonRight,fLatTop,aiSupplier,aiSensorClass,sRaggr);
		StationAnagEx[]	aStatAnagDROPS4 	= m_oStationService.GetStationsByGeoWinEx(DatabaseStationService.DROPS4,fLonLeft,fLatBottom,fLonRight,fLatTop,aiSupplier,aiSensorClass,sRaggr);
		StationAnagEx[][]		aStatAnag	= new StationAnagEx[][] {aStatAnagCF,aStatAnagDROPS4};
		boolean[][]			bValid			= new boolean[2][];
		int[]				iDeleted		= new int[2];
		for (int j = 0;j < 2;j++)
		{
			bValid[j] = new boolean[aStatAnag[j].length];
			Arrays.fill(bValid[j],true);
			for (int i = 0;i < aStatAnag[j].length;i++)
			{
				IdentityRelationship identRel = m_mapIdentityStations[j].get(aStatAnag[j][i].m_iStationId);
				if (identRel != null && identRel.m_iIdxAnag == 1-j)
				{	
					bValid[j][i] = false;
					iDeleted[j]++;
				}
			}
		}
		int				iNumStations	= aStatAnagCF.length + aStatAnagDROPS4.length - iDeleted[0] - iDeleted[1];
		StationAnagEx[]	oRet		= new StationAnagEx[iNumStations];
		int				k			= 0;
		for (int j = 0;j < 2;j++)
		{
			for (int i = 0;i < aStatAnag[j].length;i++)
				if (bValid[j][i])
				{
					aStatAnag[j][i].m_iStationId	= m_mapStations.GetMergedID(j+1,aStatAnag[j][i].m_iStationId);
					oRet[k]						= aStatAnag[j][i];
					for (int sens = 0;sens < oRet[k].m_arrSensorsAnag.length;sens++)
						oRet[k].m_arrSensorsAnag[sens].m_iStationId = m_mapSensors.GetMergedID(j+1,oRet[k].m_arrSensorsAnag[sens].m_iStationId);
					k++;
				}
		}
		assert(k == iNumStations);
		return oRet;
	}

	/**
	 * Suppliers come from DROPS4 only; CF is not asked.
	 */
	public	SupplierAnag[]	GetSupplierList()
	{
		return m_oStationService.GetSupplierList(DatabaseStationService.DROPS4);
	}
	
	/**
	 * An unpaired sensor is forwarded to its own database. For a paired sensor, DROPS4 and CF are
	 * asked for the same interval and step, and each sample keeps the DROPS4 value unless it is
	 * -9998 or lower, in which case the CF value is used. Dates come from the DROPS4 call.
	 * Example: DROPS4 [1.2, -9999, 0.0] with CF [1.0, 3.4, 0.5] gives [1.2, 3.4, 0.0].
	 */
	public	void	GetSensorData(int iSensorClass,int iSensorID,String sDt1,String sDt2,int iStep,FloatArrayHolder ofValues,LongArrayHolder olDates) throws ExpException
	{
		IntHolder				oiDatabase			= new IntHolder();
		IntHolder				oiID				= new IntHolder();
		m_mapSensors.GetOriginalID(iSensorID,oiDatabase,oiID);
		SensorAttr oMatchingObj = m_mapIdentitySensors[oiDatabase.value - 1].get(oiID.value);
		if (oMatchingObj != null)
		{
			FloatArrayHolder[]		aofValues = {new FloatArrayHolder(),new FloatArrayHolder()};
			LongArrayHolder			olDatesTemp	= new LongArrayHolder();
			// I valori DROPS4 hanno la precedenza, quelli CF riempiono i valori mancanti
			int iRet1 = m_oStationService.GetSensorData(DatabaseStationService.DROPS4,iSensorClass,
					DatabaseStationService.from_int(oiDatabase.value) == DatabaseStationService.DROPS4 ?
							 oiID.value : oMatchingObj.IDSensor,
							 sDt1,sDt2,iStep,aofValues[0],olDates);
			// Uses the partner ID when the request came from DROPS4, and the requested ID
			// otherwise, mirroring the DROPS4 call above; the CF dates go to a temporary holder
			// that is not returned.
			int iRet2 = m_oStationService.GetSensorData(DatabaseStationService.CF,iSensorClass,
					DatabaseStationService.from_int(oiDatabase.value) == DatabaseStationService.DROPS4 ?
						 	oMatchingObj.IDSensor : oiID.value,
					sDt1,sDt2,iStep,aofValues[1],olDatesTemp);
			// A -1 from either call fails the whole request; the merge then assumes both series
			// have one value per shared step.
			if (iRet1 == -1 || iRet2 == -1)
				throw new ExpException("GetSensorData fallito");
			assert(aofValues[0].value.length == aofValues[1].value.length);
			ofValues.value	= new float[aofValues[0].value.length];
			for (int i = 0;i < aofValues[0].value.length;i++)
				if (aofValues[0].value[i] > -9998)
					ofValues.value[i] = aofValues[0].value[i];
				else
					ofValues.value[i] = aofValues[1].value[i];
		}
		else
		{
			int iRet = m_oStationService.GetSensorData(DatabaseStationService.from_int(oiDatabase.value),iSensorClass,
					oiID.value,sDt1,sDt2,iStep,ofValues,olDates);
			if (iRet == -1)
				throw new ExpException("GetSensorData fallito");
		}
	}
	/**
	 * Batch form of GetSensorData, with one service call per database. Every requested sensor is
	 * first added to its own database's list along with its caller position. Only then is each
	 * partner appended to the other list, so a sensor's row in its own database's result matches
	 * its place in avctIdx. For pairs, the DROPS4 value wins per sample and the other value fills
	 * samples of -9998 or lower.
	 */
	public	void	GetSensorData_arr_AT(int iSensorClass,int[] iSensorId,String sDt1,String sDt2,int iStep,FloatArrayArrayHolder ofValues,LongArrayHolder aiDates, int iTimetAT) throws ExpException
	{
		IntHolder						oiID				= new IntHolder();
		IntHolder						oiDatabase			= new IntHolder();
		Vector<Integer>[]				avctSensors			= new Vector[] {new Vector<Integer>(),new Vector<Integer>()};
		Vector<Integer>[]				avctIdx				= new Vector[] {new Vector<Integer>(),new Vector<Integer>()};
		// For each requested sensor, in avctIdx order, the row of its partner in the other
		// database's result, or null when it is unpaired.
		Vector<Integer>[]				avctMatchingIdx		= new Vector[] {new Vector<Integer>(),new Vector<Integer>()};
		
		for (int j = 0;j < iSensorId.length;j++)
		{
			m_mapSensors.GetOriginalID(iSensorId[j],oiDatabase,oiID);
			avctSensors[oiDatabase.value-1].add(oiID.value);
			avctIdx[oiDatabase.value-1].add(j);
		}
		for (int j = 0;j < iSensorId.length;j++)
		{
			m_mapSensors.GetOriginalID(iSensorId[j],oiDatabase,oiID);
			SensorAttr oMatchingObj = m_mapIdentitySensors[oiDatabase.value - 1].get(oiID.value);
			if (oMatchingObj != null)
			{
				// The partner's row is the other list's size just before the append. Example:
				// request [A (CF), B (DROPS4, paired with CF C)] gives CF [A, C] and DROPS4 [B];
				// B's matching index is 1, so B is merged with CF row 1 and written to position 1.
				avctMatchingIdx[oiDatabase.value-1].add(avctSensors[1-(oiDatabase.value-1)].size());
				avctSensors[1-(oiDatabase.value-1)].add(oMatchingObj.IDSensor);
			}
			else
				avctMatchingIdx[oiDatabase.value-1].add(null);
		}
		// A database with no IDs still gets one placeholder ID 0, so each service call receives a
		// non-empty array; no position refers to that row, so it is never read.
		for (int iDB = 0;iDB < 2;iDB++)
			if (avctSensors[iDB].size() == 0)
				avctSensors[iDB].add(0); 			
		
		FloatArrayArrayHolder[]			ofValues2		= new FloatArrayArrayHolder[] {new FloatArrayArrayHolder(),new FloatArrayArrayHolder()};
		LongArrayHolder[]				olDates2		= new LongArrayHolder[] {new LongArrayHolder(),new LongArrayHolder()};
		int[][]							aiSensor		= new int[][] {_getIntArray(avctSensors[0]),_getIntArray(avctSensors[1])};
		for (int iDB = 0;iDB < 2;iDB++)
		{
			int iRet = m_oStationService.GetSensorData_arrAt(DatabaseStationService.from_int(iDB+1),iSensorClass,
				aiSensor[iDB],sDt1,sDt2,iStep,iTimetAT,ofValues2[iDB],olDates2[iDB]);
			if (iRet == -1)
				throw new ExpException("Fallite le chiamate ai serventi");
		}
		// Both calls share the interval and step, so their date arrays are expected to match; only
		// the index-0 dates are returned.
		assert(olDates2[0].value.length == olDates2[1].value.length);
		aiDates.value	= olDates2[0].value;
		ofValues.value	= new float[iSensorId.length][];
		for (int iDB = 0;iDB < 2;iDB++)
		{
			int		iNumSensors	= avctIdx[iDB].size();
			
			for (int iSens = 0;iSens < iNumSensors;iSens++)
			{
				if (avctMatchingIdx[iDB].get(iSens) != null)
				{
					int iMatchingIdx = avctMatchingIdx[iDB].get(iSens);
					// Row 0 is the DROPS4 series and row 1 the other database's, whichever side
					// was requested.
					float[][]	afValues = new float[][] {
						DatabaseStationService.from_int(iDB+1) == DatabaseStationService.DROPS4 ? ofValues2[iDB].value[iSens] : ofValues2[1-iDB].value[iMatchingIdx],					
						DatabaseStationService.from_int(iDB+1) != DatabaseStationService.DROPS4 ? ofValues2[iDB].value[iSens] : ofValues2[1-iDB].value[iMatchingIdx]
					};
	
					assert(afValues[0].length == afValues[1].length);
					int iIdx = avctIdx[iDB].get(iSens);
					ofValues.value[iIdx] = new float[afValues[0].length];
					for (int i = 0;i < afValues[0].length;i++)
						if (afValues[0][i] > -9998)
							ofValues.value[iIdx][i] = afValues[0][i];
						else
							ofValues.value[iIdx][i] = afValues[1][i];
				}
				else // Utilizzo solo i dati dal DB corrente
				{
					// Unpaired sensors take their row exactly as returned.
					int iIdx = avctIdx[iDB].get(iSens);
					ofValues.value[iIdx] = ofValues2[iDB].value[iSens];
				}
			}
		}
	}

	/**
	 * Forwards -1 as the time argument.
	 */
	public	void	GetSensorData_arr(int iSensorClass,int[] iSensorId,String sDt1,String sDt2,int iStep,FloatArrayArrayHolder ofValues,LongArrayHolder aiDates) throws ExpException
	{
		GetSensorData_arr_AT(iSensorClass,iSensorId, sDt1, sDt2, iStep, ofValues, aiDates,-1);
	}

	/**
	 * Groups sensors and partner rows like GetSensorData_arr_AT, but returns each sensor's own
	 * start time and step, and for a pair it picks one whole series instead of merging per sample.
	 * bNoObservationData selects the simulate call, which takes no iTimetAT.
	 */
	public	void	GetSensorData_Raw_AT(int iSensorClass,int[] iSensorId,String sDt1,String sDt2,StationLibDrops4.Drops4_Data_NEW data,boolean bNoObservationData, int iTimetAT) throws ExpException
	{
		IntHolder						oiID				= new IntHolder();
		IntHolder						oiDatabase			= new IntHolder();
		Vector<Integer>[]				avctSensors			= new Vector[] {new Vector<Integer>(),new Vector<Integer>()};
		Vector<Integer>[]				avctIdx				= new Vector[] {new Vector<Integer>(),new Vector<Integer>()};
		// For each requested sensor, in avctIdx order, the pair's MostRecentObserv flag, or null
		// when unpaired; it is unboxed only for paired sensors, so the nulls are never read as
		// booleans.
		Vector<Boolean>[]				avctQueryMode		= new Vector[] {new Vector<Boolean>(),new Vector<Boolean>()};
		Vector<Integer>[]				avctMatchingIdx		= new Vector[] {new Vector<Integer>(),new Vector<Integer>()};
		
		for (int j = 0;j < iSensorId.length;j++)
		{
			m_mapSensors.GetOriginalID(iSensorId[j],oiDatabase,oiID);
			avctSensors[oiDatabase.value-1].add(oiID.value);
			avctIdx[oiDatabase.value-1].add(j);
		}
		for (int j = 0;j < iSensorId.length;j++)
		{
			m_mapSensors.GetOriginalID(iSensorId[j],oiDatabase,oiID);
			SensorAttr oMatchingObject = m_mapIdentitySensors[oiDatabase.value - 1].get(oiID.value);
			if (oMatchingObject != null)
			{
				avctMatchingIdx[oiDatabase.value-1].add(avctSensors[1-(oiDatabase.value-1)].size());
				avctSensors[1-(oiDatabase.value-1)].add(oMatchingObject.IDSensor);
				avctQueryMode[oiDatabase.value-1].add(oMatchingObject.bMostRecentObserv);
			}
			else
			{
				avctMatchingIdx[oiDatabase.value-1].add(null);
				avctQueryMode[oiDatabase.value-1].add(null);
			}
		}
		for (int iDB = 0;iDB < 2;iDB++)
			if (avctSensors[iDB].size() == 0)
				avctSensors[iDB].add(0); 			
		
		FloatArrayArrayHolder[]			aafValue		= new FloatArrayArrayHolder[] {new FloatArrayArrayHolder(),new FloatArrayArrayHolder()};
		LongArrayHolder[]				aiStartTime		= new LongArrayHolder[] {new LongArrayHolder(),new LongArrayHolder()};
		LongArrayHolder[]				aiTimeStep		= new LongArrayHolder[] {new LongArrayHolder(),new LongArrayHolder()};
		IntHolder[]						TimeStep_mcm	= new IntHolder[] {new IntHolder(),new IntHolder()};
		int[][]							aiSensor		= new int[][] {_getIntArray(avctSensors[0]),_getIntArray(avctSensors[1])};
		
		for (int iDB = 0;iDB < 2;iDB++)
		{
			int iRet;
			if (bNoObservationData)
				iRet = m_oStationService.GetSensoriData_Raw_Simulate(DatabaseStationService.from_int(iDB+1),iSensorClass,
					aiSensor[iDB],sDt1,sDt2,aafValue[iDB],aiStartTime[iDB],aiTimeStep[iDB],TimeStep_mcm[iDB]);
			else
				iRet = m_oStationService.GetSensoriData_RawAt(DatabaseStationService.from_int(iDB+1),iSensorClass,
					aiSensor[iDB],sDt1,sDt2,iTimetAT,aafValue[iDB],aiStartTime[iDB],aiTimeStep[iDB],TimeStep_mcm[iDB]);
			if (iRet == -1)
				throw new ExpException("Fallite le chiamate ai serventi");
		}
		// Mergiamo finalmente i dati
		data.a1iStartTime	= new int[iSensorId.length];
		// The output arrays have one slot per requested sensor, and every slot is filled, since
		// each position sits in exactly one avctIdx list.
		data.a1iTimeStep	= new int[iSensorId.length];
		data.a2fData		= new float[iSensorId.length][];
		for (int iDB = 0;iDB < 2;iDB++)
		{
			int		iNumSensors	= avctIdx[iDB].size();
			
			for (int iSens = 0;iSens < iNumSensors;iSens++)
			{
				// An unpaired sensor keeps its own database's start, step and values.
				if (avctMatchingIdx[iDB].get(iSens) == null)
				{
					int iIdx = avctIdx[iDB].get(iSens);
					data.a1iStartTime[iIdx]	= aiStartTime[iDB].value[iSens];
					data.a1iTimeStep[iIdx]	= aiTimeStep[iDB].value[iSens];
					data.a2fData[iIdx]		= aafValue[iDB].value[iSens];
					continue;
				}
				int iMatchingIdx = avctMatchingIdx[iDB].get(iSens);
				// Index 0 of each triple is the DROPS4 series and index 1 the other database's, so
				// the ties below go to DROPS4.
				float[][]	afValues = new float[][] {
					DatabaseStationService.from_int(iDB+1) == DatabaseStationService.DROPS4 ? aafValue[iDB].value[iSens] : aafValue[1-iDB].value[iMatchingIdx],					
					DatabaseStationService.from_int(iDB+1) != DatabaseStationService.DROPS4 ? aafValue[iDB].value[iSens] : aafValue[1-iDB].value[iMatchingIdx] };
				int	[]	iTimeStep									= new int[] {
					DatabaseStationService.from_int(iDB+1) == DatabaseStationService.DROPS4 ? aiTimeStep[iDB].value[iSens] : aiTimeStep[1-iDB].value[iMatchingIdx],					
					DatabaseStationService.from_int(iDB+1) != DatabaseStationService.DROPS4 ? aiTimeStep[iDB].value[iSens] : aiTimeStep[1-iDB].value[iMatchingIdx] };
				int	[]	iStartTime									= new int[] {
					DatabaseStationService.from_int(iDB+1) == DatabaseStationService.DROPS4 ? aiStartTime[iDB].value[iSens] : aiStartTime[1-iDB].value[iMatchingIdx],					
					DatabaseStationService.from_int(iDB+1) != DatabaseStationService.DROPS4 ? aiStartTime[iDB].value[iSens] : aiStartTime[1-iDB].value[iMatchingIdx] };
				// A questo punto abbiamo i dati dei 2 sensori relativi alla stessa sorgente
				// Se MostRecentObserv == TRUE scegliamo i dati relativi all'ultima osservazione temporale altrimenti quelli con piu' osservazioni
				int	iChoosenDB;

				// Counts the values above -9998 in each series; the larger count wins, and a tie
				// picks index 0. Example: DROPS4 with 5 valid samples against CF with 7 picks CF.
				if (!avctQueryMode[iDB].get(iSens)) // Considero quello con piu' valori validi nell'intervallo temporale
				{	
					int[]				iValidSamples		= new int[2];
					for (int i = 0;i < 2;i++)
						for (int j = 0;j < afValues[i].length;j++)
							if (afValues[i][j] > -9998)
								iValidSamples[i]++;
					iChoosenDB = iValidSamples[0] >= iValidSamples[1] ? 0 : 1;
				}
				else
				{
					// Index 0 is the DROPS4 series here. The end time is start plus step times
					// sample count: start 1000, step 600 and 6 values give 4600. The later end
					// wins, and equal ends pick index 0.
					int iCFCLastObservationTime			= iStartTime[0] + (iTimeStep[0]*afValues[0].length);
					int iRupaLastObservationTime		= iStartTime[1] + (iTimeStep[1]*afValues[1].length);
					if (iCFCLastObservationTime >= iRupaLastObservationTime)
						iChoosenDB = 0;
					else
						iChoosenDB = 1;
				}
				int iIdx = avctIdx[iDB].get(iSens);
				data.a1iStartTime[iIdx]		= iStartTime[iChoosenDB];
				data.a1iTimeStep[iIdx]		= iTimeStep[iChoosenDB];
				data.a2fData[iIdx]			= afValues[iChoosenDB];
			}
		}
		// The merged result reports -1 as its mcm time step; the per-database TimeStep_mcm values
		// are not copied into it.
		data.i_mcm_TimeStep = -1;
	}

	/**
	 * Forwards -1 as the time argument.
	 */
	public	void	GetSensorData_Raw(int iSensorClass,int[] iSensorId,String sDt1,String sDt2,StationLibDrops4.Drops4_Data_NEW data,boolean bNoObservationData) throws ExpException
	{
		GetSensorData_Raw_AT(iSensorClass, iSensorId, sDt1, sDt2, data, bNoObservationData,-1);
	}

	/**
	 * Forwards -1 as the time argument.
	 */
	public	float[] GetMapEx(float fLonLeft,float fLatBottom,float fLonRight,float fLatTop,float latstep,float lonStep,String dtBegin,String dtEnd,float fRadius,IntHolder dimX,IntHolder dimY,IntHolder numValidStations,IntHolder numTotalStations,float undefValue,int iSensorClass,String sRaggr,boolean bDewetraFilter,LongArrayHolder	oAdditionalMatrixHolder)
	{
		return GetMapEx_AT(fLonLeft,fLatBottom,fLonRight,fLatTop,latstep,lonStep,dtBegin,dtEnd,fRadius,dimX,dimY,numValidStations,numTotalStations,undefValue,iSensorClass,sRaggr,bDewetraFilter,oAdditionalMatrixHolder,-1);
	}
	/**
	 * Builds a rain map and serves only the rain-gauge sensor class; any other class gets an empty
	 * array. It collects the stations in the window from both databases, the first sensor of the
	 * requested class on each, and their raw series, then hands all of them to the Thiessen/IQD
	 * interpolator, which also fills the size and count holders. Any ExpException is printed and
	 * an empty array returned.
	 */
	public	float[] GetMapEx_AT(float fLonLeft,float fLatBottom,float fLonRight,float fLatTop,float latstep,float lonStep,String dtBegin,String dtEnd,float fRadius,IntHolder dimX,IntHolder dimY,IntHolder numValidStations,IntHolder numTotalStations,float undefValue,int iSensorClass,String sRaggr,boolean bDewetraFilter,LongArrayHolder	oAdditionalMatrixHolder, int iTimetAT)
	{
		try
		{
			if (iSensorClass != SensorClass.PLUVIOMETRO.getSensorClass())
				return new float[0];
			StationAnagEx[] anags		= GetStationsEx(fLonLeft,fLatBottom,fLonRight,fLatTop,new int[0],new int[] {iSensorClass},sRaggr);
			Vector<Integer> vctIDSens	= new Vector<Integer>();
			for (int i = 0;i < anags.length;i++)
			{
				StationAnagEx aAnag = anags[i];
				for (int j = 0;j < aAnag.m_arrSensorsAnag.length;j++)
				{
					SensorAnag aSensAnag = aAnag.m_arrSensorsAnag[j];
					// Only the first sensor of the requested class on each station is used.
					if (aSensAnag.m_iClass == iSensorClass)
					{
						vctIDSens.add(aSensAnag.m_iStationId);
						break;
					}
				}
			}
			int[]				iSensorsID		= _getIntArray(vctIDSens);
			StationLibDrops4.Drops4_Data_NEW 	data			= new StationLibDrops4.Drops4_Data_NEW();
			// false reads real observations rather than calling the simulate path.
			GetSensorData_Raw_AT(iSensorClass,iSensorsID,dtBegin,dtEnd,data,false,iTimetAT);
			Interpolator_Thiessen_IQD	oInterpolator	= new Interpolator_Thiessen_IQD();
			float[] oRet = oInterpolator.Interpolate_RainMap(iSensorClass, anags, iSensorsID, new ExpDate(dtBegin).GetTime(),new ExpDate(dtEnd).GetTime(), data.a1iStartTime, data.a1iTimeStep, data.a2fData,
					 fLonLeft, fLatBottom, fLonRight, fLatTop, latstep, lonStep, fRadius,dimX, dimY, numValidStations, numTotalStations, undefValue, bDewetraFilter, oAdditionalMatrixHolder,false);
			// On success the caller always gets a non-null additional matrix, which is empty when
			// the interpolator left it null.
			if (oAdditionalMatrixHolder.value == null)
				oAdditionalMatrixHolder.value = new int[0];
			return oRet;			
		} catch (ExpException e)
			{ e.printStackTrace(); return new float[0]; }		
	}

	/**
	 * For each (database, sensor) pair, returns the partner's database and sensor ID, or -1 for
	 * both when the sensor is unpaired. Inputs are original IDs, not merged ones. sensorId must be
	 * at least as long as dbIDs, and each database number must be 1 or 2 to index the maps.
	 */
	public	void	GetPairedSensorID(int[] dbIDs,int[] sensorId,LongArrayHolder	dbIdOut,LongArrayHolder	sensorIdOut)
	{
		dbIdOut.value		= new int[dbIDs.length];
		sensorIdOut.value	= new int[dbIDs.length];
		for (int i = 0;i < dbIDs.length;i++)
		{
			SensorAttr oMatchingObj = m_mapIdentitySensors[dbIDs[i] - 1].get(sensorId[i]);
			if (oMatchingObj != null)
			{
				// ID dell'altro DB (gli ID dei DB partono da 1)
				dbIdOut.value[i]		= 3-dbIDs[i];
				sensorIdOut.value[i]	= oMatchingObj.IDSensor;
			}
			else
			{
				dbIdOut.value[i]		= -1;
				sensorIdOut.value[i]	= -1;
			}
		}
	}
	/**
	 * Turns each (database, station) pair into a merged ID. Returns 0 when all succeed. On the
	 * first ExpException it logs the failing index and returns 1, leaving the later slots at 0.
	 */
	public	int	GetMergedStationID(int[] dbIDs,int[] stationId,LongArrayHolder	stationMergedId)
	{
		int k = 0;
		try
		{
			int	iNumSensors					= dbIDs.length;
			stationMergedId.value		= new int[iNumSensors];
			for (;k < iNumSensors;k++)
				stationMergedId.value[k] = m_mapStations.GetMergedID(dbIDs[k],stationId[k]);
			return 0;
		} catch(ExpException e)
		{
			System.out.println(new StringBuilder("K=").append(k).append(" Errore convertendo il codice stazione :").append(stationId[k]).append(" db : ").append(dbIDs[k]).toString());
			e.printStackTrace(); 
			return 1;
		}
	}
	/**
	 * Sensor counterpart of GetMergedStationID, with the same 0/1 result and the same partial fill
	 * on failure.
	 */
	public	int GetMergedSensorID(int[] dbIDs,int[] sensorId,LongArrayHolder	sensorsMergedId)
	{
		int k = 0;
		try
		{
			int	iNumSensors					= dbIDs.length;
			sensorsMergedId.value			= new int[iNumSensors];
			for (;k < iNumSensors;k++)
				sensorsMergedId.value[k] = m_mapSensors.GetMergedID(dbIDs[k],sensorId[k]);
			return 0;
		} catch(ExpException e)
		{
			System.out.println(new StringBuilder("K=").append(k).append(" Errore convertendo il codice sensore :").append(sensorId[k]).append(" db : ").append(dbIDs[k]).toString());
			e.printStackTrace(); 
			return 1;
		}
	}

}

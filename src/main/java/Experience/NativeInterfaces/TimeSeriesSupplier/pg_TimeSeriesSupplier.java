package Experience.NativeInterfaces.TimeSeriesSupplier;

import Experience.Corba.Services.TimeSeries.TimeSeriesPrimaryKey;
import Experience.Data.ExpDate;
import Experience.Lib.CDataSection;
import Experience.Lib.CSorgente;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.TimeSeries.TimeSeriesIrr;
import Experience.Lib.TimeSeries.TimeSeriesRecord;
import Experience.Lib.Util.Codes4CDataSections;
import Experience.Lib.Util.GeneralAttributes;
import Experience.NativeInterfaces.TimeSeriesSupplier.TimeSeriesSupplier.TimeSeries_PrimaryKey;

import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Properties;
import java.util.TreeSet;
import java.util.Vector;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

/**
 * Equivalent to TimeSeriesSupplier class, but directly accesses PostgreSQL Database
 * @see Experience.NativeInterfaces.TimeSeriesSupplier.TimeSeriesSupplier
 */
public class pg_TimeSeriesSupplier
{
	private GeneralAttributes m_Settings;
	private Connection m_conn;
	
	public pg_TimeSeriesSupplier(String sConfigFile) throws ExpException
	{
		m_Settings = new GeneralAttributes();
		m_Settings.addStringProperty("PostgresDatabase");
		m_Settings.addStringProperty("PostgresUser");
		m_Settings.addStringProperty("PostgresPass");
		if( m_Settings.readFile(sConfigFile) < 0 )
			throw new ExpException("Problemi a leggere il file di config "+sConfigFile);
		
		String sServer = "jdbc:postgresql://"+m_Settings.getStringProperty("PostgresDatabase");
		try
		{
			Properties props = new Properties();
			props.setProperty("user",m_Settings.getStringProperty("PostgresUser"));
			props.setProperty("password",m_Settings.getStringProperty("PostgresPass"));
			 
			m_conn = DriverManager.getConnection(sServer,props);
			if( m_conn == null )
				throw new ExpException("Non riesco a collegarmi a "+sServer);
		}
		catch ( SQLException e )
		{
			e.printStackTrace();
			throw new ExpException(e.toString());
		}
	}
	
	/**
	 * Doubles single quotes so that the value can be embedded in a SQL string literal
	 */
	private static String escapeSql(String s)
	{
		return s == null ? null : s.replace("'","''");
	}
	
	/** 
	 * Inserts a TimeSeriesHG record into the remote db
	 * @param _Hg The TimeSeriesIrr object representing the information to supply
	 * @param sGateway the gateway id that is supplying the information
	 * @returns TimeSeries_PrimaryKey object pointing to the record just inserted 
	 */
	public  TimeSeries_PrimaryKey Insert(TimeSeriesIrr _Hg,String sGateway)
	{
		return Insert(_Hg,sGateway,-1,-1);
	}
	
	/** 
	 * Inserts a TimeSeriesHG record into the remote db
	 * @param _Hg The TimeSeriesIrr object representing the information to supply
	 * @param sGateway the gateway id that is supplying the information
	 * @param iTimestamp The timestamp to be assigned to this record's insert operation. If omitted (i.e. -1) the method will use system's timestamp
	 * @param iTimestamp_insertion The timestamp to be assigned to this record's insert (or more precisely, upload) operation. If omitted (i.e. -1) the method will use system's timestamp
	 * @returns TimeSeries_PrimaryKey object pointing to the record just inserted 
	 */
	public  TimeSeries_PrimaryKey Insert(TimeSeriesIrr _Hg,String sGateway,int iTimestamp,int iTimestamp_insertion) 
	{
		if( !_Hg.IsValid() )
			return TimeSeries_PrimaryKey.GetInvalidObj("Parametro Invalido");
		
		String sSerialized = _Hg.toString();	// needed to be able to ZLIB compress the data
		try
		{
			byte[] a1bSerialized = sSerialized.getBytes("UTF-8");
			byte[] a1bCompressed = new byte[(int)((float)a1bSerialized.length*1.05f)+12];	// a safe size for compressed array is 1.05 times original size + 12 bytes
			if( sSerialized == null )
				return TimeSeries_PrimaryKey.GetInvalidObj("Problemi serializzando TimeSeries su stringa");
			int icurrTimestamp = (int)(System.currentTimeMillis()/1000);
			if( iTimestamp == -1 )
				iTimestamp = icurrTimestamp;
			if( iTimestamp_insertion == -1 )
				iTimestamp_insertion = icurrTimestamp;
			
			String sTableName = "Dati_"+(new Integer((new ExpDate(_Hg.GetDateRef())).GetYear()).toString());
			
			createTableIfDoesntExist(sTableName);
			
			String sSQL = "INSERT INTO \""+sTableName+"\" VALUES("+_Hg.GetDateRef()+",?,?,?,"+
									iTimestamp+","+iTimestamp_insertion+",?,?,"+a1bSerialized.length+");";
			
			PreparedStatement stmt = m_conn.prepareStatement(sSQL);
			stmt.setString(1, _Hg.GetName());
			stmt.setString(2, _Hg.GetNomeProcedura());
			stmt.setString(3, _Hg.GetScenario());
			stmt.setString(4, sGateway);
			
			if( System.getProperty("Debug") != null )
				System.out.println(sSQL);			
			
			Deflater compresser = new Deflater(Deflater.BEST_COMPRESSION);
			compresser.setInput(a1bSerialized);
			compresser.finish();
			int iCompLength = compresser.deflate(a1bCompressed);
			compresser.end();
			if( iCompLength == 0 )
				return TimeSeries_PrimaryKey.GetInvalidObj("ZLIB compression failed");
			stmt.setBytes(5, Arrays.copyOf(a1bCompressed,iCompLength));
			
			stmt.executeUpdate();
			stmt.close();
		}
		catch ( SQLException e )
		{
			e.printStackTrace();
			return TimeSeries_PrimaryKey.GetInvalidObj("SQLException "+e.toString());
		}
		catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
			return TimeSeries_PrimaryKey.GetInvalidObj("UnsupportedEncodingException "+e.toString());
		}
		
		return new TimeSeries_PrimaryKey(_Hg.GetName(),_Hg.GetNomeProcedura(),_Hg.GetScenario(),_Hg.GetDateRef(),iTimestamp);	
	}
	
	/**
	 * Inserts a TimeSeries BLOB in DataBase, WITHOUT compressing it
	 * @param iDateref The DateRef field
	 * @param sSezione The Name field
	 * @param sProced The name of the procedure that generated the timeseries
	 * @param sScenario The Scenario field
	 * @param iTimestamp The timestamp field
	 * @param iTimestampInsertion The insertion timestamp
	 * @param sGateway  The Gateway name that supplied the TS
	 * @param iUncomprLength The uncompressed size of the timeseries
	 * @param a1bImage the TimeSeries image to be inserted in the BLOB field
	 * @throws ExpException
	 */
	public void Insert_Raw(int iDateref,String sSezione,String sProced,String sScenario,int iTimestamp,int iTimestampInsertion,String sGateway,int iUncomprLength,byte[] a1bImage) throws ExpException
	{
		try
		{
		
			String sTableName = "Dati_"+(new Integer((new ExpDate(iDateref)).GetYear()).toString());
			createTableIfDoesntExist(sTableName);
			String sSQL = "INSERT INTO \""+sTableName+"\" VALUES("+iDateref+
			",?,?,?,"+iTimestamp+","+iTimestampInsertion+",?,?,"+iUncomprLength+");";
			
			PreparedStatement stmt = m_conn.prepareStatement(sSQL);
			
			if( System.getProperty("Debug") != null )
				System.out.println(sSQL);			
			
			stmt.setString(1, sSezione);
			stmt.setString(2, sProced);
			stmt.setString(3, sScenario);
			stmt.setString(4, sGateway);
			stmt.setBytes(5, a1bImage);
			stmt.executeUpdate();
			stmt.close();
		}
		catch ( SQLException e )
		{
			e.printStackTrace();
			throw new ExpException("SQLException "+e.toString());
		}	
	}
	
	/**
	 * A shortcut method for GetLastAt(.)
	 * Retrieves the TimeSeriesHG descriptor from the remote db connection based on the specified PrimaryKey
	 * @param pPara The TimeSeries_PrimaryKey object that points to the record to be retrieved
	 * @returns The TimeSeriesHG object corresponding to the record that has been retrieved, or null if no data matches the key
	 */
	public  TimeSeriesIrr Get(TimeSeries_PrimaryKey pPara) 
	{
		return GetLastAt(pPara.dateRef,pPara.Nome,pPara.NomeProcedura,pPara.Scenario,pPara.timestamp);
	}
	
	/**
	 * A shortcut method for GetLastAt(.) <br>
	 * Returns the last timeseries inserted. i.e. calls GetLastAt(dateRef,NomeBacino,NomeProcedura,Scenario,Integer.MAX_VALUE)
	 * @param dateRef The dateref of the timeseries
	 * @param NomeBacino The section name
	 * @param NomeProcedura The procedure name
	 * @param Scenario The scenario name
	 * @returns The TimeSeriesHG object corresponding to the last inserted TimeSeries with the given dateRef<br>
	 * 		Null If no ts matching the primary key (BUT timestamp) is found on the db.
	 */
	public  TimeSeriesIrr Get(int dateRef,String NomeBacino,String NomeProcedura,String Scenario)	
	{
		return GetLastAt(dateRef,NomeBacino,NomeProcedura,Scenario,Integer.MAX_VALUE);
	}
	
	/** 
	 * Get the timeseries corresponding to the given composite primary key, 
	 * and whose timestamp field is as big as possible providing that it is less or equal then "at_t". <br>
	 * In other words<br>
	 * <ul>
	 * 	<li>at_t == Integer.MAX_VALUE -> returns the latest timeseries having given dateRef </li>
     *	<li>at_t < Earliest timeseries -> returns null</li>
     *	<li>at_t = any valid timestamp for the given key -> returns that exact timeseries</li>
	 * </ul>
	 * 
	 * @param dateRef The dateref for which you seek updates.
	 * @param NomeBacino The section name.
	 * @param NomeProcedura As specified in Producer.xml, i.e. "Nodi", "HG" etc...
	 * @param Scenario As specified in Producer.xml, i.e. "Attuale", "Previsionale" etc...
	 * @param at_t The timestamp "more or less" of the update you're interested in.
	 * @return The timeseries corresponding to the given composite primary key. <br>
	 * 		   Or null if no record matches the given key
	 */
	public  TimeSeriesIrr GetLastAt(int dateRef,String NomeBacino,String NomeProcedura,String Scenario ,int at_t) 
	{
		TimeSeriesIrr oRet = _GetLastAt(dateRef,NomeBacino,NomeProcedura,Scenario,at_t);
		return oRet;
	}
	
	
	
	/** 
	 * Queries the remote db for the primary keys of the timeseries matching the given constraints.
	 * A string parameter set to "-1" is not used as a constraint.
	 * @param NomeSezione	Name of the reference group
	 * @param NomeProcedura Name of the procedure
	 * @param Scenario	As per Producer.xml "scenario"
	 * @param _tFromDateref	Minimum dateref (can be omitted by specifying -1)
	 * @param _tToDateref		Maximum dateref (can be omitted by specifying -1)
	 * @returns TimeSeries_PrimaryKey array of objects that match given query
	 */
	public  TimeSeries_PrimaryKey[] Query(String NomeSezione,String NomeProcedura,String Scenario ,int _tFromDateref,int _tToDateref)
	{
		int iMinDateref=0,iMaxDateref=Integer.MAX_VALUE;
		if( _tFromDateref != -1 )
			iMinDateref = _tFromDateref;
		if( _tToDateref != -1 )
			iMaxDateref = _tToDateref;
		int iFrom = iMinDateref;
		iMinDateref = Math.min(iFrom,iMaxDateref);
		iMaxDateref = Math.max(iFrom,iMaxDateref);
		
		// Find the data table
		Vector<String> vctTables = null;
		try
		{
			vctTables = getDataTables();
		} catch (ExpException e1)
		{
			e1.printStackTrace();
			return null;
		}
		
		
		
		String sSQL = "";
		String sPrefix = "(\n";
		Vector<String> vctParams = new Vector<String>();
		for( String sTableName : vctTables )
		{
			sSQL += sPrefix+"SELECT nomesezione, nomeproced, nomescenario, dateRef, timestamp FROM \""+sTableName+"\" WHERE dateRef>="+iMinDateref+" AND dateRef<="+iMaxDateref+" ";
			if(!NomeSezione.equals("-1")){ sSQL += "AND nomesezione=? "; vctParams.add(NomeSezione); }
			if(!NomeProcedura.equals("-1")){ sSQL += "AND nomeproced=? "; vctParams.add(NomeProcedura); }
			if(!Scenario.equals("-1")){ sSQL += "AND nomescenario=? "; vctParams.add(Scenario); }
			sPrefix = "\nUNION\n";
		}
		sSQL += ")";
		
		if( System.getProperty("Debug") != null )
			System.out.println(sSQL);
			
		Vector<TimeSeries_PrimaryKey> vctRet = new Vector<TimeSeries_PrimaryKey>();
		try
		{
			PreparedStatement stmt = m_conn.prepareStatement(sSQL);
			for( int i=0; i<vctParams.size(); i++ )
				stmt.setString(i+1, vctParams.get(i));
			ResultSet rs = stmt.executeQuery();
			while( rs.next() )
			{
				vctRet.add(new TimeSeries_PrimaryKey(rs.getString(1),rs.getString(2),rs.getString(3),rs.getInt(4),rs.getInt(5)));
			}
			stmt.close();
			
			return vctRet.toArray(new TimeSeries_PrimaryKey[vctRet.size()]);
		}
		catch (SQLException e)
		{
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Given the following parameters, returns the latest dateref for which timeseries data is available in the Database
	 * @param sNomeSezione
	 * @param sProcedure
	 * @param sScenario
	 * @return  the maximum dateref in the Database that fullfills given constraints
	 */
		public int GetLatestDateRefAvailable(String sNomeSezione,String sProcedure,String sScenario)
		{
			

			// Find the data table
			Vector<String> vctTables = null;
			try
			{
				vctTables = getDataTables();
			} catch (ExpException e1)
			{
				e1.printStackTrace();
				return -1;
			}
			// Run the query
			for( String sTableName : vctTables )
			{
				String sSQL = "SELECT MAX(dateRef) FROM \""+ sTableName + "\"";
				String sPrefix = " WHERE ";
				Vector<String> vctParams = new Vector<String>();
				if(!sNomeSezione.equals("-1")){ sSQL += sPrefix +"nomesezione=?";vctParams.add(sNomeSezione);sPrefix = " AND ";}
				if(!sProcedure.equals("-1")){ sSQL += sPrefix +"nomeproced=?";vctParams.add(sProcedure);sPrefix = " AND ";}
				if(!sScenario.equals("-1")){sSQL += sPrefix +"nomescenario=?";vctParams.add(sScenario);sPrefix = " AND ";}
				
				if( System.getProperty("Debug") != null )
					System.out.println(sSQL);
				
				PreparedStatement stmt = null;
				try
				{
					stmt = m_conn.prepareStatement(sSQL);
					for( int i=0; i<vctParams.size(); i++ )
						stmt.setString(i+1, vctParams.get(i));
					
					ResultSet rs = stmt.executeQuery();
					if( rs.next())
					{
						int iRetVal = rs.getInt(1);
						// MAX() is NULL when this table has no matching rows: try the next one
						if( !rs.wasNull() )
							return iRetVal;
					}
				} catch (SQLException e)
				{
					e.printStackTrace();
					return -1;
				}
				finally
				{
					if( stmt != null )
					{
						try
						{
							stmt.close();
						} catch (SQLException e)
						{
							e.printStackTrace();
						}
					}
				}
			}
			
			return -1;
		}
	
	/** <pre>
	 * Perform the actual work with the remote db connection
	 * </pre>
	 */
	private TimeSeriesIrr _GetLastAt(int pDateref,String NomeSezione,String NomeProcedura,String Scenario, int pTimestamp) 
	{
		try
		{
			//Find out the appropriate table in the DataBase
			String sTableName = "Dati_"+(new Integer((new ExpDate(pDateref)).GetYear()).toString());
			String sSQL = "SELECT timestamp, timestamp_insertion, ComprImage, UncompressSize, gateway FROM \""+sTableName+"\" "+
						"WHERE dateRef="+pDateref+" AND nomesezione=? "+
						"AND nomeproced=? AND nomescenario=? AND timestamp<="+pTimestamp+" ORDER BY timestamp DESC;";
			
			PreparedStatement stmt = m_conn.prepareStatement(sSQL);
			stmt.setString(1, NomeSezione);
			stmt.setString(2, NomeProcedura);
			stmt.setString(3, Scenario);
			
	    //Now do a query with the appropriate table specified in the FROM clause of the sql
			if( System.getProperty("Debug") != null )
				System.out.println(sSQL);
			ResultSet rs = stmt.executeQuery();
			if( !rs.next() )
			{
				stmt.close();
				throw new ExpException("Non trovo la timeseries specificata");
			}
			
			rs.getInt(1);
			rs.getInt(2);
			byte[] a1ComprBLOB = rs.getBytes(3);
			int iUncomprLength = rs.getInt(4);
			rs.getString(5);
						
			byte[] a1bInflated = new byte[iUncomprLength];
			Inflater decompresser = new Inflater();
			decompresser.setInput(a1ComprBLOB, 0, a1ComprBLOB.length);
			int iInflatedLength = decompresser.inflate(a1bInflated);
			decompresser.end();
			if( iInflatedLength != iUncomprLength ) throw new ExpException("Error inflating w/ZLIB");
			stmt.close();
			return new TimeSeriesIrr(new String(a1bInflated,0,iInflatedLength,"UTF-8"));
		}
		catch ( SQLException e )
		{
			e.printStackTrace();
			return null;
		} catch (DataFormatException e)
		{
			e.printStackTrace();
			return null;
		} catch (ExpException e)
		{
			e.printStackTrace();
			return null;
		} catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
			return null;
		}
		
	}
	
	/**
	 * The distinct DateRefs stored in the Dati_* tables between the two given ones (both included)
	 * @return the DateRefs in ascending order, or null on a db error
	 */
	public int[] GetReferenceDatesBetween(int iFromDateref,int iToDateref)
	{
		TreeSet<Integer> setDates = new TreeSet<Integer>();
		try
		{
			for( String sTableName : getDataTables() )
			{
				PreparedStatement stmt = m_conn.prepareStatement("SELECT DISTINCT dateref FROM \""+sTableName+"\" WHERE dateref>=? AND dateref<=?");
				stmt.setInt(1, iFromDateref);
				stmt.setInt(2, iToDateref);
				ResultSet rs = stmt.executeQuery();
				while( rs.next() )
					setDates.add(rs.getInt(1));
				stmt.close();
			}
		}
		catch (SQLException | ExpException e)
		{
			e.printStackTrace();
			return null;
		}
		return setDates.stream().mapToInt(Integer::intValue).toArray();
	}
	
	/**
	 * Retrieve binary data for all records on table with specified DateRef
	 * @param iDateref DateRef to export
	 * @return a TimeseriesRecord vector that contains blobs, sections, name and starting information for every record
	 */
	public TimeSeriesRecord[] GetRecordData(int iDateref)
	{
		String sTableName = "Dati_"+(new Integer((new ExpDate(iDateref)).GetYear()).toString());
		Vector<TimeSeriesRecord> vctRet = new Vector<TimeSeriesRecord>();
		try
		{
			PreparedStatement stmt = m_conn.prepareStatement("SELECT dateref, nomesezione, nomeproced, nomescenario, timestamp, ComprImage, UncompressSize FROM \""+sTableName+"\" WHERE dateref=?");
			stmt.setInt(1, iDateref);
			ResultSet rs = stmt.executeQuery();
			while( rs.next() )
				vctRet.add(new TimeSeriesRecord(rs.getInt(1),rs.getString(2),rs.getString(3),rs.getString(4),rs.getInt(5),rs.getBytes(6),rs.getInt(7)));
			stmt.close();
		}
		catch (SQLException e)
		{
			e.printStackTrace();
			return null;
		}
		return vctRet.toArray(new TimeSeriesRecord[vctRet.size()]);
	}
	
	/**
	 * Restores binary data previously retrieved with a call to GetRecordData(.)
	 * @param aRecords Object retrived by call to GetRecordData(.)
	 * @return -1 if procedure has encountered any error (will try a general rollback on db), 1 if everything went ok
	 */
	public int RestoreRecordData(TimeSeriesRecord[] aRecords)
	{
		boolean bAutoCommit = true;
		try
		{
			bAutoCommit = m_conn.getAutoCommit();
			m_conn.setAutoCommit(false);
			for( TimeSeriesRecord oRecord : aRecords )
			{
				// the record's fields are read back from its own sections: dateRef, section, procedure, scenario, timestamp, size; then the BLOB
				CSorgente oSorgente = new CSorgente();
				oRecord.ToSorgente(oSorgente);
				oSorgente = new CSorgente(oSorgente.GetBuffer().GetBytes());
				CDataSection oFields = oSorgente.NextDataSection(Codes4CDataSections.CGUID_TimeseriesRecordSerializable);
				int iDateref = oFields.GetIntFromBuffer();
				String sTableName = "Dati_"+(new Integer((new ExpDate(iDateref)).GetYear()).toString());
				createTableIfDoesntExist(sTableName);
				PreparedStatement stmt = m_conn.prepareStatement("INSERT INTO \""+sTableName+"\" (dateref,nomesezione,nomeproced,nomescenario,timestamp,UncompressSize,ComprImage,timestamp_insertion) VALUES(?,?,?,?,?,?,?,?)");
				stmt.setInt(1, iDateref);
				stmt.setString(2, oFields.GetStringFromBuffer());
				stmt.setString(3, oFields.GetStringFromBuffer());
				stmt.setString(4, oFields.GetStringFromBuffer());
				stmt.setInt(5, oFields.GetIntFromBuffer());
				stmt.setInt(6, oFields.GetIntFromBuffer());
				stmt.setBytes(7, oSorgente.NextDataSection(Codes4CDataSections.CGUID_TimeseriesRecordSerializable).GetBuffer());
				stmt.setInt(8, (int)(System.currentTimeMillis()/1000));
				stmt.executeUpdate();
				stmt.close();
			}
			m_conn.commit();
			m_conn.setAutoCommit(bAutoCommit);
			return 1;
		}
		catch (SQLException | ExpException e)
		{
			e.printStackTrace();
			try
			{
				m_conn.rollback();
				m_conn.setAutoCommit(bAutoCommit);
			} catch (SQLException e1)
			{
				e1.printStackTrace();
			}
			return -1;
		}
	}
	
	/**
	 * Closes connection with remote server. After this call, you can't access anymore TimeSeriesSupplier class
	 */
	public void closeConnection()
	{
		try
		{
			m_conn.close();
		} catch (SQLException e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Turn on/off auto commit mode
	 * @param autoCommit set auto commit mode
	 * @throws ExpException
	 */
	public void setAutoCommit(boolean autoCommit) throws ExpException
	{
		try
		{
			m_conn.setAutoCommit(autoCommit);
		} catch (SQLException e)
		{
			e.printStackTrace();
			throw new ExpException(e.toString());
		}
	}
	
	/**
	 * Commits the current transaction
	 * @throws ExpException
	 */
	public void commit() throws ExpException
	{
		try
		{
			m_conn.commit();
		} catch (SQLException e)
		{
			e.printStackTrace();
			throw new ExpException(e.toString());
		}
	}

	/**
	 * Translate the rows of the Dati_* tables matching sWhereCondition into "INSERT INTO" sql statements that can be 
	 * concatenated to a SQLite database<br>  
	 * Every row is written to streamOut as something like<pre>
	 * INSERT INTO sTableName VALUES(iDateref,sNomesezione,sNomeProcedura,sScenario,iTimestamp,iTimestampInsertion,sGateway,X'BLOB',iUncompressSize);
	 * </pre>
	 * BLOB fields are always in HEX mode in the sql string we generate.
	 * 
	 * @param sTableName
	 * @param sWhereCondition
	 * @param streamOut
	 * @throws ExpException
	 */
	public void getInsertStatements4Sqlite(String sTableName,String sWhereCondition,PrintStream streamOut) throws ExpException
	{
		Statement stmt = null;
		try{
			stmt = m_conn.createStatement();
			
			String sSQL,sSQL_Prefix = "INSERT INTO "+sTableName+" VALUES(";
			String sPrefix,sPostgresPrefix;
			
			// Find the data table
			Vector<String> vctTables = null;
			try
			{
				vctTables = getDataTables();
			} catch (ExpException e1)
			{
				e1.printStackTrace();
				return;
			}
			
			sPostgresPrefix = "(";
			sSQL = "";
			for( String sName : vctTables )
			{
				sSQL += sPostgresPrefix+"SELECT "+
					"dateref,nomesezione,nomeproced,nomescenario," +
					"timestamp,timestamp_insertion,gateway,ComprImage,UncompressSize " +
						"FROM \""+sName+"\" WHERE "+sWhereCondition;
				sPostgresPrefix = "\nUNION\n";
			};
			sSQL += ")";
			
			if( System.getProperty("Debug") != null )
				System.err.println("Eseguo : "+sSQL);
			ResultSet rs = stmt.executeQuery(sSQL);
			while(rs.next())
			{
				String sLine = "";
				sPrefix = sSQL_Prefix;
				sPrefix += rs.getInt(1);
				// Then I append NomeSezione
				sPrefix += ",'"+rs.getString(2).replaceAll("'","''")+"'";
				// Then I append NomeProcedura
				sPrefix += ",'"+rs.getString(3).replaceAll("'","''")+"'";
				// Then I append Scenario
				sPrefix += ",'"+rs.getString(4).replaceAll("'","''")+"'";
				// Then timestamp, timestamp_insertion and gateway
				sPrefix += ","+rs.getInt(5);
				sPrefix += ","+rs.getInt(6);
				sPrefix += ","+(rs.getString(7) == null ? "NULL" : "'"+escapeSql(rs.getString(7))+"'");
				// Now get ComprImage and convert to HEX
				{
		   		    byte[] a1Blob = rs.getBytes(8);
		   		    int iLength = a1Blob.length;
		   		    StringBuilder sBuffer = new StringBuilder(iLength*2);
		   		    sBuffer.length();
		   		    for( int i=0; i<a1Blob.length; i++ ) 
		   		    {
		   		        String sTemp = String.format("%02X", a1Blob[i]&0xFF);
		   		        sBuffer.append(sTemp);
		   		    }
		   		    sPrefix += ",X'" + sBuffer +"'";
				}
				// and finally uncompressed size
				sPrefix += ","+rs.getInt(9);

				// Close the statement
				sLine = sPrefix+");";
				streamOut.println(sLine);
			}
			stmt.close();
		}
		catch ( SQLException e )
		{
			e.printStackTrace();
			throw new ExpException(e.toString());
		}
		finally
		{
			if( stmt != null )
			{
				try
				{
					stmt.close();
				} catch (SQLException e)
				{
					e.printStackTrace();
				}
			}
		}
	}
	
	
	/**
	 * Delete the records identified by the given composite primary key
	 * @param oKey
	 * @throws ExpException
	 */
	public void DeleteByKey(TimeSeriesPrimaryKey oKey) throws ExpException 
	{
		// Query to delete a timeseries should be in the form
		// DELETE FROM Dati_2005 
		// WHERE nomesezione = 'M4' AND nomeproced ='HG_Georef' AND NomeScenario='Misurato' AND dateref = 38587; // timestamp=1
					
		try
		{			
			//Find out the appropriate table in the DataBase
			String sTableName = "Dati_"+(new Integer((new ExpDate(oKey.dateRef)).GetYear()).toString());
			String sSQL = "DELETE FROM \""+sTableName+"\" WHERE nomesezione = ?"+
												" AND nomeproced = ?"+ 
												" AND nomescenario = ? AND timestamp="+oKey.timestamp+
												" AND dateref = "+oKey.dateRef;
			if( System.getProperty("Debug") != null )
				System.err.println("Eseguo : "+sSQL);
			PreparedStatement stmt = m_conn.prepareStatement(sSQL);
			stmt.setString(1, oKey.Nome);
			stmt.setString(2, oKey.NomeProcedura);
			stmt.setString(3, oKey.Scenario);
			int iNumRows = stmt.executeUpdate();
			stmt.close();
			if( System.getProperty("Debug") != null )
				System.err.println("Rows : "+iNumRows);
		}
		catch ( SQLException e )
		{
			e.printStackTrace();
			throw new ExpException(e.toString());
		}
	}

	/**
	 * Create a new table in the Data database
	 * @param sTableName Name of the table we need to create if doesn't exist yet
	 * @throws SQLException 
	 */
	private void createTableIfDoesntExist(String sTableName) throws SQLException
	{
		String sSQL = "SELECT count(*) FROM pg_catalog.pg_tables WHERE schemaname='public' AND tablename = ?";
		PreparedStatement pstmt = m_conn.prepareStatement(sSQL);
		pstmt.setString(1, sTableName);
		ResultSet rs = pstmt.executeQuery();
		int iCount;
		rs.next();
		iCount = rs.getInt(1);
		pstmt.close();
		Statement stmt = m_conn.createStatement();
		if( iCount == 0 )
		{
			// table doesn't exist, let's create a table called Dati_<year>
			sSQL = "CREATE TABLE \""+sTableName+"\"("+
			"dateref integer NOT NULL,"+
			"nomesezione character varying(64) NOT NULL,"+
			"nomeproced character varying(64) NOT NULL,"+
			"nomescenario character varying(64) NOT NULL,"+
			"\"timestamp\" integer NOT NULL,"+
			"timestamp_insertion integer NOT NULL,"+
			"gateway character varying(32),"+
			"comprimage bytea,"+
			"uncompresssize integer,"+
			"CONSTRAINT "+sTableName+"_pkey PRIMARY KEY (dateref, nomesezione, nomeproced, nomescenario, \"timestamp\"));"+
			"CREATE INDEX idx_dateref"+sTableName+" ON \""+sTableName+"\" USING btree (dateref);"+
			"CREATE INDEX idx_nomeproced"+sTableName+" ON \""+sTableName+"\" USING btree (nomeproced);"+
			"CREATE INDEX idx_nomesezione"+sTableName+" ON \""+sTableName+"\" USING btree (nomesezione);"+
			"CREATE INDEX idx_timestampInsertion"+sTableName+" ON \""+sTableName+"\" USING btree (timestamp_insertion);";
			stmt.executeUpdate(sSQL);
		}
		stmt.close();
	}
	
	/**
	 * Returns all the data table which could actually contain data
	 * @return a vector of strings containing the names of the Dati_* tables
	 * @throws ExpException
	 */
	private Vector<String> getDataTables() throws ExpException
	{
		// FIXME: aggiungere controllo esistenza field comprimage su ogni tabella
		// altrimenti significa che e' una vecchia tabella e non va presa
		String sSQL = "SELECT tablename FROM pg_catalog.pg_tables WHERE schemaname=\'public\' AND tablename like 'Dati_%' ORDER BY tablename DESC";
		Vector<String> vctTables = new Vector<String>();
		try
		{
			Statement stmt = m_conn.createStatement();;
			ResultSet rs = stmt.executeQuery(sSQL);
			while( rs.next() )
			{
				String sTableName = rs.getString(1);
				vctTables.add(sTableName);
			}
			stmt.close();
		} catch (SQLException e)
		{
			throw new ExpException(e.toString());
		}

		return vctTables;
	}
	
	public void DeleteByProcedure(String sProc) throws ExpException
	{
		try
		{
			// Find all recordset tables
			Vector<String> vctDataTables = getDataTables();
			int iNumRecord = 0;
			// count rows before deleting
			for( String sTable : vctDataTables)
			{
				String sSQL = "SELECT COUNT(*) FROM \""+sTable+"\" WHERE nomeproced=?";
				PreparedStatement stmt = m_conn.prepareStatement(sSQL);
				stmt.setString(1, sProc);
				ResultSet rs = stmt.executeQuery();
				rs.next();
				iNumRecord+=rs.getInt(1);
				stmt.close();
			}
			if( iNumRecord > 30 )
			{
				System.out.println("DeleteByprocedure called with \""+sProc+"\" but it has not" +
										" deleted anything because more than 30 rows would have been deleted");
				return;
			}
			for( String sTable : vctDataTables)
			{
				String sSQL = String.format("DELETE FROM \"%s\" WHERE nomeproced=?",sTable);
				if( System.getProperty("Debug") != null )
					System.out.println("Eseguo : "+sSQL);
				PreparedStatement stmt = m_conn.prepareStatement(sSQL);
				stmt.setString(1, sProc);
				stmt.execute();
				stmt.close();
			}

		} catch (SQLException e)
		{
			e.printStackTrace();
			throw new ExpException(e.toString());
		}
	}
}

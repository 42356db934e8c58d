/*
 * Reads radar stations, available quotes and radar images through SQL Server stored procedures on
 * the connection opened by openConnection. Image queries build a type code from primary or
 * secondary sensor, CAPPI or PPI scan, and the data type, then append a trailing %. Each result
 * row's blob is zlib-inflated to one byte per grid cell. Each byte is then mapped to a double by
 * the native function analyzer using that row's formula. The analyzer is created on first use and
 * reused for every later row and call.
 */
package Experience.Lib.Suppliers.Drops;

import Experience.Data.DBServerDrivers;
import Experience.Data.ExpDate;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Util.O;
import Experience.NativeInterfaces.Utility.NIFunctionAnalyzer;

import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.Vector;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public class CRadarImageSupplier extends CDropsSupplier
{
	
	/**
	 * Type codes are built as sensor letter, '_', scan letter, then the data-type string. For
	 * example, iType 1 with PPI gives "S_P" followed by tipoDato.getString(). primaria and PPI are
	 * both "P", so only the character's position tells them apart.
	 */
	private static final String primaria = "P";
	private static final String secondaria = "S";
	private static final String cappi = "O";
	private static final String PPI = "P";
	/**
	 * Created lazily by ConvertToRadarImage and kept for the life of this supplier.
	 */
	NIFunctionAnalyzer m_oNativeFunctionAnalyzer = null;

	public CRadarImageSupplier() throws ExpException
	{
		super("RadarImageSupplier", DBServerDrivers.SqlServer);
	}

	/**
	 * Builds one CRadar per row from the id, name, lon and lat columns. Any failure is rethrown as
	 * a plain Exception carrying the method name and the original exception text.
	 */
	public Vector<CRadar> GetRadarNames() throws Exception
	{
		Vector<CRadar> ret = new Vector<CRadar>();
		try
		{	
			openConnection(m_sConnectionString);

			CallableStatement oQuery = m_oConnection.prepareCall("{call ACRO4_GetRadarNames}");
			ResultSet oResults = oQuery.executeQuery();
			while(oResults.next())
			{
				CRadar tmp = new CRadar();
				tmp.m_iRadarId = oResults.getInt("id");
				tmp.m_sRadarName = oResults.getString("name");
				tmp.m_fLon = oResults.getFloat("lon");
				tmp.m_fLat = oResults.getFloat("lat");
				ret.add(tmp);
			}
			oResults.close();
			
		}
		catch(Exception oEx)
		{
			throw new Exception("CRadarImageSupplier.GetRadarNames " + oEx);
		}
		return ret;
	}
	/**
	 * Failures are logged rather than thrown, so the caller gets whatever quotes were read before
	 * the error, possibly none.
	 */
	public Vector<Float> GetQuotesFromRadar(int iRadarId, int iType, boolean bIsCappi, eRadarImageType tipoDato, ExpDate DateStart, ExpDate DateEnd) throws Exception
	{
		Vector<Float> ret = new Vector<Float>();
		try
		{	
			String idType = "";
			// Rain intensity takes no sensor or scan prefix; its code is just the data-type
			// string.
			if(tipoDato !=  eRadarImageType.IntensitaPioggia)
			{
				if(iType == 0)
					idType = CRadarImageSupplier.primaria + "_";
				else
					idType = CRadarImageSupplier.secondaria + "_";
				
				if(bIsCappi == true)
					idType += CRadarImageSupplier.cappi;
				else
					idType += CRadarImageSupplier.PPI;
			}
			
			idType += tipoDato.getString();
			
			openConnection(m_sConnectionString);
			CallableStatement oQuery = m_oConnection.prepareCall("{call ACRO4_GetQuotaFromRadar(?,?,?,?)}");
			// The procedure takes the end date first, then the type pattern, the radar id and the
			// start date.
			oQuery.setString(1, DateEnd.GetString());
			oQuery.setString(2, idType + "%");
			oQuery.setInt(3, iRadarId);
			oQuery.setString(4, DateStart.GetString());
			ResultSet oResults = oQuery.executeQuery();
			while(oResults.next())
			{
				ret.add(oResults.getFloat("quota"));
			}
			
		}
		catch(Exception oEx)
		{
			O.log("CRadarImageSupplier.GetQuotesFromRadar ECCEZIONE");
			O.log(oEx);
		}
		
		return ret;
	}

	public void SaveRadarImageCAPPIAsBuffr() { }
	public void SaveRadarImagePPIAsBuffr() { }

	/**
	 * Always uses the CAPPI scan letter "O", with iType 0 choosing primary and any other value
	 * secondary. The result is null if the failure happens before the vector is created, and a
	 * partial list if it happens while rows are read; both are logged, not thrown.
	 */
	public Vector<CRadarImage> GetRadarImageCAPPI(int iRadarId, int iType, eRadarImageType etipoDato, ExpDate dtFrom, ExpDate dtTo, int iQuote) throws Exception
	{
		Vector<CRadarImage> ret = null;
		try
		{
			String idType = "";
			if(etipoDato !=  eRadarImageType.IntensitaPioggia)
			{
				if(iType == 0)
					idType = CRadarImageSupplier.primaria + "_" + "O";
				else
					idType = CRadarImageSupplier.secondaria + "_" + "O";
			}
			
			idType += etipoDato.getString();
		
			// verificare con il DB
			openConnection(m_sConnectionString);
			CallableStatement oQuery = m_oConnection.prepareCall("{call ACR04_getRadarImages(?,?,?,?,?)}");
			oQuery.setString(1, dtTo.GetString());
			oQuery.setString(2, idType + "%");			
			oQuery.setInt(3, iRadarId);			
			oQuery.setString(4, dtFrom.GetString());			
			oQuery.setInt(5, iQuote);
			ResultSet oResults = oQuery.executeQuery();
			ret = new Vector<CRadarImage>();
			while(oResults.next())
			{
				CRadarImage tmp = new CRadarImage();
				Blob buff = oResults.getBlob("datas");
				tmp = ConvertToRadarImage(buff, 
										oResults.getInt("dimX"), 
										oResults.getInt("dimY"), 
										oResults.getInt("lonSW"),
										oResults.getInt("latSW"), 
										oResults.getInt("lonNE"),
										oResults.getInt("latNE"),
										oResults.getString("formula"),
										oResults.getString("dateRef"),
										oResults.getFloat("quota"),
										true);
				ret.add(tmp);
			}
			oResults.close();
			
		}
		catch(Exception oEx)
		{
			O.log("Eccezione");
			O.log(oEx);
		}

		return ret;
	}

	/**
	 * Resolves the name first. An unknown name yields id −1, which is still passed on. Any
	 * exception is logged and turned into an empty vector.
	 */
	public Vector<CRadarImage> GetRadarImageCAPPI(String sRadarName, int iType, eRadarImageType etipoDato, ExpDate dtFrom, ExpDate dtTo, int iQuote) throws Exception
	{
		try
		{
			int iRadarId = GetRadarIdByName(sRadarName);
			return GetRadarImageCAPPI(iRadarId, iType, etipoDato, dtFrom, dtTo, iQuote);
		}
		catch(Exception oEx)
		{
			O.log("CRadarImageSupplier.GetRadarImageCappi: Eccezione", oEx);
			return new Vector<CRadarImage>();
		}
	}

	public Vector<CRadarImage> GetRadarImagePPI(String sRadarName, int iType, eRadarImageType etipoRadar, ExpDate dtFrom, ExpDate dtTo, float fAngle) throws Exception
	{
		try
		{
			int iRadarId = GetRadarIdByName(sRadarName);
			return GetRadarImagePPI(iRadarId, iType, etipoRadar, dtFrom, dtTo, fAngle);
		}
		catch(Exception oEx)
		{
			O.log("CRadarImageSupplier.GetRadarImagePPI: Eccezione", oEx);
			return new Vector<CRadarImage>();
		}
	}
	
	/**
	 * Same query as the CAPPI overload, but the fifth parameter is the elevation angle as a float,
	 * and errors are rethrown wrapped instead of logged.
	 */
	public Vector<CRadarImage> GetRadarImagePPI(int iRadarId, int iType, eRadarImageType etipoRadar, ExpDate dtFrom, ExpDate dtTo, float fAngle) throws Exception
	{
		Vector<CRadarImage> ret = null;
		try
		{
			String sIdType = "";
			if(etipoRadar !=  eRadarImageType.IntensitaPioggia)
			{
				if(iType == 0)
					sIdType = CRadarImageSupplier.primaria + "_" + "P";
				else
					sIdType = CRadarImageSupplier.secondaria + "_" + "P";
			}
			
			sIdType += etipoRadar.getString();
				
			// TODO verificare con il DB
			openConnection(m_sConnectionString);
			CallableStatement oQuery = m_oConnection.prepareCall("{call ACR04_getRadarImages(?,?,?,?,?)}");
			oQuery.setString(1, dtTo.GetString());
			oQuery.setString(2, sIdType + "%");			
			oQuery.setInt(3, iRadarId);			
			oQuery.setString(4, dtFrom.GetString());			
			oQuery.setFloat(5, fAngle);
			ResultSet oResults = oQuery.executeQuery();
			ret = new Vector<CRadarImage>();
			while(oResults.next())
			{
				CRadarImage tmp = new CRadarImage();
				Blob buff = oResults.getBlob("datas");
				tmp = ConvertToRadarImage(  buff, 
											oResults.getInt("dimX"), 
							                oResults.getInt("dimY"), 
								            oResults.getInt("lonSW"),
							                oResults.getInt("latSW"), 
								            oResults.getInt("lonNE"),
							                oResults.getInt("latNE"),
								            oResults.getString("formula"),
								            oResults.getString("dateRef"),
								            oResults.getFloat("quota"),
								            false);
				ret.add(tmp);
			}
			
		}
		catch(Exception oEx)
		{
			throw new Exception("CRadarImageSupplier.GetRadarImagePPI" + oEx);
		}
		
		return ret;
	}
	/**
	 * sIdType is passed exactly as given, with no % appended. The CAPPI flag is derived from the
	 * code: startsWith("_P", 1) checks characters 1 and 2. So "S_P…" is treated as PPI and "P_O…"
	 * as CAPPI. A bare rain-intensity code counts as CAPPI unless those two characters happen to
	 * be "_P".
	 */
	public Vector<CRadarImage> GetRadarImageByType(int iRadarId, String sIdType, ExpDate dtFrom, ExpDate dtTo, float fAngleOrQuote) throws Exception
	{
		Vector<CRadarImage> ret = null;
		try
		{
			// TODO verificare con il DB
			openConnection(m_sConnectionString);
			CallableStatement oQuery = m_oConnection.prepareCall("{call ACR04_getRadarImages(?,?,?,?,?)}");
			oQuery.setString(1, dtTo.GetString());
			oQuery.setString(2, sIdType);			
			oQuery.setInt(3, iRadarId);			
			oQuery.setString(4, dtFrom.GetString());			
			oQuery.setFloat(5, fAngleOrQuote);
			ResultSet oResults = oQuery.executeQuery();
			ret = new Vector<CRadarImage>();
			while(oResults.next())
			{
				CRadarImage tmp = new CRadarImage();
				Blob buff = oResults.getBlob("datas");
				oResults.getString("id");
				tmp = ConvertToRadarImage(  buff, 
											oResults.getInt("dimX"), 
							                oResults.getInt("dimY"), 
								            oResults.getInt("lonSW"),
							                oResults.getInt("latSW"), 
								            oResults.getInt("lonNE"),
							                oResults.getInt("latNE"),
								            oResults.getString("formula"),
								            oResults.getString("dateRef"),
								            oResults.getFloat("quota"),
								            !sIdType.startsWith("_" + CRadarImageSupplier.PPI, 1));
				ret.add(tmp);
			}
		}
		catch(Exception oEx)
		{
			throw new Exception("CRadarImageSupplier.GetRadarImagePPI" + oEx);
		}
		
		return ret;
	}
	/**
	 * Returns the id from the first matching row only, or −1 when no row matches.
	 */
	private int GetRadarIdByName(String sRadarName) throws Exception
	{
		int res = -1;
		try
		{	
			openConnection(m_sConnectionString);

			CallableStatement oQuery = m_oConnection.prepareCall("{call ACRO4_GetRadarIdByName(?)}");
			oQuery.setString(1, sRadarName);
			ResultSet oResults = oQuery.executeQuery();
			if(oResults.next())
				res = oResults.getInt("id");
			
			oResults.close();			
		}
		catch(Exception oEx)
		{
			throw new Exception("CRadarImageSupplier.GetRadarIdByName " + oEx);
		}
		
		return res;
	}
	/**
	 * The inflated size must equal dimx × dimy exactly, or an exception is thrown. If
	 * initByteMapFunction does not return 1, every value stays at the array's default of 0.0 while
	 * the geometry is still filled in.
	 */
	private CRadarImage ConvertToRadarImage(Blob buff, int dimx, int dimy, int lonSW, int latSW, int lonNE, int latNE, String formula, String dtRef, float fQuota, boolean bCappi) throws Exception
	{
		CRadarImage ret = new CRadarImage();
		byte[] tmpBuff=new byte[dimx*dimy];
		ret.m_adValues = new double[dimx*dimy];
		ret.m_dtReferenceDate = new ExpDate(dtRef);
		ret.m_bIsCAPPI = bCappi;
		ret.m_fQuoteAngle = fQuota;
		ret.m_iDimX = dimx;
		ret.m_iDimY =  dimy;
		long szIbuffer =  buff.length();
		 
			//decompress
			int retVal = unCompress( buff.getBytes(1, (int)szIbuffer),(int) szIbuffer, tmpBuff);
			if(retVal == dimx*dimy)
			{
				if(m_oNativeFunctionAnalyzer == null)
					m_oNativeFunctionAnalyzer = new NIFunctionAnalyzer();

				int risf=0;
				risf=m_oNativeFunctionAnalyzer.initByteMapFunction(formula);
				double[] newVal = new double[1];
				if(risf == 1)
				{
					for(int idx=0;idx<dimx*dimy;idx++)
					{
						// Masking with 0xff turns the signed byte into its unsigned value 0..255
						// before it goes to the formula. A failed conversion is logged, and
						// whatever newVal[0] then holds is still stored.
						risf=m_oNativeFunctionAnalyzer.getByteMapFunctionValue(tmpBuff[idx] & 0x000000ff,newVal);
						if(risf != 1)
							O.log("Si ' verificato un Errore nella traduzione del dato; codice errore: " + risf);
						
						ret.m_adValues[idx] = newVal[0];
					}
				}
				
				// Guards the step divisions below. The size check above lets dimx or dimy be 0
				// only when the inflated size is also 0.
				if(dimx==0) dimx = 1;
				if(dimy==0) dimy = 1;
				// coordinates are stored in ten-thousandths of a degree
				ret.m_fLonStep = ((float)lonNE-lonSW)/10000/dimx;
				// Worked example: lonSW 80000, lonNE 120000 and dimx 400 give a longitude step of
				// 40000/10000/400 = 0.01 per cell. Latitude uses the same formula with dimy.
				ret.m_fLatStep = ((float)latNE-latSW)/10000/dimy;
				// Only the west longitude and the north latitude are kept. Together they give the
				// north-west corner, from which the steps locate every cell.
				ret.m_fLonSW = (float)(lonSW/10000.0f);
				ret.m_fLatNE = (float)(latNE/10000.0f);
				tmpBuff = null;
				return ret;
			}
			else
			{
				throw new Exception("CRadarImageSupplier.ConvertToRadarImage: dimesione dei dati non corretta; la dimensione dichiarata nel database non coincide con quella effettiva.");
			}
 
		
	}
	/**
	 * Returns the number of bytes inflated, at most outBuffer.length, or -1 for a malformed zlib
	 * stream or one holding more than outBuffer.length bytes. end() frees the native inflater on
	 * both paths.
	 */
	private int unCompress(byte[] inBuffer, int inSize, byte[] outBuffer)   {
		int ret = -1;
		Inflater decompresser = new Inflater();
		decompresser.setInput(inBuffer, 0, inSize);
		try {
			ret = decompresser.inflate(outBuffer);
			if(!decompresser.finished() && decompresser.inflate(new byte[1]) > 0)
				ret = -1;
			decompresser.end();
		} catch (DataFormatException e)   {
			e.printStackTrace();
			decompresser.end();
		}
		return ret;
	}

}

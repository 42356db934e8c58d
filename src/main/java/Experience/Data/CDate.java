package Experience.Data;

import Experience.Corba.StructuresDefinition.CGUID;
import Experience.Lib.CDataSection;
import Experience.Lib.CSorgente;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Util.Codes4CDataSections;
import Experience.Lib.Util.Converter;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/** 
 * Rappresenta una data con precisione al minuto, serializzabile in un CSorgente 
 */
public class CDate implements IExpSerializable
{
	private Date m_oDate;
	
	/**
	 * Inizializza un oggetto con la data specificata
	 * @param oDate è la data da assegnare all'oggetto
	 * @throws IllegalArgumentException
	 */
	public CDate(Date oDate)
	throws IllegalArgumentException
	{
		if(oDate==null) throw new IllegalArgumentException("CDate.CDate: oDate == null");
		m_oDate = oDate;
	}
	
	/**
	 * Inizializza l'oggetto alla data specificata in secondi trascorsi dal 1/1/1970 
	 * @param iTime
	 */	
	public CDate(int iTime) 
	{
		this.SetTime(iTime);
	}
	
	/**
	 * Crea l'oggetto senza data assegnata 
	 */
	public CDate() 
	{
		super();
	}
	
	public int CompareTo(CDate oCDate)
	{
		// Both objects must have a date assigned. The no-argument constructor leaves m_oDate null.
		long l1 = m_oDate.getTime();
		long l2 = oCDate.m_oDate.getTime();
		if(l1<l2) return -1;
		if(l1>l2) return 1;
		else return 0;
	}
	
	/**
	 * Inizializza l'oggetto attraverso dati estratti da un CSorgente di dati 
	 * @param oCSorgente insieme di dati da cui estrarre l'oggetto
	 * @throws IllegalArgumentException se il parametro ha valore non appropriato
	 * @throws ExpException se l'oggetto CSorgente non possiede i dati per la classe
	 */
	@Override
	public void FromSorgente(CSorgente oCSorgente)
	throws ExpException
	{
		if(oCSorgente==null) throw new IllegalArgumentException("CDate.FromSorgente: oCSorgente == null");
		CDataSection oDSection = oCSorgente.NextDataSection();
		// Both halves of the GUID must match. A mismatch throws IllegalArgumentException, not
		// ExpException.
		if(oDSection.m_GUID.m_lLeastSig!=Codes4CDataSections.CGUID_CDate.m_lLeastSig) throw new IllegalArgumentException("CDate.FromSorgente: oCDataSection.m_GUID.m_lLeastSig, valore non corretto");
		if(oDSection.m_GUID.m_lMostSig!=Codes4CDataSections.CGUID_CDate.m_lMostSig) throw new IllegalArgumentException("CDate.FromSorgente: oCDataSection.m_GUID.m_lMostSig, valore non corretto");
		// The value is written as a long but kept as int seconds. A long outside the int range
		// wraps in this cast.
		int iTime = (int)Converter.BytesToLong(oDSection.GetBuffer());
		this.SetTime(iTime);
		
	}
	
	/**
	 * Salva l'oggetto in un CSorgente di dati
	 * @param oCSorgente è l'insieme di dati che conterrà l'oggetto
	 * @throws IllegalArgumentException se il parametro ha valore non appropriato
	 * @throws ExpException se l'oggetto CSorgente non possiede i dati per la classe
	 */
	@Override
	public void ToSorgente(CSorgente oCSorgente)
	throws IllegalArgumentException, ExpException
	{
		if(oCSorgente==null) throw new IllegalArgumentException("CDate.ToSorgente: oCSorgente == null");
		CDataSection oDSection = new CDataSection();
		CGUID oGUID = new CGUID();
		oGUID.m_lLeastSig = Codes4CDataSections.CGUID_CDate.m_lLeastSig;
		oGUID.m_lMostSig = Codes4CDataSections.CGUID_CDate.m_lMostSig;
		oDSection.m_GUID = oGUID;
		byte[] oBuffer;
		oBuffer = Converter.LongToBytes(this.GetTime());
		oDSection.AddBytesToBuffer(oBuffer);
		oCSorgente.AddSection(oDSection);
	}

	/** \note Questa funzione non è ancora stata realizzata */
	@Override
	public void GetTable(CSerializableTable oTable) 
	throws IllegalArgumentException
	{
		if(oTable == null) throw new IllegalArgumentException("CDate.GetTable: oTable == null"); 
	}
	
	/** @return la data dell'oggetto come Date  */
	public Date GetDate()
	{
		return m_oDate;
	}
	
	/** @return la data dell'oggetto come secondi trascorsi dal 1/1/1970  */
	public int GetTime()
	{
		// This zeroes the seconds of the stored Date itself, and the division drops the
		// milliseconds. Example: 125750 ms becomes 120750 ms, then 120 s.
		m_oDate.setSeconds(0);
		long lTime = m_oDate.getTime();
		lTime = lTime/1000;
		return (int)lTime;
	}
	
	/** Imposta la data dell'oggetto come secondi trascorsi dal 1/1/1970 */
	public void SetTime(int iTime)
	{
		// Widening before the multiply avoids int overflow. Example: 2000000 s times 1000 is
		// 2000000000 ms, which already needs the long range. 120 s gives 120000 ms.
		long lTime = (long)iTime;
		lTime = lTime * 1000;
		m_oDate = new Date(lTime);
		m_oDate.setSeconds(0);
	}
	
	/**
	 * Imposta la data dell'oggetto
	 * @param oDate è la data da assegnare all'oggetto
	 * @throws IllegalArgumentException se viene passato un oggetto uguale a null
	 */
	public void SetDate(Date oDate)
	throws IllegalArgumentException
	{
		if(oDate == null) throw new IllegalArgumentException("CDate.SetDate: oDate == null"); 
		// The caller's Date is kept, not copied, and its seconds are zeroed in place, so the
		// caller's object changes too.
		m_oDate = oDate;
		m_oDate.setSeconds(0);
	}
	
	/** @return la data in formato stringa (YYYYMMDDHHNN)  */
	public String GetString_YYYYMMDDHHNN()
	{
		m_oDate.setSeconds(0);
		String sString = "";
		Calendar oCalendar = Calendar.getInstance();
		oCalendar.setTime(m_oDate);
		int iYear = oCalendar.get(Calendar.YEAR);
		sString+=String.valueOf(iYear);
		int iMonth = oCalendar.get(Calendar.MONTH);
		// The zero-based Calendar month is shifted, so index 2 is written as "03". Each field
		// below 10 gets a leading zero to keep it two digits wide.
		iMonth++;
		if(iMonth<10) sString+="0";
		sString+=String.valueOf(iMonth);
		int iDay = oCalendar.get(Calendar.DAY_OF_MONTH);
		if(iDay<10) sString+="0";
		sString+=String.valueOf(iDay);
		int iHour = oCalendar.get(Calendar.HOUR_OF_DAY);
		if(iHour<10) sString+="0";
		sString+=String.valueOf(iHour);
		int iMinute = oCalendar.get(Calendar.MINUTE);
		if(iMinute<10) sString+="0";
		sString+=String.valueOf(iMinute);
		return sString;
	}
	
	/** Imposta una data dell'oggetto passando la stringa con la data (YYYYMMDDHHNN)  */
	public void SetString_YYYYMMDDHHNN(String sYYYYMMDDHHNN)
	{
		Calendar oCalendar = Calendar.getInstance();
		int iYear = Integer.parseInt(sYYYYMMDDHHNN.substring(0,4));
		// Calendar months are zero-based, so input "03" becomes 2. The input needs at least 12
		// characters, and all of them must be digits.
		int iMonth = Integer.parseInt(sYYYYMMDDHHNN.substring(4,6))-1;
		int iDay = Integer.parseInt(sYYYYMMDDHHNN.substring(6,8));
		int iHour = Integer.parseInt(sYYYYMMDDHHNN.substring(8,10));
		int iMinute = Integer.parseInt(sYYYYMMDDHHNN.substring(10,12));
		// set() leaves the milliseconds of the current time: they are cleared too.
		oCalendar.set(iYear,iMonth,iDay,iHour,iMinute);
		oCalendar.set(Calendar.MILLISECOND,0);
		m_oDate = oCalendar.getTime();
		m_oDate.setSeconds(0);
	}
	
	/** @return un oggetto Data con la data del sistema  */
	public static CDate Now()
	{
		CDate oDt = new CDate();
		// A Date is an instant, so the time zone only affects how later Calendar fields are read.
		Calendar cal = Calendar.getInstance(TimeZone.getDefault());
		Date oDate = cal.getTime();
		oDt.SetDate(oDate);
		return oDt;
	}
}

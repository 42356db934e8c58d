package Experience.Data;

import Experience.Corba.StructuresDefinition.CGUID;
import Experience.Lib.CDataSection;
import Experience.Lib.CSorgente;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Util.Codes4CDataSections;
import Experience.Lib.Util.Converter;
import Experience.Lib.Util.O;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Questa classe fornisce la specifica dei metodi necessari alla rappresentazione
 * di un oggetto data.<br>
 * Viene utilizzata per rappresentare nel modo più semplice la data.<br>
 * Vengono forniti alcuni metodi di conversione in stringa/date<br>
 */

public class ExpDate implements IExpSerializable, Comparable
{
	/**
	 * Stringa rappresentativa del formato yyyyMMddHHmm
	 */
	private static final String DATE_FORMAT = "yyyyMMddHHmm";
	/**
	 * Stringa rappresentativa del formato yyyyMMddHHmmss
	 */
	private static final String DATE_FORMAT_LONG = "yyyyMMddHHmmss";

	private static final String DATETIME_DESCRIPTIVE_FORMAT = "dd/MM/yyyy HH:mm";
	private static final String DATETIME_DESCRIPTIVE_FORMAT_wTIMEZONE = "EEE dd/MM/yyyy HH:mm:ss z";
	private static final String LONG_DATETIME_DESCRIPTIVE_FORMAT = "EEE dd MMMM yyyy HH:mm";
	private static final String DATE_DESCRIPTIVE_FORMAT = "dd/MM";
	private static final String TIME_DESCRIPTIVE_FORMAT = "HH:mm";
	private static final String DATE_TIME_GMT_FORMAT = "dd MMM HH:mm";
	
	/**
	 * These formatters hold per-instance parse state and use the JVM default time zone, so one
	 * ExpDate must not be formatted or parsed from several threads at once.
	 */
	private SimpleDateFormat m_formatter = new SimpleDateFormat( DATE_FORMAT );
	private SimpleDateFormat m_formatterLong = new SimpleDateFormat( DATE_FORMAT_LONG );
	
	private Calendar m_oDate; 
	
	/**
	 * Costruttore partendo da un tipo data
	 * @param oDate data da inizializzare
	 * @throws IllegalArgumentException se è il parametro <b>null</b>
	 */
	public ExpDate( Date oDate ) throws IllegalArgumentException
	{
		m_oDate = Calendar.getInstance();
		SetDate( oDate );
	}

	public ExpDate( int iTime )
	{
		m_oDate = Calendar.getInstance();
		SetTime( iTime );
	}
	public ExpDate( Timestamp oTimeStamp )
	{
		m_oDate = Calendar.getInstance();
		m_oDate.setTime( new Date(oTimeStamp.getTime()) );
	}

	/**
	 * Costruttore partendo da una stringa nel formato YYYYMMDDHHNN => anno,mese,giorno,ora,minuti
	 * (oppure YYYYMMDDHHNNSS con i secondi)
	 * @param sDate stringa data
	 */
	public ExpDate( String sDate ) throws ExpException
	{
		m_oDate = Calendar.getInstance();
		// A 12-character string uses the minute format and 14 characters uses the seconds format.
		// Any other length is logged and falls back to the current time instead of throwing. A
		// null string throws from length().
		if( sDate.length() == DATE_FORMAT.length() )
			SetString( sDate );
		else if( sDate.length() == DATE_FORMAT_LONG.length() )
			SetStringLong(sDate);
		else
		{
			O.log( "[ExpDate] Stringa non valida: " + sDate );
			SetTime( (int)(System.currentTimeMillis() / 1000) );
		}
	}

	/**
	 * Default Constructor, imposta l'orario ad "Adesso".
	 */
	public ExpDate(  )
	{
		m_oDate = Calendar.getInstance();
		SetTime( (int)(System.currentTimeMillis() / 1000) );
	}

	/**
	 * Costruttore di copia.
	 * @param aDate data da copiare
	 */
	public ExpDate( ExpDate aDate )
	{
		// The copy goes through whole seconds, so milliseconds are dropped and the leniency
		// setting is not carried over.
		this(aDate.GetTime());
	}
	@Override
	public boolean equals(Object obj) 
	{
		// Equality follows compareTo, so two instances are equal only when their calendars hold
		// the same millisecond instant.
		if( !(obj instanceof ExpDate) )return false;
		ExpDate dt = (ExpDate)obj;
		if( this.compareTo(dt) == 0 ) return true;
		else return false;
	}
	
	/**
	 * Ritorna la data rappresentata da questo oggetto
	 * @return la data rappresentata da questo oggetto
	 * 
	 */
	public Date GetDate( )
	{
		return m_oDate.getTime();
	}
	/**
	 * Ritorna la data rappresentata da questo oggetto, come seconds-since-1970.
	 * @return int theDate
	 * 
	 */
	public int GetTime( )
	{
		// Milliseconds are truncated, so 1500 ms gives 1. Seconds since 1970 fit in an int only up
		// to 2147483647, which falls in 2038.
		return (int)(m_oDate.getTimeInMillis() / 1000);
	}
	public void SetTime( int iTime )
	{
		// Widening to long before the multiply keeps a value such as 1700000000 * 1000 from
		// overflowing int.
		long lTime = iTime;
		lTime*=1000L;
		// A fresh Calendar replaces the old one, so any earlier setLenient on it is lost. The
		// formatters keep their setting.
		m_oDate = Calendar.getInstance();
		m_oDate.setTime(new Date(lTime));
	}
	/**
	 * Imposta la data rappresentata da questo oggetto
	 * @param oDate data da rappresentare
	 * @throws IllegalArgumentException se è il parametro <b>null</b>
	 * 
	 */
	public void SetDate( Date oDate ) throws IllegalArgumentException
	{
		if( oDate == null )
			throw new IllegalArgumentException( "CDate.SetDate: oDate == null" );
		m_oDate.setTime( oDate );
		// Seconds are cleared; milliseconds are kept from the given Date.
		m_oDate.set( Calendar.SECOND, 0 );
	}
	/**
	 * Ritorna la stringa rappresentativa dell'oggetto (formato YYYYMMDDHHNN => anno,mese,giorno,ora,minuti)
	 * @return la stringa rappresentante la data
	 * 
	 */
	public String GetString( )
	{
		return m_formatter.format(m_oDate.getTime());
	}
	public String GetStringWithSeconds( )
	{
		return m_formatterLong.format(m_oDate.getTime());
	}
	
	@Override
	public String toString()
	{
		SimpleDateFormat oDescDate = new SimpleDateFormat( DATETIME_DESCRIPTIVE_FORMAT );
		return oDescDate.format(m_oDate.getTime());
	}
	
	public String GetHumanReadableString( )
	{
		SimpleDateFormat oDescDate = new SimpleDateFormat( DATETIME_DESCRIPTIVE_FORMAT_wTIMEZONE );
		return oDescDate.format(m_oDate.getTime());
	}
	
	/**
	 * Imposta la data rappresentata da questo oggetto
	 * @param sYYYYMMDDHHNN stringa rappresentativa della data
	 * 
	 */
	public void SetString( String sYYYYMMDDHHNN ) throws ExpException
	{
		try
		{
			// The string is parsed in the default time zone. On failure a second attempt uses
			// dd/MM/yyyy HH:mm before giving up with ExpException.
			m_oDate.setTime( m_formatter.parse( sYYYYMMDDHHNN ) );
		}
		catch( ParseException e )
		{
			// fallback sul formato descrittivo dd/MM/yyyy HH:mm
			try
			{
				SimpleDateFormat oDescrittive = new SimpleDateFormat( DATETIME_DESCRIPTIVE_FORMAT );
				m_oDate.setTime( oDescrittive.parse( sYYYYMMDDHHNN ) );
			}
			catch( ParseException e2 )
			{
				O.log( "ExpDate.SetString: impossibile convertire in data la stringa", e2 );
				throw new ExpException("Impossibile convertire in data la stringa "+sYYYYMMDDHHNN);
			}
		}
	}
	public void SetString_thowsException( String sYYYYMMDDHHNN ) throws ParseException
	{
		// Unlike SetString, this has no fallback format and lets ParseException reach the caller.
		m_oDate.setTime( m_formatter.parse( sYYYYMMDDHHNN ) );
	}
	/**
	 * Imposta la data rappresentata da questo oggetto
	 * @param sYYYYMMDDHHNNSS stringa rappresentativa della data
	 * 
	 */
	public void SetStringLong( String sYYYYMMDDHHNNSS ) throws ExpException
	{
		try
		{
			m_oDate.setTime( m_formatterLong.parse( sYYYYMMDDHHNNSS ) );
		}
		catch( ParseException e )
		{
			O.log( "ExpDate.SetString: impossibile convertire in data la stringa", e );
			throw new ExpException("Impossibile convertire in data la stringa "+sYYYYMMDDHHNNSS);
		}
	}
	
	public static ExpDate Now()
	{
		ExpDate oRet = new ExpDate();
		return oRet;
	}
	
	public void AddSeconds( int sec )
	{
		m_oDate.add( Calendar.SECOND, sec );
	}

	/* (non-Javadoc)
	 * @see IExpSerializable#FromSorgente(CSorgente)
	 */
	@Override
	public void FromSorgente( CSorgente oCSorgente ) throws ExpException
	{
		if( oCSorgente == null )
			throw new IllegalArgumentException( "CDate.FromSorgente: oCSorgente == null" );
		
		CDataSection oCDataSection = oCSorgente.NextDataSection();
		// Both halves of the section GUID must match CGUID_CDate, otherwise
		// IllegalArgumentException is thrown.
		if( oCDataSection.m_GUID.m_lLeastSig != Codes4CDataSections.CGUID_CDate.m_lLeastSig )
			throw new IllegalArgumentException( "CDate.FromSorgente: oCDataSection.m_GUID.m_lLeastSig, valore non corretto" );
		if( oCDataSection.m_GUID.m_lMostSig != Codes4CDataSections.CGUID_CDate.m_lMostSig )
			throw new IllegalArgumentException( "CDate.FromSorgente: oCDataSection.m_GUID.m_lMostSig, valore non corretto" );
		
		// The buffer holds whole seconds as a long, as written by ToSorgente, and is narrowed to
		// int.
		SetTime( (int)Converter.BytesToLong( oCDataSection.GetBuffer() ) );
	}

	/* (non-Javadoc)
	 * @see IExpSerializable#ToSorgente(CSorgente)
	 */
	@Override
	public void ToSorgente( CSorgente oCSorgente ) throws ExpException
	{
		if( oCSorgente == null )
			throw new IllegalArgumentException( "CDate.ToSorgente: oCSorgente == null" );
		
		CDataSection oCDataSection = new CDataSection();
		CGUID oCGUID = new CGUID();
		oCGUID.m_lLeastSig = Codes4CDataSections.CGUID_CDate.m_lLeastSig;
		oCGUID.m_lMostSig = Codes4CDataSections.CGUID_CDate.m_lMostSig;
		oCDataSection.m_GUID = oCGUID;
		// Whole seconds are written, so a round trip through ToSorgente and FromSorgente drops
		// milliseconds.
		byte[] oBuffer = Converter.LongToBytes( this.GetTime() );
		oCDataSection.AddBytesToBuffer( oBuffer );
		
		oCSorgente.AddSection( oCDataSection );
	}

	/* (non-Javadoc)
	 * @see IExpSerializable#GetTable(CSerializableTable)
	 */
	@Override
	public void GetTable( CSerializableTable oTable )
	{
	}

	/**
	 * Imposta i minuti a 0
	 * 
	 */
	public void SetMinutesZero()
	{
		// Seconds and milliseconds are left as they are.
		m_oDate.set( Calendar.MINUTE, 0 );
	}
	public void SetMinutesAndSecondsZero()
	{
		m_oDate.set( Calendar.MINUTE, 0 );
		m_oDate.set( Calendar.SECOND, 0 );
		m_oDate.set( Calendar.MILLISECOND, 0 );
	}
	public void SetSecondsZero()
	{
		m_oDate.set( Calendar.SECOND, 0 );
		m_oDate.set( Calendar.MILLISECOND, 0 );
	}
	
	@Override
	public int compareTo(Object o) 
	{
		// Anything that is not an ExpDate, null included, makes this compare as greater.
		if( !(o instanceof ExpDate) ) return 1;
	    ExpDate dt = (ExpDate) o;
	    return m_oDate.compareTo(dt.m_oDate);
	}
	public int GetSecondsFrom( ExpDate dt )
	{
		// Positive when this date is later. For example, 12:00:30 against 12:00:00 gives 30.
		return this.GetTime() - dt.GetTime();
	}
	public String GetTimeString()
	{
		SimpleDateFormat oDescDate = new SimpleDateFormat( TIME_DESCRIPTIVE_FORMAT );
		return oDescDate.format(m_oDate.getTime());		
	}
	
	public String GetDateString()
	{
		SimpleDateFormat oDescDate = new SimpleDateFormat( DATE_DESCRIPTIVE_FORMAT);
		return oDescDate.format(m_oDate.getTime());				
	}
	
	public String GetLongDateString()
	{
		SimpleDateFormat oDescDate = new SimpleDateFormat( LONG_DATETIME_DESCRIPTIVE_FORMAT);
		return oDescDate.format(m_oDate.getTime());				
	}
	
	/*
	 * @return DATE in Italian Format 'dd/MM' (es: '26/06')
	 */
	public String GetLocalDateString()
	{
		SimpleDateFormat oDescDate = new SimpleDateFormat( DATE_DESCRIPTIVE_FORMAT );
		// Formats in the Europe/Rome zone, whatever the JVM default is. The other formatters here
		// use the default zone.
		oDescDate.setTimeZone( TimeZone.getTimeZone("Europe/Rome") );
		return oDescDate.format(m_oDate.getTime());				
	}

	/*
	 * @return Time in Italian Format 'HH:mm' (es: '16:10')
	 */
	public String GetLocalTimeString()
	{
		SimpleDateFormat oDescDate = new SimpleDateFormat( TIME_DESCRIPTIVE_FORMAT );
		oDescDate.setTimeZone( TimeZone.getTimeZone("Europe/Rome") );
		return oDescDate.format(m_oDate.getTime());				
	}

	
	/*
	 * @return Time&Date in format 'dd MMM HH:mm' (es: '26 GIU 16:10')
	 */
	public String GetGMTDateTimeString()
	{
		// No time zone is set, so this formats in the JVM default zone and locale.
		SimpleDateFormat oDescDate = new SimpleDateFormat( DATE_TIME_GMT_FORMAT );
		return oDescDate.format(m_oDate.getTime());				
	}
	
	public int GetYear() { return m_oDate.get(  Calendar.YEAR ); }
	/**
	 * Months are zero-based: January is 0.
	 */
	public int GetMonth() { return m_oDate.get( Calendar.MONTH ); }
	public int GetDay() { return m_oDate.get( Calendar.DAY_OF_MONTH ); }
	public int GetHour() { return m_oDate.get( Calendar.HOUR_OF_DAY ); }
	public int GetMinute() { return m_oDate.get( Calendar.MINUTE ); }
	public int GetSecond() { return m_oDate.get( Calendar.SECOND ); }
	
	public void SetYear(int value) { m_oDate.set(Calendar.YEAR, value);}
	/**
	 * Takes a zero-based month, as Calendar.MONTH does.
	 */
	public void SetMonth(int value) { m_oDate.set(Calendar.MONTH, value); }
	public void SetDay(int value) { m_oDate.set(Calendar.DAY_OF_MONTH, value); }
	public void SetHour(int value) { m_oDate.set( Calendar.HOUR_OF_DAY, value); }
	public void SetMinute(int value) { m_oDate.set( Calendar.MINUTE, value); }
	public void setSecond(int value) { m_oDate.set( Calendar.SECOND, value); }

	public final boolean isLenient(){return m_oDate.isLenient();}
	/**
	 * Leniency applies to the calendar and both parsers. When it is false, a month of 13 is
	 * rejected instead of rolling into the next year.
	 */
	public void setLenient(boolean bLenient)
	{
		m_oDate.setLenient( bLenient );
		m_formatter.setLenient( bLenient );
		m_formatterLong.setLenient( bLenient );
	}
	@Override
	public ExpDate clone()
	{
		ExpDate oRet = new ExpDate( this );
		oRet.m_oDate.setTimeInMillis( m_oDate.getTimeInMillis() );
		return oRet;
	}
	
	@Override
	public int hashCode() 
	{
		// Built from whole seconds, so dates that are equal by compareTo always hash alike.
		return this.GetTime();
	}
	
	public String getTM_DateAndTime()
	{
		// the offset is always written as +00:00
		Calendar oUtc = Calendar.getInstance( TimeZone.getTimeZone( "UTC" ) );
		oUtc.setTimeInMillis( m_oDate.getTimeInMillis() );
		return String.format( "%4d-%02d-%02dT%02d:%02d:%02d+00:00",
			oUtc.get( Calendar.YEAR ), oUtc.get( Calendar.MONTH )+1, oUtc.get( Calendar.DAY_OF_MONTH ),
			oUtc.get( Calendar.HOUR_OF_DAY ), oUtc.get( Calendar.MINUTE ), oUtc.get( Calendar.SECOND ) );
	}
}

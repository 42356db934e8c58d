/*
 * Reads a rating curve from an XML string and converts a water level into a discharge.
 * startElement and endDocument are the SAX callbacks that fill the fields. The info tag sets the
 * descriptive data, idrometro sets the database and sensor ids, and each rangeh tag adds one
 * HRange. endDocument rejects a document that never set a sensor id. h2Q uses the first stored
 * range whose interval holds the level.
 */
package Experience.Data.Curves.RatingCurves;

import Experience.Data.Curves.HRange;
import Experience.Lib.API.SettingsReader;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Util.O;

import java.util.Iterator;
import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class RatingCurve extends SettingsReader
{
	static private final String TAG_INFO = "info";
	static private final String ATTR_TYPE = "type";
	static private final String ATTR_YEAR = "year";
	static private final String ATTR_SOURCE = "source";
	static private final String ATTR_RELIABILITY = "reliability";
	static private final String ATTR_NOTE = "note";

	static private final String TAG_IDROMETRO = "idrometro";
	static private final String ATTR_ID_DB = "id_db";
	static private final String ATTR_ID_SENSORE = "id_sensore";

	static private final String TAG_RANGE = "rangeh";
	static private final String ATTR_MIN = "min";
	static private final String ATTR_MAX = "max";
	static private final String ATTR_PREFIX_K = "k";
	static private final String ATTR_PREFIX_H = "h";
	static private final String ATTR_PREFIX_X = "x";

	static private final int K_INDEX = 0;
	static private final int H_INDEX = 1;
	static private final int X_INDEX = 2;
	
	/**
	 * Reliability levels keyed by an integer id; UNDEF (0) is the fallback for anything unknown.
	 */
	static public enum CurveReliability
	{
		UNDEF (0),
		_1	(1),
		_2	(2),
		_3	(3),
		_4	(4),
		_5	(5);
		
		private int m_iId;
		
		private CurveReliability(int iId)
		{
			m_iId = iId;
		}
		
		public int getId()
		{
			return m_iId;
		}

		/**
		 * Linear scan over the constants, so an unknown id such as 9 or -1 returns UNDEF instead
		 * of throwing.
		 */
		static public CurveReliability fromId(int iId)
		{
			for (CurveReliability val : CurveReliability.values())
			{
				if (val.m_iId == iId)
					return val;
			}

			return UNDEF;
		}
	}

	static public enum CurveType
	{
		Polynomial
	}
		
	/**
	 * Non-static inner class, so it needs an enclosing RatingCurve; a fresh one is built for each
	 * info tag.
	 */
	public class CurveInfo
	{
		private CurveType m_eType;
		private String m_sYear;
		private String m_sSource;
		private CurveReliability m_eReliability;
		private String m_sNote;

		public CurveInfo()
		{
			m_eType = null;
			m_sYear = null;
			m_sSource = null;
			m_eReliability = null;
			m_sNote = null;
			
			// The defaults replace the nulls, so type and reliability stay non-null unless a
			// setter is given null.
			m_eType = CurveType.Polynomial;
			m_eReliability = CurveReliability.UNDEF;
		}

		public void setType(CurveType eType)
		{
			m_eType = eType;
		}

		public void setYear(String sYear)
		{
			m_sYear = sYear;
		}

		public void setSource(String sSource)
		{
			m_sSource = sSource;
		}
		
		public void setReliability(CurveReliability eReliability)
		{
			m_eReliability = eReliability;
		}

		public void setNote(String sNote)
		{
			m_sNote = sNote;
		}

		public CurveType getType()
		{
			return m_eType;
		}

		public String getYear()
		{
			return m_sYear;
		}

		public String getSource()
		{
			return m_sSource;
		}
		
		public CurveReliability getReliability()
		{
			return m_eReliability;
		}

		public String getNote()
		{
			return m_sNote;
		}
	}
	
	private String m_sName;
	private CurveInfo m_oInfo;
	
	private int m_iDBId;
	private int m_iHydrometerId;
	private Vector<HRange> m_voHRange;
	
	/**
	 * Defaults are set before Read() so any callback it triggers finds them ready: DB id 1 and
	 * hydrometer id -1, the sentinel endDocument checks.
	 */
	public RatingCurve(String sName, String sXMLString) throws ExpException
	{
		super(sXMLString);
		
		m_sName = null;
		m_oInfo = null;
		
		m_iDBId = 1;
		m_iHydrometerId = -1;
		m_voHRange = new Vector<HRange>();
		
		Read();
		
		// The name is assigned only after Read(), so getName returns null while parsing runs.
		m_sName = sName;
	}
	
	public String getName()
	{
		return m_sName;
	}
	
	public CurveInfo getInfo()
	{
		return m_oInfo;
	}
	
	public int getDBId()
	{
		return m_iDBId;
	}
	
	public int getHydrometerId()
	{
		return m_iHydrometerId;
	}
	
	/**
	 * Returns the live Vector, so adding or removing ranges changes what h2Q uses.
	 */
	public Vector<HRange> getHRange()
	{
		return m_voHRange;
	}
	
	public boolean hasHRange()
	{
		return !m_voHRange.isEmpty();
	}
	
	// Applica la scala di deflusso tramite la formula:
	//Q = Sum( ki * (h + hi)^xi );
	// dove le ki, gli hi e gli xi sono contenuti negli oggetti HRange
	
	public float h2Q(float H) throws ExpException
	{
		// Math.pow works in double and += narrows back to float. Example: range [0,2) whose first
		// term is k=3, h=0.5, x=2 and whose other six are all 0; for H=1.5 this gives 3*(2.0)^2 =
		// 12 plus 0*1.5^0 = 0 six times, so 12.
		float fQTmp = 0;
		
		for (HRange oRange : m_voHRange)
		{
			// The lower bound is inclusive and the upper bound exclusive; if ranges overlap, the
			// first in document order wins.
			if ((H >= oRange.getMin()) && (H < oRange.getMax()))
			{
				for (float afVal [] : oRange.getParameters())
					fQTmp += afVal[K_INDEX] *  Math.pow(H + afVal[H_INDEX], afVal[X_INDEX]);
				
				return fQTmp;
			}
		}
		
		// Reached when there are no ranges, when H lies below every min, or when H equals or
		// exceeds every max.
		throw new ExpException("Errore nella conversione h->Q - Impossbile ottenere un range valido per il livello: " + H);
	}
	
	@Override
	public void startElement (String uri, String localName, String qName, Attributes attributes) throws SAXException
	{		
		// Tags match qName case-insensitively; a second info tag replaces the earlier block
		// entirely.
		if (qName.equalsIgnoreCase(TAG_INFO))
		{			
			m_oInfo = new CurveInfo();
			
			int iIx;
			
			if (ExistAttribute(attributes, ATTR_TYPE))
			{
				try
				{
					// The type is a zero-based ordinal into CurveType.values(); a non-number or an
					// index out of bounds is only logged, and Polynomial is kept.
					iIx = Integer.valueOf(SearchAttribute(attributes, ATTR_TYPE));
					m_oInfo.setType(CurveType.values()[iIx]);
				}
				catch (Exception e)
				{
					O.log(e);
				}
			}			
			
			if (ExistAttribute(attributes, ATTR_YEAR))
			{
				try
				{
					m_oInfo.setYear(SearchAttribute(attributes, ATTR_YEAR));
				}
				catch (ExpException e)
				{
					O.log(e);
				}
			}
			
			if (ExistAttribute(attributes, ATTR_SOURCE))
			{
				try
				{
					m_oInfo.setSource(SearchAttribute(attributes, ATTR_SOURCE));
				}
				catch (ExpException e)
				{
					O.log(e);
				}
			}
			
			if (ExistAttribute(attributes, ATTR_RELIABILITY))
			{
				try
				{
					// fromId maps an unknown number to UNDEF; a non-numeric value is logged and
					// UNDEF is kept.
					int iId = Integer.valueOf(SearchAttribute(attributes, ATTR_RELIABILITY));
					m_oInfo.setReliability(CurveReliability.fromId(iId));
				}
				catch (Exception e)
				{
					O.log(e);
				}
			}
			
			if (ExistAttribute(attributes, ATTR_NOTE))
			{
				try
				{
					m_oInfo.setNote(SearchAttribute(attributes, ATTR_NOTE));
				}
				catch (ExpException e)
				{
					O.log(e);
				}
			}
		}
		
		if (qName.equalsIgnoreCase(TAG_IDROMETRO))
		{
			try
			{
				// id_db is optional and keeps the default of 1; a missing or non-numeric
				// id_sensore aborts the parse.
				if (ExistAttribute(attributes, ATTR_ID_DB))
					m_iDBId = Integer.valueOf(SearchAttribute(attributes, ATTR_ID_DB));

				m_iHydrometerId = Integer.valueOf(SearchAttribute(attributes, ATTR_ID_SENSORE));
			}
			catch (Exception e)
			{
				O.log(e);
				throw new SAXException("Dati della scala di deflusso incompleti o errati - TAG idrometro");
			}
		}
		
		else if (qName.equalsIgnoreCase(TAG_RANGE))
		{
			try
			{
				float fMin = Float.valueOf(SearchAttribute(attributes, ATTR_MIN));				
				float fMax = Float.valueOf(SearchAttribute(attributes, ATTR_MAX));
				
				HRange oRange = new HRange(fMin, fMax);
			
				// Each rangeh must carry k0..k6, h0..h6 and x0..x6. Any missing or unparseable
				// value aborts the whole parse. The range is added only after all seven triples
				// are read, so a partial range is never stored.
				for (int i = 0; i < 7; i++)
				{
					float [] afVal = new float[]{Float.valueOf(SearchAttribute(attributes, ATTR_PREFIX_K + i)),
													Float.valueOf(SearchAttribute(attributes, ATTR_PREFIX_H + i)),
													Float.valueOf(SearchAttribute(attributes, ATTR_PREFIX_X + i)),};   
	
					oRange.AddParameters(afVal);
				}
				
				m_voHRange.add(oRange);
			}
			catch (Exception e)
			{
				O.log(e);
				throw new SAXException("Dati della scala di deflusso incompleti o errati - TAG rangeh");
			}
		}
	};
	
	@Override
	public void endDocument() throws SAXException
	{
		// A value still at -1 means no idrometro tag was seen; an explicit id_sensore of -1 is
		// rejected the same way.
		if (m_iHydrometerId == -1)
			throw new SAXException("Id dell'idrometro non specificato!!!");
	};			
}

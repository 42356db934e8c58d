package Experience.Lib.API.GUI.Commander.Map;

import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Messages.Message.ISerializableForMessage;
import Experience.Lib.Util.ByteBufferManager;

import java.nio.ByteBuffer;

// Descrive un oggetto generico da visualizzare su una mappa ad un Commander remoto
public class A4MapShape implements ISerializableForMessage
{
	// Stile dell'oggetto (ogni stile richiede particolari caratteristiche sui dati)
	public enum ShapeStyle
	{
		/**
		 * Punto circolare
		 */
		pointCircle,
		/**
		 * Punto con forma di croce
		 */
		pointCross,
		/**
		 * Punto con forma quadrata
		 */
		pointSquare,
		/**
		 * Punto con forma a stella
		 */
		pointStar,
		/**
		 * Punto con forma triangolare
		 */
		pointTriangle,
		/**
		 * Punto di tipo rasterizzato
		 */
		pointRaster,
		// Due punti collegate da un segmento con o senza un ulteriori punto centrale
		/**
		 * Polilinea di tipo tratteggiato
		 */
		polylineHash,
		// Poligono pieno
		/**
		 * Poligono con colore unico di riempimento
		 */
		polygonFill,
		/**
		 * Poligono con colori sfumati
		 */
		polygonGradientFill,
		/**
		 * Poligono di tipo rasterizzato
		 */
		polygonRaster;

		// Ritorna lo stile in base alla posizione dell'enumerazione
		public static ShapeStyle fromOrdinal(int iOrdinal)
		{
			ShapeStyle[] eValues = ShapeStyle.values();
			for(ShapeStyle eValue : eValues)
			{
				if(iOrdinal == eValue.ordinal()) return eValue;
			}
			return null;
		}
	}

	// Tipi utilizzati
	public enum ShapeType
	{
		/**
		 * Punto
		 */
		point,
		/**
		 * Polilinea
		 */
		polyline,
		/**
		 * Poligono
		 */
		polygon;

		// Ritorna il tipo in base alla posizione dell'enumerazione
		public static ShapeType fromOrdinal(int iOrdinal)
		{
			ShapeType[] eValues = ShapeType.values();
			for(ShapeType eValue : eValues)
			{
				if(iOrdinal == eValue.ordinal()) return eValue;
			}
			return null;
		}
	}

	// Punti della linea
	public Polyline m_oData = null;
	// Spessore in pixel della linea
	public int m_iWidth = 1;
	// Il tipo dello shape
	public ShapeType m_eShapeType = null;
	// Lo stile con cui disegnare lo shape
	public ShapeStyle m_eShapeStyle = null;
	// Dati dello stile (differenziati per tipi)
	public ISerializableForMessage m_oStyleData = null;

	// Constructor
	public A4MapShape()
	{
		// Crea il contenuto dello shape di tipo punto
		m_oData = new Polyline();
		m_eShapeType = ShapeType.point;
	}

	// Constructor
	public A4MapShape(Polyline oData, ShapeType eType)
	{
		// Setta i valori
		m_oData = oData;
		m_eShapeType = eType;
	}

	// Crea l'oggetto a partire da un buffer
	@Override
	public boolean fromByteBuffer(ByteBuffer oBuffer) throws ExpException
	{
		// Legge il tipo e lo stile
		m_eShapeType = ShapeType.fromOrdinal(oBuffer.getInt());
		m_eShapeStyle = ShapeStyle.fromOrdinal(oBuffer.getInt());
		if(m_eShapeStyle == null || m_eShapeType == null) throw new ExpException("Impossibile ottenere stile e tipo");
		// Legge lo spessore
		m_iWidth = oBuffer.getInt();
		// Legge i dati dello stile
		boolean bHas = oBuffer.getInt() == 1;
		if(bHas == true) 
		{
			// Legge il nome della classe
			String sClassName = ByteBufferManager.ReadStringFromByteBufferUTF8(oBuffer);
			// Crea l'oggetto dalla classe (assume che la classe abbia costruttore vuoto)
			if(sClassName != null && sClassName.length() > 0)
			{
				Class<?> oClass = null;
				try
				{
					oClass = Class.forName(sClassName, false, A4MapShape.class.getClassLoader());
				}
				catch(Exception e)
				{
					throw new ExpException("Impossibile ottenere l'oggetto per " + sClassName);
				}
				if(ISerializableForMessage.class.isAssignableFrom(oClass) == false) throw new ExpException("Dati dello stile non riconosciuti");
				Object oObj = null;
				try
				{
					oObj = oClass.newInstance();
				}
				catch(Exception e)
				{
					throw new ExpException("Impossibile ottenere l'oggetto per " + sClassName);
				}
				if((oObj instanceof ISerializableForMessage) == false) throw new ExpException("Dati dello stile non riconosciuti");
				m_oStyleData = (ISerializableForMessage)oObj;
				// Costruisce l'oggetto dati dello stile
				if(m_oStyleData.fromByteBuffer(oBuffer) == false) throw new ExpException("Dati dello stile non validi");
			}
		}
		// Legge i dati della linea
		bHas = oBuffer.getInt() == 1;
		if(bHas == true) 
		{
			// Costruisce l'oggetto dati linea
			m_oData = new Polyline();
			m_oData.fromByteBuffer(oBuffer);
		}
		return true;
	}

	/* Ritorna il numero di bytes necessari per la serializzazione
	 * (non e' usata una area di memoria comune per permettere sotto-oggetti con dimensione 
	 * variabile) */
	@Override
	public int getSize() 
	{
		int iSz = 16;
		// Dati dello stile
		if(m_oStyleData != null) 
		{
			String sClassName = m_oStyleData.getClass().getName();
			iSz += ByteBufferManager.GetStringSizeUTF8(sClassName) + m_oStyleData.getSize();
		}
		// Dati della forma
		return iSz += 4 + (m_oData != null ? m_oData.getSize() : 0);
	}

	// Ritorna un buffer di byte contenenti i dati di quest'oggetto
	@Override
	public ByteBuffer toByteBuffer() throws ExpException 
	{
		ByteBuffer oBuff = ByteBuffer.allocate(getSize());
		oBuff.putInt(m_eShapeType.ordinal());
		oBuff.putInt(m_eShapeStyle.ordinal());
		oBuff.putInt(m_iWidth); 
		// Dati dello stile
		if(m_oStyleData != null) 
		{
			oBuff.putInt(1);
			ByteBufferManager.WriteStringToByteBufferUTF8(oBuff, m_oStyleData.getClass().getName());
			ByteBuffer opBuff = m_oStyleData.toByteBuffer();
			opBuff.rewind();
			oBuff.put(opBuff);
		}
		else oBuff.putInt(0);
		// Dati della polyline
		if(m_oData != null) 
		{
			oBuff.putInt(1);
			ByteBuffer oBuffer = m_oData.toByteBuffer();
			oBuffer.rewind();
			oBuff.put(oBuffer);
		}
		else oBuff.putInt(0);
		return oBuff;
	}
}

package Experience.Lib.API.GUI.Commander;

import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Messages.Message.ISerializableForMessage;
import Experience.Lib.Util.O;

import java.nio.ByteBuffer;
import java.util.StringTokenizer;

/**
 * Un punto (x,y) serializzabile
 */
public class SerializableGeoPoint implements ISerializableForMessage
{
	private static final String STRING_SEPARATOR = "#";
	private float m_fX;
	private float m_fY;
	
	/**
	 * Costruttore 
	 * @param fx ascissa
	 * @param fy ordinata 
	 */
	public SerializableGeoPoint(float fx,float fy )
	{
		m_fX=fx;
		m_fY=fy;
	}

	
	/**
	 * Costruisce una geopoint a partire da una stringa
	 * @param point stringa formattata con nnnnn#nnnnn -> X#Y
	 * @throws ExpException
	 */
	public SerializableGeoPoint(String point) throws ExpException
	{
		// For example, "12.5#3" gives x 12.5 and y 3. StringTokenizer skips empty tokens, so
		// "#12.5##3#" is also accepted, while "1#2#3" fails the count check.
		StringTokenizer oTokenizer = new StringTokenizer(point,STRING_SEPARATOR);
		if (oTokenizer.countTokens() !=2)
			throw new ExpException("Impossibile ottenere le coordinate dalla stringa "+point);
		try
		{
			m_fX = Float.parseFloat(oTokenizer.nextToken());
			m_fY = Float.parseFloat(oTokenizer.nextToken());
		}
		catch (Exception e)
		{
			// The parse error is logged here because the thrown ExpException does not carry it.
			O.log(e);
			throw new ExpException("Formato numerico non valido!"); 
		}
	}

	/**
	 * imposta l'ascissa
	 * @param fX
	 */
	public void setX(float fX) 
	{
		m_fX = fX;
	}

	/**
	 * imposta l'ordinata
	 * @param fY
	 */
	public void setY(float fY) 
	{
		m_fY = fY;
	}

	
	/**
	 * Costruttore per deserializzazione
	 */
	public SerializableGeoPoint()
	{}


	/** 
	 * @return Ritorna l'ascissa
	 */
	public float getX()
	{
		return m_fX;
	}

	/** 
	 * @return Ritorna l'ordinata
	 */
	public float getY()
	{
		return m_fY;
	}

	/**
	 * @see Experience.Lib.Messages.Message.ISerializableForMessage#fromByteBuffer(java.nio.ByteBuffer)
	 */
	public boolean fromByteBuffer(ByteBuffer data) throws ExpException {
		// X then Y, as toByteBuffer writes them.
		m_fX = data.getFloat();
		m_fY = data.getFloat();
		return true;
	}

	/**
	 * @see Experience.Lib.Messages.Message.ISerializableForMessage#getSize()
	 */
	public int getSize() 
	{
		// Two 4-byte floats.
		return 2*4;
	}

	/**
	 * @see Experience.Lib.Messages.Message.ISerializableForMessage#toByteBuffer()
	 */
	public ByteBuffer toByteBuffer() throws ExpException {
		ByteBuffer oBuf = ByteBuffer.allocate(getSize());
		oBuf.putFloat(m_fX);
		oBuf.putFloat(m_fY);
		return oBuf;
	}
}

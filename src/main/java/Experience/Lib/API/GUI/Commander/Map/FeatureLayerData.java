package Experience.Lib.API.GUI.Commander.Map;

import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Messages.Message.ISerializableForMessage;

import java.nio.ByteBuffer;

// Layer a entita' vettoriali
public class FeatureLayerData implements ISerializableForMessage
{
	// Costruttore
	public FeatureLayerData(A4MapShape.ShapeType eType)
	{
		m_oData = new StaticLayerData();
		m_eType = eType;
	}

	// Tipo di features
	public A4MapShape.ShapeType getType()
	{
		return m_eType;
	}
	
	// Oggetto dati del layer
	public StaticLayerData getLayerData()
	{
		return m_oData;
	}
	
	// Recupera i dati da uno stream
	@Override
	public boolean fromByteBuffer(ByteBuffer oStream) throws ExpException 
	{
		// Legge il tipo
		m_eType = A4MapShape.ShapeType.fromOrdinal(oStream.getInt());
		if(m_eType == null) return false;
		// Legge l'oggetto dati
		if(m_oData.fromByteBuffer(oStream) == false) return false;
		return true;
	}

	// Ritorna la dimensione in bytes della struttura
	@Override
	public int getSize() 
	{
		return 4 + m_oData.getSize();
	}
	
	// Crea un uno stream di bytes
	@Override
	public ByteBuffer toByteBuffer() throws ExpException 
	{
		ByteBuffer oBuff = ByteBuffer.allocate(getSize());
		oBuff.putInt(m_eType.ordinal());
		ByteBuffer oBuffer = m_oData.toByteBuffer();
		oBuffer.rewind();
		oBuff.put(oBuffer);
		return oBuff;
	}
	
	// Attributi
	private StaticLayerData m_oData;
	private A4MapShape.ShapeType m_eType;
}

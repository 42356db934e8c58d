package Experience.Lib.API.GUI.Commander.Map;

import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Messages.Message.ISerializableForMessage;

import java.nio.ByteBuffer;

// Tipo di tool bar
public class CustomToolbarProperties implements ISerializableForMessage
{
	// Inizializzazione
	public CustomToolbarProperties()
	{
		m_bShow = false;
	}

	// Recupera i dati da uno stream
	@Override
	public boolean fromByteBuffer(ByteBuffer oStream) throws ExpException 
	{
		m_bShow = oStream.get() == 1;
		return true;
	}

	// Ritorna la dimensione in bytes della struttura
	@Override
	public int getSize() 
	{
		return 1;
	}
	
	// Crea un uno stream di bytes
	@Override
	public ByteBuffer toByteBuffer() throws ExpException 
	{
		ByteBuffer oBuff = ByteBuffer.allocateDirect(getSize());
		oBuff.put((byte)(m_bShow ? 1 : 0));  
		return oBuff;
	}
	
	// Ritorna lo stato della visibilita'
	public boolean Showing()
	{
		return m_bShow;
	}
	
	// Imposta la visibilita'
	public void SetShow(boolean bVal)
	{
		m_bShow = bVal;
	}
	
	// Attributi
	private boolean m_bShow;
}

package Experience.Lib.API.GUI.Commander;

import Experience.Corba.StructuresDefinition.ExpApplicationRef;
import Experience.Lib.API.GUI.View;
import Experience.Lib.API.GUI.ViewNameArray;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Messages.ExpApplicationRefSerializable;
import Experience.Lib.Messages.Message.ISerializableForMessage;

import java.nio.ByteBuffer;

/**
 * Dati relativi all'applicazione registrata al commander 
 */
public class ApplicationDataRegistration implements ISerializableForMessage
{
	private ViewNameArray m_views=new ViewNameArray();	// le viste di questa applicazione
	private ExpApplicationRefSerializable m_appRef; // i riferimenti all'applicazione
	
	/**
	 * Costruttore di default
	 */
	public ApplicationDataRegistration()
	{
		// Empty reference for fromByteBuffer to fill.
		m_appRef = new ExpApplicationRefSerializable();
	}
	
	/**
	 * Costruttore con il riferimento all'applicazione
	 * @param ref  il riferimento all'applicazione quale coppia (machine,procId)
	 */
	public ApplicationDataRegistration(ExpApplicationRefSerializable ref)
	{
		m_appRef=ref;
	}
	
	/**
	 * @see Experience.Lib.Messages.Message.ISerializableForMessage#fromByteBuffer(java.nio.ByteBuffer)
	 */
	public boolean fromByteBuffer(ByteBuffer data) throws ExpException 
	{
		// Reference first, then views, the same order toByteBuffer concatenates them.
		m_appRef.fromByteBuffer(data);
		m_views.fromByteBuffer(data);
		return true;
	}

	/**
	 * @see Experience.Lib.Messages.Message.ISerializableForMessage#toByteBuffer()
	 */
	public ByteBuffer toByteBuffer() throws ExpException 
	{
		ByteBuffer refBuffer = m_appRef.toByteBuffer();
		// Each sub-buffer comes back with its position at the end. Rewinding makes remaining()
		// cover its whole content, so the allocation and the copies below get the right length.
		refBuffer.rewind();
		ByteBuffer viewsBuffer = m_views.toByteBuffer();
		viewsBuffer.rewind();
		ByteBuffer buf = ByteBuffer.allocate(refBuffer.remaining() + viewsBuffer.remaining());
		buf.put(refBuffer);
		buf.put(viewsBuffer);
		return buf;
	}

	/**
	 * @see Experience.Lib.Messages.Message.ISerializableForMessage#getSize()
	 */
	public int getSize() 
	{
		return getMySize();
	}
	
	/**
	 * Calcola e ritorna  la dimensione del payload del messaggio
	 * @return la dimensione del payload del messaggio
	 */
	private final int getMySize()
	{
		// Must equal the two sub-buffers toByteBuffer concatenates.
		return m_views.getSize() + m_appRef.getSize();
	}

	/**
	 * @return Il riferimento all'applicazione quale macchina,processo
	 */
	public ExpApplicationRef GetAppRef() {
		return m_appRef;
	}

	/**
	 * @return la lista delle viste di questa applicazione
	 */
	public ViewNameArray GetViews() {
		// Returns the live list, so changes show up in later serialization.
		return m_views;
	}
	
	/**
	 * Aggiunge una vista
	 * @param name
	 */
	public void AddView(View name)
	{
		m_views.add(name);
	}

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj)
	{
		if (obj instanceof ApplicationDataRegistration)
		{
			ApplicationDataRegistration oApp = (ApplicationDataRegistration)obj;
			// Equality depends only on the application reference; views are ignored.
			return oApp.m_appRef.equals(m_appRef);
		}
		else
			return false;
	}
}

package Experience.Lib.API.GUI.Commander.Map;

import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Messages.Message.ISerializableForMessage;

import java.nio.ByteBuffer;

// Proprieta' della lista dei layer
public class LayerListProperties implements ISerializableForMessage
{
	// Inizializzazione
	public LayerListProperties()
	{
		m_bShow = true; // Default
		m_bEnableAddNewDynamicLayer = true; // Default
		m_bEnableAddNewStaticLayer = true; // Default
	}

	// Recupera i dati da uno stream
	@Override
	public boolean fromByteBuffer(ByteBuffer oStream) throws ExpException 
	{
		m_bShow = oStream.get() == 1;
		m_bEnableAddNewDynamicLayer = oStream.get() == 1;
		m_bEnableAddNewStaticLayer = oStream.get() == 1;
		m_bShowByDefault = oStream.get() == 1;
		return true;
	}

	// Ritorna la dimensione in bytes della struttura
	@Override
	public int getSize() 
	{
		return 4;
	}
	
	// Crea un uno stream di bytes
	@Override
	public ByteBuffer toByteBuffer() throws ExpException 
	{
		ByteBuffer oBuff = ByteBuffer.allocateDirect(4);
		oBuff.put((byte)(m_bShow ? 1 : 0));  
		oBuff.put((byte)(m_bEnableAddNewDynamicLayer ? 1 : 0)); 
		oBuff.put((byte)(m_bEnableAddNewStaticLayer ? 1 : 0)); 
		oBuff.put((byte)(m_bShowByDefault ? 1 : 0));  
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

	// Ritorna l'abilitazione alla creazione di un nuovo layer dinamico
	public boolean IsEnableAddNewDynamicLayer()
	{
		return m_bEnableAddNewDynamicLayer;
	}
	
	// Imposta se mostrare alla norma il layer, indipendente dal fatto che l'anteprima sia abilitata
	public void setShowByDefault(boolean bDefault) {
		m_bShowByDefault = bDefault;
	}
	
	// Recupera se mostrare alla norma il layer, indipendente dal fatto che l'anteprima sia abilitata
	public boolean IsShowByDefault() {
		return m_bShowByDefault;
	}
	
	// Imposta l'abilitazione alla creazione di un nuovo layer dinamico
	public void SetEnableAddNewDynamicLayer(boolean bVal)
	{
		m_bEnableAddNewDynamicLayer = bVal;
	}

	// Ritorna l'abilitazione alla creazione di un nuovo layer statico
	public boolean IsEnableAddNewStaticLayer()
	{
		return m_bEnableAddNewStaticLayer;
	}
	
	// Imposta l'abilitazione alla creazione di un nuovo layer statico
	public void SetEnableAddNewStaticLayer(boolean bVal)
	{
		m_bEnableAddNewStaticLayer = bVal;
	}
	
	// Attributi
	private boolean m_bShow;
	private boolean m_bEnableAddNewDynamicLayer;
	private boolean m_bEnableAddNewStaticLayer;
	private boolean m_bShowByDefault;
}

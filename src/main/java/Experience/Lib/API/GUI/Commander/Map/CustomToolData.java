package Experience.Lib.API.GUI.Commander.Map;

import Experience.Lib.API.GUI.ExpIcon;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Messages.Message.ISerializableForMessage;
import Experience.Lib.Util.ByteBufferManager;

import java.nio.ByteBuffer;

/**
 * Descrive una singola icona della toolbar
 */
public class CustomToolData implements ISerializableForMessage
{
	// Costruttori
	public CustomToolData()
	{
	}
	public CustomToolData(String sName, String sDescr, int iStyle)
	{
		m_sName = sName;
		m_sDescr = sDescr;
		m_iStyle = iStyle;
	}
	
	// Imposta ed ottiene l'icona
	public ExpIcon getIcon()
	{
		return m_oIcon;
	}
	public void setIcon(ExpIcon oIcon)
	{
		m_oIcon = oIcon;
	}
	// Ritorna true se ha l'icona
	public boolean HasIcon()
	{
		if(m_oIcon != null) return true;
		return false;
	}
	
	// Ottiene lo stile, la descrizione e il nome
	public int getStyle()
	{
		return m_iStyle;
	}
	public String getDescr()
	{
		return m_sDescr;
	}
	public String getName()
	{
		return m_sName;
	}
	
	// Imposta il nome del campo al quale corrisponde l'icona (da utilizzare nel caso di icona applicata ad un campo per la colorazione)
	public void setFieldName(String sField)
	{
		m_sFieldName = sField;
	}
	// Ottiene il nome del campo al quale corrisponde l'icona
	public String getFieldName()
	{
		return m_sFieldName;
	}
	
	// Recupera i dati da uno stream
	@Override
	public boolean fromByteBuffer(ByteBuffer oStream) throws ExpException 
	{
		m_sName = ByteBufferManager.ReadStringFromByteBuffer(oStream);
		m_sDescr = ByteBufferManager.ReadStringFromByteBuffer(oStream);
		m_sFieldName = ByteBufferManager.ReadStringFromByteBuffer(oStream);
		m_iStyle = oStream.getInt();
		// Lettura icona
		if (oStream.get() == 1) 
		{
			m_oIcon = new ExpIcon();
			m_oIcon.fromByteBuffer(oStream);
		}
		return true;
	}

	// Ritorna la dimensione in bytes della struttura
	@Override
	public int getSize() 
	{
		return  ByteBufferManager.GetStringSize(m_sName) + ByteBufferManager.GetStringSize(m_sDescr) + ByteBufferManager.GetStringSize(m_sFieldName) + 4 + 1
				+ (m_oIcon == null ? 0 : m_oIcon.getSize());
	}
	
	// Crea un uno stream di bytes
	@Override
	public ByteBuffer toByteBuffer() throws ExpException 
	{
		ByteBuffer oBuff =  ByteBuffer.allocateDirect(getSize());
		ByteBufferManager.WriteStringToByteBuffer(oBuff,m_sName);
		ByteBufferManager.WriteStringToByteBuffer(oBuff,m_sDescr);
		ByteBufferManager.WriteStringToByteBuffer(oBuff,m_sFieldName);
		oBuff.putInt(m_iStyle);
		if (m_oIcon == null) {
			oBuff.put((byte) 0);
		} else {
			oBuff.put((byte) 1);
			ByteBuffer oIconBuffer = m_oIcon.toByteBuffer();
			oIconBuffer.rewind();
			oBuff.put(oIconBuffer);
		}
		return oBuff;
	}
	
	// I dati
	private String m_sName;
	private String m_sDescr;
	private int m_iStyle;
	// Il campo che identifica l'icona (alternativo alla tool bar)
	private String m_sFieldName = "";
	// L'icona
	private ExpIcon m_oIcon = null;
}

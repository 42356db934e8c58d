package Experience.Lib.API.GUI.Commander;

import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Messages.Message.ISerializableForMessage;
import Experience.Lib.Util.ByteBufferManager;

import java.nio.ByteBuffer;

/**
 * Assegnazione di una gui ad una viewport
 */
public class TabPanelAssign implements ISerializableForMessage
{
	private int m_iTabHandle;
	private String m_sGUI;
	
	/**
	 * Costruttore
	 *
	 */
	public TabPanelAssign()
	{
		// Empty name so getSize can measure it before setGUI or a read.
		m_sGUI=new String();
	}
		
	/**
	 * @return l'handle della viewport
	 */
	public int getTabHandle()
	{
		return m_iTabHandle;
	}
	
	/**
	 * setta l'handle della viewport
	 */
	public void setTabHandle(int tabHandle)
	{
		m_iTabHandle=tabHandle;
	}
	
	/**
	 * @return il nome della gui
	 */
	public String getGUI()
	{
		return m_sGUI;
	}
	
	/**
	 * imposta il nome della gui
	 * @param sGui nome della gui
	 */
	public void setGUI(String sGui)
	{
		m_sGUI=sGui;
	}
	
	
	/**
	 * costruttore
	 * @param iTabHandle
	 * @param sGUI
	 */
	public TabPanelAssign(int iTabHandle,String sGUI) {
		m_iTabHandle=iTabHandle;
		m_sGUI=sGUI;
	}

	/**
	 * @see Experience.Lib.Messages.Message.ISerializableForMessage#fromByteBuffer(java.nio.ByteBuffer)
	 */
	public boolean fromByteBuffer(ByteBuffer data) throws ExpException {
	
		// Handle first, then GUI name; toByteBuffer writes the same order.
		m_iTabHandle=data.getInt();
		m_sGUI=ByteBufferManager.ReadStringFromByteBuffer(data);
		return true;
	}

	/**
	 * @see Experience.Lib.Messages.Message.ISerializableForMessage#getSize()
	 */
	public int getSize() {
		return 4+ByteBufferManager.GetStringSize(m_sGUI);
	}

	/**
	 * @see Experience.Lib.Messages.Message.ISerializableForMessage#toByteBuffer()
	 */
	public ByteBuffer toByteBuffer() throws ExpException {
		// Direct buffer of the size getSize reports. Its position is left at the end, so readers
		// must rewind it.
		ByteBuffer oBuffer = ByteBuffer.allocateDirect(4+ByteBufferManager.GetStringSize(m_sGUI));
		oBuffer.putInt(m_iTabHandle);
		ByteBufferManager.WriteStringToByteBuffer(oBuffer,m_sGUI);
		return oBuffer;
	}	
}

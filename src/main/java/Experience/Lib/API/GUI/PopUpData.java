package Experience.Lib.API.GUI;

import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Messages.Message.ISerializableForMessage;
import Experience.Lib.Util.ByteBufferManager;

import java.nio.ByteBuffer;

/**
 * Dati necessari a gestire una finestra di pop up
 */
public class PopUpData implements ISerializableForMessage
{
	/**
	 * Sent on the wire as the first string, before the title.
	 */
	private String m_GUI;			// nome della gui
	private boolean m_modal;		// true se modale
	
	private String m_sTitle=""; // titolo
	
	/**
	 * @return Il titolo della gui da visualizzare nella title bar del finestra  
	 */
	public String getTitle() {
		return m_sTitle;
	}
	
	/**
	 * imposta il titolo della gui da visualizzare nella title bar del finestra 
	 * @param title
	 */
	public void setTitle(String title) {
		m_sTitle = title;
	}
	
	int m_iDimX;		// dimensioni x della finestra
	int m_iDimY;		// dimensioni y della finestra

	/**
	 * Costruttore
	 * @param GUI			gui
	 * @param modal 		true se la finestra è modale
	 * @param iDimX 		dimensioni x della finestra
	 * @param iDimY 		dimensioni y della finestra
	 */
	public PopUpData(String GUI,boolean modal,int iDimX, int iDimY)
	{
		m_GUI = GUI;
		m_modal = modal;
		m_iDimX = iDimX;
		m_iDimY = iDimY;
	}
	
	/**
	 * Costruttore di default
	 *
	 */
	public PopUpData()
	{
		// Default popup: empty GUI name, modal, 100 by 300.
		this(new String(),true,100,300);
	}

	/**
	 * @see Experience.Lib.Messages.Message.ISerializableForMessage#fromByteBuffer(java.nio.ByteBuffer)
	 */
	public boolean fromByteBuffer(ByteBuffer data) throws ExpException {
		// Wire order is GUI name, title, one modal byte, X size, Y size. toByteBuffer writes the
		// same order, so both must change together.
		m_GUI = ByteBufferManager.ReadStringFromByteBuffer(data);
		m_sTitle = ByteBufferManager.ReadStringFromByteBuffer(data);
		// Only the byte 1 reads as modal; any other value reads as non-modal.
		m_modal = data.get()==1;
		m_iDimX = data.getInt();
		m_iDimY = data.getInt();
		return true;
	}

	/**
	 * @see Experience.Lib.Messages.Message.ISerializableForMessage#toByteBuffer()
	 */
	public ByteBuffer toByteBuffer() throws ExpException {
		ByteBuffer ret = ByteBuffer.allocate(getSize());
		ByteBufferManager.WriteStringToByteBuffer(ret,m_GUI);
		ByteBufferManager.WriteStringToByteBuffer(ret,m_sTitle);
		ret.put((byte)(m_modal?1:0));
		ret.putInt(m_iDimX);
		ret.putInt(m_iDimY);
		// The returned buffer's position is left at its end, so readers must rewind it first.
		return ret;
	}

	/**
	 * @see Experience.Lib.Messages.Message.ISerializableForMessage#getSize()
	 */
	public int getSize() {
		// One modal byte plus 8 for the two ints. This must equal what toByteBuffer writes, or the
		// fixed-size buffer overflows.
		return 1 + ByteBufferManager.GetStringSize(m_GUI) + ByteBufferManager.GetStringSize(m_sTitle) + 8;
	}

	/**
	 * @return  Il nome della gui
	 */
	public String getGUI()
	{
		return m_GUI;
	}
	
	/**
	 * @return true se la finestra di pop up deve essere modale
	 */
	public boolean isModal()
	{
		return m_modal;
	}
	
	/**
	 * @return la dimensione in x della finestra
	 */
	public int getXDim()
	{
		return m_iDimX;
	}
	
	/**
	 * @return la dimensione in y della finestra
	 */
	public int getYDim()
	{
		return m_iDimY;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		return "Modal: "+m_modal;
	}
}

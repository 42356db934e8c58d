/*
 * Carries a control event from a view as the body of an event message: a view id, a control name
 * and an event id. toByteBuffer and fromByteBuffer use the same field order, and getSize tells
 * toByteBuffer how much to allocate.
 */
package Experience.Lib.API.GUI.Commander.Map.Events;

import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Messages.Message.ISerializableForMessage;
import Experience.Lib.Util.ByteBufferManager;

import java.nio.ByteBuffer;

/**
 * Evento di un controllo (corpo del messaggio EventRaised): vista, nome del controllo, id evento
 */
public class ExpEvent implements ISerializableForMessage {
	private int m_iViewId;
	private String m_sControlName;
	private int m_iEventId;

	/**
	 * The empty name lets getSize run before fromByteBuffer has filled the object.
	 */
	public ExpEvent() {
		m_sControlName = "";
	}

	public ExpEvent(int iViewId, String sControlName, int iEventId) {
		m_iViewId = iViewId;
		m_sControlName = sControlName;
		m_iEventId = iEventId;
	}

	public int GetViewId() {
		return m_iViewId;
	}

	public String GetControlName() {
		return m_sControlName;
	}

	public int GetEventId() {
		return m_iEventId;
	}

	/**
	 * Fields must be read in the order toByteBuffer writes them: int view id, name string, int
	 * event id.
	 */
	public boolean fromByteBuffer(ByteBuffer oData) throws ExpException {
		m_iViewId = oData.getInt();
		m_sControlName = ByteBufferManager.ReadStringFromByteBuffer(oData);
		m_iEventId = oData.getInt();
		return true;
	}

	public ByteBuffer toByteBuffer() throws ExpException {
		ByteBuffer oBuff = ByteBuffer.allocate(getSize());
		oBuff.putInt(m_iViewId);
		ByteBufferManager.WriteStringToByteBuffer(oBuff, m_sControlName);
		oBuff.putInt(m_iEventId);
		// The position is left after the last field, so a reader must rewind or flip the buffer
		// first.
		return oBuff;
	}

	public int getSize() {
		// 8 is the two int fields; the string size comes from ByteBufferManager.
		return 8 + ByteBufferManager.GetStringSize(m_sControlName);
	}

	public String toString() {
		return "Evento " + m_iEventId + " del controllo " + m_sControlName + " (vista " + m_iViewId + ")";
	}
}

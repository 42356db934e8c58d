package Experience.Lib.API.GUI.Commander.Graph;

import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Messages.Message.ISerializableForMessage;
import Experience.Lib.Util.ByteBufferManager;

import java.nio.ByteBuffer;

/**
 * Asse di un grafico: id (a cui le serie si riferiscono), orientamento e unita' di misura.
 */
public abstract class Axis implements ISerializableForMessage
{
	/**
	 * Lato del grafico su cui sta l'asse, poi il lato da cui partono i valori:
	 * SouthWest = asse orizzontale in basso, WestSouth = asse verticale a sinistra.
	 */
	public enum AxisOrientations { SouthWest, WestSouth }

	private static int s_iNextId = 0;

	protected int				m_iId;
	protected AxisOrientations	m_eOrientation;
	protected String			m_sUnit;

	protected Axis(AxisOrientations eOrientation, String sUnit)
	{
		synchronized(Axis.class) { m_iId = ++s_iNextId; }
		m_eOrientation = eOrientation;
		m_sUnit = sUnit;
	}

	protected Axis() {}

	public int getId() { return m_iId; }

	public boolean fromByteBuffer(ByteBuffer data) throws ExpException
	{
		m_iId = data.getInt();
		m_eOrientation = AxisOrientations.values()[data.getInt()];
		m_sUnit = ByteBufferManager.ReadStringFromByteBuffer(data);
		return true;
	}

	public ByteBuffer toByteBuffer() throws ExpException
	{
		ByteBuffer oBuf = ByteBuffer.allocate(getSize());
		Write(oBuf);
		return oBuf;
	}

	// Scrive i campi: le sottoclassi aggiungono i loro dopo questi
	protected void Write(ByteBuffer oBuf)
	{
		oBuf.putInt(m_iId);
		oBuf.putInt(m_eOrientation.ordinal());
		ByteBufferManager.WriteStringToByteBuffer(oBuf, m_sUnit);
	}

	public int getSize()
	{
		return 8 + ByteBufferManager.GetStringSize(m_sUnit);
	}
}

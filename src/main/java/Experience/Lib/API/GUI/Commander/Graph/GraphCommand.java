/*
 * Message body for graph commands. toByteBuffer writes the view id, the control name, the item's
 * class name and then the item's own bytes. fromByteBuffer reads them back in the same order and
 * rebuilds the item by reflection, using the no-argument constructor of the named class.
 */
package Experience.Lib.API.GUI.Commander.Graph;

import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Messages.Message.ISerializableForMessage;
import Experience.Lib.Util.ByteBufferManager;

import java.nio.ByteBuffer;

/**
 * Corpo dei comandi a un grafico: id vista, nome del controllo, classe dell'elemento (asse o
 * serie, con costruttore vuoto) e l'elemento.
 */
public class GraphCommand implements ISerializableForMessage
{
	private int						m_iViewId;
	private String					m_sName;
	private ISerializableForMessage	m_oItem;

	public GraphCommand(int iViewId, String sName, ISerializableForMessage oItem)
	{
		m_iViewId = iViewId;
		m_sName = sName;
		m_oItem = oItem;
	}

	// Per deserializzazione
	public GraphCommand() {}

	public int GetViewId() { return m_iViewId; }
	public String GetName() { return m_sName; }
	public ISerializableForMessage GetItem() { return m_oItem; }

	public boolean fromByteBuffer(ByteBuffer data) throws ExpException
	{
		m_iViewId = data.getInt();
		m_sName = ByteBufferManager.ReadStringFromByteBuffer(data);
		String sClass = ByteBufferManager.ReadStringFromByteBuffer(data);
		// Only SerDataserie and CartesianAxis are accepted, so a received name cannot instantiate
		// any other class; a new item type must be added here.
		if (!SerDataserie.class.getName().equals(sClass) && !CartesianAxis.class.getName().equals(sClass))
			throw new ExpException("Elemento di grafico sconosciuto: " + sClass);
		try
		{
			m_oItem = (ISerializableForMessage)Class.forName(sClass).getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			throw new ExpException("Elemento di grafico non valido: " + sClass, e);
		}
		return m_oItem.fromByteBuffer(data);
	}

	public ByteBuffer toByteBuffer() throws ExpException
	{
		ByteBuffer oBuf = ByteBuffer.allocate(getSize());
		oBuf.putInt(m_iViewId);
		ByteBufferManager.WriteStringToByteBuffer(oBuf, m_sName);
		ByteBufferManager.WriteStringToByteBuffer(oBuf, m_oItem.getClass().getName());
		ByteBuffer oItem = m_oItem.toByteBuffer();
		// The item buffer is left positioned at its end after writing, so it is rewound before
		// being copied in.
		oItem.rewind();
		oBuf.put(oItem);
		return oBuf;
	}

	public int getSize()
	{
		// 4 bytes for the view id, plus both strings and the item size; this must match what
		// toByteBuffer writes.
		return 4 + ByteBufferManager.GetStringSize(m_sName) + ByteBufferManager.GetStringSize(m_oItem.getClass().getName()) + m_oItem.getSize();
	}
}

/*
 * Holds a graph series as parallel lists of [x, y] pairs and labels, filled by AddValue, and
 * serializes it for GraphCommand. toByteBuffer writes the color, the two axis ids, info,
 * precision, the tracking flag, the drawer ordinal and the point count, then each point with its
 * label. fromByteBuffer reads the same order, and getSize sums the same fields so the buffer fits
 * exactly.
 */
package Experience.Lib.API.GUI.Commander.Graph;

import Experience.Lib.API.GUI.ColorData;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Messages.Message.ISerializableForMessage;
import Experience.Lib.Util.ByteBufferManager;

import java.nio.ByteBuffer;
import java.util.Vector;

/**
 * Serie di punti (x,y, etichetta facoltativa) di un grafico, riferita a un asse x e un asse y per
 * id, con colore, testo informativo, decimali mostrati, inseguimento del cursore e modo di disegno.
 */
public class SerDataserie implements ISerializableForMessage
{
	private ColorData		m_oColor = new ColorData();
	private int				m_iAxisIdX;
	private int				m_iAxisIdY;
	private String			m_sInfo = "";
	private byte			m_bPrecision = 2;
	private boolean			m_bCursorTracking = false;
	private DrawerType		m_eDrawer = DrawerType.LinearDrawer;
	/**
	 * Kept index-aligned with m_asLabels; AddValue is the only method that adds to either.
	 */
	private Vector<double[]> m_adValues = new Vector<double[]>();
	private Vector<String>	m_asLabels = new Vector<String>();

	public SerDataserie(ColorData oColor, int iAxisIdX, int iAxisIdY)
	{
		m_oColor = oColor;
		m_iAxisIdX = iAxisIdX;
		m_iAxisIdY = iAxisIdY;
	}

	// Per deserializzazione
	public SerDataserie() {}

	public void setInfo(String sInfo) { m_sInfo = sInfo; }
	public void setPrecision(byte bPrecision) { m_bPrecision = bPrecision; }
	public void setCursorTrackingEnabled(boolean bEnabled) { m_bCursorTracking = bEnabled; }
	/**
	 * Package-private: GraphCommander sets it when it adds the series.
	 */
	void setDrawer(DrawerType eDrawer) { m_eDrawer = eDrawer; }
	public DrawerType getDrawer() { return m_eDrawer; }
	public int GetNumValues() { return m_adValues.size(); }
	public double[] GetValueAt(int i) { return m_adValues.get(i); }
	public String GetLabelAt(int i) { return m_asLabels.get(i); }

	public void AddValue(double dX, double dY)
	{
		AddValue(dX, dY, null);
	}

	public void AddValue(double dX, double dY, String sLabel)
	{
		m_adValues.add(new double[] {dX, dY});
		m_asLabels.add(sLabel);
	}

	public boolean fromByteBuffer(ByteBuffer data) throws ExpException
	{
		m_oColor = new ColorData();
		m_oColor.fromByteBuffer(data);
		m_iAxisIdX = data.getInt();
		m_iAxisIdY = data.getInt();
		m_sInfo = ByteBufferManager.ReadStringFromByteBuffer(data);
		m_bPrecision = data.get();
		// Any byte other than 1 reads as false; toByteBuffer writes only 0 or 1.
		m_bCursorTracking = data.get() == 1;
		// The ordinal indexes DrawerType, so reordering its constants changes the meaning of
		// values already sent.
		m_eDrawer = DrawerType.values()[data.getInt()];
		int iNum = data.getInt();
		// Clearing first means a reused instance holds only the points read from this buffer.
		m_adValues.clear();
		m_asLabels.clear();
		for (int i = 0; i < iNum; i++)
			AddValue(data.getDouble(), data.getDouble(), ByteBufferManager.ReadStringFromByteBuffer(data));
		return true;
	}

	public ByteBuffer toByteBuffer() throws ExpException
	{
		ByteBuffer oBuf = ByteBuffer.allocate(getSize());
		ByteBuffer oColor = m_oColor.toByteBuffer();
		oColor.rewind();
		oBuf.put(oColor);
		oBuf.putInt(m_iAxisIdX);
		oBuf.putInt(m_iAxisIdY);
		ByteBufferManager.WriteStringToByteBuffer(oBuf, m_sInfo);
		oBuf.put(m_bPrecision);
		oBuf.put((byte)(m_bCursorTracking ? 1 : 0));
		oBuf.putInt(m_eDrawer.ordinal());
		oBuf.putInt(m_adValues.size());
		for (int i = 0; i < m_adValues.size(); i++)
		{
			oBuf.putDouble(m_adValues.get(i)[0]);
			oBuf.putDouble(m_adValues.get(i)[1]);
			ByteBufferManager.WriteStringToByteBuffer(oBuf, m_asLabels.get(i));
		}
		return oBuf;
	}

	public int getSize()
	{
		// Color, two 4-byte axis ids, the info string, precision and flag bytes, and the drawer
		// and count ints; an empty series is color + info + 18 bytes.
		int iSize = m_oColor.getSize() + 4 + 4 + ByteBufferManager.GetStringSize(m_sInfo) + 1 + 1 + 4 + 4;
		for (String sLabel : m_asLabels)
			iSize += 16 + ByteBufferManager.GetStringSize(sLabel);
		return iSize;
	}
}

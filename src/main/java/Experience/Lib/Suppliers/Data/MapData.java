package Experience.Lib.Suppliers.Data;

/**
 * Griglia di valori dimX x dimY (riga per riga) di una mappa.
 */
public class MapData
{
	private int m_iDimX;
	private int m_iDimY;
	private float[] m_afBuff;

	public MapData(int iDimX, int iDimY)
	{
		SetDimension(iDimX, iDimY);
	}

	/** Rialloca la griglia alla nuova dimensione. */
	public void SetDimension(int iDimX, int iDimY)
	{
		m_iDimX = iDimX;
		m_iDimY = iDimY;
		m_afBuff = new float[iDimX * iDimY];
	}

	public int getDimX() { return m_iDimX; }
	public int getDimY() { return m_iDimY; }
	public int getDim() { return m_iDimX * m_iDimY; }
	public float[] getBuff() { return m_afBuff; }
}

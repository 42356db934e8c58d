package Experience.Lib.Suppliers.Drops.AcroFourSuppliers;

/**
 * Mappa (row major, m_iDimX colonne per m_iDimY righe) con il numero di stazioni usate.
 */
public class SensorMapDrops
{
	public float[] m_afMap;
	public int m_iDimX;
	public int m_iDimY;
	public int m_iNumTotalStations;
	public int m_iNumValidStations;
}

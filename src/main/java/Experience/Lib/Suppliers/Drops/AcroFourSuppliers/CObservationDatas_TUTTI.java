package Experience.Lib.Suppliers.Drops.AcroFourSuppliers;

/**
 * Osservazioni con, per ogni sensore, il database e l'id originali e l'id unificato.
 */
public class CObservationDatas_TUTTI extends CObservationDatas
{
	public int[] m_a1iDB;
	public int[] m_a1iSensorID;
	public int[] m_a1iMergedSensorID;
}

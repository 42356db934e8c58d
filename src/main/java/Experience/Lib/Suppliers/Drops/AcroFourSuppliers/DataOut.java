package Experience.Lib.Suppliers.Drops.AcroFourSuppliers;

/**
 * Dati grezzi per sensore: a2fData[sensore][campione], con inizio e passo propri e il passo
 * comune (mcm) dei sensori.
 */
public class DataOut
{
	public float[][] a2fData;
	public int[] a1iTimeStep;
	public int[] a1iStartTime;
	public int i_mcm_TimeStep;
}

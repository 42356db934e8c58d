/*
 * Plain data holder with public fields and no logic. Whoever fills it keeps the station vector
 * aligned with the first index of m_adObservations and the reference times aligned with its
 * second.
 */
package Experience.Lib.Suppliers.Drops.AcroFourSuppliers;

import Experience.Corba.StructuresDefinition.StationAnagEx;
import Experience.Data.ExpDate;

import java.util.Vector;

/**
 * Osservazioni per stazione: m_adObservations[stazione][istante], istanti in m_aoReferenceTimes.
 */
public class CObservationDatas
{
	public Vector<StationAnagEx> m_aoDataStation;
	public double[][] m_adObservations;
	public int[][] m_aiCalccodes;
	public Vector<ExpDate> m_aoReferenceTimes;
}

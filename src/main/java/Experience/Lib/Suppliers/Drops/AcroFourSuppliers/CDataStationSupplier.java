package Experience.Lib.Suppliers.Drops.AcroFourSuppliers;

import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Suppliers.Drops.SrvDROPS;

/**
 * Accesso ai dati delle stazioni dei supplier AcroFour: collega SrvDROPS ai servizi (Init) se
 * nessuno l'ha ancora fatto.
 */
public class CDataStationSupplier extends CDropsAcroFourSupplier
{
	public CDataStationSupplier() throws ExpException
	{
		if (SrvDROPS.getStationServiceOperations() != null && SrvDROPS.getStationServiceDataSource() != null) return;
		try
		{
			SrvDROPS.Init();
		}
		catch (Exception e)
		{
			throw new ExpException("Servizio stazioni non disponibile", e);
		}
	}
}

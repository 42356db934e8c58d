package Experience.Lib.Suppliers.Drops.AcroFourSuppliers;

/**
 * Supplier delle stazioni usato da CObservationSupplier (i dati passano per SrvDROPS).
 */
public class CDataStationSupplier extends CDropsAcroFourSupplier
{
}

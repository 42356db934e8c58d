package Experience.Lib.Suppliers.Data;

import Experience.Lib.Exceptions.ExpException;

/**
 * Catalogo dei dati di mappa: da' il descrittore (il fornitore) di un dato per nome o per indice
 */
public interface IMapDataSupplierHandler extends ISupplierDataHandler {

	public IMapDataDescriptor GetDescriptorFor(String sName) throws ExpException;

	public IMapDataDescriptor GetDescriptorAt(int i) throws ExpException;
}

package Experience.Lib.Suppliers.Data;

import Experience.Lib.Exceptions.ExpException;

import java.util.Vector;

/**
 * Catalogo di dati letto dal registro: nomi (con descrizione) e classe del fornitore di ciascuno
 */
public interface ISupplierDataHandler {

	public Vector<DescriptiveObject<String>> GetMapDataNames() throws ExpException;

	public String GetSupplierClassNameFor(String sName) throws ExpException;
}

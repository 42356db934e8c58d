package Experience.Lib.Suppliers.Data.Hydro;

import Experience.Data.ExpDate;

import java.util.Vector;

/**
 * Archivio di file datati: percorso del file di una data, date presenti in un periodo, ultima data
 */
public interface IFileSystemSupplier {

	public Vector<ExpDate> GetDates(ExpDate oDt1, ExpDate oDt2);

	public String GetFilePath(ExpDate oDate, String sBase);

	public ExpDate GetLastDate();
}

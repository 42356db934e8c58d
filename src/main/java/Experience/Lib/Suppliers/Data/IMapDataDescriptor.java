package Experience.Lib.Suppliers.Data;

import Experience.Data.ExpDate;
import Experience.Lib.Exceptions.ExpException;

import java.util.Vector;

/**
 * Descrive i dati di mappa di un fornitore: date di riferimento, variabili, probabilita', livelli,
 * asse dei tempi, modo di visualizzazione e palette.
 */
public interface IMapDataDescriptor
{
	public enum ShowMode { Unknown, Filled }

	Vector<DescriptiveObject<ExpDate>> GetReferenceDateFor(String type, ExpDate oNow) throws ExpException;
	Vector<DescriptiveObject<String>> GetVariablesFor(String name, ExpDate date) throws ExpException;
	Vector<DescriptiveObject<Float>> GetProbabilitiesFor(String name, ExpDate date, String variable) throws ExpException;
	Vector<DescriptiveObject<Float>> GetLevelsFor(String name, ExpDate date, String variable, float probability) throws ExpException;
	Vector<ExpDate> GetTimeLineFor(String name, ExpDate date, String variable, float probability, float level) throws ExpException;
	ShowMode GetShowMode(String name, String variable) throws ExpException;
	String GetPaletteId(String name, String variable) throws ExpException;
}

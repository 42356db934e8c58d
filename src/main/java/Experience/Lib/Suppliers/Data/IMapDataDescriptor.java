package Experience.Lib.Suppliers.Data;

import Experience.Data.ExpDate;
import Experience.Lib.Exceptions.ExpException;

import java.util.Vector;

/**
 * Descrive un dato di mappa: date di riferimento, variabili, probabilita', livelli, istanti,
 * modalita' di visualizzazione e palette
 */
public interface IMapDataDescriptor {

	// Modalita' di visualizzazione (il nome viaggia come stringa nei messaggi e dal servizio MeteoModels)
	public enum ShowMode { Unknown, Filled }

	public Vector<DescriptiveObject<ExpDate>> GetReferenceDateFor(String sName, ExpDate oNow) throws ExpException;

	public Vector<DescriptiveObject<String>> GetVariablesFor(String sName, ExpDate oDate) throws ExpException;

	public Vector<DescriptiveObject<Float>> GetProbabilitiesFor(String sName, ExpDate oDate, String sVariable) throws ExpException;

	public Vector<DescriptiveObject<Float>> GetLevelsFor(String sName, ExpDate oDate, String sVariable, float fProbability) throws ExpException;

	public Vector<ExpDate> GetTimeLineFor(String sName, ExpDate oDate, String sVariable, float fProbability, float fLevel) throws ExpException;

	public ShowMode GetShowMode(String sName, String sVariable) throws ExpException;

	public String GetPaletteId(String sName, String sVariable) throws ExpException;
}

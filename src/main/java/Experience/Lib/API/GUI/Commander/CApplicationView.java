/*
 * Holds one view of an application: a view id, the owning application's reference as machine and
 * process id, and a GUI name. ToSorgente adds a section tagged CGUID_CApplicationView holding four
 * strings in a fixed order. FromSorgente asks the source for the next section with that same tag
 * and reads the strings back in that order, so the two methods must change together. GetTable adds
 * nothing to the table.
 */
package Experience.Lib.API.GUI.Commander;

import Experience.Corba.StructuresDefinition.ExpApplicationRef;
import Experience.Data.CSerializableTable;
import Experience.Data.IExpSerializable;
import Experience.Lib.CDataSection;
import Experience.Lib.CSorgente;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Util.Codes4CDataSections;

/**
 * Una vista di un'applicazione corba
 */
public class CApplicationView implements IExpSerializable
{
	/**
	 * Identificativo della vista
	 */
	public String m_sViewId;
	
	/**
	 * Riferimento all'applicazione
	 */
	public ExpApplicationRef m_oApplicationRef;
	
	/**
	 * Gui 
	 */
	public String m_sGui;
	
	/**
	 * Costruttore
	 * @param viewId identificativo della vista
	 * @param application riferimento all'applicazione
	 * @param gui la gui
	 */
	public CApplicationView(String viewId, ExpApplicationRef application, String gui) 
	{
		m_sViewId = viewId;
		m_oApplicationRef = application;
		m_sGui=gui;
	}
	
	/**
	 * Costruttore di default
	 */
	public CApplicationView()
	{
		// The reference is created here because FromSorgente writes into its m_machine and
		// m_procId fields rather than replacing it. After the three-argument constructor, a read
		// overwrites the fields of the caller's own reference object.
		m_oApplicationRef = new ExpApplicationRef();
	}

	/**
	 * @see Experience.Data.IExpSerializable#FromSorgente(Experience.Lib.CSorgente)
	 */
	public void FromSorgente(CSorgente sorgente) throws ExpException 
	{
		CDataSection dataSection = sorgente.NextDataSection(Codes4CDataSections.CGUID_CApplicationView);
		// Strings are read as view id, machine, process id, then GUI, which matches the write
		// order in ToSorgente.
		m_sViewId = dataSection.GetStringFromBuffer();
		m_oApplicationRef.m_machine = dataSection.GetStringFromBuffer();
		m_oApplicationRef.m_procId = dataSection.GetStringFromBuffer();
		m_sGui = dataSection.GetStringFromBuffer();
	}

	/**
	 * @see Experience.Data.IExpSerializable#ToSorgente(Experience.Lib.CSorgente)
	 */
	public void ToSorgente(CSorgente sorgente) throws ExpException 
	{
		CDataSection oCDataSection = new CDataSection(Codes4CDataSections.CGUID_CApplicationView);
		oCDataSection.AddStringToBuffer(m_sViewId);
		oCDataSection.AddStringToBuffer(m_oApplicationRef.m_machine);
		oCDataSection.AddStringToBuffer(m_oApplicationRef.m_procId);
		oCDataSection.AddStringToBuffer(m_sGui);
		sorgente.AddSection(oCDataSection);
	}
	
	/**
	 * @see Experience.Data.IExpSerializable#GetTable(Experience.Data.CSerializableTable)
	 */
	public void GetTable(CSerializableTable table) 
	{
	}
}

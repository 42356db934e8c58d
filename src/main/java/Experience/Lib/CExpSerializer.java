/*
 * Writes a tree of IExpSerializable objects into a CSorgente and reads it back depth-first. Insert
 * writes a placeholder header, the name, type and value info sections and the object's own
 * sections. It then recurses into the children from GetTable and finally returns to overwrite the
 * header with the real lengths. Extract reads the same layout. It expects GetTable to yield the
 * same children in the same order, so that each recursive call starts at a child's header.
 */
package Experience.Lib;

import Experience.Data.CSerializableTable;
import Experience.Data.IDataElement;
import Experience.Data.IExpNominable;
import Experience.Data.IExpSerializable;
import Experience.Lib.Exceptions.ExpException;

/**
 * Scrive e legge oggetti IExpSerializable in un CSorgente. Un oggetto è: header, 3 info
 * (nome, tipo, valore), le sue sezioni (ToSorgente), poi i suoi figli (GetTable), ognuno un oggetto completo.
 */
public class CExpSerializer
{
	private CSorgente m_oSorgente;

	public CExpSerializer(CSorgente oSorgente)
	{
		if (oSorgente == null)
			throw new IllegalArgumentException("CExpSerializer: oSorgente == null");
		m_oSorgente = oSorgente;
	}

	public CSorgente GetSorgente()
	{
		return m_oSorgente;
	}

	/** Scrive l'oggetto e i suoi figli alla posizione corrente */
	public void Insert(IExpSerializable oObj, String sName, String sType, String sValue) throws ExpException
	{
		if (oObj == null)
			throw new IllegalArgumentException("CExpSerializer.Insert: oObj == null");
		CSharedBuffer oBuffer = m_oSorgente.GetBuffer();
		int iHdrPos = oBuffer.GetPos();
		// Written empty first to reserve its fixed size, because its lengths are only known once
		// the object and all its children are written.
		CHeaderSection oHeader = new CHeaderSection();
		m_oSorgente.AddSection(oHeader);
		m_oSorgente.AddSection(new CInfoSection("name", sName));
		m_oSorgente.AddSection(new CInfoSection("type", sType));
		m_oSorgente.AddSection(new CInfoSection("value", sValue));
		oObj.ToSorgente(m_oSorgente);
		// End of the object's own sections, before any child.
		int iDataEnd = oBuffer.GetPos();
		CSerializableTable oTable = new CSerializableTable();
		oObj.GetTable(oTable);
		for (IExpSerializable oChild : oTable)
		{
			// Children without a name get an empty name. Data elements carry their type and
			// reference value, and other children carry their Java class name.
			String sChildName = oChild instanceof IExpNominable ? ((IExpNominable)oChild).GetName() : "";
			if (oChild instanceof IDataElement)
				Insert(oChild, sChildName, ((IDataElement)oChild).GetType(), ((IDataElement)oChild).GetReferenceValue());
			else
				Insert(oChild, sChildName, oChild.getClass().getName(), "");
		}
		int iEnd = oBuffer.GetPos();
		// A header always has the same size, so rewriting it at the saved position replaces the
		// placeholder in place. For example, a header at 100, own sections ending at 180 and
		// children ending at 300 give a data length of 180-100-16=64 and a total of 200.
		oBuffer.SetPos(iHdrPos, CSharedBuffer.BufferModeWriting);
		m_oSorgente.AddSection(new CHeaderSection(iDataEnd - iHdrPos - oHeader.GetSectionLen(), iEnd - iHdrPos));
		// Moves back to the end so that the next sibling follows this object's children.
		oBuffer.SetPos(iEnd, CSharedBuffer.BufferModeWriting);
	}

	/**
	 * Legge l'oggetto che inizia alla posizione corrente e i suoi figli
	 * @throws IllegalArgumentException se oObj è null
	 */
	public void Extract(IExpSerializable oObj) throws ExpException
	{
		if (oObj == null)
			throw new IllegalArgumentException("CExpSerializer.Extract: oObj == null");
		CSharedBuffer oBuffer = m_oSorgente.GetBuffer();
		int iHdrPos = oBuffer.GetPos();
		CHeaderSection oHeader = m_oSorgente.NextHeaderSection();
		for (int i = 0; i < 3; i++)
			m_oSorgente.NextInfoSection();
		oObj.FromSorgente(m_oSorgente);
		// Skips to the end of the object's own sections even if FromSorgente read fewer sections
		// than were written, so the first child header is found.
		oBuffer.SetPos(iHdrPos + oHeader.GetSectionLen() + oHeader.GetDataLen(), CSharedBuffer.BufferModeReading);
		CSerializableTable oTable = new CSerializableTable();
		oObj.GetTable(oTable);
		for (IExpSerializable oChild : oTable)
			Extract(oChild);
		// The children must consume exactly the total length recorded in the header.
		if (oBuffer.GetPos() != iHdrPos + oHeader.GetTotalLenght())
			throw new ExpException("CExpSerializer.Extract: figli non corrispondenti all'header");
	}
}

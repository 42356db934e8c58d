package Experience.NativeInterfaces.StationLib;

import Experience.Data.CSerializableTable;
import Experience.Data.IExpSerializable;
import Experience.Lib.CDataSection;
import Experience.Lib.CSorgente;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Util.Codes4CDataSections;

import java.util.Arrays;

/**
 * A record is written as one section holding the presence flag and the header, plus a second
 * section holding the blob only when the record is present.
 */
public class StationlibRecord implements IExpSerializable {
	
	// Dati 
	protected boolean 	m_bPresent; // True quando l'oggetto e' presente nello schema rete (non e' necessario che i dati siano presenti)
	protected int 		m_iSensType;
	protected int 		m_iFornitore;
	protected int       m_iDateRef;
	protected String	m_sClasse;
	protected int 		m_iTimestamp;
	protected int		m_iCardinalita;
	protected byte[] 	m_BLOB;  
	
	// Sezioni dedicate al record
	private CDataSection	m_Section1	= null;
	private CDataSection	m_Section2	= null;
	
	public boolean equals(Object rValueA) {
		if (rValueA instanceof StationlibRecord) {
			StationlibRecord rRecA = (StationlibRecord)rValueA;
			// Two absent records are equal whatever their other fields. For present records,
			// m_sClasse takes no part in the comparison.
			if (m_bPresent == rRecA.m_bPresent && m_bPresent == false) {
				return true;
			} else if (m_bPresent == rRecA.m_bPresent 
					&& m_iSensType == rRecA.m_iSensType 
					&& m_iFornitore == rRecA.m_iFornitore 
					&& m_iDateRef == rRecA.m_iDateRef 
					&& m_iTimestamp == rRecA.m_iTimestamp 
					&& m_iCardinalita == rRecA.m_iCardinalita 
					&& Arrays.equals(m_BLOB, rRecA.m_BLOB)) {
				return true;
			} else {
				return false;
			} 
		} else {
			return false;
		}
	}

	@Override
	public void FromSorgente(CSorgente sorgente) throws ExpException {
		
		// Leggo la sezione con informazioni varie 
		m_Section1 = sorgente.NextDataSection(Codes4CDataSections.CGUID_StationlibRecordSerializable);

		// Estraggo l'informazione sulla presenza del dato 
		m_bPresent = m_Section1.GetBooleanFromBuffer();
		
		// Se il dato esiste, estraggo la sua anagrafica
		if (m_bPresent) {
			m_iSensType = m_Section1.GetIntFromBuffer();
			m_iFornitore = m_Section1.GetIntFromBuffer();
			m_iDateRef = m_Section1.GetIntFromBuffer();
			m_iTimestamp = m_Section1.GetIntFromBuffer();
			m_iCardinalita = m_Section1.GetIntFromBuffer();
			m_sClasse = m_Section1.GetStringFromBuffer();
			// estraggo il blob
			m_Section2 = sorgente.NextDataSection(Codes4CDataSections.CGUID_StationlibRecordSerializable);
			m_BLOB = m_Section2.GetBuffer();
		} else {
			// Resetto l'oggetto della sezione
			m_Section2 = null;
		}
	}

	@Override
	public void ToSorgente(CSorgente sorgente) throws ExpException {
		
		// Creo una nuova sezione
		m_Section1 = new CDataSection(Codes4CDataSections.CGUID_StationlibRecordSerializable);
		
		// Verifico se ho dati
		if (m_bPresent) {
	
			// Serializzo i dati 
			m_Section1.AddBooleanToBuffer(m_bPresent);
			m_Section1.AddIntToBuffer(m_iSensType);
			m_Section1.AddIntToBuffer(m_iFornitore);
			m_Section1.AddIntToBuffer(m_iDateRef);
			m_Section1.AddIntToBuffer(m_iTimestamp);
			m_Section1.AddIntToBuffer(m_iCardinalita);
			m_Section1.AddStringToBuffer(m_sClasse);
			sorgente.AddSection(m_Section1);
			// scrivo il blob in una sezione dedicata
			m_Section2 = new CDataSection(Codes4CDataSections.CGUID_StationlibRecordSerializable);
			m_Section2.AddBytesToBuffer(m_BLOB);
			sorgente.AddSection(m_Section2);
		} else {
			// An absent record writes only its flag, so FromSorgente reads no further fields for
			// it.
			m_Section1.AddBooleanToBuffer(m_bPresent);
			sorgente.AddSection(m_Section1);
		}
	}

	@Override
	public void GetTable(CSerializableTable table) {
		
	}
	
	public int GetSerializationSize() {
		// The size counts only the sections built by the last FromSorgente or ToSorgente, so it is
		// 0 before either has run.
		int iSize = 0;
		if(m_Section1 != null){
			iSize += m_Section1.GetSectionLen();
		}
		if(m_Section2 != null){
			iSize += m_Section2.GetSectionLen();
		}
		return iSize;
	}



}

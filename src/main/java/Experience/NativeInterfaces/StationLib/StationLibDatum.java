/*
 * Serialises an array of StationlibRecord through a CSorgente. ToSorgente writes an INFO section
 * whose value is the version character followed by the record count, then each record's sections
 * in order. FromSorgente reads them back in the same order. GetSerializationSize sums the sizes of
 * the info section and the record sections. It relies on m_InfoSection, which only ToSorgente
 * assigns.
 */
package Experience.NativeInterfaces.StationLib;

import Experience.Data.CSerializableTable;
import Experience.Data.IExpSerializable;
import Experience.Lib.CInfoSection;
import Experience.Lib.CSorgente;
import Experience.Lib.Exceptions.ExpException;

import java.util.Arrays;

public class StationLibDatum implements IExpSerializable {
	
	final String sVERSION = "1";
	final String sINFOSECTIONNAME = "INFO";
	
	// Dati 
	StationlibRecord []			m_arrRecord;

	// Sezione dedicate alla sezione
	CInfoSection m_InfoSection;

	public StationLibDatum() {
		
	}
	
	public StationLibDatum(StationlibRecord [] arrRecord) {
		m_arrRecord = arrRecord;
	}
	/**
	 * Equality depends only on the records, comparing them element by element through
	 * StationlibRecord.equals.
	 */
	public boolean equals(Object rValueA) {
		if (rValueA instanceof StationLibDatum) {
			StationLibDatum a = (StationLibDatum) rValueA;
			return Arrays.equals(this.m_arrRecord, a.m_arrRecord);
		} else {
			return false;
		}

	}

	@Override
	public void FromSorgente(CSorgente sorgente) throws ExpException {
		CInfoSection infoSection = sorgente.NextInfoSection();
		// Verifico il nome del tag info 
		if (!infoSection.GetInfoName().equals(sINFOSECTIONNAME))
			throw new ExpException("Info tag non riconosciuto");
		
		// Verifico la versione 
		String sInfoValue = infoSection.GetInfoValue();
		
		// The first character is the version and the rest is the decimal record count; for
		// example, "15" means version 1 with 5 records. Any other version leaves m_arrRecord
		// untouched.
		switch (sInfoValue.charAt(0)) {
		case '1' : 
			String sNumRecords = sInfoValue.substring(1);
			if (sNumRecords.length() == 0)
				throw new ExpException("Numero record ");
			else {
				// Analizzo il numero di sezioni
				int iNumRecords = Integer.parseInt(sNumRecords);
				m_arrRecord = new StationlibRecord[iNumRecords]; 
				// Estraggo le sezioni
				for (int i=0;i< iNumRecords;i++) {
					// Each record consumes its own sections from the source, so records must be
					// read in the order they were written.
					m_arrRecord[i] = new StationlibRecord(); 
					m_arrRecord[i].FromSorgente(sorgente);
				}
			}
		default : 
			break;
		}
	}

	@Override
	public void ToSorgente(CSorgente sorgente) throws ExpException {
		// Salvo l'informazione di versione
		m_InfoSection = new CInfoSection();
		m_InfoSection.SetInfoName(sINFOSECTIONNAME);
		// Version and count are simply concatenated; for example, 12 records give "112".
		m_InfoSection.SetInfoValue(sVERSION + String.format("%d", m_arrRecord.length));
		sorgente.AddSection(m_InfoSection);			

		
		// Scrivo tutti i record nell'oggetto sorgente
		for (int i = 0; i < m_arrRecord.length; i++) {
			m_arrRecord[i].ToSorgente(sorgente);
		}
		
	}

	@Override
	public void GetTable(CSerializableTable table) {
		
	}

	public int GetSerializationSize() {
		// m_InfoSection is set only by ToSorgente, so call this after serialising.
		int iSize = m_InfoSection.GetSectionLen();
		
		for (int i = 0; i < m_arrRecord.length; i++) {
			iSize += m_arrRecord[i].GetSerializationSize();
		}
		
		return iSize;
	}

	public StationlibRecord [] getRecords(){
		return m_arrRecord;
	}

}

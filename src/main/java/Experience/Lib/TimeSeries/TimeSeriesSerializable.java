/*
 * Serializes an array of TimeSeriesRecord as one INFO section followed by each record's own
 * sections. The INFO value is the version character followed by the record count. FromSorgente
 * checks the name, dispatches on that first character, then reads exactly that many records in
 * sequence from the same source. GetSerializationSize reads the INFO section that only ToSorgente
 * creates, so calling it first throws NullPointerException.
 */
package Experience.Lib.TimeSeries;

import Experience.Data.CSerializableTable;
import Experience.Data.IExpSerializable;
import Experience.Lib.CInfoSection;
import Experience.Lib.CSorgente;
import Experience.Lib.Exceptions.ExpException;

import java.util.ArrayList;

public class TimeSeriesSerializable implements IExpSerializable
{
	final String sVERSION = "1";
	
	

	final String sINFOSECTIONNAME = "INFO";
	
	protected TimeSeriesRecord[] m_Records;
	private CInfoSection m_InfoSection;
	
	public TimeSeriesSerializable()
	{
		
	}
	
	public TimeSeriesSerializable(TimeSeriesRecord[] Records)
	{
		m_Records= Records;
	}
	
	@Override
	public void FromSorgente(CSorgente sorgente) throws ExpException 
	{
		//La prima sezione deve essere un tag che ne descrive la versione
		CInfoSection infoSection = sorgente.NextInfoSection();
		String sInfoName = infoSection.GetInfoName();
		if (sInfoName.equals(sINFOSECTIONNAME)==false)
			throw new ExpException("Info tag non riconosciuto");
		
		String sInfoValue = infoSection.GetInfoValue();
		
		int iNumRecords;
		// Only version '1' is handled; any other first character leaves m_Records unchanged, and
		// an empty value makes charAt throw.
		switch (sInfoValue.charAt(0))
		{
		case '1':
			// For example the value "13" gives version '1' and 3 records, while "1" alone has no
			// count and is rejected.
			String sNumRecords = sInfoValue.substring(1);
			if(sNumRecords.length()==0)
			  throw new ExpException("Numero record ");	
			// A count with non-digit characters makes parseInt throw NumberFormatException rather
			// than ExpException.
			iNumRecords=Integer.parseInt(sNumRecords);
			if(iNumRecords<0)
			  throw new ExpException("Numero record non valido");
			ArrayList<TimeSeriesRecord> records = new ArrayList<TimeSeriesRecord>();
			for(int i=0;i< iNumRecords; i++)
			{
				TimeSeriesRecord rec = new TimeSeriesRecord();
				rec.FromSorgente(sorgente);
				records.add(rec);
			}		
			m_Records=records.toArray(new TimeSeriesRecord[records.size()]);
			break;
		}
	}

	@Override
	public void GetTable(CSerializableTable table)
	{
	}

	@Override
	public void ToSorgente(CSorgente sorgente) throws ExpException
	{
		m_InfoSection = new CInfoSection();
		
		m_InfoSection.SetInfoName(sINFOSECTIONNAME);
		// Version "1" with 12 records gives the value "112", which FromSorgente splits back into
		// '1' and 12.
		m_InfoSection.SetInfoValue(sVERSION + String.format("%d",m_Records.length));
		sorgente.AddSection(m_InfoSection);
		
		for(int i=0;i< m_Records.length; i++)
		{
			m_Records[i].ToSorgente(sorgente);
		}		
	}
	
	public TimeSeriesRecord[] getRecords()
	{
		return	 m_Records;
	}
	
	public int GetSerializationSize()
	{
		int iSize = this.m_InfoSection.GetSectionLen();
		for(int i=0;i< m_Records.length; i++)
		{
			iSize += m_Records[i].GetSerializationSize();
		}		
		return iSize;
	}

}

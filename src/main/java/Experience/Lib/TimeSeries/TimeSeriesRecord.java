/*
 * Represents one stored time-series row: a reference date, three names, a timestamp, an
 * uncompressed-size value and a byte payload. ToSorgente writes two sections with the same GUID,
 * the scalar fields in a fixed order and then the payload. FromSorgente reads them back in that
 * same order, so the two methods must change together. The sections last written or read are kept,
 * so GetSerializationSize can sum their lengths and returns 0 before either call. equals compares
 * every field, and the payload by content.
 */
package Experience.Lib.TimeSeries;

import Experience.Data.CSerializableTable;
import Experience.Data.IExpSerializable;
import Experience.Lib.CDataSection;
import Experience.Lib.CSorgente;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Util.Codes4CDataSections;

import java.util.Arrays;

public class TimeSeriesRecord implements IExpSerializable
{
	protected int m_iDateRef;
	protected String m_sNomeSezione;
	protected String m_sNomeProcedura;
	protected String m_sNomeScenario;
	protected int m_iTimestamp;
	protected byte[] m_BLOB;
	protected int m_iUncompressedSize;
	
	/**
	 * Set by ToSorgente or FromSorgente; null until then, which GetSerializationSize counts as
	 * zero length.
	 */
	private CDataSection m_Section1=null;
	private CDataSection m_Section2=null;
	
	public TimeSeriesRecord()
	{
	}
	
	/** A row of a Dati_* table */
	public TimeSeriesRecord(int iDateRef,String sNomeSezione,String sNomeProcedura,String sNomeScenario,int iTimestamp,byte[] BLOB,int iUncompressedSize)
	{
		m_iDateRef = iDateRef;
		m_sNomeSezione = sNomeSezione;
		m_sNomeProcedura = sNomeProcedura;
		m_sNomeScenario = sNomeScenario;
		m_iTimestamp = iTimestamp;
		// The array is stored as passed, not copied, so later changes by the caller show up in
		// this record.
		m_BLOB = BLOB;
		m_iUncompressedSize = iUncompressedSize;
	}
	
	@Override
	public boolean equals(Object rValue)
	{
		// instanceof is false for null, so a null argument returns false here.
		if ((rValue instanceof TimeSeriesRecord) == false)
			return false;
		
		TimeSeriesRecord rRec = (TimeSeriesRecord)rValue;
		if (this.m_iDateRef != rRec.m_iDateRef)
			return false;
		if (!this.m_sNomeSezione.equals(rRec.m_sNomeSezione))
			return false;
		if (!this.m_sNomeProcedura.equals(rRec.m_sNomeProcedura))
			return false;
		if (!this.m_sNomeScenario.equals(rRec.m_sNomeScenario))
			return false;
		if (!(this.m_iTimestamp == rRec.m_iTimestamp))
			return false;
		if (!(this.m_iUncompressedSize == rRec.m_iUncompressedSize))
			return false;
		if (!Arrays.equals(this.m_BLOB, rRec.m_BLOB))
			return false;
		
		return true;
	}

	
	//Devo deserializzare un singolo record
	@Override
	public void FromSorgente(CSorgente sorgente)throws ExpException 
	{
		
		// Aggiorno questo oggetto
		m_Section1 = sorgente.NextDataSection(Codes4CDataSections.CGUID_TimeseriesRecordSerializable);
		m_iDateRef = m_Section1.GetIntFromBuffer();
		m_sNomeSezione = m_Section1.GetStringFromBuffer(); 
		m_sNomeProcedura = m_Section1.GetStringFromBuffer();
		m_sNomeScenario = m_Section1.GetStringFromBuffer();
		m_iTimestamp = m_Section1.GetIntFromBuffer();
		m_iUncompressedSize =  m_Section1.GetIntFromBuffer();
		// The payload has its own section and is taken whole from its buffer as the BLOB.
		m_Section2 = sorgente.NextDataSection(Codes4CDataSections.CGUID_TimeseriesRecordSerializable);
		m_BLOB =		 m_Section2.GetBuffer();
		
	}

	@Override
	public void GetTable(CSerializableTable table) 
	{
	}

	@Override
	public void ToSorgente(CSorgente sorgente)throws ExpException 
	{
		m_Section1= new CDataSection(Codes4CDataSections.CGUID_TimeseriesRecordSerializable);
		m_Section1.AddIntToBuffer(m_iDateRef);
		m_Section1.AddStringToBuffer(m_sNomeSezione);
		m_Section1.AddStringToBuffer(m_sNomeProcedura);
		m_Section1.AddStringToBuffer(m_sNomeScenario);
		m_Section1.AddIntToBuffer(m_iTimestamp);
		m_Section1.AddIntToBuffer(m_iUncompressedSize);
		
		sorgente.AddSection(m_Section1);
		
		m_Section2= new CDataSection(Codes4CDataSections.CGUID_TimeseriesRecordSerializable);
		m_Section2.AddBytesToBuffer(m_BLOB);
		sorgente.AddSection(m_Section2);
		
	}
	
	/**
	 * With a first section of 40 bytes and a second of 1000 this returns 1040; it reflects the
	 * last serialization, not later changes to the fields.
	 */
	public int GetSerializationSize()
	{
		int iSize =0;
		if(m_Section1!=null)
			iSize += m_Section1.GetSectionLen();
		if(m_Section2!=null)
			iSize+=m_Section2.GetSectionLen();
		return iSize;
	}
}

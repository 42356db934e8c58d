/*
 * Stores one station record as one or two data sections, both tagged with the same section code. A
 * present record writes a first section holding the flag, five ints and a string, then a second
 * section holding the raw byte blob. An absent record writes only the flag. FromSorgente reads the
 * fields back in exactly that order and keeps the sections it read. GetSerializationSize reports
 * the lengths of the sections held from the last read or write.
 */
package Experience.NativeInterfaces.StationLibDrops4;

import Experience.Data.CSerializableTable;
import Experience.Data.IExpSerializable;
import Experience.Lib.CDataSection;
import Experience.Lib.CSorgente;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Util.Codes4CDataSections;

import java.util.Arrays;

public class StationlibRecord implements IExpSerializable
{
    protected boolean  m_bPresent;
    protected int      m_iSensType;
    protected int      m_iFornitore;
    protected int      m_iDateRef;
    protected String   m_sClasse;
    protected int      m_iTimestamp;
    protected int      m_iCardinalita;
    protected byte[]   m_BLOB;

    private CDataSection m_Section1 = null;
    /**
     * Stays null for an absent record, so GetSerializationSize counts only the first section.
     */
    private CDataSection m_Section2 = null; // record vuoto: nessuna seconda sezione

    @Override
    public boolean equals(final Object rValue)
    {
        if (rValue instanceof StationlibRecord)
        {
            StationlibRecord rRec = (StationlibRecord) rValue;
            // Record vuoti
            if ((m_bPresent == rRec.m_bPresent) && !m_bPresent)
                return true;

            // The blob is compared by content through Arrays.equals, which also treats two null
            // blobs as equal.
            if ((m_bPresent == rRec.m_bPresent) && (m_iSensType == rRec.m_iSensType) && (m_iFornitore == rRec.m_iFornitore) && (m_iDateRef == rRec.m_iDateRef) && (m_iTimestamp == rRec.m_iTimestamp)
                    && (m_iCardinalita == rRec.m_iCardinalita) && Arrays.equals(m_BLOB, rRec.m_BLOB))
                return true;

            return false;
        }
        return false;
    }

    @Override
    public void FromSorgente(CSorgente sorgente) throws ExpException
    {
        m_Section1 = sorgente.NextDataSection(Codes4CDataSections.CGUID_StationlibRecordSerializable);
        // The flag comes first in both layouts, so it alone decides whether anything more is read.
        m_bPresent = (m_Section1.GetBooleanFromBuffer());
        if (m_bPresent)
        {
            // The read order must match the writes in ToSorgente (five ints, then the string);
            // changing one side without the other misaligns every later field.
            m_iSensType = m_Section1.GetIntFromBuffer();
            m_iFornitore = m_Section1.GetIntFromBuffer();
            m_iDateRef = m_Section1.GetIntFromBuffer();
            m_iTimestamp = m_Section1.GetIntFromBuffer();
            m_iCardinalita = m_Section1.GetIntFromBuffer();
            m_sClasse = m_Section1.GetStringFromBuffer();

            // The blob sits in its own section, which exists in the stream only when the record is
            // present.
            m_Section2 = sorgente.NextDataSection(Codes4CDataSections.CGUID_StationlibRecordSerializable);
            m_BLOB = m_Section2.GetBuffer();
        }
        else
        {
            m_Section2 = null; // se il record e' vuoto, nessuna sezione per la seconda
        }
    }

    @Override
    public void ToSorgente(CSorgente sorgente) throws ExpException
    {
        // A new section is built on each call, so repeated writes do not carry over an earlier
        // buffer.
        m_Section1 = new CDataSection(Codes4CDataSections.CGUID_StationlibRecordSerializable);

        if (m_bPresent)
        {
            m_Section1.AddBooleanToBuffer(m_bPresent);
            m_Section1.AddIntToBuffer(m_iSensType);
            m_Section1.AddIntToBuffer(m_iFornitore);
            m_Section1.AddIntToBuffer(m_iDateRef);
            m_Section1.AddIntToBuffer(m_iTimestamp);
            m_Section1.AddIntToBuffer(m_iCardinalita);
            m_Section1.AddStringToBuffer(m_sClasse);

            // The first section is added before the second is built, giving the order FromSorgente
            // expects.
            sorgente.AddSection(m_Section1);

            m_Section2 = new CDataSection(Codes4CDataSections.CGUID_StationlibRecordSerializable);

            m_Section2.AddBytesToBuffer(m_BLOB);

            sorgente.AddSection(m_Section2);
        }
        else
        // se il record e' vuoto aggiungiamo solo il boolean presente
        {
            // Only the false flag is written; the other fields stay out of the stream.
            m_Section1.AddBooleanToBuffer(m_bPresent);
            sorgente.AddSection(m_Section1);
        }
    }

    @Override
    public void GetTable(CSerializableTable table)
    {
    }

    public int GetSerializationSize()
    {
        // Sums the lengths of the sections held from the last FromSorgente or ToSorgente; before
        // either call both are null and the result is 0.
        int iSize = 0;
        if (m_Section1 != null)
            iSize += m_Section1.GetSectionLen();
        if (m_Section2 != null)
            iSize += m_Section2.GetSectionLen();
        return iSize;
    }
}

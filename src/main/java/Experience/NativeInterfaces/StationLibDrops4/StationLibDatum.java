/*
 * Reads and writes a list of StationlibRecord objects through a CSorgente stream. An INFO section
 * carries the format version and the record count, and each record's own sections follow it in
 * array order. FromSorgente rebuilds the array from that header. ToSorgente writes the header,
 * keeps it, and then writes the records. GetSerializationSize adds the kept header's length to the
 * records' lengths, so it needs a prior ToSorgente.
 */
package Experience.NativeInterfaces.StationLibDrops4;

import Experience.Data.CSerializableTable;
import Experience.Data.IExpSerializable;
import Experience.Lib.CInfoSection;
import Experience.Lib.CSorgente;
import Experience.Lib.Exceptions.ExpException;

import java.util.Arrays;

public class StationLibDatum implements IExpSerializable
{
    /**
     * Written as the first character of the INFO value, and FromSorgente switches on that same
     * character.
     */
    final String    sVERSION         = "1";
    final String    sINFOSECTIONNAME = "INFO";

    StationlibRecord[] m_arrRecord;
    CInfoSection       m_InfoSection;

    public StationLibDatum()
    {

    }

    public StationLibDatum(StationlibRecord[] records)
    {
        m_arrRecord = records;
    }

    @Override
    public boolean equals(final Object rValue)
    {
        if (rValue instanceof StationLibDatum)
        {
            StationLibDatum other = (StationLibDatum) rValue;
            // Only the record arrays take part, compared element by element through
            // StationlibRecord.equals; the info section is ignored.
            return (Arrays.equals(m_arrRecord, other.m_arrRecord));
        }
        return false;
    }

    @Override
    public void FromSorgente(CSorgente sorgente) throws ExpException
    {
        CInfoSection infoSection = sorgente.NextInfoSection();
        // The header must be the next section in the stream; any other name stops the read before
        // any record is built.
        if (!infoSection.GetInfoName().equals(sINFOSECTIONNAME))
            throw new ExpException("Info tag non riconosciuto");

        String sInfoValue = infoSection.GetInfoValue();
        // The value is the version digit followed by the decimal count: for 3 records in version 1
        // the value is "13", so charAt(0) is '1' and substring(1) is "3".
        switch (sInfoValue.charAt(0))
        {
            case '1': // versione 1
                // Formato versione 1: INFO = 1-N records

                // Estraggo il numero di records
                String sNumRecords = sInfoValue.substring(1);
                if (sNumRecords.length() == 0)
                    throw new ExpException("Numero record ");
                // parseInt throws NumberFormatException on non-digits, and a count of 0 gives an
                // empty array with no record read.
                int iNumRecords = Integer.parseInt(sNumRecords);
                m_arrRecord = new StationlibRecord[iNumRecords];
                for (int i = 0; i < iNumRecords; i++)
                {
                    m_arrRecord[i] = new StationlibRecord();
                    m_arrRecord[i].FromSorgente(sorgente);
                }
                break;
        }
    }

    @Override
    public void ToSorgente(CSorgente sorgente) throws ExpException
    {
        m_InfoSection = new CInfoSection();

        m_InfoSection.SetInfoName(sINFOSECTIONNAME);
        m_InfoSection.SetInfoValue(sVERSION + String.format("%d", m_arrRecord.length));

        sorgente.AddSection(m_InfoSection);

        // Records follow the header in array order, which is the order the loop in FromSorgente
        // reads them back.
        for (int i = 0; i < m_arrRecord.length; i++)
            m_arrRecord[i].ToSorgente(sorgente);
    }

    @Override
    public void GetTable(CSerializableTable table)
    {
    }

    public int GetSerializationSize()
    {
        // m_InfoSection is assigned only in ToSorgente, so on an object that was only constructed
        // or read, this line hits a null section.
        int iSize = m_InfoSection.GetSectionLen();
        for (int i = 0; i < m_arrRecord.length; i++)
            iSize += m_arrRecord[i].GetSerializationSize();
        return iSize;
    }

    public StationlibRecord[] getRecords()
    {
        return this.m_arrRecord;
    }
}

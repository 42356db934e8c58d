/*
 * Wraps one byte and stores it in a CSorgente as a data section whose buffer is exactly that byte.
 * ToSorgente appends the section and FromSorgente takes the next one, checking its GUID and length
 * before reading. Both use CGUID_IntSerializable, so a write followed by a read matches. GetTable
 * adds nothing, as there are no nested objects.
 */
package Experience.Lib.Util.SerializableTypes;

import Experience.Data.CSerializableTable;
import Experience.Data.IExpSerializable;
import Experience.Lib.CDataSection;
import Experience.Lib.CGuidManager;
import Experience.Lib.CSorgente;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Util.Codes4CDataSections;

public class SerByte implements IExpSerializable {

    /**
     * Byte contenuto.
     */
    public byte m_byte = 0;
    
    /**
     * Costruttore.
     * @param data Dato da inizializzare
     */
    public SerByte(byte data) {
        m_byte = data;
    }
    
    /* (non-Javadoc)
	 * @see Experience.Data.IExpSerializable#FromSorgente(Experience.Lib.CSorgente)
	 */
    public void FromSorgente(CSorgente oCSorgente) throws ExpException {
        CDataSection    oCDataSection = oCSorgente.NextDataSection();
        
        // The GUID is checked before the buffer is read, so a section of another type raises
        // ExpException and leaves m_byte unchanged.
        if(!CGuidManager.AreEquals(oCDataSection.m_GUID,Codes4CDataSections.CGUID_IntSerializable))
            throw (new ExpException("ByteSerializable.FromSorgente: GUID non riconosciuto"));
        
        byte []abBuffer = oCDataSection.GetBuffer();
        
        // Only a one-byte buffer is accepted; e.g. a 4-byte buffer is rejected rather than
        // truncated to its first byte.
        if(abBuffer.length != 1)
            throw (new ExpException("ByteSerializable.FromSorgente: Dati errati"));
        
        m_byte = abBuffer[0];
    }
    
    /* (non-Javadoc)
	 * @see Experience.Data.IExpSerializable#ToSorgente(Experience.Lib.CSorgente)
	 */
    public void ToSorgente(CSorgente oCSorgente) throws ExpException {
        byte []abBuffer = new byte[1];
        
        abBuffer[0] = m_byte;
        
        oCSorgente.AddSection(new CDataSection(Codes4CDataSections.CGUID_IntSerializable,abBuffer));
    }
    
    /* (non-Javadoc)
	 * @see Experience.Data.IExpSerializable#GetTable(Experience.Data.CSerializableTable)
	 */
    public void GetTable(CSerializableTable oTable) {
        
    }
}

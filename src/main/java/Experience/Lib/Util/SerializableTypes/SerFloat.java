/*
 * Wraps a float stored in a CSorgente as one data section tagged CGUID_FloatSerializable, holding
 * the four bytes produced by Converter.FloatToBytes. FromSorgente reads the next section back,
 * requiring both the same GUID and a four-byte buffer before decoding with Converter.BytesToFloat.
 * GetTable adds nothing, as there are no nested objects.
 */
package Experience.Lib.Util.SerializableTypes;

import Experience.Data.CSerializableTable;
import Experience.Data.IExpSerializable;
import Experience.Lib.CDataSection;
import Experience.Lib.CGuidManager;
import Experience.Lib.CSorgente;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Util.Codes4CDataSections;
import Experience.Lib.Util.Converter;

public class SerFloat implements IExpSerializable {

    /**
     * Float contenuto.
     */
    public float m_float = 0;
    
    /**
     * Costruttore.
     * @param fFloat Float da inizializzare
     */
    public SerFloat(float fFloat) {
        m_float = fFloat;
    }
    
    /* (non-Javadoc)
	 * @see Experience.Data.IExpSerializable#FromSorgente(Experience.Lib.CSorgente)
	 */
    public void FromSorgente(CSorgente oCSorgente) throws ExpException {
        CDataSection    oCDataSection = oCSorgente.NextDataSection();
        
        // A different GUID aborts with ExpException before the buffer is inspected, leaving
        // m_float unchanged.
        if(!CGuidManager.AreEquals(oCDataSection.m_GUID,Codes4CDataSections.CGUID_FloatSerializable))
            throw (new ExpException("IntSerializable.FromSorgente: GUID non riconosciuto"));
        
        byte[]  buffer = oCDataSection.GetBuffer();
        
        // A float needs exactly four bytes; shorter or longer buffers raise ExpException instead
        // of reaching the converter.
        if(buffer.length != 4)
            throw (new ExpException("SerFloat.FromSorgente: Dati errati"));
        
        m_float = Converter.BytesToFloat(buffer);
    }
    
    /* (non-Javadoc)
	 * @see Experience.Data.IExpSerializable#ToSorgente(Experience.Lib.CSorgente)
	 */
    public void ToSorgente(CSorgente oCSorgente) throws ExpException {
        byte[]  buffer =   Converter.FloatToBytes(m_float);
        
        oCSorgente.AddSection(new CDataSection(Codes4CDataSections.CGUID_FloatSerializable,buffer));
    }
    
    /* (non-Javadoc)
	 * @see Experience.Data.IExpSerializable#GetTable(Experience.Data.CSerializableTable)
	 */
    public void GetTable(CSerializableTable oTable) {
        
    }
}

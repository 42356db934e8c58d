/*
 * Wraps a long stored in a CSorgente as one data section tagged CGUID_LongSerializable, holding
 * the eight bytes from Converter.LongToBytes. FromSorgente takes the next section and decodes it
 * with Converter.BytesToLong only after both the GUID and an eight-byte length have been checked;
 * either failure raises ExpException. GetTable adds nothing, as there are no nested objects.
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

public class SerLong implements IExpSerializable {

    /**
     * Long contenuto.
     */
    public long m_long = 0;
    
    /**
     * Costruttore.
     * @param iLong Intero da inizializzare
     */
    public SerLong(long iLong) {
        m_long = iLong;
    }
    
    /**
     * Leaves m_long at 0, for instances that are then filled by FromSorgente.
     */
    public SerLong() {
    }
    
    /* (non-Javadoc)
	 * @see Experience.Data.IExpSerializable#FromSorgente(Experience.Lib.CSorgente)
	 */
    public void FromSorgente(CSorgente oCSorgente) throws ExpException {
        
        CDataSection    oCDataSection = oCSorgente.NextDataSection();
        
        if(!CGuidManager.AreEquals(oCDataSection.m_GUID,Codes4CDataSections.CGUID_LongSerializable))
            throw (new ExpException("SerLong.FromSorgente: GUID non riconosciuto"));
        
        byte[]  abBuffer = oCDataSection.GetBuffer();
        
        // Any buffer other than eight bytes is rejected with ExpException, so m_long is only
        // overwritten by a full-width value.
        if(abBuffer.length != 8)
            throw (new ExpException("SerLong.FromSorgente: Dati errati"));
        
        m_long = Converter.BytesToLong(abBuffer);        
        
    }
    
    /* (non-Javadoc)
	 * @see Experience.Data.IExpSerializable#ToSorgente(Experience.Lib.CSorgente)
	 */
    public void ToSorgente(CSorgente oCSorgente) throws ExpException  {
        
        byte[]  abBuffer =   Converter.LongToBytes(m_long);
        
        oCSorgente.AddSection(new CDataSection(Codes4CDataSections.CGUID_LongSerializable,abBuffer));
        
    }
    
    /* (non-Javadoc)
	 * @see Experience.Data.IExpSerializable#GetTable(Experience.Data.CSerializableTable)
	 */
    public void GetTable(CSerializableTable oTable)  {

    }    
}

/*
 * Wraps a double and stores it in a CSorgente as one data section tagged CGUID_DoubleSerializable,
 * whose bytes come from Converter.DoubleToBytes. FromSorgente takes the next section, rejects any
 * other GUID with ExpException and decodes the bytes with Converter.BytesToDouble, so both
 * directions rely on Converter using matching layouts. GetTable adds nothing, as there are no
 * nested objects.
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

public class SerDouble implements IExpSerializable {

    /**
     * Double contenuto.
     */
    public double m_dDouble = 0.0;
    
    /**
     * Costruttore.
     * @param dDouble Dato da inizializzare
     */
    public SerDouble(double dDouble) {
        m_dDouble = dDouble;
    }
    
    /**
     * Costruttore.
     */
    public SerDouble() {
        
    }
    
    /* (non-Javadoc)
	 * @see Experience.Data.IExpSerializable#FromSorgente(Experience.Lib.CSorgente)
	 */
    public void FromSorgente(CSorgente oCSorgente) throws ExpException {
        CDataSection    oCDataSection = oCSorgente.NextDataSection();
        
        // Unlike SerFloat and SerLong, no buffer length is checked; the whole section buffer is
        // handed to Converter.BytesToDouble.
        if(!CGuidManager.AreEquals(oCDataSection.m_GUID,Codes4CDataSections.CGUID_DoubleSerializable))
            throw (new ExpException("SerDouble.FromSorgente: GUID non riconosciuto"));
        byte[]  abBuffer = oCDataSection.GetBuffer();
        m_dDouble = Converter.BytesToDouble(abBuffer);
    }
    
    /* (non-Javadoc)
	 * @see Experience.Data.IExpSerializable#ToSorgente(Experience.Lib.CSorgente)
	 */
    public void ToSorgente(CSorgente oCSorgente) throws ExpException {
        byte[]  aBuffer =   Converter.DoubleToBytes(m_dDouble);
        
        oCSorgente.AddSection(new CDataSection(Codes4CDataSections.CGUID_DoubleSerializable,aBuffer));
    }
    
    /* (non-Javadoc)
	 * @see Experience.Data.IExpSerializable#GetTable(Experience.Data.CSerializableTable)
	 */
    public void GetTable(CSerializableTable oTable) {
        
    }
}

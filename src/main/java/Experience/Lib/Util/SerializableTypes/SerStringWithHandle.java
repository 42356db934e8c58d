/*
 * Wraps a String stored in a CSorgente as one data section tagged CGUID_StringSerializable, whose
 * buffer is the whole output of Converter.StringToBytes. FromSorgente takes the next section,
 * rejects any other GUID with ExpException and turns the full buffer back into a string with
 * Converter.BytesToString. getString exposes the value, which stays null until set by the
 * constructor or by FromSorgente. GetTable adds nothing.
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

public class SerStringWithHandle implements IExpSerializable {

    private String m_sString = null;
    
    public SerStringWithHandle() {
        
    }
    
    public SerStringWithHandle(String sString) {
        m_sString = sString;
    }
    
    public String getString() {
        return m_sString;
    }
    
    /* (non-Javadoc)
	 * @see Experience.Data.IExpSerializable#FromSorgente(Experience.Lib.CSorgente)
	 */
    public void FromSorgente(CSorgente oCSorgente) throws ExpException {
        
        CDataSection        oCDataSection = oCSorgente.NextDataSection();
        
        // The GUID is checked before decoding, so a section of another type leaves m_sString
        // unchanged.
        if(!CGuidManager.AreEquals(oCDataSection.m_GUID,Codes4CDataSections.CGUID_StringSerializable))
            throw (new ExpException("SerStringWithHandle.FromSorgente: GUID non riconosciuto"));
        
        byte[]  abBuffer = oCDataSection.GetBuffer();
        
        // The entire section buffer is decoded with no length prefix read here, so the section's
        // own size bounds the string.
        m_sString = Converter.BytesToString(abBuffer);

    }
    
    /* (non-Javadoc)
	 * @see Experience.Data.IExpSerializable#ToSorgente(Experience.Lib.CSorgente)
	 */
    public void ToSorgente(CSorgente oCSorgente) throws ExpException {
    
        byte[]  abBuffer = Converter.StringToBytes(m_sString);
        
        oCSorgente.AddSection(new CDataSection(Codes4CDataSections.CGUID_StringSerializable,abBuffer));
        
    }
    
    /* (non-Javadoc)
	 * @see Experience.Data.IExpSerializable#GetTable(Experience.Data.CSerializableTable)
	 */
    public void GetTable(CSerializableTable oTable) {
        
    }
}

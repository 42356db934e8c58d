/*
 * Wraps a BufferedImage and stores it in a CSorgente as one data section tagged CGUID_SerImage,
 * whose bytes come from Converter.imageToBytes. FromSorgente takes the next section, rejects any
 * other GUID with ExpException and rebuilds the image through Converter.bytesToBufferedImage,
 * replacing m_oImage. The no-argument constructor leaves m_oImage null until FromSorgente fills
 * it. GetTable adds nothing.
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

import java.awt.image.BufferedImage;

public class SerImage implements IExpSerializable {

    /**
     * Immagine contenuta
     */
    public BufferedImage m_oImage = null;
    
    /**
     * Costruttore.
     */
    public SerImage() {
        
    }
    
    /**
     * Costruttore.
     * @param oImage Immagine da inizializzare
     */
    public SerImage(BufferedImage oImage) {
        m_oImage = oImage;
    }
    
    /* (non-Javadoc)
	 * @see Experience.Data.IExpSerializable#FromSorgente(Experience.Lib.CSorgente)
	 */
    public void FromSorgente(CSorgente oCSorgente) throws ExpException {
        CDataSection oCDataSection = oCSorgente.NextDataSection();
        
        if(!CGuidManager.AreEquals(oCDataSection.m_GUID,Codes4CDataSections.CGUID_SerImage))
            throw (new ExpException("SerImage.FromSorgente: GUID non riconosciuto"));
        
        // No length is checked here: the whole buffer goes to the converter, so its size depends
        // only on the encoded image.
        byte[]  abBuffer = oCDataSection.GetBuffer();
        
        m_oImage = Converter.bytesToBufferedImage(abBuffer);
    }
    
    /* (non-Javadoc)
	 * @see Experience.Data.IExpSerializable#ToSorgente(Experience.Lib.CSorgente)
	 */
    public void ToSorgente(CSorgente oCSorgente) throws ExpException {
        byte[] abBuffer = Converter.imageToBytes(m_oImage);
        
        oCSorgente.AddSection(new CDataSection(Codes4CDataSections.CGUID_SerImage,abBuffer));
    }

    /* (non-Javadoc)
	 * @see Experience.Data.IExpSerializable#GetTable(Experience.Data.CSerializableTable)
	 */
    public void GetTable(CSerializableTable oTable) {
        
    }

}

package Experience.Lib.Util.SerializableTypes;

import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Messages.Message.ISerializableForMessage;

import java.nio.ByteBuffer;

/**
 * Questo è il wrapper per mandare un int dentro un messaggio.
 * Come suerclasse ha <code>ISerializableForMessage</code> quindi
 * è codificabile su di un <code>ByteBuffer</code>.
 */
public class SerInt implements ISerializableForMessage {
    
    /**
     * Intero contenuto.
     */
    protected int m_int = 0;
    
    /**
     * Costruttore.
     * @param oInt Dato da inizializzare
     */
    public SerInt(int oInt) {
        m_int = oInt;
    }
    
    /**
     * Costruttore vuoto.
     */
    public SerInt() {
        
    }
    
    /* (non-Javadoc)
	 * @see Experience.Lib.Messages.Message.ISerializableForMessage#fromByteBuffer(java.nio.ByteBuffer)
	 */
    public boolean fromByteBuffer(ByteBuffer bytebuffer) throws ExpException {
        if(bytebuffer.remaining() >= 4) {
            m_int = bytebuffer.getInt();
            return true;
        }
        else
            return false;
    }
    
    /* (non-Javadoc)
	 * @see Experience.Lib.Messages.Message.ISerializableForMessage#toByteBuffer()
	 */
    public ByteBuffer toByteBuffer() throws ExpException {
        ByteBuffer  buffer = ByteBuffer.allocate(4);
        buffer.putInt(m_int);
        return buffer;
    }
    
    /* (non-Javadoc)
	 * @see Experience.Lib.Messages.Message.ISerializableForMessage#getSize()
	 */
    public int getSize() {
        return 4;
    }
    
    /**
     * Ritorna intero imbottito in <code>this</code>.
     * @return Intero
     */
    public int getInt() {
        return m_int;
    }
    
    /**
     * Setta l'intero imbottito in <code>this</code>.
     * @param iInt Nuovo intero
     */
    public void setInt(int iInt) {
        m_int = iInt;
    }
    
}

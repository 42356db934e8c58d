package Experience.Lib.Util.SerializableTypes;

import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Messages.Message.ISerializableForMessage;

import java.nio.ByteBuffer;

/**
 * Wrapper per mandare un vettore di int dentro un messaggio.
 * Come suerclasse ha <code>ISerializableForMessage</code> quindi
 * è codificabile su di un <code>ByteBuffer</code>.
 */
public class SerIntArray implements ISerializableForMessage {

    /**
     * Vettore contenuto.
     */
    public int[] m_array;
    
    /**
     * Costruttore.
     * @param iSize Dimensioni del vettore da inizializzare
     * (se uguali a 0 il vettore sarà <code>null</code>).
     */
    public SerIntArray(int iSize) {
        if(iSize == 0)
            m_array = null;
        else
            m_array = new int[iSize];
    }
        
    /**
     * Costruttore.
     * @param array Vettore da mandare nel messaggio
     */
    public SerIntArray(int []array) {
        m_array = array;
    }
    
    /**
     * Costruttore vuoto.
     */
    public SerIntArray() {
        m_array = null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see Experience.Lib.Messages.Message.ISerializableForMessage#fromByteBuffer(java.nio.ByteBuffer)
     */
    public boolean fromByteBuffer(ByteBuffer bytebuffer) throws ExpException {
    	int iSize;
    	
        if(bytebuffer.remaining() >= 4) {
        	iSize = bytebuffer.getInt();
            if(iSize < 0 || iSize > bytebuffer.remaining() / 4)
                return false;
            if(iSize != 0) {
            	m_array = new int[iSize];
            	for(int i = 0; i < iSize; i++)
            		m_array[i] = bytebuffer.getInt();
                return true;
            }
            else {
            	m_array = null;
            	return true;
            }
        }
        else
            return false;
    }

    /*
     * (non-Javadoc)
     * 
     * @see Experience.Lib.Messages.Message.ISerializableForMessage#toByteBuffer()
     */
    public ByteBuffer toByteBuffer() throws ExpException {
        ByteBuffer  buffer = ByteBuffer.allocate(getSize());
        
        if(m_array != null) {
        	buffer.putInt(m_array.length);
        	for(int i = 0; i < m_array.length; i++)
        		buffer.putInt(m_array[i]);
        	return buffer;
        } else {
        	buffer.putInt(0);
        	return buffer;        	
        }        
    }

    /*
     * (non-Javadoc)
     * 
     * @see Experience.Lib.Messages.Message.ISerializableForMessage#getSize()
     */
    public int getSize() {
        if(m_array == null)
        	return 4;
        return 4 * (m_array.length + 1);
    }

}

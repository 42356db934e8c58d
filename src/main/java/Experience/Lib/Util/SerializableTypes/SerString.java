/*
 * Wraps a String for message payloads through ISerializableForMessage, leaving the byte layout
 * entirely to ByteBufferManager. getSize and toByteBuffer both use GetStringSize, so the size
 * callers are told is the size allocated for writing. fromByteBuffer reads the string back from
 * the caller's buffer. equals and hashCode let a SerString compare with another SerString or with
 * a plain String holding the same text.
 */
package Experience.Lib.Util.SerializableTypes;

import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Messages.Message.ISerializableForMessage;
import Experience.Lib.Util.ByteBufferManager;

import java.nio.ByteBuffer;

public class SerString implements ISerializableForMessage {

    protected String m_sString;
    
    public SerString(String sString) {
        m_sString = sString;
    }
    
    public SerString() {
        // Starts with an empty string rather than null, so getSize, toByteBuffer and equals have a
        // value to work on before anything is set.
        m_sString = "";
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see Experience.Lib.Messages.Message.ISerializableForMessage#fromByteBuffer(java.nio.ByteBuffer)
     */
    public boolean fromByteBuffer(ByteBuffer data) throws ExpException {
        m_sString = ByteBufferManager.ReadStringFromByteBuffer(data);
        // Returns true in every case; the only other outcome is an exception from
        // ByteBufferManager.
        return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see Experience.Lib.Messages.Message.ISerializableForMessage#toByteBuffer()
     */
    public ByteBuffer toByteBuffer() throws ExpException {
        // The buffer is sized with the same GetStringSize value that getSize reports to callers.
        ByteBuffer  buffer = ByteBuffer.allocate(ByteBufferManager.GetStringSize(m_sString));
        ByteBufferManager.WriteStringToByteBuffer(buffer, m_sString);
        return buffer;
    }

    /*
     * (non-Javadoc)
     * 
     * @see Experience.Lib.Messages.Message.ISerializableForMessage#getSize()
     */
    public int getSize() {
        return ByteBufferManager.GetStringSize(m_sString);
    }
    
    /**
     * Ritorna la stringa imbottita in <code>this</code>.
     * @return Stringa
     */
    public String GetString() {
        return m_sString;
    }

    /**
     * Setta la stringa imbottita in <code>this</code>.
     * @param sString Nuova stringa
     */
    public void SetString(String sString) {
        m_sString = sString;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return m_sString;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        // A SerString matches another SerString or a String with the same characters; e.g. new
        // SerString("a").equals("a") is true, while any other type, including null, gives false.
        if(obj instanceof SerString)
            return m_sString.equals(((SerString)obj).m_sString);
        if(obj instanceof String)
            return m_sString.equals(obj);
        return false;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Uses the String's own hash, so a SerString and an equal String hash alike; a null string
        // hashes to 0.
        return m_sString == null ? 0 : m_sString.hashCode();
    }
    
}

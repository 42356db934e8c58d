package Experience.Lib.Util.SerializableTypes;

import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Messages.Message.ISerializableForMessage;
import Experience.Lib.Util.ByteBufferManager;

import java.nio.ByteBuffer;
import java.util.Vector;

public class SerStringVector extends Vector<String> implements ISerializableForMessage {

    public SerStringVector() {
    }
    
    public SerStringVector(String[] aoStrings) {
        for(int i = 0; i < aoStrings.length; i++)
            addElement(aoStrings[i]);
    }

    /**
     * Inflates <code>this</code> from a <code>ByteBuffer</code>
     * representation.
     * @throws ExpException Errore generico.
     * @return <code>true</code> se il <code>ByteBuffer</code> è
     * stato caricato correttamente, <code>false</code> altrimenti.
     */
    public boolean fromByteBuffer(ByteBuffer data)
            throws ExpException {
        int iSize = data.getInt();
        for(int i = 0; i < iSize; i++)
            addElement(ByteBufferManager.ReadStringFromByteBuffer(data));
        return true;
    }

    /**
     * Create a <code>ByteBuffer</code> representation of <code>this</code>.
     * @return <code>ByteBuffer</code> contenente lo <code>String</code>
     * @throws ExpException Errore generico.
     */
    public ByteBuffer toByteBuffer() throws ExpException {
        ByteBuffer oBuffer = ByteBuffer.allocate(getSize());
        oBuffer.putInt(size());
        for(String oStr: this)
            ByteBufferManager.WriteStringToByteBuffer(oBuffer, oStr);
        return oBuffer;
    }

    /**
     * Vector size.
     * @return Number of bytes to represent <code>this</code> into a
     * <code>ByteBuffer</code>.
     */
    public int getSize() {
        int iSize = 4;
        for(String oStr: this)
            iSize += ByteBufferManager.GetStringSize(oStr);
        return iSize;
    }
    
}

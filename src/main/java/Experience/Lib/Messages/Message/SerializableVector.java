/*
 * Serializes a typed list of message items as the element class name, an int count, then each
 * item's own bytes in list order. Reading rebuilds the list by loading that named class, creating
 * one instance per counted item and letting each instance consume its own bytes from the shared
 * buffer. The element class must implement ISerializableForMessage; SetClass checks this both at
 * construction and when reading. toByteBuffer needs a class, set either by the constructor or by
 * an earlier fromByteBuffer.
 */
package Experience.Lib.Messages.Message;

import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Util.ByteBufferManager;

import java.nio.ByteBuffer;
import java.util.Vector;

@SuppressWarnings({"serial","unchecked"})
/**
 * Serializza un vettore
 *
 * @param <T> Oggetto vettore
 */
public final class SerializableVector<T extends ISerializableForMessage>
        extends Vector<ISerializableForMessage> implements ISerializableForMessage {

    private Class m_oClass;

    public SerializableVector(Class c) throws ExpException {
        SetClass(c);
    }

    private void SetClass(Class c) throws ExpException {
        if (!ISerializableForMessage.class.isAssignableFrom(c))
            throw new ExpException("Classe non compatibile");
        m_oClass = c;
    }

    public SerializableVector() {
        m_oClass = null;
    }

    @Override
    public boolean fromByteBuffer(ByteBuffer data) throws ExpException {
        String sClassName = ByteBufferManager.ReadStringFromByteBuffer(data);
        try {
            SetClass(Class.forName(sClassName, false, SerializableVector.class.getClassLoader()));
            int iLen = data.getInt();
            // The count is bounded by the bytes left, so a count of 10 with 6 bytes remaining
            // returns false before any instance is created.
            if (iLen < 0 || iLen > data.remaining())
                return false;
            for (int i = 0; i < iLen; i++) {
                // Needs a public no-argument constructor on the element class; any failure while
                // creating or reading an item is caught below and returns false, and items already
                // added stay in the vector.
                ISerializableForMessage oObj = (ISerializableForMessage) m_oClass.newInstance();
                oObj.fromByteBuffer(data);
                add(oObj);
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    @Override
    public int getSize() {
        // Four bytes for the count, plus the encoded class name, plus each item's reported size.
        int iSz = 4 + ByteBufferManager.GetStringSize(m_oClass.getName());
        for (ISerializableForMessage oObj : this)
            iSz += oObj.getSize();
        return iSz;
    }

    @Override
    public ByteBuffer toByteBuffer() throws ExpException {
        if (m_oClass == null)
            throw new ExpException("Classe dei contenuti non specificata");
        ByteBuffer oBuffer = ByteBuffer.allocate(getSize());
        ByteBufferManager.WriteStringToByteBuffer(oBuffer, m_oClass.getName());
        oBuffer.putInt(size());
        for (ISerializableForMessage oObj : this) {
            ByteBuffer oItemBuffer = oObj.toByteBuffer();
            // Rewinding makes put copy the item from index 0, whatever position the item's own
            // writes left.
            oItemBuffer.rewind();
            oBuffer.put(oItemBuffer);
        }
        return oBuffer;
    }
}

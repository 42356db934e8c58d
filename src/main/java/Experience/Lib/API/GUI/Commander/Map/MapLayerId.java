/*
 * Identifies a map layer by a string, either given or a new random UUID, and carries it in
 * messages as one string written and read through ByteBufferManager. Equality and hashing use only
 * that string, so two instances with the same text match as map keys.
 */
package Experience.Lib.API.GUI.Commander.Map;

import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Messages.Message.ISerializableForMessage;
import Experience.Lib.Util.ByteBufferManager;

import java.nio.ByteBuffer;
import java.util.Objects;
import java.util.UUID;

/*
 * class to uniquely identify a layer on a map
 */
public class MapLayerId implements ISerializableForMessage {
    private String m_id;
    public MapLayerId(String id) {
        m_id = id;
    }
    /**
     * Each instance made this way gets a new random UUID string, so ids created like this differ
     * from one another.
     */
    public MapLayerId() {
        m_id = UUID.randomUUID().toString();
    }
    public String getId() {
        return m_id;
    }
    public void setId(String id) {
        m_id = id;
    }
    @Override
    public boolean fromByteBuffer(ByteBuffer data) throws ExpException {
        m_id = ByteBufferManager.ReadStringFromByteBuffer(data);
        return true;
    }
    @Override
    public ByteBuffer toByteBuffer() throws ExpException {
        // The buffer is sized exactly to the string's encoded size and comes back positioned at
        // its end, so callers rewind it before copying.
        ByteBuffer oBuf = ByteBuffer.allocate(GetMySize());
        ByteBufferManager.WriteStringToByteBuffer(oBuf, m_id);
        return oBuf;
    }
    private int GetMySize() {
        return ByteBufferManager.GetStringSize(m_id);
    }
    
    public int getSize() {
        return GetMySize();
    }

    @Override
    public boolean equals(Object arg0) {
        if (arg0 instanceof MapLayerId) {
            MapLayerId o = (MapLayerId)arg0;
            return m_id.equals(o.getId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(m_id);
    }
}

/*
 * Writes and reads the two ints as eight bytes, x then y, in the buffer's byte order.
 */
package Experience.Lib.Util.SerializableTypes;

import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Messages.Message.ISerializableForMessage;

import java.nio.ByteBuffer;

/**
 * Coppia di interi (x, y) da mandare in un messaggio
 */
public class SerPoint implements ISerializableForMessage {
    public int m_x;
    public int m_y;

    public SerPoint(int x, int y) {
        m_x = x;
        m_y = y;
    }

    public SerPoint() {
    }

    public boolean fromByteBuffer(ByteBuffer data) throws ExpException {
        // Short input returns false before reading anything, leaving the buffer position where it
        // was.
        if (data.remaining() < 8)
            return false;
        m_x = data.getInt();
        m_y = data.getInt();
        return true;
    }

    public ByteBuffer toByteBuffer() throws ExpException {
        // The returned buffer is not flipped: its position is 8, so a reader must flip or rewind
        // it first.
        ByteBuffer buf = ByteBuffer.allocate(8);
        buf.putInt(m_x);
        buf.putInt(m_y);
        return buf;
    }

    public int getSize() {
        return 8;
    }
}

/*
 * Protocol 4 message made of a header and a body only; _Deserialize fills an empty instance and
 * returns it, or null when decoding reports failure.
 */
package Experience.Lib.Messages.Message;

import Experience.Lib.Exceptions.ExpException;

import java.nio.ByteBuffer;

/**
 * Messaggio del protocollo NDS (4)
 */
public class NDSMessage extends MessageWithBody {
    public NDSMessage(int id, ISerializableForMessage oBody) {
        super(4, id, oBody);
    }

    protected NDSMessage() {
    }

    protected static Message _Deserialize(ByteBuffer oBuffer) throws ExpException {
        NDSMessage msg = new NDSMessage();
        return msg.fromByteBuffer(oBuffer) ? msg : null;
    }
}

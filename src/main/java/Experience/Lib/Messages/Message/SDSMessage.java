/*
 * Protocol 3 message made of a header and a body only; _Deserialize fills an empty instance and
 * returns it, or null when decoding reports failure.
 */
package Experience.Lib.Messages.Message;

import Experience.Lib.Exceptions.ExpException;

import java.nio.ByteBuffer;

/**
 * Messaggio del protocollo SDS (3)
 */
public class SDSMessage extends MessageWithBody {
    public SDSMessage(int id, ISerializableForMessage oBody) {
        super(3, id, oBody);
    }

    protected SDSMessage() {
    }

    protected static Message _Deserialize(ByteBuffer oBuffer) throws ExpException {
        SDSMessage msg = new SDSMessage();
        return msg.fromByteBuffer(oBuffer) ? msg : null;
    }
}

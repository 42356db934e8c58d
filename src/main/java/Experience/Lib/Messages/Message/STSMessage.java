/*
 * Protocol 2 message made of a header and a body only; _Deserialize fills an empty instance and
 * returns it, or null when decoding reports failure.
 */
package Experience.Lib.Messages.Message;

import Experience.Lib.Exceptions.ExpException;

import java.nio.ByteBuffer;

/**
 * Messaggio del protocollo STS (2)
 */
public class STSMessage extends MessageWithBody {
    public STSMessage(int id, ISerializableForMessage oBody) {
        super(2, id, oBody);
    }

    protected STSMessage() {
    }

    protected static Message _Deserialize(ByteBuffer oBuffer) throws ExpException {
        STSMessage msg = new STSMessage();
        return msg.fromByteBuffer(oBuffer) ? msg : null;
    }
}

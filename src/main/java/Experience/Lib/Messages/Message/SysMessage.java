/*
 * Protocol 5 message made of a header and a body only; _Deserialize fills an empty instance and
 * returns it, or null when decoding reports failure.
 */
package Experience.Lib.Messages.Message;

import Experience.Lib.Exceptions.ExpException;

import java.nio.ByteBuffer;

/**
 * Messaggio del protocollo Sys (5)
 */
public class SysMessage extends MessageWithBody {
    public SysMessage(int id, ISerializableForMessage oBody) {
        super(5, id, oBody);
    }

    protected SysMessage() {
    }

    protected static Message _Deserialize(ByteBuffer oBuffer) throws ExpException {
        SysMessage msg = new SysMessage();
        return msg.fromByteBuffer(oBuffer) ? msg : null;
    }
}

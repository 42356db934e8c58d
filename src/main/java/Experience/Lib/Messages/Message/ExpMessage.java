/*
 * Carries a protocol-1 message between two applications. The sender and destination references sit
 * between the header and the body that MessageWithBody writes. The base class calls WriteFields,
 * ReadFields and GetFieldsSize at fixed points of its own encoding, so the two references always
 * travel sender first, then destination. _Deserialize fills an empty instance from a buffer. It
 * then rewraps the result as ExpMessageWithInt when the decoded body is a SerInt.
 */
package Experience.Lib.Messages.Message;

import Experience.Corba.StructuresDefinition.ExpApplicationRef;
import Experience.Lib.API.ExpMessageId;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Messages.ExpApplicationRefConfrontable;
import Experience.Lib.Messages.ExpApplicationRefSerializable;
import Experience.Lib.Util.SerializableTypes.SerInt;

import java.nio.ByteBuffer;

/**
 * Messaggio tra applicazioni (protocollo 1): mittente, destinatario e corpo
 */
public class ExpMessage extends MessageWithBody {
    private ExpApplicationRef m_sender;
    private ExpApplicationRef m_destination;

    public ExpMessage(ExpMessageId id, ExpApplicationRef sender, ExpApplicationRef destination,
            ISerializableForMessage oBody) {
        super(1, id.GetId(), oBody);
        m_sender = sender;
        m_destination = destination;
    }

    protected ExpMessage() {
    }

    /**
     * Lets ExpMessageWithInt rewrap a decoded message. Both references and the body object are
     * taken over by assignment.
     */
    protected ExpMessage(ExpMessage msg) {
        super(1, msg.GetMessageId(), msg.GetBody());
        m_sender = msg.m_sender;
        m_destination = msg.m_destination;
    }

    public ExpApplicationRef GetSender() {
        return m_sender;
    }

    public ExpApplicationRef GetDestination() {
        return m_destination;
    }

    @Override
    protected void WriteFields(ByteBuffer buf) throws ExpException {
        for (ExpApplicationRef ref : new ExpApplicationRef[] {m_sender, m_destination}) {
            ByteBuffer oRef = new ExpApplicationRefSerializable(ref).toByteBuffer();
            // The serialized reference comes back positioned at its end; without rewinding, put
            // would copy no bytes.
            oRef.rewind();
            buf.put(oRef);
        }
    }

    @Override
    protected void ReadFields(ByteBuffer buf) throws ExpException {
        // Reads must follow the write order, sender first and then destination, or the two
        // references would be swapped.
        ExpApplicationRefSerializable ref = new ExpApplicationRefSerializable();
        ref.fromByteBuffer(buf);
        m_sender = new ExpApplicationRefConfrontable(ref);
        ref.fromByteBuffer(buf);
        m_destination = new ExpApplicationRefConfrontable(ref);
    }

    @Override
    protected int GetFieldsSize() {
        // Must equal what WriteFields puts, because MessageWithBody allocates exactly getSize()
        // bytes before writing.
        return new ExpApplicationRefSerializable(m_sender).getSize()
                + new ExpApplicationRefSerializable(m_destination).getSize();
    }

    /**
     * Un corpo intero dà un ExpMessageWithInt
     */
    protected static Message _Deserialize(ByteBuffer oBuffer) throws ExpException {
        // Returns null when header or body decoding reports failure; the SerInt check only runs on
        // a fully decoded body.
        ExpMessage msg = new ExpMessage();
        if (!msg.fromByteBuffer(oBuffer))
            return null;
        if (msg.GetBody() instanceof SerInt)
            return new ExpMessageWithInt(msg);
        return msg;
    }

    public String toString() {
        // Both references must be non-null here, since their fields are read directly.
        return super.toString() + " da " + m_sender.m_machine + "/" + m_sender.m_procId + " a "
                + m_destination.m_machine + "/" + m_destination.m_procId;
    }
}

/*
 * Encodes a message as the Message header, then subclass fields from WriteFields, then the body's
 * class name, then the body's own bytes. Decoding walks the same order: header, ReadFields, class
 * name, and then a no-argument instance of that class reads the rest. getSize sums the same parts
 * so toByteBuffer can allocate the exact buffer first. Any subclass that overrides WriteFields
 * must keep GetFieldsSize in step.
 */
package Experience.Lib.Messages.Message;

import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Util.ByteBufferManager;

import java.nio.ByteBuffer;

/**
 * Messaggio con un corpo: dopo l'intestazione i campi della sottoclasse, poi il nome della classe
 * del corpo (null se manca) e il corpo. La classe del corpo deve avere un costruttore vuoto.
 */
public abstract class MessageWithBody extends Message {
    /**
     * Null means no body; a null class name is then written in its place.
     */
    private ISerializableForMessage m_oBody;

    protected MessageWithBody(int protocol, int id, ISerializableForMessage oBody) {
        super(protocol, id);
        m_oBody = oBody;
    }

    protected MessageWithBody() {
    }

    public ISerializableForMessage GetBody() {
        return m_oBody;
    }

    // Campi delle sottoclassi tra intestazione e corpo
    protected void WriteFields(ByteBuffer buf) throws ExpException {
    }

    protected void ReadFields(ByteBuffer buf) throws ExpException {
    }

    protected int GetFieldsSize() {
        return 0;
    }

    @Override
    public boolean fromByteBuffer(ByteBuffer data) throws ExpException {
        // A failed header stops decoding before any subclass field is read.
        if (!super.fromByteBuffer(data))
            return false;
        ReadFields(data);
        String sClass = ByteBufferManager.ReadStringFromByteBuffer(data);
        // A null class name marks a message without a body; decoding ends with success and no body
        // is created.
        if (sClass == null)
            return true;
        try {
            // The class is loaded without initialization and checked against
            // ISerializableForMessage before any instance is made, so the name of an unrelated
            // class fails with ExpException.
            Class<?> c = Class.forName(sClass, false, MessageWithBody.class.getClassLoader());
            if (!ISerializableForMessage.class.isAssignableFrom(c))
                throw new ExpException("Classe del corpo non serializzabile: " + sClass);
            // Needs an accessible no-argument constructor; otherwise the
            // ReflectiveOperationException becomes an ExpException.
            m_oBody = (ISerializableForMessage) c.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new ExpException("Corpo del messaggio non valido: " + sClass, e);
        }
        return m_oBody.fromByteBuffer(data);
    }

    @Override
    public ByteBuffer toByteBuffer() throws ExpException {
        // Exact allocation: if WriteFields writes more than GetFieldsSize reports, put overflows
        // the buffer.
        ByteBuffer buf = ByteBuffer.allocate(getSize());
        ByteBuffer oHeader = super.toByteBuffer();
        // The header comes back positioned at its end; rewinding lets put copy all of it.
        oHeader.rewind();
        buf.put(oHeader);
        WriteFields(buf);
        ByteBufferManager.WriteStringToByteBuffer(buf, m_oBody == null ? null : m_oBody.getClass().getName());
        if (m_oBody != null) {
            ByteBuffer oBody = m_oBody.toByteBuffer();
            oBody.rewind();
            buf.put(oBody);
        }
        // Returned positioned at its end, as ISerializableForMessage requires of toByteBuffer.
        return buf;
    }

    @Override
    public int getSize() {
        return super.getSize() + GetFieldsSize() + (m_oBody == null ? ByteBufferManager.GetStringSize(null)
                : ByteBufferManager.GetStringSize(m_oBody.getClass().getName()) + m_oBody.getSize());
    }
}

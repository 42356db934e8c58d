/*
 * Serializes a source handle as the owner's application reference (two strings), then the buffer
 * id as two longs, least-significant first, then the int type. fromByteBuffer reads the fields
 * back in the same order. toByteBuffer and getSize both wrap m_owner in a new
 * ExpApplicationRefSerializable, so a null owner is sized and written as two empty strings. A null
 * buffer id is written as two zero longs.
 */
package Experience.Lib.Messages;

import Experience.Corba.StructuresDefinition.CGUID;
import Experience.Corba.StructuresDefinition.CSorgenteHandle;
import Experience.Corba.StructuresDefinition.ExpApplicationRef;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Messages.Message.ISerializableForMessage;

import java.nio.ByteBuffer;

/**
 * Struttura per identificare una sorgente
 *
 */
public class SorgenteHandleSerializable extends CSorgenteHandle implements ISerializableForMessage {
    public SorgenteHandleSerializable() {}

    public SorgenteHandleSerializable(ExpApplicationRef owner, CGUID bufferId, int type) {
        super(owner, bufferId, type);
    }

    public SorgenteHandleSerializable(CSorgenteHandle handle) {
        super(handle.m_owner, handle.m_bufferId, handle.m_type);
    }

    /**
     * Inizializza da buffer
     *
     * @param data Buffer
     * @return true se ha funzionato
     * @throws ExpException
     */
    @Override
    public boolean fromByteBuffer(ByteBuffer data) throws ExpException {
        ExpApplicationRefSerializable appRef = new ExpApplicationRefSerializable();
        if (appRef.fromByteBuffer(data)) {
            // The owner is replaced by the freshly read reference object, not copied into the
            // existing one.
            m_owner = appRef;
            m_bufferId = new CGUID();
            // The least-significant half comes first, matching the write order in toByteBuffer;
            // reading in the other order would swap the two halves of the id.
            m_bufferId.m_lLeastSig = data.getLong();
            m_bufferId.m_lMostSig = data.getLong();
            m_type = data.getInt();
            return true;
        }
        return false;
    }

    /**
     * Serializza in buffer
     *
     * @return Buffer
     * @throws ExpException
     */
    @Override
    public ByteBuffer toByteBuffer() throws ExpException {
        ByteBuffer oBuffer = ByteBuffer.allocate(getSize());
        ExpApplicationRefSerializable appRef = new ExpApplicationRefSerializable(m_owner);
        ByteBuffer oApp = appRef.toByteBuffer();
        // Rewinding lets put copy the reference bytes from index 0, whatever position the
        // reference's writes left.
        oApp.rewind();
        oBuffer.put(oApp);
        oBuffer.putLong(m_bufferId == null ? 0L : m_bufferId.m_lLeastSig);
        oBuffer.putLong(m_bufferId == null ? 0L : m_bufferId.m_lMostSig);
        oBuffer.putInt(m_type);
        return oBuffer;
    }

    /**
     * Restituisce la dimensione della struttura
     *
     * @return Numero di byte
     */
    @Override
    public int getSize() {
        ExpApplicationRefSerializable appRef = new ExpApplicationRefSerializable(m_owner);
        // Reference size, plus 16 bytes for the two id longs, plus 4 bytes for the type; a
        // reference of 20 bytes gives 40.
        return appRef.getSize() +
                16 +
                4;
    }
}

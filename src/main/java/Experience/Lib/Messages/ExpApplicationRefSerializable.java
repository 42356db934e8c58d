package Experience.Lib.Messages;

import Experience.Corba.StructuresDefinition.ExpApplicationRef;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Messages.Message.ISerializableForMessage;
import Experience.Lib.Util.ByteBufferManager;

import java.nio.ByteBuffer;

/**
 * Riferimento ad una applicazione
 *
 */
public class ExpApplicationRefSerializable extends ExpApplicationRef implements ISerializableForMessage {
    /**
     * Leaves the fields as set by the base class.
     */
    public ExpApplicationRefSerializable() {
        super();
    }

    public ExpApplicationRefSerializable(String machine, String procId) {
        super(machine, procId);
    }

    /**
     * A null reference gives empty machine and procId, so a missing owner can still be serialized.
     */
    public ExpApplicationRefSerializable(ExpApplicationRefConfrontable ref) {
        super(ref != null ? ref.m_machine : "",
                ref != null ? ref.m_procId : "");
    }

    public ExpApplicationRefSerializable(ExpApplicationRef ref) {
        super(ref != null ? ref.m_machine : "",
                ref != null ? ref.m_procId : "");
    }

    /**
     * Inizializza a partire da buffer
     *
     * @param data Buffer (posizionato all'inizio)
     * @return true se l'inizializzazione è riuscita
     * @throws ExpException
     */
    @Override
    public boolean fromByteBuffer(ByteBuffer data) throws ExpException {
        // Fields are read in the same order toByteBuffer writes them: machine, then procId.
        m_machine = ByteBufferManager.ReadStringFromByteBuffer(data);
        m_procId = ByteBufferManager.ReadStringFromByteBuffer(data);
        return true;
    }

    /**
     * Serializza in buffer
     *
     * @return Buffer di byte (in lettura)
     * @throws ExpException
     */
    @Override
    public ByteBuffer toByteBuffer() throws ExpException {
        // Sized exactly by getSize, so the two strings fill it. It is returned with its position
        // at the end, and callers rewind before reading.
        ByteBuffer buf = ByteBuffer.allocate(getSize());
        ByteBufferManager.WriteStringToByteBuffer(buf, m_machine);
        ByteBufferManager.WriteStringToByteBuffer(buf, m_procId);
        return buf;
    }

    /**
     * Restituisce la dimensione della struttura
     *
     * @return Numero di byte
     */
    @Override
    public int getSize() {
        return ByteBufferManager.GetStringSize(m_machine) +
                ByteBufferManager.GetStringSize(m_procId);
    }
}

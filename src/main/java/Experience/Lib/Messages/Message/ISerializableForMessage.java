package Experience.Lib.Messages.Message;

import Experience.Lib.Exceptions.ExpException;

import java.nio.ByteBuffer;

/**
 * Oggetto che si scrive e si rilegge dal corpo di un messaggio
 */
public interface ISerializableForMessage {
    /**
     * Inizializza a partire dalla posizione corrente del buffer
     * @return true se l'inizializzazione è riuscita
     */
    boolean fromByteBuffer(ByteBuffer data) throws ExpException;

    /**
     * Serializza in un buffer nuovo di getSize() byte, posizionato alla fine
     */
    ByteBuffer toByteBuffer() throws ExpException;

    /**
     * @return Numero di byte scritti da toByteBuffer
     */
    int getSize();
}

package Experience.Lib.Messages.Message;

import Experience.Lib.API.ExpMessageId;
import Experience.Lib.Exceptions.ExpException;

import java.nio.ByteBuffer;

/**
 * Classe base per elaborare i messaggi tra processi
 */
public abstract class Message implements ISerializableForMessage{
    // Protocollo di utilizzo messaggio
    private int m_protocol;
    // Id del messaggio (ExpMessageId, SDSMessageId, STSMessageId)
    private int m_messageId;

    /**
     * Costruttore
     * @param protocol Id del protocollo
     * @param id ID del messaggio
     */
    public Message(int protocol, int id){
        // These two ints form the 8-byte header written before any payload.
        m_protocol=protocol;
        m_messageId=id;
    }

    /**
     * Costruttore protetto
     */
    protected Message() {
        // Protocol 0 is not one of the codes Deserialize accepts.
        m_protocol = 0;
        m_messageId = ExpMessageId.Undefined.GetId();
    }

    /**
     * Restituisce il tipo di messaggio
     * @return Id del tipo di messaggio
     */
    public int GetMessageId(){
        return m_messageId;
    }
    
    /**
     * Restituisce il protocollo
     * @return Protocollo di utilizzo messaggio
     */
    public int getProtocol() {
        return m_protocol;
    }

    /**
     * Inizializza a partire da buffer
     * 
     * @param data Buffer (posizionato all'inizio)
     * @return true se l'inizializzazione è riuscita
     */
    @Override
    public boolean fromByteBuffer(ByteBuffer data) throws ExpException {
        // The header needs 8 bytes. A shorter buffer returns false and nothing is read.
        if (data.remaining() < 8)
            return false;
        m_protocol = data.getInt();
        m_messageId = data.getInt();
        return true;
    }
    
    /**
     * Serializza un messaggio
     * 
     * @return Messaggio sotto forma di array di byte
     */
    public ByteBuffer toByteBuffer() throws ExpException {
        // The buffer is left positioned after the header.
        ByteBuffer buf = ByteBuffer.allocate(8);
        buf.putInt(m_protocol);
        buf.putInt(m_messageId);
        return buf;
    }
    
    /**
     * Restituisce la dimensione di questo messaggio
     * 
     * @return Numero di byte
     */
    public int getSize(){
        // Header size only. Subclasses add their payload to this.
        return 8;
    }

    /**
     * Crea il messaggio a seconda del protocollo specificato
     * 
     * @param buf Buffer da inizializzare
     * @return Messaggio deserializzato
     */
    public static Message Deserialize(ByteBuffer buf) throws ExpException {
        Message ret = null;

        // Peeks at the protocol, then rewinds so the subclass reads the whole header again. The
        // buffer must therefore start at position 0.
        int protocol = buf.getInt();
        buf.rewind();

        // Protocol codes: 1 Exp, 2 STS, 3 SDS, 4 NDS, 5 Sys.
        switch(protocol){
            case 1:
                ret = ExpMessage._Deserialize(buf);
                break;
            case 2:
                ret = STSMessage._Deserialize(buf);
                break;
            case 3:
                ret = SDSMessage._Deserialize(buf);
                break;
            case 4:
                ret = NDSMessage._Deserialize(buf);
                break;
            case 5:
            	ret = SysMessage._Deserialize(buf);
            	break;
            default:
                throw new ExpException("Protocollo del messaggio sconosciuto: "+protocol);
        }

        // A subclass reader that returns null is reported as a failure instead of being passed on.
        if (ret == null)
            throw new ExpException("Deserializzazione non riuscita per protocollo "+protocol);
        
        return ret;
    }

    /**
     * Interprete specifico per il protocollo in utilizzo
     * @param oBuffer Buffer da interpretare
     * @return Messaggio deserializzato
     */
    protected static Message _Deserialize(ByteBuffer oBuffer) throws ExpException {
        // Subclasses declare their own static _Deserialize, and Deserialize calls those directly.
        return null;
    }

    public String toString() {
        return "Messagio " + m_messageId + " del protocollo " + m_protocol;
    }
}

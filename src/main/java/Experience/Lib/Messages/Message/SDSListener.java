package Experience.Lib.Messages.Message;

/**
 * Ascoltatore dei messaggi SDSMessage
 */
public interface SDSListener {
    void ProcSDSMessage(SDSMessage msg);
}

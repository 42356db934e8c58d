package Experience.Lib.Messages.Message;

/**
 * Ascoltatore dei messaggi STSMessage
 */
public interface STSListener {
    void ProcSTSMessage(STSMessage msg);
}

package Experience.Lib.Messages.Message;

/**
 * Ascoltatore dei messaggi NDSMessage
 */
public interface NDSListener {
    void ProcNDSMessage(NDSMessage msg);
}

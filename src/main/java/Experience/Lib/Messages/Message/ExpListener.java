package Experience.Lib.Messages.Message;

/**
 * Ascoltatore dei messaggi ExpMessage
 */
public interface ExpListener {
    void ProcExpMessage(ExpMessage msg);
}

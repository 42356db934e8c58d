package Experience.Lib.Messages.Message;

/**
 * Ascoltatore dei messaggi SysMessage
 */
public interface SysListener {
    void ProcSysMessage(SysMessage msg);
}

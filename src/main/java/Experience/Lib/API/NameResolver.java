package Experience.Lib.API;

import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Messages.Message.IPAddress;

/**
 * Indirizzo del router di messaggi di una macchina
 */
public interface NameResolver {
    IPAddress ResolveName(String sMachine) throws ExpException;
}

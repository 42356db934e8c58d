/*
 * Sends all project logging through one java.util.logging logger: plain messages at INFO, messages
 * with a throwable at WARNING.
 */
package Experience.Lib.Util;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Log del progetto Experience (java.util.logging, logger "Experience").
 */
public final class O {

    private static final Logger s_oLogger = Logger.getLogger("Experience");

    private O()
    {
    }

    public static void log(String sMessage)
    {
        s_oLogger.info(sMessage);
    }

    public static void log(Throwable oEx)
    {
        // String.valueOf gives the throwable's toString as the message, or "null" for a null
        // argument.
        s_oLogger.log(Level.WARNING, String.valueOf(oEx), oEx);
    }

    public static void log(String sMessage, Throwable oEx)
    {
        s_oLogger.log(Level.WARNING, sMessage, oEx);
    }
}

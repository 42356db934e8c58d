package Experience.Lib.API;

/**
 * Autenticazione del processo: sessione e utente, impostati dall'applicazione al login
 */
public class CAuths {
    public static String SessionId = "";
    public static int UserId = 0;
}

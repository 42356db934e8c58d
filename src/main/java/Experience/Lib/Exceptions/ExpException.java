/*
 * The project's checked exception. Both constructors pass the message and the optional cause
 * straight to Exception.
 */
package Experience.Lib.Exceptions;

/**
 * Eccezione controllata del progetto Experience.
 */
public class ExpException extends Exception {

    private static final long serialVersionUID = 1L;

    public ExpException(String sMessage)
    {
        super(sMessage);
    }

    public ExpException(String sMessage, Throwable oCause)
    {
        super(sMessage, oCause);
    }
}

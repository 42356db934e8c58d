/*
 * User exception that carries one message string. Each constructor passes the repository id to
 * UserException, and the $reason form appends two spaces and the reason; for example, reason
 * "timeout" gives the id followed by "  timeout".
 */
package Experience.Corba.Services.CoverageService;


/**
 * The service failed; m_sMessage tells why.
 */
public final class CoverageServiceException extends org.omg.CORBA.UserException
{
  public String m_sMessage = null;

  public CoverageServiceException ()
  {
    super(CoverageServiceExceptionHelper.id());
  } // ctor

  public CoverageServiceException (String _m_sMessage)
  {
    super(CoverageServiceExceptionHelper.id());
    m_sMessage = _m_sMessage;
  } // ctor


  public CoverageServiceException (String $reason, String _m_sMessage)
  {
    super(CoverageServiceExceptionHelper.id() + "  " + $reason);
    m_sMessage = _m_sMessage;
  } // ctor

} // class CoverageServiceException

package Experience.Corba.Services.CoverageService;


/**
 * No data for the type, date, level or subtype asked; m_sMessage tells which.
 */
public final class DataNotFoundException extends org.omg.CORBA.UserException
{
  public String m_sMessage = null;

  public DataNotFoundException ()
  {
    super(DataNotFoundExceptionHelper.id());
  } // ctor

  public DataNotFoundException (String _m_sMessage)
  {
    super(DataNotFoundExceptionHelper.id());
    m_sMessage = _m_sMessage;
  } // ctor


  public DataNotFoundException (String $reason, String _m_sMessage)
  {
    super(DataNotFoundExceptionHelper.id() + "  " + $reason);
    m_sMessage = _m_sMessage;
  } // ctor

} // class DataNotFoundException

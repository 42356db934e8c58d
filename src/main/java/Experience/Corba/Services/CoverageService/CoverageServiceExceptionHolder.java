/*
 * Wraps one CoverageServiceException as a Streamable for out or inout use, and hands all
 * marshalling and the type code to CoverageServiceExceptionHelper.
 */
package Experience.Corba.Services.CoverageService;

public final class CoverageServiceExceptionHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until a constructor or _read sets it; _read replaces any earlier exception with the one
   * decoded from the stream.
   */
  public Experience.Corba.Services.CoverageService.CoverageServiceException value = null;

  public CoverageServiceExceptionHolder ()
  {
  }

  public CoverageServiceExceptionHolder (Experience.Corba.Services.CoverageService.CoverageServiceException initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = Experience.Corba.Services.CoverageService.CoverageServiceExceptionHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    Experience.Corba.Services.CoverageService.CoverageServiceExceptionHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return Experience.Corba.Services.CoverageService.CoverageServiceExceptionHelper.type ();
  }

}

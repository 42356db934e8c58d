/*
 * Wraps one DataNotFoundException as a Streamable so it can be passed as an out or inout value;
 * DataNotFoundExceptionHelper handles the marshalling and the type code.
 */
package Experience.Corba.Services.CoverageService;

public final class DataNotFoundExceptionHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until a constructor or _read sets it; _write passes it unchanged to the helper.
   */
  public Experience.Corba.Services.CoverageService.DataNotFoundException value = null;

  public DataNotFoundExceptionHolder ()
  {
  }

  public DataNotFoundExceptionHolder (Experience.Corba.Services.CoverageService.DataNotFoundException initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = Experience.Corba.Services.CoverageService.DataNotFoundExceptionHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    Experience.Corba.Services.CoverageService.DataNotFoundExceptionHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return Experience.Corba.Services.CoverageService.DataNotFoundExceptionHelper.type ();
  }

}

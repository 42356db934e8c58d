/*
 * Carries one Datum as a Streamable so it can be used for out or inout parameters; DatumHelper
 * does all the marshalling and supplies the type code.
 */
package Experience.Corba.Services.CoverageService;

public final class DatumHolder implements org.omg.CORBA.portable.Streamable
{
  public Experience.Corba.Services.CoverageService.Datum value = null;

  public DatumHolder ()
  {
  }

  public DatumHolder (Experience.Corba.Services.CoverageService.Datum initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = Experience.Corba.Services.CoverageService.DatumHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // Marshals whatever value the holder holds at this moment.
    Experience.Corba.Services.CoverageService.DatumHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return Experience.Corba.Services.CoverageService.DatumHelper.type ();
  }

}

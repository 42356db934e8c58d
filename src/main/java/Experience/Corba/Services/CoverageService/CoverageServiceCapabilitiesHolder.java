/*
 * Wraps a single CoverageServiceCapabilities as a CORBA Streamable so it can travel as an out or
 * inout argument, with reading, writing and the type code all handed to
 * CoverageServiceCapabilitiesHelper.
 */
package Experience.Corba.Services.CoverageService;

public final class CoverageServiceCapabilitiesHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null; _read overwrites it with the decoded struct and _write marshals whatever it holds
   * at that moment.
   */
  public Experience.Corba.Services.CoverageService.CoverageServiceCapabilities value = null;

  public CoverageServiceCapabilitiesHolder ()
  {
  }

  public CoverageServiceCapabilitiesHolder (Experience.Corba.Services.CoverageService.CoverageServiceCapabilities initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = Experience.Corba.Services.CoverageService.CoverageServiceCapabilitiesHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    Experience.Corba.Services.CoverageService.CoverageServiceCapabilitiesHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return Experience.Corba.Services.CoverageService.CoverageServiceCapabilitiesHelper.type ();
  }

}

/*
 * Holds one CoverageService object reference as a Streamable, so the reference can come back
 * through an out or inout parameter; CoverageServiceHelper does the reading, writing and type
 * code.
 */
package Experience.Corba.Services.CoverageService;

public final class CoverageServiceHolder implements org.omg.CORBA.portable.Streamable
{
  public Experience.Corba.Services.CoverageService.CoverageService value = null;

  public CoverageServiceHolder ()
  {
  }

  public CoverageServiceHolder (Experience.Corba.Services.CoverageService.CoverageService initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces the held reference with the one unmarshalled from the stream.
    value = Experience.Corba.Services.CoverageService.CoverageServiceHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    Experience.Corba.Services.CoverageService.CoverageServiceHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return Experience.Corba.Services.CoverageService.CoverageServiceHelper.type ();
  }

}

/*
 * Holds one ExpCoverageService object reference as a Streamable for out or inout parameters, with
 * ExpCoverageServiceHelper doing the reading and writing and giving the type code.
 */
package Experience.Corba.Services.CoverageService;

public final class ExpCoverageServiceHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null unless a reference is given to the constructor or _read replaces it with one decoded from
   * the stream.
   */
  public Experience.Corba.Services.CoverageService.ExpCoverageService value = null;

  public ExpCoverageServiceHolder ()
  {
  }

  public ExpCoverageServiceHolder (Experience.Corba.Services.CoverageService.ExpCoverageService initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = Experience.Corba.Services.CoverageService.ExpCoverageServiceHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    Experience.Corba.Services.CoverageService.ExpCoverageServiceHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return Experience.Corba.Services.CoverageService.ExpCoverageServiceHelper.type ();
  }

}

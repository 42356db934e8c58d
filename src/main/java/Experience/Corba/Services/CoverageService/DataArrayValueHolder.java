/*
 * Holds one DataArrayValue union as a Streamable for out or inout parameters, with
 * DataArrayValueHelper doing the reads, the writes and the type code.
 */
package Experience.Corba.Services.CoverageService;

final public class DataArrayValueHolder implements org.omg.CORBA.portable.Streamable
{
  public Experience.Corba.Services.CoverageService.DataArrayValue value = null;

  public DataArrayValueHolder ()
  {
  }

  public DataArrayValueHolder (Experience.Corba.Services.CoverageService.DataArrayValue initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces the held union with one decoded as discriminator, element count and elements.
    value = Experience.Corba.Services.CoverageService.DataArrayValueHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    Experience.Corba.Services.CoverageService.DataArrayValueHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return Experience.Corba.Services.CoverageService.DataArrayValueHelper.type ();
  }

}

/*
 * Holds one DataValue as a Streamable for out or inout parameters, and passes reading, writing and
 * the type code to DataValueHelper.
 */
package Experience.Corba.Services.CoverageService;

public final class DataValueHolder implements org.omg.CORBA.portable.Streamable
{
  public Experience.Corba.Services.CoverageService.DataValue value = null;

  public DataValueHolder ()
  {
  }

  public DataValueHolder (Experience.Corba.Services.CoverageService.DataValue initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Overwrites any earlier value with the one decoded from the stream.
    value = Experience.Corba.Services.CoverageService.DataValueHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    Experience.Corba.Services.CoverageService.DataValueHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return Experience.Corba.Services.CoverageService.DataValueHelper.type ();
  }

}

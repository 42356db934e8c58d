/*
 * Wraps an IDemService reference in a Streamable so it can be passed as a CORBA out or inout
 * argument; reading, writing and the type code all go through IDemServiceHelper.
 */
package Experience.Corba.Services.Dem;

public final class IDemServiceHolder implements org.omg.CORBA.portable.Streamable
{
  public IDemService value = null;

  public IDemServiceHolder ()
  {
  }

  public IDemServiceHolder (final IDemService initialValue)
  {
    this.value = initialValue;
  }

  public void _read (final org.omg.CORBA.portable.InputStream input)
  {
    this.value = IDemServiceHelper.read (input);
  }

  public void _write (final org.omg.CORBA.portable.OutputStream output)
  {
    IDemServiceHelper.write (output, this.value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return IDemServiceHelper.type ();
  }
}

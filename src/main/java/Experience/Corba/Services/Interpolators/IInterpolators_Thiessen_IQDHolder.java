/*
 * Streamable wrapper that lets an IInterpolators_Thiessen_IQD reference be passed as a CORBA out
 * or inout argument; _read, _write and _type delegate to IInterpolators_Thiessen_IQDHelper, and
 * value stays null until set or read.
 */
package Experience.Corba.Services.Interpolators;

public final class IInterpolators_Thiessen_IQDHolder implements org.omg.CORBA.portable.Streamable
{
  public IInterpolators_Thiessen_IQD value = null;

  public IInterpolators_Thiessen_IQDHolder ()
  {
  }

  public IInterpolators_Thiessen_IQDHolder (final IInterpolators_Thiessen_IQD initialValue)
  {
    this.value = initialValue;
  }

  public void _read (final org.omg.CORBA.portable.InputStream input)
  {
    this.value = IInterpolators_Thiessen_IQDHelper.read (input);
  }

  public void _write (final org.omg.CORBA.portable.OutputStream output)
  {
    IInterpolators_Thiessen_IQDHelper.write (output, this.value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return IInterpolators_Thiessen_IQDHelper.type ();
  }
}

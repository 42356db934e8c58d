/*
 * Holds an object reference to a `SatCoverageService` for out or inout parameters. `_read`
 * replaces `value` with a reference decoded through `SatCoverageServiceHelper`, and `_write` sends
 * the current reference back out through the same helper.
 */
package Experience.Corba.Services.CoverageService;

/**
 *	Generated from IDL interface "SatCoverageService"
 */

public final class SatCoverageServiceHolder
	implements org.omg.CORBA.portable.Streamable
{
	public SatCoverageService value = null;

	public SatCoverageServiceHolder ()
	{
	}
	public SatCoverageServiceHolder(final SatCoverageService initial)
	{
		value = initial;
	}
	public void _read(final org.omg.CORBA.portable.InputStream i)
	{
		value = SatCoverageServiceHelper.read (i);
	}
	public void _write(final org.omg.CORBA.portable.OutputStream o)
	{
		SatCoverageServiceHelper.write (o, value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return SatCoverageServiceHelper.type ();
	}
}

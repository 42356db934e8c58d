/*
 * Passes a `RetType` struct as an out or inout parameter. Every stream operation delegates to
 * `RetTypeHelper`, with `_read` replacing `value` outright; `value` stays null until set or read.
 */
package Experience.Corba.Services.CoverageService;

/**
 *	Generated from IDL definition of struct "RetType"
 */

public final class RetTypeHolder
	implements org.omg.CORBA.portable.Streamable
{
	public RetType value = null;

	public RetTypeHolder ()
	{
	}
	public RetTypeHolder (final RetType initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = RetTypeHelper.read (in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream _out)
	{
		RetTypeHelper.write (_out, value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return RetTypeHelper.type ();
	}
}

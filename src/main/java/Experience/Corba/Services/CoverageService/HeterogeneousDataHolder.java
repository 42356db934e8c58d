/*
 * Lets a `HeterogeneousData` struct travel as an out or inout parameter. `_read` overwrites
 * `value` with a newly decoded struct, while `_write` and `_type` delegate to
 * `HeterogeneousDataHelper`; `value` starts as null.
 */
package Experience.Corba.Services.CoverageService;

/**
 *	Generated from IDL definition of struct "HeterogeneousData"
 */

public final class HeterogeneousDataHolder
	implements org.omg.CORBA.portable.Streamable
{
	public HeterogeneousData value = null;

	public HeterogeneousDataHolder ()
	{
	}
	public HeterogeneousDataHolder (final HeterogeneousData initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = HeterogeneousDataHelper.read (in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream _out)
	{
		HeterogeneousDataHelper.write (_out, value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return HeterogeneousDataHelper.type ();
	}
}

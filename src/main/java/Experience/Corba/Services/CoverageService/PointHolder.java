/*
 * Gives a `Point` an out or inout slot. `_read` assigns a newly decoded `Point`, and `_write` and
 * `_type` delegate to `PointHelper`; the default constructor leaves `value` null.
 */
package Experience.Corba.Services.CoverageService;

/**
 *	Generated from IDL definition of struct "Point"
 */

public final class PointHolder
	implements org.omg.CORBA.portable.Streamable
{
	public Point value = null;

	public PointHolder ()
	{
	}
	public PointHolder (final Point initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = PointHelper.read (in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream _out)
	{
		PointHelper.write (_out, value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return PointHelper.type ();
	}
}

/*
 * Carries one `GeoRectangle` for out or inout parameters. `_read` replaces `value` with a struct
 * decoded by `GeoRectangleHelper`, and `_write` sends the current value through the same helper;
 * `value` stays null until set.
 */
package Experience.Corba.Services.CoverageService;

/**
 *	Generated from IDL definition of struct "GeoRectangle"
 */

public final class GeoRectangleHolder
	implements org.omg.CORBA.portable.Streamable
{
	public GeoRectangle value = null;

	public GeoRectangleHolder ()
	{
	}
	public GeoRectangleHolder (final GeoRectangle initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = GeoRectangleHelper.read (in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream _out)
	{
		GeoRectangleHelper.write (_out, value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return GeoRectangleHelper.type ();
	}
}

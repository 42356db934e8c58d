/*
 * Holds a whole `Metadata` array for out or inout use. `_read` replaces the array reference with a
 * freshly decoded one rather than filling the existing array, and `_write` marshals whatever
 * `value` holds.
 */
package Experience.Corba.Services.CoverageService;

/**
 *	Generated from IDL definition of alias "MetadataArray"
 */

public final class MetadataArrayHolder
	implements org.omg.CORBA.portable.Streamable
{
	public Metadata[] value = null;

	public MetadataArrayHolder ()
	{
	}
	public MetadataArrayHolder (final Metadata[] initial)
	{
		value = initial;
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return MetadataArrayHelper.type ();
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = MetadataArrayHelper.read (in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		MetadataArrayHelper.write (out,value);
	}
}

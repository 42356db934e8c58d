/*
 * Wraps one `Metadata` struct as a mutable parameter slot. Reading decodes a new struct into
 * `value` through `MetadataHelper`, writing marshals the current one, and `value` is null until
 * assigned.
 */
package Experience.Corba.Services.CoverageService;

/**
 *	Generated from IDL definition of struct "Metadata"
 */

public final class MetadataHolder
	implements org.omg.CORBA.portable.Streamable
{
	public Metadata value = null;

	public MetadataHolder ()
	{
	}
	public MetadataHolder (final Metadata initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = MetadataHelper.read (in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream _out)
	{
		MetadataHelper.write (_out, value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return MetadataHelper.type ();
	}
}

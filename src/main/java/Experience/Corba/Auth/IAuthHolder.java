/*
 * Wraps one IAuth object reference in the public, mutable value field so a CORBA stream can read
 * it in or write it out, with marshalling and the type code handled by IAuthHelper.
 */
package Experience.Corba.Auth;

/**
*	Generated from IDL interface "IAuth"
*/


public final class IAuthHolder
	implements org.omg.CORBA.portable.Streamable
{
	public Experience.Corba.Auth.IAuth value;

	public IAuthHolder ()
	{
		value = null;
	}

	public IAuthHolder (final Experience.Corba.Auth.IAuth initial)
	{
		this.value = initial;
	}

	public void _read (final org.omg.CORBA.portable.InputStream i)
	{
		// Replaces whatever value held before.
		value = Experience.Corba.Auth.IAuthHelper.read (i);
	}

	public void _write (final org.omg.CORBA.portable.OutputStream o)
	{
		Experience.Corba.Auth.IAuthHelper.write (o,value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return Experience.Corba.Auth.IAuthHelper.type ();
	}

}

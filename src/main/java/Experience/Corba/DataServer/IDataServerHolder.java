/*
 * Mutable box for one IDataServer object reference, used where an operation passes that reference
 * as an out or inout argument; stream reads, writes and the type code all go through
 * IDataServerHelper.
 */
package Experience.Corba.DataServer;

/**
*	Generated from IDL interface "IDataServer"
*/


public final class IDataServerHolder
	implements org.omg.CORBA.portable.Streamable
{
	public Experience.Corba.DataServer.IDataServer value;

	public IDataServerHolder ()
	{
		value = null;
	}

	public IDataServerHolder (final Experience.Corba.DataServer.IDataServer initial)
	{
		this.value = initial;
	}

	public void _read (final org.omg.CORBA.portable.InputStream i)
	{
		value = Experience.Corba.DataServer.IDataServerHelper.read (i);
	}

	public void _write (final org.omg.CORBA.portable.OutputStream o)
	{
		Experience.Corba.DataServer.IDataServerHelper.write (o,value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return Experience.Corba.DataServer.IDataServerHelper.type ();
	}

}

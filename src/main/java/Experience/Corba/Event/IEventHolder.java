/*
 * Holds one IEvent object reference in the public value field so it can travel as an out or inout
 * argument; reads, writes and the type code are all delegated to IEventHelper.
 */
package Experience.Corba.Event;

/**
*	Generated from IDL interface "IEvent"
*/


public final class IEventHolder
	implements org.omg.CORBA.portable.Streamable
{
	public Experience.Corba.Event.IEvent value;

	public IEventHolder ()
	{
		value = null;
	}

	public IEventHolder (final Experience.Corba.Event.IEvent initial)
	{
		this.value = initial;
	}

	public void _read (final org.omg.CORBA.portable.InputStream i)
	{
		value = Experience.Corba.Event.IEventHelper.read (i);
	}

	public void _write (final org.omg.CORBA.portable.OutputStream o)
	{
		Experience.Corba.Event.IEventHelper.write (o,value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return Experience.Corba.Event.IEventHelper.type ();
	}

}

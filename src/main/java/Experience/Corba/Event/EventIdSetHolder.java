/*
 * Boxes an EventIdSet, carried as an int array, so a caller can receive it as an out or inout
 * argument; EventIdSetHelper does the stream work and supplies the type code.
 */
package Experience.Corba.Event;

/**
*	Generated from IDL alias "EventIdSet"
*/


public final class EventIdSetHolder
	implements org.omg.CORBA.portable.Streamable
{
	public int[] value;

	public EventIdSetHolder ()
	{
		value = null;
	}

	public EventIdSetHolder (final int[] initial)
	{
		this.value = initial;
	}

	public void _read (final org.omg.CORBA.portable.InputStream i)
	{
		// Replaces any earlier array.
		value = EventIdSetHelper.read (i);
	}

	public void _write (final org.omg.CORBA.portable.OutputStream o)
	{
		EventIdSetHelper.write (o,value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return EventIdSetHelper.type ();
	}

}

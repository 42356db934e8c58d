/*
 * Wraps an array of TimeSeriesPrimaryKey structs, the type Query returns, for use as a CORBA out
 * or inout parameter. _read swaps in a freshly unmarshalled array, _write sends value, and _type
 * reports the array helper's TypeCode.
 */
package Experience.Corba.Services.TimeSeries;

final public class TimeSeriesPrimaryKeyArrayHolder
	implements org.omg.CORBA.portable.Streamable
{
	public Experience.Corba.Services.TimeSeries.TimeSeriesPrimaryKey[] value;

	public TimeSeriesPrimaryKeyArrayHolder ()
	{
		value = null;	
	}

	public TimeSeriesPrimaryKeyArrayHolder (Experience.Corba.Services.TimeSeries.TimeSeriesPrimaryKey[] initialValue)
	{
		value = initialValue;
	}

	public void _read (org.omg.CORBA.portable.InputStream i)
	{
		value = Experience.Corba.Services.TimeSeries.TimeSeriesPrimaryKeyArrayHelper.read (i);
	}

	public void _write (org.omg.CORBA.portable.OutputStream o)
	{
		Experience.Corba.Services.TimeSeries.TimeSeriesPrimaryKeyArrayHelper.write (o,value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return Experience.Corba.Services.TimeSeries.TimeSeriesPrimaryKeyArrayHelper.type ();
	}
}

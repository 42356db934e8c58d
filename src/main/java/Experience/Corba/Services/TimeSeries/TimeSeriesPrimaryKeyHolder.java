/*
 * Boxes one TimeSeriesPrimaryKey struct so it can pass as a CORBA out or inout parameter. The
 * value field is read, written and typed through TimeSeriesPrimaryKeyHelper.
 */
package Experience.Corba.Services.TimeSeries;

final public class TimeSeriesPrimaryKeyHolder
	implements org.omg.CORBA.portable.Streamable
{
	public TimeSeriesPrimaryKey value;

	public TimeSeriesPrimaryKeyHolder ()
	{
		value = null;	
	}

	public TimeSeriesPrimaryKeyHolder (TimeSeriesPrimaryKey initialValue)
	{
		value = initialValue;
	}

	public void _read (org.omg.CORBA.portable.InputStream i)
	{
		value = Experience.Corba.Services.TimeSeries.TimeSeriesPrimaryKeyHelper.read (i);
	}

	public void _write (org.omg.CORBA.portable.OutputStream o)
	{
		Experience.Corba.Services.TimeSeries.TimeSeriesPrimaryKeyHelper.write (o,value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return Experience.Corba.Services.TimeSeries.TimeSeriesPrimaryKeyHelper.type ();
	}
}

/*
 * Holds one ITimeSeriesKeys reference in a mutable box for CORBA out or inout parameters. The ORB
 * calls _read and _write to move the value field across the wire via ITimeSeriesKeysHelper, and
 * _type returns that helper's TypeCode.
 */
package Experience.Corba.Services.TimeSeries;

public final class ITimeSeriesKeysHolder
	implements org.omg.CORBA.portable.Streamable
{
	public Experience.Corba.Services.TimeSeries.ITimeSeriesKeys value;

	public ITimeSeriesKeysHolder()
	{
		value = null;	
	}

	public ITimeSeriesKeysHolder (Experience.Corba.Services.TimeSeries.ITimeSeriesKeys
		initialValue)
	{
		value = initialValue;
	}

	public void _read (org.omg.CORBA.portable.InputStream i)
	{
		value = Experience.Corba.Services.TimeSeries.ITimeSeriesKeysHelper.read (i);
	}

	public void _write (org.omg.CORBA.portable.OutputStream o)
	{
		Experience.Corba.Services.TimeSeries.ITimeSeriesKeysHelper.write (o, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return Experience.Corba.Services.TimeSeries.ITimeSeriesKeysHelper.type ();
	}
}

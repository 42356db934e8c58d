/*
 * Boxes one ITimeSeries reference so it can be passed as a CORBA out or inout parameter. _read
 * fills value from a stream, _write marshals it back, and _type reports the TypeCode, each through
 * ITimeSeriesHelper.
 */
package Experience.Corba.Services.TimeSeries;

public final class ITimeSeriesHolder
	implements org.omg.CORBA.portable.Streamable
{
	public Experience.Corba.Services.TimeSeries.ITimeSeries value;
	
	public ITimeSeriesHolder()
	{
		value = null;	
	}

	public ITimeSeriesHolder (Experience.Corba.Services.TimeSeries.ITimeSeries initialValue)
	{
		value = initialValue;
	}

	public void _read (org.omg.CORBA.portable.InputStream i)
	{
		value = Experience.Corba.Services.TimeSeries.ITimeSeriesHelper.read (i);
	}

	public void _write (org.omg.CORBA.portable.OutputStream o)
	{
		Experience.Corba.Services.TimeSeries.ITimeSeriesHelper.write (o,value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return Experience.Corba.Services.TimeSeries.ITimeSeriesHelper.type ();
	}
}

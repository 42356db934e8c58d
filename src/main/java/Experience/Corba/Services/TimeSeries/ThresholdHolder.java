/*
 * Boxes a single Threshold struct for CORBA out or inout parameters. _read, _write and _type all
 * delegate to ThresholdHelper, so the value field is what gets marshalled or replaced.
 */
package Experience.Corba.Services.TimeSeries;

final public class ThresholdHolder
	implements org.omg.CORBA.portable.Streamable
{
	public Experience.Corba.Services.TimeSeries.Threshold value;

	public ThresholdHolder ()
	{
		value = null;	
	}

	public ThresholdHolder (Experience.Corba.Services.TimeSeries.Threshold initialValue)
	{
		value = initialValue;
	}

	public void _read (org.omg.CORBA.portable.InputStream i)
	{
		value = Experience.Corba.Services.TimeSeries.ThresholdHelper.read (i);
	}

	public void _write (org.omg.CORBA.portable.OutputStream o)
	{
		Experience.Corba.Services.TimeSeries.ThresholdHelper.write (o,value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return Experience.Corba.Services.TimeSeries.ThresholdHelper.type ();
	}
}

/*
 * Wraps a Threshold array so it can travel as a CORBA out or inout parameter. _read replaces value
 * with an array unmarshalled by ThresholdArrayHelper, _write sends the current array, and _type
 * reports that helper's TypeCode.
 */
package Experience.Corba.Services.TimeSeries;

final public class ThresholdArrayHolder
	implements org.omg.CORBA.portable.Streamable
{
	public Experience.Corba.Services.TimeSeries.Threshold[] value;

	public ThresholdArrayHolder ()
	{
		value = null;	
	}

	public ThresholdArrayHolder (Experience.Corba.Services.TimeSeries.Threshold[] initialValue)
	{
		value = initialValue;
	}

	public void _read (org.omg.CORBA.portable.InputStream i)
	{
		value = Experience.Corba.Services.TimeSeries.ThresholdArrayHelper.read (i);
	}

	public void _write (org.omg.CORBA.portable.OutputStream o)
	{
		Experience.Corba.Services.TimeSeries.ThresholdArrayHelper.write (o,value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return Experience.Corba.Services.TimeSeries.ThresholdArrayHelper.type ();
	}
}

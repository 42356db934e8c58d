/*
 * Boxes a SensorRange array for CORBA streams, leaving encoding, decoding and TypeCode to
 * SensorRangeArrayHelper.
 */
package Experience.Corba.StructuresDefinition;

public final class SensorRangeArrayHolder implements org.omg.CORBA.portable.Streamable
{
  public Experience.Corba.StructuresDefinition.SensorRange value[] = null;

  public SensorRangeArrayHolder ()
  {
  }

  public SensorRangeArrayHolder (Experience.Corba.StructuresDefinition.SensorRange[] initialValue)
  {
    value = initialValue;
  }

  /**
   * Replaces the whole array with the decoded one instead of filling the existing array, so its
   * length can differ from before.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = Experience.Corba.StructuresDefinition.SensorRangeArrayHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    Experience.Corba.StructuresDefinition.SensorRangeArrayHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return Experience.Corba.StructuresDefinition.SensorRangeArrayHelper.type ();
  }

}

/*
 * Holds one SensorRange and delegates every read, write and type lookup to SensorRangeHelper,
 * keeping the value in a public field.
 */
package Experience.Corba.StructuresDefinition;

public final class SensorRangeHolder implements org.omg.CORBA.portable.Streamable
{
  public Experience.Corba.StructuresDefinition.SensorRange value = null;

  public SensorRangeHolder ()
  {
  }

  public SensorRangeHolder (Experience.Corba.StructuresDefinition.SensorRange initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = Experience.Corba.StructuresDefinition.SensorRangeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    Experience.Corba.StructuresDefinition.SensorRangeHelper.write (o, value);
  }

  /**
   * Returns the helper's TypeCode, so the holder describes its content exactly as the helper does.
   */
  public org.omg.CORBA.TypeCode _type ()
  {
    return Experience.Corba.StructuresDefinition.SensorRangeHelper.type ();
  }

}

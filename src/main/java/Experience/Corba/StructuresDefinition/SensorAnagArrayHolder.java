/*
 * Holds a SensorAnag array for streaming, with SensorAnagArrayHelper reading, writing and
 * describing it as a single value.
 */
package Experience.Corba.StructuresDefinition;

public final class SensorAnagArrayHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set by the constructor or _read; the holder stores the array reference, never a
   * copy.
   */
  public Experience.Corba.StructuresDefinition.SensorAnag value[] = null;

  public SensorAnagArrayHolder ()
  {
  }

  public SensorAnagArrayHolder (Experience.Corba.StructuresDefinition.SensorAnag[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = Experience.Corba.StructuresDefinition.SensorAnagArrayHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    Experience.Corba.StructuresDefinition.SensorAnagArrayHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return Experience.Corba.StructuresDefinition.SensorAnagArrayHelper.type ();
  }

}

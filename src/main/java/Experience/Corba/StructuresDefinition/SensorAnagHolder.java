/*
 * Streamable wrapper around one SensorAnag, forwarding marshalling and its type code to
 * SensorAnagHelper.
 */
package Experience.Corba.StructuresDefinition;

public final class SensorAnagHolder implements org.omg.CORBA.portable.Streamable
{
  public Experience.Corba.StructuresDefinition.SensorAnag value = null;

  public SensorAnagHolder ()
  {
  }

  public SensorAnagHolder (Experience.Corba.StructuresDefinition.SensorAnag initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = Experience.Corba.StructuresDefinition.SensorAnagHelper.read (i);
  }

  /**
   * Sends value through the helper as currently held, so changes made to the object before this
   * call are what get written.
   */
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    Experience.Corba.StructuresDefinition.SensorAnagHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return Experience.Corba.StructuresDefinition.SensorAnagHelper.type ();
  }

}

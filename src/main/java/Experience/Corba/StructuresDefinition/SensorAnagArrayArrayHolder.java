/*
 * Boxes a two-level SensorAnag[][] for CORBA streams, with SensorAnagArrayArrayHelper marshalling
 * the whole nested array and supplying its TypeCode.
 */
package Experience.Corba.StructuresDefinition;

public final class SensorAnagArrayArrayHolder implements org.omg.CORBA.portable.Streamable
{
  public Experience.Corba.StructuresDefinition.SensorAnag value[][] = null;

  public SensorAnagArrayArrayHolder ()
  {
  }

  public SensorAnagArrayArrayHolder (Experience.Corba.StructuresDefinition.SensorAnag[][] initialValue)
  {
    value = initialValue;
  }

  /**
   * Replaces the outer array reference with the one the helper decodes, so row counts and row
   * lengths come from that result, not from any earlier value.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = Experience.Corba.StructuresDefinition.SensorAnagArrayArrayHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    Experience.Corba.StructuresDefinition.SensorAnagArrayArrayHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return Experience.Corba.StructuresDefinition.SensorAnagArrayArrayHelper.type ();
  }

}

/*
 * Boxes a nested int[][] value for CORBA streams; LongArrayArrayHelper performs every read, write
 * and type lookup.
 */
package Experience.Corba.StructuresDefinition;

public final class LongArrayArrayHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Elements are 32-bit Java int values; the field stays null until the constructor or _read sets
   * it.
   */
  public int value[][] = null;

  public LongArrayArrayHolder ()
  {
  }

  public LongArrayArrayHolder (int[][] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = Experience.Corba.StructuresDefinition.LongArrayArrayHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    Experience.Corba.StructuresDefinition.LongArrayArrayHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return Experience.Corba.StructuresDefinition.LongArrayArrayHelper.type ();
  }

}

/*
 * Holds an int[] and passes it to LongArrayHelper for stream encoding, decoding and its TypeCode.
 */
package Experience.Corba.StructuresDefinition;

public final class LongArrayHolder implements org.omg.CORBA.portable.Streamable
{
  public int value[] = null;

  public LongArrayHolder ()
  {
  }

  public LongArrayHolder (int[] initialValue)
  {
    value = initialValue;
  }

  /**
   * Swaps in the array the helper decodes; callers holding the old array keep seeing their own
   * contents.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = Experience.Corba.StructuresDefinition.LongArrayHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    Experience.Corba.StructuresDefinition.LongArrayHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return Experience.Corba.StructuresDefinition.LongArrayHelper.type ();
  }

}

/*
 * Holds a float[] for CORBA streaming, delegating its encoding, decoding and TypeCode to
 * FloatArrayHelper.
 */
package Experience.Corba.StructuresDefinition;

public final class FloatArrayHolder implements org.omg.CORBA.portable.Streamable
{
  public float value[] = null;

  public FloatArrayHolder ()
  {
  }

  /**
   * Keeps the given array itself, not a copy, so later changes to it show up in the next _write.
   */
  public FloatArrayHolder (float[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = Experience.Corba.StructuresDefinition.FloatArrayHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    Experience.Corba.StructuresDefinition.FloatArrayHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return Experience.Corba.StructuresDefinition.FloatArrayHelper.type ();
  }

}

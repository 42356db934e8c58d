/*
 * Boxes a two-level float array, float[][], for CORBA streams, with FloatArrayArrayHelper handling
 * the encoding, decoding and type code.
 */
package Experience.Corba.StructuresDefinition;

public final class FloatArrayArrayHolder implements org.omg.CORBA.portable.Streamable
{
  public float value[][] = null;

  public FloatArrayArrayHolder ()
  {
  }

  public FloatArrayArrayHolder (float[][] initialValue)
  {
    value = initialValue;
  }

  /**
   * Replaces the outer array reference with the decoded one; the rows of any earlier array are
   * left untouched.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = Experience.Corba.StructuresDefinition.FloatArrayArrayHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    Experience.Corba.StructuresDefinition.FloatArrayArrayHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return Experience.Corba.StructuresDefinition.FloatArrayArrayHelper.type ();
  }

}

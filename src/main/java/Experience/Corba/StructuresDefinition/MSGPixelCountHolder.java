/*
 * Streamable box for one MSGPixelCount, delegating all marshalling and its type code to
 * MSGPixelCountHelper.
 */
package Experience.Corba.StructuresDefinition;

public final class MSGPixelCountHolder implements org.omg.CORBA.portable.Streamable
{
  public Experience.Corba.StructuresDefinition.MSGPixelCount value = null;

  public MSGPixelCountHolder ()
  {
  }

  public MSGPixelCountHolder (Experience.Corba.StructuresDefinition.MSGPixelCount initialValue)
  {
    value = initialValue;
  }

  /**
   * Drops any earlier value and stores the object the helper decodes from i, so code that cached
   * the old reference must take value again after this call.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = Experience.Corba.StructuresDefinition.MSGPixelCountHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    Experience.Corba.StructuresDefinition.MSGPixelCountHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return Experience.Corba.StructuresDefinition.MSGPixelCountHelper.type ();
  }

}

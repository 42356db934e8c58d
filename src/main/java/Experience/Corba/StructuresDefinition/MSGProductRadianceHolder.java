/*
 * Boxes one MSGProductRadiance as a Streamable; MSGProductRadianceHelper encodes, decodes and
 * describes it, and this class only holds the value.
 */
package Experience.Corba.StructuresDefinition;

public final class MSGProductRadianceHolder implements org.omg.CORBA.portable.Streamable
{
  public Experience.Corba.StructuresDefinition.MSGProductRadiance value = null;

  public MSGProductRadianceHolder ()
  {
  }

  public MSGProductRadianceHolder (Experience.Corba.StructuresDefinition.MSGProductRadiance initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = Experience.Corba.StructuresDefinition.MSGProductRadianceHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    Experience.Corba.StructuresDefinition.MSGProductRadianceHelper.write (o, value);
  }

  /**
   * Returns the helper's TypeCode, so the holder reports its content the same way the helper does.
   */
  public org.omg.CORBA.TypeCode _type ()
  {
    return Experience.Corba.StructuresDefinition.MSGProductRadianceHelper.type ();
  }

}

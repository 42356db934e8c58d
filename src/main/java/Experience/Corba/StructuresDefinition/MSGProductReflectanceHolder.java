/*
 * Streamable wrapper around a single MSGProductReflectance, forwarding encoding, decoding and the
 * type code to MSGProductReflectanceHelper and leaving value open for replacement.
 */
package Experience.Corba.StructuresDefinition;

public final class MSGProductReflectanceHolder implements org.omg.CORBA.portable.Streamable
{
  public Experience.Corba.StructuresDefinition.MSGProductReflectance value = null;

  public MSGProductReflectanceHolder ()
  {
  }

  public MSGProductReflectanceHolder (Experience.Corba.StructuresDefinition.MSGProductReflectance initialValue)
  {
    value = initialValue;
  }

  /**
   * Assigns the helper's decoded object to value, replacing the reference rather than updating the
   * old object's fields.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = Experience.Corba.StructuresDefinition.MSGProductReflectanceHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    Experience.Corba.StructuresDefinition.MSGProductReflectanceHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return Experience.Corba.StructuresDefinition.MSGProductReflectanceHelper.type ();
  }

}

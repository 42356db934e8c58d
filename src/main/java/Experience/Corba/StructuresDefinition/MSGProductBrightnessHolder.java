/*
 * Wraps a single MSGProductBrightness for CORBA streaming, with MSGProductBrightnessHelper
 * supplying the read, write and TypeCode logic while the holder keeps the reference.
 */
package Experience.Corba.StructuresDefinition;

public final class MSGProductBrightnessHolder implements org.omg.CORBA.portable.Streamable
{
  public Experience.Corba.StructuresDefinition.MSGProductBrightness value = null;

  public MSGProductBrightnessHolder ()
  {
  }

  public MSGProductBrightnessHolder (Experience.Corba.StructuresDefinition.MSGProductBrightness initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = Experience.Corba.StructuresDefinition.MSGProductBrightnessHelper.read (i);
  }

  /**
   * Encodes whatever value refers to at call time through the helper, including null if it was
   * never set.
   */
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    Experience.Corba.StructuresDefinition.MSGProductBrightnessHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return Experience.Corba.StructuresDefinition.MSGProductBrightnessHelper.type ();
  }

}

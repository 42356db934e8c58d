/*
 * Holds a single SectionAnag and leaves its encoding, decoding and type code to SectionAnagHelper.
 */
package Experience.Corba.StructuresDefinition;

public final class SectionAnagHolder implements org.omg.CORBA.portable.Streamable
{
  public Experience.Corba.StructuresDefinition.SectionAnag value = null;

  public SectionAnagHolder ()
  {
  }

  public SectionAnagHolder (Experience.Corba.StructuresDefinition.SectionAnag initialValue)
  {
    value = initialValue;
  }

  /**
   * Swaps in the helper's decoded object instead of changing the held one, so other references to
   * the old object stay as they were.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = Experience.Corba.StructuresDefinition.SectionAnagHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    Experience.Corba.StructuresDefinition.SectionAnagHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return Experience.Corba.StructuresDefinition.SectionAnagHelper.type ();
  }

}

/*
 * Streamable box for a SectionAnag array, which SectionAnagArrayHelper encodes and decodes as one
 * unit along with supplying its TypeCode.
 */
package Experience.Corba.StructuresDefinition;

public final class SectionAnagArrayHolder implements org.omg.CORBA.portable.Streamable
{
  public Experience.Corba.StructuresDefinition.SectionAnag value[] = null;

  public SectionAnagArrayHolder ()
  {
  }

  /**
   * Stores the caller's array itself, so element changes made later through either reference reach
   * the next _write.
   */
  public SectionAnagArrayHolder (Experience.Corba.StructuresDefinition.SectionAnag[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = Experience.Corba.StructuresDefinition.SectionAnagArrayHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    Experience.Corba.StructuresDefinition.SectionAnagArrayHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return Experience.Corba.StructuresDefinition.SectionAnagArrayHelper.type ();
  }

}

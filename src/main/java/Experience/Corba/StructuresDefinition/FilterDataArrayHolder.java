/*
 * Streamable box for a whole FilterData array, which FilterDataArrayHelper marshals as one unit
 * rather than this class handling each element.
 */
package Experience.Corba.StructuresDefinition;

public final class FilterDataArrayHolder implements org.omg.CORBA.portable.Streamable
{
  public Experience.Corba.StructuresDefinition.FilterData value[] = null;

  public FilterDataArrayHolder ()
  {
  }

  /**
   * Stores the caller's array reference itself, so edits to its elements through either reference
   * are seen by both.
   */
  public FilterDataArrayHolder (Experience.Corba.StructuresDefinition.FilterData[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = Experience.Corba.StructuresDefinition.FilterDataArrayHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    Experience.Corba.StructuresDefinition.FilterDataArrayHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return Experience.Corba.StructuresDefinition.FilterDataArrayHelper.type ();
  }

}

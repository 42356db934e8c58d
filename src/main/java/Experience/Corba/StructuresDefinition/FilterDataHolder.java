/*
 * Holds a single FilterData and forwards reading, writing and type reporting to FilterDataHelper,
 * leaving the value field public and mutable.
 */
package Experience.Corba.StructuresDefinition;

public final class FilterDataHolder implements org.omg.CORBA.portable.Streamable
{
  public Experience.Corba.StructuresDefinition.FilterData value = null;

  public FilterDataHolder ()
  {
  }

  public FilterDataHolder (Experience.Corba.StructuresDefinition.FilterData initialValue)
  {
    value = initialValue;
  }

  /**
   * Overwrites value with the helper's result, so any object held before is no longer referenced
   * by this holder.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = Experience.Corba.StructuresDefinition.FilterDataHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    Experience.Corba.StructuresDefinition.FilterDataHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return Experience.Corba.StructuresDefinition.FilterDataHelper.type ();
  }

}

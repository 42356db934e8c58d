/*
 * Carries one FilterOperation through CORBA streams by delegating to FilterOperationHelper, with
 * the public value field as its only state.
 */
package Experience.Corba.StructuresDefinition;

public final class FilterOperationHolder implements org.omg.CORBA.portable.Streamable
{
  public Experience.Corba.StructuresDefinition.FilterOperation value = null;

  public FilterOperationHolder ()
  {
  }

  public FilterOperationHolder (Experience.Corba.StructuresDefinition.FilterOperation initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = Experience.Corba.StructuresDefinition.FilterOperationHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    Experience.Corba.StructuresDefinition.FilterOperationHelper.write (o, value);
  }

  /**
   * Asks the helper rather than building a TypeCode here, so the holder describes its content
   * exactly as the helper does.
   */
  public org.omg.CORBA.TypeCode _type ()
  {
    return Experience.Corba.StructuresDefinition.FilterOperationHelper.type ();
  }

}

/*
 * Streamable wrapper for one FilterField; every stream operation and the TypeCode come from
 * FilterFieldHelper, and this class only keeps the reference.
 */
package Experience.Corba.StructuresDefinition;

public final class FilterFieldHolder implements org.omg.CORBA.portable.Streamable
{
  public Experience.Corba.StructuresDefinition.FilterField value = null;

  public FilterFieldHolder ()
  {
  }

  public FilterFieldHolder (Experience.Corba.StructuresDefinition.FilterField initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = Experience.Corba.StructuresDefinition.FilterFieldHelper.read (i);
  }

  /**
   * Sends the current value through the helper unchanged; if nothing was assigned yet, that value
   * is null.
   */
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    Experience.Corba.StructuresDefinition.FilterFieldHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return Experience.Corba.StructuresDefinition.FilterFieldHelper.type ();
  }

}

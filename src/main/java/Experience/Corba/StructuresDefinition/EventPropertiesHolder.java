/*
 * Wraps one EventProperties in a Streamable box, handing stream reading, writing and the type code
 * to EventPropertiesHelper, so a call can read or replace the wrapped value.
 */
package Experience.Corba.StructuresDefinition;

public final class EventPropertiesHolder implements org.omg.CORBA.portable.Streamable
{
  public Experience.Corba.StructuresDefinition.EventProperties value = null;

  public EventPropertiesHolder ()
  {
  }

  public EventPropertiesHolder (Experience.Corba.StructuresDefinition.EventProperties initialValue)
  {
    value = initialValue;
  }

  /**
   * Replaces value with whatever the helper decodes from i; the earlier reference is dropped, not
   * filled in place.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = Experience.Corba.StructuresDefinition.EventPropertiesHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    Experience.Corba.StructuresDefinition.EventPropertiesHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return Experience.Corba.StructuresDefinition.EventPropertiesHelper.type ();
  }

}

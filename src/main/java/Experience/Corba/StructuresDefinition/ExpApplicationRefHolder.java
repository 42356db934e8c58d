/*
 * Boxes one ExpApplicationRef as a Streamable, with ExpApplicationRefHelper doing all stream
 * reads, writes and the type code, so the public value can be swapped by a call.
 */
package Experience.Corba.StructuresDefinition;

public final class ExpApplicationRefHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null; until the constructor or _read sets it, _write hands null to the helper.
   */
  public Experience.Corba.StructuresDefinition.ExpApplicationRef value = null;

  public ExpApplicationRefHolder ()
  {
  }

  public ExpApplicationRefHolder (Experience.Corba.StructuresDefinition.ExpApplicationRef initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = Experience.Corba.StructuresDefinition.ExpApplicationRefHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    Experience.Corba.StructuresDefinition.ExpApplicationRefHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return Experience.Corba.StructuresDefinition.ExpApplicationRefHelper.type ();
  }

}

/*
 * Holds a single MSGDerivedProduct and routes its stream reads, writes and TypeCode through
 * MSGDerivedProductHelper, exposing the value field for replacement.
 */
package Experience.Corba.StructuresDefinition;

public final class MSGDerivedProductHolder implements org.omg.CORBA.portable.Streamable
{
  public Experience.Corba.StructuresDefinition.MSGDerivedProduct value = null;

  public MSGDerivedProductHolder ()
  {
  }

  /**
   * Takes the argument by reference with no copy, so changing the object afterward changes what
   * _write sends.
   */
  public MSGDerivedProductHolder (Experience.Corba.StructuresDefinition.MSGDerivedProduct initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = Experience.Corba.StructuresDefinition.MSGDerivedProductHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    Experience.Corba.StructuresDefinition.MSGDerivedProductHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return Experience.Corba.StructuresDefinition.MSGDerivedProductHelper.type ();
  }

}

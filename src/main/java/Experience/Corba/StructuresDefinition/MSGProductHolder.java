/*
 * Holds one MSGProduct and delegates every stream operation and its TypeCode to MSGProductHelper.
 */
package Experience.Corba.StructuresDefinition;

public final class MSGProductHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Public and mutable so outside code can read or swap the boxed product; null until assigned.
   */
  public Experience.Corba.StructuresDefinition.MSGProduct value = null;

  public MSGProductHolder ()
  {
  }

  public MSGProductHolder (Experience.Corba.StructuresDefinition.MSGProduct initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = Experience.Corba.StructuresDefinition.MSGProductHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    Experience.Corba.StructuresDefinition.MSGProductHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return Experience.Corba.StructuresDefinition.MSGProductHelper.type ();
  }

}

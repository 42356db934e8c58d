/*
 * Streamable box around an MSGBrowserElement array, marshalled as a unit by
 * MSGBrowserElementArrayHelper; the holder itself keeps only the array reference.
 */
package Experience.Corba.StructuresDefinition;

public final class MSGBrowserElementArrayHolder implements org.omg.CORBA.portable.Streamable
{
  public Experience.Corba.StructuresDefinition.MSGBrowserElement value[] = null;

  public MSGBrowserElementArrayHolder ()
  {
  }

  public MSGBrowserElementArrayHolder (Experience.Corba.StructuresDefinition.MSGBrowserElement[] initialValue)
  {
    value = initialValue;
  }

  /**
   * Replaces the whole array with the decoded result rather than refilling the existing one, so
   * its length may change across reads.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = Experience.Corba.StructuresDefinition.MSGBrowserElementArrayHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    Experience.Corba.StructuresDefinition.MSGBrowserElementArrayHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return Experience.Corba.StructuresDefinition.MSGBrowserElementArrayHelper.type ();
  }

}

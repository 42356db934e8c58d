/*
 * Wraps one MSGBrowserElement so it can travel through CORBA streams, with MSGBrowserElementHelper
 * doing the encoding, decoding and type reporting.
 */
package Experience.Corba.StructuresDefinition;

public final class MSGBrowserElementHolder implements org.omg.CORBA.portable.Streamable
{
  public Experience.Corba.StructuresDefinition.MSGBrowserElement value = null;

  public MSGBrowserElementHolder ()
  {
  }

  public MSGBrowserElementHolder (Experience.Corba.StructuresDefinition.MSGBrowserElement initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = Experience.Corba.StructuresDefinition.MSGBrowserElementHelper.read (i);
  }

  /**
   * Writes value exactly as held; a holder made with the no-argument constructor and never read
   * passes null here.
   */
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    Experience.Corba.StructuresDefinition.MSGBrowserElementHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return Experience.Corba.StructuresDefinition.MSGBrowserElementHelper.type ();
  }

}

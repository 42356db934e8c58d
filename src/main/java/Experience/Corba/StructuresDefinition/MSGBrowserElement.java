/*
 * Pairs a channel name with a date string; MSGBrowserElementHelper writes them in this order.
 */
package Experience.Corba.StructuresDefinition;

/**
 * IDL struct MSGBrowserElement.
 */
public final class MSGBrowserElement implements org.omg.CORBA.portable.IDLEntity
{
  public String m_chanName = null;
  /**
   * The date is kept as a string, so no date parsing happens here.
   */
  public String m_date = null;

  public MSGBrowserElement ()
  {
  } // ctor

  public MSGBrowserElement (String _m_chanName, String _m_date)
  {
    m_chanName = _m_chanName;
    m_date = _m_date;
  } // ctor

} // class MSGBrowserElement

/*
 * Carries four string fields for type, source, description and data. EventPropertiesHelper writes
 * them as four consecutive strings in declaration order.
 */
package Experience.Corba.StructuresDefinition;

/**
 * IDL struct EventProperties.
 */
public final class EventProperties implements org.omg.CORBA.portable.IDLEntity
{
  public String m_eventType = null;
  public String m_source = null;
  public String m_description = null;
  public String m_eventData = null;

  public EventProperties ()
  {
  } // ctor

  /**
   * Assigns the arguments in the same order that the helper uses on the stream.
   */
  public EventProperties (String _m_eventType, String _m_source, String _m_description, String _m_eventData)
  {
    m_eventType = _m_eventType;
    m_source = _m_source;
    m_description = _m_description;
    m_eventData = _m_eventData;
  } // ctor

} // class EventProperties

/*
 * Holds an event as a 32-bit creation value plus a nested EventProperties. EventHelper marshals
 * the two fields in that order.
 */
package Experience.Corba.StructuresDefinition;

/**
 * IDL struct Event.
 */
public final class Event implements org.omg.CORBA.portable.IDLEntity
{
  public int m_CreationDate = (int)0;
  /**
   * Null until set; EventHelper.write passes it straight to EventPropertiesHelper, which reads its
   * fields.
   */
  public Experience.Corba.StructuresDefinition.EventProperties m_eventProperties = null;

  public Event ()
  {
  } // ctor

  public Event (int _m_CreationDate, Experience.Corba.StructuresDefinition.EventProperties _m_eventProperties)
  {
    m_CreationDate = _m_CreationDate;
    m_eventProperties = _m_eventProperties;
  } // ctor

} // class Event

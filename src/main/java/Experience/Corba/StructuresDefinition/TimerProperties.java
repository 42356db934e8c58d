package Experience.Corba.StructuresDefinition;

/**
 * IDL struct TimerProperties.
 */
public final class TimerProperties implements org.omg.CORBA.portable.IDLEntity
{
  public int m_iInterval = (int)0;

  public TimerProperties ()
  {
  } // ctor

  public TimerProperties (int _m_iInterval)
  {
    m_iInterval = _m_iInterval;
  } // ctor

} // class TimerProperties

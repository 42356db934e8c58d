/*
 * Data carrier that pairs an ExpApplicationRef with a 32-bit timer handle; TimerRegistrationHelper
 * moves them in that order.
 */
package Experience.Corba.StructuresDefinition;

/**
 * IDL struct TimerRegistration.
 */
public final class TimerRegistration implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Null until it is set by the constructor or by TimerRegistrationHelper.read.
   */
  public Experience.Corba.StructuresDefinition.ExpApplicationRef m_applicationRef = null;
  public int m_iTimerHandle = (int)0;

  public TimerRegistration ()
  {
  } // ctor

  public TimerRegistration (Experience.Corba.StructuresDefinition.ExpApplicationRef _m_applicationRef, int _m_iTimerHandle)
  {
    m_applicationRef = _m_applicationRef;
    m_iTimerHandle = _m_iTimerHandle;
  } // ctor

} // class TimerRegistration

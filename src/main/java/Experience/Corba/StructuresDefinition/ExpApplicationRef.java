package Experience.Corba.StructuresDefinition;

/**
 * IDL struct ExpApplicationRef. Not final: a Lib/Messages class extends it.
 */
public class ExpApplicationRef implements org.omg.CORBA.portable.IDLEntity
{
  public String m_machine = null;
  public String m_procId = null;

  public ExpApplicationRef ()
  {
  } // ctor

  public ExpApplicationRef (String _m_machine, String _m_procId)
  {
    m_machine = _m_machine;
    m_procId = _m_procId;
  } // ctor

  /**
   * Value equality on machine and process id: callers compare references with equals.
   */
  @Override
  public boolean equals (java.lang.Object o)
  {
    if (!(o instanceof ExpApplicationRef))
      return false;
    ExpApplicationRef r = (ExpApplicationRef)o;
    return java.util.Objects.equals (m_machine, r.m_machine) && java.util.Objects.equals (m_procId, r.m_procId);
  }

  @Override
  public int hashCode ()
  {
    return java.util.Objects.hash (m_machine, m_procId);
  }

} // class ExpApplicationRef

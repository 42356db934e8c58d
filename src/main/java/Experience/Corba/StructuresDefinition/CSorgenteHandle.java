package Experience.Corba.StructuresDefinition;

/**
 * IDL struct CSorgenteHandle. Not final: a Lib/Messages class extends it.
 */
public class CSorgenteHandle implements org.omg.CORBA.portable.IDLEntity
{
  public Experience.Corba.StructuresDefinition.ExpApplicationRef m_owner = null;
  public Experience.Corba.StructuresDefinition.CGUID m_bufferId = null;
  public int m_type = (int)0;

  public CSorgenteHandle ()
  {
  } // ctor

  public CSorgenteHandle (Experience.Corba.StructuresDefinition.ExpApplicationRef _m_owner, Experience.Corba.StructuresDefinition.CGUID _m_bufferId, int _m_type)
  {
    m_owner = _m_owner;
    m_bufferId = _m_bufferId;
    m_type = _m_type;
  } // ctor

} // class CSorgenteHandle

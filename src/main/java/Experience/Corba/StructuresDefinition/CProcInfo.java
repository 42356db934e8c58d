/*
 * Plain data holder for the IDL struct CProcInfo: an ExpApplicationRef plus the strings m_sName
 * and m_sCmdPar, all null until set through the constructor or directly.
 */
package Experience.Corba.StructuresDefinition;

/**
 * IDL struct CProcInfo.
 */
public final class CProcInfo implements org.omg.CORBA.portable.IDLEntity
{
  public Experience.Corba.StructuresDefinition.ExpApplicationRef m_ref = null;
  public String m_sName = null;
  public String m_sCmdPar = null;

  public CProcInfo ()
  {
  } // ctor

  public CProcInfo (Experience.Corba.StructuresDefinition.ExpApplicationRef _m_ref, String _m_sName, String _m_sCmdPar)
  {
    m_ref = _m_ref;
    m_sName = _m_sName;
    m_sCmdPar = _m_sCmdPar;
  } // ctor

} // class CProcInfo

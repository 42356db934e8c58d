package Experience.Corba.Services.Medusa.IScenariCriticitaPackage;


/**
 * An alert zone with the alert class it is in at the time asked.
 */
public final class zona implements org.omg.CORBA.portable.IDLEntity
{
  public String m_sZoneId = null;
  public String m_sZoneName = null;
  public Experience.Corba.Services.Medusa.IScenariCriticitaPackage.EClassiAllerta m_eClasse = null;

  public zona ()
  {
  } // ctor

  public zona (String _m_sZoneId, String _m_sZoneName, Experience.Corba.Services.Medusa.IScenariCriticitaPackage.EClassiAllerta _m_eClasse)
  {
    m_sZoneId = _m_sZoneId;
    m_sZoneName = _m_sZoneName;
    m_eClasse = _m_eClasse;
  } // ctor

} // class zona

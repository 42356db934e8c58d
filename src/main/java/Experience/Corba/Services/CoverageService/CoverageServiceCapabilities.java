/*
 * Holds two strings, name then version. Both start null and are set directly or through the
 * two-argument constructor.
 */
package Experience.Corba.Services.CoverageService;


/**
 * Basic information about the service.
 */
public final class CoverageServiceCapabilities implements org.omg.CORBA.portable.IDLEntity
{
  public String m_sName = null;
  public String m_sVersion = null;

  public CoverageServiceCapabilities ()
  {
  } // ctor

  public CoverageServiceCapabilities (String _m_sName, String _m_sVersion)
  {
    m_sName = _m_sName;
    m_sVersion = _m_sVersion;
  } // ctor

} // class CoverageServiceCapabilities

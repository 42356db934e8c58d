package Experience.Corba.Services.CoverageService;


/**
 * One name/value pair of the metadata of a type or raster.
 */
public final class Metadata implements org.omg.CORBA.portable.IDLEntity
{
  public String m_sName = null;
  public String m_sValue = null;

  public Metadata ()
  {
  } // ctor

  public Metadata (String _m_sName, String _m_sValue)
  {
    m_sName = _m_sName;
    m_sValue = _m_sValue;
  } // ctor

} // class Metadata

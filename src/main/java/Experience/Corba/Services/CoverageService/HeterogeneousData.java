package Experience.Corba.Services.CoverageService;


/**
 * A raster of m_iWidth x m_iHeight values, row by row, of the type its union discriminator names.
 */
public final class HeterogeneousData implements org.omg.CORBA.portable.IDLEntity
{
  public int m_iWidth = (int)0;
  public int m_iHeight = (int)0;
  public Experience.Corba.Services.CoverageService.DataArrayValue m_oData = null;

  public HeterogeneousData ()
  {
  } // ctor

  public HeterogeneousData (int _m_iWidth, int _m_iHeight, Experience.Corba.Services.CoverageService.DataArrayValue _m_oData)
  {
    m_iWidth = _m_iWidth;
    m_iHeight = _m_iHeight;
    m_oData = _m_oData;
  } // ctor

} // class HeterogeneousData

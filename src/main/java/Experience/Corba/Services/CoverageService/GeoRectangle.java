/*
 * Plain holder for a geographic window as four public doubles, all zero by default.
 */
package Experience.Corba.Services.CoverageService;


/**
 * A geographic window in degrees.
 */
public final class GeoRectangle implements org.omg.CORBA.portable.IDLEntity
{
  public double m_dLonLeft = (double)0;
  public double m_dLatBottom = (double)0;
  public double m_dLonRight = (double)0;
  public double m_dLatTop = (double)0;

  public GeoRectangle ()
  {
  } // ctor

  /**
   * Arguments run left, bottom, right, top, the same order GeoRectangleHelper writes them in.
   */
  public GeoRectangle (double _m_dLonLeft, double _m_dLatBottom, double _m_dLonRight, double _m_dLatTop)
  {
    m_dLonLeft = _m_dLonLeft;
    m_dLatBottom = _m_dLatBottom;
    m_dLonRight = _m_dLonRight;
    m_dLatTop = _m_dLatTop;
  } // ctor

} // class GeoRectangle

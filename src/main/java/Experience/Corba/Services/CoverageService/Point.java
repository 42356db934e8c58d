package Experience.Corba.Services.CoverageService;


/**
 * A pair of coordinates: pixel (column, row) or geographic (lon, lat), or image dimensions (width, height).
 */
public final class Point implements org.omg.CORBA.portable.IDLEntity
{
  public double m_dX = (double)0;
  public double m_dY = (double)0;

  public Point ()
  {
  } // ctor

  public Point (double _m_dX, double _m_dY)
  {
    m_dX = _m_dX;
    m_dY = _m_dY;
  } // ctor

} // class Point

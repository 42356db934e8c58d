package Experience.Corba.Services.CoverageService;


/**
 * The datum of a data type: its name and the axes of its ellipsoid in metres.
 */
public final class Datum implements org.omg.CORBA.portable.IDLEntity
{
  public String m_sName = null;
  public double m_dSemiMajorAxis = (double)0;
  public double m_dSemiMinorAxis = (double)0;

  public Datum ()
  {
  } // ctor

  public Datum (String _m_sName, double _m_dSemiMajorAxis, double _m_dSemiMinorAxis)
  {
    m_sName = _m_sName;
    m_dSemiMajorAxis = _m_dSemiMajorAxis;
    m_dSemiMinorAxis = _m_dSemiMinorAxis;
  } // ctor

} // class Datum

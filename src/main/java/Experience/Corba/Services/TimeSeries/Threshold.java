package Experience.Corba.Services.TimeSeries;


/**
 * A named threshold of a section.
 */
public final class Threshold implements org.omg.CORBA.portable.IDLEntity
{
  public String m_sName = null;
  public float m_fValue = (float)0;

  public Threshold ()
  {
  } // ctor

  public Threshold (String _m_sName, float _m_fValue)
  {
    m_sName = _m_sName;
    m_fValue = _m_fValue;
  } // ctor

} // class Threshold

/*
 * Holds a class number with a float minimum and maximum. Nothing here enforces that the minimum is
 * not above the maximum.
 */
package Experience.Corba.StructuresDefinition;

/**
 * IDL struct SensorRange.
 */
public final class SensorRange implements org.omg.CORBA.portable.IDLEntity
{
  public int m_iClass = (int)0;
  public float m_fMin = (float)0;
  public float m_fMax = (float)0;

  public SensorRange ()
  {
  } // ctor

  public SensorRange (int _m_iClass, float _m_fMin, float _m_fMax)
  {
    m_iClass = _m_iClass;
    m_fMin = _m_fMin;
    m_fMax = _m_fMax;
  } // ctor

} // class SensorRange

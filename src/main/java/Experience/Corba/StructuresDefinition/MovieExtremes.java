/*
 * Three public ints named begin time, end time and step. Nothing here checks that begin precedes
 * end or that step is positive.
 */
package Experience.Corba.StructuresDefinition;

/**
 * IDL struct MovieExtremes.
 */
public final class MovieExtremes implements org.omg.CORBA.portable.IDLEntity
{
  public int m_beginTime = (int)0;
  public int m_endTime = (int)0;
  public int m_step = (int)0;

  public MovieExtremes ()
  {
  } // ctor

  public MovieExtremes (int _m_beginTime, int _m_endTime, int _m_step)
  {
    m_beginTime = _m_beginTime;
    m_endTime = _m_endTime;
    m_step = _m_step;
  } // ctor

} // class MovieExtremes

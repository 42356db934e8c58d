/*
 * Plain data holder for the IDL struct CGUID: two longs named for the least and most significant
 * halves, both 0 by default.
 */
package Experience.Corba.StructuresDefinition;

/**
 * IDL struct CGUID.
 */
public final class CGUID implements org.omg.CORBA.portable.IDLEntity
{
  public long m_lLeastSig = (long)0;
  public long m_lMostSig = (long)0;

  public CGUID ()
  {
  } // ctor

  public CGUID (long _m_lLeastSig, long _m_lMostSig)
  {
    m_lLeastSig = _m_lLeastSig;
    m_lMostSig = _m_lMostSig;
  } // ctor

} // class CGUID

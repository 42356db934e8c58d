package Experience.Corba.Services.Archive;


/**
 * A slot of a tape device, addressed by the position LoadTape takes; m_sLabel names the tape in it, if m_bFull.
 */
public final class Slot implements org.omg.CORBA.portable.IDLEntity
{
  public int m_iPosition = (int)0;
  public boolean m_bFull = false;
  public String m_sLabel = null;

  public Slot ()
  {
  } // ctor

  public Slot (int _m_iPosition, boolean _m_bFull, String _m_sLabel)
  {
    m_iPosition = _m_iPosition;
    m_bFull = _m_bFull;
    m_sLabel = _m_sLabel;
  } // ctor

} // class Slot

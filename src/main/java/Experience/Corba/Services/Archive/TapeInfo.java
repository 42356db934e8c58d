package Experience.Corba.Services.Archive;


/**
 * A tape, keyed by its label, with the data category GetTapeInfos selects on.
 */
public final class TapeInfo implements org.omg.CORBA.portable.IDLEntity
{
  public String m_sLabel = null;
  public String m_sDataCategory = null;

  public TapeInfo ()
  {
  } // ctor

  public TapeInfo (String _m_sLabel, String _m_sDataCategory)
  {
    m_sLabel = _m_sLabel;
    m_sDataCategory = _m_sDataCategory;
  } // ctor

} // class TapeInfo

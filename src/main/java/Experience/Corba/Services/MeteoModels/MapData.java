package Experience.Corba.Services.MeteoModels;


/**
 * A model field on its native grid: m_iNumCols x m_iNumRows values, row by row.
 */
public final class MapData implements org.omg.CORBA.portable.IDLEntity
{
  public int m_iNumCols = (int)0;
  public int m_iNumRows = (int)0;
  public float m_afImg[] = null;

  public MapData ()
  {
  } // ctor

  public MapData (int _m_iNumCols, int _m_iNumRows, float[] _m_afImg)
  {
    m_iNumCols = _m_iNumCols;
    m_iNumRows = _m_iNumRows;
    m_afImg = _m_afImg;
  } // ctor

} // class MapData

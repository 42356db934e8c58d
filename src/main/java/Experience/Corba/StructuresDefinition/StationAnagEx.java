/*
 * Station record with the same ten fields as StationAnag plus an array of SensorAnag entries. All
 * fields are public and mutable so that StationAnagExHelper can fill them in stream order.
 */
package Experience.Corba.StructuresDefinition;

/**
 * IDL struct StationAnagEx.
 */
public final class StationAnagEx implements org.omg.CORBA.portable.IDLEntity
{
  public String m_sName = null;
  public String m_sCode = null;
  public String m_sCity = null;
  public String m_sDistrict = null;
  public String m_sRegion = null;
  public String m_sNation = null;
  public float m_fLat = (float)0;
  public float m_fLon = (float)0;
  public int m_iAltitude = (int)0;
  public int m_iStationId = (int)0;
  /**
   * Null until it is assigned by the constructor or filled by StationAnagExHelper.read through
   * SensorAnagArrayHelper.
   */
  public Experience.Corba.StructuresDefinition.SensorAnag[] m_arrSensorsAnag = null;

  public StationAnagEx ()
  {
  } // ctor

  /**
   * Stores the caller's array reference as given, so later changes to that array also show through
   * this record.
   */
  public StationAnagEx (String _m_sName, String _m_sCode, String _m_sCity, String _m_sDistrict, String _m_sRegion, String _m_sNation, float _m_fLat, float _m_fLon, int _m_iAltitude, int _m_iStationId, Experience.Corba.StructuresDefinition.SensorAnag[] _m_arrSensorsAnag)
  {
    m_sName = _m_sName;
    m_sCode = _m_sCode;
    m_sCity = _m_sCity;
    m_sDistrict = _m_sDistrict;
    m_sRegion = _m_sRegion;
    m_sNation = _m_sNation;
    m_fLat = _m_fLat;
    m_fLon = _m_fLon;
    m_iAltitude = _m_iAltitude;
    m_iStationId = _m_iStationId;
    m_arrSensorsAnag = _m_arrSensorsAnag;
  } // ctor

} // class StationAnagEx

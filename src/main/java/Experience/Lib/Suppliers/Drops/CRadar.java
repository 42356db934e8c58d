package Experience.Lib.Suppliers.Drops;

/** A radar of the radar database: id, name and position. */
public class CRadar
{
	public int m_iRadarId;
	public String m_sRadarName;
	public float m_fLon;
	public float m_fLat;
}

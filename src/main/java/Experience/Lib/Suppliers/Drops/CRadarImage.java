package Experience.Lib.Suppliers.Drops;

import Experience.Data.ExpDate;

/**
 * A radar image (CAPPI at a height or PPI at an angle): the values row by row from the north-west corner
 * (m_fLonSW, m_fLatNE), with the steps in degrees.
 */
public class CRadarImage
{
	public double[] m_adValues;
	public ExpDate m_dtReferenceDate;
	public boolean m_bIsCAPPI;
	public float m_fQuoteAngle;
	public float m_fLonStep;
	public float m_fLatStep;
	public float m_fLonSW;
	public float m_fLatNE;
	public int m_iDimX;
	public int m_iDimY;
}

package Experience.Lib.Suppliers.Drops.MSG;

/**
 * A Meteosat channel image in its GEOS projection: calibration (radiance = offset + slope * count) and the
 * CFAC/LFAC/COFF/LOFF projection parameters. The native MSGFornitore reads these fields.
 */
public abstract class MSGProduct
{
	protected String m_chanName;
	protected float m_calOffset;
	protected float m_calSlope;
	protected int m_cfac;
	protected int m_lfac;
	protected int m_coff;
	protected int m_loff;
	protected String m_projName;
	protected int m_width;
	protected int m_height;

	protected MSGProduct(String chanName, float calOffset, float calSlope, int cfac, int lfac, int coff, int loff, String projName, int width, int height)
	{
		m_chanName = chanName;
		m_calOffset = calOffset;
		m_calSlope = calSlope;
		m_cfac = cfac;
		m_lfac = lfac;
		m_coff = coff;
		m_loff = loff;
		m_projName = projName;
		m_width = width;
		m_height = height;
	}

	public abstract float[] get_bufferCopy();
}

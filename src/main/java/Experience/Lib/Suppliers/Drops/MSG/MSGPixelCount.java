package Experience.Lib.Suppliers.Drops.MSG;

/** The raw counts of a channel, row by row from the top. */
public class MSGPixelCount extends MSGProduct
{
	protected short[] m_buffer;

	protected MSGPixelCount(String chanName, float calOffset, float calSlope, int cfac, int lfac, int coff, int loff, String projName, int width, int height, short[] a1sCounts)
	{
		super(chanName, calOffset, calSlope, cfac, lfac, coff, loff, projName, width, height);
		m_buffer = a1sCounts;
	}

	@Override
	public float[] get_bufferCopy()
	{
		float[] afRet = new float[m_buffer.length];
		for (int i = 0; i < afRet.length; i++)
			afRet[i] = m_buffer[i];
		return afRet;
	}
}

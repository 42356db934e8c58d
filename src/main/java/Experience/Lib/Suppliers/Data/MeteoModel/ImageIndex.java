/*
 * A sort key of three indices (probability, quota, time), compared in that order, so images order
 * by probability first, then quota, then time.
 */
package Experience.Lib.Suppliers.Data.MeteoModel;

public class ImageIndex implements Comparable
{
	private int m_probIdx;
	private int m_quotaIdx;
	private int m_timeIdx;
	
	public ImageIndex(int prob, int quota, int time)
	{
		m_probIdx = prob;
		m_quotaIdx = quota;
		m_timeIdx = time;
	}

	/**
	 * Any argument that is not an ImageIndex compares as greater (returns 1), so equals is false
	 * for it.
	 */
	public int compareTo(Object arg0)
	{
		if(arg0 instanceof ImageIndex)
		{
			ImageIndex idx = (ImageIndex)arg0;
			if(m_probIdx < idx.m_probIdx) return -1;
			if(m_probIdx > idx.m_probIdx) return 1;
			if(m_quotaIdx < idx.m_quotaIdx) return -1;
			if(m_quotaIdx > idx.m_quotaIdx) return 1;
			if(m_timeIdx < idx.m_timeIdx) return -1;
			if(m_timeIdx > idx.m_timeIdx) return 1;
			return 0;
		}
		else
			return 1;
	}

	public boolean equals(Object arg0)
	{
		if(compareTo(arg0) == 0)
			return true;
		else
			return false;
	}
	
	public String toString()
	{
		return "IDX = " + m_probIdx + "," + m_quotaIdx + "," + m_timeIdx;
	}

}

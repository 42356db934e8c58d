/*
 * Compares two CGUIDs by both 64-bit halves. Two nulls count as equal, and a single null counts as
 * different.
 */
package Experience.Lib;

import Experience.Corba.StructuresDefinition.CGUID;

public final class CGuidManager
{
	private CGuidManager()
	{
	}

	public static boolean AreEquals(CGUID oFirst, CGUID oSecond)
	{
		if (oFirst == null || oSecond == null)
			return oFirst == oSecond;
		return oFirst.m_lLeastSig == oSecond.m_lLeastSig && oFirst.m_lMostSig == oSecond.m_lMostSig;
	}
}

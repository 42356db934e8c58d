/*
 * Holds a longitude/latitude rectangle, defaulting to longitude 7–9 and latitude 43–45. It
 * round-trips through a "#"-separated string in the order left, bottom, right, top. It is ordered
 * by bottom, top, left, right, and equals and hashCode use the same four fields.
 */
package Experience.Data.GeoRef;

import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Util.O;

import java.util.StringTokenizer;

public class GeoWindow implements Comparable<GeoWindow>
{
	/**
	 * StringTokenizer treats consecutive separators as one, so "1##2#3#4" still yields four
	 * tokens.
	 */
	private static final String STRING_SEPARATOR = "#";

	public GeoWindow(float fLongitudeLeft, float fLatitudeBottom, float fLongitudeRight, float fLatitudeTop)
	{
		m_fLongitudeLeft = fLongitudeLeft;
		m_fLatitudeBottom = fLatitudeBottom;

		m_fLongitudeRight = fLongitudeRight;
		m_fLatitudeTop = fLatitudeTop;
	}

	public GeoWindow(){}

	public GeoWindow(String sString) throws ExpException
	{
		fromString(sString);
	}

	/**
	 * Field initialisers run before the constructor bodies, so the four-argument constructor and
	 * fromString overwrite these defaults, while the no-argument constructor keeps them.
	 */
	private float m_fLatitudeTop = 45.0F;
	private float m_fLongitudeLeft = 7.0F;
	private float m_fLatitudeBottom = 43.0F;
	private float m_fLongitudeRight = 9.0F;

	@Override
	public String toString()
	{
		// The default window gives "7.0#43.0#9.0#45.0"; Float's string form parses back to the
		// same value in fromString.
		return "" + m_fLongitudeLeft + STRING_SEPARATOR + m_fLatitudeBottom + STRING_SEPARATOR + m_fLongitudeRight + STRING_SEPARATOR + m_fLatitudeTop;
	}

	private void fromString(String sString) throws ExpException
	{
		StringTokenizer oTokenizer = new StringTokenizer(sString, STRING_SEPARATOR);

		// Checking the token count first guarantees four nextToken calls succeed; three or five
		// values are rejected here.
		if (oTokenizer.countTokens() != 4)
			throw new ExpException("Impossibile ottenere le coordinate dalla stringa " + sString);
		try
		{
			m_fLongitudeLeft = Float.parseFloat(oTokenizer.nextToken());
			m_fLatitudeBottom = Float.parseFloat(oTokenizer.nextToken());
			
			m_fLongitudeRight = Float.parseFloat(oTokenizer.nextToken());
			m_fLatitudeTop = Float.parseFloat(oTokenizer.nextToken());
		}
		catch (Exception e)
		{
			O.log(e);
			throw new ExpException("Formato numerico non valido!");
		}
	}

	public float getLatitudeBottom() {
		return m_fLatitudeBottom;
	}

	public void setLatitudeBottom(float m_fLatitudeBottom) {
		this.m_fLatitudeBottom = m_fLatitudeBottom;
	}

	public float getLatitudeTop() {
		return m_fLatitudeTop;
	}

	public void setLatitudeTop(float m_fLatitudeTop) {
		this.m_fLatitudeTop = m_fLatitudeTop;
	}

	public float getLongitudeRight() {
		return m_fLongitudeRight;
	}

	public void setLongitudeRight(float m_fLongitudeRight) {
		this.m_fLongitudeRight = m_fLongitudeRight;
	}

	public float getLongitudeLeft() {
		return m_fLongitudeLeft;
	}

	public void setLongitudeLeft(float m_fLongitudeLeft) {
		this.m_fLongitudeLeft = m_fLongitudeLeft;
	}

	@Override
	public int compareTo(GeoWindow aThat) 
	{
		// Lexicographic order: a later field decides only when all earlier fields are equal.
		final int BEFORE = -1;
		final int EQUAL = 0;
		final int AFTER = 1;

		if (this.m_fLatitudeBottom < aThat.m_fLatitudeBottom) return BEFORE;
		if (this.m_fLatitudeBottom > aThat.m_fLatitudeBottom) return AFTER;

		if (this.m_fLatitudeTop < aThat.m_fLatitudeTop) return BEFORE;
		if (this.m_fLatitudeTop > aThat.m_fLatitudeTop) return AFTER;

		if (this.m_fLongitudeLeft < aThat.m_fLongitudeLeft) return BEFORE;
		if (this.m_fLongitudeLeft > aThat.m_fLongitudeLeft) return AFTER;

		if (this.m_fLongitudeRight < aThat.m_fLongitudeRight) return BEFORE;
		if (this.m_fLongitudeRight > aThat.m_fLongitudeRight) return AFTER;

		// Checked only when assertions are enabled.
		assert this.equals(aThat) : "compareTo inconsistent with equals.";
		return EQUAL;
	}

	/**
	 * Uses != on floats, so 0.0 and -0.0 count as equal, which floatHash accounts for.
	 */
	public boolean equals(Object obj) 
	{
		if( this == obj ) return true;
		if (!(obj instanceof GeoWindow) ) return false;

		GeoWindow oThat = (GeoWindow)obj;		
		//TODO non considero il caso che ci siano due oggetti uguali ma che viene guardato i due punti nei modi inversi

		if (this.m_fLatitudeBottom != oThat.m_fLatitudeBottom) return false;
		if (this.m_fLatitudeTop != oThat.m_fLatitudeTop) return false;

		if (this.m_fLongitudeLeft != oThat.m_fLongitudeLeft) return false;
		if (this.m_fLongitudeRight != oThat.m_fLongitudeRight) return false;

		return true;
	}

	@Override
	public int hashCode()
	{
		// Combines the fields with multiplier 31, in the same order equals compares them.
		int nHash = floatHash(m_fLatitudeBottom);
		nHash = 31 * nHash + floatHash(m_fLatitudeTop);
		nHash = 31 * nHash + floatHash(m_fLongitudeLeft);
		nHash = 31 * nHash + floatHash(m_fLongitudeRight);
		return nHash;
	}

	// 0.0 and -0.0 compare equal in equals, so they must hash alike.
	private static int floatHash(float f)
	{
		return f == 0.0F ? 0 : Float.floatToIntBits(f);
	}
}

package Experience.Data.Curves;

import java.util.Vector;

/**
 * Intervallo di livello [min, max) di una scala di deflusso con i suoi termini {k, h, x}.
 */
public class HRange
{
	private float m_fMin;
	private float m_fMax;
	private Vector<float[]> m_vafParameters = new Vector<float[]>();

	public HRange(float fMin, float fMax)
	{
		m_fMin = fMin;
		m_fMax = fMax;
	}

	public float getMin()
	{
		return m_fMin;
	}

	public float getMax()
	{
		return m_fMax;
	}

	public void AddParameters(float[] afKHX)
	{
		m_vafParameters.add(afKHX);
	}

	public Vector<float[]> getParameters()
	{
		return m_vafParameters;
	}
}

/*
 * Linear graph axis sent to the view manager. It extends the base Axis wire format with min, max,
 * step and decimal count, written and read in that order after the base fields.
 */
package Experience.Lib.API.GUI.Commander.Graph;

import Experience.Lib.Exceptions.ExpException;

import java.nio.ByteBuffer;

/**
 * Asse lineare da m_dMinValue a m_dMaxValue con tacche ogni m_dStep
 */
public class CartesianAxis extends Axis
{
	public double m_dMinValue;
	public double m_dMaxValue;
	public double m_dStep;
	private int	  m_iDecimalCount = 0;

	public CartesianAxis(AxisOrientations eOrientation, double dMin, double dMax, double dStep, String sUnit)
	{
		super(eOrientation, sUnit);
		m_dMinValue = dMin;
		m_dMaxValue = dMax;
		m_dStep = dStep;
	}

	// Per deserializzazione
	public CartesianAxis() {}

	public void setDecimalCount(int iCount) { m_iDecimalCount = iCount; }

	@Override
	public boolean fromByteBuffer(ByteBuffer data) throws ExpException
	{
		super.fromByteBuffer(data);
		m_dMinValue = data.getDouble();
		m_dMaxValue = data.getDouble();
		m_dStep = data.getDouble();
		m_iDecimalCount = data.getInt();
		return true;
	}

	@Override
	protected void Write(ByteBuffer oBuf)
	{
		super.Write(oBuf);
		oBuf.putDouble(m_dMinValue);
		oBuf.putDouble(m_dMaxValue);
		oBuf.putDouble(m_dStep);
		oBuf.putInt(m_iDecimalCount);
	}

	@Override
	public int getSize()
	{
		// Three 8-byte doubles plus one 4-byte int give 28 bytes beyond the base axis; this must
		// match Write.
		return super.getSize() + 3 * 8 + 4;
	}
}

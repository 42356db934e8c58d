package Experience.Data.Sensors;

import Experience.Corba.StructuresDefinition.SensorAnag;

/**
 * Dati di un sensore: anagrafica, posizione, valori con i loro istanti (secondi) e i valori
 * che indicano dato indefinito o mancante.
 */
public class SensorData
{
	private SensorAnag	m_oSensor;
	private float		m_fUndefValue;
	private float		m_fNoDataValue;
	private float		m_fLon;
	private float		m_fLat;
	private float[]		m_afData = new float[0];
	private int[]		m_aiTimeline = new int[0];

	public SensorData(SensorAnag oSensor)
	{
		m_oSensor = oSensor;
	}

	public SensorAnag getSensorAnag() { return m_oSensor; }
	public void setUndefValue(float fValue) { m_fUndefValue = fValue; }
	public void setNoDataValue(float fValue) { m_fNoDataValue = fValue; }
	public void SetLocation(float fLon, float fLat) { m_fLon = fLon; m_fLat = fLat; }
	public void setData(float[] afData) { m_afData = afData; }
	public float[] getData() { return m_afData; }
	public void setTimeline(int[] aiTimeline) { m_aiTimeline = aiTimeline; }
	public int[] getTimeline() { return m_aiTimeline; }

	/**
	 * Vero se il valore i-esimo non e' ne' indefinito ne' mancante
	 */
	public boolean IsValid(int i)
	{
		return m_afData[i] != m_fUndefValue && m_afData[i] != m_fNoDataValue;
	}
}

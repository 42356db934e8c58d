package Experience.Data.Thresholds.Warning;

import Experience.Data.Thresholds.DataThresholds;

/**
 * Soglie di allerta di un sensore (id del sensore e del database).
 */
public class SensorDataThresholds extends DataThresholds
{
	private int m_iSensorId;
	private int m_iDbId;

	public SensorDataThresholds(int iSensorId, int iDbId)
	{
		m_iSensorId = iSensorId;
		m_iDbId = iDbId;
	}

	public int getSensorId() { return m_iSensorId; }
	public int getDbId() { return m_iDbId; }
}

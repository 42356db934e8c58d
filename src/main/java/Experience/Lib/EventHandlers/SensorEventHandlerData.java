/*
 * Parses the six semicolon-separated fields of a sensor threshold event into typed values exposed
 * through getters. Each field is trimmed before parsing. Null input, a field count other than six,
 * or a number that fails to parse all raise ExpException.
 */
package Experience.Lib.EventHandlers;

import Experience.Data.ExpDate;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Services.StationService.SensorClass;

/**
 * Dati di un evento di soglia di un sensore, da EventProperties.m_eventData:
 * "classe sensore;id stazione;data di riferimento yyyyMMddHHmm;valore;secondi di aggregazione;soglia"
 * (classe come codice numerico di SensorClass), per esempio "3;101;202401011200;2.35;3600;2.0".
 */
public class SensorEventHandlerData
{
	private SensorClass m_eSensorClass;
	private int			m_iStationId;
	private ExpDate		m_oDtRef;
	private float		m_fValue;
	private int			m_iAggregationSeconds;
	private float		m_fThreshold;

	public SensorEventHandlerData(String sEventData) throws ExpException
	{
		// split drops trailing empty fields; for example, "3;101;x;1;2;" yields 5 parts and is
		// rejected.
		String[] as = sEventData == null ? new String[0] : sEventData.split(";");
		if (as.length != 6)
			throw new ExpException("Dati evento sensore non validi: " + sEventData);
		try
		{
			// Only NumberFormatException is wrapped here. Other exceptions from
			// SensorClass.FromClass or ExpDate pass through unchanged.
			m_eSensorClass = SensorClass.FromClass(Integer.parseInt(as[0].trim()));
			m_iStationId = Integer.parseInt(as[1].trim());
			m_oDtRef = new ExpDate(as[2].trim());
			m_fValue = Float.parseFloat(as[3].trim());
			m_iAggregationSeconds = Integer.parseInt(as[4].trim());
			m_fThreshold = Float.parseFloat(as[5].trim());
		}
		catch (NumberFormatException e)
		{
			throw new ExpException("Dati evento sensore non validi: " + sEventData, e);
		}
	}

	public SensorClass GetSensorClass() { return m_eSensorClass; }
	public int GetStationId() { return m_iStationId; }
	public ExpDate GetDtRef() { return m_oDtRef; }
	public float GetValue() { return m_fValue; }
	public int GetAggregationSeconds() { return m_iAggregationSeconds; }
	public float GetThreshold() { return m_fThreshold; }
}

package Experience.Lib.API.GUI.ViewsHandlers.SensorsViews;

import Experience.Data.Sensors.SensorData;

/**
 * Vista dei dati di un sensore
 */
public interface ISensorView
{
	void SetSensorData(SensorData oData);
}

/*
 * Enumerates observation types, each with a numeric id and a short code, and maps each one to a
 * sensor class through a switch on the id followed by SensorClass.FromClass. Ids do not follow
 * declaration order; DischargeHydrometer is 11 yet sits between ids 1 and 2. Codes are not unique:
 * DischargeHydrometer and WaterSpeedHydrometer share "Q", so a code alone does not identify a
 * constant.
 */
package Experience.Lib.Suppliers.Drops;

import Experience.Lib.Services.StationService.SensorClass;

public enum EObservationType
{
	All(-1, "ALL"),
	Pluviometer(0, "P"),
	Hydrometer(1, "I"),
	DischargeHydrometer(11, "Q"),
	Thermometer(2, "T"),
	Barometer(3, "B"),
	Hygrometer(4, "U"),
	WindDirection(5, "DV"),
	WindSensor(6, "VV"),
	RadiationSensor(7, "Rd"),
	Snowgauge(8, "N"),
	StorageLevel(9, "LIV"),
	WaterWheel(10, "TUR"),
	Battery(12, "BAT"),
	Ozone(13, "O3"),
	SoilMoisture(14, "Sm"),
	SoilMoisture_10(15, "Sm10"),
	SoilMoisture_20(16, "Sm20"),
	SoilMoisture_40(17, "Sm40"),
	CO(18, "CO"),
	NO2(19, "NO2"),
	InternalThermometer(20, "TEMPINT"),
	O3Termperature(21, "TEMPO3"),
	WindGustDirection(22, "DVG"),
	WindGustSpeed(23, "VVG"),
	Thermometer_Min(24, "TMIN"),
	Thermometer_Max(25, "TMAX"),
	Unknown_type(26, "UKN"),
	FuelTemperature(27, "FTE"),
	FuelMoisture(28, "FMO"),
	SoilTemperature(29, "St"),
	C6H6(30, "C6H6"),
	IonizingRadiation(31, "IRAD"),
	PM10(32, "PM10"),
	SignalStrength(33, "SIG"),
	NO(34, "NO"),
	PORTATA_ENTRANTE(35, "Qin"),
	WaterSpeedHydrometer( 36, "Q" );

	/**
	 * The switch in ToSensorClass is keyed on this id, so changing a constant's id also changes
	 * its sensor class.
	 */
	private int m_id;
	private String m_name;
	
	EObservationType(int id, String nOsservazione)
	{
		m_id = id;
		m_name = nOsservazione;
	}
	
	public int getId()
	{
		return m_id;
	}
	
	public String getString()
	{
		return m_name;
	}
	
	public SensorClass ToSensorClass()
	{
		int iClass = -1;
		
		// For example, Hydrometer (id 1) maps to class 3 and DischargeHydrometer (id 11) to 30.
		// All (id −1) has no case, so −1 is passed to FromClass.
		switch(m_id)
		{
		case 0:	iClass = 2;  		 break;
		case 1: iClass = 3;  		 break;
		case 11:iClass = 30;      break;
		case 2: iClass = 5;            break;
		case 3: iClass = 12;              break;		
		case 4: iClass = 9;             break;
		case 5: iClass = 10;          break;
		case 6: iClass = 11;             break;
		case 7: iClass = 13;        break;
		case 8: iClass = 4;              break;
		case 9: iClass = 1001;                break;
		case 10: iClass = 1002;            break;
		case 12: iClass = 1;               break;
		case 13: iClass = 40;                 break;
		case 14: iClass = 90;         break;
		case 15: iClass = 91;     break;
		case 16: iClass = 92;     break;
		case 17: iClass = 93;     break;
		case 18: iClass = 42;                    break;
		case 19: iClass = 43;                   break;
		case 20: iClass = 55;       break;
		case 21: iClass = 45;   		break;
		case 22: iClass = 20;     	break;
		case 23: iClass = 21; 	    	break;
		case 24: iClass = 51; 	    break;
		case 25: iClass = 52;    	break;
		case 26: iClass = 99; 	            break;
		case 27: iClass = 53;    	        break;
		case 28: iClass = 98; 	    break;
		case 29: iClass = 60;	    break;
		case 30: iClass = 44;				break;
		case 31: iClass = 54;	break;
		case 32: iClass = 41;			break;
		case 33: iClass = 15; 					break;
		case 34: iClass = 46;					break;
		case 35: iClass = 104;					break;
		case 36: iClass = 31;			break;
		}

		return SensorClass.FromClass(iClass);
	}
}

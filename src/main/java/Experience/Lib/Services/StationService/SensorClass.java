/*
 * Pairs each numeric sensor class code with a short name and maps it to an EObservationType.
 * FromClass turns a stored code into a constant, and ToEObservationType then switches on that
 * constant's numeric code. The two lookups are linked only through the number, so a new constant
 * needs both an entry here and a case in the switch, or it falls back to Pluviometer.
 */
package Experience.Lib.Services.StationService;

import Experience.Lib.Suppliers.Drops.EObservationType;

public enum SensorClass {
    /**
     * Returned by FromClass for any code with no constant, for example FromClass(7); its code -1
     * has no switch case, so it converts to Pluviometer.
     */
    UNKNOWN(-1, ""),
    
    PLUVIOMETRO(2, "PLUV"),
    IDROMETRO(3, "IDR"),
    IDROMETRO_PORTATA(30, "IDR.PORT"),
    IDROMETRO_VELOCITA(31, "IDR.VEL"),
    NIVOMETRO(4, "NIV"),
    TERMOMETRO(5, "TERM"),
    IGROMETRO(9, "IGR"),
    DIREZIONEVENTO(10, "DIR.VEN"),
    ANEMOMETRO(11, "ANEM"),
    BAROMETRO(12, "BAR"),
    RADIOMETRO(13, "RAD"),
    UNKNOWN_TYPE(99, "UKN"),
    
    // dighe
    INVASO(1001, "LIV"),
    TURBINATA(1002, "TUR"),
    /**
     * Code 102 has no case in ToEObservationType, so this constant converts to the Pluviometer
     * default.
     */
    PORTATA_PRESA(102, "PRE"),

    // stime
    PORTATA_ENTRANTE_STIMATA(104, "PES"),
    
    // nuovi
    BATTERIA(1, "BAT"),
    
    // ozono
    OZONO(40, "O3"),
    PM10(41, "PM10"),

    // nuovi
    IGROMETRO_SUOLO(90, "IGRS"),
    IGROMETRO_SUOLO_10(91, "IGRS10"),
    IGROMETRO_SUOLO_20(92, "IGRS20"),
    IGROMETRO_SUOLO_40(93, "IGRS40"),

    // aria
    CO(42, "CO"),
    NO2(43, "NO2"),
    C6H6(44, "C6H6"),
    
    TERMOMETRO_INTERNA(55, "TEMPINT"),

    TEMPERATURA_OZONO(45, "TEMPO3"),
    
    //rivedere termini
    DIREZIONEVENTO_RAFFICA(20, "DIR.VEN"),
    ANEMOMETRO_RAFFICA(21, "ANEM RAFF"),
    
    TERMOMETRO_MIN(51,"TERM_MIN"),
    TERMOMETRO_MAX(52, "TERM_MAX"),
    FUEL_TEMPERATURE(53,"FUEL_TEM"),
    FUEL_MOISTURE(98,"FUEL_MOI"),
    SOIL_TEMPERATURE(60,"SOIL_T"),
    //nuovi
    IONIZING_RADIATION(54,"IRAD"),
    SIGNAL_STRENGTH(15, "SIG"),
    NO(46, "NO");
    
    /**
     * Numeric code that FromClass matches and ToEObservationType switches on; every constant's
     * code differs, so each code finds at most one constant.
     */
    private int m_iClass;
    private String m_sShortName;
    
    private SensorClass(int iClass, String name) {
        m_iClass = iClass;
        m_sShortName = name;
    }

    public int getSensorClass() {
        return m_iClass;
    }

    public String getSensorShortName() {
        return m_sShortName;
    }

    /**
     * Scans values() linearly and returns the first constant whose code equals iClass, e.g. 31
     * gives IDROMETRO_VELOCITA; an unmatched code yields UNKNOWN rather than null.
     */
    public static SensorClass FromClass(int iClass) {
        for (SensorClass e : SensorClass.values()) {
            if (e.getSensorClass() == iClass) {
                return e;
            }
        }
        return SensorClass.UNKNOWN;
    }

    public EObservationType ToEObservationType() {

        // Default kept for codes the switch does not list: -1 (UNKNOWN) and 102 (PORTATA_PRESA).
        EObservationType eType = EObservationType.Pluviometer;
        // Keyed on the numeric code, not the constant, so TEMPERATURA_OZONO (45) reaches
        // O3Termperature through case 45.
        switch(m_iClass) {

            //dighe
            case 1001: eType = EObservationType.StorageLevel; break;
            case 1002: eType = EObservationType.WaterWheel; break;

            case 104: eType = EObservationType.PORTATA_ENTRANTE; break;

            case 45: eType = EObservationType.O3Termperature; break;

            case 2:eType = EObservationType.Pluviometer; break;
            case 3:eType = EObservationType.Hydrometer; break;
            case 30:eType = EObservationType.DischargeHydrometer; break;
            case 31:eType = EObservationType.WaterSpeedHydrometer; break;
            case 4:eType = EObservationType.Snowgauge; break;
            case 5:eType = EObservationType.Thermometer; break;
            case 9:eType = EObservationType.Hygrometer; break;
            case 10:eType = EObservationType.WindDirection; break;
            case 11:eType = EObservationType.WindSensor; break;
            case 12:eType = EObservationType.Barometer; break;
            case 13:eType = EObservationType.RadiationSensor; break;
            case 99:eType = EObservationType.Unknown_type; break;  //mettere altro se si scopre cosa è!!

            //nuovi
            case 1: eType = EObservationType.Battery; break;

            case 90: eType = EObservationType.SoilMoisture; break;
            case 91: eType = EObservationType.SoilMoisture_10; break;
            case 92: eType = EObservationType.SoilMoisture_20; break;
            case 93: eType = EObservationType.SoilMoisture_40; break;

            // ozono
            case 40: eType = EObservationType.Ozone; break;
            case 41: eType = EObservationType.PM10; break;

            // aria
            case 42: eType = EObservationType.CO; break;
            case 43: eType = EObservationType.NO2; break;
            case 46: eType = EObservationType.NO; break;
            case 44: eType = EObservationType.C6H6; break;
            case 55: eType = EObservationType.InternalThermometer; break;


            case 98: eType = EObservationType.FuelMoisture; break;
            case 60: eType = EObservationType.SoilTemperature; break;
            case 21: eType = EObservationType.WindGustSpeed; break;
            case 20: eType = EObservationType.WindGustDirection; break;

            case 51: eType = EObservationType.Thermometer_Min; break;
            case 52: eType = EObservationType.Thermometer_Max; break;
            case 53: eType = EObservationType.FuelTemperature; break;
            case 54: eType = EObservationType.IonizingRadiation; break;
            case 15: eType = EObservationType.SignalStrength; break;
        }

        return eType;
    }
}

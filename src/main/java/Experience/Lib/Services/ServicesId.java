package Experience.Lib.Services;

/**
 * Lista dei servizi disponibili in Experience con rispettivi ID
 */
public final class ServicesId {

	/** DEM Servant service ID */
	public final static String DEM_SERVICE_ID = "DemServant";
	
	/** Station Supplier (New) service ID */
	public final static String STATION_SERVICENEW_ID = "StationSupplierNew";

	/** Station Supplier (New, 64 bits) service ID */
	public final static String STATION_SERVICENEW_64BITS_ID = "StationSupplierNew_64bits";

	/** Station Supplier (Drops) service ID */
	public final static String STATION_SERVICEDROPS_ID = "StationSupplierDrops";

	/** Station Supplier (Drops, 64 bits) service ID */
	public final static String STATION_SERVICEDROPS_64BITS_ID = "StationSupplierDrops_64bits";

	/** Tratte Stradali */
	public final static String SECTION_SERVICE_ID = "SectionService";

	/** Meteo Models service ID */
	public final static String METEOMODELS_SERVICE_ID = "MeteoModels";
	
	/** Medusa service ID */
	public final static String MEDUSA_SERVICE_ID = "Medusa";
	
	/** Satellite Coverage service ID */
	public final static String SAT_COVERAGE_SERVICE_ID = "SatCoverage";
	
	/** Experience Coverage service ID */
	public final static String EXP_COVERAGE_SERVICE_ID = "ExpCoverage";
	
	/** Alert service ID */
	public final static String ALERT_SERVICE_ID = "Alert";
	
	/** Hydrogram service ID */
	public final static String HYDROGRAM_SERVICE_ID = "Hydrogram";
	
	/** Hydrograph Keys DB service ID */
	public final static String HYDROGKEYSDB_SERVICE_ID = "HydrogKeysDB";
	
	/** Time Series service ID */
	public final static String TIMESERIES_SERVICE_ID = "TimeSeries";
	
	/** Time Series Keys DB service ID */
	public final static String TIMESERIESKEYSDB_SERVICE_ID = "TimeSeriesKeysDB";
	
	/** Interpolators service ID */
	public final static String INTERPOLATORS_SERVICE_ID = "Interpolators";
	
	/** Archive service ID */
	public final static String ARCHIVE_SERVICE_ID = "Archive";
	
	/** LSPP service ID */
	public final static String LSPP_SERVICE_ID = "LSPP";
	
	/** XDROPS Algorithm service ID */
	public final static String XDROPS_ALGORITHM_SERVICE_ID = "XDROPS";

	/** Translator service ID */
	public final static String TRANSLATOR_SERVICE_ID = "TranslatorService";
	
	/** Medusa Scenari di criticita' service ID */
	public final static String MEDUSA_SCENARI_CRITICITA = "ScenariCriticita";
	
	/** Messages service ID */
	public final static String MSG_SERVICE_ID = "MSGService";

}

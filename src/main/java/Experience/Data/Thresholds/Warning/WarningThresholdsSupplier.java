/*
 * Loads warning thresholds from the PostGIS table warning_thresholds, either for one point sensor
 * or for every feature of a polygon layer. For a point, the layer assigned to the sensor class is
 * looked up first. The polygon containing the station is then found with st_intersects, and its
 * thresholds are returned and cached statically by position. Each query opens a connection through
 * the instance's ConnectionManager and closes it in a finally block.
 */
package Experience.Data.Thresholds.Warning;

import Experience.Data.ConnectionManager;
import Experience.Data.DBServerDrivers;
import Experience.Data.LonLatPoint;
import Experience.Data.Thresholds.Threshold;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Services.StationService.SensorClass;
import Experience.Lib.Util.O;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.TreeMap;
import java.util.Vector;

import org.postgis.PGgeometry;
import org.postgis.Point;

public class WarningThresholdsSupplier {

	private static final String NAME_FIELD_NAME = "name";
	private static final String VALUE_FIELD_NAME = "value";
	private static final String TYPE_FIELD_NAME = "type";
	private static final String COLOR_FIELD_NAME = "color";
	private static final String FEATURE_ID_FIELD_NAME = "feature_id";
	private static String SENSORS_THRESHOLDS_QUERY = "SELECT * FROM warning_thresholds WHERE sensor_class = ? AND feature_id = -1;";
	/**
	 * Binds the class and the layer name. Ordering by feature_id keeps each feature's rows
	 * adjacent, and the grouping in getFeaturesThresholds relies on that.
	 */
	private static String FEATURES_THRESHOLDS_QUERY = "SELECT * FROM warning_thresholds WHERE sensor_class = ? AND db_id = -1 AND feature_layer = ? ORDER BY feature_id;";
	
	private ConnectionManager m_oConnectionManager = null;
	/**
	 * Shared by all instances and never cleared. As a TreeMap without a comparator, it requires
	 * LonLatPoint to be comparable, and equal positions share one entry.
	 */
	private static TreeMap<LonLatPoint, SensorDataThresholds> PunctualThresholds = new TreeMap<LonLatPoint, SensorDataThresholds>();
	
	private void closeConnection() {
		if (m_oConnectionManager != null) {
			m_oConnectionManager.CloseConnection();
		}
	}
	
	/**
	 * Opens a new Postgres connection on every call; callers pair it with closeConnection in a
	 * finally block.
	 */
	private Connection getConnection() throws ExpException {
		m_oConnectionManager.OpenConnection(DBServerDrivers.Postgres);
		Connection oCnx = m_oConnectionManager.GetConnection();
		return oCnx;
	}

	public WarningThresholdsSupplier(String pgHost, String pgUser, String pgPassword) {
		m_oConnectionManager = new ConnectionManager(pgHost, pgUser, pgPassword);
	}
	
	/**
	 * Checks the cache first and falls back to the database on a miss. Any non-null result is
	 * stored under the position, so a lookup that returned null is retried on the next call.
	 */
	public SensorDataThresholds getSensorThresholds(SensorClass eClass, float lon, float lat) {
		LonLatPoint oPoint = new LonLatPoint(lon, lat);
		// Only PLUVIOMETRO thresholds are ever cached, so other classes skip the cache.
		SensorDataThresholds oDataThresholds = (eClass == SensorClass.PLUVIOMETRO) ? PunctualThresholds.get(oPoint) : null;
		if (oDataThresholds == null) {
			oDataThresholds = getSensorThresholds(eClass, oPoint);
		}
		if (oDataThresholds != null) {
			PunctualThresholds.put(oPoint, oDataThresholds);
		}
		return oDataThresholds;
	}
	
	/**
	 * Metodo che ricava le soglie di allerta per i sensori puntuali.
	 * 
	 * @param eClass		Classe del sensore
	 * @param oLLPoint		Posizione della stazione
	 * @return				Soglie di allerta
	 */
	private SensorDataThresholds getSensorThresholds(SensorClass eClass, LonLatPoint oLLPoint) {
		SensorDataThresholds oDataThresholds = null;
		switch (eClass) {
			case PLUVIOMETRO:
				try {
					if (oLLPoint == null) {
						throw new ExpException("Posizione stazione non valida: NULL!!!");
					}
					try {
						Connection oCnx = getConnection();
						// The first query gets the name of the polygon layer holding this class's
						// rows with db_id 0. If there is no such row, the lookup fails with an
						// exception.
						String sQuery = "SELECT feature_layer FROM warning_thresholds WHERE (sensor_class = ?) AND (db_id = 0) LIMIT 1;";
						PreparedStatement oStatement = oCnx.prepareStatement(sQuery);
						oStatement.setInt(1, eClass.getSensorClass());
						ResultSet oRS = oStatement.executeQuery();
						String sFeatureLayer = null;
						while (oRS.next()) {
							sFeatureLayer = oRS.getString("feature_layer");
						}
						if (sFeatureLayer == null) {
							throw new ExpException("Feature layer non definito per " + eClass);
						}
						// SRID 4326 marks the point as WGS 84 longitude and latitude.
						org.postgis.Point oPoint = new org.postgis.Point(oLLPoint.m_fLon, oLLPoint.m_fLat);
						oPoint.setSrid(4326);
						// The layer name is concatenated because SQL cannot bind table names as
						// parameters, while the point and the class are bound. Rows are sorted by
						// feature, then by severity.
						sQuery = "SELECT WT.\"" + NAME_FIELD_NAME + "\", WT.\"" + TYPE_FIELD_NAME + "\", WT.\"" + VALUE_FIELD_NAME + "\", WT." + COLOR_FIELD_NAME + ", WT.sensor_id, WT.db_id, WT.feature_id, WT.severity FROM " 
								+ sFeatureLayer + " WA INNER JOIN warning_thresholds WT ON WA." + FEATURE_ID_FIELD_NAME + " = WT." + FEATURE_ID_FIELD_NAME + " "
								+ "WHERE st_intersects( ? , WA.the_geom) AND (WT.sensor_class = ?) AND (WT.db_id = 0) "
								+ "ORDER BY WT." + FEATURE_ID_FIELD_NAME + ", WT.severity;";
						oStatement = oCnx.prepareStatement(sQuery);
						oStatement.setObject(1, new PGgeometry(oPoint));
						oStatement.setInt(2, eClass.getSensorClass());
						oRS = oStatement.executeQuery();
						// -1 means that no feature has been seen yet. Only the first intersecting
						// feature is used: if the station falls in features 5 and 9, the rows of 5
						// are read in severity order and the loop stops at the first row of 9.
						int iFeatureId, iCurrFeatureId = -1;
						while (oRS.next()) {
							iFeatureId = oRS.getInt(FEATURE_ID_FIELD_NAME); 
							if (iCurrFeatureId == -1) {
								iCurrFeatureId = iFeatureId;
							} else if (iCurrFeatureId != iFeatureId) {
								break;
							}
							if (oDataThresholds == null) {
								// The sensor and db ids come from the first row only.
								oDataThresholds = new SensorDataThresholds(oRS.getInt("sensor_id"), oRS.getInt("db_id"));
							}
							Threshold oThr = new Threshold(oRS.getString(NAME_FIELD_NAME), oRS.getFloat(VALUE_FIELD_NAME));
							oThr.setType(oRS.getInt(TYPE_FIELD_NAME));
							oThr.setColor(oRS.getString(COLOR_FIELD_NAME));
							oThr.setSeverity(oRS.getInt("severity"));
							oDataThresholds.addThreshold(oThr);
						}
					} finally {
						closeConnection();
					}
				} catch (Exception e) {
					O.log("Impossibile ottenere le soglie puntuali " + eClass.name(), e);
				} 
				break;
			// Classes other than PLUVIOMETRO have no point thresholds and yield null.
			default:
				break;
		}
		return oDataThresholds;
	}
	
	/**
	 * Ritorna un vettore di soglie per le features poligonali.
	 * @param eClass Categoria del sensore
	 * 
	 * @return Vettore di soglie per le features poligonali
	 */
	public Vector<Experience.Data.Thresholds.DataThresholds> getFeaturesThresholds(SensorClass eClass, String featureLayer) {
		// Rows arrive sorted by feature id and are grouped into one FeatureDataThresholds per
		// feature. On error, the vector holds only the groups completed before the failure.
		final Vector<Experience.Data.Thresholds.DataThresholds> voThresholds = new Vector<Experience.Data.Thresholds.DataThresholds>();
		try {
			try {
				final Connection oCnx = getConnection();
				final PreparedStatement oStatement = oCnx.prepareStatement(FEATURES_THRESHOLDS_QUERY);
				oStatement.setInt(1, eClass.getSensorClass());
				oStatement.setString(2, featureLayer);
				final ResultSet oRS = oStatement.executeQuery();
				Threshold oThreshold = null;
				FeatureDataThresholds oDataThresholds = null;
				int iFeatId;
				while (oRS.next()) {
					iFeatId = oRS.getInt(FEATURE_ID_FIELD_NAME);
					// A new feature id closes the current group: rows for features 3, 3, 8 give a
					// group of two thresholds for 3, added here when 8 arrives.
					if (oDataThresholds == null || iFeatId != oDataThresholds.getFeatureId()) {
						if (oDataThresholds != null) {
							voThresholds.add(oDataThresholds);
						}
						oDataThresholds = new FeatureDataThresholds(featureLayer, iFeatId);
					}
					oThreshold = new Threshold(oRS.getString(NAME_FIELD_NAME), oRS.getFloat(VALUE_FIELD_NAME));
					oThreshold.setType(oRS.getInt(TYPE_FIELD_NAME));
					oThreshold.setColor(oRS.getString(COLOR_FIELD_NAME));
					oDataThresholds.addThreshold(oThreshold);
				}
				oRS.close();
				oStatement.close();
				// The last group has no following id to close it, so it is added after the loop.
				if (oDataThresholds != null) {
					voThresholds.add(oDataThresholds);
				}
			} finally {
				closeConnection();
			}
		} catch (Exception e) {
			O.log("Impossibile ottenere le soglie per " + eClass.name() + " - " + featureLayer, e);
		}
		return voThresholds;
	}
}

/*
 * Rebuilds a station and sensor schema together with the spatial link tables that tie each station
 * to the area polygons it intersects. The constructor opens a PostgreSQL connection with
 * auto-commit off. writeData clears the six link tables and the sensors and stations tables,
 * inserts the dataToExport snapshot, fills the link tables with spatial joins and commits once.
 * Each statement runs through execUpdate on its own Statement, but all share the one uncommitted
 * transaction.
 */
package Experience.Lib.Util.Anag2PostGIS;

import Experience.Lib.Exceptions.ExpException;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Locale;

public class saveToPostGIS_Datamonitor {
	Connection m_conn;
	private String m_sSchema;
	
	public saveToPostGIS_Datamonitor(String sHost_DB, String sUsername, String sPassword, String sSchema) throws ExpException {
		
		String sServer="jdbc:postgresql://"+sHost_DB;
		try {
			m_conn = DriverManager.getConnection(sServer,sUsername,sPassword);
			if (m_conn==null)
				throw new ExpException("Non riesco a collegarmi a "+sServer);
			m_conn.setAutoCommit(false);
		} 
		catch (SQLException e) {
			e.printStackTrace();
			throw new ExpException(e.toString());
		}
		m_sSchema=sSchema;
	}
	
	/**
	 * Opens and closes a fresh Statement on each call, while the connection, and so the open
	 * transaction, is shared across all calls.
	 */
	private void execUpdate(String sSQL) throws SQLException {
		try (Statement st = m_conn.createStatement()) {
			st.executeUpdate(sSQL);
		}
	}
	
	public void writeData(dataToExport oData) throws ExpException {

		try {
			// The link tables are derived from stations at the end of this method, so they are
			// emptied here; without this step, the INSERT ... SELECT statements below would stack
			// new rows on top of those left by earlier runs.
			execUpdate("DELETE FROM spatial.\"stations_catchments_it\";");
			execUpdate("DELETE FROM spatial.\"stations_districts_it\";");
			execUpdate("DELETE FROM spatial.\"stations_meteovigilanceareas_it\";");
			execUpdate("DELETE FROM spatial.\"stations_municipalities_it\";");
			execUpdate("DELETE FROM spatial.\"stations_regions_it\";");
			execUpdate("DELETE FROM spatial.\"stations_warningareas_it\";");
			
			execUpdate("DELETE FROM "+m_sSchema+".\"sensors\";");
			execUpdate("DELETE FROM "+m_sSchema+".\"stations\";");

			// Le INSERT vengono stampate ed eseguite
			for (int iCentr=0; iCentr<oData.vctCentraline.size(); iCentr++) {
				dataToExport.Centralina oCentr = oData.vctCentraline.get(iCentr);
				// Columns are listed explicitly and idsupplier is written as SQL null, so
				// iIDFornitore and iAltitude are not exported here. A null area name becomes an
				// empty string, e.g. a null sRegion gives '' in the row.
				String sSQL = String.format(Locale.US, "INSERT INTO %s.\"stations\" (db,station,name,geom,idsupplier,country,region,district,munic) VALUES (%d,%d,'%s',ST_GeomFromText('POINT(%f %f)', 4326),null,'%s','%s','%s','%s');",
																				   m_sSchema, oCentr.iDB,
																				   oCentr.iID,
																				   oCentr.sName.replaceAll("'", "''"),
																				   oCentr.fLon,
																				   oCentr.fLat,
																				   oCentr.sCountry != null ? oCentr.sCountry.replaceAll("'", "''") : "",
																				   oCentr.sRegion != null ? oCentr.sRegion.replaceAll("'", "''") : "",
																				   oCentr.sDistrict != null ? oCentr.sDistrict.replaceAll("'", "''") : "",
																				   oCentr.sMunic != null ? oCentr.sMunic.replaceAll("'", "''") : "");
				System.out.println(sSQL);
				execUpdate(sSQL);
				for (int iSens=0; iSens<oCentr.vctSensori.size(); iSens++) {
					dataToExport.Sensore oSens = oCentr.vctSensori.get(iSens);
					// Positional insert, so values must follow the table's column order: sensor
					// ID, db, station ID, sensor class, then unit.
					sSQL = String.format(Locale.US, "INSERT INTO %s.\"sensors\" VALUES(%d,%d,%d,%d,'%s');", m_sSchema, oSens.ID, oCentr.iDB, oCentr.iID, oSens.iSensorClass, oSens.sUnitMis);
					System.out.println(sSQL);
					execUpdate(sSQL);
				}
			}

			System.out.println("Spatial queries begin ...");
			
			// "stations" is qualified with m_sSchema here, the same table written above.
			// Each area table is joined on st_intersects, so a station can
			// be linked to several areas, or to none.
			String sSQL = "INSERT INTO spatial.stations_warningareas_it SELECT station,db,gid FROM "+m_sSchema+".\"stations\" as s JOIN spatial.warningareas_it as c ON st_intersects(s.geom, c.geom);";
			execUpdate(sSQL);
						
			sSQL = "INSERT INTO spatial.stations_municipalities_it SELECT station,db,gid FROM "+m_sSchema+".\"stations\" as s JOIN spatial.municipalities_it as c ON st_intersects(s.geom, c.geom);";
			execUpdate(sSQL);

			sSQL = "INSERT INTO spatial.stations_districts_it SELECT station,db,gid FROM "+m_sSchema+".\"stations\" as s JOIN spatial.districts_it as c ON st_intersects(s.geom, c.geom);";
			execUpdate(sSQL);

			sSQL = "INSERT INTO spatial.stations_meteovigilanceareas_it SELECT station,db,gid FROM "+m_sSchema+".\"stations\" as s JOIN spatial.meteovigilanceareas_it as c ON st_intersects(s.geom, c.geom);";
			execUpdate(sSQL);

			sSQL = "INSERT INTO spatial.stations_catchments_it SELECT station,db,gid FROM "+m_sSchema+".\"stations\" as s JOIN spatial.catchments_it as c ON st_intersects(s.geom, c.geom);";
			execUpdate(sSQL);

			sSQL = "INSERT INTO spatial.stations_regions_it SELECT station,db,gid FROM "+m_sSchema+".\"stations\" as s JOIN spatial.regions_it as c ON st_intersects(s.geom, c.geom);";
			execUpdate(sSQL);
			
			System.out.println("Spatial queries done!");

			// This single commit makes the cleared tables, the new rows and the spatial links
			// visible together. If any statement throws, this line is not reached and the caller
			// gets an ExpException.
			m_conn.commit();
		} 
		catch (SQLException e) {
			e.printStackTrace();
			throw new ExpException(e.toString());
		}
	}

}

/*
 * Replaces the contents of a schema's centraline and sensori tables with one dataToExport snapshot
 * over a single PostgreSQL JDBC connection. The constructor opens the connection with auto-commit
 * off. writeData clears both tables, inserts one row per station and one per sensor, then commits
 * once.
 */
package Experience.Lib.Util.Anag2PostGIS;

import Experience.Lib.Exceptions.ExpException;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Locale;

public class saveToPostGIS {
	Connection m_conn;
	private String m_sSchema;
	
	public saveToPostGIS(String sHost_DB, String sUsername, String sPassword, String sSchema) throws ExpException {
		
		String sServer="jdbc:postgresql://"+sHost_DB;
		try {
			m_conn = DriverManager.getConnection(sServer,sUsername,sPassword);
			if (m_conn==null)
				throw new ExpException("Non riesco a collegarmi a "+sServer);
			// With auto-commit off, the deletes and inserts of writeData stay uncommitted until
			// its final commit, and that commit is skipped when an SQLException is thrown.
			m_conn.setAutoCommit(false);
		} 
		catch (SQLException e) {
			e.printStackTrace();
			throw new ExpException(e.toString());
		}
		m_sSchema=sSchema;
	}
	
	public void writeData(dataToExport oData) throws ExpException {

		try (Statement oStmt = m_conn.createStatement()) {
			oStmt.executeUpdate("DELETE FROM "+m_sSchema+".\"centraline\";");
			oStmt.executeUpdate("DELETE FROM "+m_sSchema+".\"sensori\";");			

			// Le INSERT vengono stampate ed eseguite
			for (int iCentr=0; iCentr<oData.vctCentraline.size(); iCentr++) {
				dataToExport.Centralina oCentr = oData.vctCentraline.get(iCentr);
				// Locale.US makes %f print a dot, e.g. 11.25 becomes 11.250000, which keeps the
				// WKT POINT(lon lat) readable. Single quotes in the name are doubled, so L'Aquila
				// becomes L''Aquila, and sName must not be null.
				String sSQL = String.format(Locale.US, "INSERT INTO %s.\"centraline\" VALUES (%d,%d,'%s',ST_GeomFromText('POINT(%f %f)', 4326),%d);",m_sSchema, oCentr.iDB, oCentr.iID, oCentr.sName.replaceAll("'", "''"), oCentr.fLon, oCentr.fLat, oCentr.iAltitude);
				System.out.println(sSQL);
				oStmt.executeUpdate(sSQL);
				for (int iSens=0; iSens<oCentr.vctSensori.size(); iSens++) {
					dataToExport.Sensore oSens = oCentr.vctSensori.get(iSens);
					sSQL = String.format(Locale.US, "INSERT INTO %s.\"sensori\" VALUES(%d,%d,%d,%d,'%s');",m_sSchema, oSens.ID, oCentr.iDB, oCentr.iID, oSens.iSensorClass, oSens.sUnitMis);
					System.out.println(sSQL);
					oStmt.executeUpdate(sSQL);
				}
			}
			m_conn.commit();
		} 
		catch (SQLException e) {
			e.printStackTrace();
			throw new ExpException(e.toString());
		}
	}

}

/*
 * Gives tests a JDBC connection to a local PostgreSQL database, plus a helper that runs SQL
 * statements on one connection.
 */
package Experience.Data;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * The test database started by .ci/postgres.sh, from the Surefire properties exp.pg.*.
 */
public class TestDB
{
	/**
	 * Holds address, port and database without the jdbc scheme: open() adds the prefix, and tests
	 * pass the bare form to WarningThresholdsSupplier.
	 */
	public static final String HOST = "127.0.0.1:" + System.getProperty("exp.pg.port", "5432") + "/" + System.getProperty("exp.pg.db", "experience");
	public static final String USER = System.getProperty("exp.pg.user", "experience");
	public static final String PASSWORD = System.getProperty("exp.pg.password", "experience");

	public static Connection open() throws SQLException
	{
		return DriverManager.getConnection("jdbc:postgresql://" + HOST, USER, PASSWORD);
	}

	public static void exec(String... asSql) throws SQLException
	{
		try (Connection oCnx = open())
		{
			// Statements run in order; the first failure propagates, skips the rest and still
			// closes the connection.
			for (String sSql : asSql)
				oCnx.createStatement().execute(sSql);
		}
	}
}

/*
 * Holds one JDBC connection whose URL is a driver's prefix followed by the stored host string.
 * OpenConnection loads the driver class, connects, and turns either failure into an ExpException.
 * CloseConnection closes the connection and clears it, so GetConnection returns null before any
 * open and after a close.
 */
package Experience.Data;

import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Util.O;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * Una connessione JDBC verso sHost (host[:porta]/database per Postgres, host[:porta];databaseName=db
 * per SqlServer), aperta con OpenConnection e chiusa con CloseConnection.
 */
public class ConnectionManager
{
	private String m_sHost;
	private String m_sUser;
	private String m_sPassword;
	private Connection m_oConnection = null;

	public ConnectionManager(String sHost, String sUser, String sPassword)
	{
		m_sHost = sHost;
		m_sUser = sUser;
		m_sPassword = sPassword;
	}

	public void OpenConnection(DBServerDrivers eDriver) throws ExpException
	{
		String sUrl = eDriver.GetUrlPrefix() + m_sHost;
		try
		{
			// Loading the class lets a driver that registers itself in a static initializer become
			// visible to DriverManager.
			Class.forName(eDriver.GetDriverClass());
			m_oConnection = DriverManager.getConnection(sUrl, m_sUser, m_sPassword);
		}
		catch (ClassNotFoundException e)
		{
			throw new ExpException("Driver " + eDriver.GetDriverClass() + " non disponibile");
		}
		catch (SQLException e)
		{
			throw new ExpException("Non riesco a collegarmi a " + sUrl + ": " + e.getMessage());
		}
	}

	public Connection GetConnection()
	{
		return m_oConnection;
	}

	public void CloseConnection()
	{
		try
		{
			if (m_oConnection != null)
				m_oConnection.close();
		}
		catch (SQLException e)
		{
			O.log("Errore chiudendo la connessione a " + m_sHost, e);
		}
		// Cleared even when close fails, so the same instance can be opened again.
		m_oConnection = null;
	}
}

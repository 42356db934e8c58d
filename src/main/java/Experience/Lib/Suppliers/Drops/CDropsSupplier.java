package Experience.Lib.Suppliers.Drops;

import Experience.Data.ConnectionManager;
import Experience.Data.DBServerDrivers;
import Experience.Lib.Exceptions.ExpException;

import java.sql.Connection;

/**
 * Base dei fornitori DROPS che leggono da database. Impostazioni (proprieta' di sistema) del fornitore sName:
 * sName.DBHost (host[:porta]/database, o host[:porta];databaseName=db per SqlServer), sName.DBUser,
 * sName.DBPassword e sName.DBDriver (default eDriver).
 */
public abstract class CDropsSupplier
{
	protected String m_sName;
	protected String m_sConnectionString;
	protected Connection m_oConnection = null;
	private DBServerDrivers m_eDriver;
	private ConnectionManager m_oConnectionManager = null;

	public CDropsSupplier(String sName, DBServerDrivers eDriver) throws ExpException
	{
		m_sName = sName;
		m_sConnectionString = System.getProperty(sName + ".DBHost");
		if (m_sConnectionString == null)
			throw new ExpException("Connessione al database non configurata per " + sName + " (" + sName + ".DBHost)");
		m_eDriver = DBServerDrivers.valueOf(System.getProperty(sName + ".DBDriver", eDriver.name()));
	}

	/** Apre la connessione verso sConnectionString, se non e' gia' aperta. */
	protected void openConnection(String sConnectionString) throws Exception
	{
		if (m_oConnection != null && !m_oConnection.isClosed())
			return;
		m_oConnectionManager = new ConnectionManager(sConnectionString, System.getProperty(m_sName + ".DBUser"), System.getProperty(m_sName + ".DBPassword"));
		m_oConnectionManager.OpenConnection(m_eDriver);
		m_oConnection = m_oConnectionManager.GetConnection();
		// i BLOB si leggono dentro una transazione (i large object di PostgreSQL lo richiedono)
		m_oConnection.setAutoCommit(false);
	}
}

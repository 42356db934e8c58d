package Experience.Lib.Suppliers.Data;

import Experience.Data.ConnectionManager;
import Experience.Data.DBServerDrivers;
import Experience.Lib.Exceptions.ExpException;

/**
 * Base dei fornitori di cubi di dati letti da database. La connessione si apre nel costruttore
 * con le impostazioni (proprieta' di sistema) del fornitore sName:
 * sName.DBHost (host[:porta]/database), sName.DBUser, sName.DBPassword, sName.DBDriver (default Postgres).
 */
public abstract class CubeSupplier
{
	protected String m_sName;
	protected ConnectionManager m_oDBConnection;

	public CubeSupplier(String sName) throws ExpException
	{
		m_sName = sName;
		String sHost = System.getProperty(sName + ".DBHost");
		if (sHost == null)
			throw new ExpException("Connessione al database non configurata per " + sName + " (" + sName + ".DBHost)");
		m_oDBConnection = new ConnectionManager(sHost, System.getProperty(sName + ".DBUser"), System.getProperty(sName + ".DBPassword"));
		m_oDBConnection.OpenConnection(DBServerDrivers.valueOf(System.getProperty(sName + ".DBDriver", DBServerDrivers.Postgres.name())));
	}
}

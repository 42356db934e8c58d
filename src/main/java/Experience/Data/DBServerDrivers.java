package Experience.Data;

/**
 * Server di database raggiungibili via JDBC: classe del driver e prefisso dell'URL
 * (l'host passato a ConnectionManager viene accodato al prefisso).
 */
public enum DBServerDrivers
{
	Postgres("org.postgresql.Driver", "jdbc:postgresql://"),
	SqlServer("com.microsoft.sqlserver.jdbc.SQLServerDriver", "jdbc:sqlserver://");

	private final String m_sDriverClass;
	private final String m_sUrlPrefix;

	private DBServerDrivers(String sDriverClass, String sUrlPrefix)
	{
		m_sDriverClass = sDriverClass;
		m_sUrlPrefix = sUrlPrefix;
	}

	public String GetDriverClass() { return m_sDriverClass; }
	public String GetUrlPrefix() { return m_sUrlPrefix; }
}

package Experience.NativeInterfaces.TimeSeriesSupplier;

/**
 * Archivio delle timeseries: qui resta la chiave dei record, usata da pg_TimeSeriesSupplier
 * che accede direttamente a PostgreSQL.
 */
public class TimeSeriesSupplier
{
	/**
	 * Chiave composta di un record: sezione, procedura, scenario, dateRef e timestamp.
	 * Una chiave non valida ha dateRef e timestamp -1 e il motivo in Errore.
	 */
	public static class TimeSeries_PrimaryKey
	{
		public String Nome;
		public String NomeProcedura;
		public String Scenario;
		public int dateRef;
		public int timestamp;
		public String Errore = null;

		public TimeSeries_PrimaryKey(String sNome, String sNomeProcedura, String sScenario, int iDateRef, int iTimestamp)
		{
			Nome = sNome;
			NomeProcedura = sNomeProcedura;
			Scenario = sScenario;
			dateRef = iDateRef;
			timestamp = iTimestamp;
		}

		public static TimeSeries_PrimaryKey GetInvalidObj(String sErr)
		{
			TimeSeries_PrimaryKey oKey = new TimeSeries_PrimaryKey("", "", "", -1, -1);
			oKey.Errore = sErr;
			return oKey;
		}
	}
}

package Experience.Corba.Services.TimeSeries;


/**
 * The key of a stored time series: section (Nome), procedure, scenario, reference date and timestamp.
 */
public final class TimeSeriesPrimaryKey implements org.omg.CORBA.portable.IDLEntity
{
  public String Nome = null;
  public String NomeProcedura = null;
  public String Scenario = null;
  public int dateRef = (int)0;
  public int timestamp = (int)0;

  public TimeSeriesPrimaryKey ()
  {
  } // ctor

  public TimeSeriesPrimaryKey (String _Nome, String _NomeProcedura, String _Scenario, int _dateRef, int _timestamp)
  {
    Nome = _Nome;
    NomeProcedura = _NomeProcedura;
    Scenario = _Scenario;
    dateRef = _dateRef;
    timestamp = _timestamp;
  } // ctor

} // class TimeSeriesPrimaryKey

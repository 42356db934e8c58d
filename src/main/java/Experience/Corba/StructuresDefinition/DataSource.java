package Experience.Corba.StructuresDefinition;

/**
 * IDL struct DataSource.
 */
public final class DataSource implements org.omg.CORBA.portable.IDLEntity
{
  public String m_sNome = null;

  public DataSource ()
  {
  } // ctor

  public DataSource (String _m_sNome)
  {
    m_sNome = _m_sNome;
  } // ctor

} // class DataSource

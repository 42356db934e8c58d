package Experience.Corba.StructuresDefinition;

/**
 * IDL struct DataSourceHandle.
 */
public final class DataSourceHandle implements org.omg.CORBA.portable.IDLEntity
{
  public int m_iHandle = (int)0;

  public DataSourceHandle ()
  {
  } // ctor

  public DataSourceHandle (int _m_iHandle)
  {
    m_iHandle = _m_iHandle;
  } // ctor

} // class DataSourceHandle

package Experience.Corba.StructuresDefinition;

/**
 * IDL struct FilterOperation.
 */
public final class FilterOperation implements org.omg.CORBA.portable.IDLEntity
{
  public String m_sOperator = null;

  public FilterOperation ()
  {
  } // ctor

  public FilterOperation (String _m_sOperator)
  {
    m_sOperator = _m_sOperator;
  } // ctor

} // class FilterOperation

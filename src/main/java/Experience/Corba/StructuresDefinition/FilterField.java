package Experience.Corba.StructuresDefinition;

/**
 * IDL struct FilterField.
 */
public final class FilterField implements org.omg.CORBA.portable.IDLEntity
{
  public String m_sName = null;

  public FilterField ()
  {
  } // ctor

  public FilterField (String _m_sName)
  {
    m_sName = _m_sName;
  } // ctor

} // class FilterField

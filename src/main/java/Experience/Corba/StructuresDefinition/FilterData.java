/*
 * Combines a FilterField, a FilterOperation and a string value. FilterDataHelper writes them in
 * this order, and each nested struct goes out as its single string.
 */
package Experience.Corba.StructuresDefinition;

/**
 * IDL struct FilterData.
 */
public final class FilterData implements org.omg.CORBA.portable.IDLEntity
{
  public Experience.Corba.StructuresDefinition.FilterField m_field = null;
  public Experience.Corba.StructuresDefinition.FilterOperation m_operation = null;
  public String m_sValue = null;

  public FilterData ()
  {
  } // ctor

  /**
   * Stores the three arguments as given; the nested objects are shared with the caller, not
   * copied.
   */
  public FilterData (Experience.Corba.StructuresDefinition.FilterField _m_field, Experience.Corba.StructuresDefinition.FilterOperation _m_operation, String _m_sValue)
  {
    m_field = _m_field;
    m_operation = _m_operation;
    m_sValue = _m_sValue;
  } // ctor

} // class FilterData

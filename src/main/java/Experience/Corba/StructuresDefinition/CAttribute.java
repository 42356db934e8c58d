/*
 * Plain data holder for the IDL struct CAttribute: a name string and a value string, both null
 * until set.
 */
package Experience.Corba.StructuresDefinition;

/**
 * IDL struct CAttribute.
 */
public final class CAttribute implements org.omg.CORBA.portable.IDLEntity
{
  public String m_sName = null;
  public String m_sValue = null;

  public CAttribute ()
  {
  } // ctor

  public CAttribute (String _m_sName, String _m_sValue)
  {
    m_sName = _m_sName;
    m_sValue = _m_sValue;
  } // ctor

} // class CAttribute

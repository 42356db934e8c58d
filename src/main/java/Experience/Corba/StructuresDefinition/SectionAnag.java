/*
 * Two public strings, a name and a basin, both initially null.
 */
package Experience.Corba.StructuresDefinition;

/**
 * IDL struct SectionAnag.
 */
public final class SectionAnag implements org.omg.CORBA.portable.IDLEntity
{
  public String m_sName = null;
  public String m_sBasin = null;

  public SectionAnag ()
  {
  } // ctor

  public SectionAnag (String _m_sName, String _m_sBasin)
  {
    m_sName = _m_sName;
    m_sBasin = _m_sBasin;
  } // ctor

} // class SectionAnag

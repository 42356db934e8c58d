/*
 * Plain data holder for the IDL struct Capability, pairing a group string with a resource id
 * string, both null by default.
 */
package Experience.Corba.StructuresDefinition;

/**
 * IDL struct Capability.
 */
public final class Capability implements org.omg.CORBA.portable.IDLEntity
{
  public String m_sGroup = null;
  public String m_sResourceId = null;

  public Capability ()
  {
  } // ctor

  public Capability (String _m_sGroup, String _m_sResourceId)
  {
    m_sGroup = _m_sGroup;
    m_sResourceId = _m_sResourceId;
  } // ctor

} // class Capability

/*
 * Data carrier that pairs a 32-bit supplier id with a name; SupplierAnagHelper marshals them in
 * that field order.
 */
package Experience.Corba.StructuresDefinition;

/**
 * IDL struct SupplierAnag.
 */
public final class SupplierAnag implements org.omg.CORBA.portable.IDLEntity
{
  public int m_iSupplierId = (int)0;
  public String m_sName = null;

  public SupplierAnag ()
  {
  } // ctor

  public SupplierAnag (int _m_iSupplierId, String _m_sName)
  {
    m_iSupplierId = _m_iSupplierId;
    m_sName = _m_sName;
  } // ctor

} // class SupplierAnag

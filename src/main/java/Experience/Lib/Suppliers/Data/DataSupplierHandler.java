/*
 * Loads a list of named data suppliers from the registry subkeys under Data\Suppliers and answers
 * lookups by name. ReadFromKey walks each subkey and stores a description/key-name pair in
 * m_voNames and the Supplier class name in m_vsSuppliers, both at the same index. It then calls
 * the KeyProcessed hook so subclasses can collect more values for each key. Lookups by name go
 * through GetIndexFor, and the index it returns is valid in both vectors.
 */
package Experience.Lib.Suppliers.Data;

import Experience.Lib.API.Registry.CRegistryKey;
import Experience.Lib.API.Registry.RegistryHandler;
import Experience.Lib.Exceptions.ExpException;

import java.util.Vector;

public class DataSupplierHandler extends 	RegistryHandler 
									implements	ISupplierDataHandler {

	//
	// Dati
	//
	protected Vector<DescriptiveObject<String>>	m_voNames;
	/**
	 * Runs parallel to m_voNames: entry i is the Supplier attribute of the subkey described at
	 * index i of m_voNames.
	 */
	protected Vector<String>					m_vsSuppliers;
	
	public DataSupplierHandler() {
		
		m_voNames = new Vector<DescriptiveObject<String>>();
		m_vsSuppliers = new Vector<String>();
		
	}
		

	
	public void ReadFromKey(String sRelativeKeyName) throws ExpException {
		
		// Both vectors are cleared first so they stay aligned when the same instance reads again.
		m_voNames.removeAllElements();
		m_vsSuppliers.removeAllElements();
		
    	CRegistryKey 	oBaseKey = OpenAllMachinesKey("Data\\Suppliers\\" + sRelativeKeyName);
    	CRegistryKey	oKey;
    	
        int iCount = oBaseKey.GetSubKeysCount();
        for (int i = 0; i < iCount; i++) {
        	
        	oKey = oBaseKey.GetSubKey(i);
        	
        	String 	sDescr 		= ReadAttribute(oKey, "Description");
        	String	sSupplier	= ReadAttribute(oKey, "Supplier");
        		        
        	// GetIndexFor later matches the subkey name, not the description.
        	m_voNames.add(new DescriptiveObject<String>(sDescr, oKey.GetKeyName()));
        	m_vsSuppliers.add(sSupplier);
	        
        	KeyProcessed(oKey);
	        
        }
		
	}
	
	//
    // Interfaccia ISupplierDataHandler
    //

	@Override
	public Vector<DescriptiveObject<String>> GetMapDataNames() throws ExpException {

		// Returns the field itself, so the caller sees later reads clear and refill it.
		return m_voNames;
		
	}

	@Override
	public String GetSupplierClassNameFor(String sName) throws ExpException {
		
		return m_vsSuppliers.elementAt(GetIndexFor(sName));
		
	}	
	
	protected void InitRead() {}
	
	protected void KeyProcessed(CRegistryKey oKey) throws ExpException {}
	
	protected void StopRead() {}
	
	/**
	 * Scans in order, so with duplicate key names the first one wins. A name that matches none,
	 * including null, throws instead of returning an index.
	 */
	protected int GetIndexFor(String sName) throws ExpException {
		
		int i = 0;
		for (i = 0; i < m_voNames.size(); i++) {
			
			DescriptiveObject<String> oName = m_voNames.elementAt(i);
			if (oName.getContainedObject().equals(sName)) {
				break;
			}
			
		}
		if (i >= m_voNames.size()) {
			throw new ExpException("Nome del dato non trovato: " + sName);
		}
		
		return i;
		
	}
	
}

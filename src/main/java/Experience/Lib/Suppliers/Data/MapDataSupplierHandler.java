/*
 * Builds map-data descriptors from the supplier class names read from Data\Suppliers\MapData at
 * construction. A name or an index picks a class name, which is instantiated by reflection and
 * returned only if it implements IMapDataDescriptor.
 */
package Experience.Lib.Suppliers.Data;

import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Util.ExpReflection;

public class MapDataSupplierHandler extends 	DataSupplierHandler 
							   	 	 	implements	IMapDataSupplierHandler {

	//
	// Costruttori
	//
	public MapDataSupplierHandler() throws ExpException {
		
		ReadFromKey("MapData");
		
	}

	//
    // Interfaccia IMapDataSupplierHandler
    //	
	@Override
	public IMapDataDescriptor GetDescriptorFor(String sName) throws ExpException {
		
		int i = GetIndexFor(sName);
		return GetDescriptorAt(i);
		
	}

	@Override
	public IMapDataDescriptor GetDescriptorAt(int i) throws ExpException {
	
		if (i<0 || i>=m_vsSuppliers.size())
		{
			throw new ExpException("Indice non valido: "+i);			
		}
		// Each call creates a new instance, and nothing is cached between calls.
		Object	obj = ExpReflection.CreateInstanceForClass(m_vsSuppliers.elementAt(i));
		if (obj == null)
			throw new ExpException("Nome del fornitore non valido: "+m_vsSuppliers.elementAt(i));
		
		if (obj instanceof IMapDataDescriptor) 
		{
			return (IMapDataDescriptor) obj;
		}
		
		throw new ExpException(m_vsSuppliers.elementAt(i)+" incompatibile con il tipo del fornitore");
		
	}
	
}

package Experience.Lib.Suppliers.Data;

import Experience.Lib.API.GUI.Commander.Map.MapDynamicLayer;
import Experience.Lib.Exceptions.ExpException;

/**
 * Fornitore di un dato di mappa: oltre al descrittore da' la griglia di un layer dinamico
 */
public interface IMapDataSupplier extends IMapDataDescriptor {

	public MapData GetMapData(MapDynamicLayer oLayer) throws ExpException;
}

package Experience.Lib.Suppliers.Data;

import Experience.Lib.API.GUI.Commander.Map.MapDynamicLayer;
import Experience.Lib.Exceptions.ExpException;

/**
 * Fornitore di dati di mappa: oltre alla descrizione, da' la griglia di un layer dinamico.
 */
public interface IMapDataSupplier extends IMapDataDescriptor
{
	MapData GetMapData(MapDynamicLayer oLayer) throws ExpException;
}

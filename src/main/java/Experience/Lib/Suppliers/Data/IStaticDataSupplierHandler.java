/*
 * Looks up display attributes of static layers in the catalogue inherited from
 * ISupplierDataHandler. Each attribute is offered in two forms: by position with the At methods
 * and by layer name with the For methods. The attributes are legend, source, fill colour, line
 * colour and marker symbol.
 */
package Experience.Lib.Suppliers.Data;

import Experience.Lib.API.GUI.ColorData;
import Experience.Lib.API.GUI.Commander.Map.MarkerSymbolType;
import Experience.Lib.Exceptions.ExpException;

/**
 * Catalogo dei layer statici: legenda, sorgente e stile di ciascuno, per indice o per nome
 */
public interface IStaticDataSupplierHandler extends ISupplierDataHandler {

	/**
	 * Each At and For pair returns the same attribute; only the way of choosing the layer differs.
	 */
	public String GetLegendAt(int i) throws ExpException;
	public String GetLegendFor(String sName) throws ExpException;

	public String GetSourceAt(int i) throws ExpException;
	public String GetSourceFor(String sName) throws ExpException;

	public ColorData GetFillColorAt(int i) throws ExpException;
	public ColorData GetFillColorFor(String sName) throws ExpException;

	public ColorData GetLineColorAt(int i) throws ExpException;
	public ColorData GetLineColorFor(String sName) throws ExpException;

	public MarkerSymbolType GetMarkerSymbolAt(int i) throws ExpException;
	public MarkerSymbolType GetMarkerSymbolFor(String sName) throws ExpException;
}

/*
 * Extends the registry-driven supplier list with display data for each layer, read from
 * Data\Suppliers\StaticLayers: legend, source, and an optional fill color, line color and marker
 * symbol. KeyProcessed runs once per subkey after the base class has stored its name, adding one
 * entry to each vector so that all of them share the index from GetIndexFor. Each *For method
 * resolves a name to that index and hands it to the matching *At method, which checks bounds and
 * converts the stored string.
 */
package Experience.Lib.Suppliers.Data;

import Experience.Lib.API.GUI.ColorData;
import Experience.Lib.API.GUI.Commander.Map.MarkerSymbolType;
import Experience.Lib.API.Registry.CRegistryKey;
import Experience.Lib.Exceptions.ExpException;

import java.util.Vector;

public class StaticDataSupplierHandler extends 	DataSupplierHandler 
									   implements	IStaticDataSupplierHandler {
	
	//
	// Dati
	//
	private Vector<String>		m_vsLegend;
	private Vector<String>		m_vsSource;
	/**
	 * An entry is null when the subkey has no FillColor attribute, and the same holds for line
	 * color and marker symbol.
	 */
	private Vector<String>		m_asFillColor;
	private Vector<String>		m_asLineColor;
	private Vector<String>		m_asMarkerSymbol;
	
	public StaticDataSupplierHandler() throws ExpException {
		
		m_vsLegend 			= new Vector<String>();
		m_vsSource 			= new Vector<String>();		
		m_asFillColor 		= new Vector<String>();
		m_asLineColor 		= new Vector<String>();
		m_asMarkerSymbol 	= new Vector<String>();
		
		// This call must follow the vector creation above, because reading calls KeyProcessed,
		// which adds to these vectors.
		ReadFromKey("StaticLayers");
		
	}

	//
    // Interfaccia IStaticDataSupplierHandler
    //	
	@Override
	public String GetLegendAt(int i) throws ExpException {
		
		if (i<0 || i>=m_vsLegend.size()) throw new ExpException("Indice non valido: "+i);
		return m_vsLegend.elementAt(i);
		
	}

	@Override
	public String GetLegendFor(String sName) throws ExpException {
		
		return GetLegendAt(GetIndexFor(sName));
		
	}

	@Override
	public String GetSourceAt(int i) throws ExpException {
		
		if (i<0 || i>=m_vsSource.size()) throw new ExpException("Indice non valido: "+i);
		return m_vsSource.elementAt(i);
		
	}

	@Override
	public String GetSourceFor(String sName) throws ExpException {
		
		return GetSourceAt(GetIndexFor(sName));
		
	}

	@Override
	public ColorData GetFillColorAt(int i) throws ExpException {
		
		if (i<0 || i>=m_asFillColor.size()) throw new ExpException("Indice non valido: "+i);
		// A missing attribute, stored as null, comes back as a null color rather than an
		// exception.
		if (m_asFillColor.elementAt(i)!=null)
		{
			return new ColorData(m_asFillColor.elementAt(i));
		}
		return null;
		
	}

	@Override
	public ColorData GetFillColorFor(String sName) throws ExpException {
		
		return GetFillColorAt(GetIndexFor(sName));
		
	}

	@Override
	public ColorData GetLineColorAt(int i) throws ExpException {
		
		if (i<0 || i>=m_asLineColor.size()) throw new ExpException("Indice non valido: "+i);
		if (m_asLineColor.elementAt(i)!=null)
		{
			return new ColorData(m_asLineColor.elementAt(i));
		}
		return null;
		
	}

	@Override
	public ColorData GetLineColorFor(String sName) throws ExpException {
		
		return GetLineColorAt(GetIndexFor(sName));
		
	}

	@Override
	public MarkerSymbolType GetMarkerSymbolAt(int i) throws ExpException {
		
		if (i<0 || i>=m_asMarkerSymbol.size()) throw new ExpException("Indice non valido: "+i);
		if (m_asMarkerSymbol.elementAt(i)!=null)
		{
			// The stored text must match a MarkerSymbolType constant name exactly, or valueOf
			// throws IllegalArgumentException.
			return MarkerSymbolType.valueOf(m_asMarkerSymbol.elementAt(i));
		}
		return null;
		
	}

	@Override
	public MarkerSymbolType GetMarkerSymbolFor(String sName) throws ExpException {
		
		return GetMarkerSymbolAt(GetIndexFor(sName));
		
	}
	
	@Override
	protected void InitRead() {
		
		m_vsLegend.removeAllElements();
		m_vsSource.removeAllElements();
		
	}
	
	@Override
	protected void KeyProcessed(CRegistryKey oKey) throws ExpException {
		
		// Legend and Source are read for every key, unlike the style attributes below, which are
		// checked with ExistAttribute first.
		String 	sLegend = ReadAttribute(oKey, "Legend");
		String 	sSource = ReadAttribute(oKey, "Source");

		m_vsLegend.add(sLegend);
		m_vsSource.add(sSource);
    	//
    	// Proprieta di stile
    	//
        if (ExistAttribute(oKey, "FillColor"))
        {
        	// An absent attribute still adds null, which keeps each style vector aligned by index
        	// with the names.
        	m_asFillColor.add(ReadAttribute(oKey, "FillColor"));
        }
        else m_asFillColor.add(null);
        if (ExistAttribute(oKey, "LineColor"))
        {
        	m_asLineColor.add(ReadAttribute(oKey, "LineColor"));
        }
        else m_asLineColor.add(null);
        if (ExistAttribute(oKey, "MarkerSymbol"))
        {
        	m_asMarkerSymbol.add(ReadAttribute(oKey, "MarkerSymbol"));
        }
        else m_asMarkerSymbol.add(null);		
		
	}
	
}

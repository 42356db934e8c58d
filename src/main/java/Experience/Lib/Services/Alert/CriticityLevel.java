/*
 * Holds one criticality level with its descriptions, display color and fill style, built from
 * strings, and orders levels by numeric id.
 */
package Experience.Lib.Services.Alert;

import Experience.Lib.API.GUI.ColorData;
import Experience.Lib.API.GUI.Commander.Map.FillStyles;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Util.O;

/**
 * \brief Criticality level class
 */
public class CriticityLevel implements Comparable<CriticityLevel>{
	
	//--------------------------------------------------------------- ATTRIBUTES
    
    /** ID */
	public int m_iId;
	
	/** Description */
	public String m_sDescr;
	
	/** Short description */
	public String m_sShortDescr;
	
	/** Level color */
	public ColorData m_oColor;
	
	/** Level fill style */
	public FillStyles m_eFillStyle;
	
	public CriticityLevel(int id, String sDescr, String sShortDescr, String sColor, String sFillStyle) {
		m_iId = id;
		m_sDescr = sDescr;
		m_sShortDescr = sShortDescr;
		
		//-- Proviamo a farci un colore
		try {
			// An unparsable color string is logged and replaced by a default ColorData, so
			// construction continues.
			m_oColor = new ColorData(sColor);
		} catch (ExpException e) {
			
			O.log("Impossibile impostare il colore " + sColor + " per il livello di criticit' " + sDescr);
			m_oColor = new ColorData();
		}
		
		// Unlike the color, an unknown fill style name is not caught: FillStyles.valueOf throws
		// IllegalArgumentException out of the constructor.
		m_eFillStyle = FillStyles.valueOf(sFillStyle);
	}

	//---------------------------------------------------------- COMPARABLE PART
	
	public int compareTo(CriticityLevel level) {
		// Sorts in ascending id order; for example, ids 1 and 3 give -2.
		return this.m_iId - level.m_iId;
	}
}

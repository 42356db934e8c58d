/*
 * Holds a static map layer's look and serializes it into one message body. Optional colors and the
 * marker symbol are encoded with presence markers. The palette is three parallel arrays plus a
 * field name, and entry i of each array describes one palette entry. getSize must match what
 * toByteBuffer writes, because it sizes the buffer.
 */
package Experience.Lib.API.GUI.Commander.Map;

import Experience.Lib.API.GUI.ColorData;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Messages.Message.ISerializableForMessage;
import Experience.Lib.Util.ByteBufferManager;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Objects;

/**
 * Dati di un layer statico: nome, descrizione, legenda, colori, simbolo e palette
 * (valore del campo -> colore, stile di riempimento).
 * Stream: nome, descr, legenda; flag+colore di riempimento; flag+colore della linea;
 * ordinale del simbolo (-1 nessuno); numero voci della palette, campo, voci (valore, colore, stile).
 */
public class StaticLayerData implements ISerializableForMessage
{
	private String m_sName = "";
	private String m_sDescr = "";
	private String m_sLegend = "";
	/**
	 * null means no color: HasFillColorDefined and WriteColor both test for it.
	 */
	private ColorData m_oFillColor = null;
	private ColorData m_oLineColor = null;
	/**
	 * null means no marker and travels as -1.
	 */
	private MarkerSymbolType m_eMarkerSymbol = null;
	private String m_sPaletteFieldName = "";
	/**
	 * Index i here, in m_aoPaletteColors and in m_aiPaletteFillStyles belongs to the same entry;
	 * the length of this array is the palette size used everywhere.
	 */
	private String[] m_asPaletteValues = new String[0];
	private ColorData[] m_aoPaletteColors = new ColorData[0];
	private int[] m_aiPaletteFillStyles = new int[0];

	public StaticLayerData() {}

	public String getName() { return m_sName; }
	public void setName(String sName) { m_sName = sName; }
	public String getDescr() { return m_sDescr; }
	public void setDescr(String sDescr) { m_sDescr = sDescr; }
	public String getLegend() { return m_sLegend; }
	public void setLegend(String sLegend) { m_sLegend = sLegend; }
	public ColorData GetFillColor() { return m_oFillColor; }
	public void SetFillColor(ColorData oColor) { m_oFillColor = oColor; }
	public ColorData GetLineColor() { return m_oLineColor; }
	public void SetLineColor(ColorData oColor) { m_oLineColor = oColor; }
	public boolean HasFillColorDefined() { return m_oFillColor != null; }
	public boolean HasLineColorDefined() { return m_oLineColor != null; }
	public MarkerSymbolType getMarkerSymbol() { return m_eMarkerSymbol; }
	public void setMarkerSymbol(MarkerSymbolType eSymbol) { m_eMarkerSymbol = eSymbol; }

	public boolean HasPalette() { return m_asPaletteValues.length > 0; }
	public int GetPaletteSize() { return m_asPaletteValues.length; }
	public String getPaletteFieldName() { return m_sPaletteFieldName; }

	public ColorData GetPaletteColorAt(int i) throws ExpException {
		CheckPaletteIndex(i);
		return m_aoPaletteColors[i];
	}

	public Object GetPaletteValueAt(int i) throws ExpException {
		CheckPaletteIndex(i);
		return m_asPaletteValues[i];
	}

	/**
	 * The bound is the values array length, so colors are checked against it too.
	 */
	private void CheckPaletteIndex(int i) throws ExpException {
		if (i < 0 || i >= m_asPaletteValues.length)
			throw new ExpException("Indice della palette fuori limiti: " + i);
	}

	// Senza stili: riempimento pieno per ogni voce
	public void setPalette(String[] asValues, ColorData[] aoColors, String sFieldName) {
		// The new int array holds only zeros, and 0 is the ordinal of FillStyles.Solid, so every
		// entry gets a solid fill.
		setPalette(asValues, aoColors, new int[asValues.length], sFieldName);
	}

	public void setPalette(String[] asValues, ColorData[] aoColors, int[] aiFillStyles, String sFieldName) {
		// The arrays are stored as given, so later changes made by the caller show here too.
		m_asPaletteValues = asValues;
		m_aoPaletteColors = aoColors;
		m_aiPaletteFillStyles = aiFillStyles;
		m_sPaletteFieldName = sFieldName;
	}

	@Override
	public boolean fromByteBuffer(ByteBuffer oData) throws ExpException {
		m_sName = ByteBufferManager.ReadStringFromByteBuffer(oData);
		m_sDescr = ByteBufferManager.ReadStringFromByteBuffer(oData);
		m_sLegend = ByteBufferManager.ReadStringFromByteBuffer(oData);
		m_oFillColor = ReadColor(oData);
		m_oLineColor = ReadColor(oData);
		int iSymbol = oData.getInt();
		// -1 or any negative value gives no symbol; anything else is an index into
		// MarkerSymbolType.values(), and a value past the end throws.
		m_eMarkerSymbol = iSymbol < 0 ? null : MarkerSymbolType.values()[iSymbol];
		// The count comes before the field name, matching the order in toByteBuffer.
		int iSize = oData.getInt();
		m_sPaletteFieldName = ByteBufferManager.ReadStringFromByteBuffer(oData);
		m_asPaletteValues = new String[iSize];
		m_aoPaletteColors = new ColorData[iSize];
		m_aiPaletteFillStyles = new int[iSize];
		for (int i = 0; i < iSize; i++) {
			m_asPaletteValues[i] = ByteBufferManager.ReadStringFromByteBuffer(oData);
			m_aoPaletteColors[i] = new ColorData();
			m_aoPaletteColors[i].fromByteBuffer(oData);
			m_aiPaletteFillStyles[i] = oData.getInt();
		}
		return true;
	}

	private static ColorData ReadColor(ByteBuffer oData) throws ExpException {
		// Only a flag byte of 1 means a color follows; any other value reads no color bytes.
		if (oData.get() != (byte)1)
			return null;
		ColorData oColor = new ColorData();
		oColor.fromByteBuffer(oData);
		return oColor;
	}

	private static void WriteColor(ByteBuffer oBuff, ColorData oColor) throws ExpException {
		oBuff.put((byte)(oColor != null ? 1 : 0));
		if (oColor != null)
			oBuff.put((ByteBuffer)oColor.toByteBuffer().rewind());
	}

	@Override
	public ByteBuffer toByteBuffer() throws ExpException {
		ByteBuffer oBuff = ByteBuffer.allocate(getSize());
		ByteBufferManager.WriteStringToByteBuffer(oBuff, m_sName);
		ByteBufferManager.WriteStringToByteBuffer(oBuff, m_sDescr);
		ByteBufferManager.WriteStringToByteBuffer(oBuff, m_sLegend);
		WriteColor(oBuff, m_oFillColor);
		WriteColor(oBuff, m_oLineColor);
		oBuff.putInt(m_eMarkerSymbol == null ? -1 : m_eMarkerSymbol.ordinal());
		oBuff.putInt(m_asPaletteValues.length);
		ByteBufferManager.WriteStringToByteBuffer(oBuff, m_sPaletteFieldName);
		for (int i = 0; i < m_asPaletteValues.length; i++) {
			ByteBufferManager.WriteStringToByteBuffer(oBuff, m_asPaletteValues[i]);
			// Palette colors have no presence flag, so every entry must have a non-null color.
			oBuff.put((ByteBuffer)m_aoPaletteColors[i].toByteBuffer().rewind());
			oBuff.putInt(m_aiPaletteFillStyles[i]);
		}
		return oBuff;
	}

	@Override
	public int getSize() {
		// Counts 2 flag bytes, 12 bytes per color present, and 4 bytes each for the symbol and the
		// palette count. For example, with only a fill color and one palette entry, the total is
		// the five strings plus 2+12+4+4+12+4 = 38 bytes.
		int iSize = ByteBufferManager.GetStringSize(m_sName) + ByteBufferManager.GetStringSize(m_sDescr)
				+ ByteBufferManager.GetStringSize(m_sLegend) + ByteBufferManager.GetStringSize(m_sPaletteFieldName)
				+ 2 + (m_oFillColor != null ? 12 : 0) + (m_oLineColor != null ? 12 : 0) + 4 + 4;
		for (String sValue : m_asPaletteValues)
			iSize += ByteBufferManager.GetStringSize(sValue) + 12 + 4;
		return iSize;
	}

	@Override
	public int hashCode() {
		// Neither the layer colors nor the palette colors go into the hash.
		return Objects.hash(m_sName, m_sDescr, m_sLegend, m_eMarkerSymbol, m_sPaletteFieldName,
				Arrays.hashCode(m_asPaletteValues), Arrays.hashCode(m_aiPaletteFillStyles));
	}
}

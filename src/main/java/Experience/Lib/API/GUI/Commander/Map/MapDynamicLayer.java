/*
 * Holds the descriptive fields of one dynamic map layer and converts them to and from a ByteBuffer
 * for messages. The fields include name, variable, legend, reference date, probability, level, an
 * optional real date, palette, supplier class name, geographic window and the allowed and current
 * show modes. toByteBuffer allocates exactly getSize() bytes and writes the fields in the order
 * fromByteBuffer reads them. A field added to one of these three methods must be added to the
 * other two at the same position.
 */
package Experience.Lib.API.GUI.Commander.Map;

import Experience.Data.ExpDate;
import Experience.Data.GeoRef.GeoWindow;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Messages.Message.ISerializableForMessage;
import Experience.Lib.Suppliers.Data.IMapDataDescriptor;
import Experience.Lib.Util.ByteBufferManager;

import java.nio.ByteBuffer;

// Descrivono i dati di un layer dinamico
public class MapDynamicLayer implements ISerializableForMessage
{
	// Ottiene e imposta la modalità corrente
	public IMapDataDescriptor.ShowMode getCurrentShowingMode()
	{
		return m_eCurrentShowingMode;
	}
	public void setCurrentShowingMode(IMapDataDescriptor.ShowMode eMode)
	{
		m_eCurrentShowingMode = eMode;
	}
	
	// Ottiene e imposta l'area geografica del layer
	public GeoWindow getGeoWin() 
	{
		return m_oGeoWin;
	}
	public void setGeoWin(GeoWindow oGeoWin) 
	{
		m_oGeoWin = oGeoWin;
	}
	
	// Ottiene e imposta la data corrispondente al layer (può essere null)
	public ExpDate getRealDate() 
	{
		return m_oRealDate;
	}
	public void setRealDate(ExpDate oRealDate) 
	{
		m_oRealDate = oRealDate;
	}
	
	// Ottiene e imposta la data di riferimento
	public ExpDate getDtRef() {
		return m_oDtRef;
	}
	public void setDtRef(ExpDate oDtRef) {
		m_oDtRef = oDtRef;
	}

	// Ottiene e imposta il livello
	public float getLevel() {
		return m_fLevel;
	}
	public void setLevel(float fLevel) {
		m_fLevel = fLevel;
	}
	
	// Ottiene e imposta il nome 
	public String getName()
	{
		return m_sName;
	}
	public void setName(String sName)
	{
		m_sName = sName;
	}
	
	// Ottiene e imposta la probabilita'
	public float getProb()
	{
		return m_fProb;
	}
	public void setProb(float fProb)
	{
		m_fProb = fProb;
	}
	
	// Ottiene e imposta la variabile 
	public String getVariable() {
		return m_sVariable;
	}
	public void setVariable(String sVariable) {
		m_sVariable = sVariable;
	}
	
	// Ottiene e imposta la palette 
	public String getPaletteId() {
		return m_sPaletteId;
	}
	public void setPaletteId(String sPaletteId) {
		m_sPaletteId = sPaletteId;
	}

	// Ottiene e imposta la classe supplier
	public String getSupplierClass() {
		return m_sSupplierClass;
	}
	public void setSupplierClass(String sValue) {
		m_sSupplierClass = sValue;
	}
	
	// Ritorna il campo allowedShowingMode
	public IMapDataDescriptor.ShowMode getAllowedShowingMode() {
		return m_eAllowedShowingMode;
	}
	// Imposta il campo allowedShowingMode
	public void setAllowedShowingMode(IMapDataDescriptor.ShowMode value) {
		m_eAllowedShowingMode = value;
	}
	
	// Ottiene e imposta la legenda 
	public String getLegend() {
		return m_sLegend;
	}
	public void setLegend(String sLegend) {
		m_sLegend = sLegend;
	}
	
	// Ritorna un stringa rappresentative
	@Override
	public String toString() 
	{
		return
				"Legenda: " + m_sLegend + "\n" +
				"Nome: " + m_sName + "\n" + 
				"Variabile: " + m_sVariable + "\n" +
				"Data di riferimento: " + m_oDtRef.toString() + "\n" +
				"Probabilita': " + m_fProb + "\n" +
				"Livello: " + m_fLevel + "\n" +
				"Istante: " + (m_oRealDate == null ? "NULL" : m_oRealDate.toString()) + "\n" +
				"Palette: " + m_sPaletteId + "\n" +
				"Supplier: " + m_sSupplierClass + "\n" +
				"GeoWin: " + m_oGeoWin + "\n" + 
				"AllowedShowingMode: " + m_eAllowedShowingMode +
				"CurrentShowingMode: " + m_eCurrentShowingMode;
	}

	// Costruttore
	public MapDynamicLayer()
	{
	}

	// Attributi
	private String m_sName = "";
	private String m_sVariable = "";
	private ExpDate m_oDtRef = new ExpDate();
	private float m_fProb = 0;
	private float m_fLevel = 0;
	/**
	 * Defaults to a new ExpDate, but fromByteBuffer may leave it null when the stream carries 0,
	 * so readers of getRealDate must accept null.
	 */
	private ExpDate m_oRealDate = new ExpDate();
	private String m_sPaletteId = "Rain";
	private String m_sLegend = "";
	private String m_sSupplierClass = "";
	private GeoWindow m_oGeoWin = new GeoWindow();
	/**
	 * Both show modes are written through name() in toByteBuffer and getSize, so they need a
	 * non-null value before serialization; Unknown provides one.
	 */
	private IMapDataDescriptor.ShowMode m_eAllowedShowingMode = IMapDataDescriptor.ShowMode.Unknown;
	private IMapDataDescriptor.ShowMode m_eCurrentShowingMode = IMapDataDescriptor.ShowMode.Unknown;
	
	// Recupera i dati da uno stream
	@Override
	public boolean fromByteBuffer(ByteBuffer oStream) throws ExpException
	{		
		// The read order here must match the write order in toByteBuffer: strings first, then the
		// numeric block, then the remaining strings, the window and the modes.
		m_sName = ByteBufferManager.ReadStringFromByteBuffer(oStream);
		m_sVariable = ByteBufferManager.ReadStringFromByteBuffer(oStream);
		m_sLegend = ByteBufferManager.ReadStringFromByteBuffer(oStream);
		// The reference date travels as the int returned by GetTime() and is rebuilt with the
		// ExpDate(int) constructor.
		m_oDtRef = new ExpDate(oStream.getInt());
		m_fProb = oStream.getFloat();
		m_fLevel = oStream.getFloat();
		
		// Una data a zero indica l'assenza della data
		int iRealDate = oStream.getInt(); 
		// Zero is the marker for no date. A null real date is written as 0 by toByteBuffer, and
		// that 0 reads back here as null. A real date whose GetTime() is 0 also comes back as
		// null.
		if(iRealDate != 0) m_oRealDate = new ExpDate(iRealDate); else m_oRealDate = null;
		m_sPaletteId = ByteBufferManager.ReadStringFromByteBuffer(oStream);
		m_sSupplierClass = ByteBufferManager.ReadStringFromByteBuffer(oStream);
		// Java evaluates arguments left to right, so the four floats arrive in write order: left
		// longitude, bottom latitude, right longitude, top latitude.
		m_oGeoWin = new GeoWindow(oStream.getFloat(), oStream.getFloat(), oStream.getFloat(), oStream.getFloat());
		// valueOf needs the exact constant name written by name(). A string naming no ShowMode
		// constant makes valueOf throw IllegalArgumentException instead of returning false.
		m_eAllowedShowingMode = IMapDataDescriptor.ShowMode.valueOf(ByteBufferManager.ReadStringFromByteBuffer(oStream));
		m_eCurrentShowingMode = IMapDataDescriptor.ShowMode.valueOf(ByteBufferManager.ReadStringFromByteBuffer(oStream));
		return true;
	}

	// Crea un uno stream di bytes
	@Override
	public ByteBuffer toByteBuffer() throws ExpException
	{
		// The buffer has exactly getSize() bytes, so after all the puts its position equals its
		// limit. Callers rewind it before copying it into another buffer, as the other classes
		// here do.
		ByteBuffer oBuff = ByteBuffer.allocate(getSize());
		ByteBufferManager.WriteStringToByteBuffer(oBuff, m_sName);
		ByteBufferManager.WriteStringToByteBuffer(oBuff, m_sVariable);
		ByteBufferManager.WriteStringToByteBuffer(oBuff, m_sLegend);
		oBuff.putInt(m_oDtRef.GetTime());
		oBuff.putFloat(m_fProb);
		oBuff.putFloat(m_fLevel);
		// A null real date is written as the 0 marker that fromByteBuffer turns back into null.
		if(m_oRealDate == null) oBuff.putInt(0); else oBuff.putInt(m_oRealDate.GetTime());
		ByteBufferManager.WriteStringToByteBuffer(oBuff, m_sPaletteId);
		ByteBufferManager.WriteStringToByteBuffer(oBuff, m_sSupplierClass);
		oBuff.putFloat(m_oGeoWin.getLongitudeLeft());
		oBuff.putFloat(m_oGeoWin.getLatitudeBottom());
		oBuff.putFloat(m_oGeoWin.getLongitudeRight());
		oBuff.putFloat(m_oGeoWin.getLatitudeTop());
		ByteBufferManager.WriteStringToByteBuffer(oBuff, m_eAllowedShowingMode.name());
		ByteBufferManager.WriteStringToByteBuffer(oBuff, m_eCurrentShowingMode.name());
		return oBuff;
	}

	// Ritorna la dimensione in bytes della struttura
	@Override
	public int getSize()
	{
		// There are seven strings, each sized by GetStringSize. The fixed part is 32 bytes: 4 each
		// for the reference date, probability and level, 4 for the real date, and 16 for the
		// window's four floats. The result must match the bytes toByteBuffer writes, or its puts
		// overflow the allocated buffer.
		return ByteBufferManager.GetStringSize(m_sName) +
				ByteBufferManager.GetStringSize(m_sVariable) +
				ByteBufferManager.GetStringSize(m_sLegend) +
				4 + 4 + 4 +
				4 + 
				ByteBufferManager.GetStringSize(m_sPaletteId) +
				ByteBufferManager.GetStringSize(m_sSupplierClass) +
				16 + // m_oGeoWin
				ByteBufferManager.GetStringSize(m_eAllowedShowingMode.name()) +
				ByteBufferManager.GetStringSize(m_eCurrentShowingMode.name());
	}
}

/*
 * Describes a static map layer. It holds an add-to-acetate flag, two strings and a StaticLayerData
 * block with the name, description, legend, colors, marker symbol and palette, and nearly all
 * accessors here forward to that block. It serializes as one flag byte, the m_sData string, the
 * supplier string, then the StaticLayerData bytes. ToSorgente and FromSorgente wrap that same byte
 * layout in a data section keyed by CGUID(1L, 1L), so one reads what the other writes.
 */
package Experience.Lib.API.GUI.Commander.Map;

import Experience.Corba.StructuresDefinition.CGUID;
import Experience.Data.CSerializableTable;
import Experience.Data.IExpSerializable;
import Experience.Lib.API.GUI.ColorData;
import Experience.Lib.CDataSection;
import Experience.Lib.CSorgente;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Util.ByteBufferManager;

import java.nio.ByteBuffer;

public class MapStaticLayer implements IExpSerializable {
    private boolean m_bAddToAcetate;
    private String m_sSupplier;
    private String m_sData;
    private StaticLayerData m_oData;
    
    public MapStaticLayer() {
        m_bAddToAcetate = false;
        // Both strings start empty rather than null, and the data block exists from construction,
        // so the forwarding accessors have a target at once.
        m_sSupplier = new String();
        m_sData = new String();
        m_oData = new StaticLayerData();
    }

    public String getData() {
        return m_sData;
    }

    public void setData(String data) {
        this.m_sData = data;
    }
    
    public boolean fromByteBuffer(ByteBuffer data) throws ExpException {
        // Any flag byte other than 1 reads as false. Fields are read in the same order
        // toByteBuffer writes them.
        this.m_bAddToAcetate = (data.get() == (byte)1 ? true : false);
        this.m_sData = ByteBufferManager.ReadStringFromByteBuffer(data);
        this.m_sSupplier = ByteBufferManager.ReadStringFromByteBuffer(data);
        // The result reflects only the StaticLayerData decode; by then the flag and both strings
        // have already been overwritten.
        return this.m_oData.fromByteBuffer(data);
    }

    public ByteBuffer toByteBuffer() throws ExpException {
        ByteBuffer oBuff = ByteBuffer.allocate(getSize());
        oBuff.put((byte)(m_bAddToAcetate ? 1 : 0));
        ByteBufferManager.WriteStringToByteBuffer(oBuff, this.m_sData);
        ByteBufferManager.WriteStringToByteBuffer(oBuff, this.m_sSupplier);
        ByteBuffer oDataBuffer = this.m_oData.toByteBuffer();
        // Rewinding lets put copy the nested block from its first byte into the buffer sized by
        // getSize.
        oDataBuffer.rewind();
        oBuff.put(oDataBuffer);
        return oBuff;
    }

    public int getSize() {
        int iSz = ByteBufferManager.GetStringSize(m_sData) +
                  ByteBufferManager.GetStringSize(m_sSupplier);
        // One byte for the flag plus both encoded strings plus the data block. For example, a
        // 10-byte and a 6-byte string with a 40-byte block give 1 + 10 + 6 + 40 = 57.
        return 1 + iSz + this.m_oData.getSize();
    }

    public String getSupplier() {
        return m_sSupplier;
    }

    public void setSupplier(String supplier) {
        this.m_sSupplier = supplier;
    }

    public String getDescr() {
        return m_oData.getDescr();
    }

    public ColorData GetFillColor() {
        return m_oData.GetFillColor();
    }

    public String getLegend() {
        return m_oData.getLegend();
    }

    public ColorData GetLineColor() {
        return m_oData.GetLineColor();
    }

    public String getName() {
        return m_oData.getName();
    }

    public ColorData GetPaletteColorAt(int i) throws ExpException {
        return m_oData.GetPaletteColorAt(i);
    }

    public String getPaletteFieldName() {
        return m_oData.getPaletteFieldName();
    }

    public int GetPaletteSize() {
        return m_oData.GetPaletteSize();
    }

    public Object GetPaletteValueAt(int i) throws ExpException {
        return m_oData.GetPaletteValueAt(i);
    }

    public MarkerSymbolType getMarkerSymbol() {
        return m_oData.getMarkerSymbol();
    }

    public boolean HasFillColorDefined() {
        return m_oData.HasFillColorDefined();
    }

    @Override
    public int hashCode() {
        // Hashing uses only the data block, so the flag and both strings do not affect it. equals
        // is not overridden, so it stays identity-based.
        return m_oData.hashCode();
    }

    public boolean HasLineColorDefined() {
        return m_oData.HasLineColorDefined();
    }

    public boolean HasPalette() {
        return m_oData.HasPalette();
    }

    public void setDescr(String descr) {
        this.m_oData.setDescr(descr);
    }

    public void SetFillColor(ColorData fillColor) {
        this.m_oData.SetFillColor(fillColor);
    }

    public void setLegend(String legend) {
        this.m_oData.setLegend(legend);
    }

    public void SetLineColor(ColorData lineColor) {
        this.m_oData.SetLineColor(lineColor);
    }

    public void setMarkerSymbol(MarkerSymbolType markerSymbol) {
        this.m_oData.setMarkerSymbol(markerSymbol);
    }

    public void setName(String name) {
        this.m_oData.setName(name);
    }

    public void setAddToAcetate(boolean bToAcetate) {
        this.m_bAddToAcetate = bToAcetate;
    }

    public void setPalette(String[] aoValue, ColorData[] aoColor, String sFieldName) {
        this.m_oData.setPalette(aoValue, aoColor, sFieldName);
    }

    public void setPalette(String[] aoValue, ColorData[] aoColor, int[] aiFillStyle, String sFieldName) {
        this.m_oData.setPalette(aoValue, aoColor, aiFillStyle, sFieldName);
    }

    public StaticLayerData GetFeatureLayerData() {
        return this.m_oData;
    }

    public boolean AddToAcetate() {
        return this.m_bAddToAcetate;
    }

    @Override
    public void GetTable(CSerializableTable table) {
    }

    @Override
    public void FromSorgente(CSorgente sorgente) throws ExpException {
        // Takes the next data section with the same key ToSorgente writes and decodes its whole
        // byte array as this layer.
        CDataSection oDataSection = sorgente.NextDataSection(new CGUID(1L, 1L));
        byte[] abBuffer = oDataSection.GetBuffer();
        ByteBuffer oBuffer = ByteBuffer.wrap(abBuffer);
        this.fromByteBuffer(oBuffer);
    }

    @Override
    public void ToSorgente(CSorgente sorgente) throws ExpException {
        CDataSection oDataSection = new CDataSection(new CGUID(1L, 1L));
        ByteBuffer oBuffer = this.toByteBuffer();
        // array() returns the whole backing array whatever the position. That matches the payload
        // because toByteBuffer allocates exactly getSize bytes.
        oDataSection.AddBytesToBuffer(oBuffer.array());
        sorgente.AddSection(oDataSection);
    }

}

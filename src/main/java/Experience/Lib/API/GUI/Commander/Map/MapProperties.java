/*
 * Holds the map's layer-list settings plus four toolbar visibility flags and serializes them for
 * messages. The layer-list block goes first, followed by one byte per flag. fromByteBuffer reads
 * the flags only after the layer-list block decodes, and returns false otherwise. The flag bytes
 * follow a fixed order that differs from the field order, so reading and writing must change
 * together.
 */
package Experience.Lib.API.GUI.Commander.Map;

import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Messages.Message.ISerializableForMessage;

import java.nio.ByteBuffer;

public class MapProperties implements ISerializableForMessage {
    private LayerListProperties m_oLayerListProps = new LayerListProperties();
    private boolean m_bShowCustomToolbar = false;
    private boolean m_bShowGisToolbar = true;
    private boolean m_bShowGisToolbarByDefault = false;
    private boolean m_bShowDrawToolbar = false;

    public boolean ShowingDrawToolbar() {
        return m_bShowDrawToolbar;
    }
    public void SetShowDrawToolbar(boolean showDrawToolbar) {
        m_bShowDrawToolbar = showDrawToolbar;
    }
    public boolean ShowingGisToolbar() {
        return m_bShowGisToolbar;
    }
    public void SetShowGisToolbar(boolean showGisToolbar) {
        m_bShowGisToolbar = showGisToolbar;
    }
    public void SetShowGisToolbarByDefault(boolean showGisToolbarByDefault) {
        m_bShowGisToolbarByDefault = showGisToolbarByDefault;
    }
    public boolean ShowingGisToolbarByDefault() {
        return m_bShowGisToolbarByDefault;
    }

    public boolean ShowingCustomToolbar() {
        return m_bShowCustomToolbar;
    }
    public void SetShowCustomToolbar(boolean showCustomToolbar) {
        m_bShowCustomToolbar = showCustomToolbar;
    }

    public LayerListProperties GetLayerListProps() {
        return m_oLayerListProps;
    }
    @Override
    public boolean fromByteBuffer(ByteBuffer data) throws ExpException {
        if (m_oLayerListProps.fromByteBuffer(data)) {
            // Only the byte value 1 counts as true; 0, 2 or any other value gives false. The order
            // is GIS, GIS by default, custom, draw.
            this.m_bShowGisToolbar = (data.get() == (byte)1 ? true : false);
            this.m_bShowGisToolbarByDefault = (data.get() == (byte)1 ? true : false);
            this.m_bShowCustomToolbar = (data.get() == (byte)1 ? true : false);
            this.m_bShowDrawToolbar = (data.get() == (byte)1 ? true : false);
            return true;
        }
        return false;
    }
    @Override
    public int getSize() {
        // Four flag bytes plus the layer-list block. This must match what toByteBuffer writes, or
        // the fixed-size buffer overflows.
        return (1 + 1 + 1 + 1) + m_oLayerListProps.getSize();
    }

    @Override
    public ByteBuffer toByteBuffer() throws ExpException {
        ByteBuffer oBuff1 = m_oLayerListProps.toByteBuffer();
        ByteBuffer oBuff = ByteBuffer.allocate(getSize());
        // Rewinding sets the nested buffer's position to 0 so put copies it from its start. The
        // result is returned unrewound, positioned at its end.
        oBuff.put((ByteBuffer)oBuff1.rewind());
        oBuff.put((byte)(m_bShowGisToolbar ? 1 : 0));
        oBuff.put((byte)(m_bShowGisToolbarByDefault ? 1 : 0));
        oBuff.put((byte)(m_bShowCustomToolbar ? 1 : 0));
        oBuff.put((byte)(m_bShowDrawToolbar ? 1 : 0));
        return oBuff;
    }

}

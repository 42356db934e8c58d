/*
 * Describes one marker symbol placed on a map layer, with its layer id, marker type, width,
 * position and RGB color, and serializes it for messages. The layer id string goes first. Then
 * come seven 4-byte values: type ordinal, width, longitude, latitude, red, green and blue.
 */
package Experience.Lib.API.GUI.Commander.Map;

import Experience.Lib.API.GUI.ColorData;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Messages.Message.ISerializableForMessage;

import java.nio.ByteBuffer;

public class MapSymbol implements ISerializableForMessage {
    private MapLayerId m_oLayerId;
    private MarkerSymbolType m_eType;
    private int m_iWidth;
    private ColorData m_oColor;
    private float m_fLon;
    private float m_fLat;
    public float getLat() {
        return m_fLat;
    }
    public float getLon() {
        return m_fLon;
    }

    public MapSymbol() {
        // A random layer id is created here so fromByteBuffer has an object to decode into;
        // decoding replaces its string.
        m_oLayerId = new MapLayerId();
    }
    public MapSymbol(MapLayerId oLayerId, MarkerSymbolType eType, int iWidth, ColorData oColor, float fLon, float fLat) {
        m_oLayerId = oLayerId;
        m_eType = eType;
        m_iWidth = iWidth;
        m_oColor = oColor;
        m_fLon = fLon;
        m_fLat = fLat;
    }
    public MarkerSymbolType getType() {
        return m_eType;
    }
    public int getWidth() {
        return m_iWidth;
    }
    public ColorData getColor() {
        return m_oColor;
    }
    
    @Override
    public boolean fromByteBuffer(ByteBuffer data) throws ExpException {
        this.m_oLayerId.fromByteBuffer(data);
        // The type travels as its enum ordinal, so reordering the MarkerSymbolType constants
        // changes the meaning of stored values. An out-of-range int throws
        // ArrayIndexOutOfBoundsException.
        this.m_eType = MarkerSymbolType.values()[data.getInt()];
        this.m_iWidth = data.getInt();
        this.m_fLon = data.getFloat();
        this.m_fLat = data.getFloat();
        int bRed = data.getInt();
        int bGreen = data.getInt();
        int bBlue = data.getInt();
        m_oColor = new ColorData(bRed, bGreen, bBlue);
        return true;
    }

    @Override
    public ByteBuffer toByteBuffer() throws ExpException {
        ByteBuffer oIdBuf = (ByteBuffer)this.m_oLayerId.toByteBuffer().rewind();
        // After rewind, remaining() equals the id's encoded size. The 28 covers two ints, two
        // floats and three color ints, so a 40-byte id gives a 68-byte buffer.
        ByteBuffer oBuf = ByteBuffer.allocate(oIdBuf.remaining() + 28);
        oBuf.put(oIdBuf);
        oBuf.putInt(this.m_eType.ordinal());
        oBuf.putInt(this.m_iWidth);
        oBuf.putFloat(m_fLon);
        oBuf.putFloat(m_fLat);
        oBuf.putInt(this.m_oColor.getRed());
        oBuf.putInt(this.m_oColor.getGreen());
        oBuf.putInt(this.m_oColor.getBlue());
        return oBuf;
    }

    @Override
    public int getSize() {
        return m_oLayerId.getSize() + 28;
    }
    public MapLayerId getLayerId() {
        return m_oLayerId;
    }
}

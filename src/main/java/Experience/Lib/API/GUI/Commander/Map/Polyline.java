/*
 * Describes a line or polygon drawn on a map layer, with its layer id, a vector of geo points, a
 * closed flag and optional fill and line colors, and serializes it for messages. The id and points
 * come first, then the closed byte. Each color then has a presence byte (1 or 0), followed by the
 * color bytes only when present. MySize computes the same layout so toByteBuffer can allocate an
 * exact buffer. HasFillColor and HasLineColor test the same null checks the serializer uses.
 */
package Experience.Lib.API.GUI.Commander.Map;

import Experience.Lib.API.GUI.ColorData;
import Experience.Lib.API.GUI.Commander.SerializableGeoPoint;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Messages.Message.ISerializableForMessage;
import Experience.Lib.Messages.Message.SerializableVector;

import java.nio.ByteBuffer;

public class Polyline implements ISerializableForMessage {
    private MapLayerId m_oLayerId;
    private SerializableVector<SerializableGeoPoint> m_svoPoints;
    private boolean m_bIsClosed = false;
    private ColorData m_oFillColor = null;
    private ColorData m_oLineColor = null;

    public Polyline(SerializableVector<SerializableGeoPoint> points) {
        m_oLayerId = new MapLayerId();
        // The points vector is stored as given, not copied, so later changes by the caller show up
        // in this polyline.
        m_svoPoints = points;
    }

    public Polyline(MapLayerId layerId, SerializableVector<SerializableGeoPoint> points) {
        m_oLayerId = layerId;
        m_svoPoints = points;

    }

    public ColorData getFillColor() {
        return m_oFillColor;
    }

    public void setFillColor(ColorData fillColor) {
        this.m_oFillColor = fillColor;
    }

    public ColorData getLineColor() {
        return m_oLineColor;
    }

    public void setLineColor(ColorData lineColor) {
        this.m_oLineColor = lineColor;
    }

    public boolean IsClosed() {
        return m_bIsClosed;
    }

    public void setIsClosed(boolean isClosed) {
        this.m_bIsClosed = isClosed;
    }

    public Polyline() {
        m_oLayerId = new MapLayerId();
    }

    public MapLayerId getLayerId() {
        return m_oLayerId;
    }

    public SerializableVector<SerializableGeoPoint> getPoints() {
        return m_svoPoints;
    }

    @Override
    public boolean fromByteBuffer(ByteBuffer data) throws ExpException {
        if (m_oLayerId.fromByteBuffer(data)) {
            // A fresh vector given the SerializableGeoPoint class replaces any earlier points
            // before decoding.
            m_svoPoints = new SerializableVector<SerializableGeoPoint>(SerializableGeoPoint.class);
            if (m_svoPoints.fromByteBuffer(data)) {
                this.m_bIsClosed = (data.get() == (byte)1) ? true : false;
                // A presence byte of 1 means a color follows; any other value leaves the color
                // null and reads nothing more for it.
                if (data.get() == (byte)1) {
                    m_oFillColor = new ColorData();
                    m_oFillColor.fromByteBuffer(data);
                } else {
                    m_oFillColor = null;
                }
                if (data.get() == (byte)1) {
                    m_oLineColor = new ColorData();
                    m_oLineColor.fromByteBuffer(data);
                } else {
                    m_oLineColor = null;
                }
                return true;
            }
        }
        // Returns false if the layer id or the points fail to decode; fields already read stay
        // changed.
        return false;
    }

    @Override
    public int getSize() {
        return MySize();
    }
    
    private int MySize() {
        // For example, with no colors the size is id + points + 3 bytes; a fill color adds its own
        // getSize, and so does a line color.
        return m_oLayerId.getSize() +
               m_svoPoints.getSize() +
               1 + // closed
               1 + // has fill color
               (m_oFillColor == null ? 0 : m_oFillColor.getSize()) +
               1 + // has line color
               (m_oLineColor == null ? 0 : m_oLineColor.getSize());
    }

    @Override
    public ByteBuffer toByteBuffer() throws ExpException {
        ByteBuffer oBuf = ByteBuffer.allocate(this.MySize());
        oBuf.put((ByteBuffer)this.m_oLayerId.toByteBuffer().rewind());
        oBuf.put((ByteBuffer)m_svoPoints.toByteBuffer().rewind());
        oBuf.put((byte)(this.m_bIsClosed ? 1 : 0));
        if (this.m_oFillColor == null) {
            oBuf.put((byte)0);
        } else {
            oBuf.put((byte)1);
            oBuf.put((ByteBuffer)m_oFillColor.toByteBuffer().rewind());
        }
        if (m_oLineColor == null) {
            oBuf.put((byte)0);
        } else {
            oBuf.put((byte)1);
            oBuf.put((ByteBuffer)m_oLineColor.toByteBuffer().rewind());
        }
        return oBuf;
    }

    public boolean HasFillColor() {
        if (m_oFillColor != null) return true;
        return false;
    }

    public boolean HasLineColor() {
        if (m_oLineColor != null) return true;
        return false;
    }
}

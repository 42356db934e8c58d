/*
 * Checks the binary form of every message payload type through one helper, roundTrip. It encodes
 * an object, compares getSize with the bytes written, decodes into a fresh instance from a
 * supplier, requires every byte to be consumed and re-encodes to identical bytes. The main test
 * passes it references, handles, scalar and array wrappers, GUI and dialog data, map layers,
 * symbols and shapes, then checks selected fields of the returned copies. A second test checks
 * that the string readers throw when a length prefix cannot be met by the buffer.
 */
package Experience.Lib.Messages.Message;

import Experience.Corba.StructuresDefinition.CGUID;
import Experience.Corba.StructuresDefinition.ExpApplicationRef;
import Experience.Corba.StructuresDefinition.MovieExtremes;
import Experience.Lib.API.GUI.AppMessage;
import Experience.Lib.API.GUI.ColorData;
import Experience.Lib.API.GUI.Commander.ApplicationDataRegistration;
import Experience.Lib.API.GUI.Commander.CCapabilities;
import Experience.Lib.API.GUI.Commander.ViewManagerCommander;
import Experience.Lib.API.GUI.Commander.Map.*;
import Experience.Lib.API.GUI.Commander.MovieRegistrationSerializable;
import Experience.Lib.API.GUI.Commander.SerializableGeoPoint;
import Experience.Lib.API.GUI.Commander.TabPanelAssign;
import Experience.Lib.API.GUI.ExpIcon;
import Experience.Lib.API.GUI.FileDialogData;
import Experience.Lib.API.GUI.PopUpData;
import Experience.Lib.API.GUI.View;
import Experience.Lib.API.GUI.ViewName;
import Experience.Lib.API.GUI.ViewNameArray;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Messages.ExpApplicationRefSerializable;
import Experience.Lib.Messages.SorgenteHandleSerializable;
import Experience.Lib.MovieStatus;
import Experience.Lib.Services.ServiceTableEntry;
import Experience.Lib.Util.ByteBufferManager;
import Experience.Lib.Util.SerializableTypes.*;
import org.junit.jupiter.api.Test;

import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;
import java.util.function.Supplier;

import static org.junit.jupiter.api.Assertions.*;

class PayloadRoundTripTest {

    // Scrive, controlla getSize, rilegge in un oggetto nuovo e riscrive: stessi byte, tutti consumati
    private static <T extends ISerializableForMessage> T roundTrip(T o, Supplier<T> f) throws ExpException {
        String s = o.getClass().getSimpleName();
        // toByteBuffer leaves the position at the end of what it wrote, so position is both the
        // encoded length and the number getSize must match.
        ByteBuffer b = o.toByteBuffer();
        assertEquals(o.getSize(), b.position(), s + ": getSize");
        byte[] ab = new byte[b.position()];
        // The bytes are copied out to a separate array so the decode never reads the writer's
        // buffer.
        b.rewind();
        b.get(ab);
        T c = f.get();
        ByteBuffer r = ByteBuffer.wrap(ab);
        assertTrue(c.fromByteBuffer(r), s);
        // Leftover bytes would mean fromByteBuffer reads less than toByteBuffer writes, which
        // would shift every field after this payload in a message.
        assertEquals(0, r.remaining(), s + ": bytes left");
        ByteBuffer b2 = c.toByteBuffer();
        byte[] ab2 = new byte[b2.position()];
        b2.rewind();
        b2.get(ab2);
        // Identical bytes after the second encode show that every written field was restored,
        // including those the test does not assert.
        assertArrayEquals(ab, ab2, s);
        return c;
    }

    private static SerializableVector<SerializableGeoPoint> points() throws ExpException {
        SerializableVector<SerializableGeoPoint> v = new SerializableVector<>(SerializableGeoPoint.class);
        // These two points serve both as a vector payload and as the vertices of the polyline
        // below.
        v.add(new SerializableGeoPoint(9.5f, 44.25f));
        v.add(new SerializableGeoPoint(10f, 45f));
        return v;
    }

    @Test
    void everyPayloadRoundTrips() throws Exception {
        ExpApplicationRef ref = new ExpApplicationRef("host", "4711");
        roundTrip(new ExpApplicationRefSerializable("host", "4711"), ExpApplicationRefSerializable::new);
        SorgenteHandleSerializable h = roundTrip(new SorgenteHandleSerializable(ref, new CGUID(1, 2), 3), SorgenteHandleSerializable::new);
        assertEquals(ref, h.m_owner);
        assertEquals(2, h.m_bufferId.m_lMostSig);
        // a handle with no buffer id goes out with a zero one
        assertEquals(0, roundTrip(new SorgenteHandleSerializable(ref, null, 3), SorgenteHandleSerializable::new).m_bufferId.m_lMostSig);
        roundTrip(new MovieRegistrationSerializable(ref, new MovieExtremes(10, 20, 5)), MovieRegistrationSerializable::new);
        roundTrip(new MovieStatus("IOR:00", new MovieExtremes(10, 20, 5), 15), MovieStatus::new);
        roundTrip(new ServiceTableEntry("host", "Alert", "IOR:01", 3), ServiceTableEntry::new);
        roundTrip(new SerInt(-7), SerInt::new);
        roundTrip(new SerIntArray(new int[] {1, 2, 3}), SerIntArray::new);
        // An empty array must also survive the round trip.
        roundTrip(new SerIntArray(), SerIntArray::new);
        // The accented letter and the euro sign check characters outside ASCII.
        assertEquals("città €", roundTrip(new SerString("città €"), SerString::new).GetString());
        // A null string comes back as null, not as an empty string.
        assertNull(roundTrip(new SerString(null), SerString::new).GetString());
        assertEquals("b", roundTrip(new SerStringVector(new String[] {"a", "b"}), SerStringVector::new).get(1));
        roundTrip(new AppMessage(), AppMessage::new);
        roundTrip(new ColorData(1, 2, 3), ColorData::new);
        CCapabilities cap = new CCapabilities();
        cap.m_resolution = "1920x1080";
        roundTrip(cap, CCapabilities::new);
        roundTrip(new TabPanelAssign(3, "<exppanel/>"), TabPanelAssign::new);
        PopUpData pop = new PopUpData("<exppanel/>", true, 600, 100);
        pop.setTitle("Titolo");
        roundTrip(pop, PopUpData::new);
        ExpIcon icon = new ExpIcon(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB));
        roundTrip(icon, ExpIcon::new);
        CustomToolData tool = new CustomToolData("n", "d", 1);
        tool.setIcon(icon);
        tool.setFieldName("f");
        roundTrip(tool, CustomToolData::new);
        roundTrip(new CustomToolbarProperties(), CustomToolbarProperties::new);
        roundTrip(new LayerListProperties(), LayerListProperties::new);
        roundTrip(new LayerVisualizationProperties(), LayerVisualizationProperties::new);
        roundTrip(new MapProperties(), MapProperties::new);
        roundTrip(new MapLayerId("layer"), MapLayerId::new);
        ApplicationDataRegistration reg = new ApplicationDataRegistration(new ExpApplicationRefSerializable("host", "4711"));
        reg.AddView(new View(ViewName.Command, "main"));
        reg.AddView(new View(ViewName.Application, "main"));
        ViewNameArray views = roundTrip(reg, ApplicationDataRegistration::new).GetViews();
        // The view name comes back as the prefix "main" joined by a dot to the Application name.
        assertEquals("main.Application", views.Find(ViewName.Application.GetId()).getCompleteName());
        assertEquals(2, roundTrip(views, ViewNameArray::new).size());
        FileDialogData fd = new FileDialogData("/dati", "a.txt", ViewManagerCommander.FileDialogStyle.SAVE);
        fd.setFilterExtensions(new String[] {"*.txt", "*.csv"});
        assertEquals(ViewManagerCommander.FileDialogStyle.SAVE, roundTrip(fd, FileDialogData::new).getStyle());
        FeatureLayerData feat = new FeatureLayerData(A4MapShape.ShapeType.polyline);
        feat.getLayerData().setName("fiumi");
        feat.getLayerData().SetLineColor(new ColorData(0, 0, 255));
        feat.getLayerData().setPalette(new String[] {"1", "2"}, new ColorData[] {new ColorData(1, 1, 1), new ColorData(2, 2, 2)},
                new int[] {FillStyles.Solid.ordinal(), FillStyles.Cross.ordinal()}, "ordine");
        // The target starts as a point layer while the source is a polyline one, so the equal
        // re-encoded bytes show decoding does not depend on the target's starting type.
        StaticLayerData data = roundTrip(feat, () -> new FeatureLayerData(A4MapShape.ShapeType.point)).getLayerData();
        assertEquals(feat.getLayerData().hashCode(), data.hashCode());
        // Only a line color was set, so after the round trip no fill color is defined.
        assertFalse(data.HasFillColorDefined());
        assertEquals(2, data.GetPaletteColorAt(1).getRed());
        // The palette holds two entries, at indices 0 and 1, so asking for index 2 throws.
        assertThrows(ExpException.class, () -> data.GetPaletteValueAt(2));
        MapSymbol sym = new MapSymbol(new MapLayerId("l"), MarkerSymbolType.Star, 3, new ColorData(1, 2, 3), 9.5f, 44.25f);
        assertEquals(MarkerSymbolType.Star, roundTrip(sym, MapSymbol::new).getType());
        MapDynamicLayer dyn = new MapDynamicLayer();
        dyn.setName("Rain");
        dyn.setRealDate(null);
        dyn.setAllowedShowingMode(Experience.Lib.Suppliers.Data.IMapDataDescriptor.ShowMode.Filled);
        MapDynamicLayer dyn2 = roundTrip(new MapDynamicLayerUpdate(new MapLayerId("layer"), dyn), MapDynamicLayerUpdate::new).getMapDynamicLayer();
        // A null real date is written and read back as null.
        assertNull(dyn2.getRealDate());
        assertEquals(Experience.Lib.Suppliers.Data.IMapDataDescriptor.ShowMode.Filled, dyn2.getAllowedShowingMode());
        roundTrip(new SerializableGeoPoint(1.5f, 2.5f), SerializableGeoPoint::new);
        assertEquals(2, roundTrip(points(), SerializableVector::new).size());
        MenuItemEntryVector menu = new MenuItemEntryVector();
        menu.add(new MenuItemEntry("Apri", "open"));
        menu.add(new MenuItemEntry("Chiudi", "close"));
        roundTrip(menu, MenuItemEntryVector::new);
        Polyline line = new Polyline(new MapLayerId("l"), points());
        line.setFillColor(new ColorData(4, 5, 6));
        roundTrip(line, Polyline::new);
        // Senza dati di stile (getSize contava 4 byte in meno) e con
        A4MapShape shape = new A4MapShape(line, A4MapShape.ShapeType.polyline);
        shape.m_eShapeStyle = A4MapShape.ShapeStyle.polylineHash;
        roundTrip(shape, A4MapShape::new);
        shape.m_oStyleData = new ColorData(7, 8, 9);
        // Once style data is set, the decoded shape carries a ColorData again.
        assertTrue(roundTrip(shape, A4MapShape::new).m_oStyleData instanceof ColorData);
    }

    @Test
    void stringReaderRejectsLengthsBeyondTheBuffer() {
        // The prefix asks for 3 while only the 2 bytes of one char follow it; after flip the
        // buffer holds just those 4 + 2 = 6 bytes.
        ByteBuffer b = ByteBuffer.allocate(8).putInt(3).putChar('a');
        assertThrows(ExpException.class, () -> ByteBufferManager.ReadStringFromByteBuffer(b.flip()));
        // A negative length, -2, is rejected by the UTF-8 reader as well.
        ByteBuffer u = ByteBuffer.allocate(8).putInt(-2);
        assertThrows(ExpException.class, () -> ByteBufferManager.ReadStringFromByteBufferUTF8(u.flip()));
    }
}

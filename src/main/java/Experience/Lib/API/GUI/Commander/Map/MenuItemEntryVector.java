/*
 * Serializes a Vector of menu items as a 4-byte count followed by each entry's id and text strings
 * in list order.
 */
package Experience.Lib.API.GUI.Commander.Map;

import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Messages.Message.ISerializableForMessage;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.Vector;

public class MenuItemEntryVector extends Vector<MenuItemEntry> implements ISerializableForMessage {
    @Override
    public boolean fromByteBuffer(ByteBuffer data) throws ExpException {
        int iSize = data.getInt();
        // Existing entries are cleared after the count is read, so decoding replaces the list
        // rather than appending to it. If an entry fails, the method returns false and keeps the
        // entries decoded before it.
        this.removeAllElements();
        for (int i = 0; i < iSize; ++i) {
            MenuItemEntry oEntry = new MenuItemEntry();
            if (!oEntry.fromByteBuffer(data)) {
                return false;
            }
            this.addElement(oEntry);
        }
        return true;
    }

    @Override
    public ByteBuffer toByteBuffer() throws ExpException {
        ByteBuffer oBuff = ByteBuffer.allocate(this.getSize());
        oBuff.putInt(this.size());
        for (MenuItemEntry oEntry : this) {
            ByteBuffer oEntryBuffer = (ByteBuffer)oEntry.toByteBuffer().rewind();
            oBuff.put(oEntryBuffer);
        }
        return oBuff;
    }

    @Override
    public int getSize() {
        // An empty vector takes just these 4 bytes, holding a count of 0.
        int sz = 4; // int for array size
        Iterator iter = this.iterator();
        while (iter.hasNext()) {
            MenuItemEntry entry = (MenuItemEntry) iter.next();
            sz += entry.getSize();
        }
        return sz;
    }
}

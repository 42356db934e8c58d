/*
 * Holds one menu item's display text and id and serializes them as two strings, id first then
 * text, although the two-argument constructor takes text first.
 */
package Experience.Lib.API.GUI.Commander.Map;

import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Messages.Message.ISerializableForMessage;
import Experience.Lib.Util.ByteBufferManager;

import java.nio.ByteBuffer;

public class MenuItemEntry implements ISerializableForMessage {
   private String m_sText;
   private String m_sId;
   
   public MenuItemEntry() {
       // The default instance has empty strings and is meant to be filled by fromByteBuffer.
       m_sText = "";
       m_sId = "";
   }
   
   public MenuItemEntry(String text, String id) {
      m_sText = text;
      m_sId = id;
   }
   
   public String getId() {
      return m_sId;
   }
   
   public String getText() {
      return m_sText;
   }
   @Override
   public boolean fromByteBuffer(ByteBuffer data) throws ExpException {
      m_sId = ByteBufferManager.ReadStringFromByteBuffer(data);
      m_sText = ByteBufferManager.ReadStringFromByteBuffer(data);
      return true;
   }

   @Override
   public ByteBuffer toByteBuffer() throws ExpException {
       ByteBuffer oBuff = ByteBuffer.allocate(this.getSize());
       ByteBufferManager.WriteStringToByteBuffer(oBuff, m_sId);
       ByteBufferManager.WriteStringToByteBuffer(oBuff, m_sText);
       return oBuff;
   }
   @Override
   public int getSize() {
       // Sum of both encoded strings; toByteBuffer allocates exactly this many bytes.
       return ByteBufferManager.GetStringSize(m_sId) + ByteBufferManager.GetStringSize(m_sText);
   }
}

/*
 * Carries a user-facing notice made of a severity type, a title and a body, and converts it to and
 * from a flat byte layout for messaging. The layout is a 4-byte type code followed by the title
 * and then the body, each written and read through ByteBufferManager. getSize must agree with
 * toByteBuffer, because it sizes the buffer exactly. fromByteBuffer reads the fields in the same
 * order toByteBuffer writes them.
 */
package Experience.Lib.API.GUI;

import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Messages.Message.ISerializableForMessage;
import Experience.Lib.Util.ByteBufferManager;

import java.nio.ByteBuffer;

/**
 * Questo oggetto consente di inviare messaggi agli utenti
 *
 */
public class AppMessage implements ISerializableForMessage
{
    /**
     * Becomes null after fromByteBuffer reads a code that no MessageType constant has.
     */
    private MessageType m_messageType;
    private String m_title;
    private String m_body;

    /**
     * Each constant pairs the integer code written on the wire with a modal flag; Info is the only
     * non-modal one.
     */
    public enum MessageType
    {
        /**
         * Messaggio di informazioni
         */
        Info(0, false),
        /**
         * Messaggio di attenzione, modale
         */
        Warning(1, true),
        /**
         * Messaggio di errore, modale
         */
        Error(2, true);

        private int m_value;
        private boolean m_modal;

        MessageType(int value, boolean modal)
        {
            m_value = value;
            m_modal = modal;
        }

        public int getValue()
        {
            return m_value;
        }

        public boolean getModal()
        {
            return m_modal;
        }

        /**
         * Scans values() for a matching wire code: 2 yields Error, while a code with no match,
         * such as 7, yields null instead of throwing.
         */
        public static MessageType Get(int value)
        {
            for (MessageType m : values())
            {
                if (m.getValue() == value)
                {
                    return m;
                }
            }
            return null;
        }
    }

    public AppMessage(MessageType type, String title, String text)
    {
        m_messageType = type;
        m_title = title;
        m_body = text;
    }

    /**
     * Defaults to an Info message with an empty title and body, which fromByteBuffer then
     * overwrites.
     */
    public AppMessage()
    {
        m_messageType = MessageType.Info;
        m_title = new String();
        m_body = new String();
    }

    @Override
    public boolean fromByteBuffer(ByteBuffer data) throws ExpException
    {
        // Reads in the order toByteBuffer writes: the type code first, then the title, then the
        // body.
        int mt = data.getInt();
        m_messageType = MessageType.Get(mt);
        m_title = ByteBufferManager.ReadStringFromByteBuffer(data);
        m_body = ByteBufferManager.ReadStringFromByteBuffer(data);
        return true;
    }

    @Override
    public ByteBuffer toByteBuffer() throws ExpException
    {
        // Allocates exactly getSize bytes, which the puts below fill completely. The buffer is
        // returned without flip, so its position sits at its end.
        ByteBuffer ret = ByteBuffer.allocate(this.getSize());
        ret.putInt(m_messageType.getValue());
        ByteBufferManager.WriteStringToByteBuffer(ret, m_title);
        ByteBufferManager.WriteStringToByteBuffer(ret, m_body);
        return ret;
    }

    @Override
    public int getSize()
    {
        // 4 bytes for the int type code plus the encoded sizes of both strings.
        return 4 + ByteBufferManager.GetStringSize(m_title) + ByteBufferManager.GetStringSize(m_body);
    }

    public String getBody()
    {
        return m_body;
    }

    public MessageType getMessageType()
    {
        return m_messageType;
    }

    public String getTitle()
    {
        return m_title;
    }
}

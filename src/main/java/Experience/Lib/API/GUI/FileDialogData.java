/*
 * Describes the settings of a file dialog (start folder, proposed file name, a FileDialogStyle and
 * a list of extension filters) and serializes them for messaging. The layout is the folder string,
 * the file name string, one byte holding the style ordinal, a 4-byte extension count and then each
 * extension string. getSize adds up exactly these parts to size the buffer in toByteBuffer, and
 * fromByteBuffer reads them in the same order. Only the constructor with arguments rejects nulls;
 * the setters store whatever they get.
 */
package Experience.Lib.API.GUI;

import Experience.Lib.API.GUI.Commander.ViewManagerCommander;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Messages.Message.ISerializableForMessage;
import Experience.Lib.Util.ByteBufferManager;

import java.nio.ByteBuffer;

public class FileDialogData implements ISerializableForMessage
{
    private String m_sFilterPath;
    private String m_sFileName;
    private ViewManagerCommander.FileDialogStyle m_eStyle;
    private String[] m_asFilterExtensions;

    /**
     * Defaults are the current folder, an empty name, the OPEN style and no filters.
     */
    public FileDialogData()
    {
        m_sFilterPath = "./";
        m_sFileName = "";
        m_eStyle = ViewManagerCommander.FileDialogStyle.OPEN;
        m_asFilterExtensions = new String[0];
    }

    public FileDialogData(String filterPath, String fileName, ViewManagerCommander.FileDialogStyle style)
            throws ExpException
    {
        m_sFilterPath = "./";
        m_sFileName = "";
        m_eStyle = ViewManagerCommander.FileDialogStyle.OPEN;
        m_asFilterExtensions = new String[0];

        // Checked after the defaults are set, but each failure throws, so no instance is returned.
        if (filterPath == null)
        {
            throw new ExpException("Filter path non valido: NULL!");
        }
        if (fileName == null)
        {
            throw new ExpException("File name non valido: NULL!");
        }
        if (style == null)
        {
            throw new ExpException("style non valido: NULL!");
        }
        m_sFilterPath = filterPath;
        m_sFileName = fileName;
        m_eStyle = style;
    }

    public String[] getFilterExtensions()
    {
        return m_asFilterExtensions;
    }

    public void setFilterExtensions(String[] filterExtensions)
    {
        m_asFilterExtensions = filterExtensions;
    }

    public ViewManagerCommander.FileDialogStyle getStyle()
    {
        return m_eStyle;
    }

    public void setStyle(ViewManagerCommander.FileDialogStyle style)
    {
        m_eStyle = style;
    }

    public String getFileName()
    {
        return m_sFileName;
    }

    public void setFileName(String fileName)
    {
        m_sFileName = fileName;
    }

    public String getFilterPath()
    {
        return m_sFilterPath;
    }

    public void setFilterPath(String filterPath)
    {
        m_sFilterPath = filterPath;
    }

    @Override
    public boolean fromByteBuffer(ByteBuffer data) throws ExpException
    {
        m_sFilterPath = ByteBufferManager.ReadStringFromByteBuffer(data);
        m_sFileName = ByteBufferManager.ReadStringFromByteBuffer(data);
        ViewManagerCommander.FileDialogStyle[] aeStyles = ViewManagerCommander.FileDialogStyle.values();
        // ByteBuffer.get returns a signed byte widened to int, so the value runs from -128 to 127.
        // The check turns both negatives and ordinals past the last constant into ExpException.
        int iStyle = data.get();
        if (iStyle < 0 || iStyle >= aeStyles.length)
        {
            throw new ExpException("style non valido: " + iStyle);
        }
        m_eStyle = aeStyles[iStyle];
        int iNumExtensions = data.getInt();
        // Bounds the count by the bytes remaining before the array is allocated. A corrupt count
        // such as 1,000,000 on a short buffer is refused instead of allocating a huge array.
        if (iNumExtensions < 0 || iNumExtensions > data.remaining())
        {
            throw new ExpException("Numero di estensioni non valido: " + iNumExtensions);
        }
        m_asFilterExtensions = new String[iNumExtensions];
        for (int i = 0; i < m_asFilterExtensions.length; i++)
        {
            m_asFilterExtensions[i] = ByteBufferManager.ReadStringFromByteBuffer(data);
        }
        return true;
    }

    @Override
    public int getSize()
    {

        // 1 byte for the style ordinal and 4 for the extension count, plus the encoded size of
        // every string.
        int iSize = ByteBufferManager.GetStringSize(m_sFilterPath)
                + ByteBufferManager.GetStringSize(m_sFileName) + 1 + 4;
        for (String ext : m_asFilterExtensions)
        {
            iSize += ByteBufferManager.GetStringSize(ext);
        }
        return iSize;
    }

    @Override
    public ByteBuffer toByteBuffer() throws ExpException
    {
        // Sized by getSize, so the writes below fill it exactly; it is returned without flip.
        ByteBuffer buf = ByteBuffer.allocate(this.getSize());
        ByteBufferManager.WriteStringToByteBuffer(buf, m_sFilterPath);
        ByteBufferManager.WriteStringToByteBuffer(buf, m_sFileName);
        // The style is written as its ordinal in one byte, so reordering the FileDialogStyle
        // constants changes what fromByteBuffer reconstructs.
        buf.put((byte) m_eStyle.ordinal());
        buf.putInt(m_asFilterExtensions.length);
        for (String ext : m_asFilterExtensions)
        {
            ByteBufferManager.WriteStringToByteBuffer(buf, ext);
        }
        return buf;
    }
}

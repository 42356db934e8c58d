/*
 * Stores an icon as JPEG-encoded bytes and serializes those bytes behind a 4-byte length prefix.
 * SetImage encodes a BufferedImage through ImageIO, and getImage decodes the stored bytes back, so
 * the image is held only in encoded form. A null byte array marks an icon with no image, which is
 * written on the wire as length 0.
 */
package Experience.Lib.API.GUI;

import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Messages.Message.ISerializableForMessage;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

import javax.imageio.ImageIO;

/**
 * Oggetto che rappresenta una icona da utilizzare nella view
 *
 */
public class ExpIcon implements ISerializableForMessage
{
    private static final int MAX_IMAGE_WIDTH = 32;
    private static final int MAX_IMAGE_HEIGHT = 32;

    /**
     * Holds JPEG bytes from SetImage or raw bytes from fromByteBuffer; null means no image.
     */
    protected byte[] m_oImage;

    public ExpIcon()
    {
        m_oImage = null;
    }

    public ExpIcon(BufferedImage oImage) throws ExpException
    {
        m_oImage = null;
        SetImage(oImage);
    }

    public BufferedImage getImage() throws ExpException
    {
        if (m_oImage == null)
        {
            return null;
        }
        ByteArrayInputStream oStream = new ByteArrayInputStream(m_oImage);
        try
        {
            // Decodes on every call instead of caching a BufferedImage. ImageIO.read returns null
            // when no reader recognises the bytes.
            return ImageIO.read(oStream);
        }
        catch (IOException e)
        {
            throw new ExpException("Impossibile ottenere l'immagine: " + e.getMessage());
        }
    }

    public void SetImage(BufferedImage oImage) throws ExpException
    {
        if (oImage != null)
        {
            try
            {
                ByteArrayOutputStream oStream = new ByteArrayOutputStream();

                // ImageIO.write returns false when no writer handles this format for the image;
                // that case is turned into ExpException instead of storing empty bytes.
                if (!ImageIO.write(oImage, "jpg", oStream))
                {
                    throw new ExpException("Impossibile impostare l'immagine");
                }
                // Replaced only after encoding succeeds, so a failure keeps the previous image.
                m_oImage = oStream.toByteArray();
            }
            catch (IOException e)
            {
                throw new ExpException("Impossibile impostare l'immagine: " + e.getMessage());
            }
        }
        else
        {
            m_oImage = null;
        }
    }

    /**
     * Ritorna i byte dell'immagine. null per icona senza immagine
     */
    public byte[] getImageBytes()
    {
        return m_oImage;
    }

    /**
     * Indica se l'oggetto ha una immagine caricata
     */
    public boolean HasImage()
    {
        if (m_oImage != null)
        {
            return true;
        }
        return false;
    }

    @Override
    public boolean fromByteBuffer(ByteBuffer data) throws ExpException
    {
        int iLen = data.getInt();
        // Rejects negative lengths and lengths beyond the bytes left, before allocating the array.
        if (iLen < 0 || iLen > data.remaining())
        {
            throw new ExpException("Dimensione immagine non valida: " + iLen);
        }
        // Length 0 maps back to null, matching toByteBuffer, which writes 0 when there is no
        // image.
        if (iLen == 0)
        {
            m_oImage = null;
        }
        else
        {
            m_oImage = new byte[iLen];
            data.get(m_oImage);
        }
        return true;
    }

    @Override
    public int getSize()
    {
        return GetMySize();
    }

    private final int GetMySize()
    {
        return 4 + (m_oImage == null ? 0 : m_oImage.length);
    }

    @Override
    public ByteBuffer toByteBuffer() throws ExpException
    {
        // Direct buffer sized exactly to the 4-byte length plus the image bytes; its position is
        // left at the end.
        ByteBuffer oBuffer = ByteBuffer.allocateDirect(this.GetMySize());

        if (m_oImage == null)
        {
            oBuffer.putInt(0);
        }
        else
        {
            oBuffer.putInt(this.m_oImage.length);
            oBuffer.put(this.m_oImage);
        }
        return oBuffer;
    }

}

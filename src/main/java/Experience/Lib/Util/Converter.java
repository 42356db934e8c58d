/*
 * Converts numbers, strings and images to byte arrays and back; numeric conversions go through a
 * ByteBuffer, whose default big-endian order sets the byte layout, and every read checks its input
 * first and reports problems as ExpException.
 */
package Experience.Lib.Util;

import Experience.Lib.Exceptions.ExpException;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

/**
 * Conversioni tra tipi e byte (big-endian, a larghezza fissa; stringhe in UTF-8, immagini in PNG).
 */
public final class Converter
{
	private Converter()
	{
	}

	public static long BytesToLong(byte[] abData) throws ExpException
	{
		// Wrap demands exactly 8 bytes; for example the bytes 0,0,0,0,0,0,1,0 give 256.
		return Wrap(abData, 8).getLong();
	}

	public static byte[] LongToBytes(long lValue)
	{
		return ByteBuffer.allocate(8).putLong(lValue).array();
	}

	public static double BytesToDouble(byte[] abData) throws ExpException
	{
		return Wrap(abData, 8).getDouble();
	}

	public static byte[] DoubleToBytes(double dValue)
	{
		return ByteBuffer.allocate(8).putDouble(dValue).array();
	}

	public static float BytesToFloat(byte[] abData) throws ExpException
	{
		return Wrap(abData, 4).getFloat();
	}

	public static byte[] FloatToBytes(float fValue)
	{
		return ByteBuffer.allocate(4).putFloat(fValue).array();
	}

	public static String BytesToString(byte[] abData) throws ExpException
	{
		if (abData == null)
			throw new ExpException("Converter.BytesToString: dati assenti");
		return new String(abData, StandardCharsets.UTF_8);
	}

	public static byte[] StringToBytes(String sValue)
	{
		// Null becomes an empty array, which BytesToString reads back as an empty string, not
		// null.
		return sValue == null ? new byte[0] : sValue.getBytes(StandardCharsets.UTF_8);
	}

	public static BufferedImage bytesToBufferedImage(byte[] abData) throws ExpException
	{
		try
		{
			// ImageIO.read returns null when no installed reader recognises the bytes; that case
			// and null input share one exception.
			BufferedImage oImage = abData == null ? null : ImageIO.read(new ByteArrayInputStream(abData));
			if (oImage == null)
				throw new ExpException("Converter.bytesToBufferedImage: immagine non riconosciuta");
			return oImage;
		}
		catch (IOException e)
		{
			throw new ExpException("Converter.bytesToBufferedImage: " + e.getMessage(), e);
		}
	}

	public static byte[] imageToBytes(BufferedImage oImage) throws ExpException
	{
		try
		{
			ByteArrayOutputStream oStream = new ByteArrayOutputStream();
			// ImageIO.write returns false when no PNG writer can handle the image, which is
			// reported like a null image.
			if (oImage == null || !ImageIO.write(oImage, "png", oStream))
				throw new ExpException("Converter.imageToBytes: immagine non convertibile");
			return oStream.toByteArray();
		}
		catch (IOException e)
		{
			throw new ExpException("Converter.imageToBytes: " + e.getMessage(), e);
		}
	}

	private static ByteBuffer Wrap(byte[] abData, int iLen) throws ExpException
	{
		// A null or wrong-length array is rejected here instead of letting ByteBuffer throw
		// BufferUnderflowException or read only part of a longer array.
		if (abData == null || abData.length != iLen)
			throw new ExpException("Converter: attesi " + iLen + " byte");
		return ByteBuffer.wrap(abData);
	}
}

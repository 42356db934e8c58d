package Experience.Lib.Util;

import Experience.Lib.Exceptions.ExpException;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Scrittura e lettura di stringhe nei buffer dei messaggi.
 * Formato: int lunghezza (-1 = null), poi i caratteri UTF-16 (variante base) o i byte UTF-8
 * (varianti UTF8); la lunghezza conta i caratteri o i byte rispettivamente.
 */
public class ByteBufferManager {

    public static int GetStringSize(String s) {
        return 4 + (s == null ? 0 : 2 * s.length());
    }

    public static void WriteStringToByteBuffer(ByteBuffer buf, String s) {
        if (s == null) {
            buf.putInt(-1);
            return;
        }
        buf.putInt(s.length());
        for (int i = 0; i < s.length(); i++)
            buf.putChar(s.charAt(i));
    }

    public static String ReadStringFromByteBuffer(ByteBuffer buf) throws ExpException {
        int iLen = ReadLength(buf, 2);
        if (iLen < 0)
            return null;
        char[] ac = new char[iLen];
        for (int i = 0; i < iLen; i++)
            ac[i] = buf.getChar();
        return new String(ac);
    }

    public static int GetStringSizeUTF8(String s) {
        return 4 + (s == null ? 0 : s.getBytes(StandardCharsets.UTF_8).length);
    }

    public static void WriteStringToByteBufferUTF8(ByteBuffer buf, String s) {
        if (s == null) {
            buf.putInt(-1);
            return;
        }
        byte[] ab = s.getBytes(StandardCharsets.UTF_8);
        buf.putInt(ab.length);
        buf.put(ab);
    }

    public static String ReadStringFromByteBufferUTF8(ByteBuffer buf) throws ExpException {
        int iLen = ReadLength(buf, 1);
        if (iLen < 0)
            return null;
        byte[] ab = new byte[iLen];
        buf.get(ab);
        return new String(ab, StandardCharsets.UTF_8);
    }

    // Legge la lunghezza e controlla che il buffer contenga la stringa
    private static int ReadLength(ByteBuffer buf, int iUnit) throws ExpException {
        if (buf.remaining() < 4)
            throw new ExpException("Buffer troppo corto per una stringa");
        int iLen = buf.getInt();
        if (iLen < -1 || (long) iLen * iUnit > buf.remaining())
            throw new ExpException("Lunghezza di stringa non valida: " + iLen);
        return iLen;
    }
}

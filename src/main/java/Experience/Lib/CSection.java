package Experience.Lib;

import Experience.Lib.Exceptions.ExpException;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Sezione di un CSorgente. Forma nel buffer (big-endian):
 * i32 tipo (1 header, 2 info, 3 data), i32 lunghezza dell'intera sezione, corpo.
 */
public abstract class CSection
{
	static final int HEADER = 1;
	static final int INFO = 2;
	static final int DATA = 3;
	static final int PREFIX_LEN = 8;

	/** @return la lunghezza in byte della sezione codificata */
	public int GetSectionLen()
	{
		return PREFIX_LEN + GetBodyLen();
	}

	abstract int GetKind();

	abstract int GetBodyLen();

	abstract void WriteBody(ByteBuffer oBuffer);

	abstract void ReadBody(ByteBuffer oBuffer) throws ExpException;

	byte[] ToBytes()
	{
		ByteBuffer oBuffer = ByteBuffer.allocate(GetSectionLen());
		oBuffer.putInt(GetKind());
		oBuffer.putInt(GetSectionLen());
		WriteBody(oBuffer);
		return oBuffer.array();
	}

	/** Stringa: i32 numero di byte UTF-8 (-1 per null), poi i byte */
	static int StringLen(String s)
	{
		return 4 + (s == null ? 0 : s.getBytes(StandardCharsets.UTF_8).length);
	}

	static void PutString(ByteBuffer oBuffer, String s)
	{
		if (s == null)
		{
			oBuffer.putInt(-1);
			return;
		}
		byte[] ab = s.getBytes(StandardCharsets.UTF_8);
		oBuffer.putInt(ab.length);
		oBuffer.put(ab);
	}

	static String GetString(ByteBuffer oBuffer) throws ExpException
	{
		if (oBuffer.remaining() < 4)
			throw new ExpException("CSection.GetString: dati insufficienti");
		int iLen = oBuffer.getInt();
		if (iLen == -1)
			return null;
		if (iLen < -1 || iLen > oBuffer.remaining())
			throw new ExpException("CSection.GetString: lunghezza errata " + iLen);
		byte[] ab = new byte[iLen];
		oBuffer.get(ab);
		return new String(ab, StandardCharsets.UTF_8);
	}
}

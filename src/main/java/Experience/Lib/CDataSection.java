/*
 * Holds a GUID-tagged byte payload that works as a sequential record. The Add methods append
 * big-endian ints, one-byte booleans and length-prefixed UTF-8 strings, and the Get methods read
 * them back in the same order through a private cursor. CSorgente stores the section through
 * WriteBody and rebuilds it in a fresh instance through ReadBody, so reading starts at the first
 * byte.
 */
package Experience.Lib;

import Experience.Corba.StructuresDefinition.CGUID;
import Experience.Lib.Exceptions.ExpException;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Sezione dati marcata da un CGUID. Corpo: i64 least, i64 most, i32 lunghezza, dati.
 * I metodi Add* accodano ai dati, i Get*FromBuffer li leggono in sequenza dall'inizio.
 */
public class CDataSection extends CSection
{
	public CGUID m_GUID;
	private byte[] m_abBuffer = new byte[0];
	/**
	 * Read cursor into m_abBuffer. Only the Get methods advance it, and appending does not move
	 * it.
	 */
	private int m_iReadPos = 0;

	public CDataSection()
	{
	}

	public CDataSection(CGUID oGUID)
	{
		m_GUID = oGUID;
	}

	public CDataSection(CGUID oGUID, byte[] abData)
	{
		m_GUID = oGUID;
		AddBytesToBuffer(abData);
	}

	/** @return una copia dei dati della sezione */
	public byte[] GetBuffer()
	{
		return m_abBuffer.clone();
	}

	public void AddBytesToBuffer(byte[] abData)
	{
		if (abData == null)
			return;
		int iOld = m_abBuffer.length;
		// The array grows by exactly the appended length; for example, 6 bytes plus an int gives
		// 10.
		m_abBuffer = Arrays.copyOf(m_abBuffer, iOld + abData.length);
		System.arraycopy(abData, 0, m_abBuffer, iOld, abData.length);
	}

	public void AddIntToBuffer(int iValue)
	{
		AddBytesToBuffer(ByteBuffer.allocate(4).putInt(iValue).array());
	}

	public void AddStringToBuffer(String sValue)
	{
		// The size is 4 plus the UTF-8 byte count, or just 4 for null, which PutString writes as
		// length -1.
		ByteBuffer oBuffer = ByteBuffer.allocate(StringLen(sValue));
		PutString(oBuffer, sValue);
		AddBytesToBuffer(oBuffer.array());
	}

	public void AddBooleanToBuffer(boolean bValue)
	{
		AddBytesToBuffer(new byte[] { (byte) (bValue ? 1 : 0) });
	}

	public int GetIntFromBuffer() throws ExpException
	{
		return Reader(4).getInt();
	}

	public boolean GetBooleanFromBuffer() throws ExpException
	{
		return Reader(1).get() != 0;
	}

	public String GetStringFromBuffer() throws ExpException
	{
		// Reader reserves only the 4-byte length prefix, GetString consumes the text, and the
		// cursor is then set to where GetString stopped. A length running past the payload makes
		// GetString throw.
		ByteBuffer oBuffer = Reader(4);
		String s = GetString(oBuffer);
		m_iReadPos = oBuffer.position();
		return s;
	}

	/**
	 * Checks that iNeeded bytes remain, then returns a view of the whole array positioned at the
	 * cursor and moves the cursor forward by iNeeded.
	 */
	private ByteBuffer Reader(int iNeeded) throws ExpException
	{
		if (m_abBuffer.length - m_iReadPos < iNeeded)
			throw new ExpException("CDataSection: fine dei dati della sezione");
		ByteBuffer oBuffer = ByteBuffer.wrap(m_abBuffer);
		oBuffer.position(m_iReadPos);
		m_iReadPos += iNeeded;
		return oBuffer;
	}

	@Override
	int GetKind()
	{
		return DATA;
	}

	@Override
	int GetBodyLen()
	{
		// 16 bytes of GUID, a 4-byte length and the payload; for example, 10 payload bytes give a
		// 30-byte body.
		return 20 + m_abBuffer.length;
	}

	@Override
	void WriteBody(ByteBuffer oBuffer)
	{
		oBuffer.putLong(m_GUID.m_lLeastSig);
		oBuffer.putLong(m_GUID.m_lMostSig);
		oBuffer.putInt(m_abBuffer.length);
		oBuffer.put(m_abBuffer);
	}

	@Override
	void ReadBody(ByteBuffer oBuffer) throws ExpException
	{
		m_GUID = new CGUID();
		m_GUID.m_lLeastSig = oBuffer.getLong();
		m_GUID.m_lMostSig = oBuffer.getLong();
		int iLen = oBuffer.getInt();
		// Rejects a negative length or one that runs past the end of the section body.
		if (iLen < 0 || iLen > oBuffer.remaining())
			throw new ExpException("CDataSection: lunghezza dati errata " + iLen);
		m_abBuffer = new byte[iLen];
		oBuffer.get(m_abBuffer);
	}
}

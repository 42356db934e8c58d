package Experience.Lib;

import Experience.Lib.Exceptions.ExpException;

import java.util.Arrays;

/**
 * Buffer di byte con cursore su cui lavora un CSorgente. In scrittura i dati vengono scritti alla
 * posizione corrente (e il buffer cresce), in lettura vengono letti dalla posizione corrente.
 */
public class CSharedBuffer
{
	public static final int BufferModeReading = 0;
	public static final int BufferModeWriting = 1;

	private byte[] m_abData;
	private int m_iLen;
	private int m_iPos;
	private int m_iMode;

	public CSharedBuffer()
	{
		m_abData = new byte[256];
		m_iMode = BufferModeWriting;
	}

	public CSharedBuffer(byte[] abData)
	{
		m_abData = abData.clone();
		m_iLen = abData.length;
		m_iMode = BufferModeReading;
	}

	public int GetPos()
	{
		return m_iPos;
	}

	public void SetPos(int iPos, int iMode)
	{
		m_iPos = iPos;
		m_iMode = iMode;
	}

	public int GetMode()
	{
		return m_iMode;
	}

	/** @return il numero di byte contenuti */
	public int GetLength()
	{
		return m_iLen;
	}

	/** @return una copia del contenuto */
	public byte[] GetBytes()
	{
		return Arrays.copyOf(m_abData, m_iLen);
	}

	void Write(byte[] abData)
	{
		if (m_iPos + abData.length > m_abData.length)
			m_abData = Arrays.copyOf(m_abData, Math.max(2 * m_abData.length, m_iPos + abData.length));
		System.arraycopy(abData, 0, m_abData, m_iPos, abData.length);
		m_iPos += abData.length;
		m_iLen = Math.max(m_iLen, m_iPos);
	}

	byte[] Read(int iCount) throws ExpException
	{
		if (m_iPos < 0 || iCount < 0 || m_iPos + iCount > m_iLen)
			throw new ExpException("CSharedBuffer.Read: lettura oltre la fine del buffer (pos " + m_iPos + ", len " + iCount + ")");
		byte[] ab = Arrays.copyOfRange(m_abData, m_iPos, m_iPos + iCount);
		m_iPos += iCount;
		return ab;
	}
}

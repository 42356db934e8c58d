package Experience.Lib;

import java.nio.ByteBuffer;

/**
 * Intestazione di un oggetto nel CSorgente: lunghezza delle sezioni proprie dell'oggetto
 * (le 3 info nome/tipo/valore e le sue sezioni) e lunghezza totale (header, dati e oggetti figli).
 */
public class CHeaderSection extends CSection
{
	private int m_iDataLen;
	private int m_iTotalLen;

	public CHeaderSection()
	{
	}

	public CHeaderSection(int iDataLen, int iTotalLen)
	{
		m_iDataLen = iDataLen;
		m_iTotalLen = iTotalLen;
	}

	public int GetDataLen()
	{
		return m_iDataLen;
	}

	public int GetTotalLenght()
	{
		return m_iTotalLen;
	}

	@Override
	int GetKind()
	{
		return HEADER;
	}

	@Override
	int GetBodyLen()
	{
		return 8;
	}

	@Override
	void WriteBody(ByteBuffer oBuffer)
	{
		oBuffer.putInt(m_iDataLen);
		oBuffer.putInt(m_iTotalLen);
	}

	@Override
	void ReadBody(ByteBuffer oBuffer)
	{
		m_iDataLen = oBuffer.getInt();
		m_iTotalLen = oBuffer.getInt();
	}
}

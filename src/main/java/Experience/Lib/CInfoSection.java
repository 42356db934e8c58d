/*
 * A name/value pair of strings, each encoded as a length prefix followed by UTF-8 bytes.
 * CExpSerializer writes three of these after each object header.
 */
package Experience.Lib;

import Experience.Lib.Exceptions.ExpException;

import java.nio.ByteBuffer;

/**
 * Sezione informativa: coppia nome/valore.
 */
public class CInfoSection extends CSection
{
	private String m_sInfoName;
	private String m_sInfoValue;

	public CInfoSection()
	{
	}

	public CInfoSection(String sName, String sValue)
	{
		m_sInfoName = sName;
		m_sInfoValue = sValue;
	}

	public String GetInfoName()
	{
		return m_sInfoName;
	}

	public String GetInfoValue()
	{
		return m_sInfoValue;
	}

	public void SetInfoName(String sName)
	{
		m_sInfoName = sName;
	}

	public void SetInfoValue(String sValue)
	{
		m_sInfoValue = sValue;
	}

	@Override
	int GetKind()
	{
		return INFO;
	}

	@Override
	int GetBodyLen()
	{
		// For example, "name" and "ab" give 8+6=14 body bytes, or 22 bytes including the 8-byte
		// prefix.
		return StringLen(m_sInfoName) + StringLen(m_sInfoValue);
	}

	@Override
	void WriteBody(ByteBuffer oBuffer)
	{
		PutString(oBuffer, m_sInfoName);
		PutString(oBuffer, m_sInfoValue);
	}

	@Override
	void ReadBody(ByteBuffer oBuffer) throws ExpException
	{
		// A null value round-trips as length -1.
		m_sInfoName = GetString(oBuffer);
		m_sInfoValue = GetString(oBuffer);
	}
}

/*
 * Appends encoded sections to a CSharedBuffer at its cursor and parses them back one at a time.
 * Each section is an 8-byte kind-and-length prefix followed by a body. NextSection picks the
 * section class from the kind and requires it to consume exactly its body. The typed Next methods
 * throw ExpException when the next section is another class or the buffer has ended. Writing and
 * reading share one cursor, so CExpSerializer can save and move it to patch headers or to skip
 * data.
 */
package Experience.Lib;

import Experience.Corba.StructuresDefinition.CGUID;
import Experience.Lib.Exceptions.ExpException;

import java.nio.ByteBuffer;

/**
 * Contenitore binario di sezioni (header, info, data) scritte e lette in sequenza su un CSharedBuffer.
 * @see CExpSerializer
 */
public class CSorgente
{
	private CSharedBuffer m_oBuffer;

	/** CSorgente vuoto, in scrittura */
	public CSorgente()
	{
		m_oBuffer = new CSharedBuffer();
	}

	/** CSorgente in lettura dall'inizio del buffer */
	public CSorgente(CSharedBuffer oBuffer)
	{
		m_oBuffer = oBuffer;
		// Rewinds the caller's buffer to position 0 in reading mode.
		m_oBuffer.SetPos(0, CSharedBuffer.BufferModeReading);
	}

	public CSorgente(byte[] abData)
	{
		// Reading starts at position 0 of a copy of the array.
		m_oBuffer = new CSharedBuffer(abData);
	}

	public CSharedBuffer GetBuffer()
	{
		return m_oBuffer;
	}

	/** Scrive la sezione, così com'è in questo momento, alla posizione corrente */
	public void AddSection(CSection oSection) throws ExpException
	{
		if (oSection == null)
			throw new ExpException("CSorgente.AddSection: oSection == null");
		// WriteBody dereferences the GUID, so a section without one is refused here.
		if (oSection instanceof CDataSection && ((CDataSection) oSection).m_GUID == null)
			throw new ExpException("CSorgente.AddSection: CDataSection senza GUID");
		// The section's bytes are taken at call time, so later changes to the section object are
		// not reflected in the buffer.
		m_oBuffer.Write(oSection.ToBytes());
	}

	/** @return la sezione successiva, null alla fine del buffer */
	public CSection NextSection() throws ExpException
	{
		// Returns null only at or past the buffer length; a partial prefix still makes Read throw.
		if (m_oBuffer.GetPos() >= m_oBuffer.GetLength())
			return null;
		ByteBuffer oPrefix = ByteBuffer.wrap(m_oBuffer.Read(CSection.PREFIX_LEN));
		int iKind = oPrefix.getInt();
		int iLen = oPrefix.getInt();
		// A length below 8 would give a negative body size.
		if (iLen < CSection.PREFIX_LEN)
			throw new ExpException("CSorgente.NextSection: lunghezza di sezione errata " + iLen);
		CSection oSection;
		switch (iKind)
		{
		case CSection.HEADER:
			oSection = new CHeaderSection();
			break;
		case CSection.INFO:
			oSection = new CInfoSection();
			break;
		case CSection.DATA:
			oSection = new CDataSection();
			break;
		default:
			throw new ExpException("CSorgente.NextSection: tipo di sezione sconosciuto " + iKind);
		}
		// Read throws if the declared length runs past the end of the buffer.
		ByteBuffer oBody = ByteBuffer.wrap(m_oBuffer.Read(iLen - CSection.PREFIX_LEN));
		try
		{
			oSection.ReadBody(oBody);
		}
		catch (RuntimeException e)
		{
			// A body shorter than its fields underflows, and that is reported as ExpException.
			throw new ExpException("CSorgente.NextSection: sezione incompleta", e);
		}
		// Bytes left unread by ReadBody are also rejected, so a declared length must match its
		// body exactly.
		if (oBody.hasRemaining())
			throw new ExpException("CSorgente.NextSection: sezione con dati in eccesso");
		return oSection;
	}

	public CHeaderSection NextHeaderSection() throws ExpException
	{
		return Next(CHeaderSection.class);
	}

	public CInfoSection NextInfoSection() throws ExpException
	{
		return Next(CInfoSection.class);
	}

	public CDataSection NextDataSection() throws ExpException
	{
		return Next(CDataSection.class);
	}

	/** @throws ExpException se la sezione successiva non è una CDataSection con il GUID dato */
	public CDataSection NextDataSection(CGUID oGUID) throws ExpException
	{
		CDataSection oSection = Next(CDataSection.class);
		// The section is consumed even when the GUID check fails.
		if (!CGuidManager.AreEquals(oSection.m_GUID, oGUID))
			throw new ExpException("CSorgente.NextDataSection: GUID della sezione non corrispondente");
		return oSection;
	}

	private <T extends CSection> T Next(Class<T> oClass) throws ExpException
	{
		// isInstance is false for null, so the end of the buffer is reported just like a section
		// of the wrong kind.
		CSection oSection = NextSection();
		if (!oClass.isInstance(oSection))
			throw new ExpException("CSorgente: attesa " + oClass.getSimpleName() + ", trovata "
					+ (oSection == null ? "fine del buffer" : oSection.getClass().getSimpleName()));
		return oClass.cast(oSection);
	}
}

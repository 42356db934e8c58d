/*
 * Keeps several hydrograms on one shared time axis and turns them into the line-based text of the
 * class comment and back. toString and the string constructor mirror each other, escaping the free
 * texts so a tab or newline inside them cannot shift a field or a line. IsValid checks the shape
 * the getters rely on: each data row as long as the time axis.
 */
package Experience.Lib.TimeSeries;

import Experience.Data.ExpDate;
import Experience.Lib.Exceptions.ExpException;

/**
 * Timeseries irregolare: piu' idrogrammi (tipo, descrizione, valori) su un unico asse dei tempi
 * (secondi dal 1970), con sezione, procedura, scenario e data di riferimento.
 * toString() e il costruttore da stringa si corrispondono (forma testo salvata da pg_TimeSeriesSupplier):
 * <pre>
 * TimeSeriesIrr 1
 * nome TAB procedura TAB scenario TAB dateRef
 * t0 TAB t1 ...
 * TIPO TAB descrizione TAB v0 TAB v1 ...     (una riga per idrogramma)
 * </pre>
 * Nei testi TAB, a capo e \ diventano \t, \n e \\.
 */
public class TimeSeriesIrr
{
	public enum HYDROG_TYPE { MC, MCxSEC, MMxH, M, C_DEGREES }

	private static final String HEADER = "TimeSeriesIrr 1";

	private String m_sName;
	private String m_sNomeProcedura;
	private String m_sScenario;
	private int m_iDateRef;
	private int[] m_aiTimes;
	private HYDROG_TYPE[] m_aeTypes;
	private String[] m_asDescriptions;
	private float[][] m_aafData;

	public TimeSeriesIrr(String sName, String sNomeProcedura, String sScenario, int iDateRef, int[] aiTimes,
			HYDROG_TYPE[] aeTypes, String[] asDescriptions, float[][] aafData)
	{
		m_sName = sName;
		m_sNomeProcedura = sNomeProcedura;
		m_sScenario = sScenario;
		m_iDateRef = iDateRef;
		// Keeps the caller's arrays, not copies, so later changes to them show through the getters
		// and toString.
		m_aiTimes = aiTimes;
		m_aeTypes = aeTypes;
		m_asDescriptions = asDescriptions;
		m_aafData = aafData;
	}

	public TimeSeriesIrr(String sSerialized) throws ExpException
	{
		try
		{
			// The -1 limit keeps trailing empty strings, so the empty entry after the final
			// newline written by toString stays at the end of the array and can be discounted.
			String[] asLines = sSerialized.split("\n", -1);
			if (!asLines[0].equals(HEADER))
				throw new ExpException("TimeSeriesIrr: intestazione non valida");
			String[] asHead = asLines[1].split("\t", -1);
			m_sName = unescape(asHead[0]);
			m_sNomeProcedura = unescape(asHead[1]);
			m_sScenario = unescape(asHead[2]);
			m_iDateRef = Integer.parseInt(asHead[3]);
			// An empty times line means no times; split alone would give one empty field and
			// Integer.parseInt would fail on it.
			String[] asTimes = asLines[2].isEmpty() ? new String[0] : asLines[2].split("\t", -1);
			m_aiTimes = new int[asTimes.length];
			for (int k = 0; k < asTimes.length; k++)
				m_aiTimes[k] = Integer.parseInt(asTimes[k]);
			// Entries after the first three are hydrograms, less the empty final one: text with
			// two hydrogram lines ending in a newline splits into six entries, giving 3 and then
			// 2, and a series with none splits into four, giving 0.
			int iNumHydro = asLines.length - 3;
			if (iNumHydro > 0 && asLines[asLines.length - 1].isEmpty())
				iNumHydro--;
			m_aeTypes = new HYDROG_TYPE[iNumHydro];
			m_asDescriptions = new String[iNumHydro];
			m_aafData = new float[iNumHydro][];
			for (int i = 0; i < iNumHydro; i++)
			{
				String[] asFields = asLines[3 + i].split("\t", -1);
				m_aeTypes[i] = HYDROG_TYPE.valueOf(asFields[0]);
				m_asDescriptions[i] = unescape(asFields[1]);
				// The first two fields are type and description, so a line with five fields holds
				// three values; Float.toString output, including NaN and Infinity, parses back to
				// the same float.
				m_aafData[i] = new float[asFields.length - 2];
				for (int k = 0; k < m_aafData[i].length; k++)
					m_aafData[i][k] = Float.parseFloat(asFields[k + 2]);
			}
		}
		catch (RuntimeException e)
		{
			// Any index, number, enum-name or null failure while parsing surfaces as ExpException
			// carrying the runtime exception's text.
			throw new ExpException("TimeSeriesIrr non valida: " + e);
		}
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder(HEADER).append('\n');
		sb.append(escape(m_sName)).append('\t').append(escape(m_sNomeProcedura)).append('\t')
			.append(escape(m_sScenario)).append('\t').append(m_iDateRef).append('\n');
		for (int k = 0; k < m_aiTimes.length; k++)
			sb.append(k == 0 ? "" : "\t").append(m_aiTimes[k]);
		for (int i = 0; i < m_aafData.length; i++)
		{
			sb.append('\n').append(m_aeTypes[i].name()).append('\t').append(escape(m_asDescriptions[i]));
			for (float f : m_aafData[i])
				sb.append('\t').append(f);
		}
		return sb.append('\n').toString();
	}

	private static String escape(String s)
	{
		// Backslashes are doubled first, so the backslashes added for tab and newline are not
		// doubled again; a tab becomes a backslash followed by t.
		return s.replace("\\", "\\\\").replace("\t", "\\t").replace("\n", "\\n");
	}

	private static String unescape(String s)
	{
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			// A backslash takes the next character: t and n give tab and newline, any other,
			// including a second backslash, stands for itself, and a lone backslash at the end is
			// kept.
			if (c == '\\' && i + 1 < s.length())
			{
				c = s.charAt(++i);
				c = c == 't' ? '\t' : c == 'n' ? '\n' : c;
			}
			sb.append(c);
		}
		return sb.toString();
	}

	/**
	 * Valida se ha testi, almeno un idrogramma e ogni idrogramma ha un valore per ogni tempo.
	 */
	public boolean IsValid()
	{
		if (m_sName == null || m_sNomeProcedura == null || m_sScenario == null || m_aiTimes == null || m_aafData == null || m_aafData.length == 0)
			return false;
		for (int i = 0; i < m_aafData.length; i++)
			if (m_aeTypes[i] == null || m_asDescriptions[i] == null || m_aafData[i] == null || m_aafData[i].length != m_aiTimes.length)
				return false;
		return true;
	}

	public String GetName() { return m_sName; }
	public String GetNomeProcedura() { return m_sNomeProcedura; }
	public String GetScenario() { return m_sScenario; }
	public int GetDateRef() { return m_iDateRef; }
	/**
	 * Needs at least one time; an empty axis throws ArrayIndexOutOfBoundsException here and in
	 * GetEndTime.
	 */
	public int GetBeginTime() { return m_aiTimes[0]; }
	public int GetEndTime() { return m_aiTimes[m_aiTimes.length - 1]; }
	public int GetNumHydrograms() { return m_aafData.length; }
	public int GetNumDati() { return m_aiTimes.length; }
	public HYDROG_TYPE GetType(int i) { return m_aeTypes[i]; }
	public String GetDescription(int i) { return m_asDescriptions[i]; }
	public ExpDate GetTimeAt(int k) { return new ExpDate(m_aiTimes[k]); }
	public float GetDataAt(int i, int k) { return m_aafData[i][k]; }
	public float[] GetRawDataCopy(int i) { return m_aafData[i].clone(); }
}

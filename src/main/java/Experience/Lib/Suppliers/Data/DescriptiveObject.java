package Experience.Lib.Suppliers.Data;

/**
 * Un oggetto con la sua descrizione leggibile (mostrata dove si sceglie l'oggetto).
 */
public class DescriptiveObject<T>
{
	private String m_sDescription;
	private T m_oObject;

	public DescriptiveObject(String sDescription, T oObject)
	{
		m_sDescription = sDescription;
		m_oObject = oObject;
	}

	/** La descrizione e' il testo dell'oggetto. */
	public DescriptiveObject(T oObject)
	{
		this(String.valueOf(oObject), oObject);
	}

	public T getContainedObject() { return m_oObject; }
	public String getDescription() { return m_sDescription; }

	@Override
	public String toString() { return m_sDescription; }
}

package Experience.Data;

import Experience.Corba.StructuresDefinition.CAttribute;
import Experience.Lib.CSorgente;
import Experience.Lib.Exceptions.ExpException;

/** 
* Questa classe contiene la struttura e i metodi di base degli oggetti usati all'interno di <b>Experience</b>.<br>
* Ogni oggetto "eredita" un valore un riferimento, un tipo e un nome.<br>
* La classe permette di eseguire operazioni basilari come ricerche degli oggetti interni all'oggetto, salvataggio e caricamento,...<br>
* Gli oggetti che si interfacciano verso il motore db e che hanno già una struttura per la persistenza vanno caricati come campi valore 
*/
public abstract class CDataElement implements IDataElement
{
	protected String m_name;
	protected String m_referenceValue;
	protected String m_type;
	/**
	 * Each instance starts with its own empty attribute set.
	 */
	protected CDataAttributes m_attributes = new CDataAttributes();
	
	/**
	 * @param name è il nome dell'oggetto
	 * @param referenceValue è il riferimento interno dell'oggetto
	 * @param type è un descrittore del tipo di oggetto usato dall'applicazione
	 * */
	public CDataElement(String name, String referenceValue, String type)
		throws IllegalArgumentException
	{
		super();
		// Only the type is required; the name and the reference value may be null.
		if(type==null) throw new IllegalArgumentException("CDataElement.CDataElement: type == null");
		m_name = name;
		m_type = type;
		m_referenceValue = referenceValue;
	}
	
	/**
	 * Returns the live collection rather than a copy, so changes made through it change this
	 * element's attributes.
	 */
	protected CDataAttributes GetAttributes() 
	{
		return m_attributes;
	}
	
	/**
	 * Aggiunge un attributo ad un oggetto 
	 * @param oCAttribute è l'attributo da aggiungere
	 * @throws IllegalArgumentException se il parametro è null 
	 */
	@Override
	public void AddAttribute(CAttribute oCAttribute) 
	throws IllegalArgumentException
	{
		if(oCAttribute==null) throw new IllegalArgumentException("CDataElement.AddAttribute: oCAttribute == null");
		// Null is rejected here. Whether a repeated attribute is added again or replaces the old
		// one is decided by CDataAttributes.
		m_attributes.Add(oCAttribute);
	}
	
	/**
	 * @param name è il nome dell'attributo con cui effettuare la ricerca
	 * @return il valore dell'attributo
	 * @throws IllegalArgumentException se un paramtero è null 
	 */
	@Override
	public String GetAttribute(String name) 
	throws IllegalArgumentException
	{
		if(name==null) throw new IllegalArgumentException("CDataElement.GetAttribute: name == null");
		// The value returned for a name that is not present is whatever CDataAttributes gives
		// back.
		return m_attributes.GetValue(name);
	}
	
	/**
	 * @param name è il nome dell'attributo da eliminare
	 * @throws IllegalArgumentException se un paramtero è null 
	 */
	@Override
	public boolean RemoveAttribute(String name) 
	throws IllegalArgumentException
	{
		if(name==null) throw new IllegalArgumentException("CDataElement.RemoveAttribute: name == null");
		// Returns the result of the removal from CDataAttributes.
		return m_attributes.Remove(name);
	}
	
	/** @return il Nome dell'oggetto */
	@Override
	public String GetName() 
	{
		return m_name;
	}
	
	/**
	 * @return il tipo dell'oggetto, ovvero l'applicazione che lo ha creato 
	 */
	@Override
	public String GetType()
	{
		return m_type;
	}
	
	/**
	 * @return l'identificativo dell'oggetto 
	 */
	@Override
	public String GetReferenceValue()
	{
		return m_referenceValue;
	}
	
	/**
	 * Estrae l'oggetto dal CSorgente
	 * @param oCSorgente è il CSorgente da cui estrarre l'oggetto
	 * @throws IllegalArgumentException se il parametro è null 
	 * @throws ExpException se l'oggetto CSorgente non possiede i dati per la classe
	 */
	@Override
	public abstract void FromSorgente(CSorgente oCSorgente) 
	throws ExpException;
	
	/**
	 * Scrive l'oggetto nel CSorgente
	 * @param oCSorgente è il CSorgente in cui scrivere l'oggetto
	 * @throws IllegalArgumentException se il parametro è null 
	 * @throws ExpException se l'oggetto CSorgente non possiede i dati per la classe
	 */
	@Override
	public abstract void ToSorgente(CSorgente oCSorgente) 
	throws ExpException;

	/**\note Questa funzione non è ancora stata realizzata*/
	@Override
	public abstract void GetTable(CSerializableTable oTable);	
}

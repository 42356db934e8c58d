package Experience.Data;

import java.util.Vector;

/**
* Definisce una relazione tra elementi CSerializableTable
* \note non ancora completata
*/
public class CRelation implements IExpNominable
{
	private String m_name;
	
	public CRelation(String name)
	{
		
	}
	
	/** non completata*/
	public void AddItem(CRelationItem oItem)
	{
		
	}
	
	/**
	 * \note non ancora completata
	 * @param referenceValue1
	 * @return un vettore di elementi dell'oggetto relazionato al valore di riferimento
	 */
	public Vector GetFromKey1(String referenceValue1) 
	{
		return null;
	}
	
	/**
	 * \note non ancora completata
	 * @param referenceValue2
	 * @return un vettore di elementi dell'oggetto relazionato al valore di riferimento
	 */
	public Vector GetFromKey2(String referenceValue2) 
	{
		return null;
	}
	
	/**
	 * @see IExpNominable
	 */
	@Override
	public String GetName()
	{
		return null;
	}
}

/*
 * Station entity with no state of its own: the key accessor returns 0, and the supplier, owner and
 * name accessors return null.
 */
package Experience.Data.Sensors.Book;

import Experience.Data.CDataAttributes;
import Experience.Data.IExpNominable;
import Experience.Data.IRelationable;

public class CStation extends CDataAttributes implements IRelationable, IExpNominable
{

	public String  GetSupplier()
	{
	    return null;
	}

    public String GetOwner(){
        return null;
    }
	
	public int GetKey() 	
	{
	    return 0;
	}
	
	
	public String GetName()
	{
        return null;
		
	}
	
}

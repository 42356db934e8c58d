/*
 * Book entity adding no state to the inherited attributes; the key accessor returns 0 and the name
 * accessor returns null.
 */
package Experience.Data.Sensors.Book;

import Experience.Data.CDataAttributes;
import Experience.Data.IExpNominable;
import Experience.Data.IRelationable;

public class CModel extends CDataAttributes implements IRelationable, IExpNominable{

    public int GetKey() 	
	{
	    return 0;
	}
	
	
    public String GetName(){
        return null;
    }
}

/*
 * Section entity with no state of its own: the model and key accessors return 0, while the name,
 * relation and threshold accessors return null, so callers must handle null vectors.
 */
package Experience.Data.Sensors.Book;

import Experience.Data.CDataAttributes;
import Experience.Data.IExpNominable;
import Experience.Data.IRelationable;

import java.util.Vector;

public class CSection  extends CDataAttributes implements IExpNominable, IRelationable
{

    public int GetModel(){
        return 0;
    }

    public Vector GetQHRelations(){
        return null;
    }

    public Vector GetThrs(){
        return null;
    }
	
    public String GetName(){ 		
        return null;
    }

	
	public int GetKey() 	
	{
	    return 0;
	}
}

/*
 * Sensor entity with no state of its own: the type, station id and key accessors return 0, and the
 * measure unit accessor returns null.
 */
package Experience.Data.Sensors.Book;

import Experience.Data.CDataAttributes;
import Experience.Data.CMeasureUnit;
import Experience.Data.IRelationable;

public class CSensor extends CDataAttributes implements IRelationable {

	

    public int GetType(){
        return 0;
    }

    public int GetStationId(){
        return 0;
    }

    public CMeasureUnit GetMeasureUnit(){
        return null;
    }

	
	public int GetKey() 	
	{
	    return 0;
	}
}

/*
 * Implements the archivist interface with a Save that returns false for every record and stores
 * nothing.
 */
package Experience.Data.Validation;

import Experience.Data.CDataAttributes;
import Experience.Data.IArchivist;

public class CValidationArchivist implements IArchivist 
{

	@Override
	public boolean Save(CDataAttributes record) 
	{

		return false;
	}

}

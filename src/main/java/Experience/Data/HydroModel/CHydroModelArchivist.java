/*
 * Save ignores its argument and always reports false.
 */
package Experience.Data.HydroModel;

import Experience.Data.CDataAttributes;
import Experience.Data.IArchivist;

public class CHydroModelArchivist implements IArchivist
{
	@Override
	public boolean Save(CDataAttributes oData)
	{
		return false;
	}
}

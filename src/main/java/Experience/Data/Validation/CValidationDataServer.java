/*
 * Extends the CORBA data-server skeleton with four operations that each return 0 without reading
 * their arguments. SelectGUID, GetRecord and GetIndex never assign the value of their holder
 * out-parameters, and Insert keeps no record of the handle or GUID it receives.
 */
package Experience.Data.Validation;

import Experience.Corba.DataServer.IDataServerPOA;
import Experience.Corba.StructuresDefinition.CAttribute;
import Experience.Corba.StructuresDefinition.CGUID;
import Experience.Corba.StructuresDefinition.CGuidVectorHolder;
import Experience.Corba.StructuresDefinition.CSorgenteHandle;
import Experience.Corba.StructuresDefinition.CSorgenteHandleHolder;

public class CValidationDataServer extends IDataServerPOA {

	@Override
	public int Insert(CSorgenteHandle sorgenteId, CGUID sourceId)
	{
		return 0;
	}

	@Override
	public int SelectGUID(CAttribute[] filter, CGuidVectorHolder retList) 
	{
		return 0;
	}

	@Override
	public int GetRecord(CGUID sourceId, CSorgenteHandleHolder avList) 
	{
		return 0;
	}

	@Override
	public int GetIndex(CGUID sourceId, CSorgenteHandleHolder avList) 
	{
		return 0;
	}

}

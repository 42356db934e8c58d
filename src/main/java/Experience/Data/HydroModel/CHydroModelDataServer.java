/*
 * Data server servant whose four operations all return 0 without reading their arguments. The
 * holder parameters for GUID vectors and source handles are never written, so callers get back
 * whatever those holders already held.
 */
package Experience.Data.HydroModel;

import Experience.Corba.DataServer.IDataServerPOA;
import Experience.Corba.StructuresDefinition.CAttribute;
import Experience.Corba.StructuresDefinition.CGUID;
import Experience.Corba.StructuresDefinition.CGuidVectorHolder;
import Experience.Corba.StructuresDefinition.CSorgenteHandle;
import Experience.Corba.StructuresDefinition.CSorgenteHandleHolder;

public class CHydroModelDataServer extends IDataServerPOA
{
	@Override
	public int Insert(CSorgenteHandle oSorgenteHandle, CGUID oGUID)
	{
		return 0;
	}
	
	@Override
	public int SelectGUID(CAttribute[] aQuery, CGuidVectorHolder voResult)
	{
		return 0; 
	}

	@Override
	public int GetRecord(CGUID oGUID, CSorgenteHandleHolder oSorgenteHandle)
	{
		return 0;
	}

	@Override
	public int GetIndex(CGUID oGUID, CSorgenteHandleHolder oSorgenteHandle)
	{
		return 0;
	}
}

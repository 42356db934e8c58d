/*
 * Checks that the CHydroModelDataServer and CValidationDataServer servants answer Insert with 0
 * when called through the generated client stub over a LoopbackOrb.
 */
package Experience.Corba.DataServer;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import Experience.Corba.LoopbackOrb;
import Experience.Corba.StructuresDefinition.CGUID;
import Experience.Corba.StructuresDefinition.CSorgenteHandle;
import Experience.Corba.StructuresDefinition.ExpApplicationRef;
import Experience.Data.HydroModel.CHydroModelDataServer;
import Experience.Data.Validation.CValidationDataServer;

class IDataServerTest
{
	@Test
	void placeholderServantsAnswerInsertThroughTheStub() throws Exception
	{
		LoopbackOrb oOrb = new LoopbackOrb();
		try
		{
			CSorgenteHandle oHandle = new CSorgenteHandle(new ExpApplicationRef("localhost", "7"), new CGUID(3L, 4L), 2);
			for (IDataServerPOA oServant : new IDataServerPOA[] { new CHydroModelDataServer(), new CValidationDataServer() })
			{
				IDataServer oServer = IDataServerHelper.narrow(oOrb.Activate(oServant));
				// The narrowed reference must be the stub, so the call really crosses the ORB
				// instead of reaching the servant directly.
				assertInstanceOf(_IDataServerStub.class, oServer);
				assertEquals(0, oServer.Insert(oHandle, new CGUID(5L, 6L)));
			}
		}
		finally
		{
			// Shutting down in finally frees both ORBs even when an assertion fails.
			oOrb.Shutdown();
		}
	}
}

/*
 * Writes a CApplicationView through CExpSerializer into one CSorgente. It then reads it back from
 * a new CSorgente over those bytes and checks the view id and the application reference.
 */
package Experience.Lib.API.GUI.Commander;

import static org.junit.jupiter.api.Assertions.*;

import Experience.Corba.StructuresDefinition.ExpApplicationRef;
import Experience.Lib.CExpSerializer;
import Experience.Lib.CSorgente;
import Experience.Lib.Exceptions.ExpException;

import org.junit.jupiter.api.Test;

class CApplicationViewTest
{
	@Test
	void storesItselfInASorgenteAndReadsBack() throws ExpException
	{
		ExpApplicationRef oRef = new ExpApplicationRef();
		oRef.m_machine = "sala-operativa";
		oRef.m_procId = "4242";
		CSorgente oWrite = new CSorgente();
		// The GUI written here is null, and the read side is expected to restore null rather than
		// a string.
		new CExpSerializer(oWrite).Insert(new CApplicationView("mappa", oRef, null), "vista", "view", "");

		CApplicationView oRead = new CApplicationView();
		new CExpSerializer(new CSorgente(oWrite.GetBuffer().GetBytes())).Extract(oRead);
		assertEquals("mappa", oRead.m_sViewId);
		assertEquals("sala-operativa", oRead.m_oApplicationRef.m_machine);
		assertEquals("4242", oRead.m_oApplicationRef.m_procId);
		assertNull(oRead.m_sGui);
	}
}

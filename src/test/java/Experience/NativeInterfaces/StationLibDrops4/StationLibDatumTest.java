/*
 * Round-trips a StationLibDatum of this package, with one filled present record and one default
 * record, through CExpSerializer. The test checks equality, the class text and that the absent
 * record stays absent.
 */
package Experience.NativeInterfaces.StationLibDrops4;

import static org.junit.jupiter.api.Assertions.*;

import Experience.Lib.CExpSerializer;
import Experience.Lib.CSorgente;
import Experience.Lib.Exceptions.ExpException;

import org.junit.jupiter.api.Test;

class StationLibDatumTest
{
	@Test
	void writesAndReadsBackPresentAndAbsentRecords() throws ExpException
	{
		StationlibRecord oPresent = new StationlibRecord();
		oPresent.m_bPresent = true;
		oPresent.m_iSensType = 2;
		oPresent.m_iFornitore = 7;
		oPresent.m_iDateRef = 1700000000;
		oPresent.m_iTimestamp = 1700000600;
		oPresent.m_iCardinalita = 3;
		oPresent.m_sClasse = "PLUVIOMETRO";
		oPresent.m_BLOB = new byte[] { 9, 8, 7 };
		// The second record keeps its constructed defaults, so it is expected back with m_bPresent
		// false.
		StationLibDatum oDatum = new StationLibDatum(new StationlibRecord[] { oPresent, new StationlibRecord() });
		CSorgente oWrite = new CSorgente();
		new CExpSerializer(oWrite).Insert(oDatum, "dato", "StationLibDatum", "");

		StationLibDatum oRead = new StationLibDatum();
		new CExpSerializer(new CSorgente(oWrite.GetBuffer().GetBytes())).Extract(oRead);
		// assertEquals relies on StationLibDatum's equals to compare the written datum with the
		// read one.
		assertEquals(oDatum, oRead);
		assertEquals("PLUVIOMETRO", oRead.getRecords()[0].m_sClasse);
		assertFalse(oRead.getRecords()[1].m_bPresent);
	}
}

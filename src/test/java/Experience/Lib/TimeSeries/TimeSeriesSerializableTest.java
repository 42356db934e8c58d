/*
 * Round-trips TimeSeriesSerializable and TimeSeriesRecord through a CSorgente, and checks that
 * each refuses a section of another kind. The read-back records are compared with
 * assertArrayEquals, so the records' own equality is what proves the round trip.
 */
package Experience.Lib.TimeSeries;

import static org.junit.jupiter.api.Assertions.*;

import Experience.Lib.CDataSection;
import Experience.Lib.CSorgente;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Util.Codes4CDataSections;

import org.junit.jupiter.api.Test;

class TimeSeriesSerializableTest
{
	/**
	 * Records built here differ only by section name and blob; every other field is fixed.
	 */
	static TimeSeriesRecord Record(String sSection, byte[] abBlob)
	{
		TimeSeriesRecord oRec = new TimeSeriesRecord();
		oRec.m_iDateRef = 1700000000;
		oRec.m_sNomeSezione = sSection;
		oRec.m_sNomeProcedura = "proc";
		oRec.m_sNomeScenario = "";
		oRec.m_iTimestamp = 1700003600;
		oRec.m_BLOB = abBlob;
		oRec.m_iUncompressedSize = 99;
		return oRec;
	}

	@Test
	void writesAndReadsBackItsRecords() throws ExpException
	{
		// The empty blob of the second record checks that a zero-length field survives the trip.
		TimeSeriesSerializable oSeries = new TimeSeriesSerializable(new TimeSeriesRecord[] { Record("Po a Pontelagoscuro", new byte[] { 1, 2, 3 }), Record("Arno", new byte[0]) });
		CSorgente oWrite = new CSorgente();
		oSeries.ToSorgente(oWrite);
		byte[] abData = oWrite.GetBuffer().GetBytes();
		// The size reported in advance has to match the number of bytes actually written.
		assertEquals(abData.length, oSeries.GetSerializationSize());

		TimeSeriesSerializable oRead = new TimeSeriesSerializable();
		oRead.FromSorgente(new CSorgente(abData));
		assertArrayEquals(oSeries.getRecords(), oRead.getRecords());
	}

	@Test
	void recordFailsOnASectionOfAnotherKind() throws ExpException
	{
		CSorgente oWrite = new CSorgente();
		// A section tagged with the station-record GUID is put where a time-series section is
		// expected.
		oWrite.AddSection(new CDataSection(Codes4CDataSections.CGUID_StationlibRecordSerializable, new byte[4]));
		ExpException e = assertThrows(ExpException.class, () -> new TimeSeriesRecord().FromSorgente(new CSorgente(oWrite.GetBuffer().GetBytes())));
		assertTrue(e.getMessage().contains("GUID"));
		assertThrows(ExpException.class, () -> new TimeSeriesSerializable().FromSorgente(new CSorgente(oWrite.GetBuffer().GetBytes())));
		// An empty CSorgente, with no section to read, throws as well.
		assertThrows(ExpException.class, () -> new TimeSeriesRecord().FromSorgente(new CSorgente()));
	}
}

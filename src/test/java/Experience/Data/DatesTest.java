/*
 * Checks ExpDate and CDate parsing, formatting, arithmetic and comparison, and that both write
 * themselves to a CSorgente and read back, with ExpDate also reading CDate data. RoundTrip writes
 * a value under a section named "data", typed with its class name, and extracts it from a copy of
 * the bytes, as a separate reader would.
 */
package Experience.Data;

import static org.junit.jupiter.api.Assertions.*;

import Experience.Lib.CExpSerializer;
import Experience.Lib.CSorgente;
import Experience.Lib.Exceptions.ExpException;

import java.util.TimeZone;

import org.junit.jupiter.api.Test;

class DatesTest
{
	/**
	 * Shared with CDataBrowserTest; the output object is filled in place.
	 */
	static void RoundTrip(IExpSerializable oIn, IExpSerializable oOut) throws ExpException
	{
		CSorgente oWrite = new CSorgente();
		new CExpSerializer(oWrite).Insert(oIn, "data", oIn.getClass().getName(), "");
		new CExpSerializer(new CSorgente(oWrite.GetBuffer().GetBytes())).Extract(oOut);
	}

	@Test
	void expDateParsesFormatsAddsComparesAndStoresItself() throws ExpException
	{
		ExpDate oDate = new ExpDate("202403151230");
		assertEquals("202403151230", oDate.GetString());
		assertEquals("15/03/2024 12:30", oDate.toString());
		// A 14-digit string with zero seconds equals the 12-digit form.
		assertEquals(oDate, new ExpDate("20240315123000"));
		ExpDate oLater = new ExpDate(oDate);
		oLater.SetString("15/03/2024 12:30");
		// Adding 90 seconds to 12:30:00 gives 12:31:30.
		oLater.AddSeconds(90);
		assertEquals("20240315123130", oLater.GetStringWithSeconds());
		assertEquals(90, oLater.GetSecondsFrom(oDate));
		assertTrue(oLater.compareTo(oDate) > 0);
		assertThrows(ExpException.class, () -> new ExpDate().SetString("data"));

		ExpDate oRead = new ExpDate(0);
		RoundTrip(oLater, oRead);
		assertEquals(oLater, oRead);
	}

	@Test
	void tmDateAndTimeIsWrittenInUtcWhateverTheLocalZone() throws ExpException
	{
		// The default time zone is global, so it is restored in finally for the other tests.
		TimeZone oZone = TimeZone.getDefault();
		TimeZone.setDefault(TimeZone.getTimeZone("Europe/Rome"));
		try
		{
			// In January Rome is at UTC+1, so local 12:00 is written as 11:00 UTC.
			assertEquals("2024-01-01T11:00:00+00:00", new ExpDate("202401011200").getTM_DateAndTime());
		}
		finally
		{
			TimeZone.setDefault(oZone);
		}
	}

	@Test
	void cDateFormatsAndIsReadBackAlsoAsExpDate() throws ExpException
	{
		CDate oDate = new CDate();
		oDate.SetString_YYYYMMDDHHNN("202401020304");
		assertEquals("202401020304", oDate.GetString_YYYYMMDDHHNN());
		CDate oRead = new CDate(0);
		RoundTrip(oDate, oRead);
		assertEquals(oDate.GetTime(), oRead.GetTime());
		CDate oSame = new CDate();
		oSame.SetString_YYYYMMDDHHNN("202401020304");
		assertEquals(0, oDate.CompareTo(oSame));
		assertEquals(0, oDate.CompareTo(oRead));
		ExpDate oExp = new ExpDate(0);
		// The bytes written by a CDate are read into an ExpDate, which prints the same minutes.
		RoundTrip(oDate, oExp);
		assertEquals("202401020304", oExp.GetString());
	}

	@Test
	void aDateReadsOnlyItsOwnSection()
	{
		CSorgente oWrite = new CSorgente();
		// The section holds a CDataIndex, so reading it as an ExpDate is expected to throw.
		assertThrows(IllegalArgumentException.class, () -> {
			new CExpSerializer(oWrite).Insert(new CDataIndex(), "i", "t", "");
			new CExpSerializer(new CSorgente(oWrite.GetBuffer().GetBytes())).Extract(new ExpDate(0));
		});
	}
}

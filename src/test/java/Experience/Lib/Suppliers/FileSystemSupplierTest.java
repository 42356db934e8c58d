/*
 * Checks that FileSystemSupplier lays dated files out as base/year/month/day/name_HHMM.ext and
 * creates the folders for each path it returns. It also checks that it lists the file dates inside
 * a range, finds the latest one, and parses a date back from a file path.
 */
package Experience.Lib.Suppliers;

import static org.junit.jupiter.api.Assertions.*;

import Experience.Data.ExpDate;
import Experience.Lib.Exceptions.ExpException;

import java.io.File;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Vector;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileSystemSupplierTest {
	@TempDir
	Path m_oBase;

	@Test
	void storesAndFindsDatedFiles() throws Exception
	{
		FileSystemSupplier oFs = new FileSystemSupplier(m_oBase.toString(), ".dat");
		// Settembre e ottobre: l'ultimo mese va scelto come numero ("10" dopo "9")
		for (String s : new String[] { "202409300930", "202410021200", "202410021545" })
		{
			String sPath = oFs.GetFilePath(new ExpDate(s), "rain");
			// GetFilePath is expected to create the parent folder, so createNewFile can succeed
			// straight away.
			assertTrue(new File(sPath).getParentFile().isDirectory(), sPath);
			assertTrue(new File(sPath).createNewFile());
		}
		// Month and day are not zero-padded: month 10 and day 2 appear as 10/2.
		assertEquals(m_oBase + "/2024/10/2/rain_1545.dat", oFs.GetFilePath(new ExpDate("202410021545"), "rain"));

		Vector<ExpDate> aoDates = oFs.GetDates(new ExpDate("202409300000"), new ExpDate("202410021200"));
		// The order GetDates returns is not relied on, hence the sort. The range includes its
		// 12:00 end but not the 15:45 file after it.
		Collections.sort(aoDates);
		assertEquals(2, aoDates.size());
		assertEquals("202409300930", aoDates.get(0).GetString());
		assertEquals("202410021200", aoDates.get(1).GetString());
		assertEquals("202410021545", oFs.GetLastDate().GetString());

		assertEquals("202409300930", oFs.GetDateFromFile(new File(m_oBase + "/2024/9/30/x_0930.dat")).GetString());
		// A name without the _HHMM part, or a month of 100, holds no valid date and throws.
		assertThrows(ExpException.class, () -> oFs.GetDateFromFile(new File(m_oBase + "/2024/10/2/x.dat")));
		assertThrows(ExpException.class, () -> oFs.GetDateFromFile(new File(m_oBase + "/2024/100/2/x_0930.dat")));
	}
}

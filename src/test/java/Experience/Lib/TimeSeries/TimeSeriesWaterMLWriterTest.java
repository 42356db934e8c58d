/*
 * Writes an irregular time series with two hydrograms to WaterML 2.0 and parses the file back to
 * check its structure. The checks cover one observation member per hydrogram, escaping of the
 * station name, the unit code, the nil form of the no-data value, and which procedures are
 * written. A series with no hydrograms has to make the writer throw.
 */
package Experience.Lib.TimeSeries;

import static org.junit.jupiter.api.Assertions.*;

import Experience.Data.ExpDate;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.TimeSeries.TimeSeriesIrr.HYDROG_TYPE;

import java.io.File;
import java.nio.file.Path;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;

class TimeSeriesWaterMLWriterTest
{
	@Test
	void writesOneObservationMemberPerHydrogram(@TempDir Path oDir) throws Exception
	{
		int t = new ExpDate("203101010600").GetTime();
		// The station name holds a quote and an ampersand to test escaping. The second description
		// starts with "<data " to test the procedure rule.
		TimeSeriesIrr oTS = new TimeSeriesIrr("Ponte \"Vecchio\" & foce", "HG", "Attuale", t, new int[] { t, t + 3600 },
			new HYDROG_TYPE[] { HYDROG_TYPE.MCxSEC, HYDROG_TYPE.C_DEGREES }, new String[] { "Portata", "<data visualMode=\"area\" />" },
			new float[][] { { 1.5f, -9999f }, { 20f, 21f } });
		// the text form round-trips
		File oFile = oDir.resolve("ts.xml").toFile();
		TimeSeriesWaterMLWriter.WriteToFileIrr(oTS, oFile.getPath());
		DocumentBuilderFactory oFactory = DocumentBuilderFactory.newInstance();
		// The parser must be namespace aware, or getElementsByTagNameNS would find nothing.
		oFactory.setNamespaceAware(true);
		Document oDoc = oFactory.newDocumentBuilder().parse(oFile);
		String WML2 = "http://www.opengis.net/waterml/2.0";
		assertEquals(2, oDoc.getElementsByTagNameNS(WML2, "observationMember").getLength());
		assertEquals("Ponte \"Vecchio\" & foce", ((org.w3c.dom.Element)oDoc.getElementsByTagNameNS("http://www.opengis.net/om/2.0", "featureOfInterest").item(0))
			.getAttributeNS("http://www.w3.org/1999/xlink", "title"));
		// MCxSEC is written with the unit code mc/sec.
		assertEquals("mc/sec", ((org.w3c.dom.Element)oDoc.getElementsByTagNameNS(WML2, "uom").item(0)).getAttribute("code"));
		assertEquals("1.5", oDoc.getElementsByTagNameNS(WML2, "value").item(0).getTextContent());
		// -9999 is written as nil, and the "<data " description writes no procedure
		assertEquals("true", ((org.w3c.dom.Element)oDoc.getElementsByTagNameNS(WML2, "value").item(1))
			.getAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "nil"));
		// Only the first hydrogram gets an om:procedure.
		assertEquals(1, oDoc.getElementsByTagNameNS("http://www.opengis.net/om/2.0", "procedure").getLength());
		// Times, types, descriptions and values are all empty arrays here.
		assertThrows(ExpException.class, () -> TimeSeriesWaterMLWriter.WriteToFileIrr(new TimeSeriesIrr("S", "P", "C", t, new int[0],
			new HYDROG_TYPE[0], new String[0], new float[0][]), oFile.getPath()));
	}
}

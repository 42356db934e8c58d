/*
 * Checks that RatingCurve reads the info, hydrometer and height ranges from its XML, turns a level
 * into a discharge using the right range, and refuses levels outside every range as well as
 * non-numeric coefficients.
 */
package Experience.Data.Curves.RatingCurves;

import static org.junit.jupiter.api.Assertions.*;

import Experience.Lib.Exceptions.ExpException;

import org.junit.jupiter.api.Test;

class RatingCurveTest
{
	/**
	 * Builds one rangeh element with the given bounds and first term. The six further terms all
	 * have h and x set to 0, with k 1 for the first and 0 for the rest, so together they add
	 * exactly 1.
	 */
	static String Range(String sMin, String sMax, String sK0, String sH0, String sX0)
	{
		StringBuilder oSb = new StringBuilder("<rangeh min=\"" + sMin + "\" max=\"" + sMax + "\" k0=\"" + sK0 + "\" h0=\"" + sH0 + "\" x0=\"" + sX0 + "\"");
		for (int i = 1; i < 7; i++)
			oSb.append(" k" + i + "=\"" + (i == 1 ? "1" : "0") + "\" h" + i + "=\"0\" x" + i + "=\"0\"");
		return oSb.append("/>").toString();
	}

	@Test
	void readsItsXmlAndGivesTheDischargeInEachRange() throws ExpException
	{
		String sXml = "<curva><info type=\"0\" year=\"2019\" source=\"ARPA\" reliability=\"3\" note=\"n\"/>"
				+ "<idrometro id_db=\"2\" id_sensore=\"4711\"/>" + Range("0", "1", "2", "0.5", "2") + Range("1", "3", "10", "0", "1") + "</curva>";
		RatingCurve oCurve = new RatingCurve("Ponte", sXml);
		assertEquals("2019", oCurve.getInfo().getYear());
		assertEquals(RatingCurve.CurveReliability._3, oCurve.getInfo().getReliability());
		assertEquals(2, oCurve.getDBId());
		assertEquals(4711, oCurve.getHydrometerId());
		assertEquals(2, oCurve.getHRange().size());
		// 2*(0.5+0.5)^2 + 1*(0.5)^0 = 3
		assertEquals(3f, oCurve.h2Q(0.5f), 1e-5);
		// 10*(2)^1 + 1 = 21
		assertEquals(21f, oCurve.h2Q(2f), 1e-5);
		// A level of 3 lies at the top bound of the last range and is refused.
		assertThrows(ExpException.class, () -> oCurve.h2Q(3f));
		// A k0 of "a" makes the constructor throw.
		assertThrows(ExpException.class, () -> new RatingCurve("x", "<curva>" + Range("0", "1", "a", "0", "1") + "</curva>"));
		// a non-numeric reliability is only logged: the curve is read
		assertEquals(2, new RatingCurve("y", sXml.replace("reliability=\"3\"", "reliability=\"alta\"")).getHRange().size());
	}
}

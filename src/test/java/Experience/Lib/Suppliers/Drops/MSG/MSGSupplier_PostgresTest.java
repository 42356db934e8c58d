/*
 * Checks the MSG supplier against the msg.txt file named by the MSGFornitore.File property. The
 * tests list the channels in a time window, read pixel counts, calibrate them to radiance,
 * brightness or reflectance, and reproject them with GEOS2LonLat. Every test reads that one file,
 * so setData has to run before any supplier call.
 */
package Experience.Lib.Suppliers.Drops.MSG;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MSGSupplier_PostgresTest
{
	@BeforeAll
	static void setData()
	{
		// The property is set once for the whole class; the relative path is resolved against the
		// working directory of the test run.
		System.setProperty("MSGFornitore.File", new File("src/test/resources/Experience/Lib/Suppliers/Drops/MSG/msg.txt").getAbsolutePath());
	}

	@Test
	void channelsBetweenTwoDates()
	{
		// Both channels of the 12:00 slot fall inside the 12:00–12:30 window, and IR_108 is
		// expected before VIS006.
		MSGDBBrowserElement[] a = MSGSupplier_Postgres.GetAvailableChannelByDate("201405011200", "201405011230");
		assertEquals(2, a.length);
		assertEquals("IR_108", a[0].m_sChannel);
		assertEquals("VIS006", a[1].m_sChannel);
		assertEquals("201405011200", a[1].m_sDate);
	}

	@Test
	void countsCalibratedAndReprojected()
	{
		MSGPixelCount oCounts = MSGSupplier_Postgres.GetPixelCount("IR_108", "201405011200");
		float[] afCounts = oCounts.get_bufferCopy();
		assertEquals(500f, afCounts[7]);

		float[] afRad = MSGSupplier_Postgres.GetRadiance(oCounts).get_bufferCopy();
		// Radiance is linear in the count: -10.456 + 0.205 × 500 = 92.044 at pixel 7. Pixel 14 has
		// no radiance and comes back as NaN.
		assertEquals(-10.456f + 0.205f * 500, afRad[7], 1e-4);
		assertTrue(Float.isNaN(afRad[14]));
		// Brightness exists only for IR_108 and reflectance only for VIS006; asking for the other
		// product returns null.
		assertEquals(287.5f, MSGSupplier_Postgres.GetBrightness(oCounts).get_bufferCopy()[7], 0.5f);
		assertNull(MSGSupplier_Postgres.GetReflectance(oCounts));

		MSGPixelCount oVis = MSGSupplier_Postgres.GetPixelCount("VIS006", "201405011200");
		// With a count of 300 at pixel 2: π × (-1.0 + 0.0235 × 300) / 65.2296 = π × 6.05 / 65.2296
		// ≈ 0.2914.
		assertEquals(Math.PI * (-1.0 + 0.0235 * 300) / 65.2296, MSGSupplier_Postgres.GetReflectance(oVis).get_bufferCopy()[2], 1e-5);
		assertNull(MSGSupplier_Postgres.GetBrightness(oVis));

		// sub-satellite point at column 2, line 1 of the image; 0.03 degrees is about one pixel
		float[] afLL = MSGSupplier_Postgres.GEOS2LonLat(oCounts, 1854, 1855, 0.03f, 0.03f, 0f, 0f).get_bufferCopy();
		// Output pixel 0 takes the count 500 of input pixel 7, and output pixels 3 and 4 get 0.
		assertArrayEquals(new float[] {500, 510, 520, 0, 0}, java.util.Arrays.copyOf(afLL, 5));
		assertEquals(550f, afLL[5]);
		// Reprojecting a radiance product keeps its class, and input pixel 7 again lands at output
		// 0. Output pixel 4, which is 0 in the count output, is NaN here.
		MSGDerivedProduct oRadLL = MSGSupplier_Postgres.GEOS2LonLat(MSGSupplier_Postgres.GetRadiance(oCounts), 1854, 1855, 0.03f, 0.03f, 0f, 0f);
		assertInstanceOf(MSGProductRadiance.class, oRadLL);
		assertEquals(afRad[7], oRadLL.get_buffer()[0]);
		assertTrue(Float.isNaN(oRadLL.get_buffer()[4]));
	}

	@Test
	void unknownChannelGivesNull()
	{
		// IR_108 has no 12:15 slot in the file, so no counts are returned.
		assertNull(MSGSupplier_Postgres.GetPixelCount("IR_108", "201405011215"));
	}
}

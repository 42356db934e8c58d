/*
 * Tests CRadarImageSupplier against the test PostgreSQL database. The setup points the
 * RadarImageSupplier.DB* properties at it, runs the radar schema script, recreates radar 9001 and
 * stores four zlib-compressed images as large objects. The tests read the radar list, the CAPPI
 * heights, and CAPPI and PPI images decoded through the stored formula. They also check the
 * failure on an image whose byte count differs from its declared size.
 */
package Experience.Lib.Suppliers.Drops;

import static org.junit.jupiter.api.Assertions.*;

import Experience.Data.ExpDate;
import Experience.Data.TestDB;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Vector;
import java.util.zip.Deflater;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Needs the test PostgreSQL of .ci/postgres.sh (settings exp.pg.*); loads stubs/postgres/radar.sql. */
class CRadarImageSupplierTest
{
	/**
	 * Raw pixel bytes shared by all four images; six bytes fill a 3 by 2 image.
	 */
	private static final byte[] BYTES = {0, 64, (byte)128, (byte)200, (byte)255, 10};

	@BeforeAll
	static void loadRadarDB() throws Exception
	{
		System.setProperty("RadarImageSupplier.DBHost", TestDB.HOST);
		System.setProperty("RadarImageSupplier.DBDriver", "Postgres");
		System.setProperty("RadarImageSupplier.DBUser", TestDB.USER);
		System.setProperty("RadarImageSupplier.DBPassword", TestDB.PASSWORD);
		try (Connection oConn = TestDB.open())
		{
			oConn.createStatement().execute(Files.readString(Path.of("stubs/postgres/radar.sql")));
			// Large objects are unlinked before their rows are deleted, so reruns do not leave
			// objects that no row refers to.
			oConn.createStatement().execute("SELECT lo_unlink(datas) FROM radar_images WHERE radar_id = 9001; DELETE FROM radar_images WHERE radar_id = 9001;"
				+ "DELETE FROM radar_radars WHERE id = 9001; INSERT INTO radar_radars VALUES (9001, 'TestRadar', 8.5, 44.25)");
			// Bounds are stored in ten-thousandths of a degree, 80000-83000 in longitude and
			// 440000-442000 in latitude, and every image declares 3 columns.
			PreparedStatement oIns = oConn.prepareStatement("INSERT INTO radar_images (radar_id, tipo, quota, dateref, dimx, dimy, lonsw, latsw, lonne, latne, formula, datas)"
				+ " VALUES (9001, ?, ?, '201405011200', 3, ?, 80000, 440000, 83000, 442000, '0.5*x-32', lo_from_bytea(0, ?))");
			// Each row gives the type, the height or angle, and dimy; the last PPI declares 3 rows
			// for only six bytes.
			Object[][] aoRows = {{"P_OZ", 2000f, 2}, {"P_OZ", 3000f, 2}, {"P_PZ", 0.5f, 2}, {"P_PZ", 1.5f, 3}};
			for (Object[] ao : aoRows)
			{
				// Each image is compressed afresh, and the 100-byte buffer is cut to the length
				// returned by deflate.
				Deflater oDef = new Deflater();
				oDef.setInput(BYTES);
				oDef.finish();
				byte[] ab = new byte[100];
				oIns.setString(1, (String)ao[0]);
				oIns.setFloat(2, (Float)ao[1]);
				oIns.setInt(3, (Integer)ao[2]);
				oIns.setBytes(4, java.util.Arrays.copyOf(ab, oDef.deflate(ab)));
				oIns.executeUpdate();
			}
		}
	}

	@Test
	void radarsHeightsAndImagesThroughTheFormula() throws Exception
	{
		CRadarImageSupplier oSupplier = new CRadarImageSupplier();
		CRadar oRadar = oSupplier.GetRadarNames().stream().filter(r -> r.m_iRadarId == 9001).findFirst().get();
		assertEquals("TestRadar", oRadar.m_sRadarName);
		assertEquals(44.25f, oRadar.m_fLat);

		ExpDate dtFrom = new ExpDate("201405011100"), dtTo = new ExpDate("201405011300");
		assertEquals(new Vector<>(java.util.List.of(2000f, 3000f)), oSupplier.GetQuotesFromRadar(9001, 0, true, eRadarImageType.Riflettivita, dtFrom, dtTo));

		Vector<CRadarImage> aoCappi = oSupplier.GetRadarImageCAPPI("TestRadar", 0, eRadarImageType.Riflettivita, dtFrom, dtTo, 3000);
		assertEquals(1, aoCappi.size());
		CRadarImage oImg = aoCappi.get(0);
		// Bytes are read unsigned and passed through 0.5*x-32, so 0 gives -32, 128 gives 32 and
		// 255 gives 95.5.
		assertArrayEquals(new double[] {-32, 0, 32, 68, 95.5, -27}, oImg.m_adValues, 1e-9);
		assertTrue(oImg.m_bIsCAPPI);
		assertEquals(3000f, oImg.m_fQuoteAngle);
		assertEquals("201405011200", oImg.m_dtReferenceDate.GetString());
		// Steps follow from bounds and size: 0.3 degrees over 3 columns and 0.2 degrees over 2
		// rows both give 0.1.
		assertEquals(0.1f, oImg.m_fLonStep, 1e-6);
		assertEquals(0.1f, oImg.m_fLatStep, 1e-6);
		assertEquals(8f, oImg.m_fLonSW);
		// 442000 divided by 10000 gives 44.2.
		assertEquals(44.2f, oImg.m_fLatNE, 1e-6);

		Vector<CRadarImage> aoPpi = oSupplier.GetRadarImagePPI("TestRadar", 0, eRadarImageType.Riflettivita, dtFrom, dtTo, 0.5f);
		assertEquals(1, aoPpi.size());
		assertFalse(aoPpi.get(0).m_bIsCAPPI);
		assertEquals(0.5f, aoPpi.get(0).m_fQuoteAngle);
		assertEquals(68, aoPpi.get(0).m_adValues[3], 1e-9);
	}

	@Test
	void wrongDeclaredSizeRejectsTheImage() throws Exception
	{
		// 6 bytes stored for a declared 3x3 image: the PPI call throws; an unknown radar name gives no images
		CRadarImageSupplier oSupplier = new CRadarImageSupplier();
		ExpDate dtFrom = new ExpDate("201405011100"), dtTo = new ExpDate("201405011300");
		assertThrows(Exception.class, () -> oSupplier.GetRadarImagePPI(9001, 0, eRadarImageType.Riflettivita, dtFrom, dtTo, 1.5f));
		assertTrue(oSupplier.GetRadarImageCAPPI("NoSuchRadar", 0, eRadarImageType.Riflettivita, dtFrom, dtTo, 3000).isEmpty());
	}
}

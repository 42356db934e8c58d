/*
 * Checks DEMSupplierLib over two small DEM text files. GetNativeDEM returns the native grid nodes
 * inside a window, thinned when they exceed the pixel cap; GetDEM resamples the window on the
 * given lon and lat steps. The file is taken from the DEMSupplier.File property on each call, as
 * the switch to DEM01 on the same instance shows.
 */
package Experience.NativeInterfaces.DEMSupplierLib;

import static org.junit.jupiter.api.Assertions.*;

import Experience.Data.GeoRef.GeoWindow;
import java.io.File;
import org.junit.jupiter.api.Test;
import org.omg.CORBA.DoubleHolder;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

class DEMSupplierLibTest
{
	private static final String DEM = new File("src/test/resources/Experience/NativeInterfaces/DEMSupplierLib/dem.txt").getAbsolutePath();
	private static final String DEM01 = new File("src/test/resources/Experience/NativeInterfaces/DEMSupplierLib/dem01.txt").getAbsolutePath();

	@Test
	void nativeDEMOfAWindowIsCappedAtMaxPixels()
	{
		System.setProperty("DEMSupplier.File", DEM);
		DEMSupplierLib oLib = new DEMSupplierLib();
		IntHolder iCols = new IntHolder(), iRows = new IntHolder();
		DoubleHolder dLon = new DoubleHolder(), dLat = new DoubleHolder(), dLonStep = new DoubleHolder(), dLatStep = new DoubleHolder();
		StringHolder sErr = new StringHolder();
		// The window holds 3 × 3 = 9 nodes, under the cap of 100, so all of them are returned from
		// 8.5° E, 44.0° N.
		float[] af = oLib.GetNativeDEM(new GeoWindow(8.4f, 44f, 9.6f, 45.2f), 100, iCols, iRows, dLon, dLat, dLonStep, dLatStep, sErr);
		assertEquals(3, iCols.value);
		assertEquals(3, iRows.value);
		assertArrayEquals(new float[] {110, 120, 130, 210, 220, 230, 310, 320, 330}, af);
		assertEquals(8.5, dLon.value, 1e-9);
		assertEquals(44.0, dLat.value, 1e-9);

		// With a cap of 4 the 9 nodes are too many. Keeping every other node gives 2 × 2 = 4 and
		// doubles the lon step from 0.5 to 1.0.
		af = oLib.GetNativeDEM(new GeoWindow(8.4f, 44f, 9.6f, 45.2f), 4, iCols, iRows, dLon, dLat, dLonStep, dLatStep, sErr);
		assertArrayEquals(new float[] {110, 130, 310, 330}, af);
		assertEquals(1.0, dLonStep.value, 1e-9);

		// float bounds a little inside the nodes 44.4 and 44.6 of a 0.1 degree DEM: all three rows
		System.setProperty("DEMSupplier.File", DEM01);
		af = oLib.GetNativeDEM(new GeoWindow(8.2f, 44.4f, 8.6f, 44.6f), 100, iCols, iRows, dLon, dLat, dLonStep, dLatStep, sErr);
		assertEquals(5, iCols.value);
		assertEquals(3, iRows.value);
		// This gives five columns from 8.2 to 8.6 and three rows at the 0.1 step.
		assertArrayEquals(new float[] {62, 63, 64, 65, 66, 52, 53, 54, 55, 56, 42, 43, 44, 45, 46}, af);
	}

	@Test
	void demResampledOnTheGivenSteps()
	{
		System.setProperty("DEMSupplier.File", DEM);
		IntHolder iCols = new IntHolder(), iRows = new IntHolder();
		// Columns: 1.5 / 0.75 + 1 = 3. Rows: 1.0 / 1.0 + 1 = 2. The lon step is passed before the
		// lat step.
		float[] af = new DEMSupplierLib().GetDEM(new GeoWindow(8f, 44f, 9.5f, 45f), 0.75, 1.0, iCols, iRows, new StringHolder());
		assertEquals(3, iCols.value);
		assertEquals(2, iRows.value);
		assertArrayEquals(new float[] {100, 120, 130, 300, 320, 330}, af);
		// the window's float bounds make it a little under one step high: still two rows
		af = new DEMSupplierLib().GetDEM(new GeoWindow(8f, 44.4f, 8.5f, 44.6f), 0.5, 0.2, iCols, iRows, new StringHolder());
		assertEquals(2, iRows.value);
		assertArrayEquals(new float[] {200, 210, 200, 210}, af);
		// the same at a step of 0.001 degrees
		System.setProperty("DEMSupplier.File", DEM01);
		// The grid is 0.01 / 0.001 + 1 = 11 nodes in each direction.
		new DEMSupplierLib().GetDEM(new GeoWindow(8.2f, 44.59f, 8.21f, 44.6f), 0.001, 0.001, iCols, iRows, new StringHolder());
		assertEquals(11, iCols.value);
		assertEquals(11, iRows.value);
	}

	@Test
	void missingFileGivesAnError()
	{
		System.setProperty("DEMSupplier.File", DEM + ".missing");
		StringHolder sErr = new StringHolder();
		// A missing file gives null and leaves an error text in sErr.
		assertNull(new DEMSupplierLib().GetDEM(new GeoWindow(8f, 44f, 9f, 45f), 0.5, 0.5, new IntHolder(), new IntHolder(), sErr));
		assertNotNull(sErr.value);
	}
}

/*
 * Binds Java to a native grid supplier library. The static block loads a platform-specific native
 * library when the class is initialised. The two native methods each return a grid of values for a
 * GeoWindow area as a flat float array. They report the grid's column and row counts, and for
 * GetNativeDEM also its origin and steps, plus error text, through CORBA holder out-parameters.
 */
package Experience.NativeInterfaces.DEMSupplierLib;

import Experience.Data.GeoRef.GeoWindow;

import org.omg.CORBA.DoubleHolder;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

public class DEMSupplierLib {
	// Load the native library matching the OS and JVM architecture
	static {
		String osname = System.getProperty("os.name").toLowerCase();

		if (osname.startsWith("windows") ){
			// A Windows JVM whose os.arch is exactly x86 loads the plain library name; every other
			// Windows architecture loads the _64 variant.
			if (System.getProperty("os.arch").equals("x86"))
				System.loadLibrary("DemSupplier");
			else
				System.loadLibrary("DemSupplier_64");
		}
		else {
			// Non-Windows systems always load the plain name, whatever the architecture.
			System.loadLibrary("DemSupplier");
		}
	}

	public native float[] GetNativeDEM
	(
		GeoWindow oArea,
		double lMaxNumPixels,
		IntHolder iNumCols,
		IntHolder iNumRows,
		DoubleHolder dMinLon,
		DoubleHolder dMinLat,
		DoubleHolder dLonStep,
		DoubleHolder dLatStep,
		StringHolder oError
	);

	public native float[] GetDEM
	(
		GeoWindow oArea,
		double lLonStep,
		double lLatStep,
		IntHolder iNumCols,
		IntHolder iNumRows,
		StringHolder oError
	);

}

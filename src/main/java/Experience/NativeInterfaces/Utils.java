package Experience.NativeInterfaces;

public class Utils {
	// Load the native library matching the JVM architecture
	static {
		// Any architecture other than x86 or i386 loads Utils_x64, so unrecognised values get the
		// 64-bit library.
		if (System.getProperty("os.arch").compareTo("x86") != 0 && System.getProperty("os.arch").compareTo("i386") != 0 )          							  		
			System.loadLibrary("Utils_x64");
		else
			System.loadLibrary("Utils");
	} 

	public static native void INT3();
	
	public static native String getHostName();
}

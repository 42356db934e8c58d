package Experience.NativeInterfaces.Utility;

/**
 * Native analyzer of the formula that maps a byte (0..255) of a radar image to its value, e.g. DN to dBZ.
 * Both methods return 1 on success.
 */
public class NIFunctionAnalyzer
{
	static
	{
		System.loadLibrary("NIFunctionAnalyzer");
	}

	public native int initByteMapFunction(String sFormula);

	public native int getByteMapFunctionValue(int iByte, double[] adValue);
}

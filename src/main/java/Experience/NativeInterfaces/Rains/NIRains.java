package Experience.NativeInterfaces.Rains;

/**
 * Native library of the observed rain maps. Coordinates and steps in degrees x 10^4, dates
 * yyyyMMddHHmm. InitPiogge sets the window (latS, lonW, latN, lonE); LeggiPiogge fills afBuff
 * with the rain cumulated over (sDt1, sDt2] on the cells of the window, iRaggio being the
 * radius of influence of a station and iFiltro != 0 leaving out the samples over the hourly
 * rainfall filter; aiLen[0] is the buffer length in and the number of cells out.
 * Both return -1 on failure.
 */
public class NIRains
{
	static
	{
		System.loadLibrary("NIRains");
	}

	public native int InitPiogge(int iLatS, int iLonW, int iLatN, int iLonE);

	public native int LeggiPiogge(String sDt1, String sDt2, int iRaggio, int iStepLon, int iStepLat, int iFiltro, float[] afBuff, int[] aiLen);
}

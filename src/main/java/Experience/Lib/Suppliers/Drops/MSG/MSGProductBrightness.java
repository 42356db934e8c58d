/*
 * Carries a channel's brightness-temperature buffer, in kelvin, handing calibration, projection
 * parameters, size and the float buffer unchanged to the MSGDerivedProduct constructor.
 */
package Experience.Lib.Suppliers.Drops.MSG;

/** Brightness of a channel (brightness temperature, K). */
public class MSGProductBrightness extends MSGDerivedProduct
{
	protected MSGProductBrightness(String chanName, float calOffset, float calSlope, int cfac, int lfac, int coff, int loff, String projName, int width, int height, float[] a1fBufFrom)
	{
		super(chanName, calOffset, calSlope, cfac, lfac, coff, loff, projName, width, height, a1fBufFrom);
	}
}

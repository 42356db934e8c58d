/*
 * Carries a channel's radiance buffer, handing calibration, projection parameters, size and the
 * float buffer unchanged to the MSGDerivedProduct constructor.
 */
package Experience.Lib.Suppliers.Drops.MSG;

/** Radiance of a channel (mW m-2 sr-1 (cm-1)-1). */
public class MSGProductRadiance extends MSGDerivedProduct
{
	protected MSGProductRadiance(String chanName, float calOffset, float calSlope, int cfac, int lfac, int coff, int loff, String projName, int width, int height, float[] a1fBufFrom)
	{
		super(chanName, calOffset, calSlope, cfac, lfac, coff, loff, projName, width, height, a1fBufFrom);
	}
}

package Experience.Lib.Suppliers.Drops.MSG;

/** Reflectance of a channel (fraction of the solar irradiance). */
public class MSGProductReflectance extends MSGDerivedProduct
{
	protected MSGProductReflectance(String chanName, float calOffset, float calSlope, int cfac, int lfac, int coff, int loff, String projName, int width, int height, float[] a1fBufFrom)
	{
		super(chanName, calOffset, calSlope, cfac, lfac, coff, loff, projName, width, height, a1fBufFrom);
	}
}

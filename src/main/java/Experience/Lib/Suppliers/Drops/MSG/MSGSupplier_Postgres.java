/*
 * Java front end over a native library. The static block loads openjp2 and MSGFornitore when the
 * class is first initialized, so every native method below can bind, and class initialization
 * fails if either is missing. Each public method forwards to a native counterpart. A pixel count
 * from GetPixelCount is the input for GetRadiance, GetBrightness and GetReflectance. GEOS2LonLat
 * takes a derived product or a pixel count with offsets and scales and returns the same type.
 */
package Experience.Lib.Suppliers.Drops.MSG;

import java.util.LinkedList;

public final class MSGSupplier_Postgres 
{
    static 
    {   	
        System.loadLibrary("openjp2");
        System.loadLibrary("MSGFornitore");  
    }
    
    public static MSGPixelCount GetPixelCount(String IDcanale, String strDBDate) 
    {
    	// Timing wraps only the native call; for example 1250 ms prints as 1.25, because dividing
    	// by 1000f keeps the fraction.
    	long lStart = System.currentTimeMillis();
    	MSGPixelCount oRet = GetPixelCountImpl(IDcanale, strDBDate);
    	long lStop = System.currentTimeMillis();
		System.out.println("MSGSupplier_Postgres.GetPixelCount : " + ((lStop-lStart)/1000f) + " s:");
		
    	return oRet;
    }
    
    public static MSGProductRadiance GetRadiance(MSGPixelCount from)
    {
    	return GetRadianceImpl(from);
    }

    public static MSGProductBrightness GetBrightness(MSGPixelCount from) 
    {
    	return GetBrightnessImpl(from);
    }
    
    public static MSGProductReflectance GetReflectance(MSGPixelCount from)
    {
    	return GetReflectanceImpl(from);
    }
    
    public static MSGDBBrowserElement[] GetAvailableChannelByDate(String strDBDateBeg, String strDBDateEnd)
   	{
    	LinkedList<MSGDBBrowserElement> alist = new LinkedList<MSGDBBrowserElement>();
    	GetAvailableChannelByDateImpl(strDBDateBeg, strDBDateEnd, alist);
    	
    	// The native side fills alist, and toArray copies its entries into this presized array, so
    	// an empty list gives an empty array.
    	MSGDBBrowserElement[] Ret = new MSGDBBrowserElement[alist.size()];    	
		Ret = (MSGDBBrowserElement[]) alist.toArray(Ret);    	
		return Ret;
   	}

	private static native int GetAvailableChannelByDateImpl(String strDBDateBeg, String strDBDateEnd,LinkedList alist);

	public static native MSGDerivedProduct GEOS2LonLat(MSGDerivedProduct source,float xOffset, float yOffset,float xScale, float yScale,float lonOffset, float latOffset);
	public static native MSGPixelCount GEOS2LonLat(MSGPixelCount source, float xOffset,float yOffset,float xScale, float yScale,float lonOffset, float latOffset);

	private static native MSGPixelCount GetPixelCountImpl(String IDcanale, String strDBDate); 
	private static native MSGProductRadiance GetRadianceImpl(MSGPixelCount from);
	private static native MSGProductBrightness GetBrightnessImpl(MSGPixelCount from); 
	private static native MSGProductReflectance GetReflectanceImpl(MSGPixelCount from);
}

/*
 * Keeps a width*height float grid alongside MSGProduct's channel, calibration and projection
 * settings. One constructor copies the first width*height values of a source array, and a shorter
 * array throws; the other leaves the grid zero-filled.
 */
package Experience.Lib.Suppliers.Drops.MSG;

public class MSGDerivedProduct extends MSGProduct 
{
	protected float[] m_buffer = null;	
	
	protected MSGDerivedProduct(String chanName, float calOffset, float calSlope, int cfac, int lfac, int coff, int loff, String projName, int width, int height, float[] a1fBufFrom)
	{
		super(chanName,calOffset, calSlope, cfac,lfac,coff,loff,projName,width, height);
		m_buffer =new float[width*height];
		for(int i=0;i<width*height;i++)
		{
			m_buffer[i]=a1fBufFrom[i];			
		}
	}
	protected MSGDerivedProduct(String chanName, float calOffset, float calSlope, int cfac, int lfac, int coff, int loff, String projName, int width, int height)
	{
		super(chanName,calOffset, calSlope, cfac,lfac,coff,loff,projName,width, height);
		m_buffer =new float[width*height];
		
	}
	@Override
	public float[] get_bufferCopy()
	{
		return  (float[])m_buffer.clone();
	}
	public float[] get_buffer()
	{
		// Hands out the live array, so writes through it change this product.
		return  (float[])m_buffer;
	}
	
}

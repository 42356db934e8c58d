/*
 * Computes an indoor apparent temperature per element from paired temperature and humidity arrays,
 * with -9998 for missing or out-of-range samples and an empty result on length mismatch.
 */
package Experience.Data.ApparentTemperature;

public class Indoors
{
	public static float[] calc(float[] fTemp, float[] fHumidity)
	{
		if (fTemp.length != fHumidity.length)
		{
			return new float[0];
		}

		int iLength = fTemp.length;
		float[] fRet = new float[iLength];
		for (int i = 0; i < iLength; i++)
		{
			if (!(fTemp[i] > -9998 && fHumidity[i] >= 0 && fHumidity[i] <= 100))
			{
				fRet[i] = -9998;
				continue;
			}
			
			if (fTemp[i] >= 20)
			{
				// fP is the vapour pressure in kPa (0.6112 prefactor) scaled by the humidity
				// fraction; under 20 degrees no correction applies and the temperature is returned
				// as is.
				float fP = ((float) (0.6112 * Math.pow(10, (7.5 * fTemp[i]) / (237.7 + fTemp[i]))) * (fHumidity[i] / 100));
				fRet[i] = -1.3f + 0.92f * fTemp[i] + 2.2f * fP;
			}
			else
			{
				fRet[i] = fTemp[i];
			}
		}
		return fRet;
	}
}

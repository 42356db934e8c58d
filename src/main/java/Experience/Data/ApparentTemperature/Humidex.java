/*
 * Converts paired temperature and humidity arrays to a humidex value per element, returning an
 * empty array when lengths differ and -9998 for missing or out-of-range samples.
 */
package Experience.Data.ApparentTemperature;

public class Humidex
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
			
			// From 21 degrees up, the vapour pressure in hPa scaled by humidity, minus 10, times
			// 5/9 is added; below that the temperature passes through unchanged.
			if (fTemp[i] >= 21)
			{
				fRet[i] = fTemp[i] + (5/9f) * ((float) (6.112 * Math.pow(10, (7.5 * fTemp[i]) / (237.7 + fTemp[i])) * (fHumidity[i]/100) - 10));
			}
			else
			{
				fRet[i] = fTemp[i];
			}
		}

		return fRet;
	}
}

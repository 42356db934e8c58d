/*
 * Computes a shade apparent temperature per element from temperature, humidity and wind speed
 * arrays; any length mismatch among the three returns an empty array.
 */
package Experience.Data.ApparentTemperature;

public class Shade
{
	public static float[] calc(float[] fTemp, float[] fHumidity, float[] fWindSpeed)
	{
		if (fTemp.length != fHumidity.length || fTemp.length != fWindSpeed.length)
		{
			return new float[0];
		}
		
		int iLength = fTemp.length;
		float[] fRet = new float[iLength];
		for (int i = 0; i < iLength; i++)
		{
			// Any input at or below -9998, or humidity outside 0..100, makes that output -9998.
			if (!(fTemp[i] > -9998 && fHumidity[i] >= 0 && fHumidity[i] <= 100 && fWindSpeed[i] > -9998))
			{
				fRet[i] = -9998;
				continue;
			}
				
			if (fTemp[i] >= 20)
			{
				float fP = ((float) (0.6112 * Math.pow(10, (7.5 * fTemp[i]) / (237.7 + fTemp[i]))) * (fHumidity[i] / 100));
				// Each unit of wind speed lowers the result by 0.65; the formula is used only from
				// 20 degrees up.
				fRet[i] = -2.7f + 1.04f * fTemp[i] + 2 * fP - 0.65f * fWindSpeed[i];
			}
			else
			{
				fRet[i] = fTemp[i];
			}
		}
		return fRet;
	}
}

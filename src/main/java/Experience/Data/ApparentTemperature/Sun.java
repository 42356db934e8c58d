/*
 * Computes a sun-exposed apparent temperature per element from temperature, humidity, wind speed
 * and solar radiation arrays of equal length, and returns an empty array otherwise.
 */
package Experience.Data.ApparentTemperature;

public class Sun
{
	public static float[] calc(float[] fTemp, float[] fHumidity, float[] fWindSpeed, float[] fSolarRadiation)
	{
		if (fTemp.length != fHumidity.length || fTemp.length != fWindSpeed.length || fTemp.length != fSolarRadiation.length)
		{
			return new float[0];
		}

		final float fFI5 = 0.88f;

		int iLength = fTemp.length;
		float[] fRet = new float[iLength];
		for (int i = 0; i < iLength; i++)
		{
			if (!(fTemp[i] > -9998 && fHumidity[i] >= 0 && fHumidity[i] <= 100 && fWindSpeed[i] > -9998 && fSolarRadiation[i] > -9998))
			{
				fRet[i] = -9998;
				continue;
			}

			// Below 20 degrees, or with radiation at or below zero, the air temperature is
			// returned, so dark samples never gain the radiation term.
			if (fTemp[i] < 20 || fSolarRadiation[i] <= 0)
			{
				fRet[i] = fTemp[i];
				continue;
			}

			float fP = ((float) (0.6112 * Math.pow(10, (7.5 * fTemp[i]) / (237.7 + fTemp[i]))) * (fHumidity[i] / 100));
            // The constants combine to -0.604. For example, t=30, wind 0, humidity 0 and radiation
            // 500 give -0.604+30.6+2.7=32.696.
            fRet[i] = 4.5f + 1.02f * fTemp[i] - 1.0f * fWindSpeed[i] + 2.8f * fP - 5.104f + 0.0054f * fSolarRadiation[i];
		}
		return fRet;
	}
}

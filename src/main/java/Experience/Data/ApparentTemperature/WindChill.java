/*
 * Computes wind chill per element from Celsius temperature and m/s wind speed arrays. Copies are
 * converted to Fahrenheit and mph, the formula runs in those units, and the results come back in
 * Celsius.
 */
package Experience.Data.ApparentTemperature;

public class WindChill
{
	public static float[] calc(float[] fTempORI, float[] fWindSpeedORI)
	{
		if (fTempORI.length != fWindSpeedORI.length)
		{
			return new float[0];
		}
		
		// Celsius -> Fahrenheit
		float[] fTemp = fTempORI.clone();
		// Converting clones leaves the caller's arrays unchanged, and the originals stay in
		// Celsius and m/s for the thresholds below.
		for (int i = 0; i < fTemp.length; i++)
		{
			fTemp[i] = 1.8f * fTemp[i] + 32f;
		}
		
		// m/s -> mph
		float[] fWindSpeed = fWindSpeedORI.clone();
		for (int i = 0; i < fWindSpeed.length; i++)
		{
			fWindSpeed[i] = 2.23694f * fWindSpeed[i];
		}

		int iLength = fTemp.length;
		float[] fRet = new float[iLength];
		for (int i = 0; i < iLength; i++)
		{
			// The missing-data check runs on converted values. A Celsius -9998 becomes about
			// -17964 F, and a wind of -9998 stays negative, so both still fail the check.
			if (!(fTemp[i] > -9998 && fWindSpeed[i] > -9998))
			{
				fRet[i] = -9998;
				continue;
			}
			
			// The formula applies only under 10 C with wind over 1.5 m/s. The trailing -32 and the
			// 5/9 factor convert the Fahrenheit result back to Celsius.
			if (fTempORI[i] < 10 && fWindSpeedORI[i] > 1.5)
			{
				fRet[i] = (5 / 9f) * (35.74f + 0.6215f * fTemp[i] - 35.75f * (float) Math.pow(fWindSpeed[i], 0.16)
						+ 0.4275f * fTemp[i] * (float) Math.pow(fWindSpeed[i], 0.16) - 32f);
			}
			else
			{
				fRet[i] = fTempORI[i];
			}
		}
		
		return fRet;
	}

}

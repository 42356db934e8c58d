/*
 * Computes dew point element by element from paired temperature and relative humidity arrays. Both
 * public overloads pass each pair to the private scalar formula, and arrays of different lengths
 * give an empty result.
 */
package Experience.Data.ApparentTemperature;

public class DewPoint 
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
			fRet[i] = calc(fTemp[i], fHumidity[i]);
		}
		return fRet;
	}

	public static Float[] calc(Float[] fTemp, Float[] fHumidity)
	{
		if (fTemp.length != fHumidity.length)
		{
			return new Float[0];
		}

		int iLength = fTemp.length;
		Float[] fRet = new Float[iLength];
		for (int i = 0; i < iLength; i++)
		{
			fRet[i] = calc(fTemp[i], fHumidity[i]);
		}
		return fRet;
	}

	//non-interface level methods
	private static float calc(float t, float h)
	{
		// -9998 marks missing data. It is returned when the temperature is at or below -9998 or
		// the humidity is outside (0, 100]; zero humidity is excluded because log10(0) is
		// infinite.
		if (!(t > -9998 && h > 0 && h <= 100))
		{
			return -9998;
		}

		// At h=100 the log term is zero, so H reduces to 17.62t/(243.12+t) and the next line
		// returns exactly t: saturated air has a dew point equal to its temperature.
		double H = (Math.log10(h) - 2) / 0.4343 + (17.62 * t) / (243.12 + t);
		return (float) (243.12 * H / (17.62 - H));
	}
}

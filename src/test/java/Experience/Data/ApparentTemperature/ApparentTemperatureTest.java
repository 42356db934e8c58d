/*
 * Checks the apparent-temperature helpers on parallel temperature and humidity arrays, including
 * the -9998 marker for input they cannot use.
 */
package Experience.Data.ApparentTemperature;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ApparentTemperatureTest {

    @Test
    void humidexRaisesHotHumidAirAndMarksBadInput()
    {
        float[] f = Humidex.calc(new float[] { 30, 15, 30 }, new float[] { 50, 50, 120 });
        assertEquals(36.2f, f[0], 0.1f);
        assertEquals(15f, f[1]);
        // A humidity of 120% is out of range and is marked.
        assertEquals(-9998f, f[2]);
        // Arrays of different lengths give an empty result.
        assertEquals(0, Humidex.calc(new float[1], new float[2]).length);
        // a dew point at 0% humidity is marked too
        assertEquals(-9998f, DewPoint.calc(new float[] { 20 }, new float[] { 0 })[0]);
    }
}

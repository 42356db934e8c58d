/*
 * Checks that GeoWindow parses four '#'-separated numbers into its left longitude and top
 * latitude. Its toString output must parse back to the same text, and malformed text must throw.
 */
package Experience.Data.GeoRef;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import Experience.Lib.Exceptions.ExpException;

class GeoWindowTest {

    @Test
    void textFormRoundTripsAndRejectsBadText() throws ExpException
    {
        GeoWindow oWin = new GeoWindow("7.5#43.25#9.5#45.0");
        assertEquals(7.5f, oWin.getLongitudeLeft());
        assertEquals(45.0f, oWin.getLatitudeTop());
        assertEquals("7.5#43.25#9.5#45.0", new GeoWindow(oWin.toString()).toString());
        // Both a missing fourth field and a non-numeric field must raise ExpException.
        assertThrows(ExpException.class, () -> new GeoWindow("1#2#3"));
        assertThrows(ExpException.class, () -> new GeoWindow("1#2#x#4"));
    }
}

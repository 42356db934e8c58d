/*
 * Checks the mapping between numeric sensor class codes, SensorClass and EObservationType: codes
 * 2, 3 and 5 map to an observation type and back unchanged, and an unknown code gives UNKNOWN.
 */
package Experience.Lib.Services.StationService;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import Experience.Lib.Suppliers.Drops.EObservationType;

class SensorClassTest {

    @Test
    void codesMapBothWays()
    {
        assertEquals(SensorClass.UNKNOWN, SensorClass.FromClass(12345));
        for (SensorClass e : new SensorClass[] { SensorClass.FromClass(2), SensorClass.FromClass(3), SensorClass.FromClass(5) })
            assertEquals(e, e.ToEObservationType().ToSensorClass());
        assertEquals(EObservationType.Hydrometer, SensorClass.FromClass(3).ToEObservationType());
        // UNKNOWN maps to Pluviometer, so it does not map back to UNKNOWN and is kept out of the
        // loop above.
        assertEquals(EObservationType.Pluviometer, SensorClass.UNKNOWN.ToEObservationType());
    }
}

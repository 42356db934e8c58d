/*
 * Checks how MergedID hands out merged ids for (database, original id) pairs, whether it reports a
 * pair as present, and how it maps a merged id back.
 */
package Experience.NativeInterfaces.StationLibMerged;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;
import org.omg.CORBA.IntHolder;

import Experience.Lib.Exceptions.ExpException;

class MergedIDTest {

    @Test
    void mergedIdsAreDenseAndMapBack() throws ExpException
    {
        MergedID oIds = new MergedID();
        // Merged ids follow the order in which pairs are first asked for, not the database number:
        // the first pair gets 0 and the next new pair gets 1. Asking again for (2, 44928) returns
        // its existing 0.
        assertEquals(0, oIds.GetMergedID(2, 44928));
        assertEquals(1, oIds.GetMergedID(1, 44928));
        assertEquals(0, oIds.GetMergedID(2, 44928));
        assertTrue(oIds.IsPresent(1, 44928));
        assertFalse(oIds.IsPresent(1, 7));
        IntHolder oDb = new IntHolder(), oId = new IntHolder();
        oIds.GetOriginalID(1, oDb, oId);
        assertEquals(1, oDb.value);
        assertEquals(44928, oId.value);
        // Only ids 0 and 1 have been handed out, so 5 is unknown and GetOriginalID throws instead
        // of filling the holders.
        assertThrows(ExpException.class, () -> oIds.GetOriginalID(5, oDb, oId));
    }
}

/*
 * Gives each (database, original ID) pair a dense merged integer ID and translates merged IDs
 * back. Two maps are kept in step: the inverse map finds the merged ID already given to a pair,
 * and the forward map decodes a merged ID. Every public method is synchronized, so both maps
 * change together under one lock.
 */
package Experience.NativeInterfaces.StationLibMerged;

import Experience.Lib.Exceptions.ExpException;

import java.util.HashMap;

import org.omg.CORBA.IntHolder;

public class MergedID
{
    /* Mappe degli ID: Id Merged --> Id originale e inversa Id originale --> Id Merged */
    private HashMap<Integer, Long> m_map        = new HashMap<Integer, Long>(25000);
    private HashMap<Long, Integer> m_mapInverse = new HashMap<Long, Integer>(25000);

    private int size()
    {
        return m_map.size();
    }

    public synchronized boolean IsPresent(int iDatabase, int ID) throws ExpException
    {
        /*
         * Assunzione : ID >= 0, non possono essere negativi
         */
        Long lID = new Long(((long) ID << 32) + iDatabase);
        Integer iPreviousMergedID = m_mapInverse.get(lID);
        if (iPreviousMergedID != null)
            return true;
        return false;
    }

    public synchronized int GetMergedID(int iDatabase, int ID) throws ExpException
    {
        /*
         * Assunzione : ID >= 0, non possono essere negativi
         */
        Long lID = new Long(((long) ID << 32) + iDatabase);
        Integer iPreviousMergedID = m_mapInverse.get(lID);
        if (iPreviousMergedID != null)
            return iPreviousMergedID.intValue();

        // New IDs take the current count, so they run 0, 1, 2 in order of first request; entries
        // are never removed here, so no number is reused.
        int mergedID = m_map.size();

        m_map.put(mergedID, lID);
        m_mapInverse.put(lID, mergedID);

        return mergedID;
    }

    public synchronized void GetOriginalID(int iMergedID, IntHolder oiDatabase, IntHolder oiID) throws ExpException
    {
        Long lRet = m_map.get(iMergedID);
        if (lRet != null)
        {
            // Unpacks the key: shifting right by 32 recovers ID, and masking the low 32 bits
            // recovers the database.
            oiID.value = ((int) (lRet >> 32));
            oiDatabase.value = ((int) (lRet & 0xFFFFFFFFL));
        }
        else
            throw new ExpException("[mapIDs2Merged] ID " + iMergedID + " non \u00e8 presente nella mappa (size=" + this.size() + ") hash :" + this.hashCode());
    }
}

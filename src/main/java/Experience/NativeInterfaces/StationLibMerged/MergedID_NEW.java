/*
 * Hands out merged integer IDs for (database, original ID) pairs, storing the packed pair and a
 * creation date for each, and decodes them back. There is no inverse lookup: each GetMergedID call
 * adds a new entry, even for a pair already stored. None of its methods is synchronized.
 */
package Experience.NativeInterfaces.StationLibMerged;

import Experience.Data.ExpDate;
import Experience.Lib.Exceptions.ExpException;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.omg.CORBA.IntHolder;

public class MergedID_NEW
{
    public static class ID_Data
    {
        public Long    lOriID;
        public ExpDate dtCreation;

        public ID_Data(Long lOriID, ExpDate dtCreation)
        {
            this.lOriID = lOriID;
            this.dtCreation = dtCreation;
        }
    };

    /* HashMap <MergeID, OriID, TimestampCreation> */
    private HashMap<Integer, ID_Data> m_map = new HashMap<Integer, ID_Data>();

    public int size()
    {
        return m_map.size();
    }

    /**
     * Returns the map's live entry view, so later additions show through it.
     */
    public Set<Map.Entry<Integer, ID_Data>> getEntries()
    {
        return m_map.entrySet();
    }

    public int GetMergedID(int iDatabase, int ID, ExpDate dtCreation) throws ExpException
    {
        /*
         * Assunzione : ID >= 0, non possono essere negativi
         */
        Long lID = new Long(((long) ID << 32) + iDatabase);

        // Numbering from the current size gives 0, 1, 2 and so on, which holds because entries are
        // only ever added.
        int mergedID = m_map.size();

        m_map.put(mergedID, new ID_Data(lID, dtCreation));

        return mergedID;
    }

    public void GetOriginalID(int iMergedID, IntHolder oiDatabase, IntHolder oiID) throws ExpException
    {
        ID_Data oRet = m_map.get(iMergedID);
        if (oRet != null)
        {
            oiID.value = ((int) (oRet.lOriID >> 32));
            oiDatabase.value = ((int) (oRet.lOriID & 0xFFFFFFFFL));
        }
        else
            throw new ExpException("[mapIDs2Merged] ID " + iMergedID + " non \u00e8 presente nella mappa");
    }
}

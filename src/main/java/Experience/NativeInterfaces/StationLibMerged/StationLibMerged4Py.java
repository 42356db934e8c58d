/*
 * Wraps StationLibMerged_NoCorba in single-value methods that return plain int arrays. The
 * constructor loads the ExpSensori40_amd64 native library, then builds lib over two MergedID maps
 * that this object keeps. As a result, the getOriginal*Id methods decode IDs from the same maps
 * that lib fills. The paired and merged lookups wrap one (id, db) pair in one-element arrays, call
 * lib, and return element 0. The get*Instance methods hand out empty holders to pass to lib as
 * out-parameters.
 */
package Experience.NativeInterfaces.StationLibMerged;

import Experience.Corba.StructuresDefinition.FloatArrayArrayHolder;
import Experience.Corba.StructuresDefinition.FloatArrayHolder;
import Experience.Corba.StructuresDefinition.LongArrayHolder;
import Experience.Lib.Exceptions.ExpException;
import Experience.NativeInterfaces.StationLibDrops4.StationLibDrops4;

import org.omg.CORBA.IntHolder;

public class StationLibMerged4Py
{

    private MergedID              mapStations = new MergedID();
    private MergedID              mapSensors  = new MergedID();
    public StationLibMerged_NoCorba lib         = null;

    public StationLibMerged4Py()
    {
        System.out.println("Initializing pylib");
        // Throws UnsatisfiedLinkError if the library is not on java.library.path, before any lib
        // is created.
        System.loadLibrary("ExpSensori40_amd64");
        // If construction fails, the original exception is rethrown unchecked, so no instance
        // is returned without a lib.
        try
        {
            lib = new StationLibMerged_NoCorba(null, mapStations, mapSensors);
        }
        catch (ExpException e)
        {
            throw new RuntimeException(e);
        }
    }

    public int[] getOriginalSensorId(int virtualId) throws ExpException
    {
        IntHolder dbHolder  = new IntHolder();
        IntHolder idHolder  = new IntHolder();
        mapSensors.GetOriginalID(virtualId,dbHolder,idHolder);
        // The result order is {ID, database}, the reverse of GetOriginalID's holder arguments.
        return new int[] {idHolder.value,dbHolder.value};
    }

    public int[] getOriginalStationId(int virtualId) throws ExpException
    {
        IntHolder dbHolder  = new IntHolder();
        IntHolder idHolder  = new IntHolder();
        mapStations.GetOriginalID(virtualId,dbHolder,idHolder);
        return new int[] {idHolder.value,dbHolder.value};
    }

    public int getMergedSensorId(int id, int db) throws ExpException {
        LongArrayHolder sensorsMergedId = new LongArrayHolder();
        // The lib takes the database array first, so db goes in the first array and id in the
        // second, reversing this method's parameter order.
        lib.GetMergedSensorID2(new int[]{db}, new int[]{id}, sensorsMergedId);
        return sensorsMergedId.value[0];
    }

    public int[] getPairedStationId(int id, int db) throws ExpException {
        LongArrayHolder dbIdOut = new LongArrayHolder();
        LongArrayHolder stationIdOut = new LongArrayHolder();
        lib.GetPairedStationID(new int[]{db}, new int[]{id}, dbIdOut, stationIdOut);
        // Returned as {station ID, database}, the same order as getOriginalStationId.
        return new int[]{stationIdOut.value[0], dbIdOut.value[0]};
    }

    public int[] getPairedSensorId(int id, int db) throws ExpException {
        LongArrayHolder dbIdOut = new LongArrayHolder();
        LongArrayHolder sensorIdOut = new LongArrayHolder();
        lib.GetPairedSensorID(new int[]{db}, new int[]{id}, dbIdOut, sensorIdOut);
        return new int[]{sensorIdOut.value[0], dbIdOut.value[0]};
    }

    public StationLibDrops4.Drops4_Data_NEW getDrops4DataInstance() {
        return new StationLibDrops4.Drops4_Data_NEW();
    }

    public IntHolder getIntHolderInstance() {
        return new IntHolder();
    }

    public LongArrayHolder getLongArrayHolderInstance() {
        return new LongArrayHolder();
    }

    public FloatArrayHolder getFloatArrayHolderInstance() {
        return new FloatArrayHolder();
    }

    public FloatArrayArrayHolder getFloatArrayArrayHolderInstance() {
        return new FloatArrayArrayHolder();
    }

    public static void main(String[] args)
    {
        System.loadLibrary("ExpSensori40_amd64");

        try
        {
            MergedID mst = new MergedID();
            MergedID mse = new MergedID();
            StationLibMerged_NoCorba lib = new StationLibMerged_NoCorba(null, mst, mse);
            lib.GetStationsEx(new int[]{}, new int[]{}, "");
            // Both lookups use sensor ID 44928 but different databases, so they get distinct
            // merged IDs; on an empty map they would print 0 and then 1.
            System.out.println(mse.GetMergedID(1,44928));
            System.out.println(mse.GetMergedID(2,44928));

        } catch (ExpException e)
        {
            e.printStackTrace();
        }

    }

}

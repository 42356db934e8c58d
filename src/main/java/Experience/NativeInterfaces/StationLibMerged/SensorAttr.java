/*
 * Plain holder pairing a sensor ID with the bMostRecentObserv flag, both public and set by the
 * constructor.
 */
package Experience.NativeInterfaces.StationLibMerged;

public class SensorAttr
{
    public Integer IDSensor;
    public boolean bMostRecentObserv;

    public SensorAttr(Integer iDSensor, boolean bMostRecentObserv)
    {
        IDSensor = iDSensor;
        this.bMostRecentObserv = bMostRecentObserv;
    }
}

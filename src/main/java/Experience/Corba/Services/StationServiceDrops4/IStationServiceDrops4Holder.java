/*
 * Wraps one IStationServiceDrops4 reference for use as a CORBA out or inout parameter, and hands
 * reading, writing and the type code to IStationServiceDrops4Helper.
 */
package Experience.Corba.Services.StationServiceDrops4;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IStationServiceDrops4Holder
    implements Streamable
{
    /**
     * Stays null until the one-argument constructor or _read sets it, and _write hands it to the
     * helper as it is.
     */
    public IStationServiceDrops4 value = null;


    public IStationServiceDrops4Holder()
    {
    }

    public IStationServiceDrops4Holder
        (IStationServiceDrops4 initialValue)
    {
        this.value = initialValue;
    }

    public void _read (InputStream i)
    {
        value = IStationServiceDrops4Helper.read (i);
    }

    public void _write (OutputStream o) {
        IStationServiceDrops4Helper.write (o,value);
    }

    public TypeCode _type() {return IStationServiceDrops4Helper.type();}


}

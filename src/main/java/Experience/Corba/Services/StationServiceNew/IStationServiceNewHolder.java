/*
 * Wraps one IStationServiceNew reference for use as a CORBA out or inout parameter, and hands
 * reading, writing and the type code to IStationServiceNewHelper.
 */
package Experience.Corba.Services.StationServiceNew;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IStationServiceNewHolder
    implements Streamable
{
    /**
     * Stays null until the one-argument constructor or _read sets it, and _write hands it to the
     * helper as it is.
     */
    public IStationServiceNew value = null;


    public IStationServiceNewHolder()
    {
    }

    public IStationServiceNewHolder
        (IStationServiceNew initialValue)
    {
        this.value = initialValue;
    }

    public void _read (InputStream i)
    {
        value = IStationServiceNewHelper.read (i);
    }

    public void _write (OutputStream o) {
        IStationServiceNewHelper.write (o,value);
    }

    public TypeCode _type() {return IStationServiceNewHelper.type();}


}

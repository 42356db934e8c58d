/*
 * Holds an IStationService object reference so it can be passed as a CORBA out or inout argument;
 * reading replaces value, and marshalling and the type code are delegated to
 * IStationServiceHelper.
 */
package Experience.Corba.Services.StationService;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IStationServiceHolder
  implements Streamable
{
  public IStationService value = null;

  public IStationServiceHolder() {
  }

  public IStationServiceHolder(IStationService initial) {
    value = initial;
  }

  public void _read(InputStream i) {
    value = IStationServiceHelper.read(i);
  }

  public void _write(OutputStream o) {
    IStationServiceHelper.write(o, value);
  }

  public TypeCode _type() {
    return IStationServiceHelper.type();
  }
}

/*
 * Single-element counterpart of the array holder: a mutable Streamable around one MapData, whose
 * _read overwrites value and whose encoding and type code all come from MapDataHelper.
 */
package Experience.Corba.Services.MeteoModels;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class MapDataHolder
  implements Streamable
{
  public MapData value = null;

  public MapDataHolder() {
  }

  public MapDataHolder(MapData initial) {
    value = initial;
  }

  public void _read(InputStream i) {
    value = MapDataHelper.read(i);
  }

  public void _write(OutputStream o) {
    MapDataHelper.write(o, value);
  }

  public TypeCode _type() {
    return MapDataHelper.type();
  }
}

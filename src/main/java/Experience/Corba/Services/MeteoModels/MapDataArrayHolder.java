/*
 * Wraps a MapData array in a mutable Streamable for CORBA out or inout arguments; _read replaces
 * value with what MapDataArrayHelper decodes, and _write and _type also delegate to that helper.
 */
package Experience.Corba.Services.MeteoModels;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class MapDataArrayHolder
  implements Streamable
{
  public MapData value[] = null;

  public MapDataArrayHolder() {
  }

  public MapDataArrayHolder(MapData[] initial) {
    value = initial;
  }

  public void _read(InputStream i) {
    value = MapDataArrayHelper.read(i);
  }

  public void _write(OutputStream o) {
    MapDataArrayHelper.write(o, value);
  }

  public TypeCode _type() {
    return MapDataArrayHelper.type();
  }
}

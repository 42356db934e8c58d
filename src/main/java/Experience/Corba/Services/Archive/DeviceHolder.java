/*
 * Wraps one Device value so it can be passed as a CORBA out or inout argument. Streaming and the
 * type code go through DeviceHelper, and value stays null until set.
 */
package Experience.Corba.Services.Archive;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class DeviceHolder implements org.omg.CORBA.portable.Streamable{
 public  Device value = null;

 public DeviceHolder(){
 }

 public DeviceHolder (Device initialValue){
    value = initialValue;
 }

 public void _read(InputStream i){
    value = DeviceHelper.read(i);
 }

 public void _write (OutputStream o) {
    DeviceHelper.write(o,value);
 }

 public TypeCode _type() {
    return DeviceHelper.type();
 }
}

/*
 * Wraps a Device array so it can be passed as a CORBA out or inout argument. DevicesHelper handles
 * reading, writing and the type code, and value is null until set.
 */
package Experience.Corba.Services.Archive;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class DevicesHolder implements org.omg.CORBA.portable.Streamable{
 public  Device[] value = null;

 public DevicesHolder(){
 }

 public DevicesHolder (Device[] initialValue){
    value = initialValue;
 }

 public void _read(InputStream i){
    value = DevicesHelper.read(i);
 }

 public void _write (OutputStream o) {
    DevicesHelper.write(o,value);
 }

 public TypeCode _type() {
    return DevicesHelper.type();
 }
}

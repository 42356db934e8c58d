/*
 * Wraps a Slot array so it can be passed as a CORBA out or inout argument. SlotsHelper handles
 * reading, writing and the type code, and value stays null until set.
 */
package Experience.Corba.Services.Archive;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class SlotsHolder implements org.omg.CORBA.portable.Streamable{
 public  Slot[] value = null;

 public SlotsHolder(){
 }

 public SlotsHolder (Slot[] initialValue){
    value = initialValue;
 }

 public void _read(InputStream i){
    value = SlotsHelper.read(i);
 }

 public void _write (OutputStream o) {
    SlotsHelper.write(o,value);
 }

 public TypeCode _type() {
    return SlotsHelper.type();
 }
}

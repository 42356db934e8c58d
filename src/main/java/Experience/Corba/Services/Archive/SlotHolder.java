/*
 * Wraps one Slot value so it can be passed as a CORBA out or inout argument. Streaming and the
 * type code go through SlotHelper, and value is null until set.
 */
package Experience.Corba.Services.Archive;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class SlotHolder implements org.omg.CORBA.portable.Streamable{
 public  Slot value = null;

 public SlotHolder(){
 }

 public SlotHolder (Slot initialValue){
    value = initialValue;
 }

 public void _read(InputStream i){
    value = SlotHelper.read(i);
 }

 public void _write (OutputStream o) {
    SlotHelper.write(o,value);
 }

 public TypeCode _type() {
    return SlotHelper.type();
 }
}

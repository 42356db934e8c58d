/*
 * Wraps one IAlert reference so it can be passed as a CORBA out or inout argument. Reading,
 * writing and the type code all go through IAlertHelper, and value is null until it is set.
 */
package Experience.Corba.Services.Alert;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class IAlertHolder implements org.omg.CORBA.portable.Streamable{
 public  IAlert value = null;

 public IAlertHolder(){
 }

 public IAlertHolder (IAlert initialValue){
    value = initialValue;
 }

 public void _read(InputStream i){
    value = IAlertHelper.read(i);
 }

 public void _write (OutputStream o) {
    IAlertHelper.write(o,value);
 }

 public TypeCode _type() {
    return IAlertHelper.type();
 }
}

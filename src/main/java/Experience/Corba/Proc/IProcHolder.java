/*
 * Wraps one IProc reference so it can be passed as a CORBA out or inout argument. Reading, writing
 * and the type code all go through IProcHelper, and value stays null until it is set or read.
 */
package Experience.Corba.Proc;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class IProcHolder implements org.omg.CORBA.portable.Streamable{
 public  IProc value = null;

 public IProcHolder(){
 }

 public IProcHolder (IProc initialValue){
    value = initialValue;
 }

 public void _read(InputStream i){
    value = IProcHelper.read(i);
 }

 public void _write (OutputStream o) {
    IProcHelper.write(o,value);
 }

 public TypeCode _type() {
    return IProcHelper.type();
 }
}

/*
 * Wraps a TapeInfo array so it can be passed as a CORBA out or inout argument. Reading, writing
 * and the type code all delegate to TapeInfosHelper, and value is null until set.
 */
package Experience.Corba.Services.Archive;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class TapeInfosHolder implements org.omg.CORBA.portable.Streamable{
 public  TapeInfo[] value = null;

 public TapeInfosHolder(){
 }

 public TapeInfosHolder (TapeInfo[] initialValue){
    value = initialValue;
 }

 public void _read(InputStream i){
    value = TapeInfosHelper.read(i);
 }

 public void _write (OutputStream o) {
    TapeInfosHelper.write(o,value);
 }

 public TypeCode _type() {
    return TapeInfosHelper.type();
 }
}

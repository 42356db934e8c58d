/*
 * Wraps one TapeInfo value so it can be passed as a CORBA out or inout argument. Streaming and the
 * type code delegate to TapeInfoHelper, and value is null until set.
 */
package Experience.Corba.Services.Archive;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class TapeInfoHolder implements org.omg.CORBA.portable.Streamable{
 public  TapeInfo value = null;

 public TapeInfoHolder(){
 }

 public TapeInfoHolder (TapeInfo initialValue){
    value = initialValue;
 }

 public void _read(InputStream i){
    value = TapeInfoHelper.read(i);
 }

 public void _write (OutputStream o) {
    TapeInfoHelper.write(o,value);
 }

 public TypeCode _type() {
    return TapeInfoHelper.type();
 }
}

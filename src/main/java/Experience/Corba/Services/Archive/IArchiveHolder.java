/*
 * Wraps one IArchive reference so it can be passed as a CORBA out or inout argument. Streaming and
 * the type code delegate to IArchiveHelper, and value stays null until set.
 */
package Experience.Corba.Services.Archive;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class IArchiveHolder implements org.omg.CORBA.portable.Streamable{
 public  IArchive value = null;

 public IArchiveHolder(){
 }

 public IArchiveHolder (IArchive initialValue){
    value = initialValue;
 }

 public void _read(InputStream i){
    value = IArchiveHelper.read(i);
 }

 public void _write (OutputStream o) {
    IArchiveHelper.write(o,value);
 }

 public TypeCode _type() {
    return IArchiveHelper.type();
 }
}

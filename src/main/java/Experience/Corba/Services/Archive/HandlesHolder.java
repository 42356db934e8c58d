/*
 * Wraps a CSorgenteHandle array through HandlesHelper. IArchivePOA's ReadDataBulk uses it as an
 * inout argument: the array is read from the request, passed to the implementation, and written
 * back in the reply.
 */
package Experience.Corba.Services.Archive;

import Experience.Corba.StructuresDefinition.CSorgenteHandle;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class HandlesHolder implements org.omg.CORBA.portable.Streamable{
 public  CSorgenteHandle[] value = null;

 public HandlesHolder(){
 }

 public HandlesHolder (CSorgenteHandle[] initialValue){
    value = initialValue;
 }

 public void _read(InputStream i){
    value = HandlesHelper.read(i);
 }

 public void _write (OutputStream o) {
    HandlesHelper.write(o,value);
 }

 public TypeCode _type() {
    return HandlesHelper.type();
 }
}

/*
 * Client-side proxy for the remote ITimeSeriesKeys object. Each method turns a Java call into one
 * CORBA request named after the operation. It writes the arguments into the request stream in
 * parameter order, sends the request through the delegate inherited from ObjectImpl, and reads the
 * single result from the reply. Apart from the static repository-id list, the class holds no
 * state, so every call depends only on its arguments and the delegate, which must be set before
 * any call; readObject is one place that sets it. All methods handle errors the same way: a server
 * user exception becomes MARSHAL, a RemarshalException re-sends the call, and the reply stream is
 * released in finally.
 */
package Experience.Corba.Services.TimeSeries;


public class _ITimeSeriesKeysStub extends org.omg.CORBA.portable.ObjectImpl implements Experience.Corba.Services.TimeSeries.ITimeSeriesKeys
{

  /**
   * Writes the key struct first and the handle second, the order in which the server decodes them,
   * so swapping the two writes would misalign the request. The int result comes back as a CORBA
   * long.
   */
  public int InsertKey (Experience.Corba.Services.TimeSeries.TimeSeriesPrimaryKey pPara, int iHandle)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // Passing true asks for a reply, so _invoke waits for the server's answer and
                // returns the stream the result is read from.
                org.omg.CORBA.portable.OutputStream $out = _request ("InsertKey", true);
                Experience.Corba.Services.TimeSeries.TimeSeriesPrimaryKeyHelper.write ($out, pPara);
                $out.write_long (iHandle);
                $in = _invoke ($out);
                int $result = $in.read_long ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                // Keeping the exception's stream in $in lets the finally block hand that stream
                // back to the ORB as well, not only normal replies.
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // InsertKey declares no user exceptions, so any one the server raises is reported
                // as a MARSHAL system exception whose message is the exception's repository id;
                // the exception body is never unmarshalled.
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // A RemarshalException asks for the request to be sent again. The method calls
                // itself with the same arguments, and each further remarshal adds another nested
                // call.
                return InsertKey (pPara, iHandle        );
            } finally {
                // Runs on every exit path, including the normal return inside try and the return
                // of the retried call.
                _releaseReply ($in);
            }
  } // InsertKey

  /**
   * Only the handle is sent. TimeSeriesPrimaryKeyHelper.read rebuilds the returned key struct from
   * the reply, so the reply layout must match that helper's field order.
   */
  public Experience.Corba.Services.TimeSeries.TimeSeriesPrimaryKey GetNextKey (int iHandle)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetNextKey", true);
                $out.write_long (iHandle);
                $in = _invoke ($out);
                Experience.Corba.Services.TimeSeries.TimeSeriesPrimaryKey $result = Experience.Corba.Services.TimeSeries.TimeSeriesPrimaryKeyHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetNextKey (iHandle        );
            } finally {
                _releaseReply ($in);
            }
  } // GetNextKey

  /**
   * Returns the int the server sends for this handle, unchanged; the stub does not cross-check it
   * with IsKeyAvailable or any other call.
   */
  public int GetNumKeyAvailable (int iHandle)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetNumKeyAvailable", true);
                $out.write_long (iHandle);
                $in = _invoke ($out);
                int $result = $in.read_long ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetNumKeyAvailable (iHandle        );
            } finally {
                _releaseReply ($in);
            }
  } // GetNumKeyAvailable

  /**
   * The reply holds one CORBA boolean, read with read_boolean rather than the read_long used by
   * the int-returning calls.
   */
  public boolean IsKeyAvailable (int iHandle)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("IsKeyAvailable", true);
                $out.write_long (iHandle);
                $in = _invoke ($out);
                boolean $result = $in.read_boolean ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return IsKeyAvailable (iHandle        );
            } finally {
                _releaseReply ($in);
            }
  } // IsKeyAvailable

  /**
   * The request carries no arguments; the int handle comes only from the reply.
   */
  public int GetUniqueHandle ()
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetUniqueHandle", true);
                $in = _invoke ($out);
                int $result = $in.read_long ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetUniqueHandle (        );
            } finally {
                _releaseReply ($in);
            }
  } // GetUniqueHandle

  /**
   * Sends the handle and reads back an int. The stub keeps no record of handles, so nothing
   * changes locally after the call.
   */
  public int ReleaseUniqueHandle (int iHandle)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ReleaseUniqueHandle", true);
                $out.write_long (iHandle);
                $in = _invoke ($out);
                int $result = $in.read_long ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return ReleaseUniqueHandle (iHandle        );
            } finally {
                _releaseReply ($in);
            }
  } // ReleaseUniqueHandle

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:Experience/Corba/Services/TimeSeries/ITimeSeriesKeys:1.0", 
    "IDL:Experience/Corba/ExpService/IExpService:1.0"};

  /**
   * Returns a copy of the repository ids, most derived first, so a caller that edits the array
   * cannot change the static list shared by all instances.
   */
  public String[] _ids ()
  {
    return (String[])__ids.clone ();
  }

  /**
   * Java deserialization hook: reads the stringified object reference written by writeObject and
   * rebinds this stub to the object it names.
   */
  private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
  {
     String str = s.readUTF ();
     String[] args = null;
     java.util.Properties props = null;
     // A temporary ORB with null arguments and properties is created only to parse the string. Its
     // delegate is copied into this stub before the finally block destroys that ORB.
     org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init (args, props);
   try {
     org.omg.CORBA.Object obj = orb.string_to_object (str);
     org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
     _set_delegate (delegate);
   } finally {
     orb.destroy() ;
   }
  }

  /**
   * Serializes the stub as the string form of its object reference instead of its fields, so the
   * stream holds exactly one UTF string, which is what readObject reads back.
   */
  private void writeObject (java.io.ObjectOutputStream s) throws java.io.IOException
  {
     String[] args = null;
     java.util.Properties props = null;
     org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init (args, props);
   try {
     String str = orb.object_to_string (this);
     s.writeUTF (str);
   } finally {
     orb.destroy() ;
   }
  }
} // class _ITimeSeriesKeysStub

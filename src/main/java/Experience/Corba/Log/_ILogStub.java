/*
 * Client proxy for ILog that sends each call by operation name through the inherited delegate.
 * Arguments are written in declaration order, the int status is read first, and any holder is
 * filled from the rest of the reply. User exceptions become MARSHAL with their id, remarshal
 * requests resend the call, and the reply stream is released on every path.
 */
package Experience.Corba.Log;


public class _ILogStub extends org.omg.CORBA.portable.ObjectImpl implements Experience.Corba.Log.ILog
{

  /**
   * Sends the log entry as one handle and returns the server's int.
   */
  public int WriteLog (Experience.Corba.StructuresDefinition.CSorgenteHandle logData)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("WriteLog", true);
       Experience.Corba.StructuresDefinition.CSorgenteHandleHelper.write ($out, logData);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return WriteLog (logData);
    } finally {
        _releaseReply ($in);
    }
  } // WriteLog

  /**
   * The argument order is fixed: the name string, both date handles, then level and maxRows as
   * longs. After the int status, the reply carries a second long that is stored into
   * idHandle.value.
   */
  public int OpenLog (String appName, Experience.Corba.StructuresDefinition.CSorgenteHandle date1, Experience.Corba.StructuresDefinition.CSorgenteHandle date2, int level, int maxRows, org.omg.CORBA.IntHolder idHandle)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("OpenLog", true);
       $out.write_string (appName);
       Experience.Corba.StructuresDefinition.CSorgenteHandleHelper.write ($out, date1);
       Experience.Corba.StructuresDefinition.CSorgenteHandleHelper.write ($out, date2);
       $out.write_long (level);
       $out.write_long (maxRows);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       // Reading this after the status matters; the reply holds the status first and then the
       // handle value.
       idHandle.value = $in.read_long ();
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       // The same idHandle holder is passed again, so only the attempt that completes sets its
       // value.
       return OpenLog (appName, date1, date2, level, maxRows, idHandle);
    } finally {
        _releaseReply ($in);
    }
  } // OpenLog

  /**
   * Sends only hnd; after the int status, logData.value is overwritten with the decoded handle.
   */
  public int NextLog (int hnd, Experience.Corba.StructuresDefinition.CSorgenteHandleHolder logData)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("NextLog", true);
       $out.write_long (hnd);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       logData.value = Experience.Corba.StructuresDefinition.CSorgenteHandleHelper.read ($in);
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return NextLog (hnd, logData);
    } finally {
        _releaseReply ($in);
    }
  } // NextLog

  /**
   * Same wire layout as NextLog, under the GetFirstLog operation name.
   */
  public int GetFirstLog (int hnd, Experience.Corba.StructuresDefinition.CSorgenteHandleHolder logData)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("GetFirstLog", true);
       $out.write_long (hnd);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       logData.value = Experience.Corba.StructuresDefinition.CSorgenteHandleHelper.read ($in);
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return GetFirstLog (hnd, logData);
    } finally {
        _releaseReply ($in);
    }
  } // GetFirstLog

  /**
   * Sends the handle alone and returns the server's int; no holder is filled.
   */
  public int CloseLog (int hnd)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("CloseLog", true);
       $out.write_long (hnd);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return CloseLog (hnd);
    } finally {
        _releaseReply ($in);
    }
  } // CloseLog

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:Experience/Corba/Log/ILog:1.0",
    "IDL:Experience/Corba/ExpService/IExpService:1.0"};

  /**
   * Returns a copy of the ILog id and the base service id so the static array cannot be changed by
   * callers.
   */
  public String[] _ids ()
  {
    return (String[])__ids.clone ();
  }

} // class _ILogStub

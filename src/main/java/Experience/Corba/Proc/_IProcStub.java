/*
 * Remote proxy for IProc built on ObjectImpl. Each method writes its in arguments, invokes the
 * request and reads the reply, with the same exception handling in every method. Where a holder is
 * passed, its value is filled from the reply after the int result, because the reply carries the
 * return value before any out parameters.
 */
package Experience.Corba.Proc;


public class _IProcStub extends org.omg.CORBA.portable.ObjectImpl implements Experience.Corba.Proc.IProc
{

  /**
   * Sends name and cmdPar as strings and parent as an ExpApplicationRef. Nothing is written for
   * pInfo; it only receives the CProcInfo read back.
   */
  public int CreateProcess (String name, String cmdPar, Experience.Corba.StructuresDefinition.ExpApplicationRef parent, Experience.Corba.StructuresDefinition.CProcInfoHolder pInfo)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("CreateProcess", true);
       $out.write_string (name);
       $out.write_string (cmdPar);
       Experience.Corba.StructuresDefinition.ExpApplicationRefHelper.write ($out, parent);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       // Must follow read_long, because the reply stores the int result first and then the
       // CProcInfo; reading them in the other order would misparse both.
       pInfo.value = Experience.Corba.StructuresDefinition.CProcInfoHelper.read ($in);
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       // Any user exception from the server surfaces as MARSHAL carrying the exception's
       // repository id.
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       // On a remarshal the whole call is repeated with the same holder, which is set only once a
       // reply has been read.
       return CreateProcess (name, cmdPar, parent, pInfo);
    } finally {
        _releaseReply ($in);
    }
  } // CreateProcess

  public int GetProcInfoByRef (Experience.Corba.StructuresDefinition.ExpApplicationRef ref, Experience.Corba.StructuresDefinition.CProcInfoHolder p_info)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("GetProcInfoByRef", true);
       Experience.Corba.StructuresDefinition.ExpApplicationRefHelper.write ($out, ref);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       p_info.value = Experience.Corba.StructuresDefinition.CProcInfoHelper.read ($in);
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return GetProcInfoByRef (ref, p_info);
    } finally {
        _releaseReply ($in);
    }
  } // GetProcInfoByRef

  /**
   * Sends no arguments. The reply brings the int result followed by a CSorgenteHandle, which
   * replaces sorgente.value.
   */
  public int GetProcInfoTable (Experience.Corba.StructuresDefinition.CSorgenteHandleHolder sorgente)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("GetProcInfoTable", true);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       sorgente.value = Experience.Corba.StructuresDefinition.CSorgenteHandleHelper.read ($in);
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return GetProcInfoTable (sorgente);
    } finally {
        _releaseReply ($in);
    }
  } // GetProcInfoTable

  /**
   * The only call here without an out parameter: the ref goes out and an IDL long comes back.
   */
  public int Kill (Experience.Corba.StructuresDefinition.ExpApplicationRef ref)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("Kill", true);
       Experience.Corba.StructuresDefinition.ExpApplicationRefHelper.write ($out, ref);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return Kill (ref);
    } finally {
        _releaseReply ($in);
    }
  } // Kill

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:Experience/Corba/Proc/IProc:1.0",
    "IDL:Experience/Corba/ExpService/IExpService:1.0"};

  /**
   * The clone keeps callers from changing the static list, which names IProc and IExpService.
   */
  public String[] _ids ()
  {
    return (String[])__ids.clone ();
  }

} // class _IProcStub

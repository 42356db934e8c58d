/*
 * Client-side proxy for the remote ISession object. Each method writes its arguments into a
 * request named after the operation, invokes it through the delegate inherited from ObjectImpl,
 * and reads the result back. The two methods with Holder parameters read the int result first and
 * then the out value, matching the reply layout. Timers are named only by int handles and
 * clipboard entries by int indexes, and the stub keeps no timer or clipboard state, so every call
 * goes to the server. Each method maps a user exception to MARSHAL, re-sends on
 * RemarshalException, and releases the reply in finally.
 */
package Experience.Corba.Session;


public class _ISessionStub extends org.omg.CORBA.portable.ObjectImpl implements Experience.Corba.Session.ISession
{

  /**
   * Sends the movie properties struct, then reads two values from the reply in fixed order: the
   * int result first, then the string stored into IOR.value. IOR must be a non-null holder,
   * because it is written to only after the server has already answered.
   */
  public int CreateMovie (Experience.Corba.StructuresDefinition.MovieProperties movieProperties, org.omg.CORBA.StringHolder IOR)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("CreateMovie", true);
       Experience.Corba.StructuresDefinition.MoviePropertiesHelper.write ($out, movieProperties);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       // Reading this before the int would misread the reply, since the server places the return
       // value ahead of the out parameter.
       IOR.value = $in.read_string ();
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       // The retry receives the same holder, so only the attempt that completes writes IOR.value.
       return CreateMovie (movieProperties, IOR);
    } finally {
        _releaseReply ($in);
    }
  } // CreateMovie

  /**
   * Marshals the TimerProperties struct through its helper and returns the server's int.
   * SetTimerProperties sends the same struct type after a handle.
   */
  public int CreateTimer (Experience.Corba.StructuresDefinition.TimerProperties timerProperties)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("CreateTimer", true);
       Experience.Corba.StructuresDefinition.TimerPropertiesHelper.write ($out, timerProperties);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return CreateTimer (timerProperties);
    } finally {
        _releaseReply ($in);
    }
  } // CreateTimer

  /**
   * Sends one handle and returns the int the server replies; no local copy of any timer is made.
   */
  public int DuplicateTimer (int timerHandle)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("DuplicateTimer", true);
       $out.write_long (timerHandle);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return DuplicateTimer (timerHandle);
    } finally {
        _releaseReply ($in);
    }
  } // DuplicateTimer

  /**
   * The handle goes first, then the application reference struct. RegisterOnTimer instead sends a
   * single TimerRegistration struct, so the two calls have different argument shapes.
   */
  public int DeRegisterOnTimer (int timeHandle, Experience.Corba.StructuresDefinition.ExpApplicationRef Ref)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("DeRegisterOnTimer", true);
       $out.write_long (timeHandle);
       Experience.Corba.StructuresDefinition.ExpApplicationRefHelper.write ($out, Ref);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return DeRegisterOnTimer (timeHandle, Ref);
    } finally {
        _releaseReply ($in);
    }
  } // DeRegisterOnTimer

  /**
   * Same request shape as DuplicateTimer: one handle out, one int back.
   */
  public int DeleteTimer (int timerHandle)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("DeleteTimer", true);
       $out.write_long (timerHandle);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return DeleteTimer (timerHandle);
    } finally {
        _releaseReply ($in);
    }
  } // DeleteTimer

  /**
   * The group string is the only argument; CapabilityArrayHelper decodes the capability array from
   * the reply.
   */
  public Experience.Corba.StructuresDefinition.Capability[] GetCapabilities (String sGroup)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("GetCapabilities", true);
       $out.write_string (sGroup);
       $in = _invoke ($out);
       Experience.Corba.StructuresDefinition.Capability[] $result = Experience.Corba.StructuresDefinition.CapabilityArrayHelper.read ($in);
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return GetCapabilities (sGroup);
    } finally {
        _releaseReply ($in);
    }
  } // GetCapabilities

  /**
   * Three strings go out in parameter order: the IOR string, the group, then the resource id.
   * AssignCapabilityToUser sends the same last two strings after an int user id.
   */
  public int AddCapability (String sSuperServiceIOR, String sGroup, String sResourceId)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("AddCapability", true);
       $out.write_string (sSuperServiceIOR);
       $out.write_string (sGroup);
       $out.write_string (sResourceId);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return AddCapability (sSuperServiceIOR, sGroup, sResourceId);
    } finally {
        _releaseReply ($in);
    }
  } // AddCapability

  /**
   * Writes the int user id before the two strings; the server reads them by position.
   */
  public int AssignCapabilityToUser (int iUserId, String sGroup, String sResourceId)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("AssignCapabilityToUser", true);
       $out.write_long (iUserId);
       $out.write_string (sGroup);
       $out.write_string (sResourceId);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return AssignCapabilityToUser (iUserId, sGroup, sResourceId);
    } finally {
        _releaseReply ($in);
    }
  } // AssignCapabilityToUser

  /**
   * The request body is empty, so the int returned depends only on the server side of this session
   * object.
   */
  public int GetUserId ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("GetUserId", true);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return GetUserId ();
    } finally {
        _releaseReply ($in);
    }
  } // GetUserId

  /**
   * Decodes a UserInfo struct from the reply; SetUserInfo sends the same struct type in the other
   * direction.
   */
  public Experience.Corba.StructuresDefinition.UserInfo GetUserInfo ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("GetUserInfo", true);
       $in = _invoke ($out);
       Experience.Corba.StructuresDefinition.UserInfo $result = Experience.Corba.StructuresDefinition.UserInfoHelper.read ($in);
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return GetUserInfo ();
    } finally {
        _releaseReply ($in);
    }
  } // GetUserInfo

  /**
   * No result is read. The reply is still obtained so the call waits for the server and the stream
   * can be released.
   */
  public void SetUserInfo (Experience.Corba.StructuresDefinition.UserInfo oInfo)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("SetUserInfo", true);
       Experience.Corba.StructuresDefinition.UserInfoHelper.write ($out, oInfo);
       $in = _invoke ($out);
       return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       // The retried call returns nothing, so control falls through to finally and then leaves the
       // method.
       SetUserInfo (oInfo);
    } finally {
        _releaseReply ($in);
    }
  } // SetUserInfo

  /**
   * Sends the whole registration as one struct through TimerRegistrationHelper and returns the
   * server's int.
   */
  public int RegisterOnTimer (Experience.Corba.StructuresDefinition.TimerRegistration registrationData)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("RegisterOnTimer", true);
       Experience.Corba.StructuresDefinition.TimerRegistrationHelper.write ($out, registrationData);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return RegisterOnTimer (registrationData);
    } finally {
        _releaseReply ($in);
    }
  } // RegisterOnTimer

  /**
   * Sends the index, then reads the int result before the handle struct, which is stored into
   * handle.value; handle must be non-null for that store.
   */
  public int GetClipboardObject (int iIndex, Experience.Corba.StructuresDefinition.CSorgenteHandleHolder handle)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("GetClipboardObject", true);
       $out.write_long (iIndex);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       handle.value = Experience.Corba.StructuresDefinition.CSorgenteHandleHelper.read ($in);
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return GetClipboardObject (iIndex, handle);
    } finally {
        _releaseReply ($in);
    }
  } // GetClipboardObject

  /**
   * Writes the handle struct through CSorgenteHandleHelper, the same helper GetClipboardObject
   * uses to read one back.
   */
  public int AddClipboardObject (Experience.Corba.StructuresDefinition.CSorgenteHandle handle)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("AddClipboardObject", true);
       Experience.Corba.StructuresDefinition.CSorgenteHandleHelper.write ($out, handle);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return AddClipboardObject (handle);
    } finally {
        _releaseReply ($in);
    }
  } // AddClipboardObject

  /**
   * No arguments are sent; the count comes back as a single CORBA long.
   */
  public int GetClipboardCount ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("GetClipboardCount", true);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return GetClipboardCount ();
    } finally {
        _releaseReply ($in);
    }
  } // GetClipboardCount

  /**
   * The stub does not check iIndex against GetClipboardCount; any int is sent as is and the server
   * decides the outcome.
   */
  public int DeleteClipboardObject (int iIndex)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("DeleteClipboardObject", true);
       $out.write_long (iIndex);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return DeleteClipboardObject (iIndex);
    } finally {
        _releaseReply ($in);
    }
  } // DeleteClipboardObject

  /**
   * Neither arguments nor a result are carried; the call still waits for the server's reply before
   * returning.
   */
  public void ClearClipboard ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("ClearClipboard", true);
       $in = _invoke ($out);
       return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       ClearClipboard ();
    } finally {
        _releaseReply ($in);
    }
  } // ClearClipboard

  /**
   * The handle is written before the properties struct, and the server reads them by position.
   */
  public int SetTimerProperties (int timerHandle, Experience.Corba.StructuresDefinition.TimerProperties timerProperties)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("SetTimerProperties", true);
       $out.write_long (timerHandle);
       Experience.Corba.StructuresDefinition.TimerPropertiesHelper.write ($out, timerProperties);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return SetTimerProperties (timerHandle, timerProperties);
    } finally {
        _releaseReply ($in);
    }
  } // SetTimerProperties

  /**
   * Sends only the handle and returns the server's int; StopTimer has the same shape under another
   * operation name.
   */
  public int StartTimer (int timerHandle)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("StartTimer", true);
       $out.write_long (timerHandle);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return StartTimer (timerHandle);
    } finally {
        _releaseReply ($in);
    }
  } // StartTimer

  /**
   * Same layout as StartTimer: one handle long out, one int back.
   */
  public int StopTimer (int timerHandle)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("StopTimer", true);
       $out.write_long (timerHandle);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return StopTimer (timerHandle);
    } finally {
        _releaseReply ($in);
    }
  } // StopTimer

  /**
   * Writes two longs, the handle and then the mode. Both are plain ints, so swapping them would
   * still marshal cleanly but address the wrong timer.
   */
  public int SetTimeMode (int timerHandle, int timeMode)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("SetTimeMode", true);
       $out.write_long (timerHandle);
       $out.write_long (timeMode);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return SetTimeMode (timerHandle, timeMode);
    } finally {
        _releaseReply ($in);
    }
  } // SetTimeMode

  /**
   * Takes an application reference struct rather than a timer handle, unlike SetTimeMode; the mode
   * int is read from the reply.
   */
  public int GetTimeMode (Experience.Corba.StructuresDefinition.ExpApplicationRef Ref)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("GetTimeMode", true);
       Experience.Corba.StructuresDefinition.ExpApplicationRefHelper.write ($out, Ref);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return GetTimeMode (Ref);
    } finally {
        _releaseReply ($in);
    }
  } // GetTimeMode

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:Experience/Corba/Session/ISession:1.0",
    "IDL:Experience/Corba/ExpService/IExpService:1.0"};

  /**
   * Lists ISession and its IExpService parent, most derived first. A copy is returned so the
   * static array stays unchanged.
   */
  public String[] _ids ()
  {
    return (String[])__ids.clone ();
  }

} // class _ISessionStub

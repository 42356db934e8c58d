/*
 * Declares the session object's operations on top of the base service operations, grouped around
 * timers, capabilities, user data and a clipboard. Where a Java method must hand back a second
 * value, a Holder parameter carries it out of the call.
 */
package Experience.Corba.Session;


public interface ISessionOperations extends Experience.Corba.ExpService.IExpServiceOperations
{
  /**
   * IOR is an output parameter: the stub fills IOR.value from the reply after reading the int
   * result.
   */
  int CreateMovie (Experience.Corba.StructuresDefinition.MovieProperties movieProperties, org.omg.CORBA.StringHolder IOR);
  int CreateTimer (Experience.Corba.StructuresDefinition.TimerProperties timerProperties);
  int DuplicateTimer (int timerHandle);
  int DeRegisterOnTimer (int timeHandle, Experience.Corba.StructuresDefinition.ExpApplicationRef Ref);
  int DeleteTimer (int timerHandle);
  Experience.Corba.StructuresDefinition.Capability[] GetCapabilities (String sGroup);
  int AddCapability (String sSuperServiceIOR, String sGroup, String sResourceId);
  int AssignCapabilityToUser (int iUserId, String sGroup, String sResourceId);
  int GetUserId ();
  Experience.Corba.StructuresDefinition.UserInfo GetUserInfo ();
  void SetUserInfo (Experience.Corba.StructuresDefinition.UserInfo oInfo);
  int RegisterOnTimer (Experience.Corba.StructuresDefinition.TimerRegistration registrationData);
  /**
   * handle.value is overwritten with the struct read from the reply; its previous content is never
   * sent.
   */
  int GetClipboardObject (int iIndex, Experience.Corba.StructuresDefinition.CSorgenteHandleHolder handle);
  int AddClipboardObject (Experience.Corba.StructuresDefinition.CSorgenteHandle handle);
  int GetClipboardCount ();
  int DeleteClipboardObject (int iIndex);
  void ClearClipboard ();
  int SetTimerProperties (int timerHandle, Experience.Corba.StructuresDefinition.TimerProperties timerProperties);
  int StartTimer (int timerHandle);
  int StopTimer (int timerHandle);
  int SetTimeMode (int timerHandle, int timeMode);
  int GetTimeMode (Experience.Corba.StructuresDefinition.ExpApplicationRef Ref);
} // interface ISessionOperations

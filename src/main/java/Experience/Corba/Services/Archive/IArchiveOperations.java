/*
 * Declares the archive service's operations on top of the base service operations, as plain Java
 * signatures that _IArchiveStub implements. Ten of the thirteen take an int iLockId first; Lock,
 * GetTapeInfos and GetTapeInfo do not.
 */
package Experience.Corba.Services.Archive;


public interface IArchiveOperations  extends Experience.Corba.ExpService.IExpServiceOperations
{
  int Lock ();
  int Unlock (int iLockId);
  Experience.Corba.Services.Archive.Device[] GetDevices (int iLockId);
  Experience.Corba.Services.Archive.Slot[] GetTapeProperties (int iLockId, String m_sDeviceId);
  int LoadTape (int iLockId, String m_sDeviceId, int iPosition);
  Experience.Corba.Services.Archive.TapeInfo[] GetTapeInfos (String sDataCategory);
  Experience.Corba.Services.Archive.TapeInfo GetTapeInfo (String sLabel);
  int SetTapeData (int iLockId, Experience.Corba.Services.Archive.TapeInfo oInfo);
  String[] GetDays (int iLockId, String sLabel);
  String[] GetDataIds (int iLockId, String sLabel, String sDay);
  /**
   * oData is filled from the reply only, and its current value is not sent.
   */
  int ReadData (int iLockId, String sDay, String sDataId, Experience.Corba.StructuresDefinition.CSorgenteHandleHolder oData);
  /**
   * Both holders are sent with the request and replaced from the reply.
   */
  int ReadDataBulk (int iLockId, String sDay, Experience.Corba.StructuresDefinition.StringArrayHolder asDataId, Experience.Corba.Services.Archive.HandlesHolder aoData);
  int WriteData (int iLockId, String sDay, String sDataId, Experience.Corba.StructuresDefinition.CSorgenteHandle oData);
} // interface IArchiveOperations

/*
 * Client-side proxy for a remote IArchive. Each operation marshals its arguments into a two-way
 * request in declaration order and invokes it through the delegate inherited from ObjectImpl. It
 * then unmarshals the int or sequence result, followed by any out or inout holder values, from the
 * reply. Sequence and struct values go through the archive helpers and the StringArray and
 * CSorgenteHandle helpers. Every operation treats a user exception in the reply as MARSHAL,
 * retries itself on RemarshalException and releases the reply stream in finally. Java
 * serialization stores the stub as a stringified object reference.
 */
package Experience.Corba.Services.Archive;


public class _IArchiveStub extends org.omg.CORBA.portable.ObjectImpl implements Experience.Corba.Services.Archive.IArchive
{

  /**
   * Sends an argument-less Lock request and returns the int from the reply. The same request,
   * reply and exception pattern repeats in every operation below.
   */
  public int Lock ()
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // The true flag asks for a reply, making this a two-way call whose reply _invoke
                // returns.
                org.omg.CORBA.portable.OutputStream $out = _request ("Lock", true);
                $in = _invoke ($out);
                int $result = $in.read_long ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                // No user exceptions are declared for this operation, so any that arrives is
                // rethrown as MARSHAL carrying its repository id. The reply stream is kept in $in
                // so that finally can release it.
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // The ORB asked for the request to be marshalled again, so the whole call is
                // repeated with the same arguments by calling this method again.
                return Lock (        );
            } finally {
                // Returns the reply stream to the ORB. $in is still null when no reply was
                // obtained.
                _releaseReply ($in);
            }
  } // Lock

  /**
   * iLockId is written as a CORBA long, the four-byte signed integer matching a Java int.
   */
  public int Unlock (int iLockId)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("Unlock", true);
                $out.write_long (iLockId);
                // _invoke sends the request and returns the reply stream positioned at the result.
                $in = _invoke ($out);
                int $result = $in.read_long ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return Unlock (iLockId        );
            } finally {
                _releaseReply ($in);
            }
  } // Unlock

  public Experience.Corba.Services.Archive.Device[] GetDevices (int iLockId)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetDevices", true);
                $out.write_long (iLockId);
                $in = _invoke ($out);
                // DevicesHelper reads a count and then that many Device values from the reply.
                Experience.Corba.Services.Archive.Device $result[] = Experience.Corba.Services.Archive.DevicesHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetDevices (iLockId        );
            } finally {
                _releaseReply ($in);
            }
  } // GetDevices

  /**
   * Sends the lock id and then the device id string. The reply is a Slots sequence decoded by
   * SlotsHelper.
   */
  public Experience.Corba.Services.Archive.Slot[] GetTapeProperties (int iLockId, String m_sDeviceId)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetTapeProperties", true);
                $out.write_long (iLockId);
                $out.write_string (m_sDeviceId);
                $in = _invoke ($out);
                Experience.Corba.Services.Archive.Slot $result[] = Experience.Corba.Services.Archive.SlotsHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetTapeProperties (iLockId, m_sDeviceId        );
            } finally {
                _releaseReply ($in);
            }
  } // GetTapeProperties

  /**
   * Arguments go on the wire in parameter order: lock id, device id, position. GIOP decodes them
   * by position, so reordering these writes breaks the call.
   */
  public int LoadTape (int iLockId, String m_sDeviceId, int iPosition)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("LoadTape", true);
                $out.write_long (iLockId);
                $out.write_string (m_sDeviceId);
                $out.write_long (iPosition);
                $in = _invoke ($out);
                int $result = $in.read_long ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return LoadTape (iLockId, m_sDeviceId, iPosition        );
            } finally {
                _releaseReply ($in);
            }
  } // LoadTape

  /**
   * Takes no lock id. The category string is the only argument, and the reply is a TapeInfos
   * sequence.
   */
  public Experience.Corba.Services.Archive.TapeInfo[] GetTapeInfos (String sDataCategory)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetTapeInfos", true);
                $out.write_string (sDataCategory);
                $in = _invoke ($out);
                Experience.Corba.Services.Archive.TapeInfo $result[] = Experience.Corba.Services.Archive.TapeInfosHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetTapeInfos (sDataCategory        );
            } finally {
                _releaseReply ($in);
            }
  } // GetTapeInfos

  /**
   * Returns a single TapeInfo struct, decoded field by field by TapeInfoHelper, not a sequence.
   */
  public Experience.Corba.Services.Archive.TapeInfo GetTapeInfo (String sLabel)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetTapeInfo", true);
                $out.write_string (sLabel);
                $in = _invoke ($out);
                Experience.Corba.Services.Archive.TapeInfo $result = Experience.Corba.Services.Archive.TapeInfoHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetTapeInfo (sLabel        );
            } finally {
                _releaseReply ($in);
            }
  } // GetTapeInfo

  public int SetTapeData (int iLockId, Experience.Corba.Services.Archive.TapeInfo oInfo)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SetTapeData", true);
                $out.write_long (iLockId);
                // The TapeInfo is written as its two strings in member order, after the lock id.
                Experience.Corba.Services.Archive.TapeInfoHelper.write ($out, oInfo);
                $in = _invoke ($out);
                // Only an int comes back, and oInfo is not updated from the reply.
                int $result = $in.read_long ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return SetTapeData (iLockId, oInfo        );
            } finally {
                _releaseReply ($in);
            }
  } // SetTapeData

  public String[] GetDays (int iLockId, String sLabel)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetDays", true);
                $out.write_long (iLockId);
                $out.write_string (sLabel);
                $in = _invoke ($out);
                // The reply is a string sequence decoded by StringArrayHelper.
                String $result[] = Experience.Corba.StructuresDefinition.StringArrayHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetDays (iLockId, sLabel        );
            } finally {
                _releaseReply ($in);
            }
  } // GetDays

  /**
   * Same reply shape as GetDays, with the day string sent after the label.
   */
  public String[] GetDataIds (int iLockId, String sLabel, String sDay)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetDataIds", true);
                $out.write_long (iLockId);
                $out.write_string (sLabel);
                $out.write_string (sDay);
                $in = _invoke ($out);
                String $result[] = Experience.Corba.StructuresDefinition.StringArrayHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetDataIds (iLockId, sLabel, sDay        );
            } finally {
                _releaseReply ($in);
            }
  } // GetDataIds

  /**
   * oData is an out parameter: nothing from it is sent, and its value is replaced from the reply.
   */
  public int ReadData (int iLockId, String sDay, String sDataId, Experience.Corba.StructuresDefinition.CSorgenteHandleHolder oData)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ReadData", true);
                $out.write_long (iLockId);
                $out.write_string (sDay);
                $out.write_string (sDataId);
                $in = _invoke ($out);
                int $result = $in.read_long ();
                // Out values follow the return value in the reply, so the int must be read before
                // the handle.
                oData.value = Experience.Corba.StructuresDefinition.CSorgenteHandleHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return ReadData (iLockId, sDay, sDataId, oData        );
            } finally {
                _releaseReply ($in);
            }
  } // ReadData

  /**
   * Both holders are inout: their current values are sent and then replaced from the reply.
   */
  public int ReadDataBulk (int iLockId, String sDay, Experience.Corba.StructuresDefinition.StringArrayHolder asDataId, Experience.Corba.Services.Archive.HandlesHolder aoData)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ReadDataBulk", true);
                $out.write_long (iLockId);
                $out.write_string (sDay);
                Experience.Corba.StructuresDefinition.StringArrayHelper.write ($out, asDataId.value);
                // HandlesHelper.write reads aoData.value.length, so aoData.value must not be null.
                // An empty array sends a count of 0.
                Experience.Corba.Services.Archive.HandlesHelper.write ($out, aoData.value);
                $in = _invoke ($out);
                int $result = $in.read_long ();
                // Reply order is the int result, then the ids, then the handles, matching the
                // order in which the two holders were sent.
                asDataId.value = Experience.Corba.StructuresDefinition.StringArrayHelper.read ($in);
                aoData.value = Experience.Corba.Services.Archive.HandlesHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return ReadDataBulk (iLockId, sDay, asDataId, aoData        );
            } finally {
                _releaseReply ($in);
            }
  } // ReadDataBulk

  /**
   * The handle is marshalled by CSorgenteHandleHelper after the day and data id strings. Only the
   * int result comes back.
   */
  public int WriteData (int iLockId, String sDay, String sDataId, Experience.Corba.StructuresDefinition.CSorgenteHandle oData)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("WriteData", true);
                $out.write_long (iLockId);
                $out.write_string (sDay);
                $out.write_string (sDataId);
                Experience.Corba.StructuresDefinition.CSorgenteHandleHelper.write ($out, oData);
                $in = _invoke ($out);
                int $result = $in.read_long ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return WriteData (iLockId, sDay, sDataId, oData        );
            } finally {
                _releaseReply ($in);
            }
  } // WriteData

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:Experience/Corba/Services/Archive/IArchive:1.0", 
    "IDL:Experience/Corba/ExpService/IExpService:1.0"};

  /**
   * Lists the repository ids this stub claims, most specific first. It returns a copy so that
   * callers cannot change the shared __ids array.
   */
  public String[] _ids ()
  {
    return (String[])__ids.clone ();
  }

  /**
   * Rebuilds the stub on deserialization from the stringified reference written by writeObject,
   * adopting the delegate of the reference that a temporary ORB resolves.
   */
  private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
  {
     String str = s.readUTF ();
     String[] args = null;
     java.util.Properties props = null;
     // A separate ORB is created with no arguments or properties for the conversion and is
     // destroyed in finally whether or not the conversion succeeds.
     org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init (args, props);
   try {
     org.omg.CORBA.Object obj = orb.string_to_object (str);
     // The resolved object must be an ObjectImpl for this cast to succeed, and its delegate then
     // backs this stub.
     org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
     _set_delegate (delegate);
   } finally {
     orb.destroy() ;
   }
  }

  /**
   * Serializes the stub as the stringified form of its object reference, obtained from a temporary
   * ORB that is destroyed afterwards.
   */
  private void writeObject (java.io.ObjectOutputStream s) throws java.io.IOException
  {
     String[] args = null;
     java.util.Properties props = null;
     org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init (args, props);
   try {
     String str = orb.object_to_string (this);
     // writeUTF throws UTFDataFormatException if the encoded string exceeds 65535 bytes.
     s.writeUTF (str);
   } finally {
     orb.destroy() ;
   }
  }
} // class _IArchiveStub

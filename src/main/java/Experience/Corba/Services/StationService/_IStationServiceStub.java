/*
 * Client-side proxy that turns each station operation into a remote request through the inherited
 * delegate. Every method opens a request that expects a reply, then writes the in and inout
 * arguments in declaration order and invokes. It reads the return value, then the out and inout
 * values in order, and releases the reply stream in finally. Application exceptions become
 * MARSHAL, and a remarshal request repeats the whole call with the same arguments. Java
 * serialization stores the reference as a stringified object reference.
 */
package Experience.Corba.Services.StationService;

public class _IStationServiceStub extends Experience.Corba.ExpService._IExpDataServantStub implements Experience.Corba.Services.StationService.IStationService
{

  public int FillDataStation (Experience.Corba.StructuresDefinition.StationAnagHolder oDataStation)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // The true flag asks for a reply, which is needed to receive both the int result
                // and the updated holder.
                org.omg.CORBA.portable.OutputStream $out = _request ("FillDataStation", true);
                // Sends the holder's current value as the inout input.
                Experience.Corba.StructuresDefinition.StationAnagHelper.write ($out, oDataStation.value);
                $in = _invoke ($out);
                // The reply order is fixed: the int result comes first, then the inout
                // StationAnag; reading them in another order would misparse the stream.
                int $result = $in.read_long ();
                // The holder is overwritten only after the result has been read, so a remarshal
                // raised by _invoke leaves it intact for the retry.
                oDataStation.value = Experience.Corba.StructuresDefinition.StationAnagHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                // Keeps the exception's reply stream in $in so that finally releases it, even
                // though nothing is read from it.
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // This operation declares no user exceptions, so any application exception is
                // reported as MARSHAL carrying its repository id.
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // The ORB asked for the request to be rebuilt; the call recurses with the same
                // arguments and the same holder.
                return FillDataStation (oDataStation        );
            } finally {
                // Runs on the success, exception and retry paths, handing the reply stream back to
                // the ORB.
                _releaseReply ($in);
            }
  } // FillDataStation

  public int FillDataStationByName (Experience.Corba.StructuresDefinition.StationAnagHolder oDataStation)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // Same marshalling as FillDataStation under a different operation name: the inout
                // StationAnag is sent, and the caller's holder is replaced by the reply after the
                // int result.
                org.omg.CORBA.portable.OutputStream $out = _request ("FillDataStationByName", true);
                Experience.Corba.StructuresDefinition.StationAnagHelper.write ($out, oDataStation.value);
                $in = _invoke ($out);
                int $result = $in.read_long ();
                oDataStation.value = Experience.Corba.StructuresDefinition.StationAnagHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return FillDataStationByName (oDataStation        );
            } finally {
                _releaseReply ($in);
            }
  } // FillDataStationByName

  public Experience.Corba.StructuresDefinition.SupplierAnag[] GetSupplierList ()
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // There are no arguments, so the request carries only the operation name; the
                // reply is a single SupplierAnag sequence.
                org.omg.CORBA.portable.OutputStream $out = _request ("GetSupplierList", true);
                $in = _invoke ($out);
                Experience.Corba.StructuresDefinition.SupplierAnag $result[] = Experience.Corba.StructuresDefinition.SupplierArrayHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // The retry re-sends the same empty request.
                return GetSupplierList (        );
            } finally {
                _releaseReply ($in);
            }
  } // GetSupplierList

  public Experience.Corba.StructuresDefinition.SensorAnag[] GetSensorList (int[] iStationId)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetSensorList", true);
                // The station id array goes out as a sequence of IDL longs; the reply is one
                // SensorAnag sequence.
                Experience.Corba.StructuresDefinition.LongArrayHelper.write ($out, iStationId);
                $in = _invoke ($out);
                Experience.Corba.StructuresDefinition.SensorAnag $result[] = Experience.Corba.StructuresDefinition.SensorAnagArrayHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetSensorList (iStationId        );
            } finally {
                _releaseReply ($in);
            }
  } // GetSensorList

  public Experience.Corba.StructuresDefinition.StationAnag[] GetStations (int[] aiStationSupplier, int[] aiSensorClass, String sRaggr)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetStations", true);
                // The supplier filter, the sensor class filter and then the grouping string are
                // written in exactly this order, because the encoded request is read back by
                // position.
                Experience.Corba.StructuresDefinition.LongArrayHelper.write ($out, aiStationSupplier);
                Experience.Corba.StructuresDefinition.LongArrayHelper.write ($out, aiSensorClass);
                $out.write_string (sRaggr);
                $in = _invoke ($out);
                Experience.Corba.StructuresDefinition.StationAnag $result[] = Experience.Corba.StructuresDefinition.StationAnagArrayHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetStations (aiStationSupplier, aiSensorClass, sRaggr        );
            } finally {
                _releaseReply ($in);
            }
  } // GetStations

  public Experience.Corba.StructuresDefinition.StationAnag[] GetStationsByGeoWin (float fLonLeft, float fLatBottom, float fLonRight, float fLatTop, int[] aiStationSupplier, int[] aiSensorClass, String sRaggr)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetStationsByGeoWin", true);
                // The window corners go first as four floats: left longitude, bottom latitude,
                // right longitude and top latitude. The same filters that GetStations sends follow
                // them.
                $out.write_float (fLonLeft);
                $out.write_float (fLatBottom);
                $out.write_float (fLonRight);
                $out.write_float (fLatTop);
                Experience.Corba.StructuresDefinition.LongArrayHelper.write ($out, aiStationSupplier);
                Experience.Corba.StructuresDefinition.LongArrayHelper.write ($out, aiSensorClass);
                $out.write_string (sRaggr);
                $in = _invoke ($out);
                Experience.Corba.StructuresDefinition.StationAnag $result[] = Experience.Corba.StructuresDefinition.StationAnagArrayHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetStationsByGeoWin (fLonLeft, fLatBottom, fLonRight, fLatTop, aiStationSupplier, aiSensorClass, sRaggr        );
            } finally {
                _releaseReply ($in);
            }
  } // GetStationsByGeoWin

  public Experience.Corba.StructuresDefinition.StationAnagEx[] GetStationsEx (int[] aiStationSupplier, int[] aiSensorClass, String sRaggr)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetStationsEx", true);
                // Same request body as GetStations; only the operation name and the StationAnagEx
                // reply element type differ.
                Experience.Corba.StructuresDefinition.LongArrayHelper.write ($out, aiStationSupplier);
                Experience.Corba.StructuresDefinition.LongArrayHelper.write ($out, aiSensorClass);
                $out.write_string (sRaggr);
                $in = _invoke ($out);
                Experience.Corba.StructuresDefinition.StationAnagEx $result[] = Experience.Corba.StructuresDefinition.StationAnagExArrayHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetStationsEx (aiStationSupplier, aiSensorClass, sRaggr        );
            } finally {
                _releaseReply ($in);
            }
  } // GetStationsEx

  public Experience.Corba.StructuresDefinition.StationAnagEx[] GetStationsByGeoWinEx (float fLonLeft, float fLatBottom, float fLonRight, float fLatTop, int[] aiStationSupplier, int[] aiSensorClass, String sRaggr)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetStationsByGeoWinEx", true);
                // The request body is identical to GetStationsByGeoWin; the reply is read as
                // StationAnagEx records.
                $out.write_float (fLonLeft);
                $out.write_float (fLatBottom);
                $out.write_float (fLonRight);
                $out.write_float (fLatTop);
                Experience.Corba.StructuresDefinition.LongArrayHelper.write ($out, aiStationSupplier);
                Experience.Corba.StructuresDefinition.LongArrayHelper.write ($out, aiSensorClass);
                $out.write_string (sRaggr);
                $in = _invoke ($out);
                Experience.Corba.StructuresDefinition.StationAnagEx $result[] = Experience.Corba.StructuresDefinition.StationAnagExArrayHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetStationsByGeoWinEx (fLonLeft, fLatBottom, fLonRight, fLatTop, aiStationSupplier, aiSensorClass, sRaggr        );
            } finally {
                _releaseReply ($in);
            }
  } // GetStationsByGeoWinEx

  public int GetSensorData (int sensorType, int sensorId, String sDt1, String sDt2, int iStep, Experience.Corba.StructuresDefinition.FloatArrayHolder afValues, Experience.Corba.StructuresDefinition.LongArrayHolder aiDates)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetSensorData", true);
                // sensorType, sensorId and iStep go out as 32-bit IDL longs, and the two date
                // strings are sent exactly as given, with no parsing here.
                $out.write_long (sensorType);
                $out.write_long (sensorId);
                $out.write_string (sDt1);
                $out.write_string (sDt2);
                $out.write_long (iStep);
                $in = _invoke ($out);
                // The int result is read before the out arrays; afValues and aiDates were never
                // sent, so their previous contents are simply replaced.
                int $result = $in.read_long ();
                afValues.value = Experience.Corba.StructuresDefinition.FloatArrayHelper.read ($in);
                aiDates.value = Experience.Corba.StructuresDefinition.LongArrayHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // The retry passes the same holders, which the failed attempt has not touched,
                // since the remarshal comes from _invoke before any reply is read.
                return GetSensorData (sensorType, sensorId, sDt1, sDt2, iStep, afValues, aiDates        );
            } finally {
                _releaseReply ($in);
            }
  } // GetSensorData

  public float GetUndefValue ()
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // The reply body is a single float, returned without further decoding.
                org.omg.CORBA.portable.OutputStream $out = _request ("GetUndefValue", true);
                $in = _invoke ($out);
                float $result = $in.read_float ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetUndefValue (        );
            } finally {
                _releaseReply ($in);
            }
  } // GetUndefValue

  public float GetNoDataValue ()
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // Same shape as GetUndefValue under its own operation name.
                org.omg.CORBA.portable.OutputStream $out = _request ("GetNoDataValue", true);
                $in = _invoke ($out);
                float $result = $in.read_float ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetNoDataValue (        );
            } finally {
                _releaseReply ($in);
            }
  } // GetNoDataValue

  public String GetStationShapeFile (String sShareSubDir, int[] aiStationSupplier, int[] aiSensorClass, String sRaggr)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetStationShapeFile", true);
                // The subdirectory string comes first, then the same filters as GetStations; the
                // reply is a single string.
                $out.write_string (sShareSubDir);
                Experience.Corba.StructuresDefinition.LongArrayHelper.write ($out, aiStationSupplier);
                Experience.Corba.StructuresDefinition.LongArrayHelper.write ($out, aiSensorClass);
                $out.write_string (sRaggr);
                $in = _invoke ($out);
                String $result = $in.read_string ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetStationShapeFile (sShareSubDir, aiStationSupplier, aiSensorClass, sRaggr        );
            } finally {
                _releaseReply ($in);
            }
  } // GetStationShapeFile

  public float[] GetMap (float fLonLeft, float fLatBottom, float fLonRight, float fLatTop, float pLatstep, float pLonStep, String pDtBegin, String pDtEnd, float pRadius, org.omg.CORBA.IntHolder iDimX, org.omg.CORBA.IntHolder iDimY, int iSensorClass, String sRaggr)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetMap", true);
                // Arguments follow the interface order except iDimX and iDimY, which are outputs
                // and are skipped, so iSensorClass and sRaggr come right after pRadius.
                $out.write_float (fLonLeft);
                $out.write_float (fLatBottom);
                $out.write_float (fLonRight);
                $out.write_float (fLatTop);
                $out.write_float (pLatstep);
                $out.write_float (pLonStep);
                $out.write_string (pDtBegin);
                $out.write_string (pDtEnd);
                $out.write_float (pRadius);
                $out.write_long (iSensorClass);
                $out.write_string (sRaggr);
                $in = _invoke ($out);
                // The float array is the return value and is read before the two dimensions; the
                // holders are then filled in X, Y order from the same reply.
                float $result[] = Experience.Corba.StructuresDefinition.FloatArrayHelper.read ($in);
                iDimX.value = $in.read_long ();
                iDimY.value = $in.read_long ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // The retry reuses the same dimension holders; they are set only once a reply is
                // being read.
                return GetMap (fLonLeft, fLatBottom, fLonRight, fLatTop, pLatstep, pLonStep, pDtBegin, pDtEnd, pRadius, iDimX, iDimY, iSensorClass, sRaggr        );
            } finally {
                _releaseReply ($in);
            }
  } // GetMap

  public float[] GetMapIrr (float[] afLon, float[] afLat, int iDimX, int iDimY, String pDtBegin, String pDtEnd, float pRadius, int iSensorClass, String sRaggr)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetMapIrr", true);
                // Here the point coordinates travel as two float sequences, and iDimX and iDimY
                // are inputs sent as longs, unlike GetMap, where the dimensions are outputs.
                Experience.Corba.StructuresDefinition.FloatArrayHelper.write ($out, afLon);
                Experience.Corba.StructuresDefinition.FloatArrayHelper.write ($out, afLat);
                $out.write_long (iDimX);
                $out.write_long (iDimY);
                $out.write_string (pDtBegin);
                $out.write_string (pDtEnd);
                $out.write_float (pRadius);
                $out.write_long (iSensorClass);
                $out.write_string (sRaggr);
                $in = _invoke ($out);
                float $result[] = Experience.Corba.StructuresDefinition.FloatArrayHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetMapIrr (afLon, afLat, iDimX, iDimY, pDtBegin, pDtEnd, pRadius, iSensorClass, sRaggr        );
            } finally {
                _releaseReply ($in);
            }
  } // GetMapIrr

  public int GetSensorData_arr (int sensorType, int[] sensorId, String sDt1, String sDt2, int iStep, Experience.Corba.StructuresDefinition.FloatArrayArrayHolder afValues, Experience.Corba.StructuresDefinition.LongArrayHolder aiDates)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetSensorData_arr", true);
                $out.write_long (sensorType);
                // Differs from GetSensorData only in sending the sensor ids as a sequence and in
                // reading afValues as a nested float sequence.
                Experience.Corba.StructuresDefinition.LongArrayHelper.write ($out, sensorId);
                $out.write_string (sDt1);
                $out.write_string (sDt2);
                $out.write_long (iStep);
                $in = _invoke ($out);
                int $result = $in.read_long ();
                // As in GetSensorData, the int result has already been read; the nested values and
                // then the dates follow in that order.
                afValues.value = Experience.Corba.StructuresDefinition.FloatArrayArrayHelper.read ($in);
                aiDates.value = Experience.Corba.StructuresDefinition.LongArrayHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetSensorData_arr (sensorType, sensorId, sDt1, sDt2, iStep, afValues, aiDates        );
            } finally {
                _releaseReply ($in);
            }
  } // GetSensorData_arr

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:Experience/Corba/Services/StationService/IStationService:1.0", 
    "IDL:Experience/Corba/ExpService/IExpDataServant:1.0", 
    "IDL:Experience/Corba/ExpService/IExpService:1.0"};

  /**
   * Returns a copy so that callers cannot alter the shared static list; this interface's id comes
   * first, followed by the two ExpService ids.
   */
  public String[] _ids ()
  {
    return (String[])__ids.clone ();
  }

  /**
   * Restores the reference from the string written by writeObject, using a temporary ORB that is
   * destroyed once the delegate is attached.
   */
  private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
  {
     String str = s.readUTF ();
     String[] args = null;
     java.util.Properties props = null;
     // Null arguments and properties give the default ORB configuration.
     org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init (args, props);
   try {
     org.omg.CORBA.Object obj = orb.string_to_object (str);
     // Only the delegate is taken from the decoded object; this stub keeps its own class and
     // adopts the connection.
     org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
     _set_delegate (delegate);
   } finally {
     orb.destroy() ;
   }
  }

  /**
   * Serializes only the stringified object reference, so a deserialized stub points at the same
   * remote object and carries no local state.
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
     // Destroyed in finally so the temporary ORB is released even when writing the string fails.
     orb.destroy() ;
   }
  }
} // class _IStationServiceStub

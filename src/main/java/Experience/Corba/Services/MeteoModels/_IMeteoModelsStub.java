/*
 * Client-side proxy for IMeteoModels: each method sends one request to the remote object and
 * decodes its reply. Every operation follows the same steps. It opens a request with _request,
 * naming the operation and asking for a reply, writes the arguments in parameter order, sends them
 * with _invoke, and reads the result with the matching helper. A user exception in the reply is
 * rethrown as MARSHAL carrying its repository id, a RemarshalException makes the method call
 * itself again with the same arguments, and finally releases the reply stream. Java serialization
 * stores the stub as a stringified object reference.
 */
package Experience.Corba.Services.MeteoModels;

public class _IMeteoModelsStub extends Experience.Corba.ExpService._IExpDataServantStub implements Experience.Corba.Services.MeteoModels.IMeteoModels
{

  public String[] GetModels ()
  {
            // $in is declared outside try so that finally can release whichever reply stream was
            // obtained, including one taken from an ApplicationException. It stays null if the
            // call fails before any reply.
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // The true argument asks for a reply. GetModels sends no arguments, so the
                // operation name alone makes up the request body.
                org.omg.CORBA.portable.OutputStream $out = _request ("GetModels", true);
                // Sends the request and returns the reply stream. A system exception raised here
                // is not caught by this method and reaches the caller.
                $in = _invoke ($out);
                // The string sequence is decoded by StringArrayHelper, which must match the
                // encoding the server used.
                String $result[] = Experience.Corba.StructuresDefinition.StringArrayHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                // Keeping the exception's stream in $in lets finally release it, even though the
                // method then throws.
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // No user exceptions are declared for this operation, so any one received is
                // reported as a MARSHAL system exception whose message is that exception's
                // repository id.
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // The ORB asks for the request to be sent again, so the whole call is repeated.
                // Each retry opens and marshals a fresh request.
                return GetModels (        );
            } finally {
                // Runs on success, on exception and on retry alike, handing the reply stream back
                // to the ORB.
                _releaseReply ($in);
            }
  } // GetModels

  /**
   * Sends the model name and then the two int bounds as 32-bit CORBA longs, in parameter order.
   * The reply is a long sequence that LongArrayHelper decodes into int[].
   */
  public int[] GetRuns (String sModel, int iDtBegin, int iDtEnd)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetRuns", true);
                $out.write_string (sModel);
                $out.write_long (iDtBegin);
                $out.write_long (iDtEnd);
                $in = _invoke ($out);
                int $result[] = Experience.Corba.StructuresDefinition.LongArrayHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // On a retry the same three arguments are marshalled again onto a new request, and
                // that call's result is returned.
                return GetRuns (sModel, iDtBegin, iDtEnd        );
            } finally {
                _releaseReply ($in);
            }
  } // GetRuns

  /**
   * Takes only the model name. The reply is a single CORBA boolean read directly from the stream,
   * with no helper.
   */
  public boolean IsDeterministic (String sModel)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("IsDeterministic", true);
                $out.write_string (sModel);
                $in = _invoke ($out);
                boolean $result = $in.read_boolean ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return IsDeterministic (sModel        );
            } finally {
                _releaseReply ($in);
            }
  } // IsDeterministic

  /**
   * Model, run and variable are written as string, long, string. The reply is a long sequence
   * mapped to int[].
   */
  public int[] GetProbabilities (String sModel, int iDtRun, String sVariable)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetProbabilities", true);
                $out.write_string (sModel);
                $out.write_long (iDtRun);
                $out.write_string (sVariable);
                $in = _invoke ($out);
                int $result[] = Experience.Corba.StructuresDefinition.LongArrayHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetProbabilities (sModel, iDtRun, sVariable        );
            } finally {
                _releaseReply ($in);
            }
  } // GetProbabilities

  /**
   * Uses the same request layout and reply type as GetProbabilities. Only the operation name
   * passed to _request differs, and that name selects the server-side method.
   */
  public int[] GetProbabilitiesWithRepresentative (String sModel, int iDtRun, String sVariable)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetProbabilitiesWithRepresentative", true);
                $out.write_string (sModel);
                $out.write_long (iDtRun);
                $out.write_string (sVariable);
                $in = _invoke ($out);
                int $result[] = Experience.Corba.StructuresDefinition.LongArrayHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetProbabilitiesWithRepresentative (sModel, iDtRun, sVariable        );
            } finally {
                _releaseReply ($in);
            }
  } // GetProbabilitiesWithRepresentative

  /**
   * Sends the model and run, and the reply is a string sequence decoded by StringArrayHelper.
   */
  public String[] GetVariables (String sModel, int iDtRun)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetVariables", true);
                $out.write_string (sModel);
                $out.write_long (iDtRun);
                $in = _invoke ($out);
                String $result[] = Experience.Corba.StructuresDefinition.StringArrayHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetVariables (sModel, iDtRun        );
            } finally {
                _releaseReply ($in);
            }
  } // GetVariables

  /**
   * Marshals exactly like GetVariables; only the operation name differs.
   */
  public String[] GetVariablesWithRepresentative (String sModel, int iDtRun)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetVariablesWithRepresentative", true);
                $out.write_string (sModel);
                $out.write_long (iDtRun);
                $in = _invoke ($out);
                String $result[] = Experience.Corba.StructuresDefinition.StringArrayHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetVariablesWithRepresentative (sModel, iDtRun        );
            } finally {
                _releaseReply ($in);
            }
  } // GetVariablesWithRepresentative

  /**
   * Model, run and variable are written as string, long, string. The reply is decoded into int[]
   * by LongArrayHelper.
   */
  public int[] GetLevels (String sModel, int iDtRun, String sVariable)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetLevels", true);
                $out.write_string (sModel);
                $out.write_long (iDtRun);
                $out.write_string (sVariable);
                $in = _invoke ($out);
                int $result[] = Experience.Corba.StructuresDefinition.LongArrayHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetLevels (sModel, iDtRun, sVariable        );
            } finally {
                _releaseReply ($in);
            }
  } // GetLevels

  /**
   * Mirrors GetLevels under its own operation name.
   */
  public int[] GetLevelsWithRepresentative (String sModel, int iDtRun, String sVariable)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetLevelsWithRepresentative", true);
                $out.write_string (sModel);
                $out.write_long (iDtRun);
                $out.write_string (sVariable);
                $in = _invoke ($out);
                int $result[] = Experience.Corba.StructuresDefinition.LongArrayHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetLevelsWithRepresentative (sModel, iDtRun, sVariable        );
            } finally {
                _releaseReply ($in);
            }
  } // GetLevelsWithRepresentative

  /**
   * Adds the level as a fourth argument after the variable. The reply is an int[] decoded by
   * LongArrayHelper.
   */
  public int[] GetTimeLine (String sModel, int iDtRun, String sVariable, int iLevel)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetTimeLine", true);
                $out.write_string (sModel);
                $out.write_long (iDtRun);
                $out.write_string (sVariable);
                $out.write_long (iLevel);
                $in = _invoke ($out);
                int $result[] = Experience.Corba.StructuresDefinition.LongArrayHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetTimeLine (sModel, iDtRun, sVariable, iLevel        );
            } finally {
                _releaseReply ($in);
            }
  } // GetTimeLine

  /**
   * Sends five arguments in the order model, run, variable, level, iDtReference. The reply is one
   * MapData struct.
   */
  public Experience.Corba.Services.MeteoModels.MapData GetNativeData (String sModel, int iDtRun, String sVariable, int iLevel, int iDtReference)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetNativeData", true);
                $out.write_string (sModel);
                $out.write_long (iDtRun);
                $out.write_string (sVariable);
                $out.write_long (iLevel);
                $out.write_long (iDtReference);
                $in = _invoke ($out);
                // MapDataHelper reads the column count, the row count and then the value array.
                Experience.Corba.Services.MeteoModels.MapData $result = Experience.Corba.Services.MeteoModels.MapDataHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetNativeData (sModel, iDtRun, sVariable, iLevel, iDtReference        );
            } finally {
                _releaseReply ($in);
            }
  } // GetNativeData

  /**
   * Sends the same five leading arguments as GetNativeData, then the four bounds as CORBA floats
   * in the order west, east, south, north. Swapping any two bounds changes what the server
   * receives.
   */
  public Experience.Corba.Services.MeteoModels.MapData GetNativeDataCutted (String sModel, int iDtRun, String sVariable, int iLevel, int iDtReference, float fLonWest, float fLonEast, float fLatSouth, float fLatNorth)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetNativeDataCutted", true);
                $out.write_string (sModel);
                $out.write_long (iDtRun);
                $out.write_string (sVariable);
                $out.write_long (iLevel);
                $out.write_long (iDtReference);
                $out.write_float (fLonWest);
                $out.write_float (fLonEast);
                $out.write_float (fLatSouth);
                $out.write_float (fLatNorth);
                $in = _invoke ($out);
                Experience.Corba.Services.MeteoModels.MapData $result = Experience.Corba.Services.MeteoModels.MapDataHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetNativeDataCutted (sModel, iDtRun, sVariable, iLevel, iDtReference, fLonWest, fLonEast, fLatSouth, fLatNorth        );
            } finally {
                _releaseReply ($in);
            }
  } // GetNativeDataCutted

  /**
   * Sends model, run, variable and level, with no reference argument. The reply is a MapData
   * sequence.
   */
  public Experience.Corba.Services.MeteoModels.MapData[] GetAllNativeData (String sModel, int iDtRun, String sVariable, int iLevel)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetAllNativeData", true);
                $out.write_string (sModel);
                $out.write_long (iDtRun);
                $out.write_string (sVariable);
                $out.write_long (iLevel);
                $in = _invoke ($out);
                // MapDataArrayHelper reads a count followed by that many grids.
                Experience.Corba.Services.MeteoModels.MapData $result[] = Experience.Corba.Services.MeteoModels.MapDataArrayHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetAllNativeData (sModel, iDtRun, sVariable, iLevel        );
            } finally {
                _releaseReply ($in);
            }
  } // GetAllNativeData

  /**
   * With no reference argument, the four float bounds follow the level directly. The reply is
   * again a MapData sequence.
   */
  public Experience.Corba.Services.MeteoModels.MapData[] GetAllNativeDataCutted (String sModel, int iDtRun, String sVariable, int iLevel, float fLonWest, float fLonEast, float fLatSouth, float fLatNorth)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetAllNativeDataCutted", true);
                $out.write_string (sModel);
                $out.write_long (iDtRun);
                $out.write_string (sVariable);
                $out.write_long (iLevel);
                $out.write_float (fLonWest);
                $out.write_float (fLonEast);
                $out.write_float (fLatSouth);
                $out.write_float (fLatNorth);
                $in = _invoke ($out);
                Experience.Corba.Services.MeteoModels.MapData $result[] = Experience.Corba.Services.MeteoModels.MapDataArrayHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetAllNativeDataCutted (sModel, iDtRun, sVariable, iLevel, fLonWest, fLonEast, fLatSouth, fLatNorth        );
            } finally {
                _releaseReply ($in);
            }
  } // GetAllNativeDataCutted

  /**
   * Sends the model name and reads back a single string with read_string.
   */
  public String GetModelDescription (String sModel)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetModelDescription", true);
                $out.write_string (sModel);
                $in = _invoke ($out);
                String $result = $in.read_string ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetModelDescription (sModel        );
            } finally {
                _releaseReply ($in);
            }
  } // GetModelDescription

  /**
   * Writes two strings, model before variable, and reads one string back.
   */
  public String GetVariableDescription (String sModel, String sVariable)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetVariableDescription", true);
                $out.write_string (sModel);
                $out.write_string (sVariable);
                $in = _invoke ($out);
                String $result = $in.read_string ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetVariableDescription (sModel, sVariable        );
            } finally {
                _releaseReply ($in);
            }
  } // GetVariableDescription

  /**
   * The vertical code travels as a long between the model and variable strings, matching the
   * parameter order.
   */
  public String GetLevelDescription (String sModel, int iVertCode, String sVariable)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetLevelDescription", true);
                $out.write_string (sModel);
                $out.write_long (iVertCode);
                $out.write_string (sVariable);
                $in = _invoke ($out);
                String $result = $in.read_string ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetLevelDescription (sModel, iVertCode, sVariable        );
            } finally {
                _releaseReply ($in);
            }
  } // GetLevelDescription

  /**
   * Sends the model and variable strings and receives one string.
   */
  public String GetPaletteId (String sModel, String sVariable)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetPaletteId", true);
                $out.write_string (sModel);
                $out.write_string (sVariable);
                $in = _invoke ($out);
                String $result = $in.read_string ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetPaletteId (sModel, sVariable        );
            } finally {
                _releaseReply ($in);
            }
  } // GetPaletteId

  /**
   * Uses the same request and reply layout as GetPaletteId under its own operation name.
   */
  public String GetShowMode (String sModel, String sVariable)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetShowMode", true);
                $out.write_string (sModel);
                $out.write_string (sVariable);
                $in = _invoke ($out);
                String $result = $in.read_string ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetShowMode (sModel, sVariable        );
            } finally {
                _releaseReply ($in);
            }
  } // GetShowMode

  /**
   * Sends the same five arguments as GetNativeData. The reply is a single long, returned as an
   * int.
   */
  public int GetGridType (String sModel, int iDtRun, String sVariable, int iLevel, int iDtReference)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetGridType", true);
                $out.write_string (sModel);
                $out.write_long (iDtRun);
                $out.write_string (sVariable);
                $out.write_long (iLevel);
                $out.write_long (iDtReference);
                $in = _invoke ($out);
                int $result = $in.read_long ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetGridType (sModel, iDtRun, sVariable, iLevel, iDtReference        );
            } finally {
                _releaseReply ($in);
            }
  } // GetGridType

  /**
   * Sends the same five arguments, and the reply is a float sequence decoded by FloatArrayHelper.
   */
  public float[] GetGridLon (String sModel, int iDtRun, String sVariable, int iLevel, int iDtReference)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetGridLon", true);
                $out.write_string (sModel);
                $out.write_long (iDtRun);
                $out.write_string (sVariable);
                $out.write_long (iLevel);
                $out.write_long (iDtReference);
                $in = _invoke ($out);
                float $result[] = Experience.Corba.StructuresDefinition.FloatArrayHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetGridLon (sModel, iDtRun, sVariable, iLevel, iDtReference        );
            } finally {
                _releaseReply ($in);
            }
  } // GetGridLon

  /**
   * Sends the same request as GetGridLon apart from the operation name.
   */
  public float[] GetGridLat (String sModel, int iDtRun, String sVariable, int iLevel, int iDtReference)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetGridLat", true);
                $out.write_string (sModel);
                $out.write_long (iDtRun);
                $out.write_string (sVariable);
                $out.write_long (iLevel);
                $out.write_long (iDtReference);
                $in = _invoke ($out);
                float $result[] = Experience.Corba.StructuresDefinition.FloatArrayHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetGridLat (sModel, iDtRun, sVariable, iLevel, iDtReference        );
            } finally {
                _releaseReply ($in);
            }
  } // GetGridLat

  /**
   * A void operation whose two results arrive as out parameters. The reply body holds two longs,
   * so both holders must be non-null before the call.
   */
  public void GetGridDim (String sModel, int iDtRun, String sVariable, int iLevel, int iDtReference, org.omg.CORBA.IntHolder iDimX, org.omg.CORBA.IntHolder iDimY)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetGridDim", true);
                $out.write_string (sModel);
                $out.write_long (iDtRun);
                $out.write_string (sVariable);
                $out.write_long (iLevel);
                $out.write_long (iDtReference);
                $in = _invoke ($out);
                // The first long read fills iDimX and the second fills iDimY; reading them in the
                // other order would swap the dimensions.
                iDimX.value = $in.read_long ();
                iDimY.value = $in.read_long ();
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // After the repeated call fills the holders, control passes through finally and
                // the method returns normally.
                GetGridDim (sModel, iDtRun, sVariable, iLevel, iDtReference, iDimX, iDimY        );
            } finally {
                _releaseReply ($in);
            }
  } // GetGridDim

  /**
   * The level is followed by a longitude and then a latitude, each sent as a CORBA float. The
   * reply is a float sequence.
   */
  public float[] GetTimeSerie (String sModel, int iDtRun, String sVariable, int iLevel, float fLon, float fLat)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetTimeSerie", true);
                $out.write_string (sModel);
                $out.write_long (iDtRun);
                $out.write_string (sVariable);
                $out.write_long (iLevel);
                $out.write_float (fLon);
                $out.write_float (fLat);
                $in = _invoke ($out);
                float $result[] = Experience.Corba.StructuresDefinition.FloatArrayHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetTimeSerie (sModel, iDtRun, sVariable, iLevel, fLon, fLat        );
            } finally {
                _releaseReply ($in);
            }
  } // GetTimeSerie

  /**
   * Sends the model and run and receives a single string.
   */
  public String GetMetadata (String sModel, int iDtRun)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetMetadata", true);
                $out.write_string (sModel);
                $out.write_long (iDtRun);
                $in = _invoke ($out);
                String $result = $in.read_string ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetMetadata (sModel, iDtRun        );
            } finally {
                _releaseReply ($in);
            }
  } // GetMetadata

  /**
   * Sends seven arguments. The shapefile name and id field go as strings and iAggrSeconds goes
   * last as a long.
   */
  public Experience.Corba.Services.MeteoModels.FeatureAggregation[] AggregateModel (String sModel, int iDtRun, String sVariable, int iLevel, String sShapeFileName, String sIdField, int iAggrSeconds)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("AggregateModel", true);
                $out.write_string (sModel);
                $out.write_long (iDtRun);
                $out.write_string (sVariable);
                $out.write_long (iLevel);
                $out.write_string (sShapeFileName);
                $out.write_string (sIdField);
                $out.write_long (iAggrSeconds);
                $in = _invoke ($out);
                // Each entry of the decoded sequence is a feature id string followed by its float
                // array.
                Experience.Corba.Services.MeteoModels.FeatureAggregation $result[] = Experience.Corba.Services.MeteoModels.FeatureAggregationArrayHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return AggregateModel (sModel, iDtRun, sVariable, iLevel, sShapeFileName, sIdField, iAggrSeconds        );
            } finally {
                _releaseReply ($in);
            }
  } // AggregateModel

  /**
   * Sends the same four arguments as GetTimeLine. The reply is a long sequence mapped to int[].
   */
  public int[] GetAggregationTimeLine (String sModel, int iDtRun, String sVariable, int iLevel)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetAggregationTimeLine", true);
                $out.write_string (sModel);
                $out.write_long (iDtRun);
                $out.write_string (sVariable);
                $out.write_long (iLevel);
                $in = _invoke ($out);
                int $result[] = Experience.Corba.StructuresDefinition.LongArrayHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetAggregationTimeLine (sModel, iDtRun, sVariable, iLevel        );
            } finally {
                _releaseReply ($in);
            }
  } // GetAggregationTimeLine

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:Experience/Corba/Services/MeteoModels/IMeteoModels:1.0", 
    "IDL:Experience/Corba/ExpService/IExpDataServant:1.0", 
    "IDL:Experience/Corba/ExpService/IExpService:1.0"};

  /**
   * The list holds this interface's repository id first, followed by the ids of the interfaces it
   * extends. A clone is returned so callers cannot change the shared static array.
   */
  public String[] _ids ()
  {
    return (String[])__ids.clone ();
  }

  /**
   * Restores the stub from the string written by writeObject. A temporary ORB converts the string
   * back into an object, and this stub adopts that object's delegate. The parsed object must be an
   * ObjectImpl for the cast to succeed.
   */
  private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
  {
     String str = s.readUTF ();
     String[] args = null;
     java.util.Properties props = null;
     // With null arguments and properties, the ORB is initialised from its default configuration.
     org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init (args, props);
   try {
     org.omg.CORBA.Object obj = orb.string_to_object (str);
     org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
     _set_delegate (delegate);
   } finally {
     // The temporary ORB is destroyed whether or not the conversion succeeds.
     orb.destroy() ;
   }
  }

  /**
   * Serializes only the stringified reference of the remote object, produced by a short-lived ORB.
   * readObject expects exactly one UTF string.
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
     // The ORB is destroyed even if writing the string fails.
     orb.destroy() ;
   }
  }
} // class _IMeteoModelsStub

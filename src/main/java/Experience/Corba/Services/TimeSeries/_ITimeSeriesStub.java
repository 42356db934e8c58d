/*
 * Client-side proxy for the remote ITimeSeries service. It extends _IExpDataServantStub, so it
 * inherits that class's operations and its delegate. Each method writes its arguments into a
 * request named after the operation and invokes it. It then reads one result back: a string, an
 * int, or an array or key struct decoded by the matching Helper class. Several calls identify data
 * by a date-reference int and strings for name, procedure and scenario. GetByKey and DeleteByKey
 * instead take a TimeSeriesPrimaryKey, the same struct type that Insert and Query return. Every
 * method follows one error pattern: a user exception becomes MARSHAL, a RemarshalException
 * re-sends the call, and the reply stream is released in finally.
 */
package Experience.Corba.Services.TimeSeries;

public class _ITimeSeriesStub extends Experience.Corba.ExpService._IExpDataServantStub implements Experience.Corba.Services.TimeSeries.ITimeSeries
{

  /**
   * No arguments are sent; the reply is a string sequence decoded by StringArrayHelper and
   * returned as is.
   */
  public String[] GetBasinNames ()
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // The operation name literal must match the server's IDL operation exactly.
                // Renaming the Java method still sends this string unless the literal changes too.
                org.omg.CORBA.portable.OutputStream $out = _request ("GetBasinNames", true);
                $in = _invoke ($out);
                String $result[] = Experience.Corba.StructuresDefinition.StringArrayHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // This operation declares no user exceptions, so whatever the server raises
                // surfaces as MARSHAL carrying only the exception's repository id.
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Re-sends the whole call, marshalling the request again from scratch, when the
                // ORB signals a remarshal.
                return GetBasinNames (        );
            } finally {
                _releaseReply ($in);
            }
  } // GetBasinNames

  /**
   * One basin name goes out and one string comes back. CORBA strings have no null value, so
   * sBasinName must be non-null.
   */
  public String GetBasinSectionShapeFile (String sBasinName)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetBasinSectionShapeFile", true);
                $out.write_string (sBasinName);
                $in = _invoke ($out);
                String $result = $in.read_string ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetBasinSectionShapeFile (sBasinName        );
            } finally {
                _releaseReply ($in);
            }
  } // GetBasinSectionShapeFile

  /**
   * The basin name is written before the section name, and the server decodes by position, so the
   * two writes must stay in this order. ThresholdArrayHelper decodes the reply into the returned
   * array.
   */
  public Experience.Corba.Services.TimeSeries.Threshold[] GetThresholds (String sBasinName, String sSectionName)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetThresholds", true);
                $out.write_string (sBasinName);
                $out.write_string (sSectionName);
                $in = _invoke ($out);
                Experience.Corba.Services.TimeSeries.Threshold $result[] = Experience.Corba.Services.TimeSeries.ThresholdArrayHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetThresholds (sBasinName, sSectionName        );
            } finally {
                _releaseReply ($in);
            }
  } // GetThresholds

  /**
   * Arguments go out as one long followed by three strings, in parameter order. The reply is a
   * single string, which the stub returns without inspecting it.
   */
  public String Get (int dateRef, String NomeIdrogramma, String NomeProcedura, String Scenario)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("Get", true);
                $out.write_long (dateRef);
                $out.write_string (NomeIdrogramma);
                $out.write_string (NomeProcedura);
                $out.write_string (Scenario);
                $in = _invoke ($out);
                String $result = $in.read_string ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return Get (dateRef, NomeIdrogramma, NomeProcedura, Scenario        );
            } finally {
                _releaseReply ($in);
            }
  } // Get

  /**
   * Takes the same key struct that Insert and Query return, writes it through
   * TimeSeriesPrimaryKeyHelper, and returns the server's string unchanged.
   */
  public String GetByKey (Experience.Corba.Services.TimeSeries.TimeSeriesPrimaryKey pPara)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetByKey", true);
                Experience.Corba.Services.TimeSeries.TimeSeriesPrimaryKeyHelper.write ($out, pPara);
                $in = _invoke ($out);
                String $result = $in.read_string ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetByKey (pPara        );
            } finally {
                _releaseReply ($in);
            }
  } // GetByKey

  /**
   * Sends Get's four arguments in the same order, then appends at_t as a fifth long. The server
   * tells the two calls apart by operation name, not by argument count.
   */
  public String GetLastAt (int dateRef, String NomeIdrogramma, String NomeProcedura, String Scenario, int at_t)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetLastAt", true);
                $out.write_long (dateRef);
                $out.write_string (NomeIdrogramma);
                $out.write_string (NomeProcedura);
                $out.write_string (Scenario);
                $out.write_long (at_t);
                $in = _invoke ($out);
                String $result = $in.read_string ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetLastAt (dateRef, NomeIdrogramma, NomeProcedura, Scenario, at_t        );
            } finally {
                _releaseReply ($in);
            }
  } // GetLastAt

  /**
   * Sends the ts string and then the gateway string, and decodes a key struct from the reply. That
   * key has the type GetByKey and DeleteByKey accept.
   */
  public Experience.Corba.Services.TimeSeries.TimeSeriesPrimaryKey Insert (String ts, String gateway)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("Insert", true);
                $out.write_string (ts);
                $out.write_string (gateway);
                $in = _invoke ($out);
                Experience.Corba.Services.TimeSeries.TimeSeriesPrimaryKey $result = Experience.Corba.Services.TimeSeries.TimeSeriesPrimaryKeyHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return Insert (ts, gateway        );
            } finally {
                _releaseReply ($in);
            }
  } // Insert

  /**
   * Writes three strings and then the two date references, the from value before the to value. The
   * reply is a key sequence decoded by TimeSeriesPrimaryKeyArrayHelper; the server, not this code,
   * decides how the range bounds apply.
   */
  public Experience.Corba.Services.TimeSeries.TimeSeriesPrimaryKey[] Query (String NomeBacino, String NomeProcedura, String Scenario, int tFromDateref, int tToDateref)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("Query", true);
                $out.write_string (NomeBacino);
                $out.write_string (NomeProcedura);
                $out.write_string (Scenario);
                $out.write_long (tFromDateref);
                $out.write_long (tToDateref);
                $in = _invoke ($out);
                Experience.Corba.Services.TimeSeries.TimeSeriesPrimaryKey $result[] = Experience.Corba.Services.TimeSeries.TimeSeriesPrimaryKeyArrayHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return Query (NomeBacino, NomeProcedura, Scenario, tFromDateref, tToDateref        );
            } finally {
                _releaseReply ($in);
            }
  } // Query

  /**
   * Same request shape as GetBasinSectionShapeFile, one string in and one string out, but sent
   * under its own operation name.
   */
  public String GetBasinDBFFile (String sBasinName)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetBasinDBFFile", true);
                $out.write_string (sBasinName);
                $in = _invoke ($out);
                String $result = $in.read_string ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetBasinDBFFile (sBasinName        );
            } finally {
                _releaseReply ($in);
            }
  } // GetBasinDBFFile

  /**
   * Three strings go in and one CORBA long comes out. It is the same int type as the dateRef
   * arguments of Get and GetLastAt, so it can be passed straight to them.
   */
  public int GetLatestDateRefAvailable (String sBasinName, String sProcedura, String sScenario)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetLatestDateRefAvailable", true);
                $out.write_string (sBasinName);
                $out.write_string (sProcedura);
                $out.write_string (sScenario);
                $in = _invoke ($out);
                int $result = $in.read_long ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetLatestDateRefAvailable (sBasinName, sProcedura, sScenario        );
            } finally {
                _releaseReply ($in);
            }
  } // GetLatestDateRefAvailable

  /**
   * No arguments are sent; the reply is decoded like GetBasinNames, through StringArrayHelper.
   */
  public String[] GetProcedures ()
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetProcedures", true);
                $in = _invoke ($out);
                String $result[] = Experience.Corba.StructuresDefinition.StringArrayHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetProcedures (        );
            } finally {
                _releaseReply ($in);
            }
  } // GetProcedures

  /**
   * The procedure string is the only argument, and the decoded string sequence is returned without
   * any check.
   */
  public String[] GetBasins (String sProcedure)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetBasins", true);
                $out.write_string (sProcedure);
                $in = _invoke ($out);
                String $result[] = Experience.Corba.StructuresDefinition.StringArrayHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetBasins (sProcedure        );
            } finally {
                _releaseReply ($in);
            }
  } // GetBasins

  /**
   * The procedure is written before the basin, the reverse of GetThresholds, which sends the basin
   * first. Mixing up the two orders would deliver each string to the wrong server parameter.
   */
  public Experience.Corba.StructuresDefinition.SectionAnag[] GetSections (String sProcedure, String sBasin)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetSections", true);
                $out.write_string (sProcedure);
                $out.write_string (sBasin);
                $in = _invoke ($out);
                Experience.Corba.StructuresDefinition.SectionAnag $result[] = Experience.Corba.StructuresDefinition.SectionAnagArrayHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetSections (sProcedure, sBasin        );
            } finally {
                _releaseReply ($in);
            }
  } // GetSections

  /**
   * Sends only the procedure string and returns the server's int without interpreting it.
   */
  public int DeleteByProcedure (String sProc)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("DeleteByProcedure", true);
                $out.write_string (sProc);
                $in = _invoke ($out);
                int $result = $in.read_long ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return DeleteByProcedure (sProc        );
            } finally {
                _releaseReply ($in);
            }
  } // DeleteByProcedure

  /**
   * Marshals the key through TimeSeriesPrimaryKeyHelper, as GetByKey does, and returns the int the
   * server replies.
   */
  public int DeleteByKey (Experience.Corba.Services.TimeSeries.TimeSeriesPrimaryKey pPara)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("DeleteByKey", true);
                Experience.Corba.Services.TimeSeries.TimeSeriesPrimaryKeyHelper.write ($out, pPara);
                $in = _invoke ($out);
                int $result = $in.read_long ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return DeleteByKey (pPara        );
            } finally {
                _releaseReply ($in);
            }
  } // DeleteByKey

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:Experience/Corba/Services/TimeSeries/ITimeSeries:1.0", 
    "IDL:Experience/Corba/ExpService/IExpDataServant:1.0", 
    "IDL:Experience/Corba/ExpService/IExpService:1.0"};

  /**
   * Lists this interface and both ancestors, most derived first. The clone keeps callers from
   * changing the static array.
   */
  public String[] _ids ()
  {
    return (String[])__ids.clone ();
  }

  /**
   * Rebuilds the stub from the stringified reference written by writeObject, using a short-lived
   * ORB.
   */
  private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
  {
     String str = s.readUTF ();
     String[] args = null;
     java.util.Properties props = null;
     // This ORB exists only to turn the string into an object. The delegate is taken before the
     // finally block destroys it.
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
   * Writes the object reference as a single UTF string; readObject depends on finding exactly that
   * string.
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
} // class _ITimeSeriesStub

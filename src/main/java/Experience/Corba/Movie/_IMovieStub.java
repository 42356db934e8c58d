/*
 * Client-side proxy that turns each IMovie call into a remote request through the delegate
 * inherited from ObjectImpl. Every method follows one pattern: it opens a request that expects a
 * reply, writes the arguments in declared order, invokes, and reads any int result from the reply.
 * A user exception reply becomes MARSHAL carrying its repository id, a RemarshalException repeats
 * the whole call, and the finally block hands the reply stream back to the ORB. The stub keeps no
 * fields of its own beyond the static id list; all connection state lives in its delegate.
 */
package Experience.Corba.Movie;


public class _IMovieStub extends org.omg.CORBA.portable.ObjectImpl implements Experience.Corba.Movie.IMovie
{

  /**
   * Sends the frequency as one IDL float and returns the IDL long from the reply as a Java int.
   */
  public int SetMovieFrequency (float frequency)
  {
    // $in starts null so the finally block can release whichever reply stream was obtained,
    // including the one taken from an ApplicationException.
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       // The argument true asks for a reply, which the read_long below needs.
       org.omg.CORBA.portable.OutputStream $out = _request ("SetMovieFrequency", true);
       $out.write_float (frequency);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       // The operation declares no user exceptions, so any application exception in the reply is
       // reported as MARSHAL, keeping the exception's repository id as its message.
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       // The ORB signals that the request must be sent again; the method calls itself with the
       // same argument, so each further remarshal adds one more stack frame.
       return SetMovieFrequency (frequency);
    } finally {
        _releaseReply ($in);
    }
  } // SetMovieFrequency

  /**
   * Writes the registration struct with MovieRegistrationHelper, so its field layout must match
   * what the receiving side reads; the server's int is returned unchanged.
   */
  public int RegisterOnMovie (Experience.Corba.StructuresDefinition.MovieRegistration registrationData)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("RegisterOnMovie", true);
       Experience.Corba.StructuresDefinition.MovieRegistrationHelper.write ($out, registrationData);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return RegisterOnMovie (registrationData);
    } finally {
        _releaseReply ($in);
    }
  } // RegisterOnMovie

  /**
   * Identifies the application by an ExpApplicationRef struct and returns the int the server
   * replies with.
   */
  public int DeRegisterOnMovie (Experience.Corba.StructuresDefinition.ExpApplicationRef ref)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("DeRegisterOnMovie", true);
       Experience.Corba.StructuresDefinition.ExpApplicationRefHelper.write ($out, ref);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return DeRegisterOnMovie (ref);
    } finally {
        _releaseReply ($in);
    }
  } // DeRegisterOnMovie

  /**
   * Same wire shape as DeRegisterOnMovie, with one ExpApplicationRef going out and one IDL long
   * coming back; only the operation name differs.
   */
  public int InformMovieTooFast (Experience.Corba.StructuresDefinition.ExpApplicationRef ref)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("InformMovieTooFast", true);
       Experience.Corba.StructuresDefinition.ExpApplicationRefHelper.write ($out, ref);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return InformMovieTooFast (ref);
    } finally {
        _releaseReply ($in);
    }
  } // InformMovieTooFast

  /**
   * Sends a request with no arguments and waits for the empty reply, so the call does not return
   * before the reply arrives.
   */
  public void Destroy ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("Destroy", true);
       $in = _invoke ($out);
       // The reply carries no data, so nothing is read from $in before returning.
       return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       // After the repeated call returns, control passes through the finally block and the method
       // ends.
       Destroy ();
    } finally {
        _releaseReply ($in);
    }
  } // Destroy

  /**
   * Play, Stop, NextStep, PreviousStep, GotoBegin and GotoEnd all share Destroy's shape; only the
   * operation name sent in the request differs.
   */
  public void Play ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("Play", true);
       $in = _invoke ($out);
       return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       Play ();
    } finally {
        _releaseReply ($in);
    }
  } // Play

  public void Stop ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("Stop", true);
       $in = _invoke ($out);
       return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       Stop ();
    } finally {
        _releaseReply ($in);
    }
  } // Stop

  public void NextStep ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("NextStep", true);
       $in = _invoke ($out);
       return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       NextStep ();
    } finally {
        _releaseReply ($in);
    }
  } // NextStep

  public void PreviousStep ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("PreviousStep", true);
       $in = _invoke ($out);
       return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       PreviousStep ();
    } finally {
        _releaseReply ($in);
    }
  } // PreviousStep

  public void GotoBegin ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("GotoBegin", true);
       $in = _invoke ($out);
       return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       GotoBegin ();
    } finally {
        _releaseReply ($in);
    }
  } // GotoBegin

  public void GotoEnd ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("GotoEnd", true);
       $in = _invoke ($out);
       return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       GotoEnd ();
    } finally {
        _releaseReply ($in);
    }
  } // GotoEnd

  /**
   * The flag goes out as one IDL boolean, and nothing is read back.
   */
  public void SetLoop (boolean bLoop)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("SetLoop", true);
       $out.write_boolean (bLoop);
       $in = _invoke ($out);
       return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       SetLoop (bLoop);
    } finally {
        _releaseReply ($in);
    }
  } // SetLoop

  /**
   * Identical to SetLoop apart from the operation name "SetCycle".
   */
  public void SetCycle (boolean bCycle)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("SetCycle", true);
       $out.write_boolean (bCycle);
       $in = _invoke ($out);
       return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       SetCycle (bCycle);
    } finally {
        _releaseReply ($in);
    }
  } // SetCycle

  /**
   * The two ints go out in order, iFirst then iLast. For (3, 10) the request carries 3 as the
   * first bound and 10 as the second, so swapping the writes would swap the bounds.
   */
  public void SetCycleExtremes (int iFirst, int iLast)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("SetCycleExtremes", true);
       $out.write_long (iFirst);
       $out.write_long (iLast);
       $in = _invoke ($out);
       return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       SetCycleExtremes (iFirst, iLast);
    } finally {
        _releaseReply ($in);
    }
  } // SetCycleExtremes

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:Experience/Corba/Movie/IMovie:1.0",
    "IDL:Experience/Corba/ExpService/IExpService:1.0"};

  /**
   * Lists the repository ids this stub answers to, most derived first. A clone is returned so
   * callers cannot change the shared static array.
   */
  public String[] _ids ()
  {
    return (String[])__ids.clone ();
  }

} // class _IMovieStub

/*
 * Turns each IDemService call into a CORBA request on the stub's delegate. Each operation writes
 * its in-arguments in IDL order, invokes the request, then reads the float array result followed
 * by the out-values into the caller's holders, and releases the reply stream on every exit. The
 * object can also be Java-serialized, which stores it as a stringified object reference.
 */
package Experience.Corba.Services.Dem;


public class _IDemServiceStub extends org.omg.CORBA.portable.ObjectImpl implements Experience.Corba.Services.Dem.IDemService
{

  public float[] GetDEM (float fLonLeft, float fLatBottom, float fLonRight, float fLatTop, double pLatstep, double pLonStep, org.omg.CORBA.IntHolder iDimX, org.omg.CORBA.IntHolder iDimY, org.omg.CORBA.StringHolder sOutMessage)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // The true flag asks for a reply. The writes below must keep the server's
                // parameter order: the four floats first, then the two step doubles.
                org.omg.CORBA.portable.OutputStream $out = _request ("GetDEM", true);
                $out.write_float (fLonLeft);
                $out.write_float (fLatBottom);
                $out.write_float (fLonRight);
                $out.write_float (fLatTop);
                $out.write_double (pLatstep);
                $out.write_double (pLonStep);
                $in = _invoke ($out);
                // Reply order is fixed: the result array, then two IDL longs (Java ints) for the
                // dimensions, then the message. Reading out of order would misalign every later
                // value.
                float $result[] = Experience.Corba.StructuresDefinition.FloatArrayHelper.read ($in);
                iDimX.value = $in.read_long ();
                iDimY.value = $in.read_long ();
                sOutMessage.value = $in.read_string ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // The ORB asked for the request to be sent again, so the call repeats itself with
                // the same arguments and holders and returns that call's result.
                return GetDEM (fLonLeft, fLatBottom, fLonRight, fLatTop, pLatstep, pLonStep, iDimX, iDimY, sOutMessage        );
            } finally {
                // Runs on every exit, so the reply stream is handed back to the ORB whether it
                // came from _invoke or from the application exception.
                _releaseReply ($in);
            }
  } // GetDEM

  public float[] GetNativeDEM (float fLonLeft, float fLatBottom, float fLonRight, float fLatTop, double dMaxResolution, org.omg.CORBA.IntHolder iDimX, org.omg.CORBA.IntHolder iDimY, org.omg.CORBA.DoubleHolder dulLatCoor, org.omg.CORBA.DoubleHolder dulLonCoor, org.omg.CORBA.DoubleHolder dLatStepOut, org.omg.CORBA.DoubleHolder dLonStepOut, org.omg.CORBA.StringHolder sOutMessage)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetNativeDEM", true);
                $out.write_float (fLonLeft);
                $out.write_float (fLatBottom);
                $out.write_float (fLonRight);
                $out.write_float (fLatTop);
                $out.write_double (dMaxResolution);
                $in = _invoke ($out);
                // Same layout as GetDEM, except one resolution double is sent and four doubles are
                // read after the dimensions: lat coordinate, lon coordinate, lat step, lon step.
                float $result[] = Experience.Corba.StructuresDefinition.FloatArrayHelper.read ($in);
                iDimX.value = $in.read_long ();
                iDimY.value = $in.read_long ();
                dulLatCoor.value = $in.read_double ();
                dulLonCoor.value = $in.read_double ();
                dLatStepOut.value = $in.read_double ();
                dLonStepOut.value = $in.read_double ();
                sOutMessage.value = $in.read_string ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetNativeDEM (fLonLeft, fLatBottom, fLonRight, fLatTop, dMaxResolution, iDimX, iDimY, dulLatCoor, dulLonCoor, dLatStepOut, dLonStepOut, sOutMessage        );
            } finally {
                _releaseReply ($in);
            }
  } // GetNativeDEM

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:Experience/Corba/Services/Dem/IDemService:1.0", 
    "IDL:Experience/Corba/ExpService/IExpService:1.0"};

  /**
   * Returns a copy so callers cannot change the shared static list of repository ids. The stub's
   * own interface comes first, then IExpService.
   */
  public String[] _ids ()
  {
    return (String[])__ids.clone ();
  }

  /**
   * Rebuilds the reference from the stringified form written by writeObject, using a short-lived
   * ORB that is destroyed in the finally block once the delegate has been taken over.
   */
  private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
  {
     String str = s.readUTF ();
     String[] args = null;
     java.util.Properties props = null;
     org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init (args, props);
   try {
     org.omg.CORBA.Object obj = orb.string_to_object (str);
     org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
     _set_delegate (delegate);
   } finally {
     orb.destroy() ;
   }
  }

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
} // class _IDemServiceStub

/*
 * Forwards each IScenariCriticita call as a CORBA request on the stub's delegate.
 * getAvailableDates sends two strings and reads back a string array, while getAlertZone sends one
 * string and reads a zona array through zonaArrayHelper. Both turn application exception replies
 * into MARSHAL, repeat on remarshal, and release the reply stream on exit. A serialized stub is
 * stored as a stringified reference.
 */
package Experience.Corba.Services.Medusa;


public class _IScenariCriticitaStub extends org.omg.CORBA.portable.ObjectImpl implements Experience.Corba.Services.Medusa.IScenariCriticita
{

  public String[] getAvailableDates (String strDTBegin, String strDTEnd)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // The begin string must be written before the end string to match the server's
                // parameter order.
                org.omg.CORBA.portable.OutputStream $out = _request ("getAvailableDates", true);
                $out.write_string (strDTBegin);
                $out.write_string (strDTEnd);
                $in = _invoke ($out);
                String $result[] = Experience.Corba.StructuresDefinition.StringArrayHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // No user exceptions are declared for this operation, so any such reply becomes
                // MARSHAL carrying its repository id.
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // A remarshal request repeats the whole call with the same arguments.
                return getAvailableDates (strDTBegin, strDTEnd        );
            } finally {
                _releaseReply ($in);
            }
  } // getAvailableDates

  public Experience.Corba.Services.Medusa.IScenariCriticitaPackage.zona[] getAlertZone (String strTime)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getAlertZone", true);
                $out.write_string (strTime);
                $in = _invoke ($out);
                // Each element is read as id, name, then alert class; an alert number outside 0 to
                // 3 raises BAD_PARAM from EClassiAllerta.from_int.
                Experience.Corba.Services.Medusa.IScenariCriticitaPackage.zona $result[] = Experience.Corba.Services.Medusa.IScenariCriticitaPackage.zonaArrayHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return getAlertZone (strTime        );
            } finally {
                _releaseReply ($in);
            }
  } // getAlertZone

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:Experience/Corba/Services/Medusa/IScenariCriticita:1.0", 
    "IDL:Experience/Corba/ExpService/IExpService:1.0"};

  public String[] _ids ()
  {
    return (String[])__ids.clone ();
  }

  /**
   * ORB.init with arguments creates a new ORB, which is destroyed in finally once its delegate has
   * been copied into this stub.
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

  /**
   * Writes the stringified object reference that readObject turns back into a delegate.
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
} // class _IScenariCriticitaStub

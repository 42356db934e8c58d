/*
 * Proxy for IAlert that inherits the IExpDataServant calls from _IExpDataServantStub and adds the
 * four report operations. Each sends its arguments in declared order and reads back a string or a
 * string sequence. It also supports Java serialization by storing the object reference as a
 * stringified IOR and rebuilding the delegate from it when read.
 */
package Experience.Corba.Services.Alert;

public class _IAlertStub extends Experience.Corba.ExpService._IExpDataServantStub implements Experience.Corba.Services.Alert.IAlert
{

  /**
   * iDate goes out as a 32-bit IDL long, and the report comes back as one IDL string.
   */
  public String GetNationalReportByDate (int iDate)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetNationalReportByDate", true);
                $out.write_long (iDate);
                $in = _invoke ($out);
                String $result = $in.read_string ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                // A user exception reply becomes MARSHAL carrying its repository id.
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Repeats the same call when the ORB requests a remarshal.
                return GetNationalReportByDate (iDate        );
            } finally {
                _releaseReply ($in);
            }
  } // GetNationalReportByDate

  /**
   * sRegion is written before iDate, matching the declared parameter order.
   */
  public String GetRegionalReport (String sRegion, int iDate)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetRegionalReport", true);
                $out.write_string (sRegion);
                $out.write_long (iDate);
                $in = _invoke ($out);
                String $result = $in.read_string ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetRegionalReport (sRegion, iDate        );
            } finally {
                _releaseReply ($in);
            }
  } // GetRegionalReport

  /**
   * The reply is an IDL sequence of strings, decoded by StringArrayHelper into a String array.
   */
  public String[] GetRegionalReportsByDate (int iDate)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetRegionalReportsByDate", true);
                $out.write_long (iDate);
                $in = _invoke ($out);
                String $result[] = Experience.Corba.StructuresDefinition.StringArrayHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetRegionalReportsByDate (iDate        );
            } finally {
                _releaseReply ($in);
            }
  } // GetRegionalReportsByDate

  /**
   * Sends the XML text and the session string as two IDL strings and returns the string reply.
   */
  public String SaveReport (String sXML, String sSession)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SaveReport", true);
                $out.write_string (sXML);
                $out.write_string (sSession);
                $in = _invoke ($out);
                String $result = $in.read_string ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return SaveReport (sXML, sSession        );
            } finally {
                _releaseReply ($in);
            }
  } // SaveReport

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:Experience/Corba/Services/Alert/IAlert:1.0", 
    "IDL:Experience/Corba/ExpService/IExpDataServant:1.0", 
    "IDL:Experience/Corba/ExpService/IExpService:1.0"};

  /**
   * Lists three repository ids, IAlert first and then its two bases. The clone keeps the static
   * array from being changed through the result.
   */
  public String[] _ids ()
  {
    return (String[])__ids.clone ();
  }

  /**
   * Reads back the string written by writeObject and turns it into an object reference with a
   * temporary ORB, then adopts that reference's delegate. The ORB is destroyed in finally whether
   * or not the conversion succeeds.
   */
  private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
  {
     String str = s.readUTF ();
     String[] args = null;
     java.util.Properties props = null;
     // Null arguments and null properties make ORB.init use its default configuration.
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
   * Stores the reference as the string object_to_string produces, written with writeUTF so that
   * readObject can read it with readUTF.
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
} // class _IAlertStub

/*
 * Client-side proxy that turns each IAuth call into a remote request through the delegate
 * inherited from ObjectImpl. Each method writes its arguments in declaration order, invokes the
 * request, reads the typed reply and releases the reply stream in finally. A user exception from
 * the server is rethrown as MARSHAL carrying its repository id. A remarshal signal makes the
 * method call itself again with the same arguments.
 */
package Experience.Corba.Auth;


public class _IAuthStub extends org.omg.CORBA.portable.ObjectImpl implements Experience.Corba.Auth.IAuth
{

  /**
   * Sends user and then password as two strings, and the server must read them in that order; the
   * reply is one UserInfo, decoded by its helper.
   */
  public Experience.Corba.StructuresDefinition.UserInfo Authenticate (String user, String password)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       // The true flag asks for a reply, so _invoke waits for the result instead of returning at
       // once.
       org.omg.CORBA.portable.OutputStream $out = _request ("Authenticate", true);
       $out.write_string (user);
       $out.write_string (password);
       $in = _invoke ($out);
       Experience.Corba.StructuresDefinition.UserInfo $result = Experience.Corba.StructuresDefinition.UserInfoHelper.read ($in);
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       // The exception's stream is kept in $in only so that finally can release it; its id becomes
       // the MARSHAL message.
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       // The retry re-enters the method and builds a fresh request from the same arguments.
       return Authenticate (user, password);
    } finally {
        _releaseReply ($in);
    }
  } // Authenticate

  public Experience.Corba.StructuresDefinition.Capability[] GetUserCapabilities (int uid, String sGroup)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("GetUserCapabilities", true);
       // uid goes out as a CORBA long, the 32-bit type that matches a Java int.
       $out.write_long (uid);
       $out.write_string (sGroup);
       $in = _invoke ($out);
       Experience.Corba.StructuresDefinition.Capability[] $result = Experience.Corba.StructuresDefinition.CapabilityArrayHelper.read ($in);
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return GetUserCapabilities (uid, sGroup);
    } finally {
        _releaseReply ($in);
    }
  } // GetUserCapabilities

  /**
   * Writes uid, the group and the resource id in that order and returns the server's int reply
   * unchanged.
   */
  public int AssignCapabilityToUser (int uid, String sGroup, String sResourceId)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("AssignCapabilityToUser", true);
       $out.write_long (uid);
       $out.write_string (sGroup);
       $out.write_string (sResourceId);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return AssignCapabilityToUser (uid, sGroup, sResourceId);
    } finally {
        _releaseReply ($in);
    }
  } // AssignCapabilityToUser

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:Experience/Corba/Auth/IAuth:1.0",
    "IDL:Experience/Corba/ExpService/IExpService:1.0"};

  /**
   * Returns a copy of the two ids, this interface's own first and then the base service, so
   * callers cannot change the shared static array.
   */
  public String[] _ids ()
  {
    return (String[])__ids.clone ();
  }

} // class _IAuthStub

/*
 * Client proxy for IExpDataServant that marshals each call by operation name through the inherited
 * delegate. Requests carry the type string first and then the int arguments. Replies are an int,
 * an int sequence, or a CSorgenteHandle decoded by its helper. User exceptions become MARSHAL with
 * the exception id, remarshal requests resend the call, and the reply stream is released in
 * finally.
 */
package Experience.Corba.ExpService;


public class _IExpDataServantStub extends org.omg.CORBA.portable.ObjectImpl implements Experience.Corba.ExpService.IExpDataServant
{

  /**
   * Writes sType, iDtBegin and iDtEnd in that order; the reply is a length-prefixed int sequence
   * read by LongArrayHelper.
   */
  public int[] GetReferenceDates (String sType, int iDtBegin, int iDtEnd)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("GetReferenceDates", true);
       $out.write_string (sType);
       $out.write_long (iDtBegin);
       $out.write_long (iDtEnd);
       $in = _invoke ($out);
       int[] $result = Experience.Corba.StructuresDefinition.LongArrayHelper.read ($in);
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       // Recursing rebuilds the request from scratch, because the earlier output stream cannot be
       // reused.
       return GetReferenceDates (sType, iDtBegin, iDtEnd);
    } finally {
        _releaseReply ($in);
    }
  } // GetReferenceDates

  /**
   * Sends the type and the reference date and returns the single int from the reply.
   */
  public int GetSerializationSize (String sType, int iDtRef)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("GetSerializationSize", true);
       $out.write_string (sType);
       $out.write_long (iDtRef);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return GetSerializationSize (sType, iDtRef);
    } finally {
        _releaseReply ($in);
    }
  } // GetSerializationSize

  /**
   * Same request as GetSerializationSize, but the reply is decoded as a full CSorgenteHandle
   * instead of an int.
   */
  public Experience.Corba.StructuresDefinition.CSorgenteHandle GetSerialization (String sType, int iDtRef)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("GetSerialization", true);
       $out.write_string (sType);
       $out.write_long (iDtRef);
       $in = _invoke ($out);
       Experience.Corba.StructuresDefinition.CSorgenteHandle $result = Experience.Corba.StructuresDefinition.CSorgenteHandleHelper.read ($in);
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return GetSerialization (sType, iDtRef);
    } finally {
        _releaseReply ($in);
    }
  } // GetSerialization

  /**
   * Sends only the handle, encoded by its helper, and returns the server's int.
   */
  public int Archive (Experience.Corba.StructuresDefinition.CSorgenteHandle oSource)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("Archive", true);
       Experience.Corba.StructuresDefinition.CSorgenteHandleHelper.write ($out, oSource);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return Archive (oSource);
    } finally {
        _releaseReply ($in);
    }
  } // Archive

  /**
   * Same argument layout as GetSerializationSize, under the Delete operation name.
   */
  public int Delete (String sType, int iDtRef)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("Delete", true);
       $out.write_string (sType);
       $out.write_long (iDtRef);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return Delete (sType, iDtRef);
    } finally {
        _releaseReply ($in);
    }
  } // Delete

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:Experience/Corba/ExpService/IExpDataServant:1.0",
    "IDL:Experience/Corba/ExpService/IExpService:1.0"};

  /**
   * Returns a copy of this servant's id followed by the base service id, keeping the static array
   * unchanged.
   */
  public String[] _ids ()
  {
    return (String[])__ids.clone ();
  }

} // class _IExpDataServantStub

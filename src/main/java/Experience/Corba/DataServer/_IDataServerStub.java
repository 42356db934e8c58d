/*
 * Client proxy for IDataServer that sends each operation by name through the inherited delegate
 * and decodes the reply in a fixed order. Methods with a holder argument read the int status first
 * and then the holder's value from the same reply, so the holder is filled only when the call
 * returns normally. User exceptions come back as MARSHAL with the exception id, and a remarshal
 * request resends the whole call. The reply stream is released on every path.
 */
package Experience.Corba.DataServer;


public class _IDataServerStub extends org.omg.CORBA.portable.ObjectImpl implements Experience.Corba.DataServer.IDataServer
{

  /**
   * Marshals the handle before the guid; swapping them would misalign the server's decoding.
   * Returns the int the server sends back.
   */
  public int Insert (Experience.Corba.StructuresDefinition.CSorgenteHandle sorgente, Experience.Corba.StructuresDefinition.CGUID guid)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("Insert", true);
       Experience.Corba.StructuresDefinition.CSorgenteHandleHelper.write ($out, sorgente);
       Experience.Corba.StructuresDefinition.CGUIDHelper.write ($out, guid);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return Insert (sorgente, guid);
    } finally {
        _releaseReply ($in);
    }
  } // Insert

  /**
   * filters travel as a CAttributesVector. The holder is not written into the request, so only the
   * reply sets its value.
   */
  public int SelectGUID (Experience.Corba.StructuresDefinition.CAttribute[] filters, Experience.Corba.StructuresDefinition.CGuidVectorHolder result)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("SelectGUID", true);
       Experience.Corba.StructuresDefinition.CAttributesVectorHelper.write ($out, filters);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       // Must come after the status read, because the reply carries the int first and then the
       // guid sequence.
       result.value = Experience.Corba.StructuresDefinition.CGuidVectorHelper.read ($in);
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       // The retry passes the same holder again, so a resent call fills the holder the caller
       // supplied.
       return SelectGUID (filters, result);
    } finally {
        _releaseReply ($in);
    }
  } // SelectGUID

  /**
   * Sends only the guid; after the int status, result.value is replaced by the decoded
   * CSorgenteHandle.
   */
  public int GetRecord (Experience.Corba.StructuresDefinition.CGUID guid, Experience.Corba.StructuresDefinition.CSorgenteHandleHolder result)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("GetRecord", true);
       Experience.Corba.StructuresDefinition.CGUIDHelper.write ($out, guid);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       result.value = Experience.Corba.StructuresDefinition.CSorgenteHandleHelper.read ($in);
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return GetRecord (guid, result);
    } finally {
        _releaseReply ($in);
    }
  } // GetRecord

  /**
   * Same wire shape as GetRecord under a different operation name, so the server tells the two
   * apart only by that name.
   */
  public int GetIndex (Experience.Corba.StructuresDefinition.CGUID guid, Experience.Corba.StructuresDefinition.CSorgenteHandleHolder result)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("GetIndex", true);
       Experience.Corba.StructuresDefinition.CGUIDHelper.write ($out, guid);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       result.value = Experience.Corba.StructuresDefinition.CSorgenteHandleHelper.read ($in);
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return GetIndex (guid, result);
    } finally {
        _releaseReply ($in);
    }
  } // GetIndex

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:Experience/Corba/DataServer/IDataServer:1.0",
    "IDL:Experience/Corba/ExpService/IExpService:1.0"};

  /**
   * Copy of this stub's id followed by the base service id; the clone keeps the shared static
   * array from being changed by callers.
   */
  public String[] _ids ()
  {
    return (String[])__ids.clone ();
  }

} // class _IDataServerStub

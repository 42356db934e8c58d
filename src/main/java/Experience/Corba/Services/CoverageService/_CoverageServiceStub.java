/*
 * Client-side proxy for the coverage interface: each method writes its arguments into a request
 * named after the operation, sends it through the delegate installed on the base `ObjectImpl`, and
 * decodes the reply into the declared result type. When the server answers with a user exception,
 * the reply's repository id selects the matching helper, and the decoded exception is rethrown.
 * Any id not recognised becomes a MARSHAL error. A `RemarshalException` makes the method call
 * itself again with the same arguments. The reply stream is released in `finally` on every path,
 * and the private serialization hooks carry the object reference as a stringified reference.
 */
package Experience.Corba.Services.CoverageService;

import Experience.Corba.StructuresDefinition.LongArrayHelper;
import Experience.Corba.StructuresDefinition.StringArrayHelper;

/**
 * Each call is forwarded through the delegate held by `ObjectImpl`, so a stub without a delegate
 * cannot invoke anything.
 */
public class _CoverageServiceStub
   extends org.omg.CORBA.portable.ObjectImpl
   implements CoverageService {

   // CoverageServiceCapabilities GetCapabilities()
   public CoverageServiceCapabilities GetCapabilities() throws CoverageServiceException {
         // Starts as null so the `finally` block can release it even when the call fails before
         // any reply stream exists.
         org.omg.CORBA.portable.InputStream $in = null;
         try {
           // The `true` flag asks for a reply, so `_invoke` waits for the server's answer.
           org.omg.CORBA.portable.OutputStream $out = _request("GetCapabilities", true);
           // A user exception from the server arrives here as an `ApplicationException` rather
           // than as a normal stream.
           $in = _invoke($out);
           CoverageServiceCapabilities $result = CoverageServiceCapabilitiesHelper.read($in);
           return $result;   
         } catch (org.omg.CORBA.portable.ApplicationException $ex) {
           // The exception body is read from the exception's own stream, which then becomes the
           // stream released in `finally`.
           $in = $ex.getInputStream();
           String _id = $ex.getId();
           // Ids are compared as exact strings; anything else is raised as MARSHAL with the id as
           // its message.
           if (_id.equals("IDL:Experience/Corba/Services/CoverageService/CoverageServiceException:1.0"))
             throw CoverageServiceExceptionHelper.read($in);
           else
             throw new org.omg.CORBA.MARSHAL(_id);
         } catch (org.omg.CORBA.portable.RemarshalException $rm) {
           // The whole call is repeated with its arguments marshalled again.
           return GetCapabilities();
         } finally {
           _releaseReply($in);
         }
   }

   // string [] GetTypes(in int iDt1,
   //                    in int iDt2)
   public String[] GetTypes(int iDt1, int iDt2) throws CoverageServiceException {
         org.omg.CORBA.portable.InputStream $in = null;
         try {
           org.omg.CORBA.portable.OutputStream $out = _request("GetTypes", true);
           // The write order, `iDt1` then `iDt2`, must match the order in which the server reads
           // them.
           $out.write_long(iDt1);
           $out.write_long(iDt2);
           $in = _invoke($out);
           String $result[] = StringArrayHelper.read($in);
           return $result;   
         } catch (org.omg.CORBA.portable.ApplicationException $ex) {
           $in = $ex.getInputStream();
           String _id = $ex.getId();
           if (_id.equals("IDL:Experience/Corba/Services/CoverageService/CoverageServiceException:1.0"))
             throw CoverageServiceExceptionHelper.read($in);
           else
             throw new org.omg.CORBA.MARSHAL(_id);
         } catch (org.omg.CORBA.portable.RemarshalException $rm) {
           return GetTypes(iDt1, iDt2);
         } finally {
           _releaseReply($in);
         }
   }

   // int [] GetReferenceDates(in string sType,
   //                          in int iDt1,
   //                          in int iDt2)
   public int[] GetReferenceDates(String sType, int iDt1, int iDt2) throws CoverageServiceException, DataNotFoundException {
         org.omg.CORBA.portable.InputStream $in = null;
         try {
           org.omg.CORBA.portable.OutputStream $out = _request("GetReferenceDates", true);
           $out.write_string(sType);
           $out.write_long(iDt1);
           $out.write_long(iDt2);
           $in = _invoke($out);
           // Each IDL long in the array comes back as a Java int.
           int $result[] = LongArrayHelper.read($in);
           return $result;   
         } catch (org.omg.CORBA.portable.ApplicationException $ex) {
           $in = $ex.getInputStream();
           String _id = $ex.getId();
           // Two user exceptions are possible here, each checked against its own repository id
           // before falling back to MARSHAL.
           if (_id.equals("IDL:Experience/Corba/Services/CoverageService/CoverageServiceException:1.0"))
             throw CoverageServiceExceptionHelper.read($in);
           else if (_id.equals("IDL:Experience/Corba/Services/CoverageService/DataNotFoundException:1.0"))
             throw DataNotFoundExceptionHelper.read($in);
           else
             throw new org.omg.CORBA.MARSHAL(_id);
         } catch (org.omg.CORBA.portable.RemarshalException $rm) {
           return GetReferenceDates(sType, iDt1, iDt2);
         } finally {
           _releaseReply($in);
         }
   }

   // string [] GetSubTypes(in string sType,
   //                       in int iDtRef)
   public String[] GetSubTypes(String sType, int iDtRef) throws CoverageServiceException, DataNotFoundException {
         org.omg.CORBA.portable.InputStream $in = null;
         try {
           org.omg.CORBA.portable.OutputStream $out = _request("GetSubTypes", true);
           $out.write_string(sType);
           $out.write_long(iDtRef);
           $in = _invoke($out);
           String $result[] = StringArrayHelper.read($in);
           return $result;   
         } catch (org.omg.CORBA.portable.ApplicationException $ex) {
           $in = $ex.getInputStream();
           String _id = $ex.getId();
           if (_id.equals("IDL:Experience/Corba/Services/CoverageService/CoverageServiceException:1.0"))
             throw CoverageServiceExceptionHelper.read($in);
           else if (_id.equals("IDL:Experience/Corba/Services/CoverageService/DataNotFoundException:1.0"))
             throw DataNotFoundExceptionHelper.read($in);
           else
             throw new org.omg.CORBA.MARSHAL(_id);
         } catch (org.omg.CORBA.portable.RemarshalException $rm) {
           return GetSubTypes(sType, iDtRef);
         } finally {
           _releaseReply($in);
         }
   }

   // Metadata [] GetMetadata(in string sType,
   //                         in int iDtRef)
   public Metadata[] GetMetadata(String sType, int iDtRef) throws CoverageServiceException, DataNotFoundException {
         org.omg.CORBA.portable.InputStream $in = null;
         try {
           org.omg.CORBA.portable.OutputStream $out = _request("GetMetadata", true);
           $out.write_string(sType);
           $out.write_long(iDtRef);
           $in = _invoke($out);
           Metadata $result[] = MetadataArrayHelper.read($in);
           return $result;   
         } catch (org.omg.CORBA.portable.ApplicationException $ex) {
           $in = $ex.getInputStream();
           String _id = $ex.getId();
           if (_id.equals("IDL:Experience/Corba/Services/CoverageService/CoverageServiceException:1.0"))
             throw CoverageServiceExceptionHelper.read($in);
           else if (_id.equals("IDL:Experience/Corba/Services/CoverageService/DataNotFoundException:1.0"))
             throw DataNotFoundExceptionHelper.read($in);
           else
             throw new org.omg.CORBA.MARSHAL(_id);
         } catch (org.omg.CORBA.portable.RemarshalException $rm) {
           return GetMetadata(sType, iDtRef);
         } finally {
           _releaseReply($in);
         }
   }

   // string PublishWMS(in string sType,
   //                   in string sSubType,
   //                   in int iDtRef,
   //                   in string sLevel,
   //                   in int iTimelineDt)
   public String PublishWMS(String sType, String sSubType, int iDtRef, String sLevel, int iTimelineDt) throws CoverageServiceException, DataNotFoundException {
         org.omg.CORBA.portable.InputStream $in = null;
         try {
           org.omg.CORBA.portable.OutputStream $out = _request("PublishWMS", true);
           $out.write_string(sType);
           $out.write_string(sSubType);
           $out.write_long(iDtRef);
           $out.write_string(sLevel);
           $out.write_long(iTimelineDt);
           $in = _invoke($out);
           // The single string result is read straight from the reply stream, with no helper
           // needed.
           String $result = $in.read_string();
           return $result;   
         } catch (org.omg.CORBA.portable.ApplicationException $ex) {
           $in = $ex.getInputStream();
           String _id = $ex.getId();
           if (_id.equals("IDL:Experience/Corba/Services/CoverageService/CoverageServiceException:1.0"))
             throw CoverageServiceExceptionHelper.read($in);
           else if (_id.equals("IDL:Experience/Corba/Services/CoverageService/DataNotFoundException:1.0"))
             throw DataNotFoundExceptionHelper.read($in);
           else
             throw new org.omg.CORBA.MARSHAL(_id);
         } catch (org.omg.CORBA.portable.RemarshalException $rm) {
           return PublishWMS(sType, sSubType, iDtRef, sLevel, iTimelineDt);
         } finally {
           _releaseReply($in);
         }
   }

   // Type-specific CORBA::Object operations
   private static String[] repositoryIds = {
      "IDL:Experience/Corba/Services/CoverageService/CoverageService:1.0",
      "IDL:Experience/Corba/ExpService/IExpService:1.0"};

   /**
    * Returns a copy of the interface ids this stub reports, so callers cannot change the shared
    * array.
    */
   public String[] _ids() { return (String[])repositoryIds.clone(); }

   /**
    * Rebuilds a deserialized stub: it reads the stringified reference, turns it back into an
    * object through an ORB, and adopts that object's delegate so later calls reach the same remote
    * object.
    */
   private void readObject(java.io.ObjectInputStream s) throws java.io.IOException {
        String str = s.readUTF();
        String[] args = null;
        java.util.Properties props = null;
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init(args, props);
        org.omg.CORBA.Object obj = orb.string_to_object(str);
        // Assumes the object returned by `string_to_object` is an `ObjectImpl`; otherwise the cast
        // throws `ClassCastException`.
        org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
        _set_delegate(delegate);
   }

   /**
    * Serializes the stub as the stringified form of its reference, using a temporary ORB that is
    * destroyed in `finally` even when writing fails.
    */
   private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
        String[] args = null;
        java.util.Properties props = null;
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init(args, props);
        try {
          String str = orb.object_to_string(this);
          s.writeUTF(str);
        } finally {
          orb.destroy();
        }
   }

}

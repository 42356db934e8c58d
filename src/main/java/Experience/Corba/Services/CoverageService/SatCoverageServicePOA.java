/*
 * Server-side dispatcher for the satellite coverage interface: the ORB hands `_invoke` an
 * operation name, an argument stream and a response handler, and `_invoke` turns them into a call
 * on one of the abstract operations a concrete subclass must implement. The name is first mapped
 * to a case number through the shared static `methodIndex` table. Each case reads its arguments
 * from the stream in declared order, calls the operation, then writes either a normal reply or a
 * typed user-exception reply. `repositoryIds` supplies the interface identities reported to the
 * POA, and the two `_this` variants hand out a typed reference to this servant.
 */
package Experience.Corba.Services.CoverageService;

import Experience.Corba.StructuresDefinition.FloatArrayHelper;
import Experience.Corba.StructuresDefinition.LongArrayHelper;
import Experience.Corba.StructuresDefinition.StringArrayHelper;

import java.util.Hashtable;

import org.omg.CORBA.portable.InvokeHandler;
import org.omg.PortableServer.Servant;

/**
 * Abstract servant base; subclasses supply the operation bodies declared by
 * `SatCoverageServiceOperations` while this class handles all request decoding and reply encoding.
 */
public abstract class SatCoverageServicePOA
   extends Servant
   implements SatCoverageServiceOperations, InvokeHandler {

   /**
    * Lookup from wire operation name to the case label used in `_invoke`; filled once in the
    * static initializer and only read afterwards, so every request thread shares it.
    */
   private static Hashtable methodIndex = new Hashtable();
   static {
      // Each number must equal its case label below, e.g. "GetDim" yields 0 and reaches case 0; a
      // mismatch would decode arguments for the wrong operation.
      methodIndex.put("GetDim", new Integer(0));
      methodIndex.put("GetRaster", new Integer(1));
      methodIndex.put("GetRasterTile", new Integer(2));
      methodIndex.put("GetDatum", new Integer(3));
      methodIndex.put("GetGeoPos", new Integer(4));
      methodIndex.put("GetPixelPos", new Integer(5));
      methodIndex.put("IsCrossingMeridianAt180", new Integer(6));
      methodIndex.put("GetLonGrid", new Integer(7));
      methodIndex.put("GetLatGrid", new Integer(8));
      methodIndex.put("GetCapabilities", new Integer(9));
      methodIndex.put("GetTypes", new Integer(10));
      methodIndex.put("GetReferenceDates", new Integer(11));
      methodIndex.put("GetSubTypes", new Integer(12));
      methodIndex.put("GetMetadata", new Integer(13));
      // Fifteen entries, 0 through 14, matching the fifteen cases of the switch.
      methodIndex.put("PublishWMS", new Integer(14));
   }

   /**
    * Most derived interface first, followed by the interfaces it inherits; `_all_interfaces`
    * returns this list.
    */
   private static String[] repositoryIds = {
      "IDL:Experience/Corba/Services/CoverageService/SatCoverageService:1.0",
      "IDL:Experience/Corba/Services/CoverageService/CoverageService:1.0",
      "IDL:Experience/Corba/ExpService/IExpService:1.0"};


   /**
    * Called by the ORB once per incoming request; the returned stream carries either the result or
    * an exception reply back to the caller.
    */
   public org.omg.CORBA.portable.OutputStream _invoke(String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh) {
      org.omg.CORBA.portable.OutputStream out = null;
      // Operation names are matched exactly, so a name with different case or spelling finds no
      // entry.
      Integer __method = (Integer)methodIndex.get($method);
      // An unknown operation is rejected with BAD_OPERATION marked COMPLETED_MAYBE before any
      // argument is read.
      if (__method == null)
         throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

      switch (__method.intValue()) {

       // Point GetDim(in string sType,
       //              in string sSubType,
       //              in int iDtRef)
       case 0: 
       {
         // Arguments must be read in the same order the client wrote them; reading out of order
         // would misalign every later field on the stream.
         try {
           String sType = in.read_string();
           String sSubType = in.read_string();
           // An IDL long is 32 bits, so `read_long` yields a Java int.
           int iDtRef = in.read_long();
           Point $result = null;
           $result = this.GetDim(sType, sSubType, iDtRef);
           // The normal reply is created only after the operation returns, so a thrown user
           // exception never leaves a half-written success reply behind.
           out = $rh.createReply();
           PointHelper.write(out, $result);
         }
         catch (CoverageServiceException ex) {
           out = $rh.createExceptionReply();
           CoverageServiceExceptionHelper.write(out, ex);
         }
         catch (DataNotFoundException ex) {
           out = $rh.createExceptionReply();
           DataNotFoundExceptionHelper.write(out, ex);
         }
         break;
       }

       // HeterogeneousData GetRaster(in string sType,
       //                             in string sSubType,
       //                             in int iDtRef)
       case 1: 
       {
         try {
           String sType = in.read_string();
           String sSubType = in.read_string();
           int iDtRef = in.read_long();
           HeterogeneousData $result = null;
           $result = this.GetRaster(sType, sSubType, iDtRef);
           out = $rh.createReply();
           HeterogeneousDataHelper.write(out, $result);
         }
         catch (CoverageServiceException ex) {
           out = $rh.createExceptionReply();
           CoverageServiceExceptionHelper.write(out, ex);
         }
         catch (DataNotFoundException ex) {
           out = $rh.createExceptionReply();
           DataNotFoundExceptionHelper.write(out, ex);
         }
         break;
       }

       // HeterogeneousData GetRasterTile(in string sType,
       //                                 in string sSubType,
       //                                 in int iDtRef,
       //                                 in int iX,
       //                                 in int iY,
       //                                 in int iWidth,
       //                                 in int iHeight)
       case 2: 
       {
         // Tile requests carry seven arguments: the three that select the raster, followed by the
         // tile origin `iX`, `iY` and its size `iWidth`, `iHeight`.
         try {
           String sType = in.read_string();
           String sSubType = in.read_string();
           int iDtRef = in.read_long();
           int iX = in.read_long();
           int iY = in.read_long();
           int iWidth = in.read_long();
           int iHeight = in.read_long();
           HeterogeneousData $result = null;
           $result = this.GetRasterTile(sType, sSubType, iDtRef, iX, iY, iWidth, iHeight);
           out = $rh.createReply();
           HeterogeneousDataHelper.write(out, $result);
         }
         catch (CoverageServiceException ex) {
           out = $rh.createExceptionReply();
           CoverageServiceExceptionHelper.write(out, ex);
         }
         catch (DataNotFoundException ex) {
           out = $rh.createExceptionReply();
           DataNotFoundExceptionHelper.write(out, ex);
         }
         break;
       }

       // Datum GetDatum(in string sType,
       //                in int iDtRef)
       case 3: 
       {
         try {
           String sType = in.read_string();
           int iDtRef = in.read_long();
           Datum $result = null;
           $result = this.GetDatum(sType, iDtRef);
           out = $rh.createReply();
           DatumHelper.write(out, $result);
         }
         catch (CoverageServiceException ex) {
           out = $rh.createExceptionReply();
           CoverageServiceExceptionHelper.write(out, ex);
         }
         catch (DataNotFoundException ex) {
           out = $rh.createExceptionReply();
           DataNotFoundExceptionHelper.write(out, ex);
         }
         break;
       }

       // Point GetGeoPos(in string sType,
       //                 in int iDtRef,
       //                 in Point oPixelPos)
       case 4: 
       {
         try {
           String sType = in.read_string();
           int iDtRef = in.read_long();
           // The pixel position is a structured `Point`, decoded field by field by `PointHelper`
           // right after the two scalar arguments.
           Point oPixelPos = PointHelper.read(in);
           Point $result = null;
           $result = this.GetGeoPos(sType, iDtRef, oPixelPos);
           out = $rh.createReply();
           PointHelper.write(out, $result);
         }
         catch (CoverageServiceException ex) {
           out = $rh.createExceptionReply();
           CoverageServiceExceptionHelper.write(out, ex);
         }
         catch (DataNotFoundException ex) {
           out = $rh.createExceptionReply();
           DataNotFoundExceptionHelper.write(out, ex);
         }
         break;
       }

       // Point GetPixelPos(in string sType,
       //                   in int iDtRef,
       //                   in Point oGeoPos)
       case 5: 
       {
         try {
           String sType = in.read_string();
           int iDtRef = in.read_long();
           // Same layout as case 4, but the incoming point is a geographic position and the result
           // a pixel position.
           Point oGeoPos = PointHelper.read(in);
           Point $result = null;
           $result = this.GetPixelPos(sType, iDtRef, oGeoPos);
           out = $rh.createReply();
           PointHelper.write(out, $result);
         }
         catch (CoverageServiceException ex) {
           out = $rh.createExceptionReply();
           CoverageServiceExceptionHelper.write(out, ex);
         }
         catch (DataNotFoundException ex) {
           out = $rh.createExceptionReply();
           DataNotFoundExceptionHelper.write(out, ex);
         }
         break;
       }

       // boolean IsCrossingMeridianAt180(in string sType,
       //                                 in int iDtRef)
       case 6: 
       {
         try {
           String sType = in.read_string();
           int iDtRef = in.read_long();
           // The boolean result travels as a single IDL boolean, written directly on the reply
           // stream.
           boolean $result = false;
           $result = this.IsCrossingMeridianAt180(sType, iDtRef);
           out = $rh.createReply();
           out.write_boolean($result);
         }
         catch (CoverageServiceException ex) {
           out = $rh.createExceptionReply();
           CoverageServiceExceptionHelper.write(out, ex);
         }
         catch (DataNotFoundException ex) {
           out = $rh.createExceptionReply();
           DataNotFoundExceptionHelper.write(out, ex);
         }
         break;
       }

       // float [] GetLonGrid(in string sType,
       //                     in int iDtRef)
       case 7: 
       {
         try {
           String sType = in.read_string();
           int iDtRef = in.read_long();
           // Float arrays go through `FloatArrayHelper`, which writes the element count followed
           // by the elements.
           float $result[] = null;
           $result = this.GetLonGrid(sType, iDtRef);
           out = $rh.createReply();
           FloatArrayHelper.write(out, $result);
         }
         catch (CoverageServiceException ex) {
           out = $rh.createExceptionReply();
           CoverageServiceExceptionHelper.write(out, ex);
         }
         catch (DataNotFoundException ex) {
           out = $rh.createExceptionReply();
           DataNotFoundExceptionHelper.write(out, ex);
         }
         break;
       }

       // float [] GetLatGrid(in string sType,
       //                     in int iDtRef)
       case 8: 
       {
         try {
           String sType = in.read_string();
           int iDtRef = in.read_long();
           float $result[] = null;
           $result = this.GetLatGrid(sType, iDtRef);
           out = $rh.createReply();
           FloatArrayHelper.write(out, $result);
         }
         catch (CoverageServiceException ex) {
           out = $rh.createExceptionReply();
           CoverageServiceExceptionHelper.write(out, ex);
         }
         catch (DataNotFoundException ex) {
           out = $rh.createExceptionReply();
           DataNotFoundExceptionHelper.write(out, ex);
         }
         break;
       }

       // CoverageServiceCapabilities GetCapabilities()
       case 9: 
       {
         // No arguments are read here, and only `CoverageServiceException` is caught because
         // `GetCapabilities` does not declare the data-not-found exception.
         try {
           CoverageServiceCapabilities $result = null;
           $result = this.GetCapabilities();
           out = $rh.createReply();
           CoverageServiceCapabilitiesHelper.write(out, $result);
         }
         catch (CoverageServiceException ex) {
           out = $rh.createExceptionReply();
           CoverageServiceExceptionHelper.write(out, ex);
         }
         break;
       }

       // string [] GetTypes(in int iDt1,
       //                    in int iDt2)
       case 10: 
       {
         // Takes two integer arguments and, like `GetCapabilities`, has just one declared user
         // exception.
         try {
           int iDt1 = in.read_long();
           int iDt2 = in.read_long();
           String $result[] = null;
           $result = this.GetTypes(iDt1, iDt2);
           out = $rh.createReply();
           StringArrayHelper.write(out, $result);
         }
         catch (CoverageServiceException ex) {
           out = $rh.createExceptionReply();
           CoverageServiceExceptionHelper.write(out, ex);
         }
         break;
       }

       // int [] GetReferenceDates(in string sType,
       //                          in int iDt1,
       //                          in int iDt2)
       case 11: 
       {
         try {
           String sType = in.read_string();
           int iDt1 = in.read_long();
           int iDt2 = in.read_long();
           int $result[] = null;
           $result = this.GetReferenceDates(sType, iDt1, iDt2);
           out = $rh.createReply();
           // An `int[]` is written with `LongArrayHelper` because each IDL long maps to a Java
           // int.
           LongArrayHelper.write(out, $result);
         }
         catch (CoverageServiceException ex) {
           out = $rh.createExceptionReply();
           CoverageServiceExceptionHelper.write(out, ex);
         }
         catch (DataNotFoundException ex) {
           out = $rh.createExceptionReply();
           DataNotFoundExceptionHelper.write(out, ex);
         }
         break;
       }

       // string [] GetSubTypes(in string sType,
       //                       in int iDtRef)
       case 12: 
       {
         try {
           String sType = in.read_string();
           int iDtRef = in.read_long();
           String $result[] = null;
           $result = this.GetSubTypes(sType, iDtRef);
           out = $rh.createReply();
           StringArrayHelper.write(out, $result);
         }
         catch (CoverageServiceException ex) {
           out = $rh.createExceptionReply();
           CoverageServiceExceptionHelper.write(out, ex);
         }
         catch (DataNotFoundException ex) {
           out = $rh.createExceptionReply();
           DataNotFoundExceptionHelper.write(out, ex);
         }
         break;
       }

       // Metadata [] GetMetadata(in string sType,
       //                         in int iDtRef)
       case 13: 
       {
         try {
           String sType = in.read_string();
           int iDtRef = in.read_long();
           Metadata $result[] = null;
           $result = this.GetMetadata(sType, iDtRef);
           out = $rh.createReply();
           // A sequence of `Metadata` structures, encoded as a whole by `MetadataArrayHelper`.
           MetadataArrayHelper.write(out, $result);
         }
         catch (CoverageServiceException ex) {
           out = $rh.createExceptionReply();
           CoverageServiceExceptionHelper.write(out, ex);
         }
         catch (DataNotFoundException ex) {
           out = $rh.createExceptionReply();
           DataNotFoundExceptionHelper.write(out, ex);
         }
         break;
       }

       // string PublishWMS(in string sType,
       //                   in string sSubType,
       //                   in int iDtRef,
       //                   in string sLevel,
       //                   in int iTimelineDt)
       case 14: 
       {
         try {
           String sType = in.read_string();
           String sSubType = in.read_string();
           int iDtRef = in.read_long();
           // The string `sLevel` sits between the two integer arguments on the wire, so the reads
           // must interleave types exactly in this order.
           String sLevel = in.read_string();
           int iTimelineDt = in.read_long();
           String $result = null;
           $result = this.PublishWMS(sType, sSubType, iDtRef, sLevel, iTimelineDt);
           out = $rh.createReply();
           // The string returned by `PublishWMS` is written directly to the reply stream.
           out.write_string($result);
         }
         catch (CoverageServiceException ex) {
           out = $rh.createExceptionReply();
           CoverageServiceExceptionHelper.write(out, ex);
         }
         catch (DataNotFoundException ex) {
           out = $rh.createExceptionReply();
           DataNotFoundExceptionHelper.write(out, ex);
         }
         break;
       }

       // Reached only if `methodIndex` holds a number that has no case here, and rejected the same
       // way as an unknown name.
       default:
        throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
      }
      // Every case that completes normally has assigned `out` in either its reply or its exception
      // branch.
      return out;
   }

   /**
    * Returns a copy, so a caller changing the array cannot alter the shared static list.
    */
   public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
     return (String[])repositoryIds.clone();
   }

    /**
     * Returns a reference to this servant obtained through the base `Servant` and narrowed to
     * `SatCoverageService` by its helper.
     */
    public SatCoverageService _this() { 
        return SatCoverageServiceHelper.narrow(super._this_object()); 
    }
    /**
     * Same as the no-argument form, but uses the given ORB to obtain the reference.
     */
    public SatCoverageService _this(org.omg.CORBA.ORB orb) { 
        return SatCoverageServiceHelper.narrow(super._this_object(orb)); 
    }

}

/*
 * Server-side skeleton for the coverage service: a concrete servant subclasses it and implements
 * the six CoverageServiceOperations, and the ORB calls _invoke for each incoming request. _invoke
 * looks up the operation name in the static _methods table to get a case index, reads the
 * arguments in wire order and calls the matching abstract operation on this servant. It then
 * writes the result into a normal reply, or a declared user exception into an exception reply. The
 * name table and the repository ID list are static, so every instance shares them.
 */
package Experience.Corba.Services.CoverageService;

import Experience.Corba.StructuresDefinition.LongArrayHelper;
import Experience.Corba.StructuresDefinition.StringArrayHelper;

public abstract class CoverageServicePOA extends org.omg.PortableServer.Servant
 implements CoverageServiceOperations, org.omg.CORBA.portable.InvokeHandler
{
  public CoverageServicePOA ()
  {
  }

  /**
   * Returns a typed reference to this servant by narrowing the generic reference from
   * _this_object() through CoverageServiceHelper.
   */
  public Experience.Corba.Services.CoverageService.CoverageService _this ()
  {
    return Experience.Corba.Services.CoverageService.CoverageServiceHelper.narrow (_this_object ());
  }

  /**
   * Does the same narrowing as _this(), but gets the object reference through the given ORB.
   */
  public Experience.Corba.Services.CoverageService.CoverageService _this (org.omg.CORBA.ORB orb)
  {
    return Experience.Corba.Services.CoverageService.CoverageServiceHelper.narrow (_this_object (orb));
  }

  /**
   * Maps each operation name to its case in _invoke. Lookup is by exact string, so names must
   * match the IDL operation names, and each index must have a case below; for example "GetTypes"
   * gives 1 and runs the GetTypes branch.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  static
  {
    _methods.put ("GetCapabilities", new java.lang.Integer (0));
    _methods.put ("GetTypes", new java.lang.Integer (1));
    _methods.put ("GetReferenceDates", new java.lang.Integer (2));
    _methods.put ("GetSubTypes", new java.lang.Integer (3));
    _methods.put ("GetMetadata", new java.lang.Integer (4));
    _methods.put ("PublishWMS", new java.lang.Integer (5));
  }

  /**
   * Repository IDs this servant supports, with the most derived interface first and then the
   * inherited IExpService interface.
   */
  private static String[] __ids = {
    "IDL:Experience/Corba/Services/CoverageService/CoverageService:1.0",
    "IDL:Experience/Corba/ExpService/IExpService:1.0"};

  /**
   * Handles one request: in is positioned at the first argument, and $rh creates the reply stream
   * that is returned to the ORB.
   */
  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    // A name that is not in the table is rejected with BAD_OPERATION before any argument is read.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {

       case 0: // Experience/Corba/Services/CoverageService/CoverageService/GetCapabilities
       {
         // This operation takes no arguments and declares only CoverageServiceException, so any
         // other exception from the implementation is not turned into a reply here.
         try {
           CoverageServiceCapabilities $result = null;
           $result = this.GetCapabilities ();
           out = $rh.createReply();
           CoverageServiceCapabilitiesHelper.write (out, $result);
         } catch (Experience.Corba.Services.CoverageService.CoverageServiceException $ex) {
           out = $rh.createExceptionReply ();
           CoverageServiceExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 1: // Experience/Corba/Services/CoverageService/CoverageService/GetTypes
       {
         try {
           // The two 32-bit IDL longs must be read in the order the client wrote them; swapping
           // these reads would silently swap the two arguments.
           int $iDt1 = in.read_long ();
           int $iDt2 = in.read_long ();
           String[] $result = null;
           $result = this.GetTypes (
           $iDt1, $iDt2
           );
           // The reply stream is created only after the call returns, so a thrown exception never
           // leaves a half-written normal reply.
           out = $rh.createReply();
           StringArrayHelper.write (out, $result);
         } catch (Experience.Corba.Services.CoverageService.CoverageServiceException $ex) {
           out = $rh.createExceptionReply ();
           CoverageServiceExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 2: // Experience/Corba/Services/CoverageService/CoverageService/GetReferenceDates
       {
         try {
           String $sType = in.read_string ();
           int $iDt1 = in.read_long ();
           int $iDt2 = in.read_long ();
           int[] $result = null;
           $result = this.GetReferenceDates (
           $sType, $iDt1, $iDt2
           );
           out = $rh.createReply();
           LongArrayHelper.write (out, $result);
         } catch (Experience.Corba.Services.CoverageService.CoverageServiceException $ex) {
           out = $rh.createExceptionReply ();
           CoverageServiceExceptionHelper.write (out, $ex);
         } catch (Experience.Corba.Services.CoverageService.DataNotFoundException $ex) {
           out = $rh.createExceptionReply ();
           DataNotFoundExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 3: // Experience/Corba/Services/CoverageService/CoverageService/GetSubTypes
       {
	 	try {
	 		String $sType = in.read_string ();
	 		int $iDtRef = in.read_long ();
	 		String[] $result = null;
	 		$result = this.GetSubTypes (
	 		$sType, $iDtRef
	 		);
	 		out = $rh.createReply();
	 		StringArrayHelper.write (out, $result);
	 	} catch (Experience.Corba.Services.CoverageService.CoverageServiceException $ex) {
	 		out = $rh.createExceptionReply ();
	 		CoverageServiceExceptionHelper.write (out, $ex);
	 	} catch (Experience.Corba.Services.CoverageService.DataNotFoundException $ex) {
	 		out = $rh.createExceptionReply ();
	 		DataNotFoundExceptionHelper.write (out, $ex);
	 	}
	 	break;
       }

       case 4: // Experience/Corba/Services/CoverageService/CoverageService/GetMetadata
       {
         try {
           String $sType = in.read_string ();
           int $iDtRef = in.read_long ();
           Metadata[] $result = null;
           $result = this.GetMetadata (
           $sType, $iDtRef
           );
           out = $rh.createReply();
           MetadataArrayHelper.write (out, $result);
         } catch (Experience.Corba.Services.CoverageService.CoverageServiceException $ex) {
           out = $rh.createExceptionReply ();
           CoverageServiceExceptionHelper.write (out, $ex);
         } catch (Experience.Corba.Services.CoverageService.DataNotFoundException $ex) {
           out = $rh.createExceptionReply ();
           DataNotFoundExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Experience/Corba/Services/CoverageService/CoverageService/PublishWMS
       case 5:
       {
	        try {
	           // Five arguments, three strings and two longs, are read strictly in the declared
	           // order sType, sSubType, iDtRef, sLevel, iTimelineDt.
	           String $sType = in.read_string ();
	           String $sSubType = in.read_string ();
	           int $iDtRef = in.read_long ();
	           String $sLevel = in.read_string ();
	           int $iTimelineDt = in.read_long ();
	           String $result = null;
	           $result = this.PublishWMS (
	           $sType, $sSubType, $iDtRef, $sLevel, $iTimelineDt
	           );
	           out = $rh.createReply();
	           // The single string result is written straight onto the reply stream with no
	           // helper.
	           out.write_string ($result);
	       } 
	       
	       catch (Experience.Corba.Services.CoverageService.CoverageServiceException $ex) 
	       {
	           out = $rh.createExceptionReply ();
	           CoverageServiceExceptionHelper.write (out, $ex);
	       } 
	       catch (Experience.Corba.Services.CoverageService.DataNotFoundException $ex) 
	       {
	           out = $rh.createExceptionReply ();
	           DataNotFoundExceptionHelper.write (out, $ex);
	       }
	       break;
       }

       // Reached only when a table entry has no matching case, and handled the same way as an
       // unknown name.
       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
	}
    // Holds either a normal or an exception reply, because every case assigns out or throws before
    // this point.
    return out;
  }

  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    // Returns a copy, so callers cannot change the shared static ID list.
    return (String[])__ids.clone ();
  }

}

/*
 * Routes incoming CORBA requests for the coverage service to the abstract operations that a
 * concrete servant subclass implements. `_invoke` looks up the requested operation name in a
 * static name-to-index table, then reads that operation's arguments from the request stream in
 * signature order. It calls the matching method on `this` and writes either the result into a
 * normal reply or a declared user exception into an exception reply. The `_this` methods turn the
 * servant into a typed `ExpCoverageService` reference. `_all_interfaces` reports the repository
 * ids the servant answers to.
 */
package Experience.Corba.Services.CoverageService;

import Experience.Corba.StructuresDefinition.LongArrayHelper;
import Experience.Corba.StructuresDefinition.StringArrayHelper;

/**
 *	Generated from IDL interface "ExpCoverageService"
 */

public abstract class ExpCoverageServicePOA
	extends org.omg.PortableServer.Servant
	implements ExpCoverageServiceOperations, org.omg.CORBA.portable.InvokeHandler
{
	/**
	 * Narrows the generic reference that the servant's POA machinery yields to
	 * `ExpCoverageService`, so callers get the typed interface instead of a plain
	 * `org.omg.CORBA.Object`.
	 */
	public ExpCoverageService _this()
	{
		return ExpCoverageServiceHelper.narrow(super._this_object());
	}
	/**
	 * Same narrowing, but the reference is obtained with the supplied ORB, which ties the servant
	 * to that ORB when no request context is available.
	 */
	public ExpCoverageService _this(org.omg.CORBA.ORB orb)
	{
		return ExpCoverageServiceHelper.narrow(super._this_object(orb));
	}
	/**
	 * One raw table shared by every instance. It is filled once during class initialisation and
	 * only read afterwards, so concurrent `_invoke` calls do nothing but look entries up.
	 */
	private static java.util.Hashtable methods = new java.util.Hashtable();
	static
	{
		// Keys must match, case for case, the operation names clients send. Each integer is the
		// case label used in `_invoke`, so a new operation needs an entry here and a case there
		// with the same number; for example `"GetDim"` maps to 3, which reaches `case 3`.
		methods.put ("GetLevels", new java.lang.Integer(0));
		methods.put ("GetTimeline", new java.lang.Integer(1));
		methods.put ("GetRaster", new java.lang.Integer(2));
		methods.put ("GetDim", new java.lang.Integer(3));
		methods.put ("GetRasterTile", new java.lang.Integer(4));
		methods.put ("GetRasterGeoTile", new java.lang.Integer(5));
		methods.put ("DeleteRaster", new java.lang.Integer(6));
		methods.put ("SaveRaster", new java.lang.Integer(7));
		methods.put ("SaveRasterWithEvent", new java.lang.Integer(8));
		methods.put ("SetMetadataForType", new java.lang.Integer(9));
		methods.put ("SetMetadataForRaster", new java.lang.Integer(10));
		methods.put ("GetMetadataForRaster", new java.lang.Integer(11));
		methods.put ("GetCapabilities", new java.lang.Integer(12));
		methods.put ("GetTypes", new java.lang.Integer(13));
		methods.put ("GetReferenceDates", new java.lang.Integer(14));
		methods.put ("GetSubTypes", new java.lang.Integer(15));
		methods.put ("GetMetadata", new java.lang.Integer(16));
		methods.put ("PublishWMS", new java.lang.Integer(17));
	}
	/**
	 * Dispatches one request by name and returns the stream holding the reply. Every handled case
	 * assigns `out`, either a normal reply or an exception reply. An unknown name throws
	 * `BAD_OPERATION` instead of returning.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(String method,
												org.omg.CORBA.portable.InputStream in,
												org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		// A name missing from the table, including a misspelled or wrongly cased one, yields null
		// here.
		java.lang.Integer __method = (java.lang.Integer)methods.get (method);
		// Rejects the call before any argument is read, with minor code 0 and `COMPLETED_MAYBE`.
		if (__method == null)
			throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
	
		switch (__method.intValue())
		{
				case 0:  // Experience/Corba/Services/CoverageService/ExpCoverageService/GetLevels
				{
				    try {
						// Arguments must be read in exactly the order and types of the operation's
						// signature, since the stream has no field markers; swapping two reads
						// would misalign every later value. `read_long` yields a 32-bit Java int.
						String sType = in.read_string();
						String sSubType = in.read_string();
						int iDtRef = in.read_long();

						String[] _result = null;
						// The reply stream is created only after the operation returns. An
						// exception thrown by the implementation therefore never leaves a
						// half-written normal reply behind.
						_result = this.GetLevels(sType,sSubType,iDtRef);
						out = rh.createReply();
						StringArrayHelper.write(out,_result);
				    } catch (CoverageServiceException e) {
						out = rh.createExceptionReply();
						CoverageServiceExceptionHelper.write(out, e);
				    } catch (DataNotFoundException f) {
						out = rh.createExceptionReply();
						DataNotFoundExceptionHelper.write(out, f);
				    }
			     
				}
				break;

				// Takes the same three leading arguments as `GetLevels` plus a level string. It
				// returns an int array marshaled as a sequence of 32-bit longs.
				case 1:  // Experience/Corba/Services/CoverageService/ExpCoverageService/GetTimeline
				{
				    try {
						String sType = in.read_string();
						String sSubType = in.read_string();
						int iDtRef = in.read_long();
						String sLevel = in.read_string();

						int[] _result = null;
						_result = this.GetTimeline(sType,sSubType,iDtRef,sLevel);
						out = rh.createReply();
						LongArrayHelper.write(out,_result);
				    } catch (CoverageServiceException e) {
						out = rh.createExceptionReply();
						CoverageServiceExceptionHelper.write(out, e);
				    } catch (DataNotFoundException f) {
						out = rh.createExceptionReply();
						DataNotFoundExceptionHelper.write(out, f);
				    }
			     
				}
				break;

				// Identifies one raster by five values: type, subtype, reference date, level and
				// timeline date. This five-value prefix recurs in most of the operations below.
				case 2:  // Experience/Corba/Services/CoverageService/ExpCoverageService/GetRaster
				{
				    try {
						String sType = in.read_string();
						String sSubType = in.read_string();
						int iDtRef = in.read_long();
						String sLevel = in.read_string();
						int iTimelineDt = in.read_long();

						HeterogeneousData _result = null;
						_result = this.GetRaster(sType,sSubType,iDtRef,sLevel,iTimelineDt);
						out = rh.createReply();
						HeterogeneousDataHelper.write(out,_result);
				    } catch (CoverageServiceException e) {
						out = rh.createExceptionReply();
						CoverageServiceExceptionHelper.write(out, e);
				    } catch (DataNotFoundException f) {
						out = rh.createExceptionReply();
						DataNotFoundExceptionHelper.write(out, f);
				    }
			     
				}
				break;

				// Reads the same five-value key as `GetRaster` but returns a `Point` rather than
				// raster data.
				case 3:  // Experience/Corba/Services/CoverageService/ExpCoverageService/GetDim
				{
				    try {
						String sType = in.read_string();
						String sSubType = in.read_string();
						int iDtRef = in.read_long();
						String sLevel = in.read_string();
						int iTimelineDt = in.read_long();

						Point _result = null;
						_result = this.GetDim(sType,sSubType,iDtRef,sLevel,iTimelineDt);
						out = rh.createReply();
						PointHelper.write(out,_result);
				    } catch (CoverageServiceException e) {
						out = rh.createExceptionReply();
						CoverageServiceExceptionHelper.write(out, e);
				    } catch (DataNotFoundException f) {
						out = rh.createExceptionReply();
						DataNotFoundExceptionHelper.write(out, f);
				    }
			     
				}
				break;

				// After the five-value key come four more ints read in the order x, y, width,
				// height. That gives nine arguments passed positionally, so their order must match
				// the implementation's parameter list.
				case 4:  // Experience/Corba/Services/CoverageService/ExpCoverageService/GetRasterTile
				{
				    try {
						String sType = in.read_string();
						String sSubType = in.read_string();
						int iDtRef = in.read_long();
						String sLevel = in.read_string();
						int iTimelineDt = in.read_long();
						int iX = in.read_long();
						int iY = in.read_long();
						int iWidth = in.read_long();
						int iHeight = in.read_long();

						HeterogeneousData _result = null;
						_result = this.GetRasterTile(sType,sSubType,iDtRef,sLevel,iTimelineDt,iX,iY,iWidth,iHeight);
						out = rh.createReply();
						HeterogeneousDataHelper.write(out,_result);
				    } catch (CoverageServiceException e) {
						out = rh.createExceptionReply();
						CoverageServiceExceptionHelper.write(out, e);
				    } catch (DataNotFoundException f) {
						out = rh.createExceptionReply();
						DataNotFoundExceptionHelper.write(out, f);
				    }
			     
				}
				break;

				case 5:  // Experience/Corba/Services/CoverageService/ExpCoverageService/GetRasterGeoTile
				{
				    try {
						String sType = in.read_string();
						String sSubType = in.read_string();
						int iDtRef = in.read_long();
						String sLevel = in.read_string();
						int iTimelineDt = in.read_long();
						// The rectangle is a struct decoded by its helper as the sixth argument,
						// after the five scalar key fields.
						GeoRectangle oGeoRect = GeoRectangleHelper.read(in);

						HeterogeneousData _result = null;
						_result = this.GetRasterGeoTile(sType,sSubType,iDtRef,sLevel,iTimelineDt,oGeoRect);
						out = rh.createReply();
						HeterogeneousDataHelper.write(out,_result);
				    } catch (CoverageServiceException e) {
						out = rh.createExceptionReply();
						CoverageServiceExceptionHelper.write(out, e);
				    } catch (DataNotFoundException f) {
						out = rh.createExceptionReply();
						DataNotFoundExceptionHelper.write(out, f);
				    }
			     
				}
				break;

				case 6:  // Experience/Corba/Services/CoverageService/ExpCoverageService/DeleteRaster
				{
				    try {
						String sType = in.read_string();
						String sSubType = in.read_string();
						int iDtRef = in.read_long();
						String sLevel = in.read_string();
						int iTimelineDt = in.read_long();

						// A void operation, so success is signalled by an empty reply with no body
						// written after `createReply`.
						this.DeleteRaster(sType,sSubType,iDtRef,sLevel,iTimelineDt);
						out = rh.createReply();
				    } catch (CoverageServiceException e) {
						out = rh.createExceptionReply();
						CoverageServiceExceptionHelper.write(out, e);
				    } catch (DataNotFoundException f) {
						out = rh.createExceptionReply();
						DataNotFoundExceptionHelper.write(out, f);
				    }
			     
				}
				break;

				// Only `CoverageServiceException` is mapped to an exception reply for the two save
				// operations. The data and the metadata array are read after the key, in that
				// order.
				case 7:  // Experience/Corba/Services/CoverageService/ExpCoverageService/SaveRaster
				{
				    try {
						String sType = in.read_string();
						String sSubType = in.read_string();
						int iDtRef = in.read_long();
						String sLevel = in.read_string();
						int iTimelineDt = in.read_long();
						HeterogeneousData oData = HeterogeneousDataHelper.read(in);
						Metadata[] oMetadata = MetadataArrayHelper.read(in);

						this.SaveRaster(sType,sSubType,iDtRef,sLevel,iTimelineDt,oData,oMetadata);
						out = rh.createReply();
				    } catch (CoverageServiceException e) {
						out = rh.createExceptionReply();
						CoverageServiceExceptionHelper.write(out, e);
				    }
			     
				}
				break;

				case 8:  // Experience/Corba/Services/CoverageService/ExpCoverageService/SaveRasterWithEvent
				{
				    try {
						String sType = in.read_string();
						String sSubType = in.read_string();
						int iDtRef = in.read_long();
						String sLevel = in.read_string();
						int iTimelineDt = in.read_long();
						HeterogeneousData oData = HeterogeneousDataHelper.read(in);
						Metadata[] oMetadata = MetadataArrayHelper.read(in);

						this.SaveRasterWithEvent(sType,sSubType,iDtRef,sLevel,iTimelineDt,oData,oMetadata);
						out = rh.createReply();
				    } catch (CoverageServiceException e) {
						out = rh.createExceptionReply();
						CoverageServiceExceptionHelper.write(out, e);
				    }
			     
				}
				break;

				// Keyed only by type and reference date, without subtype, level or timeline date,
				// unlike `SetMetadataForRaster` below.
				case 9:  // Experience/Corba/Services/CoverageService/ExpCoverageService/SetMetadataForType
				{
				    try {
						String sType = in.read_string();
						int iDtRef = in.read_long();
						Metadata[] oMetadata = MetadataArrayHelper.read(in);

						this.SetMetadataForType(sType,iDtRef,oMetadata);
						out = rh.createReply();
				    } catch (CoverageServiceException e) {
						out = rh.createExceptionReply();
						CoverageServiceExceptionHelper.write(out, e);
				    }
			     
				}
				break;

				case 10:  // Experience/Corba/Services/CoverageService/ExpCoverageService/SetMetadataForRaster
				{
				    try {
						String sType = in.read_string();
						String sSubType = in.read_string();
						int iDtRef = in.read_long();
						String sLevel = in.read_string();
						int iTimelineDt = in.read_long();
						Metadata[] oMetadata = MetadataArrayHelper.read(in);

						this.SetMetadataForRaster(sType,sSubType,iDtRef,sLevel,iTimelineDt,oMetadata);
						out = rh.createReply();
				    } catch (CoverageServiceException e) {
						out = rh.createExceptionReply();
						CoverageServiceExceptionHelper.write(out, e);
				    }
			     
				}
				break;

				case 11:  // Experience/Corba/Services/CoverageService/ExpCoverageService/GetMetadataForRaster
				{
				    try {
						String sType = in.read_string();
						String sSubType = in.read_string();
						int iDtRef = in.read_long();
						String sLevel = in.read_string();
						int iTimelineDt = in.read_long();

						Metadata[] _result = null;
						_result = this.GetMetadataForRaster(sType,sSubType,iDtRef,sLevel,iTimelineDt);
						out = rh.createReply();
						MetadataArrayHelper.write(out,_result);
				    } catch (CoverageServiceException e) {
						out = rh.createExceptionReply();
						CoverageServiceExceptionHelper.write(out, e);
				    } catch (DataNotFoundException f) {
						out = rh.createExceptionReply();
						DataNotFoundExceptionHelper.write(out, f);
				    }
			     
				}
				break;

				// Takes no arguments, so nothing is read from `in` before the call.
				case 12:  // Experience/Corba/Services/CoverageService/ExpCoverageService/GetCapabilities
				{
				    try {

						CoverageServiceCapabilities _result = null;
						_result = this.GetCapabilities();
						out = rh.createReply();
						CoverageServiceCapabilitiesHelper.write(out,_result);
				    } catch (CoverageServiceException e) {
						out = rh.createExceptionReply();
						CoverageServiceExceptionHelper.write(out, e);
				    }
			     
				}
				break;

				// Reads two int arguments and no type string; `GetReferenceDates` below adds a
				// type string ahead of the same pair.
				case 13:  // Experience/Corba/Services/CoverageService/ExpCoverageService/GetTypes
				{
				    try {
						int iDt1 = in.read_long();
						int iDt2 = in.read_long();

						String[] _result = null;
						_result = this.GetTypes(iDt1,iDt2);
						out = rh.createReply();
						StringArrayHelper.write(out,_result);
				    } catch (CoverageServiceException e) {
						out = rh.createExceptionReply();
						CoverageServiceExceptionHelper.write(out, e);
				    }
			     
				}
				break;

				case 14:  // Experience/Corba/Services/CoverageService/ExpCoverageService/GetReferenceDates
				{
				    try {
						String sType = in.read_string();
						int iDt1 = in.read_long();
						int iDt2 = in.read_long();

						int[] _result = null;
						_result = this.GetReferenceDates(sType,iDt1,iDt2);
						out = rh.createReply();
						LongArrayHelper.write(out,_result);
				    } catch (CoverageServiceException e) {
						out = rh.createExceptionReply();
						CoverageServiceExceptionHelper.write(out, e);
				    } catch (DataNotFoundException f) {
						out = rh.createExceptionReply();
						DataNotFoundExceptionHelper.write(out, f);
				    }
			     
				}
				break;

				case 15:  // Experience/Corba/Services/CoverageService/ExpCoverageService/GetSubTypes
				{
				    try {
						String sType = in.read_string();
						int iDtRef = in.read_long();

						String[] _result = null;
						_result = this.GetSubTypes(sType,iDtRef);
						out = rh.createReply();
						StringArrayHelper.write(out,_result);
				    } catch (CoverageServiceException e) {
						out = rh.createExceptionReply();
						CoverageServiceExceptionHelper.write(out, e);
				    } catch (DataNotFoundException f) {
						out = rh.createExceptionReply();
						DataNotFoundExceptionHelper.write(out, f);
				    }
			     
				}
				break;

				case 16:  // Experience/Corba/Services/CoverageService/ExpCoverageService/GetMetadata
				{
				    try {
						String sType = in.read_string();
						int iDtRef = in.read_long();

						Metadata[] _result = null;
						_result = this.GetMetadata(sType,iDtRef);
						out = rh.createReply();
						MetadataArrayHelper.write(out,_result);
				    } catch (CoverageServiceException e) {
						out = rh.createExceptionReply();
						CoverageServiceExceptionHelper.write(out, e);
				    } catch (DataNotFoundException f) {
						out = rh.createExceptionReply();
						DataNotFoundExceptionHelper.write(out, f);
				    }
			     
				}
				break;

				case 17:  // Experience/Corba/Services/CoverageService/ExpCoverageService/PublishWMS
				{
				    try {
						String sType = in.read_string();
						String sSubType = in.read_string();
						int iDtRef = in.read_long();
						String sLevel = in.read_string();
						int iTimelineDt = in.read_long();

						String _result = null;
						_result = this.PublishWMS(sType,sSubType,iDtRef,sLevel,iTimelineDt);
						out = rh.createReply();
						// The single string result is written directly on the stream instead of
						// through a helper.
						out.write_string(_result);
				    } catch (CoverageServiceException e) {
						out = rh.createExceptionReply();
						CoverageServiceExceptionHelper.write(out, e);
				    } catch (DataNotFoundException f) {
						out = rh.createExceptionReply();
						DataNotFoundExceptionHelper.write(out, f);
				    }
			     
				}
				break;

		  // The table holds indices 0 to 17 and each has a case above, so this branch runs only if
		  // the table gains an index without a matching case.
		  default:
			throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}
		
		// Hands the filled reply stream back to the ORB, which sends it to the client.
		return out;
	} // _invoke

	/**
	 * Repository ids the servant supports, the most derived interface first, followed by the
	 * interfaces it extends.
	 */
	private static String[] _type_ids = {
		"IDL:Experience/Corba/Services/CoverageService/ExpCoverageService:1.0", 
		"IDL:Experience/Corba/Services/CoverageService/CoverageService:1.0", 
		"IDL:Experience/Corba/ExpService/IExpService:1.0"};

	/**
	 * Returns the same list for every POA and object id; both parameters are ignored. The clone
	 * keeps callers from altering the shared static array.
	 */
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
	{
		return (String[])_type_ids.clone();
	}

} // class ExpCoverageServicePOA

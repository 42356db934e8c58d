/*
 * Client-side proxy that calls a remote coverage service over CORBA. Each public method writes its
 * arguments into a request stream in a fixed order and sends it through the ORB delegate inherited
 * from ObjectImpl. It then decodes the reply with the helper that matches the return type. Remote
 * user exceptions arrive as ApplicationException and are turned back into the service's own
 * exception types by comparing the repository ID, while a RemarshalException makes the method call
 * itself again with the same arguments. The stub can also be Java-serialized, and then stores only
 * its object reference as a string.
 */
package Experience.Corba.Services.CoverageService;

import Experience.Corba.StructuresDefinition.LongArrayHelper;
import Experience.Corba.StructuresDefinition.StringArrayHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Every operation follows the same sequence of request, write arguments, invoke, decode, and
 * release in finally, so a new operation must copy that shape and keep its argument order
 * identical to what the server reads.
 */
public class _ExpCoverageServiceStub extends ObjectImpl implements ExpCoverageService {

    /**
     * Sends the type, subtype and reference date, and receives a string sequence decoded by
     * StringArrayHelper; a CoverageServiceException or DataNotFoundException raised remotely is
     * rethrown here as the matching Java exception.
     */
    public String[] GetLevels(String sType, String sSubType, int iDtRef) throws CoverageServiceException, DataNotFoundException {
        // The server dispatches on this string, so it must match the remote operation name
        // character for character.
        String _id = "GetLevels";


        // Declared outside the try so that finally can release whichever reply stream ends up
        // here: the normal reply, the exception reply, or null when _invoke threw before any reply
        // existed.
        org.omg.CORBA.portable.InputStream _is = null;

        try {
            // The true flag asks for a reply; without it the call would be one-way and there would
            // be no result or exception to read.
            org.omg.CORBA.portable.OutputStream _os = _request(_id, true);

            // Arguments are written in the exact order the server reads them; swapping two writes
            // of the same kind, such as the two strings, would not fail here but would hand the
            // server the wrong values.
            _os.write_string(sType);
            _os.write_string(sSubType);
            // write_long puts a 32-bit CORBA long on the wire, which matches a Java int, so the
            // reference date is sent exactly as the caller passed it.
            _os.write_long(iDtRef);

            // Sends the request and waits for the reply; a remote user exception surfaces as
            // ApplicationException and a request that must be resent surfaces as
            // RemarshalException, and both are handled below.
            _is = _invoke(_os);

            String[] _result;
            // The result is decoded before finally runs, because the reply stream is released
            // there and cannot be read afterwards.
            _result = StringArrayHelper.read(_is);

            return _result;
        } catch (ApplicationException _ax) {
            // The exception body is in this reply stream; assigning it to _is also makes finally
            // release it once the exception has been decoded.
            _is = _ax.getInputStream();
            // The repository ID names the remote exception type and decides which helper decodes
            // the rest of the stream.
            String _id2 = _ax.getId();
            // Only the two exception types this method declares are recognised; a different ID
            // means the stub and the server disagree about the interface.
            if (_id2.equals("IDL:Experience/Corba/Services/CoverageService/CoverageServiceException:1.0")) {
                throw CoverageServiceExceptionHelper.read(_is);
            } else if (_id2.equals("IDL:Experience/Corba/Services/CoverageService/DataNotFoundException:1.0")) {
                throw DataNotFoundExceptionHelper.read(_is);
            } else {
                // An ID outside the declared set cannot be decoded, so it is reported as a CORBA
                // MARSHAL system exception carrying the ID as its message, which callers see as
                // unchecked.
                throw new MARSHAL(_id2);
            }
        } catch (RemarshalException _rx) {
            // The ORB asks for the request to be sent again; calling the method recursively with
            // the same arguments builds and sends a fresh request, and each retry adds a stack
            // frame.
            return GetLevels(sType, sSubType, iDtRef);
        } finally {
            // Runs on every path and returns the reply stream to the ORB; _is is still null here
            // if _invoke itself threw.
            _releaseReply(_is);
        }

    }  // GetLevels

    /**
     * Same sequence as GetLevels with the level appended; the reply is an IDL sequence of long,
     * which maps to int[] and is decoded by LongArrayHelper.
     */
    public int[] GetTimeline(String sType, String sSubType, int iDtRef, String sLevel) throws CoverageServiceException, DataNotFoundException {
        String _id = "GetTimeline";

        org.omg.CORBA.portable.InputStream _is = null;

        try {
            org.omg.CORBA.portable.OutputStream _os = _request(_id, true);

            _os.write_string(sType);
            _os.write_string(sSubType);
            _os.write_long(iDtRef);
            // The level is written after the reference date, following the parameter order, which
            // is also the order the server reads.
            _os.write_string(sLevel);

            _is = _invoke(_os);

            int[] _result;
            // Each element arrives as a 32-bit value, so a reply of three entries yields an int[]
            // of length 3.
            _result = LongArrayHelper.read(_is);

            return _result;
        } catch (ApplicationException _ax) {
            _is = _ax.getInputStream();
            String _id2 = _ax.getId();
            if (_id2.equals("IDL:Experience/Corba/Services/CoverageService/CoverageServiceException:1.0")) {
                throw CoverageServiceExceptionHelper.read(_is);
            } else if (_id2.equals("IDL:Experience/Corba/Services/CoverageService/DataNotFoundException:1.0")) {
                throw DataNotFoundExceptionHelper.read(_is);
            } else {
                throw new MARSHAL(_id2);
            }
        } catch (RemarshalException _rx) {
            // Retries with the identical four arguments and returns the result of that later
            // attempt.
            return GetTimeline(sType, sSubType, iDtRef, sLevel);
        } finally {
            _releaseReply(_is);
        }

    }  // GetTimeline

    /**
     * Selects one raster by type, subtype, reference date, level and timeline date, and returns it
     * as a HeterogeneousData value.
     */
    public HeterogeneousData GetRaster(String sType, String sSubType, int iDtRef, String sLevel, int iTimelineDt) throws CoverageServiceException, DataNotFoundException {
        String _id = "GetRaster";

        org.omg.CORBA.portable.InputStream _is = null;

        try {
            org.omg.CORBA.portable.OutputStream _os = _request(_id, true);

            _os.write_string(sType);
            _os.write_string(sSubType);
            _os.write_long(iDtRef);
            _os.write_string(sLevel);
            // The timeline date is the fifth argument and is written after the level; other
            // operations that take these five selectors write them in this same order.
            _os.write_long(iTimelineDt);

            _is = _invoke(_os);

            HeterogeneousData _result;
            // HeterogeneousDataHelper reads the whole structure from the stream, so its layout
            // must agree with the server's definition of the type.
            _result = HeterogeneousDataHelper.read(_is);

            return _result;
        } catch (ApplicationException _ax) {
            _is = _ax.getInputStream();
            String _id2 = _ax.getId();
            if (_id2.equals("IDL:Experience/Corba/Services/CoverageService/CoverageServiceException:1.0")) {
                throw CoverageServiceExceptionHelper.read(_is);
            } else if (_id2.equals("IDL:Experience/Corba/Services/CoverageService/DataNotFoundException:1.0")) {
                throw DataNotFoundExceptionHelper.read(_is);
            } else {
                throw new MARSHAL(_id2);
            }
        } catch (RemarshalException _rx) {
            return GetRaster(sType, sSubType, iDtRef, sLevel, iTimelineDt);
        } finally {
            _releaseReply(_is);
        }

    }  // GetRaster

    /**
     * Takes the same five arguments as GetRaster but decodes only a Point with PointHelper instead
     * of a full HeterogeneousData value.
     */
    public Point GetDim(String sType, String sSubType, int iDtRef, String sLevel, int iTimelineDt) throws CoverageServiceException, DataNotFoundException {
        String _id = "GetDim";

        org.omg.CORBA.portable.InputStream _is = null;

        try {
            org.omg.CORBA.portable.OutputStream _os = _request(_id, true);

            _os.write_string(sType);
            _os.write_string(sSubType);
            _os.write_long(iDtRef);
            _os.write_string(sLevel);
            _os.write_long(iTimelineDt);

            _is = _invoke(_os);

            Point _result;
            _result = PointHelper.read(_is);

            return _result;
        } catch (ApplicationException _ax) {
            _is = _ax.getInputStream();
            String _id2 = _ax.getId();
            if (_id2.equals("IDL:Experience/Corba/Services/CoverageService/CoverageServiceException:1.0")) {
                throw CoverageServiceExceptionHelper.read(_is);
            } else if (_id2.equals("IDL:Experience/Corba/Services/CoverageService/DataNotFoundException:1.0")) {
                throw DataNotFoundExceptionHelper.read(_is);
            } else {
                throw new MARSHAL(_id2);
            }
        } catch (RemarshalException _rx) {
            return GetDim(sType, sSubType, iDtRef, sLevel, iTimelineDt);
        } finally {
            _releaseReply(_is);
        }

    }  // GetDim

    /**
     * Adds four integer bounds after the five raster selectors, each sent as its own 32-bit long
     * in the order x, y, width, height.
     */
    public HeterogeneousData GetRasterTile(String sType, String sSubType, int iDtRef, String sLevel, int iTimelineDt, int iX, int iY, int iWidth, int iHeight) throws CoverageServiceException, DataNotFoundException {
        String _id = "GetRasterTile";

        org.omg.CORBA.portable.InputStream _is = null;

        try {
            org.omg.CORBA.portable.OutputStream _os = _request(_id, true);

            _os.write_string(sType);
            _os.write_string(sSubType);
            _os.write_long(iDtRef);
            _os.write_string(sLevel);
            _os.write_long(iTimelineDt);
            // Swapping iX with iY, or iWidth with iHeight, would still send four valid longs, so
            // such a mistake shows only as wrong values reaching the server.
            _os.write_long(iX);
            _os.write_long(iY);
            _os.write_long(iWidth);
            _os.write_long(iHeight);

            _is = _invoke(_os);

            HeterogeneousData _result;
            _result = HeterogeneousDataHelper.read(_is);

            return _result;
        } catch (ApplicationException _ax) {
            _is = _ax.getInputStream();
            String _id2 = _ax.getId();
            if (_id2.equals("IDL:Experience/Corba/Services/CoverageService/CoverageServiceException:1.0")) {
                throw CoverageServiceExceptionHelper.read(_is);
            } else if (_id2.equals("IDL:Experience/Corba/Services/CoverageService/DataNotFoundException:1.0")) {
                throw DataNotFoundExceptionHelper.read(_is);
            } else {
                throw new MARSHAL(_id2);
            }
        } catch (RemarshalException _rx) {
            return GetRasterTile(sType, sSubType, iDtRef, sLevel, iTimelineDt, iX, iY, iWidth, iHeight);
        } finally {
            _releaseReply(_is);
        }

    }  // GetRasterTile

    /**
     * Uses the same selectors as GetRasterTile, but the bounds travel as one GeoRectangle
     * structure instead of four separate integers.
     */
    public HeterogeneousData GetRasterGeoTile(String sType, String sSubType, int iDtRef, String sLevel, int iTimelineDt, GeoRectangle oGeoRect) throws CoverageServiceException, DataNotFoundException {
        String _id = "GetRasterGeoTile";

        org.omg.CORBA.portable.InputStream _is = null;

        try {
            org.omg.CORBA.portable.OutputStream _os = _request(_id, true);

            _os.write_string(sType);
            _os.write_string(sSubType);
            _os.write_long(iDtRef);
            _os.write_string(sLevel);
            _os.write_long(iTimelineDt);
            // GeoRectangleHelper writes the structure's fields inline in the request, directly
            // after the timeline date.
            GeoRectangleHelper.write(_os, oGeoRect);

            _is = _invoke(_os);

            HeterogeneousData _result;
            _result = HeterogeneousDataHelper.read(_is);

            return _result;
        } catch (ApplicationException _ax) {
            _is = _ax.getInputStream();
            String _id2 = _ax.getId();
            if (_id2.equals("IDL:Experience/Corba/Services/CoverageService/CoverageServiceException:1.0")) {
                throw CoverageServiceExceptionHelper.read(_is);
            } else if (_id2.equals("IDL:Experience/Corba/Services/CoverageService/DataNotFoundException:1.0")) {
                throw DataNotFoundExceptionHelper.read(_is);
            } else {
                throw new MARSHAL(_id2);
            }
        } catch (RemarshalException _rx) {
            return GetRasterGeoTile(sType, sSubType, iDtRef, sLevel, iTimelineDt, oGeoRect);
        } finally {
            _releaseReply(_is);
        }

    }  // GetRasterGeoTile

    /**
     * Has no return value, so the reply is only checked for exceptions and then released.
     */
    public void DeleteRaster(String sType, String sSubType, int iDtRef, String sLevel, int iTimelineDt) throws CoverageServiceException, DataNotFoundException {
        String _id = "DeleteRaster";

        org.omg.CORBA.portable.InputStream _is = null;

        try {
            org.omg.CORBA.portable.OutputStream _os = _request(_id, true);

            _os.write_string(sType);
            _os.write_string(sSubType);
            _os.write_long(iDtRef);
            _os.write_string(sLevel);
            _os.write_long(iTimelineDt);

            // No result is read; a normal reply only means that the remote call completed.
            _is = _invoke(_os);

        } catch (ApplicationException _ax) {
            _is = _ax.getInputStream();
            String _id2 = _ax.getId();
            if (_id2.equals("IDL:Experience/Corba/Services/CoverageService/CoverageServiceException:1.0")) {
                throw CoverageServiceExceptionHelper.read(_is);
            } else if (_id2.equals("IDL:Experience/Corba/Services/CoverageService/DataNotFoundException:1.0")) {
                throw DataNotFoundExceptionHelper.read(_is);
            } else {
                throw new MARSHAL(_id2);
            }
        } catch (RemarshalException _rx) {
            // With no value to return, the retry is a plain recursive call, and control then falls
            // through to finally.
            DeleteRaster(sType, sSubType, iDtRef, sLevel, iTimelineDt);
        } finally {
            _releaseReply(_is);
        }

    }  // DeleteRaster

    /**
     * Sends the raster data and a metadata array after the five selectors. It declares only
     * CoverageServiceException, so a DataNotFoundException ID from the server ends up as MARSHAL
     * here.
     */
    public void SaveRaster(String sType, String sSubType, int iDtRef, String sLevel, int iTimelineDt, HeterogeneousData oData, Metadata[] oMetadata) throws CoverageServiceException {
        String _id = "SaveRaster";

        org.omg.CORBA.portable.InputStream _is = null;

        try {
            org.omg.CORBA.portable.OutputStream _os = _request(_id, true);

            _os.write_string(sType);
            _os.write_string(sSubType);
            _os.write_long(iDtRef);
            _os.write_string(sLevel);
            _os.write_long(iTimelineDt);
            // The data structure is written before the metadata array, because the server reads
            // them in that order.
            HeterogeneousDataHelper.write(_os, oData);
            // MetadataArrayHelper writes a sequence, and on the wire a sequence carries its
            // element count ahead of the elements.
            MetadataArrayHelper.write(_os, oMetadata);

            _is = _invoke(_os);

        } catch (ApplicationException _ax) {
            _is = _ax.getInputStream();
            String _id2 = _ax.getId();
            if (_id2.equals("IDL:Experience/Corba/Services/CoverageService/CoverageServiceException:1.0")) {
                throw CoverageServiceExceptionHelper.read(_is);
            } else {
                throw new MARSHAL(_id2);
            }
        } catch (RemarshalException _rx) {
            SaveRaster(sType, sSubType, iDtRef, sLevel, iTimelineDt, oData, oMetadata);
        } finally {
            _releaseReply(_is);
        }

    }  // SaveRaster

    /**
     * Writes the same arguments in the same order as SaveRaster; the two differ only in the
     * operation name sent, so any difference in effect is decided on the server.
     */
    public void SaveRasterWithEvent(String sType, String sSubType, int iDtRef, String sLevel, int iTimelineDt, HeterogeneousData oData, Metadata[] oMetadata) throws CoverageServiceException {
        String _id = "SaveRasterWithEvent";

        org.omg.CORBA.portable.InputStream _is = null;

        try {
            org.omg.CORBA.portable.OutputStream _os = _request(_id, true);

            _os.write_string(sType);
            _os.write_string(sSubType);
            _os.write_long(iDtRef);
            _os.write_string(sLevel);
            _os.write_long(iTimelineDt);
            HeterogeneousDataHelper.write(_os, oData);
            // The metadata array again follows the data structure, matching the order used in
            // SaveRaster.
            MetadataArrayHelper.write(_os, oMetadata);

            _is = _invoke(_os);

        } catch (ApplicationException _ax) {
            _is = _ax.getInputStream();
            String _id2 = _ax.getId();
            if (_id2.equals("IDL:Experience/Corba/Services/CoverageService/CoverageServiceException:1.0")) {
                throw CoverageServiceExceptionHelper.read(_is);
            } else {
                throw new MARSHAL(_id2);
            }
        } catch (RemarshalException _rx) {
            SaveRasterWithEvent(sType, sSubType, iDtRef, sLevel, iTimelineDt, oData, oMetadata);
        } finally {
            _releaseReply(_is);
        }

    }  // SaveRasterWithEvent

    /**
     * Sends metadata keyed only by type and reference date, with no subtype, level or timeline
     * date, and reads no result.
     */
    public void SetMetadataForType(String sType, int iDtRef, Metadata[] oMetadata) throws CoverageServiceException {
        String _id = "SetMetadataForType";

        org.omg.CORBA.portable.InputStream _is = null;

        try {
            org.omg.CORBA.portable.OutputStream _os = _request(_id, true);

            _os.write_string(sType);
            _os.write_long(iDtRef);
            // An empty array still writes a zero element count, so the server always receives a
            // sequence.
            MetadataArrayHelper.write(_os, oMetadata);

            _is = _invoke(_os);

        } catch (ApplicationException _ax) {
            _is = _ax.getInputStream();
            String _id2 = _ax.getId();
            if (_id2.equals("IDL:Experience/Corba/Services/CoverageService/CoverageServiceException:1.0")) {
                throw CoverageServiceExceptionHelper.read(_is);
            } else {
                throw new MARSHAL(_id2);
            }
        } catch (RemarshalException _rx) {
            SetMetadataForType(sType, iDtRef, oMetadata);
        } finally {
            _releaseReply(_is);
        }

    }  // SetMetadataForType

    /**
     * Sends metadata for one raster selected by the same five values that GetRaster takes, with
     * the array written last.
     */
    public void SetMetadataForRaster(String sType, String sSubType, int iDtRef, String sLevel, int iTimelineDt, Metadata[] oMetadata) throws CoverageServiceException {
        String _id = "SetMetadataForRaster";

        org.omg.CORBA.portable.InputStream _is = null;

        try {
            org.omg.CORBA.portable.OutputStream _os = _request(_id, true);

            _os.write_string(sType);
            _os.write_string(sSubType);
            _os.write_long(iDtRef);
            _os.write_string(sLevel);
            _os.write_long(iTimelineDt);
            MetadataArrayHelper.write(_os, oMetadata);

            _is = _invoke(_os);

        } catch (ApplicationException _ax) {
            _is = _ax.getInputStream();
            String _id2 = _ax.getId();
            if (_id2.equals("IDL:Experience/Corba/Services/CoverageService/CoverageServiceException:1.0")) {
                throw CoverageServiceExceptionHelper.read(_is);
            } else {
                throw new MARSHAL(_id2);
            }
        } catch (RemarshalException _rx) {
            SetMetadataForRaster(sType, sSubType, iDtRef, sLevel, iTimelineDt, oMetadata);
        } finally {
            _releaseReply(_is);
        }

    }  // SetMetadataForRaster

    /**
     * Reads back a metadata array for one raster; it decodes with the same MetadataArrayHelper
     * that SetMetadataForRaster uses to encode.
     */
    public Metadata[] GetMetadataForRaster(String sType, String sSubType, int iDtRef, String sLevel, int iTimelineDt) throws CoverageServiceException, DataNotFoundException {
        String _id = "GetMetadataForRaster";

        org.omg.CORBA.portable.InputStream _is = null;

        try {
            org.omg.CORBA.portable.OutputStream _os = _request(_id, true);

            _os.write_string(sType);
            _os.write_string(sSubType);
            _os.write_long(iDtRef);
            _os.write_string(sLevel);
            _os.write_long(iTimelineDt);

            _is = _invoke(_os);

            Metadata[] _result;
            _result = MetadataArrayHelper.read(_is);

            return _result;
        } catch (ApplicationException _ax) {
            _is = _ax.getInputStream();
            String _id2 = _ax.getId();
            if (_id2.equals("IDL:Experience/Corba/Services/CoverageService/CoverageServiceException:1.0")) {
                throw CoverageServiceExceptionHelper.read(_is);
            } else if (_id2.equals("IDL:Experience/Corba/Services/CoverageService/DataNotFoundException:1.0")) {
                throw DataNotFoundExceptionHelper.read(_is);
            } else {
                throw new MARSHAL(_id2);
            }
        } catch (RemarshalException _rx) {
            return GetMetadataForRaster(sType, sSubType, iDtRef, sLevel, iTimelineDt);
        } finally {
            _releaseReply(_is);
        }

    }  // GetMetadataForRaster

    /**
     * Takes no arguments, so the request carries only the operation name.
     */
    public CoverageServiceCapabilities GetCapabilities() throws CoverageServiceException {
        String _id = "GetCapabilities";

        org.omg.CORBA.portable.InputStream _is = null;

        try {
            org.omg.CORBA.portable.OutputStream _os = _request(_id, true);


            // The stream is still passed to _invoke even though nothing was written to it, because
            // it is the request that _request created for this operation.
            _is = _invoke(_os);

            CoverageServiceCapabilities _result;
            // CoverageServiceCapabilitiesHelper must read the structure's fields in the same
            // layout the server writes them.
            _result = CoverageServiceCapabilitiesHelper.read(_is);

            return _result;
        } catch (ApplicationException _ax) {
            _is = _ax.getInputStream();
            String _id2 = _ax.getId();
            if (_id2.equals("IDL:Experience/Corba/Services/CoverageService/CoverageServiceException:1.0")) {
                throw CoverageServiceExceptionHelper.read(_is);
            } else {
                throw new MARSHAL(_id2);
            }
        } catch (RemarshalException _rx) {
            return GetCapabilities();
        } finally {
            _releaseReply(_is);
        }

    }  // GetCapabilities

    /**
     * Sends iDt1 and then iDt2 and receives a string sequence; only CoverageServiceException is
     * recognised, so a DataNotFoundException ID becomes MARSHAL here.
     */
    public String[] GetTypes(int iDt1, int iDt2) throws CoverageServiceException {
        String _id = "GetTypes";

        org.omg.CORBA.portable.InputStream _is = null;

        try {
            org.omg.CORBA.portable.OutputStream _os = _request(_id, true);

            _os.write_long(iDt1);
            _os.write_long(iDt2);

            _is = _invoke(_os);

            String[] _result;
            _result = StringArrayHelper.read(_is);

            return _result;
        } catch (ApplicationException _ax) {
            _is = _ax.getInputStream();
            String _id2 = _ax.getId();
            if (_id2.equals("IDL:Experience/Corba/Services/CoverageService/CoverageServiceException:1.0")) {
                throw CoverageServiceExceptionHelper.read(_is);
            } else {
                throw new MARSHAL(_id2);
            }
        } catch (RemarshalException _rx) {
            return GetTypes(iDt1, iDt2);
        } finally {
            _releaseReply(_is);
        }

    }  // GetTypes

    /**
     * Sends the type followed by two integers and receives an int sequence decoded by
     * LongArrayHelper.
     */
    public int[] GetReferenceDates(String sType, int iDt1, int iDt2) throws CoverageServiceException, DataNotFoundException {
        String _id = "GetReferenceDates";

        org.omg.CORBA.portable.InputStream _is = null;

        try {
            org.omg.CORBA.portable.OutputStream _os = _request(_id, true);

            _os.write_string(sType);
            _os.write_long(iDt1);
            // The two integers keep their parameter order on the wire, so iDt1 always precedes
            // iDt2.
            _os.write_long(iDt2);

            _is = _invoke(_os);

            int[] _result;
            _result = LongArrayHelper.read(_is);

            return _result;
        } catch (ApplicationException _ax) {
            _is = _ax.getInputStream();
            String _id2 = _ax.getId();
            if (_id2.equals("IDL:Experience/Corba/Services/CoverageService/CoverageServiceException:1.0")) {
                throw CoverageServiceExceptionHelper.read(_is);
            } else if (_id2.equals("IDL:Experience/Corba/Services/CoverageService/DataNotFoundException:1.0")) {
                throw DataNotFoundExceptionHelper.read(_is);
            } else {
                throw new MARSHAL(_id2);
            }
        } catch (RemarshalException _rx) {
            return GetReferenceDates(sType, iDt1, iDt2);
        } finally {
            _releaseReply(_is);
        }

    }  // GetReferenceDates

    /**
     * Sends the type and reference date and receives a string sequence; both declared service
     * exceptions are mapped back.
     */
    public String[] GetSubTypes(String sType, int iDtRef) throws CoverageServiceException, DataNotFoundException {
        String _id = "GetSubTypes";

        org.omg.CORBA.portable.InputStream _is = null;

        try {
            org.omg.CORBA.portable.OutputStream _os = _request(_id, true);

            _os.write_string(sType);
            _os.write_long(iDtRef);

            _is = _invoke(_os);

            String[] _result;
            _result = StringArrayHelper.read(_is);

            return _result;
        } catch (ApplicationException _ax) {
            _is = _ax.getInputStream();
            String _id2 = _ax.getId();
            if (_id2.equals("IDL:Experience/Corba/Services/CoverageService/CoverageServiceException:1.0")) {
                throw CoverageServiceExceptionHelper.read(_is);
            } else if (_id2.equals("IDL:Experience/Corba/Services/CoverageService/DataNotFoundException:1.0")) {
                throw DataNotFoundExceptionHelper.read(_is);
            } else {
                throw new MARSHAL(_id2);
            }
        } catch (RemarshalException _rx) {
            return GetSubTypes(sType, iDtRef);
        } finally {
            _releaseReply(_is);
        }

    }  // GetSubTypes

    /**
     * Takes the same key as SetMetadataForType, without the metadata, and returns an array decoded
     * by MetadataArrayHelper.
     */
    public Metadata[] GetMetadata(String sType, int iDtRef) throws CoverageServiceException, DataNotFoundException {
        String _id = "GetMetadata";

        org.omg.CORBA.portable.InputStream _is = null;

        try {
            org.omg.CORBA.portable.OutputStream _os = _request(_id, true);

            _os.write_string(sType);
            _os.write_long(iDtRef);

            _is = _invoke(_os);

            Metadata[] _result;
            _result = MetadataArrayHelper.read(_is);

            return _result;
        } catch (ApplicationException _ax) {
            _is = _ax.getInputStream();
            String _id2 = _ax.getId();
            if (_id2.equals("IDL:Experience/Corba/Services/CoverageService/CoverageServiceException:1.0")) {
                throw CoverageServiceExceptionHelper.read(_is);
            } else if (_id2.equals("IDL:Experience/Corba/Services/CoverageService/DataNotFoundException:1.0")) {
                throw DataNotFoundExceptionHelper.read(_is);
            } else {
                throw new MARSHAL(_id2);
            }
        } catch (RemarshalException _rx) {
            return GetMetadata(sType, iDtRef);
        } finally {
            _releaseReply(_is);
        }

    }  // GetMetadata

    /**
     * Takes the five raster selectors and returns a single string.
     */
    public String PublishWMS(String sType, String sSubType, int iDtRef, String sLevel, int iTimelineDt) throws CoverageServiceException, DataNotFoundException {
        String _id = "PublishWMS";

        org.omg.CORBA.portable.InputStream _is = null;

        try {
            org.omg.CORBA.portable.OutputStream _os = _request(_id, true);

            _os.write_string(sType);
            _os.write_string(sSubType);
            _os.write_long(iDtRef);
            _os.write_string(sLevel);
            _os.write_long(iTimelineDt);

            _is = _invoke(_os);

            String _result;
            // A plain string needs no helper, so it is read directly from the reply stream.
            _result = _is.read_string();

            return _result;
        } catch (ApplicationException _ax) {
            _is = _ax.getInputStream();
            String _id2 = _ax.getId();
            if (_id2.equals("IDL:Experience/Corba/Services/CoverageService/CoverageServiceException:1.0")) {
                throw CoverageServiceExceptionHelper.read(_is);
            } else if (_id2.equals("IDL:Experience/Corba/Services/CoverageService/DataNotFoundException:1.0")) {
                throw DataNotFoundExceptionHelper.read(_is);
            } else {
                throw new MARSHAL(_id2);
            }
        } catch (RemarshalException _rx) {
            // Retries with the same five selectors and returns the string from that later attempt.
            return PublishWMS(sType, sSubType, iDtRef, sLevel, iTimelineDt);
        } finally {
            _releaseReply(_is);
        }

    }  // PublishWMS

    // Type-specific CORBA::Object operations
    private static String[] __ids = {
            "IDL:Experience/Corba/Services/CoverageService/ExpCoverageService:1.0",
            "IDL:Experience/Corba/Services/CoverageService/CoverageService:1.0",
            "IDL:Experience/Corba/ExpService/IExpService:1.0"};

    /**
     * Returns a copy of the static repository ID list, so a caller that changes the returned array
     * cannot alter what other instances report.
     */
    public String[] _ids() {
        return __ids.clone();
    }

    /**
     * Rebuilds the stub during Java deserialization from the stringified reference that
     * writeObject stored; a fresh ORB turns the string back into an object, and that object's
     * delegate is adopted so this instance reaches the same remote object.
     */
    private void readObject(java.io.ObjectInputStream s) throws java.io.IOException {
        String str = s.readUTF();
        String[] args = null;
        java.util.Properties props = null;
        // Passing null arguments and null properties starts an ORB with its default configuration.
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init(args, props);
        org.omg.CORBA.Object obj = orb.string_to_object(str);
        // The cast expects string_to_object to return an ObjectImpl, because that is the type that
        // exposes the delegate.
        org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
        _set_delegate(delegate);
    } // readObject

    /**
     * Serializes only the object reference, as one string, rather than any fields; readObject
     * reads it back with readUTF in the same form.
     */
    private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
        String[] args = null;
        java.util.Properties props = null;
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init(args, props);
        try {
            // object_to_string produces the stringified reference, and writeUTF prefixes it with a
            // two-byte length, so it must fit in 65535 encoded bytes.
            String str = orb.object_to_string(this);
            s.writeUTF(str);
        } finally {
            // The temporary ORB is destroyed even when writing fails, since it was needed only to
            // produce the string.
            orb.destroy();
        }
    } // writeObject

} // class _ExpCoverageServiceStub

/*
 * Client-side proxy that turns each call on the station-service interface into a synchronous
 * two-way CORBA request, sent through the delegate that ObjectImpl holds. Each remote operation
 * method takes the same path: open a request with _request, marshal the in and inout arguments in
 * a fixed order, send it with _invoke, then unmarshal the return value and after it any out or
 * inout values into the caller's holders. A user exception in the reply becomes a MARSHAL carrying
 * its repository id, and a RemarshalException makes the method call itself again with the same
 * arguments. The reply stream is released in a finally block on every path, and Java serialization
 * stores the stub as a stringified object reference from which readObject rebuilds the delegate.
 */
package Experience.Corba.Services.StationServiceNew;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * The class keeps no instance fields of its own; all connection state is the delegate inherited
 * from ObjectImpl. That delegate must be set before any operation is called, because _request,
 * _invoke and _releaseReply all go through it, and readObject is the only place in this class that
 * sets it. The Java methods map one to one onto remote operations, and each one's wire layout is
 * fixed by the order of its write and read calls.
 */
public class _IStationServiceNewStub extends org.omg.CORBA.portable.ObjectImpl
        implements Experience.Corba.Services.StationServiceNew.IStationServiceNew {

    /**
     * Takes no arguments, so nothing is written after the request header, and the reply body holds
     * only the sequence that DataSourceArrayHelper decodes. It is one of the few operations here
     * that needs no data source handle, so it can be called before OpenDataSource.
     */
    public Experience.Corba.StructuresDefinition.DataSource[] GetAvailableDataSource() {
        // Starts as null so the finally block has a defined value to pass to _releaseReply even
        // when _request or _invoke throws before any reply stream exists.
        InputStream $in = null;
        try {
            // The operation name string is what the server dispatches on, so it must match the
            // server's operation exactly; the true flag marks the call as two-way, so _invoke
            // waits for a reply instead of returning at once.
            OutputStream $out = _request("GetAvailableDataSource", true);

            // _invoke sends the marshalled request and blocks until the reply arrives, returning
            // the reply body positioned at the return value.
            $in = _invoke($out);
            // The helper reads a length followed by that many elements; an empty sequence comes
            // back as a zero-length array.
            Experience.Corba.StructuresDefinition.DataSource $result[] = Experience.Corba.StructuresDefinition.DataSourceArrayHelper
                    .read($in);
            return $result;

        } catch (ApplicationException $ex) {
            // Stores the exception's reply stream in $in so the finally block releases it; the
            // body of the user exception is never read.
            $in = $ex.getInputStream();
            // The repository id is the only part of the user exception kept; it becomes the
            // message of the MARSHAL thrown next.
            String _id = $ex.getId();
            // No user exceptions are declared for this operation, so any one the server raises
            // reaches the caller as an org.omg.CORBA.MARSHAL system exception rather than a
            // checked exception.
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            // A RemarshalException means the ORB wants the same request marshalled and sent again,
            // for example after a location forward. The method restarts by calling itself with the
            // same arguments, and no retry count is kept, so each new forward adds one more nested
            // call.
            return GetAvailableDataSource();
        } finally {
            // Runs on success, on the MARSHAL path and on the retry path. On the retry path it
            // runs after the nested call has returned, and $in is still null there, because
            // _invoke threw before assigning it.
            _releaseReply($in);
        }
    } // GetAvailableDataSource

    /**
     * Sends the DataSource value and returns the DataSourceHandle decoded from the reply. That
     * handle type is the first argument of most of the other operations in this stub, so callers
     * normally open a source here before using them and pass the handle to CloseDataSource
     * afterwards.
     */
    public Experience.Corba.StructuresDefinition.DataSourceHandle OpenDataSource(
            Experience.Corba.StructuresDefinition.DataSource oSource) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("OpenDataSource", true);
            // The argument is marshalled before _invoke; if the helper throws here, no request has
            // been sent and $in is still null when finally runs.
            Experience.Corba.StructuresDefinition.DataSourceHelper.write($out, oSource);
            $in = _invoke($out);
            // The reply holds only the handle, so nothing is read after it.
            Experience.Corba.StructuresDefinition.DataSourceHandle $result = Experience.Corba.StructuresDefinition.DataSourceHandleHelper
                    .read($in);
            return $result;

        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            // The retry reuses the same oSource object, so it is marshalled again from its current
            // contents.
            return OpenDataSource(oSource);
        } finally {
            _releaseReply($in);
        }
    } // OpenDataSource

    /**
     * Sends a handle and returns the single integer the server replies with; nothing else is in
     * the reply.
     */
    public int CloseDataSource(Experience.Corba.StructuresDefinition.DataSourceHandle oSource) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("CloseDataSource", true);
            // The handle is written with the same helper that OpenDataSource uses to read it, so a
            // handle received from the server goes back out unchanged in form.
            Experience.Corba.StructuresDefinition.DataSourceHandleHelper.write($out, oSource);
            $in = _invoke($out);
            // read_long reads an IDL long, which is 32 bits and maps to a Java int, so the
            // server's value fits with no narrowing.
            int $result = $in.read_long();
            return $result;

        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            return CloseDataSource(oSource);
        } finally {
            _releaseReply($in);
        }
    } // CloseDataSource

    /**
     * oDataStation is an inout holder: the station it currently holds is sent to the server, and
     * after the call the holder is given the server's version of that station. The int result is
     * read first, because a CORBA reply always carries the return value before the out and inout
     * values.
     */
    public int FillDataStation(Experience.Corba.StructuresDefinition.DataSourceHandle oSource,
            Experience.Corba.StructuresDefinition.StationAnagHolder oDataStation) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("FillDataStation", true);
            Experience.Corba.StructuresDefinition.DataSourceHandleHelper.write($out, oSource);
            // The holder's value is marshalled as input, so the caller must set it before the
            // call.
            Experience.Corba.StructuresDefinition.StationAnagHelper.write($out, oDataStation.value);
            $in = _invoke($out);
            // Order matters: reading the station before this int would decode the wrong bytes for
            // both values.
            int $result = $in.read_long();
            // Replaces the value inside the caller's own holder object; if the call fails before
            // this line, the holder keeps the station the caller passed in.
            oDataStation.value = Experience.Corba.StructuresDefinition.StationAnagHelper.read($in);
            return $result;

        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            // The same holder goes into the retry, and because its value has not yet been
            // overwritten, the retry sends the original station again.
            return FillDataStation(oSource, oDataStation);
        } finally {
            _releaseReply($in);
        }
    } // FillDataStation

    /**
     * Same wire layout as FillDataStation, with a handle and an inout station holder, followed by
     * an int result and the station. Only the operation name differs, so how the server matches
     * the station is decided on its side, not in this stub.
     */
    public int FillDataStationByName(Experience.Corba.StructuresDefinition.DataSourceHandle oSource,
            Experience.Corba.StructuresDefinition.StationAnagHolder oDataStation) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("FillDataStationByName", true);
            Experience.Corba.StructuresDefinition.DataSourceHandleHelper.write($out, oSource);
            // The holder's value must be set before this call, because it is sent as input, just
            // as in FillDataStation.
            Experience.Corba.StructuresDefinition.StationAnagHelper.write($out, oDataStation.value);
            $in = _invoke($out);
            int $result = $in.read_long();
            // As in FillDataStation, the holder is overwritten only after the int result has been
            // read.
            oDataStation.value = Experience.Corba.StructuresDefinition.StationAnagHelper.read($in);
            return $result;

        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            return FillDataStationByName(oSource, oDataStation);
        } finally {
            _releaseReply($in);
        }
    } // FillDataStationByName

    /**
     * Sends only the handle and returns the supplier records decoded by SupplierArrayHelper.
     */
    public Experience.Corba.StructuresDefinition.SupplierAnag[] GetSupplierList(
            Experience.Corba.StructuresDefinition.DataSourceHandle oSource) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("GetSupplierList", true);
            Experience.Corba.StructuresDefinition.DataSourceHandleHelper.write($out, oSource);
            $in = _invoke($out);
            Experience.Corba.StructuresDefinition.SupplierAnag $result[] = Experience.Corba.StructuresDefinition.SupplierArrayHelper
                    .read($in);
            return $result;

        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            return GetSupplierList(oSource);
        } finally {
            _releaseReply($in);
        }
    } // GetSupplierList

    /**
     * Sends the handle and an int array of station ids, and returns a two-level array of sensor
     * records decoded by SensorAnagArrayArrayHelper.
     */
    public Experience.Corba.StructuresDefinition.SensorAnag[][] GetSensorList(
            Experience.Corba.StructuresDefinition.DataSourceHandle oSource, int iStationId[]) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("GetSensorList", true);
            Experience.Corba.StructuresDefinition.DataSourceHandleHelper.write($out, oSource);
            // LongArrayHelper carries a Java int[] because an IDL long is 32 bits; the same helper
            // is used for every int array in this stub.
            Experience.Corba.StructuresDefinition.LongArrayHelper.write($out, iStationId);
            $in = _invoke($out);
            // The reply holds nothing but this nested array.
            Experience.Corba.StructuresDefinition.SensorAnag $result[][] = Experience.Corba.StructuresDefinition.SensorAnagArrayArrayHelper
                    .read($in);
            return $result;

        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            return GetSensorList(oSource, iStationId);
        } finally {
            _releaseReply($in);
        }
    } // GetSensorList

    /**
     * Sends the handle, two int arrays and a string, in that order, and returns StationAnag
     * records. An empty array is still written as a sequence of length zero, so the server always
     * receives all three filter values.
     */
    public Experience.Corba.StructuresDefinition.StationAnag[] GetStations(
            Experience.Corba.StructuresDefinition.DataSourceHandle oSource, int aiStationSupplier[], int aiSensorClass[],
            String sRaggr) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("GetStations", true);
            Experience.Corba.StructuresDefinition.DataSourceHandleHelper.write($out, oSource);
            // aiStationSupplier goes first and aiSensorClass second; both have the same Java type,
            // so swapping them compiles and sends without any error on the client.
            Experience.Corba.StructuresDefinition.LongArrayHelper.write($out, aiStationSupplier);
            Experience.Corba.StructuresDefinition.LongArrayHelper.write($out, aiSensorClass);
            // sRaggr follows both arrays on the wire.
            $out.write_string(sRaggr);
            $in = _invoke($out);
            Experience.Corba.StructuresDefinition.StationAnag $result[] = Experience.Corba.StructuresDefinition.StationAnagArrayHelper
                    .read($in);
            return $result;

        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            return GetStations(oSource, aiStationSupplier, aiSensorClass, sRaggr);
        } finally {
            _releaseReply($in);
        }
    } // GetStations

    /**
     * Adds a geographic window to the GetStations request: four floats come after the handle,
     * followed by the same supplier array, class array and string filters.
     */
    public Experience.Corba.StructuresDefinition.StationAnag[] GetStationsByGeoWin(
            Experience.Corba.StructuresDefinition.DataSourceHandle oSource, float fLonLeft, float fLatBottom,
            float fLonRight, float fLatTop, int aiStationSupplier[], int aiSensorClass[], String sRaggr) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("GetStationsByGeoWin", true);
            Experience.Corba.StructuresDefinition.DataSourceHandleHelper.write($out, oSource);
            // Wire order is lon-left, lat-bottom, lon-right, lat-top, which matches the Java
            // parameter order; all four are floats, so passing them in the wrong order would send
            // a different window without any client-side error.
            $out.write_float(fLonLeft);
            $out.write_float(fLatBottom);
            $out.write_float(fLonRight);
            $out.write_float(fLatTop);
            // The remaining filters follow the window, in the same order that GetStations uses.
            Experience.Corba.StructuresDefinition.LongArrayHelper.write($out, aiStationSupplier);
            Experience.Corba.StructuresDefinition.LongArrayHelper.write($out, aiSensorClass);
            $out.write_string(sRaggr);
            $in = _invoke($out);
            // The reply carries only the station array.
            Experience.Corba.StructuresDefinition.StationAnag $result[] = Experience.Corba.StructuresDefinition.StationAnagArrayHelper
                    .read($in);
            return $result;

        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            return GetStationsByGeoWin(oSource, fLonLeft, fLatBottom, fLonRight, fLatTop, aiStationSupplier,
                    aiSensorClass, sRaggr);
        } finally {
            _releaseReply($in);
        }
    } // GetStationsByGeoWin

    /**
     * Same request layout as GetStations, with the handle, two int arrays and sRaggr; the reply is
     * decoded as StationAnagEx records by StationAnagExArrayHelper instead.
     */
    public Experience.Corba.StructuresDefinition.StationAnagEx[] GetStationsEx(
            Experience.Corba.StructuresDefinition.DataSourceHandle oSource, int aiStationSupplier[], int aiSensorClass[],
            String sRaggr) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("GetStationsEx", true);
            Experience.Corba.StructuresDefinition.DataSourceHandleHelper.write($out, oSource);
            Experience.Corba.StructuresDefinition.LongArrayHelper.write($out, aiStationSupplier);
            Experience.Corba.StructuresDefinition.LongArrayHelper.write($out, aiSensorClass);
            $out.write_string(sRaggr);
            $in = _invoke($out);
            // The Ex helper is used here, so the reply must hold StationAnagEx records; a server
            // answering with the plain layout would not decode correctly.
            Experience.Corba.StructuresDefinition.StationAnagEx $result[] = Experience.Corba.StructuresDefinition.StationAnagExArrayHelper
                    .read($in);
            return $result;

        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            return GetStationsEx(oSource, aiStationSupplier, aiSensorClass, sRaggr);
        } finally {
            _releaseReply($in);
        }
    } // GetStationsEx

    /**
     * Same request layout as GetStationsByGeoWin, with the window floats between the handle and
     * the filters; the reply is read as StationAnagEx records.
     */
    public Experience.Corba.StructuresDefinition.StationAnagEx[] GetStationsByGeoWinEx(
            Experience.Corba.StructuresDefinition.DataSourceHandle oSource, float fLonLeft, float fLatBottom,
            float fLonRight, float fLatTop, int aiStationSupplier[], int aiSensorClass[], String sRaggr) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("GetStationsByGeoWinEx", true);
            Experience.Corba.StructuresDefinition.DataSourceHandleHelper.write($out, oSource);
            // The window floats again go left, bottom, right, top, matching the non-Ex variant.
            $out.write_float(fLonLeft);
            $out.write_float(fLatBottom);
            $out.write_float(fLonRight);
            $out.write_float(fLatTop);
            Experience.Corba.StructuresDefinition.LongArrayHelper.write($out, aiStationSupplier);
            Experience.Corba.StructuresDefinition.LongArrayHelper.write($out, aiSensorClass);
            $out.write_string(sRaggr);
            $in = _invoke($out);
            Experience.Corba.StructuresDefinition.StationAnagEx $result[] = Experience.Corba.StructuresDefinition.StationAnagExArrayHelper
                    .read($in);
            return $result;

        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            return GetStationsByGeoWinEx(oSource, fLonLeft, fLatBottom, fLonRight, fLatTop, aiStationSupplier,
                    aiSensorClass, sRaggr);
        } finally {
            _releaseReply($in);
        }
    } // GetStationsByGeoWinEx

    /**
     * afValues and aiDates are out-only holders: nothing is read from them when the request is
     * built, and both are filled from the reply after the int result. The request carries the
     * handle, sensorType, sensorId, the two date strings and iStep, in that order.
     */
    public int GetSensorData(Experience.Corba.StructuresDefinition.DataSourceHandle oSource, int sensorType, int sensorId,
            String sDt1, String sDt2, int iStep,
            Experience.Corba.StructuresDefinition.FloatArrayHolder afValues,
            Experience.Corba.StructuresDefinition.LongArrayHolder aiDates) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("GetSensorData", true);
            Experience.Corba.StructuresDefinition.DataSourceHandleHelper.write($out, oSource);
            // sensorType and sensorId are both single ints here; GetSensorData_arr is the variant
            // that sends an array of ids.
            $out.write_long(sensorType);
            $out.write_long(sensorId);
            // The dates travel as strings; the stub does not parse or check them, so their format
            // is settled between caller and server.
            $out.write_string(sDt1);
            $out.write_string(sDt2);
            $out.write_long(iStep);
            $in = _invoke($out);
            // The return value comes first in the reply, before either array.
            int $result = $in.read_long();
            // Values and dates arrive as two separate sequences, values first; the stub assigns
            // each to its own holder and does not relate their lengths to each other.
            afValues.value = Experience.Corba.StructuresDefinition.FloatArrayHelper.read($in);
            aiDates.value = Experience.Corba.StructuresDefinition.LongArrayHelper.read($in);
            return $result;

        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            // The holders are passed to the retry unchanged; nothing has been written into them
            // yet when a RemarshalException occurs.
            return GetSensorData(oSource, sensorType, sensorId, sDt1, sDt2, iStep, afValues, aiDates);
        } finally {
            _releaseReply($in);
        }
    } // GetSensorData

    /**
     * Takes no arguments and reads one float from the reply, so the value does not depend on any
     * data source handle.
     */
    public float GetUndefValue() {
        InputStream $in = null;
        try {
            OutputStream $out = _request("GetUndefValue", true);

            $in = _invoke($out);
            // read_float reads a 32-bit IEEE float, which maps directly to a Java float.
            float $result = $in.read_float();
            return $result;

        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            return GetUndefValue();
        } finally {
            _releaseReply($in);
        }
    } // GetUndefValue

    /**
     * Same shape as GetUndefValue, with no arguments and a single float reply; only the operation
     * name differs.
     */
    public float GetNoDataValue() {
        InputStream $in = null;
        try {
            OutputStream $out = _request("GetNoDataValue", true);

            $in = _invoke($out);
            float $result = $in.read_float();
            return $result;

        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            return GetNoDataValue();
        } finally {
            _releaseReply($in);
        }
    } // GetNoDataValue

    /**
     * Sends the handle, the sShareSubDir string, the two int filter arrays and sRaggr, and returns
     * one string read with read_string.
     */
    public String GetStationShapeFile(Experience.Corba.StructuresDefinition.DataSourceHandle oSource, String sShareSubDir,
            int aiStationSupplier[], int aiSensorClass[], String sRaggr) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("GetStationShapeFile", true);
            Experience.Corba.StructuresDefinition.DataSourceHandleHelper.write($out, oSource);
            // The subdirectory string sits between the handle and the filter arrays on the wire,
            // unlike the station queries, where the arrays follow the handle directly.
            $out.write_string(sShareSubDir);
            Experience.Corba.StructuresDefinition.LongArrayHelper.write($out, aiStationSupplier);
            Experience.Corba.StructuresDefinition.LongArrayHelper.write($out, aiSensorClass);
            $out.write_string(sRaggr);
            $in = _invoke($out);
            String $result = $in.read_string();
            return $result;

        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            return GetStationShapeFile(oSource, sShareSubDir, aiStationSupplier, aiSensorClass, sRaggr);
        } finally {
            _releaseReply($in);
        }
    } // GetStationShapeFile

    /**
     * iDimX and iDimY are out-only holders: they are not sent, and their values are read after the
     * float array. The request carries the window, the two step sizes, two date strings, pRadius,
     * a single sensor class and sRaggr.
     */
    public float[] GetMap(Experience.Corba.StructuresDefinition.DataSourceHandle oSource, float fLonLeft, float fLatBottom,
            float fLonRight, float fLatTop, float pLatstep, float pLonStep, String pDtBegin, String pDtEnd,
            float pRadius, org.omg.CORBA.IntHolder iDimX, org.omg.CORBA.IntHolder iDimY, int iSensorClass, String sRaggr) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("GetMap", true);
            Experience.Corba.StructuresDefinition.DataSourceHandleHelper.write($out, oSource);
            $out.write_float(fLonLeft);
            $out.write_float(fLatBottom);
            $out.write_float(fLonRight);
            $out.write_float(fLatTop);
            // pLatstep goes before pLonStep, following the Java parameter order; the window above,
            // by contrast, starts with a longitude.
            $out.write_float(pLatstep);
            $out.write_float(pLonStep);
            $out.write_string(pDtBegin);
            $out.write_string(pDtEnd);
            // pRadius is the last float of the request, before the integer sensor class.
            $out.write_float(pRadius);
            // Unlike the station queries, the sensor class here is a single int, not an array.
            $out.write_long(iSensorClass);
            $out.write_string(sRaggr);
            $in = _invoke($out);
            // The map values come back as one flat float array.
            float $result[] = Experience.Corba.StructuresDefinition.FloatArrayHelper.read($in);
            // The two dimensions follow the array, X before Y. The stub does not relate the array
            // length to them, so any check that, for example, a 10 by 20 grid yields 200 values is
            // left to the caller.
            iDimX.value = $in.read_long();
            iDimY.value = $in.read_long();
            return $result;

        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            return GetMap(oSource, fLonLeft, fLatBottom, fLonRight, fLatTop, pLatstep, pLonStep, pDtBegin, pDtEnd,
                    pRadius, iDimX, iDimY, iSensorClass, sRaggr);
        } finally {
            _releaseReply($in);
        }
    } // GetMap

    /**
     * Sends explicit longitude and latitude arrays and two plain ints for the dimensions; here
     * iDimX and iDimY are inputs, not holders, so the reply holds only the float array.
     */
    public float[] GetMapIrr(Experience.Corba.StructuresDefinition.DataSourceHandle oSource, float afLon[], float afLat[],
            int iDimX, int iDimY, String pDtBegin, String pDtEnd, float pRadius, int iSensorClass, String sRaggr) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("GetMapIrr", true);
            Experience.Corba.StructuresDefinition.DataSourceHandleHelper.write($out, oSource);
            // afLon is written before afLat, and the stub does not compare their lengths or check
            // them against iDimX and iDimY.
            Experience.Corba.StructuresDefinition.FloatArrayHelper.write($out, afLon);
            Experience.Corba.StructuresDefinition.FloatArrayHelper.write($out, afLat);
            // The dimensions follow the two coordinate arrays on the wire, X first.
            $out.write_long(iDimX);
            $out.write_long(iDimY);
            $out.write_string(pDtBegin);
            $out.write_string(pDtEnd);
            $out.write_float(pRadius);
            $out.write_long(iSensorClass);
            $out.write_string(sRaggr);
            $in = _invoke($out);
            float $result[] = Experience.Corba.StructuresDefinition.FloatArrayHelper.read($in);
            return $result;

        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            return GetMapIrr(oSource, afLon, afLat, iDimX, iDimY, pDtBegin, pDtEnd, pRadius, iSensorClass, sRaggr);
        } finally {
            _releaseReply($in);
        }
    } // GetMapIrr

    /**
     * Like GetSensorData, but sensorId is an array of ids and the values come back as a two-level
     * float array in a FloatArrayArrayHolder; the dates remain a single int array shared by the
     * reply.
     */
    public int GetSensorData_arr(Experience.Corba.StructuresDefinition.DataSourceHandle oSource, int sensorType,
            int sensorId[], String sDt1, String sDt2, int iStep,
            Experience.Corba.StructuresDefinition.FloatArrayArrayHolder afValues,
            Experience.Corba.StructuresDefinition.LongArrayHolder aiDates) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("GetSensorData_arr", true);
            Experience.Corba.StructuresDefinition.DataSourceHandleHelper.write($out, oSource);
            $out.write_long(sensorType);
            // The id array replaces the single sensorId that GetSensorData sends, and sits in the
            // same position.
            Experience.Corba.StructuresDefinition.LongArrayHelper.write($out, sensorId);
            $out.write_string(sDt1);
            $out.write_string(sDt2);
            $out.write_long(iStep);
            $in = _invoke($out);
            int $result = $in.read_long();
            // Values are read before dates, and both are read after the int result.
            afValues.value = Experience.Corba.StructuresDefinition.FloatArrayArrayHelper.read($in);
            aiDates.value = Experience.Corba.StructuresDefinition.LongArrayHelper.read($in);
            return $result;

        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            return GetSensorData_arr(oSource, sensorType, sensorId, sDt1, sDt2, iStep, afValues, aiDates);
        } finally {
            _releaseReply($in);
        }
    } // GetSensorData_arr

    /**
     * The request has no step argument; it ends with the two date strings. The reply carries an
     * int result, a two-level float array, two int arrays and a final int for TimeStep_mcm, read
     * in exactly that order.
     */
    public int GetSensoriData_Raw_Simulate(Experience.Corba.StructuresDefinition.DataSourceHandle oSource, int sensorType,
            int sensorId[], String sDt1, String sDt2,
            Experience.Corba.StructuresDefinition.FloatArrayArrayHolder aafValues,
            Experience.Corba.StructuresDefinition.LongArrayHolder aiStartTime,
            Experience.Corba.StructuresDefinition.LongArrayHolder aiTimeStep, org.omg.CORBA.IntHolder TimeStep_mcm) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("GetSensoriData_Raw_Simulate", true);
            Experience.Corba.StructuresDefinition.DataSourceHandleHelper.write($out, oSource);
            $out.write_long(sensorType);
            Experience.Corba.StructuresDefinition.LongArrayHelper.write($out, sensorId);
            $out.write_string(sDt1);
            $out.write_string(sDt2);
            // The request body ends with sDt2; compare GetSensorData_arr, which also sends iStep.
            $in = _invoke($out);
            int $result = $in.read_long();
            aafValues.value = Experience.Corba.StructuresDefinition.FloatArrayArrayHelper.read($in);
            // aiStartTime is read before aiTimeStep; both are int arrays, so swapping these two
            // reads would mislabel the data without failing.
            aiStartTime.value = Experience.Corba.StructuresDefinition.LongArrayHelper.read($in);
            aiTimeStep.value = Experience.Corba.StructuresDefinition.LongArrayHelper.read($in);
            // The IntHolder gets the last value in the reply, so it must be read after both
            // arrays.
            TimeStep_mcm.value = $in.read_long();
            return $result;

        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            return GetSensoriData_Raw_Simulate(oSource, sensorType, sensorId, sDt1, sDt2, aafValues, aiStartTime,
                    aiTimeStep, TimeStep_mcm);
        } finally {
            _releaseReply($in);
        }
    } // GetSensoriData_Raw_Simulate

    /**
     * Same wire layout as GetSensoriData_Raw_Simulate in both the request and the reply; only the
     * operation name sent to the server differs.
     */
    public int GetSensoriData_Raw(Experience.Corba.StructuresDefinition.DataSourceHandle oSource, int sensorType,
            int sensorId[], String sDt1, String sDt2,
            Experience.Corba.StructuresDefinition.FloatArrayArrayHolder aafValues,
            Experience.Corba.StructuresDefinition.LongArrayHolder aiStartTime,
            Experience.Corba.StructuresDefinition.LongArrayHolder aiTimeStep, org.omg.CORBA.IntHolder TimeStep_mcm) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("GetSensoriData_Raw", true);
            Experience.Corba.StructuresDefinition.DataSourceHandleHelper.write($out, oSource);
            $out.write_long(sensorType);
            Experience.Corba.StructuresDefinition.LongArrayHelper.write($out, sensorId);
            $out.write_string(sDt1);
            $out.write_string(sDt2);
            $in = _invoke($out);
            // The int result is read first, then the values, start times, time steps and
            // TimeStep_mcm, as in the simulate variant.
            int $result = $in.read_long();
            aafValues.value = Experience.Corba.StructuresDefinition.FloatArrayArrayHelper.read($in);
            aiStartTime.value = Experience.Corba.StructuresDefinition.LongArrayHelper.read($in);
            aiTimeStep.value = Experience.Corba.StructuresDefinition.LongArrayHelper.read($in);
            TimeStep_mcm.value = $in.read_long();
            return $result;

        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            return GetSensoriData_Raw(oSource, sensorType, sensorId, sDt1, sDt2, aafValues, aiStartTime, aiTimeStep,
                    TimeStep_mcm);
        } finally {
            _releaseReply($in);
        }
    } // GetSensoriData_Raw

    /**
     * The four IntHolder parameters are out-only and take no place in the request. The reply
     * carries the map, then the X and Y dimensions, then the valid and total station counts, in
     * that order.
     */
    public float[] GetMapEx(Experience.Corba.StructuresDefinition.DataSourceHandle oSource, float fLonLeft,
            float fLatBottom, float fLonRight, float fLatTop, float pLatstep, float pLonStep, String pDtBegin,
            String pDtEnd, float pRadius, org.omg.CORBA.IntHolder iDimX, org.omg.CORBA.IntHolder iDimY,
            org.omg.CORBA.IntHolder iNumValidStations, org.omg.CORBA.IntHolder iNumTotalStations, float fUndefValue,
            int iSensorClass, String sRaggr) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("GetMapEx", true);
            Experience.Corba.StructuresDefinition.DataSourceHandleHelper.write($out, oSource);
            $out.write_float(fLonLeft);
            $out.write_float(fLatBottom);
            $out.write_float(fLonRight);
            $out.write_float(fLatTop);
            $out.write_float(pLatstep);
            $out.write_float(pLonStep);
            $out.write_string(pDtBegin);
            $out.write_string(pDtEnd);
            $out.write_float(pRadius);
            // fUndefValue comes right after pRadius on the wire, because the holders between them
            // in the Java signature are not sent; the in-arguments keep their Java order.
            $out.write_float(fUndefValue);
            $out.write_long(iSensorClass);
            $out.write_string(sRaggr);
            $in = _invoke($out);
            // The map array is read first, before any of the four holders is filled.
            float $result[] = Experience.Corba.StructuresDefinition.FloatArrayHelper.read($in);
            iDimX.value = $in.read_long();
            iDimY.value = $in.read_long();
            // The station counts follow the two dimensions: the valid count first, then the total
            // count.
            iNumValidStations.value = $in.read_long();
            iNumTotalStations.value = $in.read_long();
            return $result;

        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            return GetMapEx(oSource, fLonLeft, fLatBottom, fLonRight, fLatTop, pLatstep, pLonStep, pDtBegin, pDtEnd,
                    pRadius, iDimX, iDimY, iNumValidStations, iNumTotalStations, fUndefValue, iSensorClass, sRaggr);
        } finally {
            _releaseReply($in);
        }
    } // GetMapEx

    /**
     * Here the in-arguments also follow the Java order, which puts fUndefValue after sRaggr,
     * unlike GetMapEx, where it precedes iSensorClass; copying the write sequence from one method
     * to the other would therefore misplace it. Only the two station counts come back, besides the
     * map.
     */
    public float[] GetMapIrrEx(Experience.Corba.StructuresDefinition.DataSourceHandle oSource, float afLon[],
            float afLat[], int iDimX, int iDimY, String pDtBegin, String pDtEnd, float pRadius, int iSensorClass,
            String sRaggr, float fUndefValue, org.omg.CORBA.IntHolder iNumValidStations,
            org.omg.CORBA.IntHolder iNumTotalStations) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("GetMapIrrEx", true);
            Experience.Corba.StructuresDefinition.DataSourceHandleHelper.write($out, oSource);
            Experience.Corba.StructuresDefinition.FloatArrayHelper.write($out, afLon);
            Experience.Corba.StructuresDefinition.FloatArrayHelper.write($out, afLat);
            // iDimX and iDimY are plain inputs here, as in GetMapIrr, and are written after both
            // coordinate arrays.
            $out.write_long(iDimX);
            $out.write_long(iDimY);
            $out.write_string(pDtBegin);
            $out.write_string(pDtEnd);
            $out.write_float(pRadius);
            $out.write_long(iSensorClass);
            $out.write_string(sRaggr);
            // fUndefValue is the last argument in this request.
            $out.write_float(fUndefValue);
            $in = _invoke($out);
            float $result[] = Experience.Corba.StructuresDefinition.FloatArrayHelper.read($in);
            // The valid count is read before the total count, after the map array.
            iNumValidStations.value = $in.read_long();
            iNumTotalStations.value = $in.read_long();
            return $result;

        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            return GetMapIrrEx(oSource, afLon, afLat, iDimX, iDimY, pDtBegin, pDtEnd, pRadius, iSensorClass, sRaggr,
                    fUndefValue, iNumValidStations, iNumTotalStations);
        } finally {
            _releaseReply($in);
        }
    } // GetMapIrrEx

    /**
     * Sends only the handle and returns the single int in the reply.
     */
    public int GetAnagraficaLastModificationTime(Experience.Corba.StructuresDefinition.DataSourceHandle oSource) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("GetAnagraficaLastModificationTime", true);
            Experience.Corba.StructuresDefinition.DataSourceHandleHelper.write($out, oSource);
            $in = _invoke($out);
            int $result = $in.read_long();
            return $result;

        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            return GetAnagraficaLastModificationTime(oSource);
        } finally {
            _releaseReply($in);
        }
    } // GetAnagraficaLastModificationTime

    /**
     * Same request and reply layout as GetMapEx, including fUndefValue directly after pRadius and
     * the four holders filled after the map; only the operation name differs.
     */
    public float[] GetMapEx_Filtered(Experience.Corba.StructuresDefinition.DataSourceHandle oSource, float fLonLeft,
            float fLatBottom, float fLonRight, float fLatTop, float pLatstep, float pLonStep, String pDtBegin,
            String pDtEnd, float pRadius, org.omg.CORBA.IntHolder iDimX, org.omg.CORBA.IntHolder iDimY,
            org.omg.CORBA.IntHolder iNumValidStations, org.omg.CORBA.IntHolder iNumTotalStations, float fUndefValue,
            int iSensorClass, String sRaggr) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("GetMapEx_Filtered", true);
            Experience.Corba.StructuresDefinition.DataSourceHandleHelper.write($out, oSource);
            $out.write_float(fLonLeft);
            $out.write_float(fLatBottom);
            $out.write_float(fLonRight);
            $out.write_float(fLatTop);
            $out.write_float(pLatstep);
            $out.write_float(pLonStep);
            $out.write_string(pDtBegin);
            $out.write_string(pDtEnd);
            $out.write_float(pRadius);
            // Same position as in GetMapEx: right after pRadius, because the out holders are
            // skipped on the wire.
            $out.write_float(fUndefValue);
            $out.write_long(iSensorClass);
            $out.write_string(sRaggr);
            $in = _invoke($out);
            // The reply is decoded in the same order as in GetMapEx: the map, X, Y, then the valid
            // and total counts.
            float $result[] = Experience.Corba.StructuresDefinition.FloatArrayHelper.read($in);
            iDimX.value = $in.read_long();
            iDimY.value = $in.read_long();
            iNumValidStations.value = $in.read_long();
            iNumTotalStations.value = $in.read_long();
            return $result;

        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            return GetMapEx_Filtered(oSource, fLonLeft, fLatBottom, fLonRight, fLatTop, pLatstep, pLonStep, pDtBegin,
                    pDtEnd, pRadius, iDimX, iDimY, iNumValidStations, iNumTotalStations, fUndefValue, iSensorClass,
                    sRaggr);
        } finally {
            _releaseReply($in);
        }
    } // GetMapEx_Filtered

    /**
     * Takes no arguments and returns one float read from the reply.
     */
    public float GetHourlyRainfallFilter() {
        InputStream $in = null;
        try {
            OutputStream $out = _request("GetHourlyRainfallFilter", true);

            $in = _invoke($out);
            float $result = $in.read_float();
            return $result;

        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            return GetHourlyRainfallFilter();
        } finally {
            _releaseReply($in);
        }
    } // GetHourlyRainfallFilter

    /**
     * Sends the handle and an int array. The reply carries an int result, then dbIDs, then
     * sensorsId, both of them out-only holders that are filled in that order.
     */
    public int GetOriginalSensorID(Experience.Corba.StructuresDefinition.DataSourceHandle oSource, int sensorId[],
            Experience.Corba.StructuresDefinition.LongArrayHolder dbIDs,
            Experience.Corba.StructuresDefinition.LongArrayHolder sensorsId) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("GetOriginalSensorID", true);
            Experience.Corba.StructuresDefinition.DataSourceHandleHelper.write($out, oSource);
            Experience.Corba.StructuresDefinition.LongArrayHelper.write($out, sensorId);
            $in = _invoke($out);
            int $result = $in.read_long();
            // dbIDs is read before sensorsId; the stub does not check that either one has the same
            // length as the input array.
            dbIDs.value = Experience.Corba.StructuresDefinition.LongArrayHelper.read($in);
            sensorsId.value = Experience.Corba.StructuresDefinition.LongArrayHelper.read($in);
            return $result;

        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            return GetOriginalSensorID(oSource, sensorId, dbIDs, sensorsId);
        } finally {
            _releaseReply($in);
        }
    } // GetOriginalSensorID

    /**
     * Same wire layout as GetOriginalSensorID, including the parameter names; only the operation
     * name sent differs.
     */
    public int GetOriginalStationID(Experience.Corba.StructuresDefinition.DataSourceHandle oSource, int sensorId[],
            Experience.Corba.StructuresDefinition.LongArrayHolder dbIDs,
            Experience.Corba.StructuresDefinition.LongArrayHolder sensorsId) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("GetOriginalStationID", true);
            Experience.Corba.StructuresDefinition.DataSourceHandleHelper.write($out, oSource);
            Experience.Corba.StructuresDefinition.LongArrayHelper.write($out, sensorId);
            $in = _invoke($out);
            int $result = $in.read_long();
            // As in GetOriginalSensorID, dbIDs is filled before sensorsId.
            dbIDs.value = Experience.Corba.StructuresDefinition.LongArrayHelper.read($in);
            sensorsId.value = Experience.Corba.StructuresDefinition.LongArrayHelper.read($in);
            return $result;

        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            return GetOriginalStationID(oSource, sensorId, dbIDs, sensorsId);
        } finally {
            _releaseReply($in);
        }
    } // GetOriginalStationID

    /**
     * Same request as GetStationsEx, plus a FilterData array written after sRaggr; the reply is
     * read as StationAnagEx records.
     */
    public Experience.Corba.StructuresDefinition.StationAnagEx[] GetStationsEx2(
            Experience.Corba.StructuresDefinition.DataSourceHandle oSource, int aiStationSupplier[], int aiSensorClass[],
            String sRaggr, Experience.Corba.StructuresDefinition.FilterData Filters[]) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("GetStationsEx2", true);
            Experience.Corba.StructuresDefinition.DataSourceHandleHelper.write($out, oSource);
            Experience.Corba.StructuresDefinition.LongArrayHelper.write($out, aiStationSupplier);
            Experience.Corba.StructuresDefinition.LongArrayHelper.write($out, aiSensorClass);
            $out.write_string(sRaggr);
            // The filter array is the last item in the request, so an empty array still adds a
            // zero-length sequence at the end.
            Experience.Corba.StructuresDefinition.FilterDataArrayHelper.write($out, Filters);
            $in = _invoke($out);
            Experience.Corba.StructuresDefinition.StationAnagEx $result[] = Experience.Corba.StructuresDefinition.StationAnagExArrayHelper
                    .read($in);
            return $result;

        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            return GetStationsEx2(oSource, aiStationSupplier, aiSensorClass, sRaggr, Filters);
        } finally {
            _releaseReply($in);
        }
    } // GetStationsEx2

    /**
     * Sends two int arrays, dbIDs first and then sensorId, and gets back an int result and one out
     * array. The stub does not check that the two input arrays have equal lengths.
     */
    public int GetMergedSensorID(Experience.Corba.StructuresDefinition.DataSourceHandle oSource, int dbIDs[],
            int sensorId[], Experience.Corba.StructuresDefinition.LongArrayHolder sensorsMergedId) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("GetMergedSensorID", true);
            Experience.Corba.StructuresDefinition.DataSourceHandleHelper.write($out, oSource);
            Experience.Corba.StructuresDefinition.LongArrayHelper.write($out, dbIDs);
            Experience.Corba.StructuresDefinition.LongArrayHelper.write($out, sensorId);
            $in = _invoke($out);
            int $result = $in.read_long();
            // The merged ids are the only out value, and they are read after the result.
            sensorsMergedId.value = Experience.Corba.StructuresDefinition.LongArrayHelper.read($in);
            return $result;

        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            return GetMergedSensorID(oSource, dbIDs, sensorId, sensorsMergedId);
        } finally {
            _releaseReply($in);
        }
    } // GetMergedSensorID

    /**
     * Same layout as GetMergedSensorID, with stationId in place of sensorId and one out array of
     * merged ids.
     */
    public int GetMergedStationID(Experience.Corba.StructuresDefinition.DataSourceHandle oSource, int dbIDs[],
            int stationId[], Experience.Corba.StructuresDefinition.LongArrayHolder stationMergedId) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("GetMergedStationID", true);
            Experience.Corba.StructuresDefinition.DataSourceHandleHelper.write($out, oSource);
            Experience.Corba.StructuresDefinition.LongArrayHelper.write($out, dbIDs);
            Experience.Corba.StructuresDefinition.LongArrayHelper.write($out, stationId);
            $in = _invoke($out);
            int $result = $in.read_long();
            // Filled after the int result, and only if no exception occurred before this line.
            stationMergedId.value = Experience.Corba.StructuresDefinition.LongArrayHelper.read($in);
            return $result;

        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            return GetMergedStationID(oSource, dbIDs, stationId, stationMergedId);
        } finally {
            _releaseReply($in);
        }
    } // GetMergedStationID

    /**
     * Takes no arguments and returns the single int in the reply.
     */
    public int GetServiceStartTime() {
        InputStream $in = null;
        try {
            OutputStream $out = _request("GetServiceStartTime", true);

            $in = _invoke($out);
            int $result = $in.read_long();
            return $result;

        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            return GetServiceStartTime();
        } finally {
            _releaseReply($in);
        }
    } // GetServiceStartTime

    /**
     * Takes no arguments and returns the SensorRange records decoded by SensorRangeArrayHelper.
     */
    public Experience.Corba.StructuresDefinition.SensorRange[] GetSensorsRange() {
        InputStream $in = null;
        try {
            OutputStream $out = _request("GetSensorsRange", true);

            $in = _invoke($out);
            Experience.Corba.StructuresDefinition.SensorRange $result[] = Experience.Corba.StructuresDefinition.SensorRangeArrayHelper
                    .read($in);
            return $result;

        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            return GetSensorsRange();
        } finally {
            _releaseReply($in);
        }
    } // GetSensorsRange

    /**
     * Same request as GetMapEx_Filtered; the reply adds one more out value, the int array put in
     * oSensorMatrix after the two station counts.
     */
    public float[] GetMapEx_Filtered_Ex(Experience.Corba.StructuresDefinition.DataSourceHandle oSource, float fLonLeft,
            float fLatBottom, float fLonRight, float fLatTop, float pLatstep, float pLonStep, String pDtBegin,
            String pDtEnd, float pRadius, org.omg.CORBA.IntHolder iDimX, org.omg.CORBA.IntHolder iDimY,
            org.omg.CORBA.IntHolder iNumValidStations, org.omg.CORBA.IntHolder iNumTotalStations, float fUndefValue,
            int iSensorClass, String sRaggr, Experience.Corba.StructuresDefinition.LongArrayHolder oSensorMatrix) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("GetMapEx_Filtered_Ex", true);
            Experience.Corba.StructuresDefinition.DataSourceHandleHelper.write($out, oSource);
            $out.write_float(fLonLeft);
            $out.write_float(fLatBottom);
            $out.write_float(fLonRight);
            $out.write_float(fLatTop);
            $out.write_float(pLatstep);
            $out.write_float(pLonStep);
            $out.write_string(pDtBegin);
            $out.write_string(pDtEnd);
            $out.write_float(pRadius);
            $out.write_float(fUndefValue);
            $out.write_long(iSensorClass);
            $out.write_string(sRaggr);
            $in = _invoke($out);
            // The read order is map, X, Y, valid count, total count, then the extra array.
            float $result[] = Experience.Corba.StructuresDefinition.FloatArrayHelper.read($in);
            iDimX.value = $in.read_long();
            iDimY.value = $in.read_long();
            iNumValidStations.value = $in.read_long();
            iNumTotalStations.value = $in.read_long();
            // This is the last item in the reply; reading it any earlier would shift every value
            // after the map.
            oSensorMatrix.value = Experience.Corba.StructuresDefinition.LongArrayHelper.read($in);
            return $result;

        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            return GetMapEx_Filtered_Ex(oSource, fLonLeft, fLatBottom, fLonRight, fLatTop, pLatstep, pLonStep, pDtBegin,
                    pDtEnd, pRadius, iDimX, iDimY, iNumValidStations, iNumTotalStations, fUndefValue, iSensorClass,
                    sRaggr, oSensorMatrix);
        } finally {
            _releaseReply($in);
        }
    } // GetMapEx_Filtered_Ex

    /**
     * Sends two int arrays, dbIDs then sensorId. The reply holds an int result and two out arrays,
     * dbID and then sensorsId. Note that the input dbIDs and the output dbID differ by a single
     * letter.
     */
    public int GetPairedSensorID(Experience.Corba.StructuresDefinition.DataSourceHandle oSource, int dbIDs[], int sensorId[],
            Experience.Corba.StructuresDefinition.LongArrayHolder dbID,
            Experience.Corba.StructuresDefinition.LongArrayHolder sensorsId) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("GetPairedSensorID", true);
            Experience.Corba.StructuresDefinition.DataSourceHandleHelper.write($out, oSource);
            Experience.Corba.StructuresDefinition.LongArrayHelper.write($out, dbIDs);
            Experience.Corba.StructuresDefinition.LongArrayHelper.write($out, sensorId);
            $in = _invoke($out);
            int $result = $in.read_long();
            // The out array dbID is read before sensorsId.
            dbID.value = Experience.Corba.StructuresDefinition.LongArrayHelper.read($in);
            sensorsId.value = Experience.Corba.StructuresDefinition.LongArrayHelper.read($in);
            return $result;

        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            return GetPairedSensorID(oSource, dbIDs, sensorId, dbID, sensorsId);
        } finally {
            _releaseReply($in);
        }
    } // GetPairedSensorID

    /**
     * Same as GetSensorData_arr, with one extra int, timet, written last; the reply layout is
     * unchanged.
     */
    public int GetSensorData_arrAt(Experience.Corba.StructuresDefinition.DataSourceHandle oSource, int sensorType,
            int sensorId[], String sDt1, String sDt2, int iStep, int timet,
            Experience.Corba.StructuresDefinition.FloatArrayArrayHolder afValues,
            Experience.Corba.StructuresDefinition.LongArrayHolder aiDates) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("GetSensorData_arrAt", true);
            Experience.Corba.StructuresDefinition.DataSourceHandleHelper.write($out, oSource);
            $out.write_long(sensorType);
            Experience.Corba.StructuresDefinition.LongArrayHelper.write($out, sensorId);
            $out.write_string(sDt1);
            $out.write_string(sDt2);
            $out.write_long(iStep);
            // timet is the final in-argument on the wire, after iStep.
            $out.write_long(timet);
            $in = _invoke($out);
            int $result = $in.read_long();
            // Values and dates are read after the int result, in the same order as in
            // GetSensorData_arr.
            afValues.value = Experience.Corba.StructuresDefinition.FloatArrayArrayHelper.read($in);
            aiDates.value = Experience.Corba.StructuresDefinition.LongArrayHelper.read($in);
            return $result;

        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            return GetSensorData_arrAt(oSource, sensorType, sensorId, sDt1, sDt2, iStep, timet, afValues, aiDates);
        } finally {
            _releaseReply($in);
        }
    } // GetSensorData_arrAt

    /**
     * Same as GetSensoriData_Raw, with timet appended after sDt2; the reply layout, with result,
     * values, start times, time steps and TimeStep_mcm, is unchanged.
     */
    public int GetSensoriData_RawAt(Experience.Corba.StructuresDefinition.DataSourceHandle oSource, int sensorType,
            int sensorId[], String sDt1, String sDt2, int timet,
            Experience.Corba.StructuresDefinition.FloatArrayArrayHolder aafValues,
            Experience.Corba.StructuresDefinition.LongArrayHolder aiStartTime,
            Experience.Corba.StructuresDefinition.LongArrayHolder aiTimeStep, org.omg.CORBA.IntHolder TimeStep_mcm) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("GetSensoriData_RawAt", true);
            Experience.Corba.StructuresDefinition.DataSourceHandleHelper.write($out, oSource);
            $out.write_long(sensorType);
            Experience.Corba.StructuresDefinition.LongArrayHelper.write($out, sensorId);
            $out.write_string(sDt1);
            $out.write_string(sDt2);
            // timet takes the place of nothing in the non-At variant; it is simply appended as the
            // last request item.
            $out.write_long(timet);
            $in = _invoke($out);
            int $result = $in.read_long();
            aafValues.value = Experience.Corba.StructuresDefinition.FloatArrayArrayHelper.read($in);
            aiStartTime.value = Experience.Corba.StructuresDefinition.LongArrayHelper.read($in);
            aiTimeStep.value = Experience.Corba.StructuresDefinition.LongArrayHelper.read($in);
            TimeStep_mcm.value = $in.read_long();
            return $result;

        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            return GetSensoriData_RawAt(oSource, sensorType, sensorId, sDt1, sDt2, timet, aafValues, aiStartTime,
                    aiTimeStep, TimeStep_mcm);
        } finally {
            _releaseReply($in);
        }
    } // GetSensoriData_RawAt

    /**
     * Same wire layout as GetMergedSensorID, with two input int arrays and one output int array;
     * only the operation name differs.
     */
    public int GetStationsSupplier(Experience.Corba.StructuresDefinition.DataSourceHandle oSource, int dbIDs[],
            int sensorId[], Experience.Corba.StructuresDefinition.LongArrayHolder sensorsSupplier) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("GetStationsSupplier", true);
            Experience.Corba.StructuresDefinition.DataSourceHandleHelper.write($out, oSource);
            Experience.Corba.StructuresDefinition.LongArrayHelper.write($out, dbIDs);
            Experience.Corba.StructuresDefinition.LongArrayHelper.write($out, sensorId);
            $in = _invoke($out);
            int $result = $in.read_long();
            // The single out array is read after the int result.
            sensorsSupplier.value = Experience.Corba.StructuresDefinition.LongArrayHelper.read($in);
            return $result;

        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            return GetStationsSupplier(oSource, dbIDs, sensorId, sensorsSupplier);
        } finally {
            _releaseReply($in);
        }
    } // GetStationsSupplier

    /**
     * Sends the handle, two floats for the position, an int altitude and nine strings, and returns
     * a single int. The arguments are purely positional, so passing two strings in the wrong order
     * compiles and sends without any client-side error. A RemarshalException makes the method send
     * the whole insert request again.
     */
    public int InsertNewUnknownSensor(Experience.Corba.StructuresDefinition.DataSourceHandle oSource, float fLon,
            float fLat, int iAltitude, String sStationName, String sMunicipality, String sDistict, String sRegion,
            String sCountry, String sSensorDescr, String sMeasureUnit, String sTAG, String sRaggrup) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("InsertNewUnknownSensor", true);
            Experience.Corba.StructuresDefinition.DataSourceHandleHelper.write($out, oSource);
            // Longitude is written before latitude here, after the handle.
            $out.write_float(fLon);
            $out.write_float(fLat);
            // iAltitude is sent as a 32-bit int, after the two coordinates.
            $out.write_long(iAltitude);
            // The strings follow in declaration order, from sStationName through sRaggrup.
            $out.write_string(sStationName);
            $out.write_string(sMunicipality);
            $out.write_string(sDistict);
            $out.write_string(sRegion);
            $out.write_string(sCountry);
            $out.write_string(sSensorDescr);
            $out.write_string(sMeasureUnit);
            $out.write_string(sTAG);
            $out.write_string(sRaggrup);
            $in = _invoke($out);
            int $result = $in.read_long();
            return $result;

        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            return InsertNewUnknownSensor(oSource, fLon, fLat, iAltitude, sStationName, sMunicipality, sDistict, sRegion,
                    sCountry, sSensorDescr, sMeasureUnit, sTAG, sRaggrup);
        } finally {
            _releaseReply($in);
        }
    } // InsertNewUnknownSensor

    /**
     * Same request as GetSensorData_arr. The reply adds a third out value, a two-level float array
     * placed in afCalccodes after the dates.
     */
    public int GetSensorData_arr_calccode(Experience.Corba.StructuresDefinition.DataSourceHandle oSource, int sensorType,
            int sensorId[], String sDt1, String sDt2, int iStep,
            Experience.Corba.StructuresDefinition.FloatArrayArrayHolder afValues,
            Experience.Corba.StructuresDefinition.LongArrayHolder aiDates,
            Experience.Corba.StructuresDefinition.FloatArrayArrayHolder afCalccodes) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("GetSensorData_arr_calccode", true);
            Experience.Corba.StructuresDefinition.DataSourceHandleHelper.write($out, oSource);
            $out.write_long(sensorType);
            Experience.Corba.StructuresDefinition.LongArrayHelper.write($out, sensorId);
            $out.write_string(sDt1);
            $out.write_string(sDt2);
            $out.write_long(iStep);
            $in = _invoke($out);
            int $result = $in.read_long();
            afValues.value = Experience.Corba.StructuresDefinition.FloatArrayArrayHelper.read($in);
            aiDates.value = Experience.Corba.StructuresDefinition.LongArrayHelper.read($in);
            // afCalccodes is read last, after values and dates; if an exception is thrown earlier,
            // this holder keeps whatever value it had.
            afCalccodes.value = Experience.Corba.StructuresDefinition.FloatArrayArrayHelper.read($in);
            return $result;

        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            return GetSensorData_arr_calccode(oSource, sensorType, sensorId, sDt1, sDt2, iStep, afValues, aiDates,
                    afCalccodes);
        } finally {
            _releaseReply($in);
        }
    } // GetSensorData_arr_calccode

    /**
     * Same request as GetMapEx_Filtered, with iTimetAT appended as the last in-argument; the reply
     * is read in the same order as GetMapEx_Filtered.
     */
    public float[] GetMapEx_Filtered_AT(Experience.Corba.StructuresDefinition.DataSourceHandle oSource, float fLonLeft,
            float fLatBottom, float fLonRight, float fLatTop, float pLatstep, float pLonStep, String pDtBegin,
            String pDtEnd, float pRadius, org.omg.CORBA.IntHolder iDimX, org.omg.CORBA.IntHolder iDimY,
            org.omg.CORBA.IntHolder iNumValidStations, org.omg.CORBA.IntHolder iNumTotalStations, float fUndefValue,
            int iSensorClass, String sRaggr, int iTimetAT) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("GetMapEx_Filtered_AT", true);
            Experience.Corba.StructuresDefinition.DataSourceHandleHelper.write($out, oSource);
            $out.write_float(fLonLeft);
            $out.write_float(fLatBottom);
            $out.write_float(fLonRight);
            $out.write_float(fLatTop);
            $out.write_float(pLatstep);
            $out.write_float(pLonStep);
            $out.write_string(pDtBegin);
            $out.write_string(pDtEnd);
            $out.write_float(pRadius);
            $out.write_float(fUndefValue);
            $out.write_long(iSensorClass);
            $out.write_string(sRaggr);
            // iTimetAT goes after sRaggr, at the very end of the request body.
            $out.write_long(iTimetAT);
            $in = _invoke($out);
            float $result[] = Experience.Corba.StructuresDefinition.FloatArrayHelper.read($in);
            iDimX.value = $in.read_long();
            iDimY.value = $in.read_long();
            iNumValidStations.value = $in.read_long();
            iNumTotalStations.value = $in.read_long();
            return $result;

        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            return GetMapEx_Filtered_AT(oSource, fLonLeft, fLatBottom, fLonRight, fLatTop, pLatstep, pLonStep, pDtBegin,
                    pDtEnd, pRadius, iDimX, iDimY, iNumValidStations, iNumTotalStations, fUndefValue, iSensorClass,
                    sRaggr, iTimetAT);
        } finally {
            _releaseReply($in);
        }
    } // GetMapEx_Filtered_AT

    /**
     * Same request and reply layout as GetStationsEx, with the handle, two int arrays and sRaggr,
     * and StationAnagEx records returned; only the operation name differs.
     */
    public Experience.Corba.StructuresDefinition.StationAnagEx[] GetStationsEx_GeoSupervisor(
            Experience.Corba.StructuresDefinition.DataSourceHandle oSource, int aiStationSupplier[], int aiSensorClass[],
            String sRaggr) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("GetStationsEx_GeoSupervisor", true);
            Experience.Corba.StructuresDefinition.DataSourceHandleHelper.write($out, oSource);
            Experience.Corba.StructuresDefinition.LongArrayHelper.write($out, aiStationSupplier);
            Experience.Corba.StructuresDefinition.LongArrayHelper.write($out, aiSensorClass);
            $out.write_string(sRaggr);
            $in = _invoke($out);
            Experience.Corba.StructuresDefinition.StationAnagEx $result[] = Experience.Corba.StructuresDefinition.StationAnagExArrayHelper
                    .read($in);
            return $result;

        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            return GetStationsEx_GeoSupervisor(oSource, aiStationSupplier, aiSensorClass, sRaggr);
        } finally {
            _releaseReply($in);
        }
    } // GetStationsEx_GeoSupervisor

    /**
     * Same request and reply layout as GetStationsByGeoWinEx, with the window floats before the
     * filters and StationAnagEx records returned; only the operation name differs.
     */
    public Experience.Corba.StructuresDefinition.StationAnagEx[] GetStationsByGeoWinEx_GeoSupervisor(
            Experience.Corba.StructuresDefinition.DataSourceHandle oSource, float fLonLeft, float fLatBottom,
            float fLonRight, float fLatTop, int aiStationSupplier[], int aiSensorClass[], String sRaggr) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("GetStationsByGeoWinEx_GeoSupervisor", true);
            Experience.Corba.StructuresDefinition.DataSourceHandleHelper.write($out, oSource);
            $out.write_float(fLonLeft);
            $out.write_float(fLatBottom);
            $out.write_float(fLonRight);
            $out.write_float(fLatTop);
            Experience.Corba.StructuresDefinition.LongArrayHelper.write($out, aiStationSupplier);
            Experience.Corba.StructuresDefinition.LongArrayHelper.write($out, aiSensorClass);
            $out.write_string(sRaggr);
            $in = _invoke($out);
            Experience.Corba.StructuresDefinition.StationAnagEx $result[] = Experience.Corba.StructuresDefinition.StationAnagExArrayHelper
                    .read($in);
            return $result;

        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            return GetStationsByGeoWinEx_GeoSupervisor(oSource, fLonLeft, fLatBottom, fLonRight, fLatTop, aiStationSupplier,
                    aiSensorClass, sRaggr);
        } finally {
            _releaseReply($in);
        }
    } // GetStationsByGeoWinEx_GeoSupervisor

    /**
     * Takes no data source handle: it sends the type string and two ints, then returns an int
     * array decoded by LongArrayHelper.
     */
    public int[] GetReferenceDates(String sType, int iDtBegin, int iDtEnd) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("GetReferenceDates", true);
            $out.write_string(sType);
            // iDtBegin is written before iDtEnd, and the stub does not check how the two compare.
            $out.write_long(iDtBegin);
            $out.write_long(iDtEnd);
            $in = _invoke($out);
            int $result[] = Experience.Corba.StructuresDefinition.LongArrayHelper.read($in);
            return $result;

        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            return GetReferenceDates(sType, iDtBegin, iDtEnd);
        } finally {
            _releaseReply($in);
        }
    } // GetReferenceDates

    /**
     * Sends the type string and one int and returns the single int in the reply.
     */
    public int GetSerializationSize(String sType, int iDtRef) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("GetSerializationSize", true);
            $out.write_string(sType);
            $out.write_long(iDtRef);
            $in = _invoke($out);
            int $result = $in.read_long();
            return $result;

        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            return GetSerializationSize(sType, iDtRef);
        } finally {
            _releaseReply($in);
        }
    } // GetSerializationSize

    /**
     * Sends the same two arguments as GetSerializationSize and decodes the reply as a
     * CSorgenteHandle.
     */
    public Experience.Corba.StructuresDefinition.CSorgenteHandle GetSerialization(String sType, int iDtRef) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("GetSerialization", true);
            $out.write_string(sType);
            $out.write_long(iDtRef);
            $in = _invoke($out);
            // The handle returned here has the same type that Archive takes as input.
            Experience.Corba.StructuresDefinition.CSorgenteHandle $result = Experience.Corba.StructuresDefinition.CSorgenteHandleHelper
                    .read($in);
            return $result;

        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            return GetSerialization(sType, iDtRef);
        } finally {
            _releaseReply($in);
        }
    } // GetSerialization

    /**
     * Sends a CSorgenteHandle, the type returned by GetSerialization, and returns the single int
     * in the reply.
     */
    public int Archive(Experience.Corba.StructuresDefinition.CSorgenteHandle oSource) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("Archive", true);
            Experience.Corba.StructuresDefinition.CSorgenteHandleHelper.write($out, oSource);
            $in = _invoke($out);
            int $result = $in.read_long();
            return $result;

        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            return Archive(oSource);
        } finally {
            _releaseReply($in);
        }
    } // Archive

    /**
     * Sends the same two arguments as GetSerializationSize and GetSerialization, and returns the
     * single int in the reply.
     */
    public int Delete(String sType, int iDtRef) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("Delete", true);
            $out.write_string(sType);
            $out.write_long(iDtRef);
            $in = _invoke($out);
            int $result = $in.read_long();
            return $result;

        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            return Delete(sType, iDtRef);
        } finally {
            _releaseReply($in);
        }
    } // Delete

    // Type-specific CORBA::Object operations
    private static String[] __ids = { "IDL:Experience/Corba/Services/StationServiceNew/IStationServiceNew:1.0",
            "IDL:Experience/Corba/ExpService/IExpDataServant:1.0",
            "IDL:Experience/Corba/ExpService/IExpService:1.0" };

    /**
     * Returns the repository ids this stub reports, the first of them for this interface. The
     * static array is cloned, so a caller that writes into the returned array cannot change what
     * later calls return.
     */
    public String[] _ids() {
        // clone makes a shallow copy, which is enough here because String values cannot be
        // changed.
        return (String[]) __ids.clone();
    }

    /**
     * Java deserialization hook: it reads the stringified reference that writeObject wrote and
     * gives this stub the delegate of the object decoded from it.
     */
    private void readObject(java.io.ObjectInputStream s) throws java.io.IOException {
        // Must read exactly what writeObject writes, a single modified-UTF string, so the two
        // methods have to change together.
        String str = s.readUTF();
        String[] args = null;
        java.util.Properties props = null;
        // ORB.init with null arguments and null properties creates a new ORB with default
        // configuration, used only for this conversion.
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init(args, props);
        try {
            org.omg.CORBA.Object obj = orb.string_to_object(str);
            // string_to_object returns an org.omg.CORBA.Object; the cast throws ClassCastException
            // if that object is not an ObjectImpl.
            org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
            // Only the delegate is taken over; the decoded object itself is not kept.
            _set_delegate(delegate);
        } finally {
            // The temporary ORB is destroyed whether or not the conversion succeeded.
            orb.destroy();
        }
    }

    /**
     * Java serialization hook: it writes this stub as one stringified object reference, using a
     * temporary ORB.
     */
    private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
        String[] args = null;
        java.util.Properties props = null;
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init(args, props);
        try {
            // Converts this stub's reference to a string through the temporary ORB.
            String str = orb.object_to_string(this);
            // writeUTF throws UTFDataFormatException if the encoded string exceeds 65535 bytes, so
            // a very long reference string cannot be serialized this way.
            s.writeUTF(str);
        } finally {
            // The temporary ORB is destroyed even when writing fails.
            orb.destroy();
        }
    }
} // class _IStationServiceNewStub

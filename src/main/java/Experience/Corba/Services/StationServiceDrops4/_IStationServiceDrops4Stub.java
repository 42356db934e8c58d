/*
 * Client-side proxy for a remote station and sensor data service: each interface method writes its
 * arguments into a request for the operation of the same name, sends it through the delegate
 * inherited from ObjectImpl, and unpacks the reply in a fixed order. Every call follows the same
 * sequence: write the in and inout values, invoke, read the return value and then the out and
 * inout values, and release the reply. Server-raised user exceptions surface as a MARSHAL carrying
 * the exception's repository id, and an ORB remarshal request resends the whole call. The only
 * shared state is the delegate, which must be set before any call; readObject and writeObject
 * carry it across Java serialization as a stringified object reference.
 */
package Experience.Corba.Services.StationServiceDrops4;

/**
 * Holds no instance fields of its own beyond what ObjectImpl provides, so all connection state
 * lives in the delegate and the proxy adds only marshalling order and error mapping.
 */
public class _IStationServiceDrops4Stub extends org.omg.CORBA.portable.ObjectImpl implements Experience.Corba.Services.StationServiceDrops4.IStationServiceDrops4 {
    /**
     * Sends db and the current value of the inout holder oDataStation, then returns the server's
     * int status and replaces oDataStation.value with the record from the reply; the caller's
     * holder changes only after the status has been read successfully.
     */
    @Override
    public int FillDataStation(Experience.Corba.StructuresDefinition.DatabaseStationService db, Experience.Corba.StructuresDefinition.StationAnagHolder oDataStation) {
      // Stays null until a reply stream exists, so the finally block releases whichever stream was
      // obtained (normal reply or exception reply) and receives null when the call failed before
      // either.
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        // The second argument true asks for a two-way call, so _invoke waits for and returns a
        // reply stream; the operation name string has to match the server's operation name
        // exactly.
        org.omg.CORBA.portable.OutputStream _output = _request("FillDataStation", true);
        // Arguments go on the wire in parameter order and the server reads them by position, so
        // swapping these two writes would misread every field that follows.
        Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.write(_output, db);
        // The holder's current value is sent because the parameter is inout; the same holder is
        // then overwritten from the reply.
        Experience.Corba.StructuresDefinition.StationAnagHelper.write(_output, oDataStation.value);
        // Sends the request and blocks for the reply; a declared server exception arrives as
        // ApplicationException and an ORB request to resend arrives as RemarshalException, and
        // both skip the reads below.
        _input = _invoke(_output);
        // The return value is the first item in the reply, read as a 32-bit CORBA long into a Java
        // int, before any out or inout values.
        int _result = _input.read_long();
        // The inout record follows the status in the reply; if this read throws, the holder keeps
        // the value the caller passed in.
        oDataStation.value = Experience.Corba.StructuresDefinition.StationAnagHelper.read(_input);
        return _result;
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        // Takes the exception's reply stream so the finally block releases it rather than leaving
        // it open.
        _input = _ex.getInputStream();
        String _id = _ex.getId();
          // The exception body is never unmarshalled: any user exception the server raises reaches
          // the caller as a MARSHAL system exception whose message is the exception's repository
          // id, so callers cannot catch it by its own type.
          throw new org.omg.CORBA.MARSHAL(_id);
      } catch (org.omg.CORBA.portable.RemarshalException _rm) {
        // Resends by calling the method again with the same arguments, which builds a fresh
        // request; the inout holder still carries its original value because it is only
        // overwritten after a successful reply, so the retry sends identical data. The recursion
        // has no retry count.
        return FillDataStation(db, oDataStation);
      } finally {
        // Runs on every exit path; on the retry path _input is still null here, and the nested
        // call releases its own reply in its own finally.
        _releaseReply(_input);
      }
    } // FillDataStation

    /**
     * Same wire shape as FillDataStation, with db then the inout station record out and an int
     * status followed by the updated record back; only the operation name differs, so any
     * difference in how the record is matched is made by the server.
     */
    @Override
    public int FillDataStationByName(Experience.Corba.StructuresDefinition.DatabaseStationService db, Experience.Corba.StructuresDefinition.StationAnagHolder oDataStation) {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("FillDataStationByName", true);
        Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.write(_output, db);
        Experience.Corba.StructuresDefinition.StationAnagHelper.write(_output, oDataStation.value);
        _input = _invoke(_output);
        int _result = _input.read_long();
        oDataStation.value = Experience.Corba.StructuresDefinition.StationAnagHelper.read(_input);
        return _result;
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _input = _ex.getInputStream();
        String _id = _ex.getId();
          throw new org.omg.CORBA.MARSHAL(_id);
      } catch (org.omg.CORBA.portable.RemarshalException _rm) {
        return FillDataStationByName(db, oDataStation);
      } finally {
        _releaseReply(_input);
      }
    } // FillDataStationByName

    /**
     * Sends only db and returns the SupplierAnag array read by SupplierArrayHelper; there are no
     * out parameters, so the array is the whole reply.
     */
    @Override
    public Experience.Corba.StructuresDefinition.SupplierAnag[] GetSupplierList(Experience.Corba.StructuresDefinition.DatabaseStationService db) {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("GetSupplierList", true);
        Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.write(_output, db);
        _input = _invoke(_output);
        Experience.Corba.StructuresDefinition.SupplierAnag[] _result = Experience.Corba.StructuresDefinition.SupplierArrayHelper.read(_input);
        return _result;
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _input = _ex.getInputStream();
        String _id = _ex.getId();
          throw new org.omg.CORBA.MARSHAL(_id);
      } catch (org.omg.CORBA.portable.RemarshalException _rm) {
        return GetSupplierList(db);
      } finally {
        _releaseReply(_input);
      }
    } // GetSupplierList

    /**
     * Sends db and the station ids as a CORBA long sequence, which the Java mapping represents as
     * int[] because CORBA long is 32 bits, and returns a two-level array of sensor records whose
     * row layout is set by the server's reply.
     */
    @Override
    public Experience.Corba.StructuresDefinition.SensorAnag[][] GetSensorList(Experience.Corba.StructuresDefinition.DatabaseStationService db, int[] iStationId) {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("GetSensorList", true);
        Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.write(_output, db);
        Experience.Corba.StructuresDefinition.LongArrayHelper.write(_output, iStationId);
        _input = _invoke(_output);
        Experience.Corba.StructuresDefinition.SensorAnag[][] _result = Experience.Corba.StructuresDefinition.SensorAnagArrayArrayHelper.read(_input);
        return _result;
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _input = _ex.getInputStream();
        String _id = _ex.getId();
          throw new org.omg.CORBA.MARSHAL(_id);
      } catch (org.omg.CORBA.portable.RemarshalException _rm) {
        return GetSensorList(db, iStationId);
      } finally {
        _releaseReply(_input);
      }
    } // GetSensorList

    /**
     * Request layout is db, the supplier id sequence, the sensor class sequence, then the sRaggr
     * string; the reply is only the StationAnag array, with nothing written back into the
     * arguments.
     */
    @Override
    public Experience.Corba.StructuresDefinition.StationAnag[] GetStations(Experience.Corba.StructuresDefinition.DatabaseStationService db, int[] aiStationSupplier, int[] aiSensorClass, String sRaggr) {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("GetStations", true);
        Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.write(_output, db);
        Experience.Corba.StructuresDefinition.LongArrayHelper.write(_output, aiStationSupplier);
        Experience.Corba.StructuresDefinition.LongArrayHelper.write(_output, aiSensorClass);
        // Sent after both sequences; the server reads fields by position, so this string has to
        // stay last.
        _output.write_string(sRaggr);
        _input = _invoke(_output);
        Experience.Corba.StructuresDefinition.StationAnag[] _result = Experience.Corba.StructuresDefinition.StationAnagArrayHelper.read(_input);
        return _result;
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _input = _ex.getInputStream();
        String _id = _ex.getId();
          throw new org.omg.CORBA.MARSHAL(_id);
      } catch (org.omg.CORBA.portable.RemarshalException _rm) {
        return GetStations(db, aiStationSupplier, aiSensorClass, sRaggr);
      } finally {
        _releaseReply(_input);
      }
    } // GetStations

    /**
     * Same as GetStations with four floats inserted after db in the order left longitude, bottom
     * latitude, right longitude, top latitude; a window passed as (7.0f, 44.0f, 12.0f, 47.0f) goes
     * on the wire as 7.0, 44.0, 12.0, 47.0, so argument position, not name, fixes each bound's
     * meaning.
     */
    @Override
    public Experience.Corba.StructuresDefinition.StationAnag[] GetStationsByGeoWin(Experience.Corba.StructuresDefinition.DatabaseStationService db, float fLonLeft, float fLatBottom, float fLonRight, float fLatTop, int[] aiStationSupplier, int[] aiSensorClass, String sRaggr) {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("GetStationsByGeoWin", true);
        Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.write(_output, db);
        _output.write_float(fLonLeft);
        _output.write_float(fLatBottom);
        _output.write_float(fLonRight);
        _output.write_float(fLatTop);
        Experience.Corba.StructuresDefinition.LongArrayHelper.write(_output, aiStationSupplier);
        Experience.Corba.StructuresDefinition.LongArrayHelper.write(_output, aiSensorClass);
        _output.write_string(sRaggr);
        _input = _invoke(_output);
        Experience.Corba.StructuresDefinition.StationAnag[] _result = Experience.Corba.StructuresDefinition.StationAnagArrayHelper.read(_input);
        return _result;
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _input = _ex.getInputStream();
        String _id = _ex.getId();
          throw new org.omg.CORBA.MARSHAL(_id);
      } catch (org.omg.CORBA.portable.RemarshalException _rm) {
        return GetStationsByGeoWin(db, fLonLeft, fLatBottom, fLonRight, fLatTop, aiStationSupplier, aiSensorClass, sRaggr);
      } finally {
        _releaseReply(_input);
      }
    } // GetStationsByGeoWin

    /**
     * Request identical to GetStations; only the reply decoding changes, to
     * StationAnagExArrayHelper, so the server's reply is read as StationAnagEx records.
     */
    @Override
    public Experience.Corba.StructuresDefinition.StationAnagEx[] GetStationsEx(Experience.Corba.StructuresDefinition.DatabaseStationService db, int[] aiStationSupplier, int[] aiSensorClass, String sRaggr) {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("GetStationsEx", true);
        Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.write(_output, db);
        Experience.Corba.StructuresDefinition.LongArrayHelper.write(_output, aiStationSupplier);
        Experience.Corba.StructuresDefinition.LongArrayHelper.write(_output, aiSensorClass);
        _output.write_string(sRaggr);
        _input = _invoke(_output);
        Experience.Corba.StructuresDefinition.StationAnagEx[] _result = Experience.Corba.StructuresDefinition.StationAnagExArrayHelper.read(_input);
        return _result;
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _input = _ex.getInputStream();
        String _id = _ex.getId();
          throw new org.omg.CORBA.MARSHAL(_id);
      } catch (org.omg.CORBA.portable.RemarshalException _rm) {
        return GetStationsEx(db, aiStationSupplier, aiSensorClass, sRaggr);
      } finally {
        _releaseReply(_input);
      }
    } // GetStationsEx

    /**
     * Combines the geographic window layout of GetStationsByGeoWin with the StationAnagEx reply of
     * GetStationsEx.
     */
    @Override
    public Experience.Corba.StructuresDefinition.StationAnagEx[] GetStationsByGeoWinEx(Experience.Corba.StructuresDefinition.DatabaseStationService db, float fLonLeft, float fLatBottom, float fLonRight, float fLatTop, int[] aiStationSupplier, int[] aiSensorClass, String sRaggr) {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("GetStationsByGeoWinEx", true);
        Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.write(_output, db);
        _output.write_float(fLonLeft);
        _output.write_float(fLatBottom);
        _output.write_float(fLonRight);
        _output.write_float(fLatTop);
        Experience.Corba.StructuresDefinition.LongArrayHelper.write(_output, aiStationSupplier);
        Experience.Corba.StructuresDefinition.LongArrayHelper.write(_output, aiSensorClass);
        _output.write_string(sRaggr);
        _input = _invoke(_output);
        Experience.Corba.StructuresDefinition.StationAnagEx[] _result = Experience.Corba.StructuresDefinition.StationAnagExArrayHelper.read(_input);
        return _result;
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _input = _ex.getInputStream();
        String _id = _ex.getId();
          throw new org.omg.CORBA.MARSHAL(_id);
      } catch (org.omg.CORBA.portable.RemarshalException _rm) {
        return GetStationsByGeoWinEx(db, fLonLeft, fLatBottom, fLonRight, fLatTop, aiStationSupplier, aiSensorClass, sRaggr);
      } finally {
        _releaseReply(_input);
      }
    } // GetStationsByGeoWinEx

    /**
     * Sends db, sensor type and id, the two date strings and iStep in that order; the reply is
     * read as the int return, then afValues, then aiDates, and both holders are out-only, so their
     * prior contents are neither sent nor kept after a successful call.
     */
    @Override
    public int GetSensorData(Experience.Corba.StructuresDefinition.DatabaseStationService db, int sensorType, int sensorId, String sDt1, String sDt2, int iStep, Experience.Corba.StructuresDefinition.FloatArrayHolder afValues, Experience.Corba.StructuresDefinition.LongArrayHolder aiDates) {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("GetSensorData", true);
        Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.write(_output, db);
        // write_long writes the Java int as a 32-bit CORBA long, so the full int range passes
        // unchanged, negative values included.
        _output.write_long(sensorType);
        _output.write_long(sensorId);
        _output.write_string(sDt1);
        _output.write_string(sDt2);
        _output.write_long(iStep);
        _input = _invoke(_output);
        int _result = _input.read_long();
        // Values come before dates in the reply; if reading afValues throws, aiDates keeps
        // whatever the caller had in it.
        afValues.value = Experience.Corba.StructuresDefinition.FloatArrayHelper.read(_input);
        aiDates.value = Experience.Corba.StructuresDefinition.LongArrayHelper.read(_input);
        return _result;
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _input = _ex.getInputStream();
        String _id = _ex.getId();
          throw new org.omg.CORBA.MARSHAL(_id);
      } catch (org.omg.CORBA.portable.RemarshalException _rm) {
        return GetSensorData(db, sensorType, sensorId, sDt1, sDt2, iStep, afValues, aiDates);
      } finally {
        _releaseReply(_input);
      }
    } // GetSensorData

    /**
     * Request holds only db and the reply is a single float taken from the server as is;
     * GetNoDataValue below uses the identical layout under another operation name.
     */
    @Override
    public float GetUndefValue(Experience.Corba.StructuresDefinition.DatabaseStationService db) {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("GetUndefValue", true);
        Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.write(_output, db);
        _input = _invoke(_output);
        // read_float reads a 32-bit IEEE single, matching the Java float return type without
        // conversion.
        float _result = _input.read_float();
        return _result;
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _input = _ex.getInputStream();
        String _id = _ex.getId();
          throw new org.omg.CORBA.MARSHAL(_id);
      } catch (org.omg.CORBA.portable.RemarshalException _rm) {
        return GetUndefValue(db);
      } finally {
        _releaseReply(_input);
      }
    } // GetUndefValue

    /**
     * Same layout as GetUndefValue, with db in and one float out, so callers get two independent
     * round trips when they need both values.
     */
    @Override
    public float GetNoDataValue(Experience.Corba.StructuresDefinition.DatabaseStationService db) {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("GetNoDataValue", true);
        Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.write(_output, db);
        _input = _invoke(_output);
        float _result = _input.read_float();
        return _result;
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _input = _ex.getInputStream();
        String _id = _ex.getId();
          throw new org.omg.CORBA.MARSHAL(_id);
      } catch (org.omg.CORBA.portable.RemarshalException _rm) {
        return GetNoDataValue(db);
      } finally {
        _releaseReply(_input);
      }
    } // GetNoDataValue

    /**
     * Sends db, the sShareSubDir string, both id sequences and sRaggr, and returns one string from
     * the server; the stub does nothing with it beyond read_string.
     */
    @Override
    public String GetStationShapeFile(Experience.Corba.StructuresDefinition.DatabaseStationService db, String sShareSubDir, int[] aiStationSupplier, int[] aiSensorClass, String sRaggr) {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("GetStationShapeFile", true);
        Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.write(_output, db);
        _output.write_string(sShareSubDir);
        Experience.Corba.StructuresDefinition.LongArrayHelper.write(_output, aiStationSupplier);
        Experience.Corba.StructuresDefinition.LongArrayHelper.write(_output, aiSensorClass);
        _output.write_string(sRaggr);
        _input = _invoke(_output);
        String _result = _input.read_string();
        return _result;
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _input = _ex.getInputStream();
        String _id = _ex.getId();
          throw new org.omg.CORBA.MARSHAL(_id);
      } catch (org.omg.CORBA.portable.RemarshalException _rm) {
        return GetStationShapeFile(db, sShareSubDir, aiStationSupplier, aiSensorClass, sRaggr);
      } finally {
        _releaseReply(_input);
      }
    } // GetStationShapeFile

    /**
     * Writes db, the window, the two step floats, the two date strings, pRadius, iSensorClass and
     * sRaggr; iDimX and iDimY are out-only IntHolders, skipped when writing and filled after the
     * float array is read.
     */
    @Override
    public float[] GetMap(Experience.Corba.StructuresDefinition.DatabaseStationService db, float fLonLeft, float fLatBottom, float fLonRight, float fLatTop, float pLatstep, float pLonStep, String pDtBegin, String pDtEnd, float pRadius, org.omg.CORBA.IntHolder iDimX, org.omg.CORBA.IntHolder iDimY, int iSensorClass, String sRaggr) {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("GetMap", true);
        Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.write(_output, db);
        _output.write_float(fLonLeft);
        _output.write_float(fLatBottom);
        _output.write_float(fLonRight);
        _output.write_float(fLatTop);
        // The latitude step is written before the longitude step, the reverse of the
        // longitude-first window bounds above, so callers must pass the steps in this order.
        _output.write_float(pLatstep);
        _output.write_float(pLonStep);
        _output.write_string(pDtBegin);
        _output.write_string(pDtEnd);
        _output.write_float(pRadius);
        _output.write_long(iSensorClass);
        _output.write_string(sRaggr);
        _input = _invoke(_output);
        float[] _result = Experience.Corba.StructuresDefinition.FloatArrayHelper.read(_input);
        // The dimensions follow the array in the reply; reading them first would take the array's
        // length prefix as iDimX and misalign every later field.
        iDimX.value = _input.read_long();
        iDimY.value = _input.read_long();
        return _result;
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _input = _ex.getInputStream();
        String _id = _ex.getId();
          throw new org.omg.CORBA.MARSHAL(_id);
      } catch (org.omg.CORBA.portable.RemarshalException _rm) {
        return GetMap(db, fLonLeft, fLatBottom, fLonRight, fLatTop, pLatstep, pLonStep, pDtBegin, pDtEnd, pRadius, iDimX, iDimY, iSensorClass, sRaggr);
      } finally {
        _releaseReply(_input);
      }
    } // GetMap

    /**
     * Sends explicit longitude and latitude float sequences plus iDimX and iDimY as plain
     * in-values instead of a window and steps, and reads back only the float array; each
     * coordinate sequence carries its own length on the wire.
     */
    @Override
    public float[] GetMapIrr(Experience.Corba.StructuresDefinition.DatabaseStationService db, float[] afLon, float[] afLat, int iDimX, int iDimY, String pDtBegin, String pDtEnd, float pRadius, int iSensorClass, String sRaggr) {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("GetMapIrr", true);
        Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.write(_output, db);
        Experience.Corba.StructuresDefinition.FloatArrayHelper.write(_output, afLon);
        Experience.Corba.StructuresDefinition.FloatArrayHelper.write(_output, afLat);
        _output.write_long(iDimX);
        _output.write_long(iDimY);
        _output.write_string(pDtBegin);
        _output.write_string(pDtEnd);
        _output.write_float(pRadius);
        _output.write_long(iSensorClass);
        _output.write_string(sRaggr);
        _input = _invoke(_output);
        float[] _result = Experience.Corba.StructuresDefinition.FloatArrayHelper.read(_input);
        return _result;
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _input = _ex.getInputStream();
        String _id = _ex.getId();
          throw new org.omg.CORBA.MARSHAL(_id);
      } catch (org.omg.CORBA.portable.RemarshalException _rm) {
        return GetMapIrr(db, afLon, afLat, iDimX, iDimY, pDtBegin, pDtEnd, pRadius, iSensorClass, sRaggr);
      } finally {
        _releaseReply(_input);
      }
    } // GetMapIrr

    /**
     * Multi-sensor form of GetSensorData: sensorId goes out as a long sequence and afValues
     * receives a two-level float array, read before the single aiDates array.
     */
    @Override
    public int GetSensorData_arr(Experience.Corba.StructuresDefinition.DatabaseStationService db, int sensorType, int[] sensorId, String sDt1, String sDt2, int iStep, Experience.Corba.StructuresDefinition.FloatArrayArrayHolder afValues, Experience.Corba.StructuresDefinition.LongArrayHolder aiDates) {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("GetSensorData_arr", true);
        Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.write(_output, db);
        _output.write_long(sensorType);
        Experience.Corba.StructuresDefinition.LongArrayHelper.write(_output, sensorId);
        _output.write_string(sDt1);
        _output.write_string(sDt2);
        _output.write_long(iStep);
        _input = _invoke(_output);
        int _result = _input.read_long();
        afValues.value = Experience.Corba.StructuresDefinition.FloatArrayArrayHelper.read(_input);
        aiDates.value = Experience.Corba.StructuresDefinition.LongArrayHelper.read(_input);
        return _result;
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _input = _ex.getInputStream();
        String _id = _ex.getId();
          throw new org.omg.CORBA.MARSHAL(_id);
      } catch (org.omg.CORBA.portable.RemarshalException _rm) {
        return GetSensorData_arr(db, sensorType, sensorId, sDt1, sDt2, iStep, afValues, aiDates);
      } finally {
        _releaseReply(_input);
      }
    } // GetSensorData_arr

    /**
     * Sends db, sensorType, the id sequence and the two date strings, with no step argument; the
     * reply supplies the int return, then aafValues, aiStartTime, aiTimeStep and finally the
     * scalar TimeStep_mcm, all four holders being out-only.
     */
    @Override
    public int GetSensoriData_Raw_Simulate(Experience.Corba.StructuresDefinition.DatabaseStationService db, int sensorType, int[] sensorId, String sDt1, String sDt2, Experience.Corba.StructuresDefinition.FloatArrayArrayHolder aafValues, Experience.Corba.StructuresDefinition.LongArrayHolder aiStartTime, Experience.Corba.StructuresDefinition.LongArrayHolder aiTimeStep, org.omg.CORBA.IntHolder TimeStep_mcm) {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("GetSensoriData_Raw_Simulate", true);
        Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.write(_output, db);
        _output.write_long(sensorType);
        Experience.Corba.StructuresDefinition.LongArrayHelper.write(_output, sensorId);
        _output.write_string(sDt1);
        _output.write_string(sDt2);
        _input = _invoke(_output);
        int _result = _input.read_long();
        // Read order is values, start times, time steps, then the scalar; any change to these
        // helper calls has to match the server's reply layout field for field.
        aafValues.value = Experience.Corba.StructuresDefinition.FloatArrayArrayHelper.read(_input);
        aiStartTime.value = Experience.Corba.StructuresDefinition.LongArrayHelper.read(_input);
        aiTimeStep.value = Experience.Corba.StructuresDefinition.LongArrayHelper.read(_input);
        TimeStep_mcm.value = _input.read_long();
        return _result;
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _input = _ex.getInputStream();
        String _id = _ex.getId();
          throw new org.omg.CORBA.MARSHAL(_id);
      } catch (org.omg.CORBA.portable.RemarshalException _rm) {
        return GetSensoriData_Raw_Simulate(db, sensorType, sensorId, sDt1, sDt2, aafValues, aiStartTime, aiTimeStep, TimeStep_mcm);
      } finally {
        _releaseReply(_input);
      }
    } // GetSensoriData_Raw_Simulate

    /**
     * Same request and reply layout as GetSensoriData_Raw_Simulate; only the operation name sent
     * to the server differs.
     */
    @Override
    public int GetSensoriData_Raw(Experience.Corba.StructuresDefinition.DatabaseStationService db, int sensorType, int[] sensorId, String sDt1, String sDt2, Experience.Corba.StructuresDefinition.FloatArrayArrayHolder aafValues, Experience.Corba.StructuresDefinition.LongArrayHolder aiStartTime, Experience.Corba.StructuresDefinition.LongArrayHolder aiTimeStep, org.omg.CORBA.IntHolder TimeStep_mcm) {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("GetSensoriData_Raw", true);
        Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.write(_output, db);
        _output.write_long(sensorType);
        Experience.Corba.StructuresDefinition.LongArrayHelper.write(_output, sensorId);
        _output.write_string(sDt1);
        _output.write_string(sDt2);
        _input = _invoke(_output);
        int _result = _input.read_long();
        aafValues.value = Experience.Corba.StructuresDefinition.FloatArrayArrayHelper.read(_input);
        aiStartTime.value = Experience.Corba.StructuresDefinition.LongArrayHelper.read(_input);
        aiTimeStep.value = Experience.Corba.StructuresDefinition.LongArrayHelper.read(_input);
        TimeStep_mcm.value = _input.read_long();
        return _result;
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _input = _ex.getInputStream();
        String _id = _ex.getId();
          throw new org.omg.CORBA.MARSHAL(_id);
      } catch (org.omg.CORBA.portable.RemarshalException _rm) {
        return GetSensoriData_Raw(db, sensorType, sensorId, sDt1, sDt2, aafValues, aiStartTime, aiTimeStep, TimeStep_mcm);
      } finally {
        _releaseReply(_input);
      }
    } // GetSensoriData_Raw

    /**
     * Extends GetMap by sending fUndefValue right after pRadius and by reading two counts after
     * the dimensions, iNumValidStations then iNumTotalStations; the write order follows the Java
     * parameter list with the out holders removed, which is why fUndefValue precedes iSensorClass.
     */
    @Override
    public float[] GetMapEx(Experience.Corba.StructuresDefinition.DatabaseStationService db, float fLonLeft, float fLatBottom, float fLonRight, float fLatTop, float pLatstep, float pLonStep, String pDtBegin, String pDtEnd, float pRadius, org.omg.CORBA.IntHolder iDimX, org.omg.CORBA.IntHolder iDimY, org.omg.CORBA.IntHolder iNumValidStations, org.omg.CORBA.IntHolder iNumTotalStations, float fUndefValue, int iSensorClass, String sRaggr) {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("GetMapEx", true);
        Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.write(_output, db);
        _output.write_float(fLonLeft);
        _output.write_float(fLatBottom);
        _output.write_float(fLonRight);
        _output.write_float(fLatTop);
        _output.write_float(pLatstep);
        _output.write_float(pLonStep);
        _output.write_string(pDtBegin);
        _output.write_string(pDtEnd);
        _output.write_float(pRadius);
        // fUndefValue is only passed to the server; the stub does not compare the returned map
        // values against it.
        _output.write_float(fUndefValue);
        _output.write_long(iSensorClass);
        _output.write_string(sRaggr);
        _input = _invoke(_output);
        float[] _result = Experience.Corba.StructuresDefinition.FloatArrayHelper.read(_input);
        iDimX.value = _input.read_long();
        iDimY.value = _input.read_long();
        iNumValidStations.value = _input.read_long();
        iNumTotalStations.value = _input.read_long();
        return _result;
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _input = _ex.getInputStream();
        String _id = _ex.getId();
          throw new org.omg.CORBA.MARSHAL(_id);
      } catch (org.omg.CORBA.portable.RemarshalException _rm) {
        return GetMapEx(db, fLonLeft, fLatBottom, fLonRight, fLatTop, pLatstep, pLonStep, pDtBegin, pDtEnd, pRadius, iDimX, iDimY, iNumValidStations, iNumTotalStations, fUndefValue, iSensorClass, sRaggr);
      } finally {
        _releaseReply(_input);
      }
    } // GetMapEx

    /**
     * Extends GetMapIrr: fUndefValue is written last, after sRaggr, and the reply adds
     * iNumValidStations and iNumTotalStations after the array; there are no dimension holders
     * because the dimensions are inputs here.
     */
    @Override
    public float[] GetMapIrrEx(Experience.Corba.StructuresDefinition.DatabaseStationService db, float[] afLon, float[] afLat, int iDimX, int iDimY, String pDtBegin, String pDtEnd, float pRadius, int iSensorClass, String sRaggr, float fUndefValue, org.omg.CORBA.IntHolder iNumValidStations, org.omg.CORBA.IntHolder iNumTotalStations) {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("GetMapIrrEx", true);
        Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.write(_output, db);
        Experience.Corba.StructuresDefinition.FloatArrayHelper.write(_output, afLon);
        Experience.Corba.StructuresDefinition.FloatArrayHelper.write(_output, afLat);
        _output.write_long(iDimX);
        _output.write_long(iDimY);
        _output.write_string(pDtBegin);
        _output.write_string(pDtEnd);
        _output.write_float(pRadius);
        _output.write_long(iSensorClass);
        _output.write_string(sRaggr);
        _output.write_float(fUndefValue);
        _input = _invoke(_output);
        float[] _result = Experience.Corba.StructuresDefinition.FloatArrayHelper.read(_input);
        iNumValidStations.value = _input.read_long();
        iNumTotalStations.value = _input.read_long();
        return _result;
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _input = _ex.getInputStream();
        String _id = _ex.getId();
          throw new org.omg.CORBA.MARSHAL(_id);
      } catch (org.omg.CORBA.portable.RemarshalException _rm) {
        return GetMapIrrEx(db, afLon, afLat, iDimX, iDimY, pDtBegin, pDtEnd, pRadius, iSensorClass, sRaggr, fUndefValue, iNumValidStations, iNumTotalStations);
      } finally {
        _releaseReply(_input);
      }
    } // GetMapIrrEx

    /**
     * Sends db alone and returns one 32-bit int from the reply, with no out values.
     */
    @Override
    public int GetAnagraficaLastModificationTime(Experience.Corba.StructuresDefinition.DatabaseStationService db) {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("GetAnagraficaLastModificationTime", true);
        Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.write(_output, db);
        _input = _invoke(_output);
        int _result = _input.read_long();
        return _result;
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _input = _ex.getInputStream();
        String _id = _ex.getId();
          throw new org.omg.CORBA.MARSHAL(_id);
      } catch (org.omg.CORBA.portable.RemarshalException _rm) {
        return GetAnagraficaLastModificationTime(db);
      } finally {
        _releaseReply(_input);
      }
    } // GetAnagraficaLastModificationTime

    /**
     * Request and reply match GetMapEx field for field; the operation name is the only difference
     * on the wire.
     */
    @Override
    public float[] GetMapEx_Filtered(Experience.Corba.StructuresDefinition.DatabaseStationService db, float fLonLeft, float fLatBottom, float fLonRight, float fLatTop, float pLatstep, float pLonStep, String pDtBegin, String pDtEnd, float pRadius, org.omg.CORBA.IntHolder iDimX, org.omg.CORBA.IntHolder iDimY, org.omg.CORBA.IntHolder iNumValidStations, org.omg.CORBA.IntHolder iNumTotalStations, float fUndefValue, int iSensorClass, String sRaggr) {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("GetMapEx_Filtered", true);
        Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.write(_output, db);
        _output.write_float(fLonLeft);
        _output.write_float(fLatBottom);
        _output.write_float(fLonRight);
        _output.write_float(fLatTop);
        _output.write_float(pLatstep);
        _output.write_float(pLonStep);
        _output.write_string(pDtBegin);
        _output.write_string(pDtEnd);
        _output.write_float(pRadius);
        _output.write_float(fUndefValue);
        _output.write_long(iSensorClass);
        _output.write_string(sRaggr);
        _input = _invoke(_output);
        float[] _result = Experience.Corba.StructuresDefinition.FloatArrayHelper.read(_input);
        iDimX.value = _input.read_long();
        iDimY.value = _input.read_long();
        iNumValidStations.value = _input.read_long();
        iNumTotalStations.value = _input.read_long();
        return _result;
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _input = _ex.getInputStream();
        String _id = _ex.getId();
          throw new org.omg.CORBA.MARSHAL(_id);
      } catch (org.omg.CORBA.portable.RemarshalException _rm) {
        return GetMapEx_Filtered(db, fLonLeft, fLatBottom, fLonRight, fLatTop, pLatstep, pLonStep, pDtBegin, pDtEnd, pRadius, iDimX, iDimY, iNumValidStations, iNumTotalStations, fUndefValue, iSensorClass, sRaggr);
      } finally {
        _releaseReply(_input);
      }
    } // GetMapEx_Filtered

    /**
     * Takes no arguments, so the request carries only the operation name, not even db; the reply
     * is one float.
     */
    @Override
    public float GetHourlyRainfallFilter() {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("GetHourlyRainfallFilter", true);
        _input = _invoke(_output);
        float _result = _input.read_float();
        return _result;
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _input = _ex.getInputStream();
        String _id = _ex.getId();
          throw new org.omg.CORBA.MARSHAL(_id);
      } catch (org.omg.CORBA.portable.RemarshalException _rm) {
        return GetHourlyRainfallFilter();
      } finally {
        _releaseReply(_input);
      }
    } // GetHourlyRainfallFilter

    /**
     * GetStationsEx's request with a FilterData sequence appended; the reply is the same
     * StationAnagEx array.
     */
    @Override
    public Experience.Corba.StructuresDefinition.StationAnagEx[] GetStationsEx2(Experience.Corba.StructuresDefinition.DatabaseStationService db, int[] aiStationSupplier, int[] aiSensorClass, String sRaggr, Experience.Corba.StructuresDefinition.FilterData[] Filters) {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("GetStationsEx2", true);
        Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.write(_output, db);
        Experience.Corba.StructuresDefinition.LongArrayHelper.write(_output, aiStationSupplier);
        Experience.Corba.StructuresDefinition.LongArrayHelper.write(_output, aiSensorClass);
        _output.write_string(sRaggr);
        // The filter sequence comes after every field GetStationsEx sends, so the leading fields
        // sit in the same positions as in that call.
        Experience.Corba.StructuresDefinition.FilterDataArrayHelper.write(_output, Filters);
        _input = _invoke(_output);
        Experience.Corba.StructuresDefinition.StationAnagEx[] _result = Experience.Corba.StructuresDefinition.StationAnagExArrayHelper.read(_input);
        return _result;
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _input = _ex.getInputStream();
        String _id = _ex.getId();
          throw new org.omg.CORBA.MARSHAL(_id);
      } catch (org.omg.CORBA.portable.RemarshalException _rm) {
        return GetStationsEx2(db, aiStationSupplier, aiSensorClass, sRaggr, Filters);
      } finally {
        _releaseReply(_input);
      }
    } // GetStationsEx2

    /**
     * Same request as GetMapEx_Filtered; oSensorMatrix is an out-only LongArrayHolder, never sent
     * and read last after the four counts.
     */
    @Override
    public float[] GetMapEx_Filtered_Ex(Experience.Corba.StructuresDefinition.DatabaseStationService db, float fLonLeft, float fLatBottom, float fLonRight, float fLatTop, float pLatstep, float pLonStep, String pDtBegin, String pDtEnd, float pRadius, org.omg.CORBA.IntHolder iDimX, org.omg.CORBA.IntHolder iDimY, org.omg.CORBA.IntHolder iNumValidStations, org.omg.CORBA.IntHolder iNumTotalStations, float fUndefValue, int iSensorClass, String sRaggr, Experience.Corba.StructuresDefinition.LongArrayHolder oSensorMatrix) {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("GetMapEx_Filtered_Ex", true);
        Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.write(_output, db);
        _output.write_float(fLonLeft);
        _output.write_float(fLatBottom);
        _output.write_float(fLonRight);
        _output.write_float(fLatTop);
        _output.write_float(pLatstep);
        _output.write_float(pLonStep);
        _output.write_string(pDtBegin);
        _output.write_string(pDtEnd);
        _output.write_float(pRadius);
        _output.write_float(fUndefValue);
        _output.write_long(iSensorClass);
        _output.write_string(sRaggr);
        _input = _invoke(_output);
        float[] _result = Experience.Corba.StructuresDefinition.FloatArrayHelper.read(_input);
        iDimX.value = _input.read_long();
        iDimY.value = _input.read_long();
        iNumValidStations.value = _input.read_long();
        iNumTotalStations.value = _input.read_long();
        // Filled only if every earlier read succeeded; otherwise this holder keeps its prior value
        // while earlier holders may already have been overwritten.
        oSensorMatrix.value = Experience.Corba.StructuresDefinition.LongArrayHelper.read(_input);
        return _result;
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _input = _ex.getInputStream();
        String _id = _ex.getId();
          throw new org.omg.CORBA.MARSHAL(_id);
      } catch (org.omg.CORBA.portable.RemarshalException _rm) {
        return GetMapEx_Filtered_Ex(db, fLonLeft, fLatBottom, fLonRight, fLatTop, pLatstep, pLonStep, pDtBegin, pDtEnd, pRadius, iDimX, iDimY, iNumValidStations, iNumTotalStations, fUndefValue, iSensorClass, sRaggr, oSensorMatrix);
      } finally {
        _releaseReply(_input);
      }
    } // GetMapEx_Filtered_Ex

    /**
     * GetStationsByGeoWinEx's request with the FilterData sequence appended last, the same way
     * GetStationsEx2 extends GetStationsEx.
     */
    @Override
    public Experience.Corba.StructuresDefinition.StationAnagEx[] GetStationsByGeoWinEx2(Experience.Corba.StructuresDefinition.DatabaseStationService db, float fLonLeft, float fLatBottom, float fLonRight, float fLatTop, int[] aiStationSupplier, int[] aiSensorClass, String sRaggr, Experience.Corba.StructuresDefinition.FilterData[] Filters) {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("GetStationsByGeoWinEx2", true);
        Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.write(_output, db);
        _output.write_float(fLonLeft);
        _output.write_float(fLatBottom);
        _output.write_float(fLonRight);
        _output.write_float(fLatTop);
        Experience.Corba.StructuresDefinition.LongArrayHelper.write(_output, aiStationSupplier);
        Experience.Corba.StructuresDefinition.LongArrayHelper.write(_output, aiSensorClass);
        _output.write_string(sRaggr);
        Experience.Corba.StructuresDefinition.FilterDataArrayHelper.write(_output, Filters);
        _input = _invoke(_output);
        Experience.Corba.StructuresDefinition.StationAnagEx[] _result = Experience.Corba.StructuresDefinition.StationAnagExArrayHelper.read(_input);
        return _result;
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _input = _ex.getInputStream();
        String _id = _ex.getId();
          throw new org.omg.CORBA.MARSHAL(_id);
      } catch (org.omg.CORBA.portable.RemarshalException _rm) {
        return GetStationsByGeoWinEx2(db, fLonLeft, fLatBottom, fLonRight, fLatTop, aiStationSupplier, aiSensorClass, sRaggr, Filters);
      } finally {
        _releaseReply(_input);
      }
    } // GetStationsByGeoWinEx2

    /**
     * GetSensorData_arr with one extra long, timet, written after iStep; the reply layout is
     * unchanged.
     */
    @Override
    public int GetSensorData_arrAt(Experience.Corba.StructuresDefinition.DatabaseStationService db, int sensorType, int[] sensorId, String sDt1, String sDt2, int iStep, int timet, Experience.Corba.StructuresDefinition.FloatArrayArrayHolder afValues, Experience.Corba.StructuresDefinition.LongArrayHolder aiDates) {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("GetSensorData_arrAt", true);
        Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.write(_output, db);
        _output.write_long(sensorType);
        Experience.Corba.StructuresDefinition.LongArrayHelper.write(_output, sensorId);
        _output.write_string(sDt1);
        _output.write_string(sDt2);
        _output.write_long(iStep);
        _output.write_long(timet);
        _input = _invoke(_output);
        int _result = _input.read_long();
        afValues.value = Experience.Corba.StructuresDefinition.FloatArrayArrayHelper.read(_input);
        aiDates.value = Experience.Corba.StructuresDefinition.LongArrayHelper.read(_input);
        return _result;
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _input = _ex.getInputStream();
        String _id = _ex.getId();
          throw new org.omg.CORBA.MARSHAL(_id);
      } catch (org.omg.CORBA.portable.RemarshalException _rm) {
        return GetSensorData_arrAt(db, sensorType, sensorId, sDt1, sDt2, iStep, timet, afValues, aiDates);
      } finally {
        _releaseReply(_input);
      }
    } // GetSensorData_arrAt

    /**
     * GetSensoriData_Raw with timet written after the second date string; the four out holders are
     * read in the same order as there.
     */
    @Override
    public int GetSensoriData_RawAt(Experience.Corba.StructuresDefinition.DatabaseStationService db, int sensorType, int[] sensorId, String sDt1, String sDt2, int timet, Experience.Corba.StructuresDefinition.FloatArrayArrayHolder aafValues, Experience.Corba.StructuresDefinition.LongArrayHolder aiStartTime, Experience.Corba.StructuresDefinition.LongArrayHolder aiTimeStep, org.omg.CORBA.IntHolder TimeStep_mcm) {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("GetSensoriData_RawAt", true);
        Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.write(_output, db);
        _output.write_long(sensorType);
        Experience.Corba.StructuresDefinition.LongArrayHelper.write(_output, sensorId);
        _output.write_string(sDt1);
        _output.write_string(sDt2);
        _output.write_long(timet);
        _input = _invoke(_output);
        int _result = _input.read_long();
        aafValues.value = Experience.Corba.StructuresDefinition.FloatArrayArrayHelper.read(_input);
        aiStartTime.value = Experience.Corba.StructuresDefinition.LongArrayHelper.read(_input);
        aiTimeStep.value = Experience.Corba.StructuresDefinition.LongArrayHelper.read(_input);
        TimeStep_mcm.value = _input.read_long();
        return _result;
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _input = _ex.getInputStream();
        String _id = _ex.getId();
          throw new org.omg.CORBA.MARSHAL(_id);
      } catch (org.omg.CORBA.portable.RemarshalException _rm) {
        return GetSensoriData_RawAt(db, sensorType, sensorId, sDt1, sDt2, timet, aafValues, aiStartTime, aiTimeStep, TimeStep_mcm);
      } finally {
        _releaseReply(_input);
      }
    } // GetSensoriData_RawAt

    /**
     * Sends db and a sensor id sequence; the reply is the int return followed by sensorsSupplier,
     * an out-only long sequence stored in the holder.
     */
    @Override
    public int GetStationsSupplier(Experience.Corba.StructuresDefinition.DatabaseStationService db, int[] sensorId, Experience.Corba.StructuresDefinition.LongArrayHolder sensorsSupplier) {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("GetStationsSupplier", true);
        Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.write(_output, db);
        Experience.Corba.StructuresDefinition.LongArrayHelper.write(_output, sensorId);
        _input = _invoke(_output);
        int _result = _input.read_long();
        sensorsSupplier.value = Experience.Corba.StructuresDefinition.LongArrayHelper.read(_input);
        return _result;
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _input = _ex.getInputStream();
        String _id = _ex.getId();
          throw new org.omg.CORBA.MARSHAL(_id);
      } catch (org.omg.CORBA.portable.RemarshalException _rm) {
        return GetStationsSupplier(db, sensorId, sensorsSupplier);
      } finally {
        _releaseReply(_input);
      }
    } // GetStationsSupplier

    /**
     * Writes db, longitude then latitude, iAltitude as a long and nine strings in parameter order,
     * and returns the server's int; since all nine share the string type, a misordered call still
     * marshals without error and nothing in the stub detects it.
     */
    @Override
    public int InsertNewUnknownSensor(Experience.Corba.StructuresDefinition.DatabaseStationService db, float fLon, float fLat, int iAltitude, String sStationName, String sMunicipality, String sDistict, String sRegion, String sCountry, String sSensorDescr, String sMeasureUnit, String sTAG, String sRaggrup) {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("InsertNewUnknownSensor", true);
        Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.write(_output, db);
        _output.write_float(fLon);
        _output.write_float(fLat);
        _output.write_long(iAltitude);
        _output.write_string(sStationName);
        _output.write_string(sMunicipality);
        _output.write_string(sDistict);
        _output.write_string(sRegion);
        _output.write_string(sCountry);
        _output.write_string(sSensorDescr);
        _output.write_string(sMeasureUnit);
        _output.write_string(sTAG);
        _output.write_string(sRaggrup);
        _input = _invoke(_output);
        int _result = _input.read_long();
        return _result;
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _input = _ex.getInputStream();
        String _id = _ex.getId();
          throw new org.omg.CORBA.MARSHAL(_id);
      } catch (org.omg.CORBA.portable.RemarshalException _rm) {
        return InsertNewUnknownSensor(db, fLon, fLat, iAltitude, sStationName, sMunicipality, sDistict, sRegion, sCountry, sSensorDescr, sMeasureUnit, sTAG, sRaggrup);
      } finally {
        _releaseReply(_input);
      }
    } // InsertNewUnknownSensor

    /**
     * GetSensorData_arr plus a third out holder, afCalccodes, read as a two-level float array
     * after aiDates.
     */
    @Override
    public int GetSensorData_arr_calccode(Experience.Corba.StructuresDefinition.DatabaseStationService db, int sensorType, int[] sensorId, String sDt1, String sDt2, int iStep, Experience.Corba.StructuresDefinition.FloatArrayArrayHolder afValues, Experience.Corba.StructuresDefinition.LongArrayHolder aiDates, Experience.Corba.StructuresDefinition.FloatArrayArrayHolder afCalccodes) {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("GetSensorData_arr_calccode", true);
        Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.write(_output, db);
        _output.write_long(sensorType);
        Experience.Corba.StructuresDefinition.LongArrayHelper.write(_output, sensorId);
        _output.write_string(sDt1);
        _output.write_string(sDt2);
        _output.write_long(iStep);
        _input = _invoke(_output);
        int _result = _input.read_long();
        afValues.value = Experience.Corba.StructuresDefinition.FloatArrayArrayHelper.read(_input);
        aiDates.value = Experience.Corba.StructuresDefinition.LongArrayHelper.read(_input);
        afCalccodes.value = Experience.Corba.StructuresDefinition.FloatArrayArrayHelper.read(_input);
        return _result;
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _input = _ex.getInputStream();
        String _id = _ex.getId();
          throw new org.omg.CORBA.MARSHAL(_id);
      } catch (org.omg.CORBA.portable.RemarshalException _rm) {
        return GetSensorData_arr_calccode(db, sensorType, sensorId, sDt1, sDt2, iStep, afValues, aiDates, afCalccodes);
      } finally {
        _releaseReply(_input);
      }
    } // GetSensorData_arr_calccode

    /**
     * GetMapEx_Filtered's request with iTimetAT appended as the final long after sRaggr; the reply
     * is the float array and the same four counts, with no sensor matrix.
     */
    @Override
    public float[] GetMapEx_Filtered_AT(Experience.Corba.StructuresDefinition.DatabaseStationService db, float fLonLeft, float fLatBottom, float fLonRight, float fLatTop, float pLatstep, float pLonStep, String pDtBegin, String pDtEnd, float pRadius, org.omg.CORBA.IntHolder iDimX, org.omg.CORBA.IntHolder iDimY, org.omg.CORBA.IntHolder iNumValidStations, org.omg.CORBA.IntHolder iNumTotalStations, float fUndefValue, int iSensorClass, String sRaggr, int iTimetAT) {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("GetMapEx_Filtered_AT", true);
        Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.write(_output, db);
        _output.write_float(fLonLeft);
        _output.write_float(fLatBottom);
        _output.write_float(fLonRight);
        _output.write_float(fLatTop);
        _output.write_float(pLatstep);
        _output.write_float(pLonStep);
        _output.write_string(pDtBegin);
        _output.write_string(pDtEnd);
        _output.write_float(pRadius);
        _output.write_float(fUndefValue);
        _output.write_long(iSensorClass);
        _output.write_string(sRaggr);
        _output.write_long(iTimetAT);
        _input = _invoke(_output);
        float[] _result = Experience.Corba.StructuresDefinition.FloatArrayHelper.read(_input);
        iDimX.value = _input.read_long();
        iDimY.value = _input.read_long();
        iNumValidStations.value = _input.read_long();
        iNumTotalStations.value = _input.read_long();
        return _result;
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _input = _ex.getInputStream();
        String _id = _ex.getId();
          throw new org.omg.CORBA.MARSHAL(_id);
      } catch (org.omg.CORBA.portable.RemarshalException _rm) {
        return GetMapEx_Filtered_AT(db, fLonLeft, fLatBottom, fLonRight, fLatTop, pLatstep, pLonStep, pDtBegin, pDtEnd, pRadius, iDimX, iDimY, iNumValidStations, iNumTotalStations, fUndefValue, iSensorClass, sRaggr, iTimetAT);
      } finally {
        _releaseReply(_input);
      }
    } // GetMapEx_Filtered_AT

    /**
     * Request and reply layout identical to GetStationsEx, sent under its own operation name.
     */
    @Override
    public Experience.Corba.StructuresDefinition.StationAnagEx[] GetStationsEx_GeoSupervisor(Experience.Corba.StructuresDefinition.DatabaseStationService db, int[] aiStationSupplier, int[] aiSensorClass, String sRaggr) {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("GetStationsEx_GeoSupervisor", true);
        Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.write(_output, db);
        Experience.Corba.StructuresDefinition.LongArrayHelper.write(_output, aiStationSupplier);
        Experience.Corba.StructuresDefinition.LongArrayHelper.write(_output, aiSensorClass);
        _output.write_string(sRaggr);
        _input = _invoke(_output);
        Experience.Corba.StructuresDefinition.StationAnagEx[] _result = Experience.Corba.StructuresDefinition.StationAnagExArrayHelper.read(_input);
        return _result;
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _input = _ex.getInputStream();
        String _id = _ex.getId();
          throw new org.omg.CORBA.MARSHAL(_id);
      } catch (org.omg.CORBA.portable.RemarshalException _rm) {
        return GetStationsEx_GeoSupervisor(db, aiStationSupplier, aiSensorClass, sRaggr);
      } finally {
        _releaseReply(_input);
      }
    } // GetStationsEx_GeoSupervisor

    /**
     * Layout identical to GetStationsByGeoWinEx, sent under its own operation name.
     */
    @Override
    public Experience.Corba.StructuresDefinition.StationAnagEx[] GetStationsByGeoWinEx_GeoSupervisor(Experience.Corba.StructuresDefinition.DatabaseStationService db, float fLonLeft, float fLatBottom, float fLonRight, float fLatTop, int[] aiStationSupplier, int[] aiSensorClass, String sRaggr) {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("GetStationsByGeoWinEx_GeoSupervisor", true);
        Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.write(_output, db);
        _output.write_float(fLonLeft);
        _output.write_float(fLatBottom);
        _output.write_float(fLonRight);
        _output.write_float(fLatTop);
        Experience.Corba.StructuresDefinition.LongArrayHelper.write(_output, aiStationSupplier);
        Experience.Corba.StructuresDefinition.LongArrayHelper.write(_output, aiSensorClass);
        _output.write_string(sRaggr);
        _input = _invoke(_output);
        Experience.Corba.StructuresDefinition.StationAnagEx[] _result = Experience.Corba.StructuresDefinition.StationAnagExArrayHelper.read(_input);
        return _result;
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _input = _ex.getInputStream();
        String _id = _ex.getId();
          throw new org.omg.CORBA.MARSHAL(_id);
      } catch (org.omg.CORBA.portable.RemarshalException _rm) {
        return GetStationsByGeoWinEx_GeoSupervisor(db, fLonLeft, fLatBottom, fLonRight, fLatTop, aiStationSupplier, aiSensorClass, sRaggr);
      } finally {
        _releaseReply(_input);
      }
    } // GetStationsByGeoWinEx_GeoSupervisor

    /**
     * One of the calls that send no db: sType, then iDtBegin and iDtEnd as longs; the reply is an
     * int sequence.
     */
    @Override
    public int[] GetReferenceDates(String sType, int iDtBegin, int iDtEnd) {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("GetReferenceDates", true);
        _output.write_string(sType);
        _output.write_long(iDtBegin);
        _output.write_long(iDtEnd);
        _input = _invoke(_output);
        // CORBA long maps to Java int, which is why a helper for long sequences yields an int[].
        int[] _result = Experience.Corba.StructuresDefinition.LongArrayHelper.read(_input);
        return _result;
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _input = _ex.getInputStream();
        String _id = _ex.getId();
          throw new org.omg.CORBA.MARSHAL(_id);
      } catch (org.omg.CORBA.portable.RemarshalException _rm) {
        return GetReferenceDates(sType, iDtBegin, iDtEnd);
      } finally {
        _releaseReply(_input);
      }
    } // GetReferenceDates

    /**
     * Sends sType and iDtRef, the same two-field request that GetSerialization and Delete use, and
     * returns one int.
     */
    @Override
    public int GetSerializationSize(String sType, int iDtRef) {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("GetSerializationSize", true);
        _output.write_string(sType);
        _output.write_long(iDtRef);
        _input = _invoke(_output);
        int _result = _input.read_long();
        return _result;
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _input = _ex.getInputStream();
        String _id = _ex.getId();
          throw new org.omg.CORBA.MARSHAL(_id);
      } catch (org.omg.CORBA.portable.RemarshalException _rm) {
        return GetSerializationSize(sType, iDtRef);
      } finally {
        _releaseReply(_input);
      }
    } // GetSerializationSize

    /**
     * Same request as GetSerializationSize; the reply is decoded by CSorgenteHandleHelper into a
     * CSorgenteHandle, whose wire form is set by that helper.
     */
    @Override
    public Experience.Corba.StructuresDefinition.CSorgenteHandle GetSerialization(String sType, int iDtRef) {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("GetSerialization", true);
        _output.write_string(sType);
        _output.write_long(iDtRef);
        _input = _invoke(_output);
        Experience.Corba.StructuresDefinition.CSorgenteHandle _result = Experience.Corba.StructuresDefinition.CSorgenteHandleHelper.read(_input);
        return _result;
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _input = _ex.getInputStream();
        String _id = _ex.getId();
          throw new org.omg.CORBA.MARSHAL(_id);
      } catch (org.omg.CORBA.portable.RemarshalException _rm) {
        return GetSerialization(sType, iDtRef);
      } finally {
        _releaseReply(_input);
      }
    } // GetSerialization

    /**
     * Writes the handle with the same helper that GetSerialization reads it with, so a handle
     * obtained there has the right type to pass back here; returns the server's int.
     */
    @Override
    public int Archive(Experience.Corba.StructuresDefinition.CSorgenteHandle oSource) {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("Archive", true);
        Experience.Corba.StructuresDefinition.CSorgenteHandleHelper.write(_output, oSource);
        _input = _invoke(_output);
        int _result = _input.read_long();
        return _result;
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _input = _ex.getInputStream();
        String _id = _ex.getId();
          throw new org.omg.CORBA.MARSHAL(_id);
      } catch (org.omg.CORBA.portable.RemarshalException _rm) {
        return Archive(oSource);
      } finally {
        _releaseReply(_input);
      }
    } // Archive

    /**
     * Same sType and iDtRef request as GetSerializationSize, returning one int and no out values.
     */
    @Override
    public int Delete(String sType, int iDtRef) {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("Delete", true);
        _output.write_string(sType);
        _output.write_long(iDtRef);
        _input = _invoke(_output);
        int _result = _input.read_long();
        return _result;
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _input = _ex.getInputStream();
        String _id = _ex.getId();
          throw new org.omg.CORBA.MARSHAL(_id);
      } catch (org.omg.CORBA.portable.RemarshalException _rm) {
        return Delete(sType, iDtRef);
      } finally {
        _releaseReply(_input);
      }
    } // Delete

    // Type-specific CORBA::Object operations
    private static String[] __ids = {
        "IDL:Experience/Corba/Services/StationServiceDrops4/IStationServiceDrops4:1.0", 
        "IDL:Experience/Corba/ExpService/IExpDataServant:1.0", 
        "IDL:Experience/Corba/ExpService/IExpService:1.0"};

    /**
     * Returns a copy so callers cannot alter the shared static array; the list names this
     * interface first, followed by two further interfaces the stub also answers for.
     */
    @Override
    public String[] _ids() { return (String[])__ids.clone(); }

    /**
     * Restores the stub during Java deserialization from the string that writeObject wrote: a
     * temporary ORB turns the string back into an object reference, and that object's delegate is
     * copied into this stub so later calls reach the same remote object.
     */
    private void readObject(java.io.ObjectInputStream s) throws java.io.IOException {
       String str = s.readUTF();
       String[] args = null;
       java.util.Properties props = null;
       // Null arguments and null properties leave ORB.init to its default configuration lookup.
       org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init(args, props);
     try {
         org.omg.CORBA.Object obj = orb.string_to_object(str);
         // Cast to ObjectImpl to reach its delegate; the stub keeps only the delegate, not the
         // temporary object.
         org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
         // Setting the delegate is what makes the restored stub usable, since every request method
         // sends through it.
         _set_delegate(delegate);
      } finally {
         orb.destroy() ;
      }
    }

    /**
     * Serializes the stub as the stringified reference that object_to_string produces for it,
     * using a temporary ORB destroyed in finally; writeUTF limits the encoded string to 65535
     * bytes and throws UTFDataFormatException beyond that.
     */
    private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
       String[] args = null;
       java.util.Properties props = null;
       org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init(args, props);
       try {
          String str = orb.object_to_string(this);
          s.writeUTF(str);
       } finally {
          orb.destroy() ;
       }
    }
} // class _IStationServiceDrops4Stub

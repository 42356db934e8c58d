/*
 * Receives remote calls for the station-data service and turns each one into a call on an abstract
 * operation that a concrete servant subclass supplies. A static table maps each operation name a
 * client can send to an integer, and _invoke uses that integer to pick a switch branch. Each
 * branch reads the arguments from the request stream in a fixed order and calls the matching
 * operation. It then asks the response handler for a reply stream and writes the return value,
 * followed by any out or inout values. The remaining methods report the repository IDs the servant
 * answers to and return a typed object reference to it.
 */
package Experience.Corba.Services.StationServiceDrops4;

import org.omg.CORBA.portable.OutputStream;
import org.omg.PortableServer.Servant;

/**
 * Abstract class. The Servant base handles the POA side, and InvokeHandler requires _invoke. Every
 * business operation from the Operations interface is left for a subclass to implement. The
 * subclass holds the real logic; this class only translates between the wire format and those Java
 * calls, in both directions.
 */
public abstract class IStationServiceDrops4POA extends Servant implements Experience.Corba.Services.StationServiceDrops4.IStationServiceDrops4Operations,org.omg.CORBA.portable.InvokeHandler
{
        // table of method names 
    private static java.util.Hashtable methods = new java.util.Hashtable();
    static {
 // Numbers run from 0 to 37 with no gaps or repeats, and each must equal the case label in _invoke
 // that handles that name. Renumbering one entry without its case sends calls to the wrong branch.
 // Keys are compared with String.equals, so a name must match exactly, letter case included.
 methods.put ("FillDataStation", new java.lang.Integer (0));
 methods.put ("FillDataStationByName", new java.lang.Integer (1));
 methods.put ("GetSupplierList", new java.lang.Integer (2));
 methods.put ("GetSensorList", new java.lang.Integer (3));
 methods.put ("GetStations", new java.lang.Integer (4));
 methods.put ("GetStationsByGeoWin", new java.lang.Integer (5));
 methods.put ("GetStationsEx", new java.lang.Integer (6));
 methods.put ("GetStationsByGeoWinEx", new java.lang.Integer (7));
 methods.put ("GetSensorData", new java.lang.Integer (8));
 // GetUndefValue and GetNoDataValue, at 9 and 10, differ only in which operation they call. Both
 // read a single database descriptor and reply with one float.
 methods.put ("GetUndefValue", new java.lang.Integer (9));
 methods.put ("GetNoDataValue", new java.lang.Integer (10));
 methods.put ("GetStationShapeFile", new java.lang.Integer (11));
 methods.put ("GetMap", new java.lang.Integer (12));
 methods.put ("GetMapIrr", new java.lang.Integer (13));
 methods.put ("GetSensorData_arr", new java.lang.Integer (14));
 // The _Simulate entry and GetSensoriData_Raw at 16 share the same argument list and reply layout,
 // so a client can switch between them by name alone.
 methods.put ("GetSensoriData_Raw_Simulate", new java.lang.Integer (15));
 methods.put ("GetSensoriData_Raw", new java.lang.Integer (16));
 methods.put ("GetMapEx", new java.lang.Integer (17));
 methods.put ("GetMapIrrEx", new java.lang.Integer (18));
 methods.put ("GetAnagraficaLastModificationTime", new java.lang.Integer (19));
 methods.put ("GetMapEx_Filtered", new java.lang.Integer (20));
 // Entry 21 is the only operation in the table that takes no arguments, so its branch reads
 // nothing from the request.
 methods.put ("GetHourlyRainfallFilter", new java.lang.Integer (21));
 methods.put ("GetStationsEx2", new java.lang.Integer (22));
 methods.put ("GetMapEx_Filtered_Ex", new java.lang.Integer (23));
 methods.put ("GetStationsByGeoWinEx2", new java.lang.Integer (24));
 methods.put ("GetSensorData_arrAt", new java.lang.Integer (25));
 methods.put ("GetSensoriData_RawAt", new java.lang.Integer (26));
 methods.put ("GetStationsSupplier", new java.lang.Integer (27));
 methods.put ("InsertNewUnknownSensor", new java.lang.Integer (28));
 methods.put ("GetSensorData_arr_calccode", new java.lang.Integer (29));
 methods.put ("GetMapEx_Filtered_AT", new java.lang.Integer (30));
 methods.put ("GetStationsEx_GeoSupervisor", new java.lang.Integer (31));
 methods.put ("GetStationsByGeoWinEx_GeoSupervisor", new java.lang.Integer (32));
 // Entries 33 to 37 take no database descriptor. They are keyed by a type string and integer dates
 // or, for Archive, by a source handle.
 methods.put ("GetReferenceDates", new java.lang.Integer (33));
 methods.put ("GetSerializationSize", new java.lang.Integer (34));
 methods.put ("GetSerialization", new java.lang.Integer (35));
 methods.put ("Archive", new java.lang.Integer (36));
 methods.put ("Delete", new java.lang.Integer (37));
    }
    
    // entry point for all calls to this servant 
    public org.omg.CORBA.portable.OutputStream _invoke(String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
    {
                // Every case either assigns this from createReply or throws, so the method never
                // returns it as null.
                OutputStream out = null;
        // Example: a request named "GetMapIrr" looks up 13 and runs case 13, while a misspelled or
        // lowercase name yields null. After class initialisation the table is only read, and
        // Hashtable's synchronized get lets concurrent requests share it.
        java.lang.Integer __method = (java.lang.Integer)methods.get ($method);
        // An unknown operation is rejected before any argument is read from the stream. It gets
        // minor code 0 and COMPLETED_MAYBE as the completion status.
        if (__method == null)
            throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);


        // do the operation
        switch (__method.intValue ())
        {

            // Treats the station record as inout. Its value is read from the request and handed to
            // FillDataStation inside a holder the implementation may change or replace. Whatever
            // the holder contains afterwards is sent back.
            case 0: // FillDataStation 
            {
            int result = (int)0;
            // Every branch except 21 and 33 to 37 reads this database descriptor first, so it
            // takes the first position in those requests.
            Experience.Corba.StructuresDefinition.DatabaseStationService  db = Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.read (in);
            Experience.Corba.StructuresDefinition.StationAnagHolder oDataStation = new Experience.Corba.StructuresDefinition.StationAnagHolder ();
            oDataStation.value = Experience.Corba.StructuresDefinition.StationAnagHelper.read (in);
            // The operation runs before createReply. If it throws, no reply stream is created by
            // this method and the writes below are skipped.
            result = FillDataStation (db, oDataStation);
            out = $rh.createReply();
            out.write_long (result);
            
            // The int status goes first and the updated record second. A client reads them in that
            // order, so the two writes cannot be swapped.
            Experience.Corba.StructuresDefinition.StationAnagHelper.write (out, oDataStation.value);
            }
            break;

            // Same wire layout and inout handling as FillDataStation; only the operation called
            // differs.
            case 1: // FillDataStationByName 
            {
            int result = (int)0;
            Experience.Corba.StructuresDefinition.DatabaseStationService  db = Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.read (in);
            Experience.Corba.StructuresDefinition.StationAnagHolder oDataStation = new Experience.Corba.StructuresDefinition.StationAnagHolder ();
            oDataStation.value = Experience.Corba.StructuresDefinition.StationAnagHelper.read (in);
            result = FillDataStationByName (db, oDataStation);
            out = $rh.createReply();
            out.write_long (result);
            
            Experience.Corba.StructuresDefinition.StationAnagHelper.write (out, oDataStation.value);
            }
            break;

            // Reads only the database descriptor. The returned supplier array is the whole reply,
            // with no separate status value.
            case 2: // GetSupplierList 
            {
            Experience.Corba.StructuresDefinition.SupplierAnag returnResult[] = null;
            Experience.Corba.StructuresDefinition.DatabaseStationService  db = Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.read (in);
            returnResult = GetSupplierList (db);

            out = $rh.createReply();
            Experience.Corba.StructuresDefinition.SupplierArrayHelper.write (out, returnResult);
            }
            break;

            // Takes one array of station ids and returns a two-level sequence, an array of arrays
            // of sensor records.
            case 3: // GetSensorList 
            {
            Experience.Corba.StructuresDefinition.SensorAnag returnResult[][] = null;
            Experience.Corba.StructuresDefinition.DatabaseStationService  db = Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.read (in);
            // LongArrayHelper handles IDL long sequences, which map to Java int arrays, so station
            // ids arrive as int[].
            int iStationId[] = Experience.Corba.StructuresDefinition.LongArrayHelper.read (in);
            returnResult = GetSensorList (db, iStationId);

            out = $rh.createReply();
            Experience.Corba.StructuresDefinition.SensorAnagArrayArrayHelper.write (out, returnResult);
            }
            break;

            case 4: // GetStations 
            {
            Experience.Corba.StructuresDefinition.StationAnag returnResult[] = null;
            Experience.Corba.StructuresDefinition.DatabaseStationService  db = Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.read (in);
            int aiStationSupplier[] = Experience.Corba.StructuresDefinition.LongArrayHelper.read (in);
            int aiSensorClass[] = Experience.Corba.StructuresDefinition.LongArrayHelper.read (in);
            // The grouping string is read last, after both id arrays. The supplier array comes
            // before the sensor-class array, matching the parameter order of GetStations.
            String sRaggr = (String)in.read_string ();
            returnResult = GetStations (db, aiStationSupplier, aiSensorClass, sRaggr);

            out = $rh.createReply();
            Experience.Corba.StructuresDefinition.StationAnagArrayHelper.write (out, returnResult);
            }
            break;

            // The four window floats are read in this order: left longitude, bottom latitude,
            // right longitude, top latitude. They all share one type, so swapping two reads would
            // silently exchange coordinates instead of failing.
            case 5: // GetStationsByGeoWin 
            {
            Experience.Corba.StructuresDefinition.StationAnag returnResult[] = null;
            Experience.Corba.StructuresDefinition.DatabaseStationService  db = Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.read (in);
            float fLonLeft = (float)in.read_float ();
            float fLatBottom = (float)in.read_float ();
            float fLonRight = (float)in.read_float ();
            float fLatTop = (float)in.read_float ();
            int aiStationSupplier[] = Experience.Corba.StructuresDefinition.LongArrayHelper.read (in);
            int aiSensorClass[] = Experience.Corba.StructuresDefinition.LongArrayHelper.read (in);
            String sRaggr = (String)in.read_string ();
            returnResult = GetStationsByGeoWin (db, fLonLeft, fLatBottom, fLonRight, fLatTop, aiStationSupplier, aiSensorClass, sRaggr);

            out = $rh.createReply();
            Experience.Corba.StructuresDefinition.StationAnagArrayHelper.write (out, returnResult);
            }
            break;

            // Mirrors case 4 on the request side but returns StationAnagEx records, so its reply
            // uses the Ex array helper.
            case 6: // GetStationsEx 
            {
            Experience.Corba.StructuresDefinition.StationAnagEx returnResult[] = null;
            Experience.Corba.StructuresDefinition.DatabaseStationService  db = Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.read (in);
            int aiStationSupplier[] = Experience.Corba.StructuresDefinition.LongArrayHelper.read (in);
            int aiSensorClass[] = Experience.Corba.StructuresDefinition.LongArrayHelper.read (in);
            String sRaggr = (String)in.read_string ();
            returnResult = GetStationsEx (db, aiStationSupplier, aiSensorClass, sRaggr);

            out = $rh.createReply();
            Experience.Corba.StructuresDefinition.StationAnagExArrayHelper.write (out, returnResult);
            }
            break;

            // Same request layout as case 5, answered with StationAnagEx records as in case 6.
            case 7: // GetStationsByGeoWinEx 
            {
            Experience.Corba.StructuresDefinition.StationAnagEx returnResult[] = null;
            Experience.Corba.StructuresDefinition.DatabaseStationService  db = Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.read (in);
            float fLonLeft = (float)in.read_float ();
            float fLatBottom = (float)in.read_float ();
            float fLonRight = (float)in.read_float ();
            float fLatTop = (float)in.read_float ();
            int aiStationSupplier[] = Experience.Corba.StructuresDefinition.LongArrayHelper.read (in);
            int aiSensorClass[] = Experience.Corba.StructuresDefinition.LongArrayHelper.read (in);
            String sRaggr = (String)in.read_string ();
            returnResult = GetStationsByGeoWinEx (db, fLonLeft, fLatBottom, fLonRight, fLatTop, aiStationSupplier, aiSensorClass, sRaggr);

            out = $rh.createReply();
            Experience.Corba.StructuresDefinition.StationAnagExArrayHelper.write (out, returnResult);
            }
            break;

            // Single-sensor query. It reads a type, an id, two date strings and an integer step,
            // then passes two empty holders for the implementation to fill with values and dates.
            case 8: // GetSensorData 
            {
            int result = (int)0;
            Experience.Corba.StructuresDefinition.DatabaseStationService  db = Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.read (in);
            int sensorType = (int)in.read_long ();
            int sensorId = (int)in.read_long ();
            String sDt1 = (String)in.read_string ();
            String sDt2 = (String)in.read_string ();
            int iStep = (int)in.read_long ();
            // Out parameters: these holders start empty and nothing is read from the stream for
            // them. The writes below send whatever value the implementation left in them.
            Experience.Corba.StructuresDefinition.FloatArrayHolder afValues = new Experience.Corba.StructuresDefinition.FloatArrayHolder ();
            Experience.Corba.StructuresDefinition.LongArrayHolder aiDates = new Experience.Corba.StructuresDefinition.LongArrayHolder ();
            result = GetSensorData (db, sensorType, sensorId, sDt1, sDt2, iStep, afValues, aiDates);
            out = $rh.createReply();
            // The reply order is status, then the values array, then the dates array.
            out.write_long (result);
            
            Experience.Corba.StructuresDefinition.FloatArrayHelper.write (out, afValues.value);
            Experience.Corba.StructuresDefinition.LongArrayHelper.write (out, aiDates.value);
            }
            break;

            case 9: // GetUndefValue 
            {
            // This initial value is always overwritten by the operation's result before the reply
            // is written.
            float returnResult = (float)0.0F;
            Experience.Corba.StructuresDefinition.DatabaseStationService  db = Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.read (in);
            returnResult = GetUndefValue (db);

            out = $rh.createReply();
            out.write_float (returnResult);
            }
            break;

            case 10: // GetNoDataValue 
            {
            float returnResult = (float)0.0F;
            Experience.Corba.StructuresDefinition.DatabaseStationService  db = Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.read (in);
            returnResult = GetNoDataValue (db);

            out = $rh.createReply();
            out.write_float (returnResult);
            }
            break;

            // Takes a share subdirectory string ahead of the usual supplier, class and grouping
            // filters, and replies with a single string.
            case 11: // GetStationShapeFile 
            {
            String returnResult = null;
            Experience.Corba.StructuresDefinition.DatabaseStationService  db = Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.read (in);
            String sShareSubDir = (String)in.read_string ();
            int aiStationSupplier[] = Experience.Corba.StructuresDefinition.LongArrayHelper.read (in);
            int aiSensorClass[] = Experience.Corba.StructuresDefinition.LongArrayHelper.read (in);
            String sRaggr = (String)in.read_string ();
            returnResult = GetStationShapeFile (db, sShareSubDir, aiStationSupplier, aiSensorClass, sRaggr);

            out = $rh.createReply();
            out.write_string (returnResult);
            }
            break;

            // Grid map over a lon/lat window. After the window it reads two step sizes, begin and
            // end date strings and a radius, and later the sensor class and grouping string.
            case 12: // GetMap 
            {
            float returnResult[] = null;
            Experience.Corba.StructuresDefinition.DatabaseStationService  db = Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.read (in);
            float fLonLeft = (float)in.read_float ();
            float fLatBottom = (float)in.read_float ();
            float fLonRight = (float)in.read_float ();
            float fLatTop = (float)in.read_float ();
            // The latitude step is read before the longitude step, the reverse of the window's
            // longitude-first order. A client must send them in this order.
            float pLatstep = (float)in.read_float ();
            float pLonStep = (float)in.read_float ();
            String pDtBegin = (String)in.read_string ();
            String pDtEnd = (String)in.read_string ();
            float pRadius = (float)in.read_float ();
            // iDimX and iDimY are out parameters. Creating their holders reads nothing, so the
            // request goes straight from pRadius to iSensorClass.
            org.omg.CORBA.IntHolder iDimX = new org.omg.CORBA.IntHolder ();
            org.omg.CORBA.IntHolder iDimY = new org.omg.CORBA.IntHolder ();
            int iSensorClass = (int)in.read_long ();
            String sRaggr = (String)in.read_string ();
            returnResult = GetMap (db, fLonLeft, fLatBottom, fLonRight, fLatTop, pLatstep, pLonStep, pDtBegin, pDtEnd, pRadius, iDimX, iDimY, iSensorClass, sRaggr);

            out = $rh.createReply();
            // The reply is the float array followed by the two dimensions the implementation set,
            // X before Y.
            Experience.Corba.StructuresDefinition.FloatArrayHelper.write (out, returnResult);
            out.write_long (iDimX.value);
            out.write_long (iDimY.value);
            }
            break;

            // Irregular-point map. Instead of a window it reads longitude and latitude arrays,
            // plus iDimX and iDimY as plain int inputs. Here the dimensions travel in the request,
            // whereas GetMap returns them in the reply.
            case 13: // GetMapIrr 
            {
            float returnResult[] = null;
            Experience.Corba.StructuresDefinition.DatabaseStationService  db = Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.read (in);
            float afLon[] = Experience.Corba.StructuresDefinition.FloatArrayHelper.read (in);
            float afLat[] = Experience.Corba.StructuresDefinition.FloatArrayHelper.read (in);
            int iDimX = (int)in.read_long ();
            int iDimY = (int)in.read_long ();
            String pDtBegin = (String)in.read_string ();
            String pDtEnd = (String)in.read_string ();
            float pRadius = (float)in.read_float ();
            int iSensorClass = (int)in.read_long ();
            String sRaggr = (String)in.read_string ();
            returnResult = GetMapIrr (db, afLon, afLat, iDimX, iDimY, pDtBegin, pDtEnd, pRadius, iSensorClass, sRaggr);

            out = $rh.createReply();
            Experience.Corba.StructuresDefinition.FloatArrayHelper.write (out, returnResult);
            }
            break;

            // Multi-sensor form of case 8. Sensor ids arrive as an array, and values come back as
            // an array of float arrays followed by a single dates array.
            case 14: // GetSensorData_arr 
            {
            int result = (int)0;
            Experience.Corba.StructuresDefinition.DatabaseStationService  db = Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.read (in);
            int sensorType = (int)in.read_long ();
            int sensorId[] = Experience.Corba.StructuresDefinition.LongArrayHelper.read (in);
            String sDt1 = (String)in.read_string ();
            String sDt2 = (String)in.read_string ();
            int iStep = (int)in.read_long ();
            Experience.Corba.StructuresDefinition.FloatArrayArrayHolder afValues = new Experience.Corba.StructuresDefinition.FloatArrayArrayHolder ();
            Experience.Corba.StructuresDefinition.LongArrayHolder aiDates = new Experience.Corba.StructuresDefinition.LongArrayHolder ();
            result = GetSensorData_arr (db, sensorType, sensorId, sDt1, sDt2, iStep, afValues, aiDates);
            out = $rh.createReply();
            out.write_long (result);
            
            Experience.Corba.StructuresDefinition.FloatArrayArrayHelper.write (out, afValues.value);
            Experience.Corba.StructuresDefinition.LongArrayHelper.write (out, aiDates.value);
            }
            break;

            // Besides the inputs, four out holders are passed. The reply writes the status, the
            // value arrays, the start times, the time steps and finally the TimeStep_mcm integer,
            // in that order.
            case 15: // GetSensoriData_Raw_Simulate 
            {
            int result = (int)0;
            Experience.Corba.StructuresDefinition.DatabaseStationService  db = Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.read (in);
            int sensorType = (int)in.read_long ();
            int sensorId[] = Experience.Corba.StructuresDefinition.LongArrayHelper.read (in);
            String sDt1 = (String)in.read_string ();
            String sDt2 = (String)in.read_string ();
            Experience.Corba.StructuresDefinition.FloatArrayArrayHolder aafValues = new Experience.Corba.StructuresDefinition.FloatArrayArrayHolder ();
            Experience.Corba.StructuresDefinition.LongArrayHolder aiStartTime = new Experience.Corba.StructuresDefinition.LongArrayHolder ();
            Experience.Corba.StructuresDefinition.LongArrayHolder aiTimeStep = new Experience.Corba.StructuresDefinition.LongArrayHolder ();
            // A plain CORBA IntHolder carries this single out int, while the arrays above use the
            // project's own holder types.
            org.omg.CORBA.IntHolder TimeStep_mcm = new org.omg.CORBA.IntHolder ();
            result = GetSensoriData_Raw_Simulate (db, sensorType, sensorId, sDt1, sDt2, aafValues, aiStartTime, aiTimeStep, TimeStep_mcm);
            out = $rh.createReply();
            out.write_long (result);
            
            Experience.Corba.StructuresDefinition.FloatArrayArrayHelper.write (out, aafValues.value);
            Experience.Corba.StructuresDefinition.LongArrayHelper.write (out, aiStartTime.value);
            Experience.Corba.StructuresDefinition.LongArrayHelper.write (out, aiTimeStep.value);
            out.write_long (TimeStep_mcm.value);
            }
            break;

            // Same layout as case 15, calling GetSensoriData_Raw instead.
            case 16: // GetSensoriData_Raw 
            {
            int result = (int)0;
            Experience.Corba.StructuresDefinition.DatabaseStationService  db = Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.read (in);
            int sensorType = (int)in.read_long ();
            int sensorId[] = Experience.Corba.StructuresDefinition.LongArrayHelper.read (in);
            String sDt1 = (String)in.read_string ();
            String sDt2 = (String)in.read_string ();
            Experience.Corba.StructuresDefinition.FloatArrayArrayHolder aafValues = new Experience.Corba.StructuresDefinition.FloatArrayArrayHolder ();
            Experience.Corba.StructuresDefinition.LongArrayHolder aiStartTime = new Experience.Corba.StructuresDefinition.LongArrayHolder ();
            Experience.Corba.StructuresDefinition.LongArrayHolder aiTimeStep = new Experience.Corba.StructuresDefinition.LongArrayHolder ();
            org.omg.CORBA.IntHolder TimeStep_mcm = new org.omg.CORBA.IntHolder ();
            result = GetSensoriData_Raw (db, sensorType, sensorId, sDt1, sDt2, aafValues, aiStartTime, aiTimeStep, TimeStep_mcm);
            out = $rh.createReply();
            out.write_long (result);
            
            Experience.Corba.StructuresDefinition.FloatArrayArrayHelper.write (out, aafValues.value);
            Experience.Corba.StructuresDefinition.LongArrayHelper.write (out, aiStartTime.value);
            Experience.Corba.StructuresDefinition.LongArrayHelper.write (out, aiTimeStep.value);
            out.write_long (TimeStep_mcm.value);
            }
            break;

            // Extends GetMap with valid and total station counters and an undefined-value marker.
            case 17: // GetMapEx 
            {
            float returnResult[] = null;
            Experience.Corba.StructuresDefinition.DatabaseStationService  db = Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.read (in);
            float fLonLeft = (float)in.read_float ();
            float fLatBottom = (float)in.read_float ();
            float fLonRight = (float)in.read_float ();
            float fLatTop = (float)in.read_float ();
            float pLatstep = (float)in.read_float ();
            float pLonStep = (float)in.read_float ();
            String pDtBegin = (String)in.read_string ();
            String pDtEnd = (String)in.read_string ();
            float pRadius = (float)in.read_float ();
            org.omg.CORBA.IntHolder iDimX = new org.omg.CORBA.IntHolder ();
            org.omg.CORBA.IntHolder iDimY = new org.omg.CORBA.IntHolder ();
            org.omg.CORBA.IntHolder iNumValidStations = new org.omg.CORBA.IntHolder ();
            org.omg.CORBA.IntHolder iNumTotalStations = new org.omg.CORBA.IntHolder ();
            // This float is read right after pRadius, because the four holders created in between
            // consume nothing. On the wire the order is pRadius, fUndefValue, iSensorClass,
            // sRaggr.
            float fUndefValue = (float)in.read_float ();
            int iSensorClass = (int)in.read_long ();
            String sRaggr = (String)in.read_string ();
            returnResult = GetMapEx (db, fLonLeft, fLatBottom, fLonRight, fLatTop, pLatstep, pLonStep, pDtBegin, pDtEnd, pRadius, iDimX, iDimY, iNumValidStations, iNumTotalStations, fUndefValue, iSensorClass, sRaggr);

            out = $rh.createReply();
            // The reply carries the map, both dimensions, then the valid and total station counts.
            Experience.Corba.StructuresDefinition.FloatArrayHelper.write (out, returnResult);
            out.write_long (iDimX.value);
            out.write_long (iDimY.value);
            out.write_long (iNumValidStations.value);
            out.write_long (iNumTotalStations.value);
            }
            break;

            // Unlike GetMapEx, this operation reads the undefined-value marker after the grouping
            // string, as the last input. The two map calls put that float in different positions,
            // so each client call must follow its own order.
            case 18: // GetMapIrrEx 
            {
            float returnResult[] = null;
            Experience.Corba.StructuresDefinition.DatabaseStationService  db = Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.read (in);
            float afLon[] = Experience.Corba.StructuresDefinition.FloatArrayHelper.read (in);
            float afLat[] = Experience.Corba.StructuresDefinition.FloatArrayHelper.read (in);
            int iDimX = (int)in.read_long ();
            int iDimY = (int)in.read_long ();
            String pDtBegin = (String)in.read_string ();
            String pDtEnd = (String)in.read_string ();
            float pRadius = (float)in.read_float ();
            int iSensorClass = (int)in.read_long ();
            String sRaggr = (String)in.read_string ();
            float fUndefValue = (float)in.read_float ();
            org.omg.CORBA.IntHolder iNumValidStations = new org.omg.CORBA.IntHolder ();
            org.omg.CORBA.IntHolder iNumTotalStations = new org.omg.CORBA.IntHolder ();
            returnResult = GetMapIrrEx (db, afLon, afLat, iDimX, iDimY, pDtBegin, pDtEnd, pRadius, iSensorClass, sRaggr, fUndefValue, iNumValidStations, iNumTotalStations);

            out = $rh.createReply();
            Experience.Corba.StructuresDefinition.FloatArrayHelper.write (out, returnResult);
            out.write_long (iNumValidStations.value);
            out.write_long (iNumTotalStations.value);
            }
            break;

            // Replies with the single int the operation returns; nothing besides the descriptor is
            // read.
            case 19: // GetAnagraficaLastModificationTime 
            {
            int returnResult = (int)0;
            Experience.Corba.StructuresDefinition.DatabaseStationService  db = Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.read (in);
            returnResult = GetAnagraficaLastModificationTime (db);

            out = $rh.createReply();
            out.write_long (returnResult);
            }
            break;

            // Same wire layout on both sides as GetMapEx in case 17; only the called operation
            // differs.
            case 20: // GetMapEx_Filtered 
            {
            float returnResult[] = null;
            Experience.Corba.StructuresDefinition.DatabaseStationService  db = Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.read (in);
            float fLonLeft = (float)in.read_float ();
            float fLatBottom = (float)in.read_float ();
            float fLonRight = (float)in.read_float ();
            float fLatTop = (float)in.read_float ();
            float pLatstep = (float)in.read_float ();
            float pLonStep = (float)in.read_float ();
            String pDtBegin = (String)in.read_string ();
            String pDtEnd = (String)in.read_string ();
            float pRadius = (float)in.read_float ();
            org.omg.CORBA.IntHolder iDimX = new org.omg.CORBA.IntHolder ();
            org.omg.CORBA.IntHolder iDimY = new org.omg.CORBA.IntHolder ();
            org.omg.CORBA.IntHolder iNumValidStations = new org.omg.CORBA.IntHolder ();
            org.omg.CORBA.IntHolder iNumTotalStations = new org.omg.CORBA.IntHolder ();
            float fUndefValue = (float)in.read_float ();
            int iSensorClass = (int)in.read_long ();
            String sRaggr = (String)in.read_string ();
            returnResult = GetMapEx_Filtered (db, fLonLeft, fLatBottom, fLonRight, fLatTop, pLatstep, pLonStep, pDtBegin, pDtEnd, pRadius, iDimX, iDimY, iNumValidStations, iNumTotalStations, fUndefValue, iSensorClass, sRaggr);

            out = $rh.createReply();
            Experience.Corba.StructuresDefinition.FloatArrayHelper.write (out, returnResult);
            out.write_long (iDimX.value);
            out.write_long (iDimY.value);
            out.write_long (iNumValidStations.value);
            out.write_long (iNumTotalStations.value);
            }
            break;

            // Nothing is read from the request, and the reply is one float.
            case 21: // GetHourlyRainfallFilter 
            {
            float returnResult = (float)0.0F;
            returnResult = GetHourlyRainfallFilter ();

            out = $rh.createReply();
            out.write_float (returnResult);
            }
            break;

            case 22: // GetStationsEx2 
            {
            Experience.Corba.StructuresDefinition.StationAnagEx returnResult[] = null;
            Experience.Corba.StructuresDefinition.DatabaseStationService  db = Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.read (in);
            int aiStationSupplier[] = Experience.Corba.StructuresDefinition.LongArrayHelper.read (in);
            int aiSensorClass[] = Experience.Corba.StructuresDefinition.LongArrayHelper.read (in);
            String sRaggr = (String)in.read_string ();
            // The FilterData array is the last input, read after the grouping string.
            Experience.Corba.StructuresDefinition.FilterData Filters[] = Experience.Corba.StructuresDefinition.FilterDataArrayHelper.read (in);
            returnResult = GetStationsEx2 (db, aiStationSupplier, aiSensorClass, sRaggr, Filters);

            out = $rh.createReply();
            Experience.Corba.StructuresDefinition.StationAnagExArrayHelper.write (out, returnResult);
            }
            break;

            // Same inputs as GetMapEx_Filtered, plus an out holder oSensorMatrix. Its int array is
            // added to the reply after the two station counts.
            case 23: // GetMapEx_Filtered_Ex 
            {
            float returnResult[] = null;
            Experience.Corba.StructuresDefinition.DatabaseStationService  db = Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.read (in);
            float fLonLeft = (float)in.read_float ();
            float fLatBottom = (float)in.read_float ();
            float fLonRight = (float)in.read_float ();
            float fLatTop = (float)in.read_float ();
            float pLatstep = (float)in.read_float ();
            float pLonStep = (float)in.read_float ();
            String pDtBegin = (String)in.read_string ();
            String pDtEnd = (String)in.read_string ();
            float pRadius = (float)in.read_float ();
            org.omg.CORBA.IntHolder iDimX = new org.omg.CORBA.IntHolder ();
            org.omg.CORBA.IntHolder iDimY = new org.omg.CORBA.IntHolder ();
            org.omg.CORBA.IntHolder iNumValidStations = new org.omg.CORBA.IntHolder ();
            org.omg.CORBA.IntHolder iNumTotalStations = new org.omg.CORBA.IntHolder ();
            float fUndefValue = (float)in.read_float ();
            int iSensorClass = (int)in.read_long ();
            String sRaggr = (String)in.read_string ();
            // Out parameter only. Its value is written last in the reply, after the station
            // counts.
            Experience.Corba.StructuresDefinition.LongArrayHolder oSensorMatrix = new Experience.Corba.StructuresDefinition.LongArrayHolder ();
            returnResult = GetMapEx_Filtered_Ex (db, fLonLeft, fLatBottom, fLonRight, fLatTop, pLatstep, pLonStep, pDtBegin, pDtEnd, pRadius, iDimX, iDimY, iNumValidStations, iNumTotalStations, fUndefValue, iSensorClass, sRaggr, oSensorMatrix);

            out = $rh.createReply();
            Experience.Corba.StructuresDefinition.FloatArrayHelper.write (out, returnResult);
            out.write_long (iDimX.value);
            out.write_long (iDimY.value);
            out.write_long (iNumValidStations.value);
            out.write_long (iNumTotalStations.value);
            Experience.Corba.StructuresDefinition.LongArrayHelper.write (out, oSensorMatrix.value);
            }
            break;

            // Window form of case 22. It reads the window floats, the supplier and class arrays,
            // the grouping string and the FilterData array, and replies with StationAnagEx
            // records.
            case 24: // GetStationsByGeoWinEx2 
            {
            Experience.Corba.StructuresDefinition.StationAnagEx returnResult[] = null;
            Experience.Corba.StructuresDefinition.DatabaseStationService  db = Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.read (in);
            float fLonLeft = (float)in.read_float ();
            float fLatBottom = (float)in.read_float ();
            float fLonRight = (float)in.read_float ();
            float fLatTop = (float)in.read_float ();
            int aiStationSupplier[] = Experience.Corba.StructuresDefinition.LongArrayHelper.read (in);
            int aiSensorClass[] = Experience.Corba.StructuresDefinition.LongArrayHelper.read (in);
            String sRaggr = (String)in.read_string ();
            Experience.Corba.StructuresDefinition.FilterData Filters[] = Experience.Corba.StructuresDefinition.FilterDataArrayHelper.read (in);
            returnResult = GetStationsByGeoWinEx2 (db, fLonLeft, fLatBottom, fLonRight, fLatTop, aiStationSupplier, aiSensorClass, sRaggr, Filters);

            out = $rh.createReply();
            Experience.Corba.StructuresDefinition.StationAnagExArrayHelper.write (out, returnResult);
            }
            break;

            // Like GetSensorData_arr, with one extra int, timet, read after iStep.
            case 25: // GetSensorData_arrAt 
            {
            int result = (int)0;
            Experience.Corba.StructuresDefinition.DatabaseStationService  db = Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.read (in);
            int sensorType = (int)in.read_long ();
            int sensorId[] = Experience.Corba.StructuresDefinition.LongArrayHelper.read (in);
            String sDt1 = (String)in.read_string ();
            String sDt2 = (String)in.read_string ();
            int iStep = (int)in.read_long ();
            // timet sits between iStep and the out holders. A client that omits it would shift
            // every later read and desynchronise the stream.
            int timet = (int)in.read_long ();
            Experience.Corba.StructuresDefinition.FloatArrayArrayHolder afValues = new Experience.Corba.StructuresDefinition.FloatArrayArrayHolder ();
            Experience.Corba.StructuresDefinition.LongArrayHolder aiDates = new Experience.Corba.StructuresDefinition.LongArrayHolder ();
            result = GetSensorData_arrAt (db, sensorType, sensorId, sDt1, sDt2, iStep, timet, afValues, aiDates);
            out = $rh.createReply();
            out.write_long (result);
            
            Experience.Corba.StructuresDefinition.FloatArrayArrayHelper.write (out, afValues.value);
            Experience.Corba.StructuresDefinition.LongArrayHelper.write (out, aiDates.value);
            }
            break;

            // Like GetSensoriData_Raw, with timet read after the second date string; the reply
            // layout is unchanged.
            case 26: // GetSensoriData_RawAt 
            {
            int result = (int)0;
            Experience.Corba.StructuresDefinition.DatabaseStationService  db = Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.read (in);
            int sensorType = (int)in.read_long ();
            int sensorId[] = Experience.Corba.StructuresDefinition.LongArrayHelper.read (in);
            String sDt1 = (String)in.read_string ();
            String sDt2 = (String)in.read_string ();
            int timet = (int)in.read_long ();
            Experience.Corba.StructuresDefinition.FloatArrayArrayHolder aafValues = new Experience.Corba.StructuresDefinition.FloatArrayArrayHolder ();
            Experience.Corba.StructuresDefinition.LongArrayHolder aiStartTime = new Experience.Corba.StructuresDefinition.LongArrayHolder ();
            Experience.Corba.StructuresDefinition.LongArrayHolder aiTimeStep = new Experience.Corba.StructuresDefinition.LongArrayHolder ();
            org.omg.CORBA.IntHolder TimeStep_mcm = new org.omg.CORBA.IntHolder ();
            result = GetSensoriData_RawAt (db, sensorType, sensorId, sDt1, sDt2, timet, aafValues, aiStartTime, aiTimeStep, TimeStep_mcm);
            out = $rh.createReply();
            out.write_long (result);
            
            Experience.Corba.StructuresDefinition.FloatArrayArrayHelper.write (out, aafValues.value);
            Experience.Corba.StructuresDefinition.LongArrayHelper.write (out, aiStartTime.value);
            Experience.Corba.StructuresDefinition.LongArrayHelper.write (out, aiTimeStep.value);
            out.write_long (TimeStep_mcm.value);
            }
            break;

            // Takes sensor ids and fills an out array, sensorsSupplier. The reply is the status
            // followed by that array.
            case 27: // GetStationsSupplier 
            {
            int result = (int)0;
            Experience.Corba.StructuresDefinition.DatabaseStationService  db = Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.read (in);
            int sensorId[] = Experience.Corba.StructuresDefinition.LongArrayHelper.read (in);
            Experience.Corba.StructuresDefinition.LongArrayHolder sensorsSupplier = new Experience.Corba.StructuresDefinition.LongArrayHolder ();
            result = GetStationsSupplier (db, sensorId, sensorsSupplier);
            out = $rh.createReply();
            out.write_long (result);
            
            Experience.Corba.StructuresDefinition.LongArrayHelper.write (out, sensorsSupplier.value);
            }
            break;

            // After the descriptor it reads twelve inputs: longitude, latitude, an integer
            // altitude and nine strings. All nine strings share one type, so their position is the
            // only thing that ties each one to its parameter.
            case 28: // InsertNewUnknownSensor 
            {
            int result = (int)0;
            Experience.Corba.StructuresDefinition.DatabaseStationService  db = Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.read (in);
            // Longitude is read before latitude, the same lon-first order as the window reads.
            float fLon = (float)in.read_float ();
            float fLat = (float)in.read_float ();
            int iAltitude = (int)in.read_long ();
            String sStationName = (String)in.read_string ();
            String sMunicipality = (String)in.read_string ();
            String sDistict = (String)in.read_string ();
            String sRegion = (String)in.read_string ();
            String sCountry = (String)in.read_string ();
            String sSensorDescr = (String)in.read_string ();
            String sMeasureUnit = (String)in.read_string ();
            String sTAG = (String)in.read_string ();
            String sRaggrup = (String)in.read_string ();
            result = InsertNewUnknownSensor (db, fLon, fLat, iAltitude, sStationName, sMunicipality, sDistict, sRegion, sCountry, sSensorDescr, sMeasureUnit, sTAG, sRaggrup);
            out = $rh.createReply();
            out.write_long (result);
            }
            break;

            // Extends GetSensorData_arr with a third out holder, afCalccodes. The reply order is
            // status, values, dates, then calccodes.
            case 29: // GetSensorData_arr_calccode 
            {
            int result = (int)0;
            Experience.Corba.StructuresDefinition.DatabaseStationService  db = Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.read (in);
            int sensorType = (int)in.read_long ();
            int sensorId[] = Experience.Corba.StructuresDefinition.LongArrayHelper.read (in);
            String sDt1 = (String)in.read_string ();
            String sDt2 = (String)in.read_string ();
            int iStep = (int)in.read_long ();
            Experience.Corba.StructuresDefinition.FloatArrayArrayHolder afValues = new Experience.Corba.StructuresDefinition.FloatArrayArrayHolder ();
            Experience.Corba.StructuresDefinition.LongArrayHolder aiDates = new Experience.Corba.StructuresDefinition.LongArrayHolder ();
            Experience.Corba.StructuresDefinition.FloatArrayArrayHolder afCalccodes = new Experience.Corba.StructuresDefinition.FloatArrayArrayHolder ();
            result = GetSensorData_arr_calccode (db, sensorType, sensorId, sDt1, sDt2, iStep, afValues, aiDates, afCalccodes);
            out = $rh.createReply();
            out.write_long (result);
            
            Experience.Corba.StructuresDefinition.FloatArrayArrayHelper.write (out, afValues.value);
            Experience.Corba.StructuresDefinition.LongArrayHelper.write (out, aiDates.value);
            Experience.Corba.StructuresDefinition.FloatArrayArrayHelper.write (out, afCalccodes.value);
            }
            break;

            // Same as GetMapEx_Filtered, with one extra int, iTimetAT, read as the last input. The
            // reply layout is the same as in case 20.
            case 30: // GetMapEx_Filtered_AT 
            {
            float returnResult[] = null;
            Experience.Corba.StructuresDefinition.DatabaseStationService  db = Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.read (in);
            float fLonLeft = (float)in.read_float ();
            float fLatBottom = (float)in.read_float ();
            float fLonRight = (float)in.read_float ();
            float fLatTop = (float)in.read_float ();
            float pLatstep = (float)in.read_float ();
            float pLonStep = (float)in.read_float ();
            String pDtBegin = (String)in.read_string ();
            String pDtEnd = (String)in.read_string ();
            float pRadius = (float)in.read_float ();
            org.omg.CORBA.IntHolder iDimX = new org.omg.CORBA.IntHolder ();
            org.omg.CORBA.IntHolder iDimY = new org.omg.CORBA.IntHolder ();
            org.omg.CORBA.IntHolder iNumValidStations = new org.omg.CORBA.IntHolder ();
            org.omg.CORBA.IntHolder iNumTotalStations = new org.omg.CORBA.IntHolder ();
            float fUndefValue = (float)in.read_float ();
            int iSensorClass = (int)in.read_long ();
            String sRaggr = (String)in.read_string ();
            // Read after the grouping string, so it is the final item in this request.
            int iTimetAT = (int)in.read_long ();
            returnResult = GetMapEx_Filtered_AT (db, fLonLeft, fLatBottom, fLonRight, fLatTop, pLatstep, pLonStep, pDtBegin, pDtEnd, pRadius, iDimX, iDimY, iNumValidStations, iNumTotalStations, fUndefValue, iSensorClass, sRaggr, iTimetAT);

            out = $rh.createReply();
            Experience.Corba.StructuresDefinition.FloatArrayHelper.write (out, returnResult);
            out.write_long (iDimX.value);
            out.write_long (iDimY.value);
            out.write_long (iNumValidStations.value);
            out.write_long (iNumTotalStations.value);
            }
            break;

            // Same inputs and reply type as GetStationsEx in case 6.
            case 31: // GetStationsEx_GeoSupervisor 
            {
            Experience.Corba.StructuresDefinition.StationAnagEx returnResult[] = null;
            Experience.Corba.StructuresDefinition.DatabaseStationService  db = Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.read (in);
            int aiStationSupplier[] = Experience.Corba.StructuresDefinition.LongArrayHelper.read (in);
            int aiSensorClass[] = Experience.Corba.StructuresDefinition.LongArrayHelper.read (in);
            String sRaggr = (String)in.read_string ();
            returnResult = GetStationsEx_GeoSupervisor (db, aiStationSupplier, aiSensorClass, sRaggr);

            out = $rh.createReply();
            Experience.Corba.StructuresDefinition.StationAnagExArrayHelper.write (out, returnResult);
            }
            break;

            // Same inputs and reply type as GetStationsByGeoWinEx in case 7.
            case 32: // GetStationsByGeoWinEx_GeoSupervisor 
            {
            Experience.Corba.StructuresDefinition.StationAnagEx returnResult[] = null;
            Experience.Corba.StructuresDefinition.DatabaseStationService  db = Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.read (in);
            float fLonLeft = (float)in.read_float ();
            float fLatBottom = (float)in.read_float ();
            float fLonRight = (float)in.read_float ();
            float fLatTop = (float)in.read_float ();
            int aiStationSupplier[] = Experience.Corba.StructuresDefinition.LongArrayHelper.read (in);
            int aiSensorClass[] = Experience.Corba.StructuresDefinition.LongArrayHelper.read (in);
            String sRaggr = (String)in.read_string ();
            returnResult = GetStationsByGeoWinEx_GeoSupervisor (db, fLonLeft, fLatBottom, fLonRight, fLatTop, aiStationSupplier, aiSensorClass, sRaggr);

            out = $rh.createReply();
            Experience.Corba.StructuresDefinition.StationAnagExArrayHelper.write (out, returnResult);
            }
            break;

            // Reads a type string and two int dates, begin then end, and replies with an int
            // array.
            case 33: // GetReferenceDates 
            {
            int returnResult[] = null;
            String sType = (String)in.read_string ();
            int iDtBegin = (int)in.read_long ();
            int iDtEnd = (int)in.read_long ();
            returnResult = GetReferenceDates (sType, iDtBegin, iDtEnd);

            out = $rh.createReply();
            Experience.Corba.StructuresDefinition.LongArrayHelper.write (out, returnResult);
            }
            break;

            // GetSerializationSize, GetSerialization and Delete all read the same pair, a type
            // string then an int reference date. Only their replies differ.
            case 34: // GetSerializationSize 
            {
            int returnResult = (int)0;
            String sType = (String)in.read_string ();
            int iDtRef = (int)in.read_long ();
            returnResult = GetSerializationSize (sType, iDtRef);

            out = $rh.createReply();
            out.write_long (returnResult);
            }
            break;

            case 35: // GetSerialization 
            {
            Experience.Corba.StructuresDefinition.CSorgenteHandle returnResult = null;
            String sType = (String)in.read_string ();
            int iDtRef = (int)in.read_long ();
            returnResult = GetSerialization (sType, iDtRef);

            out = $rh.createReply();
            // The whole reply is one CSorgenteHandle written by its helper.
            Experience.Corba.StructuresDefinition.CSorgenteHandleHelper.write (out, returnResult);
            }
            break;

            case 36: // Archive 
            {
            int returnResult = (int)0;
            // Archive is the only operation here whose input is a CSorgenteHandle, the same type
            // GetSerialization returns.
            Experience.Corba.StructuresDefinition.CSorgenteHandle  oSource = Experience.Corba.StructuresDefinition.CSorgenteHandleHelper.read (in);
            returnResult = Archive (oSource);

            out = $rh.createReply();
            out.write_long (returnResult);
            }
            break;

            case 37: // Delete 
            {
            int returnResult = (int)0;
            String sType = (String)in.read_string ();
            int iDtRef = (int)in.read_long ();
            returnResult = Delete (sType, iDtRef);

            out = $rh.createReply();
            out.write_long (returnResult);
            }
            break;

        // Runs only if the table held a number with no matching case. With 0 to 37 all handled,
        // the table as it stands never reaches it. It rejects the call the same way as an unknown
        // name.
        default:
            throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        }

        // The ORB sends this stream as the reply to the request handled above.
        return out;
    } // _invoke
    
    // Type strings for this class and its superclases
    private static final String _type_ids[] = {
        "IDL:Experience/Corba/Services/StationServiceDrops4/IStationServiceDrops4:1.0", 
        "IDL:Experience/Corba/ExpService/IExpDataServant:1.0", 
        "IDL:Experience/Corba/ExpService/IExpService:1.0"
    };
    
    /**
     * Reports the repository IDs this servant supports: the most derived interface first, then its
     * two base interfaces. The POA and objectId arguments are not used.
     */
    public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
    {
        // Returns a clone, so a caller that changes the array cannot alter the shared static list.
        return (String[])_type_ids.clone ();
    }
    
    /**
     * Narrows the plain reference from Servant._this_object to IStationServiceDrops4, so callers
     * get the typed interface.
     */
    public IStationServiceDrops4 _this() 
    {
        return IStationServiceDrops4Helper.narrow(
            super._this_object());
    }
    
    /**
     * Same narrowing, but passes the ORB to _this_object so the caller chooses which ORB the
     * reference comes from.
     */
    public IStationServiceDrops4 _this(org.omg.CORBA.ORB orb) 
    {
        return IStationServiceDrops4Helper.narrow(
            super._this_object(orb));
    }
    
}

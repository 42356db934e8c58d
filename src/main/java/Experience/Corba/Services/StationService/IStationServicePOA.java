/*
 * Server-side skeleton for the station service: the ORB calls _invoke with an operation name, a
 * static table turns the name into an index, and the matching case decodes that operation's
 * in-arguments from the request in declared order, calls the operation a concrete subclass
 * implements, then writes the return value followed by any out or inout values into the reply.
 * Unknown names raise BAD_OPERATION. _all_interfaces reports the repository IDs this servant
 * answers to, and _this narrows its object reference to IStationService.
 */
package Experience.Corba.Services.StationService;

import Experience.Corba.StructuresDefinition.CSorgenteHandleHelper;
import Experience.Corba.StructuresDefinition.FloatArrayArrayHelper;
import Experience.Corba.StructuresDefinition.FloatArrayArrayHolder;
import Experience.Corba.StructuresDefinition.FloatArrayHelper;
import Experience.Corba.StructuresDefinition.FloatArrayHolder;
import Experience.Corba.StructuresDefinition.LongArrayHelper;
import Experience.Corba.StructuresDefinition.LongArrayHolder;
import Experience.Corba.StructuresDefinition.SensorAnag;
import Experience.Corba.StructuresDefinition.SensorAnagArrayHelper;
import Experience.Corba.StructuresDefinition.StationAnag;
import Experience.Corba.StructuresDefinition.StationAnagArrayHelper;
import Experience.Corba.StructuresDefinition.StationAnagEx;
import Experience.Corba.StructuresDefinition.StationAnagExArrayHelper;
import Experience.Corba.StructuresDefinition.StationAnagHelper;
import Experience.Corba.StructuresDefinition.StationAnagHolder;
import Experience.Corba.StructuresDefinition.SupplierAnag;
import Experience.Corba.StructuresDefinition.SupplierArrayHelper;

import org.omg.CORBA.IntHolder;

public abstract class IStationServicePOA
  extends org.omg.PortableServer.Servant
  implements IStationServiceOperations, org.omg.CORBA.portable.InvokeHandler
{

  // Maps each operation name to its dispatch index in _invoke
  private static java.util.Hashtable _methods = new java.util.Hashtable();

  static {
    // Each index must equal a case label in _invoke; lookup is an exact, case-sensitive match on
    // the operation name, so a misspelled or renamed entry makes that request fail with
    // BAD_OPERATION.
    _methods.put("FillDataStation", new java.lang.Integer(0));
    _methods.put("FillDataStationByName", new java.lang.Integer(1));
    _methods.put("GetSupplierList", new java.lang.Integer(2));
    _methods.put("GetSensorList", new java.lang.Integer(3));
    _methods.put("GetStations", new java.lang.Integer(4));
    _methods.put("GetStationsByGeoWin", new java.lang.Integer(5));
    _methods.put("GetStationsEx", new java.lang.Integer(6));
    _methods.put("GetStationsByGeoWinEx", new java.lang.Integer(7));
    _methods.put("GetSensorData", new java.lang.Integer(8));
    _methods.put("GetUndefValue", new java.lang.Integer(9));
    _methods.put("GetNoDataValue", new java.lang.Integer(10));
    _methods.put("GetStationShapeFile", new java.lang.Integer(11));
    _methods.put("GetMap", new java.lang.Integer(12));
    _methods.put("GetMapIrr", new java.lang.Integer(13));
    _methods.put("GetSensorData_arr", new java.lang.Integer(14));
    _methods.put("GetReferenceDates", new java.lang.Integer(15));
    _methods.put("GetSerializationSize", new java.lang.Integer(16));
    _methods.put("GetSerialization", new java.lang.Integer(17));
    _methods.put("Archive", new java.lang.Integer(18));
    _methods.put("Delete", new java.lang.Integer(19));
  }

  /**
   * Each case must read arguments in exactly the order the client wrote them, since the stream
   * carries no field names; createReply is called only after the operation returns, so an
   * exception from the operation leaves no reply stream started.
   */
  public org.omg.CORBA.portable.OutputStream _invoke(String $method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Integer __method = (java.lang.Integer)_methods.get($method);
    // A name absent from the table reaches the client as BAD_OPERATION with minor code 0 and
    // COMPLETED_MAYBE.
    if (__method == null) {
      throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }
    switch (__method.intValue())
    {
      // The StationAnag is an inout argument: the incoming value is decoded into a holder, the
      // operation may replace or change holder.value, and the reply carries the int result first
      // and the resulting structure after it.
      case 0:
        StationAnagHolder _oDataStation = new StationAnagHolder();
        _oDataStation.value = StationAnagHelper.read(in);
        int __result = 0;
        __result = this.FillDataStation(_oDataStation);
        out = $rh.createReply();
        out.write_long(__result);
        StationAnagHelper.write(out, _oDataStation.value);
        break;
      // Same inout layout as case 0; only the operation called differs.
      case 1:
        StationAnagHolder _oDataStation1 = new StationAnagHolder();
        _oDataStation1.value = StationAnagHelper.read(in);
        int __result1 = 0;
        __result1 = this.FillDataStationByName(_oDataStation1);
        out = $rh.createReply();
        out.write_long(__result1);
        StationAnagHelper.write(out, _oDataStation1.value);
        break;
      // Nothing is read, so this request has an empty argument body.
      case 2:
        SupplierAnag[] __result2 = null;
        __result2 = this.GetSupplierList();
        out = $rh.createReply();
        SupplierArrayHelper.write(out, __result2);
        break;
      case 3:
        // The LongArray helpers yield Java ints, because a CORBA long is 32 bits.
        int[] _iStationId = LongArrayHelper.read(in);
        SensorAnag[] __result3 = null;
        __result3 = this.GetSensorList(_iStationId);
        out = $rh.createReply();
        SensorAnagArrayHelper.write(out, __result3);
        break;
      case 4:
        // Wire order is supplier ids, then sensor classes, then the _sRaggr string; cases 5, 6, 7
        // and 11 reuse the same trio.
        int[] _aiStationSupplier = LongArrayHelper.read(in);
        int[] _aiSensorClass = LongArrayHelper.read(in);
        String _sRaggr = in.read_string();
        StationAnag[] __result4 = null;
        __result4 = this.GetStations(_aiStationSupplier, _aiSensorClass, _sRaggr);
        out = $rh.createReply();
        StationAnagArrayHelper.write(out, __result4);
        break;
      case 5:
        // Bounds are read left, bottom, right, top; a client sending them in another order gets a
        // different window with no error raised.
        float _fLonLeft = in.read_float();
        float _fLatBottom = in.read_float();
        float _fLonRight = in.read_float();
        float _fLatTop = in.read_float();
        int[] _aiStationSupplier1 = LongArrayHelper.read(in);
        int[] _aiSensorClass1 = LongArrayHelper.read(in);
        String _sRaggr1 = in.read_string();
        StationAnag[] __result5 = null;
        __result5 = this.GetStationsByGeoWin(_fLonLeft, _fLatBottom, _fLonRight, _fLatTop, _aiStationSupplier1, _aiSensorClass1, _sRaggr1);
        out = $rh.createReply();
        StationAnagArrayHelper.write(out, __result5);
        break;
      // Cases 6 and 7 mirror cases 4 and 5 except that the reply is written with
      // StationAnagExArrayHelper.
      case 6:
        int[] _aiStationSupplier2 = LongArrayHelper.read(in);
        int[] _aiSensorClass2 = LongArrayHelper.read(in);
        String _sRaggr2 = in.read_string();
        StationAnagEx[] __result6 = null;
        __result6 = this.GetStationsEx(_aiStationSupplier2, _aiSensorClass2, _sRaggr2);
        out = $rh.createReply();
        StationAnagExArrayHelper.write(out, __result6);
        break;
      case 7:
        float _fLonLeft1 = in.read_float();
        float _fLatBottom1 = in.read_float();
        float _fLonRight1 = in.read_float();
        float _fLatTop1 = in.read_float();
        int[] _aiStationSupplier3 = LongArrayHelper.read(in);
        int[] _aiSensorClass3 = LongArrayHelper.read(in);
        String _sRaggr3 = in.read_string();
        StationAnagEx[] __result7 = null;
        __result7 = this.GetStationsByGeoWinEx(_fLonLeft1, _fLatBottom1, _fLonRight1, _fLatTop1, _aiStationSupplier3, _aiSensorClass3, _sRaggr3);
        out = $rh.createReply();
        StationAnagExArrayHelper.write(out, __result7);
        break;
      case 8:
        // _sDt1 and _sDt2 arrive as strings and _iStep as an int, and none is checked here before
        // reaching the operation.
        int _sensorType = in.read_long();
        int _sensorId = in.read_long();
        String _sDt1 = in.read_string();
        String _sDt2 = in.read_string();
        int _iStep = in.read_long();
        // Out parameters: fresh holders are passed in, nothing is read for them, and whatever the
        // operation stores in their value fields is written after the int result.
        FloatArrayHolder _afValues = new FloatArrayHolder();
        LongArrayHolder _aiDates = new LongArrayHolder();
        int __result8 = 0;
        __result8 = this.GetSensorData(_sensorType, _sensorId, _sDt1, _sDt2, _iStep, _afValues, _aiDates);
        out = $rh.createReply();
        out.write_long(__result8);
        FloatArrayHelper.write(out, _afValues.value);
        LongArrayHelper.write(out, _aiDates.value);
        break;
      // Cases 9 and 10 take no arguments and reply with a single float.
      case 9:
        float __result9 = 0.0F;
        __result9 = this.GetUndefValue();
        out = $rh.createReply();
        out.write_float(__result9);
        break;
      case 10:
        float __result10 = 0.0F;
        __result10 = this.GetNoDataValue();
        out = $rh.createReply();
        out.write_float(__result10);
        break;
      case 11:
        // Unlike the other station queries, this one starts with _sShareSubDir before the supplier
        // and class arrays.
        String _sShareSubDir = in.read_string();
        int[] _aiStationSupplier4 = LongArrayHelper.read(in);
        int[] _aiSensorClass4 = LongArrayHelper.read(in);
        String _sRaggr4 = in.read_string();
        String __result11 = null;
        __result11 = this.GetStationShapeFile(_sShareSubDir, _aiStationSupplier4, _aiSensorClass4, _sRaggr4);
        out = $rh.createReply();
        out.write_string(__result11);
        break;
      case 12:
        float _fLonLeft2 = in.read_float();
        float _fLatBottom2 = in.read_float();
        float _fLonRight2 = in.read_float();
        float _fLatTop2 = in.read_float();
        // The steps arrive latitude first, then longitude, the reverse of the longitude-first
        // bounds just read.
        float _pLatstep = in.read_float();
        float _pLonStep = in.read_float();
        String _pDtBegin = in.read_string();
        String _pDtEnd = in.read_string();
        float _pRadius = in.read_float();
        // These out-int holders are created mid-sequence but consume nothing from the stream, so
        // _iSensorClass is the next value after _pRadius.
        IntHolder _iDimX = new IntHolder();
        IntHolder _iDimY = new IntHolder();
        int _iSensorClass = in.read_long();
        String _sRaggr5 = in.read_string();
        float[] __result12 = null;
        __result12 = this.GetMap(_fLonLeft2, _fLatBottom2, _fLonRight2, _fLatTop2, _pLatstep, _pLonStep, _pDtBegin, _pDtEnd, _pRadius, _iDimX, _iDimY, _iSensorClass, _sRaggr5);
        out = $rh.createReply();
        FloatArrayHelper.write(out, __result12);
        // Reply order is the float array, then X, then Y; the client must decode them in that
        // order.
        out.write_long(_iDimX.value);
        out.write_long(_iDimY.value);
        break;
      case 13:
        // Here the coordinate arrays and dimensions are plain in-arguments, so unlike GetMap only
        // the float array goes back.
        float[] _afLon = FloatArrayHelper.read(in);
        float[] _afLat = FloatArrayHelper.read(in);
        int _iDimX1 = in.read_long();
        int _iDimY1 = in.read_long();
        String _pDtBegin1 = in.read_string();
        String _pDtEnd1 = in.read_string();
        float _pRadius1 = in.read_float();
        int _iSensorClass1 = in.read_long();
        String _sRaggr6 = in.read_string();
        float[] __result13 = null;
        __result13 = this.GetMapIrr(_afLon, _afLat, _iDimX1, _iDimY1, _pDtBegin1, _pDtEnd1, _pRadius1, _iSensorClass1, _sRaggr6);
        out = $rh.createReply();
        FloatArrayHelper.write(out, __result13);
        break;
      // Array form of case 8: the sensor id is an int array, and the values come back as a
      // FloatArrayArray out parameter next to a single LongArray of dates.
      case 14:
        int _sensorType1 = in.read_long();
        int[] _sensorId1 = LongArrayHelper.read(in);
        String _sDt11 = in.read_string();
        String _sDt21 = in.read_string();
        int _iStep1 = in.read_long();
        FloatArrayArrayHolder _afValues1 = new FloatArrayArrayHolder();
        LongArrayHolder _aiDates1 = new LongArrayHolder();
        int __result14 = 0;
        __result14 = this.GetSensorData_arr(_sensorType1, _sensorId1, _sDt11, _sDt21, _iStep1, _afValues1, _aiDates1);
        out = $rh.createReply();
        out.write_long(__result14);
        FloatArrayArrayHelper.write(out, _afValues1.value);
        LongArrayHelper.write(out, _aiDates1.value);
        break;
      // Unlike the string dates of cases 8, 12 and 13, the _iDt arguments of cases 15 to 19 travel
      // as ints read with read_long.
      case 15:
        String _sType = in.read_string();
        int _iDtBegin = in.read_long();
        int _iDtEnd = in.read_long();
        int[] __result15 = null;
        __result15 = this.GetReferenceDates(_sType, _iDtBegin, _iDtEnd);
        out = $rh.createReply();
        LongArrayHelper.write(out, __result15);
        break;
      case 16:
        String _sType1 = in.read_string();
        int _iDtRef = in.read_long();
        int __result16 = 0;
        __result16 = this.GetSerializationSize(_sType1, _iDtRef);
        out = $rh.createReply();
        out.write_long(__result16);
        break;
      case 17:
        String _sType2 = in.read_string();
        int _iDtRef1 = in.read_long();
        // GetSerialization returns a handle and Archive in case 18 takes one as its only argument,
        // both encoded through CSorgenteHandleHelper.
        Experience.Corba.StructuresDefinition.CSorgenteHandle __result17 = null;
        __result17 = this.GetSerialization(_sType2, _iDtRef1);
        out = $rh.createReply();
        CSorgenteHandleHelper.write(out, __result17);
        break;
      case 18:
        Experience.Corba.StructuresDefinition.CSorgenteHandle _oSource = CSorgenteHandleHelper.read(in);
        int __result18 = 0;
        __result18 = this.Archive(_oSource);
        out = $rh.createReply();
        out.write_long(__result18);
        break;
      // Delete reads the same string-then-int pair as GetSerializationSize and replies with only
      // its int result.
      case 19:
        String _sType3 = in.read_string();
        int _iDtRef2 = in.read_long();
        int __result19 = 0;
        __result19 = this.Delete(_sType3, _iDtRef2);
        out = $rh.createReply();
        out.write_long(__result19);
        break;

      // With indices 0 to 19 each having a case, this is reached only if _methods gains an entry
      // without a matching case.
      default:
        throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    }



    // Every case assigns out before its break, so a normal return never yields null.
    return out;
  } 

  /**
   * The first ID names IStationService itself; the two ExpService IDs are also reported, so type
   * checks against any of the three succeed.
   */
  private static String[] __ids = { "IDL:Experience/Corba/Services/StationService/IStationService:1.0", "IDL:Experience/Corba/ExpService/IExpDataServant:1.0", "IDL:Experience/Corba/ExpService/IExpService:1.0" };

  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    // A clone is returned so a caller cannot alter the shared static array.
    return (String[])__ids.clone();
  }

  /**
   * Gets this servant's object reference through _this_object and narrows it with
   * IStationServiceHelper.
   */
  public IStationService _this()
  {
    return IStationServiceHelper.narrow(super._this_object());
  }

  /**
   * Same as _this(), but with the given ORB passed to _this_object.
   */
  public IStationService _this(org.omg.CORBA.ORB orb) {
    return IStationServiceHelper.narrow(super._this_object(orb));
  }
}

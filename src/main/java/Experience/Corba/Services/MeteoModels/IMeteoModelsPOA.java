package Experience.Corba.Services.MeteoModels;

import Experience.Corba.StructuresDefinition.CSorgenteHandle;
import Experience.Corba.StructuresDefinition.CSorgenteHandleHelper;
import Experience.Corba.StructuresDefinition.FloatArrayHelper;
import Experience.Corba.StructuresDefinition.LongArrayHelper;
import Experience.Corba.StructuresDefinition.StringArrayHelper;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Skeleton for IMeteoModels: decodes each request's arguments, calls the abstract operation a
 * subclass implements, and encodes the result into the reply.
 */
public abstract class IMeteoModelsPOA extends Servant implements IMeteoModelsOperations, InvokeHandler {
    // constructor
    public IMeteoModelsPOA() {
    }

    // declare methods
    private static final String[] _methodNames = { "GetModels",
            "GetRuns",
            "IsDeterministic",
            "GetProbabilities",
            "GetProbabilitiesWithRepresentative",
            "GetVariables",
            "GetVariablesWithRepresentative",
            "GetLevels",
            "GetLevelsWithRepresentative",
            "GetTimeLine",
            "GetNativeData",
            "GetNativeDataCutted",
            "GetAllNativeData",
            "GetAllNativeDataCutted",
            "GetModelDescription",
            "GetVariableDescription",
            "GetLevelDescription",
            "GetPaletteId",
            "GetShowMode",
            "GetGridType",
            "GetGridLon",
            "GetGridLat",
            "GetGridDim",
            "GetTimeSerie",
            "GetMetadata",
            "AggregateModel",
            "GetAggregationTimeLine",
            "GetReferenceDates",
            "GetSerializationSize",
            "GetSerialization",
            "Archive",
            "Delete"};

    /**
     * Built once at class load, and only the static initializer writes it. The stored index is the
     * position in _methodNames and must match the case labels in _invoke. For example,
     * "GetGridDim" is at position 22 and is handled by case 22, so inserting a name mid-list
     * shifts every later operation.
     */
    private static Hashtable _methods = new Hashtable();

    static {
        for (int i = 0; i < _methodNames.length; i++) {
            _methods.put(_methodNames[i], new Integer(i));
        }
    }

    // invoke method
    public OutputStream _invoke(final String method, final InputStream _input, final ResponseHandler handler) {
        // Lookup is exact and case-sensitive, so "getModels" is not found and ends in
        // BAD_OPERATION.
        Object que = _methods.get(method);
        OutputStream out = null;

        // Unknown names are rejected before any argument is read from _input.
        if (que == null) {
            throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
        }

        int opIndex = ((Integer) que).intValue();

        // Every case reads its in-arguments in the IDL declaration order. The stream carries no
        // names or markers, so swapping two reads of the same type, such as iDtBegin and iDtEnd,
        // decodes without error but passes the wrong values.
        switch (opIndex) {
        case 0: { // string[] GetModels()
            String[] _result;

            _result = GetModels();

            // The reply is created only after the operation returns; if the operation throws, no
            // reply stream has been opened here.
            out = handler.createReply();

            StringArrayHelper.write(out, _result);

            break;
        }
        case 1: { // long[] GetRuns(in string sModel, in long iDtBegin,
                  // in long iDtEnd)
            String sModel = _input.read_string();
            // IDL long is 32 bits and maps to Java int, so read_long yields an int; a Java long
            // would need IDL long long.
            int iDtBegin = _input.read_long();
            int iDtEnd = _input.read_long();
            int[] _result;

            _result = GetRuns(sModel, iDtBegin, iDtEnd);

            out = handler.createReply();

            LongArrayHelper.write(out, _result);

            break;
        }
        case 2: { // boolean IsDeterministic(in string sModel)
            String sModel = _input.read_string();
            boolean _result;

            _result = IsDeterministic(sModel);

            out = handler.createReply();

            out.write_boolean(_result);

            break;
        }
        case 3: { // long[] GetProbabilities(in string sModel, in long
                  // iDtRun, in string sVariable)
            String sModel = _input.read_string();
            int iDtRun = _input.read_long();
            String sVariable = _input.read_string();
            int[] _result;

            _result = GetProbabilities(sModel, iDtRun, sVariable);

            out = handler.createReply();

            LongArrayHelper.write(out, _result);

            break;
        }
        case 4: { // long[] GetProbabilitiesWithRepresentative(in string
                  // sModel, in long iDtRun, in string sVariable)
            String sModel = _input.read_string();
            int iDtRun = _input.read_long();
            String sVariable = _input.read_string();
            int[] _result;

            // Same arguments and wire order as GetProbabilities; only the called operation
            // differs.
            _result = GetProbabilitiesWithRepresentative(sModel, iDtRun, sVariable);

            out = handler.createReply();

            LongArrayHelper.write(out, _result);

            break;
        }
        case 5: { // string[] GetVariables(in string sModel, in long
                  // iDtRun)
            String sModel = _input.read_string();
            int iDtRun = _input.read_long();
            String[] _result;

            _result = GetVariables(sModel, iDtRun);

            out = handler.createReply();

            StringArrayHelper.write(out, _result);

            break;
        }
        case 6: { // string[] GetVariablesWithRepresentative(in string
                  // sModel, in long iDtRun)
            String sModel = _input.read_string();
            int iDtRun = _input.read_long();
            String[] _result;

            _result = GetVariablesWithRepresentative(sModel, iDtRun);

            out = handler.createReply();

            StringArrayHelper.write(out, _result);

            break;
        }
        case 7: { // long[] GetLevels(in string sModel, in long iDtRun, in
                  // string sVariable)
            String sModel = _input.read_string();
            int iDtRun = _input.read_long();
            String sVariable = _input.read_string();
            int[] _result;

            _result = GetLevels(sModel, iDtRun, sVariable);

            out = handler.createReply();

            LongArrayHelper.write(out, _result);

            break;
        }
        case 8: { // long[] GetLevelsWithRepresentative(in string sModel, in
                  // long iDtRun, in string sVariable)
            String sModel = _input.read_string();
            int iDtRun = _input.read_long();
            String sVariable = _input.read_string();
            int[] _result;

            _result = GetLevelsWithRepresentative(sModel, iDtRun, sVariable);

            out = handler.createReply();

            LongArrayHelper.write(out, _result);

            break;
        }
        case 9: { // long[] GetTimeLine(in string sModel, in long iDtRun,
                  // in string sVariable, in long iLevel)
            String sModel = _input.read_string();
            int iDtRun = _input.read_long();
            String sVariable = _input.read_string();
            int iLevel = _input.read_long();
            int[] _result;

            _result = GetTimeLine(sModel, iDtRun, sVariable, iLevel);

            out = handler.createReply();

            LongArrayHelper.write(out, _result);

            break;
        }
        case 10: { // MapData GetNativeData(in string sModel, in long iDtRun,
                   // in string sVariable, in long iLevel, in long iDtReference)
            String sModel = _input.read_string();
            int iDtRun = _input.read_long();
            String sVariable = _input.read_string();
            int iLevel = _input.read_long();
            // iDtReference is the fifth argument here; GetAllNativeData (case 12) takes no
            // iDtReference and returns a MapData array instead.
            int iDtReference = _input.read_long();
            MapData _result;

            _result = GetNativeData(sModel, iDtRun, sVariable, iLevel, iDtReference);

            out = handler.createReply();

            MapDataHelper.write(out, _result);

            break;
        }
        case 11: { // MapData GetNativeDataCutted(in string sModel, in long
                   // iDtRun, in string sVariable, in long iLevel, in long iDtReference,
                   // in float fLonWest, in float fLonEast, in float fLatSouth, in float
                   // fLatNorth)
            String sModel = _input.read_string();
            int iDtRun = _input.read_long();
            String sVariable = _input.read_string();
            int iLevel = _input.read_long();
            int iDtReference = _input.read_long();
            // Bounds arrive as west, east, south, north, matching the IDL order. They are passed
            // on unchanged, so any range or ordering check is left to GetNativeDataCutted.
            float fLonWest = _input.read_float();
            float fLonEast = _input.read_float();
            float fLatSouth = _input.read_float();
            float fLatNorth = _input.read_float();
            MapData _result;

            _result = GetNativeDataCutted(sModel, iDtRun, sVariable, iLevel, iDtReference, fLonWest, fLonEast, fLatSouth, fLatNorth);

            out = handler.createReply();

            MapDataHelper.write(out, _result);

            break;
        }
        case 12: { // MapData[] GetAllNativeData(in string sModel, in long
                   // iDtRun, in string sVariable, in long iLevel)
            String sModel = _input.read_string();
            int iDtRun = _input.read_long();
            String sVariable = _input.read_string();
            int iLevel = _input.read_long();
            MapData[] _result;

            _result = GetAllNativeData(sModel, iDtRun, sVariable, iLevel);

            out = handler.createReply();

            MapDataArrayHelper.write(out, _result);

            break;
        }
        case 13: { // MapData[] GetAllNativeDataCutted(in string sModel, in
                   // long iDtRun, in string sVariable, in long iLevel, in float fLonWest,
                   // in float fLonEast, in float fLatSouth, in float fLatNorth)
            String sModel = _input.read_string();
            int iDtRun = _input.read_long();
            String sVariable = _input.read_string();
            int iLevel = _input.read_long();
            // Unlike case 11 there is no iDtReference, so the bounds follow iLevel directly.
            float fLonWest = _input.read_float();
            float fLonEast = _input.read_float();
            float fLatSouth = _input.read_float();
            float fLatNorth = _input.read_float();
            MapData[] _result;

            _result = GetAllNativeDataCutted(sModel, iDtRun, sVariable, iLevel, fLonWest, fLonEast, fLatSouth, fLatNorth);

            out = handler.createReply();

            MapDataArrayHelper.write(out, _result);

            break;
        }
        case 14: { // string GetModelDescription(in string sModel)
            String sModel = _input.read_string();
            String _result;

            _result = GetModelDescription(sModel);

            out = handler.createReply();

            out.write_string(_result);

            break;
        }
        case 15: { // string GetVariableDescription(in string sModel, in
                   // string sVariable)
            String sModel = _input.read_string();
            String sVariable = _input.read_string();
            String _result;

            _result = GetVariableDescription(sModel, sVariable);

            out = handler.createReply();

            out.write_string(_result);

            break;
        }
        case 16: { // string GetLevelDescription(in string sModel, in long
                   // iVertCode, in string sVariable)
            String sModel = _input.read_string();
            // iVertCode sits where iDtRun sits in other operations and is read as the second
            // argument.
            int iVertCode = _input.read_long();
            String sVariable = _input.read_string();
            String _result;

            _result = GetLevelDescription(sModel, iVertCode, sVariable);

            out = handler.createReply();

            out.write_string(_result);

            break;
        }
        case 17: { // string GetPaletteId(in string sModel, in string
                   // sVariable)
            String sModel = _input.read_string();
            String sVariable = _input.read_string();
            String _result;

            _result = GetPaletteId(sModel, sVariable);

            out = handler.createReply();

            out.write_string(_result);

            break;
        }
        case 18: { // string GetShowMode(in string sModel, in string
                   // sVariable)
            String sModel = _input.read_string();
            String sVariable = _input.read_string();
            String _result;

            _result = GetShowMode(sModel, sVariable);

            out = handler.createReply();

            out.write_string(_result);

            break;
        }
        case 19: { // long GetGridType(in string sModel, in long iDtRun,
                   // in string sVariable, in long iLevel, in long iDtReference)
            String sModel = _input.read_string();
            int iDtRun = _input.read_long();
            String sVariable = _input.read_string();
            int iLevel = _input.read_long();
            int iDtReference = _input.read_long();
            int _result;

            _result = GetGridType(sModel, iDtRun, sVariable, iLevel, iDtReference);

            out = handler.createReply();

            // Scalar result: a single 32-bit long is written, unlike the array results of the
            // neighbouring cases.
            out.write_long(_result);

            break;
        }
        case 20: { // float[] GetGridLon(in string sModel, in long iDtRun,
                   // in string sVariable, in long iLevel, in long iDtReference);
            String sModel = _input.read_string();
            int iDtRun = _input.read_long();
            String sVariable = _input.read_string();
            int iLevel = _input.read_long();
            int iDtReference = _input.read_long();
            float[] _result;

            _result = GetGridLon(sModel, iDtRun, sVariable, iLevel, iDtReference);

            out = handler.createReply();

            // Lon and lat arrays come from separate calls, so GetGridLon and GetGridLat each set
            // their own length.
            FloatArrayHelper.write(out, _result);

            break;
        }
        case 21: { // float[] GetGridLat(in string sModel, in long iDtRun,
                   // in string sVariable, in long iLevel, in long iDtReference)
            String sModel = _input.read_string();
            int iDtRun = _input.read_long();
            String sVariable = _input.read_string();
            int iLevel = _input.read_long();
            int iDtReference = _input.read_long();
            float[] _result;

            _result = GetGridLat(sModel, iDtRun, sVariable, iLevel, iDtReference);

            out = handler.createReply();

            FloatArrayHelper.write(out, _result);

            break;
        }
        case 22: { // void GetGridDim(in string sModel, in long iDtRun,
                   // in string sVariable, in long iLevel, in long iDtReference, out long
                   // iDimX, out long iDimY)
            String sModel = _input.read_string();
            int iDtRun = _input.read_long();
            String sVariable = _input.read_string();
            int iLevel = _input.read_long();
            int iDtReference = _input.read_long();
            // Out parameters read nothing from _input. IntHolder starts at 0, so if GetGridDim
            // leaves a holder unset, the reply carries 0.
            IntHolder iDimX = new IntHolder();
            IntHolder iDimY = new IntHolder();

            GetGridDim(sModel, iDtRun, sVariable, iLevel, iDtReference, iDimX, iDimY);

            out = handler.createReply();

            // Out values are written in declaration order, iDimX then iDimY; the void return adds
            // nothing to the reply.
            out.write_long(iDimX.value);
            out.write_long(iDimY.value);

            break;
        }
        case 23: { // float[] GetTimeSerie(in string sModel, in long
                   // iDtRun, in string sVariable, in long iLevel, in float fLon, in
                   // float fLat)
            String sModel = _input.read_string();
            int iDtRun = _input.read_long();
            String sVariable = _input.read_string();
            int iLevel = _input.read_long();
            // A single point is given as fLon then fLat; swapping these reads would silently
            // exchange the coordinates.
            float fLon = _input.read_float();
            float fLat = _input.read_float();
            float[] _result;

            _result = GetTimeSerie(sModel, iDtRun, sVariable, iLevel, fLon, fLat);

            out = handler.createReply();

            FloatArrayHelper.write(out, _result);

            break;
        }
        case 24: { // string GetMetadata(in string sModel, in long iDtRun);
            String sModel = _input.read_string();
            int iDtRun = _input.read_long();
            String _result;

            _result = GetMetadata(sModel, iDtRun);

            out = handler.createReply();

            out.write_string(_result);

            break;
        }
        case 25: { // FeatureAggregation[] AggregateModel(in string
                   // sModel, in long iDtRun, in string sVariable, in long iLevel, in
                   // string sShapeFileName, in string sIdField, in long iAggrSeconds);
            String sModel = _input.read_string();
            int iDtRun = _input.read_long();
            String sVariable = _input.read_string();
            int iLevel = _input.read_long();
            String sShapeFileName = _input.read_string();
            String sIdField = _input.read_string();
            // iAggrSeconds is a 32-bit IDL long, so its largest value is 2147483647 seconds.
            int iAggrSeconds = _input.read_long();
            FeatureAggregation[] _result;

            // sShapeFileName and sIdField are passed through as received; this skeleton opens no
            // file.
            _result = AggregateModel(sModel, iDtRun, sVariable, iLevel,
                    sShapeFileName, sIdField, iAggrSeconds);

            out = handler.createReply();

            FeatureAggregationArrayHelper.write(out, _result);

            break;
        }
        case 26: { // long[] GetAggregationTimeLine(in string sModel,
                   // in long iDtRun, in string sVariable, in long iLevel);
            String sModel = _input.read_string();
            int iDtRun = _input.read_long();
            String sVariable = _input.read_string();
            int iLevel = _input.read_long();
            int[] _result;

            _result = GetAggregationTimeLine(sModel, iDtRun, sVariable,
                    iLevel);

            out = handler.createReply();

            LongArrayHelper.write(out, _result);

            break;
        }
        // Cases 27, 28, 29 and 31 take sType and a long date in place of sModel.
        case 27: { // long[] GetReferenceDates(in string sType, in long
                   // iDtBegin, in long iDtEnd);
            String sType = _input.read_string();
            int iDtBegin = _input.read_long();
            int iDtEnd = _input.read_long();
            int[] _result;

            _result = GetReferenceDates(sType, iDtBegin, iDtEnd);

            out = handler.createReply();

            LongArrayHelper.write(out, _result);

            break;
        }
        case 28: { // long GetSerializationSize(in string sType, in long iDtRef);
            String sType = _input.read_string();
            int iDtRef = _input.read_long();
            int _result;

            _result = GetSerializationSize(sType, iDtRef);

            out = handler.createReply();

            out.write_long(_result);

            break;
        }
        case 29: { // CSorgenteHandle GetSerialization(in string sType, in long iDtRef);
            String sType = _input.read_string();
            int iDtRef = _input.read_long();
            CSorgenteHandle _result;

            // Takes the same arguments as GetSerializationSize (case 28) and returns the handle
            // itself rather than a size.
            _result = GetSerialization(sType, iDtRef);

            out = handler.createReply();

            CSorgenteHandleHelper.write(out, _result);

            break;
        }
        case 30: { // long Archive(in CSorgenteHandle oSource);
            // The whole struct is decoded by CSorgenteHandleHelper, so its field layout must match
            // what the caller's helper wrote.
            CSorgenteHandle oSource = CSorgenteHandleHelper.read(_input);
            int _result;

            _result = Archive(oSource);

            out = handler.createReply();

            out.write_long(_result);

            break;
        }
        case 31: { // long Delete(in string sType, in long iDtRef);
            String sType = _input.read_string();
            int iDtRef = _input.read_long();
            int _result;

            _result = Delete(sType, iDtRef);

            out = handler.createReply();

            out.write_long(_result);

            break;
        }
        // Reached only if _methodNames gains a name without a matching case, since every stored
        // index from 0 to 31 has one.
        default:
            throw new BAD_OPERATION(0,
                    CompletionStatus.COMPLETED_MAYBE);
        }

        // Every path that does not throw assigns out before its break.
        return out;
    }

    // type ids
    private static String[] ids = {
            "IDL:Experience/Corba/Services/MeteoModels/IMeteoModels:1.0",
            "IDL:Experience/Corba/ExpService/IExpDataServant:1.0",
            "IDL:Experience/Corba/ExpService/IExpService:1.0" };

    /**
     * Repository ids, most derived first, then the inherited IExpDataServant and IExpService. A
     * copy is returned so callers cannot change the shared array.
     */
    public String[] _all_interfaces(final POA poa,final byte[] objectId) {
        return (String[]) ids.clone();
    }

    /**
     * Obtains this servant's object reference and narrows it to IMeteoModels.
     */
    public IMeteoModels _this() {
        return IMeteoModelsHelper.narrow(super._this_object());
    }

    /**
     * As above, but through the given ORB.
     */
    public IMeteoModels _this(final ORB orb_) {
        return IMeteoModelsHelper.narrow(super._this_object(orb_));
    }

} // End of class

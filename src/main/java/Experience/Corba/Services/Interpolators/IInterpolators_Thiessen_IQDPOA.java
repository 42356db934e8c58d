/*
 * Server-side dispatcher for IInterpolators_Thiessen_IQD: the ORB hands _invoke an operation name
 * and request stream, and a concrete subclass implements the eight abstract operations. _invoke
 * looks the name up in the static methods table, decodes that operation's arguments in wire order,
 * calls the subclass, then writes its result and any holder values into a reply obtained from
 * createReply. The interpolation calls return a float grid plus two dimensions; GetReferenceDates,
 * GetSerializationSize, GetSerialization, Archive and Delete exchange int arrays, int codes or
 * CSorgenteHandle values. Each case's read and write order has to match the client stub exactly.
 */
package Experience.Corba.Services.Interpolators;

import Experience.Corba.StructuresDefinition.CSorgenteHandleHelper;
import Experience.Corba.StructuresDefinition.FloatArrayHelper;
import Experience.Corba.StructuresDefinition.LongArrayHelper;

public abstract class IInterpolators_Thiessen_IQDPOA extends org.omg.PortableServer.Servant implements
    IInterpolators_Thiessen_IQDOperations, org.omg.CORBA.portable.InvokeHandler
{

  /**
   * Operation name to case number in the switch below; built once at class load, so adding an
   * operation needs both an entry here and a case.
   */
  private static java.util.Hashtable methods = new java.util.Hashtable ();
  static
  {
    IInterpolators_Thiessen_IQDPOA.methods.put ("Interpolate", new java.lang.Integer (0));
    IInterpolators_Thiessen_IQDPOA.methods.put ("InterpolateWithLinearRegression", new java.lang.Integer (1));
    IInterpolators_Thiessen_IQDPOA.methods.put ("InterpolateWithLinearRegressionEx", new java.lang.Integer (2));
    IInterpolators_Thiessen_IQDPOA.methods.put ("GetReferenceDates", new java.lang.Integer (3));
    IInterpolators_Thiessen_IQDPOA.methods.put ("GetSerializationSize", new java.lang.Integer (4));
    IInterpolators_Thiessen_IQDPOA.methods.put ("GetSerialization", new java.lang.Integer (5));
    IInterpolators_Thiessen_IQDPOA.methods.put ("Archive", new java.lang.Integer (6));
    IInterpolators_Thiessen_IQDPOA.methods.put ("Delete", new java.lang.Integer (7));
  }

  public org.omg.CORBA.portable.OutputStream _invoke (final String method, final org.omg.CORBA.portable.InputStream in,
      final org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    final java.lang.Integer methodIndex = (java.lang.Integer) IInterpolators_Thiessen_IQDPOA.methods.get (method);
    // Names absent from the table are refused with BAD_OPERATION before any argument is read.
    if (methodIndex == null)
    {
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }
    switch (methodIndex.intValue ())
    {
      case 0: // Interpolate
      {
        // Arguments arrive as the radius, three float arrays, then six floats for horizontal and
        // vertical begin, end and step; each array is read whole by FloatArrayHelper before the
        // next value.
        final float fRadius = in.read_float ();
        final float fXCoor[] = FloatArrayHelper.read (in);
        final float fYCoor[] = FloatArrayHelper.read (in);
        final float fValue[] = FloatArrayHelper.read (in);
        final float fHorBeg = in.read_float ();
        final float fHorEnd = in.read_float ();
        final float fHorStep = in.read_float ();
        final float fVerBeg = in.read_float ();
        final float fVerEnd = in.read_float ();
        final float fVerStep = in.read_float ();
        // bufXDim and bufYDim are inout: their incoming values are read from the request, handed
        // to Interpolate, and whatever Interpolate leaves in them is sent back after the grid.
        final org.omg.CORBA.IntHolder bufXDim = new org.omg.CORBA.IntHolder ();
        bufXDim.value = in.read_long ();
        final org.omg.CORBA.IntHolder bufYDim = new org.omg.CORBA.IntHolder ();
        bufYDim.value = in.read_long ();
        float[] result = null;
        result = this.Interpolate (fRadius, fXCoor, fYCoor, fValue, fHorBeg, fHorEnd, fHorStep, fVerBeg, fVerEnd,
            fVerStep, bufXDim, bufYDim);
        out = handler.createReply ();
        FloatArrayHelper.write (out, result);
        out.write_long (bufXDim.value);
        out.write_long (bufYDim.value);
        break;
      }

      case 1: // InterpolateWithLinearRegression
      {
        // Here the dimension holders are out-only: nothing is read for them, they start at zero
        // and are filled by the subclass.
        final String sDataSource = in.read_string ();
        final int iSensorClass = in.read_long ();
        final int iOperation = in.read_long ();
        final float fLonLeft = in.read_float ();
        final float fLatBottom = in.read_float ();
        final float fLonRight = in.read_float ();
        final float fLatTop = in.read_float ();
        // Steps are floats in this operation, whereas GetDEM of the DEM service takes doubles.
        final float pLatstep = in.read_float ();
        final float pLonStep = in.read_float ();
        final String pDtBegin = in.read_string ();
        final String pDtEnd = in.read_string ();
        final float pRadius = in.read_float ();
        final org.omg.CORBA.IntHolder iDimX = new org.omg.CORBA.IntHolder ();
        final org.omg.CORBA.IntHolder iDimY = new org.omg.CORBA.IntHolder ();
        float[] result = null;
        result = this.InterpolateWithLinearRegression (sDataSource, iSensorClass, iOperation, fLonLeft, fLatBottom,
            fLonRight, fLatTop, pLatstep, pLonStep, pDtBegin, pDtEnd, pRadius, iDimX, iDimY);
        out = handler.createReply ();
        FloatArrayHelper.write (out, result);
        out.write_long (iDimX.value);
        out.write_long (iDimY.value);
        break;
      }

      case 2: // InterpolateWithLinearRegressionEx
      {
        final String sDataSource = in.read_string ();
        final int iSensorClass = in.read_long ();
        final int iOperation = in.read_long ();
        final float fLonLeft = in.read_float ();
        final float fLatBottom = in.read_float ();
        final float fLonRight = in.read_float ();
        final float fLatTop = in.read_float ();
        // Same layout as case 1 except sRaggr, which sits between the four bounds and the two
        // steps.
        final String sRaggr = in.read_string ();
        final float pLatstep = in.read_float ();
        final float pLonStep = in.read_float ();
        final String pDtBegin = in.read_string ();
        final String pDtEnd = in.read_string ();
        final float pRadius = in.read_float ();
        final org.omg.CORBA.IntHolder iDimX = new org.omg.CORBA.IntHolder ();
        final org.omg.CORBA.IntHolder iDimY = new org.omg.CORBA.IntHolder ();
        float[] result = null;
        result = this.InterpolateWithLinearRegressionEx (sDataSource, iSensorClass, iOperation, fLonLeft, fLatBottom,
            fLonRight, fLatTop, sRaggr, pLatstep, pLonStep, pDtBegin, pDtEnd, pRadius, iDimX, iDimY);
        out = handler.createReply ();
        FloatArrayHelper.write (out, result);
        out.write_long (iDimX.value);
        out.write_long (iDimY.value);
        break;
      }

      case 3: // GetReferenceDates
      {
        final String sType = in.read_string ();
        // Both dates travel as IDL longs, that is Java ints; the result is an int array written
        // through LongArrayHelper.
        final int iDtBegin = in.read_long ();
        final int iDtEnd = in.read_long ();
        int[] result = null;
        result = this.GetReferenceDates (sType, iDtBegin, iDtEnd);
        out = handler.createReply ();
        LongArrayHelper.write (out, result);
        break;
      }

      case 4: // GetSerializationSize
      {
        final String sType = in.read_string ();
        final int iDtRef = in.read_long ();
        // A plain int result is written as a single long, with no holders involved.
        int result = (int) 0;
        result = this.GetSerializationSize (sType, iDtRef);
        out = handler.createReply ();
        out.write_long (result);
        break;
      }

      case 5: // GetSerialization
      {
        final String sType = in.read_string ();
        final int iDtRef = in.read_long ();
        // The handle is marshalled as a whole structure by CSorgenteHandleHelper, both here and
        // when Archive receives one.
        Experience.Corba.StructuresDefinition.CSorgenteHandle result = null;
        result = this.GetSerialization (sType, iDtRef);
        out = handler.createReply ();
        CSorgenteHandleHelper.write (out, result);
        break;
      }

      case 6: // Archive
      {
        final Experience.Corba.StructuresDefinition.CSorgenteHandle oSource = CSorgenteHandleHelper.read (in);
        int result = (int) 0;
        result = this.Archive (oSource);
        out = handler.createReply ();
        out.write_long (result);
        break;
      }

      case 7: // Delete
      {
        final String sType = in.read_string ();
        final int iDtRef = in.read_long ();
        int result = (int) 0;
        result = this.Delete (sType, iDtRef);
        out = handler.createReply ();
        out.write_long (result);
        break;
      }

      default:
        // Only hit if the table maps a name to an index with no case.
        throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }
    return out;
  }

  /**
   * Repository IDs reported for this servant: the specific interface, then IExpDataServant and
   * IExpService; the stub's _ids lists the same three.
   */
  private static String[] ids = { "IDL:Experience/Corba/Services/Interpolators/IInterpolators_Thiessen_IQD:1.0",
      "IDL:Experience/Corba/ExpService/IExpDataServant:1.0", "IDL:Experience/Corba/ExpService/IExpService:1.0" };

  public String[] _all_interfaces (final org.omg.PortableServer.POA poa, final byte[] objectId)
  {
    // Cloned so the static array cannot be altered through the returned reference.
    return IInterpolators_Thiessen_IQDPOA.ids.clone ();
  }

  public IInterpolators_Thiessen_IQD _this ()
  {
    // Both _this forms obtain this servant's reference and narrow it through the helper; the
    // second uses the given ORB.
    return IInterpolators_Thiessen_IQDHelper.narrow (super._this_object ());
  }

  public IInterpolators_Thiessen_IQD _this (final org.omg.CORBA.ORB orb)
  {
    return IInterpolators_Thiessen_IQDHelper.narrow (super._this_object (orb));
  }

}

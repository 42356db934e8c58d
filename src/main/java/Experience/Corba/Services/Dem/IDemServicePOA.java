/*
 * Server-side skeleton for IDemService: a concrete subclass supplies GetDEM and GetNativeDEM, and
 * the ORB calls _invoke with an operation name and request stream. _invoke turns the name into a
 * case number through the static methods table, reads the in-arguments in wire order, passes fresh
 * holders for the out-arguments, then writes the returned float array and each holder's value into
 * the reply. Each case's read and write order must mirror what clients marshal, or every later
 * value is misread.
 */
package Experience.Corba.Services.Dem;

import Experience.Corba.StructuresDefinition.FloatArrayHelper;

public abstract class IDemServicePOA extends org.omg.PortableServer.Servant implements IDemServiceOperations,
    org.omg.CORBA.portable.InvokeHandler
{

  /**
   * Operation name to switch case; filled once at class load, so a name missing here is rejected
   * by _invoke.
   */
  private static java.util.Hashtable methods = new java.util.Hashtable ();
  static
  {
    IDemServicePOA.methods.put ("GetDEM", new java.lang.Integer (0));
    IDemServicePOA.methods.put ("GetNativeDEM", new java.lang.Integer (1));
  }

  public org.omg.CORBA.portable.OutputStream _invoke (final String method, final org.omg.CORBA.portable.InputStream in,
      final org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    final java.lang.Integer methodIndex = (java.lang.Integer) IDemServicePOA.methods.get (method);
    // An operation this servant does not know is refused with BAD_OPERATION, completion status
    // COMPLETED_MAYBE, before any argument is read.
    if (methodIndex == null)
    {
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }
    switch (methodIndex.intValue ())
    {
      case 0: // GetDEM
      {
        final float fLonLeft = in.read_float ();
        final float fLatBottom = in.read_float ();
        final float fLonRight = in.read_float ();
        final float fLatTop = in.read_float ();
        final double pLatstep = in.read_double ();
        final double pLonStep = in.read_double ();
        // Holders start empty; GetDEM fills their value fields, which are then copied into the
        // reply.
        final org.omg.CORBA.IntHolder iDimX = new org.omg.CORBA.IntHolder ();
        final org.omg.CORBA.IntHolder iDimY = new org.omg.CORBA.IntHolder ();
        final org.omg.CORBA.StringHolder sOutMessage = new org.omg.CORBA.StringHolder ();
        float[] result = null;
        result = this.GetDEM (fLonLeft, fLatBottom, fLonRight, fLatTop, pLatstep, pLonStep, iDimX, iDimY, sOutMessage);
        // The reply is created only after the call returns, then laid out as array, iDimX, iDimY,
        // message.
        out = handler.createReply ();
        FloatArrayHelper.write (out, result);
        out.write_long (iDimX.value);
        out.write_long (iDimY.value);
        out.write_string (sOutMessage.value);
        break;
      }

      case 1: // GetNativeDEM
      {
        final float fLonLeft = in.read_float ();
        final float fLatBottom = in.read_float ();
        final float fLonRight = in.read_float ();
        final float fLatTop = in.read_float ();
        // Unlike GetDEM, one resolution value replaces the two steps, and four extra double
        // holders are written back after the dimensions.
        final double dMaxResolution = in.read_double ();
        final org.omg.CORBA.IntHolder iDimX = new org.omg.CORBA.IntHolder ();
        final org.omg.CORBA.IntHolder iDimY = new org.omg.CORBA.IntHolder ();
        final org.omg.CORBA.DoubleHolder dulLatCoor = new org.omg.CORBA.DoubleHolder ();
        final org.omg.CORBA.DoubleHolder dulLonCoor = new org.omg.CORBA.DoubleHolder ();
        final org.omg.CORBA.DoubleHolder dLatStepOut = new org.omg.CORBA.DoubleHolder ();
        final org.omg.CORBA.DoubleHolder dLonStepOut = new org.omg.CORBA.DoubleHolder ();
        final org.omg.CORBA.StringHolder sOutMessage = new org.omg.CORBA.StringHolder ();
        float[] result = null;
        result = this.GetNativeDEM (fLonLeft, fLatBottom, fLonRight, fLatTop, dMaxResolution, iDimX, iDimY, dulLatCoor,
            dulLonCoor, dLatStepOut, dLonStepOut, sOutMessage);
        out = handler.createReply ();
        FloatArrayHelper.write (out, result);
        out.write_long (iDimX.value);
        out.write_long (iDimY.value);
        out.write_double (dulLatCoor.value);
        out.write_double (dulLonCoor.value);
        out.write_double (dLatStepOut.value);
        out.write_double (dLonStepOut.value);
        out.write_string (sOutMessage.value);
        break;
      }

      default:
        // Reached only if methods holds an index with no branch here, such as an entry added to
        // the table alone.
        throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }
    return out;
  }

  /**
   * Repository IDs this servant reports: its own interface first, then IExpService.
   */
  private static String[] ids = { "IDL:Experience/Corba/Services/Dem/IDemService:1.0",
      "IDL:Experience/Corba/ExpService/IExpService:1.0" };

  public String[] _all_interfaces (final org.omg.PortableServer.POA poa, final byte[] objectId)
  {
    // Returns a copy so callers cannot change the shared static array.
    return IDemServicePOA.ids.clone ();
  }

  public IDemService _this ()
  {
    // Obtains this servant's object reference and narrows it to IDemService through the helper.
    return IDemServiceHelper.narrow (super._this_object ());
  }

  public IDemService _this (final org.omg.CORBA.ORB orb)
  {
    return IDemServiceHelper.narrow (super._this_object (orb));
  }

}

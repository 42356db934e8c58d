/*
 * Client-side proxy for IInterpolators_Thiessen_IQD: each method marshals its arguments into a
 * request named after the operation, sends it with _invoke, and unmarshals the result and any out
 * or inout holders from the reply. Argument and reply order mirror the server dispatcher's reads
 * and writes. Every method follows one pattern: an application exception reply is rethrown as
 * MARSHAL with its repository ID, a RemarshalException makes the method call itself again with the
 * same arguments, and the reply stream is released in finally. readObject and writeObject let the
 * proxy pass through Java serialization as a stringified object reference.
 */
package Experience.Corba.Services.Interpolators;

import Experience.Corba.StructuresDefinition.CSorgenteHandleHelper;
import Experience.Corba.StructuresDefinition.FloatArrayHelper;
import Experience.Corba.StructuresDefinition.LongArrayHelper;

public class _IInterpolators_Thiessen_IQDStub extends org.omg.CORBA.portable.ObjectImpl implements
    IInterpolators_Thiessen_IQD
{

  /**
   * Sends the radius, three point arrays, grid bounds and steps, plus the current bufXDim and
   * bufYDim values, and receives the grid with updated dimensions.
   */
  public float[] Interpolate (final float fRadius, final float[] fXCoor, final float[] fYCoor, final float[] fValue,
      final float fHorBeg, final float fHorEnd, final float fHorStep, final float fVerBeg, final float fVerEnd,
      final float fVerStep, final org.omg.CORBA.IntHolder bufXDim, final org.omg.CORBA.IntHolder bufYDim)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      // The true flag asks for a two-way call, so _invoke waits for and returns a reply stream.
      final org.omg.CORBA.portable.OutputStream $out = _request ("Interpolate", true);
      $out.write_float (fRadius);
      FloatArrayHelper.write ($out, fXCoor);
      FloatArrayHelper.write ($out, fYCoor);
      FloatArrayHelper.write ($out, fValue);
      $out.write_float (fHorBeg);
      $out.write_float (fHorEnd);
      $out.write_float (fHorStep);
      $out.write_float (fVerBeg);
      $out.write_float (fVerEnd);
      $out.write_float (fVerStep);
      // The dimension holders are inout, so their values are sent here and overwritten from the
      // reply below; a null holder fails with NullPointerException.
      $out.write_long (bufXDim.value);
      $out.write_long (bufYDim.value);
      $in = _invoke ($out);
      // The reply is read in the server's write order: grid first, then X and Y dimension.
      final float $result[] = FloatArrayHelper.read ($in);
      bufXDim.value = $in.read_long ();
      bufYDim.value = $in.read_long ();
      return $result;
    }
    catch (final org.omg.CORBA.portable.ApplicationException $ex)
    {
      // No user exceptions are declared, so any application exception reply surfaces as MARSHAL
      // carrying its repository ID; $in is kept so finally can release it.
      $in = $ex.getInputStream ();
      final String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    }
    catch (final org.omg.CORBA.portable.RemarshalException $rm)
    {
      // The ORB asked for a resend, so the whole call is repeated with the same arguments; each
      // repeat adds a stack frame.
      return Interpolate (fRadius, fXCoor, fYCoor, fValue, fHorBeg, fHorEnd, fHorStep, fVerBeg, fVerEnd, fVerStep,
          bufXDim, bufYDim);
    }
    finally
    {
      // Runs on every exit path, handing the reply stream, still null if no reply arrived, back to
      // the ORB.
      _releaseReply ($in);
    }
  } // Interpolate

  /**
   * Unlike Interpolate, iDimX and iDimY are out-only: nothing is sent for them and they are set
   * from the reply.
   */
  public float[] InterpolateWithLinearRegression (final String sDataSource, final int iSensorClass,
      final int iOperation, final float fLonLeft, final float fLatBottom, final float fLonRight, final float fLatTop,
      final float pLatstep, final float pLonStep, final String pDtBegin, final String pDtEnd, final float pRadius,
      final org.omg.CORBA.IntHolder iDimX, final org.omg.CORBA.IntHolder iDimY)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      final org.omg.CORBA.portable.OutputStream $out = _request ("InterpolateWithLinearRegression", true);
      $out.write_string (sDataSource);
      $out.write_long (iSensorClass);
      $out.write_long (iOperation);
      $out.write_float (fLonLeft);
      $out.write_float (fLatBottom);
      $out.write_float (fLonRight);
      $out.write_float (fLatTop);
      $out.write_float (pLatstep);
      $out.write_float (pLonStep);
      $out.write_string (pDtBegin);
      $out.write_string (pDtEnd);
      $out.write_float (pRadius);
      $in = _invoke ($out);
      final float $result[] = FloatArrayHelper.read ($in);
      // Out values are read after the grid, in the order the dispatcher writes them.
      iDimX.value = $in.read_long ();
      iDimY.value = $in.read_long ();
      return $result;
    }
    catch (final org.omg.CORBA.portable.ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      final String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    }
    catch (final org.omg.CORBA.portable.RemarshalException $rm)
    {
      return InterpolateWithLinearRegression (sDataSource, iSensorClass, iOperation, fLonLeft, fLatBottom, fLonRight,
          fLatTop, pLatstep, pLonStep, pDtBegin, pDtEnd, pRadius, iDimX, iDimY);
    }
    finally
    {
      _releaseReply ($in);
    }
  } // InterpolateWithLinearRegression

  public float[] InterpolateWithLinearRegressionEx (final String sDataSource, final int iSensorClass,
      final int iOperation, final float fLonLeft, final float fLatBottom, final float fLonRight, final float fLatTop,
      final String sRaggr, final float pLatstep, final float pLonStep, final String pDtBegin, final String pDtEnd,
      final float pRadius, final org.omg.CORBA.IntHolder iDimX, final org.omg.CORBA.IntHolder iDimY)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      final org.omg.CORBA.portable.OutputStream $out = _request ("InterpolateWithLinearRegressionEx", true);
      $out.write_string (sDataSource);
      $out.write_long (iSensorClass);
      $out.write_long (iOperation);
      $out.write_float (fLonLeft);
      $out.write_float (fLatBottom);
      $out.write_float (fLonRight);
      $out.write_float (fLatTop);
      // sRaggr is the only addition to InterpolateWithLinearRegression and goes between the bounds
      // and the steps, matching the dispatcher's read order.
      $out.write_string (sRaggr);
      $out.write_float (pLatstep);
      $out.write_float (pLonStep);
      $out.write_string (pDtBegin);
      $out.write_string (pDtEnd);
      $out.write_float (pRadius);
      $in = _invoke ($out);
      final float $result[] = FloatArrayHelper.read ($in);
      iDimX.value = $in.read_long ();
      iDimY.value = $in.read_long ();
      return $result;
    }
    catch (final org.omg.CORBA.portable.ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      final String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    }
    catch (final org.omg.CORBA.portable.RemarshalException $rm)
    {
      return InterpolateWithLinearRegressionEx (sDataSource, iSensorClass, iOperation, fLonLeft, fLatBottom, fLonRight,
          fLatTop, sRaggr, pLatstep, pLonStep, pDtBegin, pDtEnd, pRadius, iDimX, iDimY);
    }
    finally
    {
      _releaseReply ($in);
    }
  } // InterpolateWithLinearRegressionEx

  /**
   * Sends a type string and two int dates and returns the int array the server writes via
   * LongArrayHelper.
   */
  public int[] GetReferenceDates (final String sType, final int iDtBegin, final int iDtEnd)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      final org.omg.CORBA.portable.OutputStream $out = _request ("GetReferenceDates", true);
      $out.write_string (sType);
      $out.write_long (iDtBegin);
      $out.write_long (iDtEnd);
      $in = _invoke ($out);
      final int $result[] = LongArrayHelper.read ($in);
      return $result;
    }
    catch (final org.omg.CORBA.portable.ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      final String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    }
    catch (final org.omg.CORBA.portable.RemarshalException $rm)
    {
      return GetReferenceDates (sType, iDtBegin, iDtEnd);
    }
    finally
    {
      _releaseReply ($in);
    }
  } // GetReferenceDates

  /**
   * Returns the single long the server replies with; no holders involved.
   */
  public int GetSerializationSize (final String sType, final int iDtRef)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      final org.omg.CORBA.portable.OutputStream $out = _request ("GetSerializationSize", true);
      $out.write_string (sType);
      $out.write_long (iDtRef);
      $in = _invoke ($out);
      final int $result = $in.read_long ();
      return $result;
    }
    catch (final org.omg.CORBA.portable.ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      final String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    }
    catch (final org.omg.CORBA.portable.RemarshalException $rm)
    {
      return GetSerializationSize (sType, iDtRef);
    }
    finally
    {
      _releaseReply ($in);
    }
  } // GetSerializationSize

  /**
   * Returns the CSorgenteHandle structure read from the reply.
   */
  public Experience.Corba.StructuresDefinition.CSorgenteHandle GetSerialization (final String sType, final int iDtRef)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      final org.omg.CORBA.portable.OutputStream $out = _request ("GetSerialization", true);
      $out.write_string (sType);
      $out.write_long (iDtRef);
      $in = _invoke ($out);
      final Experience.Corba.StructuresDefinition.CSorgenteHandle $result = CSorgenteHandleHelper.read ($in);
      return $result;
    }
    catch (final org.omg.CORBA.portable.ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      final String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    }
    catch (final org.omg.CORBA.portable.RemarshalException $rm)
    {
      return GetSerialization (sType, iDtRef);
    }
    finally
    {
      _releaseReply ($in);
    }
  } // GetSerialization

  /**
   * Marshals the whole handle as the only argument and returns the server's int code.
   */
  public int Archive (final Experience.Corba.StructuresDefinition.CSorgenteHandle oSource)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      final org.omg.CORBA.portable.OutputStream $out = _request ("Archive", true);
      CSorgenteHandleHelper.write ($out, oSource);
      $in = _invoke ($out);
      final int $result = $in.read_long ();
      return $result;
    }
    catch (final org.omg.CORBA.portable.ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      final String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    }
    catch (final org.omg.CORBA.portable.RemarshalException $rm)
    {
      return Archive (oSource);
    }
    finally
    {
      _releaseReply ($in);
    }
  } // Archive

  /**
   * Same request shape as GetSerializationSize, but a different operation name and server action.
   */
  public int Delete (final String sType, final int iDtRef)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      final org.omg.CORBA.portable.OutputStream $out = _request ("Delete", true);
      $out.write_string (sType);
      $out.write_long (iDtRef);
      $in = _invoke ($out);
      final int $result = $in.read_long ();
      return $result;
    }
    catch (final org.omg.CORBA.portable.ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      final String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    }
    catch (final org.omg.CORBA.portable.RemarshalException $rm)
    {
      return Delete (sType, iDtRef);
    }
    finally
    {
      _releaseReply ($in);
    }
  } // Delete

  // Type-specific CORBA::Object operations
  private static String[] ids = {
      "IDL:Experience/Corba/Services/Interpolators/IInterpolators_Thiessen_IQD:1.0",
      "IDL:Experience/Corba/ExpService/IExpDataServant:1.0", "IDL:Experience/Corba/ExpService/IExpService:1.0" };

  public String[] _ids ()
  {
    // Returns a copy of the three repository IDs, the same list the server skeleton reports.
    return _IInterpolators_Thiessen_IQDStub.ids.clone ();
  }

  /**
   * Java deserialization: reads the stringified reference, resolves it through a fresh ORB, and
   * adopts that object's delegate so this stub addresses the same remote object.
   */
  private void readObject (final java.io.ObjectInputStream s) throws java.io.IOException
  {
    final String str = s.readUTF ();
    // Null args and props make ORB.init fall back to its default configuration.
    final String[] args = null;
    final java.util.Properties props = null;
    final org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init (args, props);
    final org.omg.CORBA.Object obj = orb.string_to_object (str);
    final org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
    this._set_delegate (delegate);
  }

  /**
   * Java serialization: stringifies this reference with a temporary ORB and writes it as UTF; the
   * ORB is destroyed in finally even if writing fails.
   */
  private void writeObject (final java.io.ObjectOutputStream s) throws java.io.IOException
  {
    final String[] args = null;
    final java.util.Properties props = null;
    final org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init (args, props);
    try
    {
      final String str = orb.object_to_string (this);
      s.writeUTF (str);
    }
    finally
    {
      orb.destroy ();
    }
  }
}

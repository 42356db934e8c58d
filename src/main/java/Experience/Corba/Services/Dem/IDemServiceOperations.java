/*
 * Declares the two DEM queries. Both take a bounding box of four floats and return a float array,
 * and both pass grid dimensions, extra numbers and a message back through CORBA holder objects,
 * because IDL out parameters map to holders in Java.
 */
package Experience.Corba.Services.Dem;


public interface IDemServiceOperations  extends Experience.Corba.ExpService.IExpServiceOperations
{
  float[] GetDEM (float fLonLeft, float fLatBottom, float fLonRight, float fLatTop, double pLatstep, double pLonStep, org.omg.CORBA.IntHolder iDimX, org.omg.CORBA.IntHolder iDimY, org.omg.CORBA.StringHolder sOutMessage);
  float[] GetNativeDEM (float fLonLeft, float fLatBottom, float fLonRight, float fLatTop, double dMaxResolution, org.omg.CORBA.IntHolder iDimX, org.omg.CORBA.IntHolder iDimY, org.omg.CORBA.DoubleHolder dulLatCoor, org.omg.CORBA.DoubleHolder dulLonCoor, org.omg.CORBA.DoubleHolder dLatStepOut, org.omg.CORBA.DoubleHolder dLonStepOut, org.omg.CORBA.StringHolder sOutMessage);
} // interface IDemServiceOperations

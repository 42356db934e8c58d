/*
 * Declares the interpolation operations. Interpolate receives sample points as three parallel
 * float arrays (x, y, value) plus horizontal and vertical begin, end and step values. The two
 * regression variants instead name a data source, sensor class, operation and date range, and the
 * Ex variant adds one sRaggr string after the bounding box. All three return a float array and
 * report its grid size through two IntHolder out-values.
 */
package Experience.Corba.Services.Interpolators;


public interface IInterpolators_Thiessen_IQDOperations  extends Experience.Corba.ExpService.IExpDataServantOperations
{
  float[] Interpolate (float fRadius, float[] fXCoor, float[] fYCoor, float[] fValue, float fHorBeg, float fHorEnd, float fHorStep, float fVerBeg, float fVerEnd, float fVerStep, org.omg.CORBA.IntHolder bufXDim, org.omg.CORBA.IntHolder bufYDim);
  float[] InterpolateWithLinearRegression (String sDataSource, int iSensorClass, int iOperation, float fLonLeft, float fLatBottom, float fLonRight, float fLatTop, float pLatstep, float pLonStep, String pDtBegin, String pDtEnd, float pRadius, org.omg.CORBA.IntHolder iDimX, org.omg.CORBA.IntHolder iDimY);
  float[] InterpolateWithLinearRegressionEx (String sDataSource, int iSensorClass, int iOperation, float fLonLeft, float fLatBottom, float fLonRight, float fLatTop, String sRaggr, float pLatstep, float pLonStep, String pDtBegin, String pDtEnd, float pRadius, org.omg.CORBA.IntHolder iDimX, org.omg.CORBA.IntHolder iDimY);
} // interface IInterpolators_Thiessen_IQDOperations

package Stubs.Station;

/*
 * Stand-in for the interpolation service "Interpolators" (IInterpolators_Thiessen_IQD), served by
 * StationServer through a servant of IInterpolators_Thiessen_IQDPOA; only
 * InterpolateWithLinearRegression exists (the rest answer NO_IMPLEMENT).
 * InterpolateWithLinearRegression takes the values of the sensors of the class of the stations
 * in the window from the station stand-in (same data file): over (begin, end] the mean
 * (iOperation 0), minimum (1) or maximum (2) of each station's samples; it fits
 * value = a + b*lon + c*lat by least squares (the mean alone with fewer than 3 stations) and gives
 * the plane on the grid of the station stand-in's maps (steps lat then lon, row 0 at the north).
 * No station: the undefined value everywhere.
 */
import java.util.List;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.IntHolder;

public class Interpolators
{
	private final StationService m_oStations;

	public Interpolators(StationService oStations)
	{
		m_oStations = oStations;
	}

	public float[] InterpolateWithLinearRegression(String sDataSource, int iSensorClass, int iOperation, float fLonLeft, float fLatBottom, float fLonRight, float fLatTop,
			float fLatStep, float fLonStep, String sDtBegin, String sDtEnd, float fRadius, IntHolder oDimX, IntHolder oDimY)
	{
		if (!StationService.DATASOURCE.equalsIgnoreCase(sDataSource) || iOperation < 0 || iOperation > 2) throw new BAD_PARAM(sDataSource + " " + iOperation);
		List<float[]> aPoints = m_oStations.points(new float[] { fLonLeft, fLatBottom, fLonRight, fLatTop }, StationService.time(sDtBegin), StationService.time(sDtEnd), iSensorClass, "",
				new int[] { StationService.MEAN, StationService.MIN, StationService.MAX }[iOperation], Float.MAX_VALUE, null);
		// normal equations of value = a + b*lon + c*lat
		double[][] m = new double[3][4];
		for (float[] p : aPoints)
		{
			double[] x = { 1, p[0], p[1] };
			for (int i = 0; i < 3; i++)
			{
				for (int j = 0; j < 3; j++) m[i][j] += x[i] * x[j];
				m[i][3] += x[i] * p[2];
			}
		}
		double[] abc = { aPoints.isEmpty() ? m_oStations.m_fUndef : m[0][3] / m[0][0], 0, 0 };
		if (aPoints.size() >= 3 && solve(m)) abc = new double[] { m[0][3], m[1][3], m[2][3] };
		float[] af = StationService.grid(fLonLeft, fLatBottom, fLonRight, fLatTop, fLatStep, fLonStep, 0, List.of(), 0, oDimX, oDimY, null);
		for (int r = 0; r < oDimY.value; r++)
			for (int c = 0; c < oDimX.value; c++)
				af[r * oDimX.value + c] = (float)(abc[0] + abc[1] * (fLonLeft + (c + 0.5) * fLonStep) + abc[2] * (fLatTop - (r + 0.5) * fLatStep));
		return af;
	}

	/** Gauss-Jordan on the 3x4 system; false when it is singular. */
	static boolean solve(double[][] m)
	{
		for (int k = 0; k < 3; k++)
		{
			int p = k;
			for (int i = k + 1; i < 3; i++) if (Math.abs(m[i][k]) > Math.abs(m[p][k])) p = i;
			double[] t = m[k]; m[k] = m[p]; m[p] = t;
			if (Math.abs(m[k][k]) < 1e-9) return false;
			for (int i = 0; i < 3; i++)
			{
				if (i == k) continue;
				double f = m[i][k] / m[k][k];
				for (int j = k; j < 4; j++) m[i][j] -= f * m[k][j];
			}
		}
		for (int i = 0; i < 3; i++) m[i][3] /= m[i][i];
		return true;
	}
}

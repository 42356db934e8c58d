package Experience.NativeInterfaces.Interpolator;

import Experience.Corba.StructuresDefinition.LongArrayHolder;
import Experience.Corba.StructuresDefinition.StationAnagEx;
import Experience.Lib.Exceptions.ExpException;

import org.omg.CORBA.IntHolder;

/**
 * Interpolatore di pioggia Thiessen / inverso del quadrato della distanza (libreria nativa
 * Interpolator_Thiessen_IQD). a2fData[i] e' la serie del sensore aiSensorId[i] della stazione
 * aoStations[i]: il campione j vale all'istante a1iStartTime[i] + j*a1iTimeStep[i].
 */
public class Interpolator_Thiessen_IQD
{
	static {
		System.loadLibrary("Interpolator_Thiessen_IQD");
	}

	/**
	 * Cumula ogni serie in (iTimeBegin, iTimeEnd] e interpola la griglia [fLonLeft,fLonRight] x
	 * [fLatBottom,fLatTop] (riga 0 a nord); oDimX/oDimY ricevono le dimensioni, oNumValidStations e
	 * oNumTotalStations le stazioni con dato e quelle date. Con bKeepSensorMatrix,
	 * oSensorMatrix riceve per cella il sensore della stazione piu' vicina.
	 */
	public native float[] Interpolate_RainMap(int iSensorClass, StationAnagEx[] aoStations, int[] aiSensorId,
			int iTimeBegin, int iTimeEnd, int[] a1iStartTime, int[] a1iTimeStep, float[][] a2fData,
			float fLonLeft, float fLatBottom, float fLonRight, float fLatTop, float fLatStep, float fLonStep,
			float fRadius, IntHolder oDimX, IntHolder oDimY, IntHolder oNumValidStations, IntHolder oNumTotalStations,
			float fUndefValue, boolean bFilter, LongArrayHolder oSensorMatrix, boolean bKeepSensorMatrix) throws ExpException;
}

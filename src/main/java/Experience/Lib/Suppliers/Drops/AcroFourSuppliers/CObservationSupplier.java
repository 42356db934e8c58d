/*
 * Fetches sensor observations and gridded maps from the SrvDROPS service and repackages the
 * results into this package's result objects. The observation methods turn each StationAnagEx into
 * a station code, taken from the first sensor whose class matches the observation type's sensor
 * class, and pass the code array to a SrvDROPS call. That call fills CORBA holder objects with
 * values, dates or time steps, which are then copied into a CObservationDatas, a
 * CObservationDatas_TUTTI or a caller-supplied DataOut. The map methods pass a bounding box or
 * point list straight through and copy the grid dimensions and station counts from holders into a
 * SensorMapDrops. The only instance state is m_oDataStationSupplier, built by the constructor; the
 * observation methods bail out with null or -1 when it is null, while the map methods do not look
 * at it.
 */
package Experience.Lib.Suppliers.Drops.AcroFourSuppliers;

import Experience.Corba.StructuresDefinition.FloatArrayArrayHolder;
import Experience.Corba.StructuresDefinition.LongArrayHolder;
import Experience.Corba.StructuresDefinition.SensorAnag;
import Experience.Corba.StructuresDefinition.StationAnagEx;
import Experience.Data.ExpDate;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Services.StationService.SensorClass;
import Experience.Lib.Suppliers.Drops.EObservationType;
import Experience.Lib.Suppliers.Drops.SrvDROPS;

import java.util.Vector;

import org.omg.CORBA.IntHolder;

/**
 * Class designed for Observations retrieving...
 */
public class CObservationSupplier extends CDropsAcroFourSupplier
{
	/**
	 * Checked for null at the start of the observation methods, which return null or -1 instead of
	 * querying when it is missing; the map and interpolation methods ignore it.
	 */
	CDataStationSupplier m_oDataStationSupplier = null;
	
	/**
	 * Creates the supplier together with its data station supplier.
	 * 
	 * @throws ExpException 
	 */
	public CObservationSupplier() throws ExpException {
		// Any ExpException raised while building the data station supplier propagates out of this
		// constructor, so no half-built supplier is returned.
		m_oDataStationSupplier = new CDataStationSupplier();
	}
	
	/**
	 * Returns the observations (in Acrofour: one value for station in the desired BANDMAP) at the specified date,
	 * for the specified Vector containing the SensorAnagEx.
	 *            
	 * @param dtFrom
	 * @param dtTo
	 * @param iStep
	 * @param aoDataStations
	 * @param ObservationType
	 * @param __iTimetAT
	 */
	public CObservationDatas GetByDataStations_AT(ExpDate dtFrom,
			ExpDate dtTo,
			int iStep,
			Vector<StationAnagEx> aoDataStations,
			EObservationType ObservationType,
			int __iTimetAT) throws ExpException
	{		
		// Guard shared by the observation methods: without a data station supplier the caller gets
		// null, not an empty result.
		if (m_oDataStationSupplier == null) return null;
		
		CObservationDatas retValue = new CObservationDatas();
		retValue.m_aoDataStation = aoDataStations;
		
		// A null station vector yields null, not a result object; the check must come before the
		// size() call below, which would otherwise throw NullPointerException.
		if (retValue.m_aoDataStation == null) return null;
		
		//get the code of stations
		int[] aiStationCodes = new int[aoDataStations.size()];
		// Each slot in aiStationCodes keeps its default 0 when the station has a null sensor array
		// or no sensor of this class. Example: for three stations where only the second lacks a
		// matching sensor, the codes are {idA, 0, idC}.
		int iSensorClass = ObservationType.ToSensorClass().getSensorClass();
		for (int iStations = 0; iStations < retValue.m_aoDataStation.size(); iStations++)
		{
			SensorAnag[] aoSensors = retValue.m_aoDataStation.get(iStations).m_arrSensorsAnag;
			if (aoSensors != null)
			{
				// The break keeps the first matching sensor, and the code sent is that sensor's
				// m_iStationId, not a field of the station itself.
				for (int iSensors=0; iSensors<aoSensors.length; iSensors++)
					if (aoSensors[iSensors].m_iClass == iSensorClass)
					{
						aiStationCodes[iStations] = aoSensors[iSensors].m_iStationId;
						break;
					}
			}
		}
		LongArrayHolder alDates = new LongArrayHolder();
		FloatArrayArrayHolder aafValues = new FloatArrayArrayHolder();//[stazioni][valori]
		// The service fills aafValues as one row per requested code and alDates with the shared
		// time axis; __iTimetAT is forwarded unchanged, and GetByDataStations always passes -1
		// here.
		int iRetFunction = SrvDROPS.GetSensorData_arr_AT(SrvDROPS.getStationServiceDataSource(),
				iSensorClass,
				aiStationCodes,
				dtFrom.GetString(),
				dtTo.GetString(),
				iStep,
				aafValues, 
				alDates,
				__iTimetAT);
		// Any nonzero status leaves the result with only m_aoDataStation set, so m_adObservations
		// and m_aoReferenceTimes stay as CObservationDatas initialises them.
		if (iRetFunction==0)
		{
			// The matrix is sized stations × dates, so column j of every row lines up with the
			// j-th reference time.
			if (retValue.m_adObservations == null)
			{
				// ??? potrei toccare l'aggiornamento dei range al primo ciclo ???
				retValue.m_adObservations = new double[retValue.m_aoDataStation.size()][alDates.value.length];
				
				// Filling time vector
				retValue.m_aoReferenceTimes = new Vector<ExpDate>();
				for (int iTimes=0; iTimes<alDates.value.length; iTimes++)
				{
					// Dates are converted in service order, so m_aoReferenceTimes.get(j) is the
					// time of column j in m_adObservations.
					ExpDate dtTempDate = new ExpDate(alDates.value[iTimes]);
					retValue.m_aoReferenceTimes.add(dtTempDate);
				}
			}
			// The inner bound is each service row's own length: a row shorter than alDates leaves
			// trailing zeros, and a row longer than alDates, or fewer rows than stations, raises
			// ArrayIndexOutOfBoundsException. Each float is widened to double without rounding.
			for (int iStation=0; iStation<retValue.m_aoDataStation.size(); iStation++)
				for (int iValues=0; iValues<aafValues.value[iStation].length; iValues++){
					retValue.m_adObservations[iStation][iValues] = (double)aafValues.value[iStation][iValues];
				}
		}		

		return retValue;
	}			
	
	/**
	 * Returns the observations (in Acrofour: one value for station in the desired BANDMAP) at the specified date,
	 * for the specified Vector containing the SensorAnagEx.
	 *            
	 * @param dtFrom
	 * @param dtTo
	 * @param iStep
	 * @param aoDataStations
	 * @param ObservationType
	 */
	public CObservationDatas GetByDataStations(ExpDate dtFrom,
			ExpDate dtTo,
			int iStep,
			Vector<StationAnagEx> aoDataStations,
			EObservationType ObservationType) throws ExpException
	{		
		// Delegates with a fixed -1 as the timet argument; apart from that one value the behaviour
		// is identical to GetByDataStations_AT.
		return GetByDataStations_AT(dtFrom, dtTo, iStep, aoDataStations, ObservationType, -1);
	}
	
	/**
	 * Same station-code lookup and copy as GetByDataStations_AT, but it calls the calccode variant
	 * of the service, which takes no timet argument and also returns one calc code per value,
	 * stored in m_aiCalccodes with the same stations × dates shape.
	 */
	public CObservationDatas GetByDataStations_calccode(ExpDate dtFrom,
			ExpDate dtTo,
			int iStep,
			Vector<StationAnagEx> aoDataStations,
			EObservationType ObservationType) throws ExpException
	{		
		if (m_oDataStationSupplier == null) return null;
		
		CObservationDatas retValue = new CObservationDatas();
		retValue.m_aoDataStation = aoDataStations;
		
		if (retValue.m_aoDataStation == null) return null;
		
		//get the code of stations
		int[] aiStationCodes = new int[aoDataStations.size()];
		int iSensorClass = ObservationType.ToSensorClass().getSensorClass();
		for (int iStations = 0; iStations < retValue.m_aoDataStation.size(); iStations++)
		{
			SensorAnag[] aoSensors = retValue.m_aoDataStation.get(iStations).m_arrSensorsAnag;
			if (aoSensors != null)
			{
				for (int iSensors=0; iSensors<aoSensors.length; iSensors++)
					if (aoSensors[iSensors].m_iClass == iSensorClass)
					{
						aiStationCodes[iStations] = aoSensors[iSensors].m_iStationId;
						break;
					}
			}
		}
		LongArrayHolder alDates = new LongArrayHolder();
		FloatArrayArrayHolder aafValues = new FloatArrayArrayHolder();//[stazioni][valori]
		FloatArrayArrayHolder aafCalccode = new FloatArrayArrayHolder();//[stazioni][calccode]
		int iRetFunction = SrvDROPS.GetSensorData_arr_calccode(SrvDROPS.getStationServiceDataSource(),
				iSensorClass,
				aiStationCodes,
				dtFrom.GetString(),
				dtTo.GetString(),
				iStep,
				aafValues,
				aafCalccode,
				alDates);
		if (iRetFunction==0)
		{
			if (retValue.m_adObservations == null)
			{
				// ??? potrei toccare l'aggiornamento dei range al primo ciclo ???
				retValue.m_adObservations = new double[retValue.m_aoDataStation.size()][alDates.value.length];
				// Allocated alongside m_adObservations so both matrices share indices; on a
				// nonzero status neither is allocated by this method.
				retValue.m_aiCalccodes = new int[retValue.m_aoDataStation.size()][alDates.value.length];
				
				// Filling time vector
				retValue.m_aoReferenceTimes = new Vector<ExpDate>();
				for (int iTimes=0; iTimes<alDates.value.length; iTimes++)
				{
					ExpDate dtTempDate = new ExpDate(alDates.value[iTimes]);
					retValue.m_aoReferenceTimes.add(dtTempDate);
				}
			}
			for (int iStation=0; iStation<retValue.m_aoDataStation.size(); iStation++)
				for (int iValues=0; iValues<aafValues.value[iStation].length; iValues++){
					retValue.m_adObservations[iStation][iValues] = (double)aafValues.value[iStation][iValues];
					// The calc code arrives as a float and the int cast truncates toward zero,
					// e.g. 3.9f becomes 3.
					retValue.m_aiCalccodes[iStation][iValues] = (int)aafCalccode.value[iStation][iValues];
				}
		}		

		return retValue;
	}
	
	/**
	 * Unlike the other observation methods, the codes sent to the service come from a1dSensorID
	 * and not from the station sensor lists; aoDataStations is only stored and used to size and
	 * walk the result matrix. A null a1dSensorID throws NullPointerException when its length is
	 * read.
	 */
	public CObservationDatas_TUTTI GetByDataStations_TUTTI(ExpDate dtFrom,
			ExpDate dtTo, int iStep, Vector<StationAnagEx> aoDataStations,
			EObservationType ObservationType, double[] a1dSensorID)
	throws ExpException {
		
		if (m_oDataStationSupplier == null) return null;
		
		CObservationDatas_TUTTI retValue = new CObservationDatas_TUTTI();
		retValue.m_aoDataStation = aoDataStations;
		if (retValue.m_aoDataStation == null) return null;
		
		int iSensorClass = ObservationType.ToSensorClass().getSensorClass();
		int[] aiStationCodes = new int[a1dSensorID.length];
		// The double-to-int cast truncates, so 1205.8 becomes 1205; the codes keep the order of
		// a1dSensorID.
		for (int k = 0; k < aiStationCodes.length; k++) aiStationCodes[k] = (int)a1dSensorID[k];
		
		LongArrayHolder alDates = new LongArrayHolder();
		FloatArrayArrayHolder aafValues = new FloatArrayArrayHolder();//[stazioni][valori]
		
		// Plain array call with no timet and no calc codes; its status is only checked after the
		// original-ID lookup below has run.
		int iRetFunction = SrvDROPS.GetSensorData_arr(SrvDROPS.getStationServiceDataSource(),
				iSensorClass,
				aiStationCodes,
				dtFrom.GetString(),
				dtTo.GetString(),
				iStep,
				aafValues, 
				alDates);
		
		LongArrayHolder dbIDs = new LongArrayHolder();
		LongArrayHolder sensorsId = new LongArrayHolder();
		
		// Runs regardless of the data call's status, so m_a1iDB and m_a1iSensorID are filled even
		// when no observations are returned.
		SrvDROPS.GetOriginalSensorID(SrvDROPS.getStationServiceDataSource(), aiStationCodes, dbIDs, sensorsId);
		
		retValue.m_a1iDB = dbIDs.value;
		retValue.m_a1iSensorID = sensorsId.value;
		// The same array that was sent to the service, so m_a1iMergedSensorID[k] corresponds to
		// row k of the values.
		retValue.m_a1iMergedSensorID = aiStationCodes;
		
		if (iRetFunction==0)
		{
			if (retValue.m_adObservations == null)
			{
				// ??? potrei toccare l'aggiornamento dei range al primo ciclo ???
				retValue.m_adObservations = new double[retValue.m_aoDataStation.size()][alDates.value.length];
				
				// Filling time vector
				retValue.m_aoReferenceTimes = new Vector<ExpDate>();
				for (int iTimes=0; iTimes<alDates.value.length; iTimes++)
				{
					ExpDate dtTempDate = new ExpDate(alDates.value[iTimes]);
					retValue.m_aoReferenceTimes.add(dtTempDate);
				}
			}
			// Rows are walked by aoDataStations.size() while codes were built from a1dSensorID, so
			// the copy assumes the service returned at least as many rows as there are stations.
			for (int iStation=0; iStation<retValue.m_aoDataStation.size(); iStation++)
				for (int iValues=0; iValues<aafValues.value[iStation].length; iValues++){
					retValue.m_adObservations[iStation][iValues] = (double)aafValues.value[iStation][iValues];
				}
		}		

		return retValue;
	}

	/**
	 * Fills the caller's DataOut with per-code raw series, start times and time steps from the
	 * simulate service, and returns the service's time step, or -1 when the supplier is missing or
	 * the call fails. A null aoDataStations or data is not checked and throws
	 * NullPointerException.
	 */
	public int GetByDataStations_CompatibleTimeStep(ExpDate dtFrom, ExpDate dtTo, 
			Vector<StationAnagEx> aoDataStations, EObservationType ObservationType, DataOut data) throws ExpException {
		if (m_oDataStationSupplier == null) return -1;
		
		int[] aiStationCodes = new int[aoDataStations.size()];

		int iSensorClass = ObservationType.ToSensorClass().getSensorClass();
		for (int iStations = 0; iStations < aoDataStations.size(); iStations++){
			SensorAnag[] aoSensors = aoDataStations.get(iStations).m_arrSensorsAnag;
			if (aoSensors != null){
				for (int iSensors=0; iSensors<aoSensors.length; iSensors++)
					if (aoSensors[iSensors].m_iClass == iSensorClass){
						aiStationCodes[iStations] = aoSensors[iSensors].m_iStationId;
						break;
					}
			}
		}
		
		IntHolder TimeStep_mcm = new IntHolder();
		LongArrayHolder aiStartTime = new LongArrayHolder();
		LongArrayHolder aiTimeStep = new LongArrayHolder();
		FloatArrayArrayHolder aafValues = new FloatArrayArrayHolder();
		
		// The service returns a start time and a time step per code instead of one shared date
		// axis, plus a single overall time step in TimeStep_mcm.
		int iRetFunction = SrvDROPS.GetSensoriData_Raw_Simulate(SrvDROPS.getStationServiceDataSource(), iSensorClass, aiStationCodes, dtFrom.GetString(), dtTo.GetString(), 
				aafValues, aiStartTime, aiTimeStep, TimeStep_mcm );
		
		// DataOut is written only on success; on failure it keeps whatever the caller put in it.
		if (iRetFunction == 0) {
			data.a1iStartTime = aiStartTime.value;
			data.a1iTimeStep = aiTimeStep.value;
			data.a2fData = aafValues.value;
			data.i_mcm_TimeStep = TimeStep_mcm.value;
			return TimeStep_mcm.value;
		}
		return -1;
	}
	
	/**
	 * Same lookup, outputs and return convention as GetByDataStations_CompatibleTimeStep, but it
	 * calls GetSensoriData_Raw instead of the simulate service.
	 */
	public int GetByDataStations_Raw(ExpDate dtFrom, ExpDate dtTo, 
			Vector<StationAnagEx> aoDataStations, EObservationType ObservationType, DataOut data) throws ExpException {
		if (m_oDataStationSupplier == null) return -1;
		
		int[] aiStationCodes = new int[aoDataStations.size()];

		int iSensorClass = ObservationType.ToSensorClass().getSensorClass();
		for (int iStations = 0; iStations < aoDataStations.size(); iStations++){
			SensorAnag[] aoSensors = aoDataStations.get(iStations).m_arrSensorsAnag;
			if (aoSensors != null){
				for (int iSensors=0; iSensors<aoSensors.length; iSensors++)
					if (aoSensors[iSensors].m_iClass == iSensorClass){
						aiStationCodes[iStations] = aoSensors[iSensors].m_iStationId;
						break;
					}
			}
		}
		
		IntHolder TimeStep_mcm = new IntHolder();
		LongArrayHolder aiStartTime = new LongArrayHolder();
		LongArrayHolder aiTimeStep = new LongArrayHolder();
		FloatArrayArrayHolder aafValues = new FloatArrayArrayHolder();
		
		int iRetFunction = SrvDROPS.GetSensoriData_Raw(SrvDROPS.getStationServiceDataSource(), iSensorClass, aiStationCodes, dtFrom.GetString(), dtTo.GetString(), 
				aafValues, aiStartTime, aiTimeStep, TimeStep_mcm );
		
		if (iRetFunction == 0) {
			data.a1iStartTime = aiStartTime.value;
			data.a1iTimeStep = aiTimeStep.value;
			data.a2fData = aafValues.value;
			data.i_mcm_TimeStep = TimeStep_mcm.value;
			return TimeStep_mcm.value;
		}
		return -1;
	}
	
	/**
	 * The service returns the map array and reports its grid size through the dimX and dimY
	 * holders, which are copied only after the call returns.
	 */
	public SensorMapDrops GetMap(float lonLeft, float latBottom, float lonRight,
			float latTop, float latstep, float lonStep,
			String dtBegin, String dtEnd, float radius,
			int sensorClass, String raggr) throws ExpException {
		SensorMapDrops oRet = new SensorMapDrops();
		IntHolder dimX = new IntHolder();
		IntHolder dimY = new IntHolder();
		oRet.m_afMap = SrvDROPS.GetMap(SrvDROPS.getStationServiceDataSource(), lonLeft, latBottom, lonRight, latTop,
				latstep, lonStep, dtBegin, dtEnd, radius, dimX, dimY, sensorClass, raggr);		
		oRet.m_iDimX = dimX.value;
		oRet.m_iDimY = dimY.value;
		return oRet;
	}
	
	/**
	 * Adds undefValue to the request and copies the valid and total station counts the service
	 * reports into the result.
	 */
	public SensorMapDrops GetMapEx_Filtered(float lonLeft, float latBottom,
			float lonRight, float latTop, float latstep, float lonStep,
			String dtBegin, String dtEnd, float radius, float undefValue,
			int sensorClass, String raggr) throws ExpException {
		SensorMapDrops oRet = new SensorMapDrops();
		IntHolder dimX = new IntHolder();
		IntHolder dimY = new IntHolder();
		IntHolder numValidStations = new IntHolder();
		IntHolder numTotalStations = new IntHolder();
		
		oRet.m_afMap = SrvDROPS.GetMapEx_Filtered(SrvDROPS.getStationServiceDataSource(), lonLeft, latBottom, lonRight, latTop,
				latstep, lonStep, dtBegin, dtEnd, radius, dimX, dimY, numValidStations, numTotalStations, undefValue, sensorClass, raggr);		
		oRet.m_iDimX = dimX.value;
		oRet.m_iDimY = dimY.value;
		oRet.m_iNumTotalStations = numTotalStations.value;
		oRet.m_iNumValidStations = numValidStations.value;
		
		return oRet;		
	}
	
	/**
	 * Same as GetMapEx_Filtered with iTimetAT forwarded to the AT service variant.
	 */
	public SensorMapDrops GetMapEx_Filtered_AT(float lonLeft, float latBottom,
			float lonRight, float latTop, float latstep, float lonStep,
			String dtBegin, String dtEnd, float radius, float undefValue,
			int sensorClass, String raggr, int iTimetAT) throws ExpException {
		SensorMapDrops oRet = new SensorMapDrops();
		IntHolder dimX = new IntHolder();
		IntHolder dimY = new IntHolder();
		IntHolder numValidStations = new IntHolder();
		IntHolder numTotalStations = new IntHolder();
		
		oRet.m_afMap = SrvDROPS.GetMapEx_Filtered_AT(SrvDROPS.getStationServiceDataSource(), lonLeft, latBottom, lonRight, latTop,
				latstep, lonStep, dtBegin, dtEnd, radius, dimX, dimY, numValidStations, numTotalStations, undefValue, sensorClass, raggr, iTimetAT);		
		oRet.m_iDimX = dimX.value;
		oRet.m_iDimY = dimY.value;
		oRet.m_iNumTotalStations = numTotalStations.value;
		oRet.m_iNumValidStations = numValidStations.value;
		
		return oRet;		
	}
	
	
	/**
	 * Same inputs and outputs as GetMapEx_Filtered, but it calls the service's GetMapEx instead of
	 * the filtered call.
	 */
	public SensorMapDrops GetMapEx(float lonLeft, float latBottom, float lonRight,
			float latTop, float latstep, float lonStep,
			String dtBegin, String dtEnd, float radius, float undefValue,
			int sensorClass, String raggr) throws ExpException {
		SensorMapDrops oRet = new SensorMapDrops();
		IntHolder dimX = new IntHolder();
		IntHolder dimY = new IntHolder();
		IntHolder numValidStations = new IntHolder();
		IntHolder numTotalStations = new IntHolder();
		
		oRet.m_afMap = SrvDROPS.GetMapEx(SrvDROPS.getStationServiceDataSource(), lonLeft, latBottom, lonRight, latTop,
				latstep, lonStep, dtBegin, dtEnd, radius, dimX, dimY, numValidStations, numTotalStations, undefValue, sensorClass, raggr);		
		oRet.m_iDimX = dimX.value;
		oRet.m_iDimY = dimY.value;
		oRet.m_iNumTotalStations = numTotalStations.value;
		oRet.m_iNumValidStations = numValidStations.value;
		
		return oRet;		
	}
	
	/**
	 * Points are given as parallel lon and lat arrays, and the stored dimensions are the caller's
	 * dimX and dimY echoed back, not values reported by the service.
	 */
	public SensorMapDrops GetMapIrr(float[] afLon, float[] afLat, int dimX, int dimY,
			String dtBegin, String dtEnd, float radius, int sensorClass, String raggr) throws ExpException {
		SensorMapDrops oRet = new SensorMapDrops();
		oRet.m_afMap = SrvDROPS.GetMapIrr(SrvDROPS.getStationServiceDataSource(), afLon, afLat, dimX, dimY,
				dtBegin, dtEnd, radius, sensorClass, raggr);		
		oRet.m_iDimX = dimX;
		oRet.m_iDimY = dimY;
		return oRet;
	}
	
	/**
	 * Like GetMapIrr, but it also passes undefValue and copies the valid and total station counts
	 * from their holders.
	 */
	public SensorMapDrops GetMapIrrEx(float[] afLon, float[] afLat, int dimX, int dimY,
			String dtBegin, String dtEnd, float radius, int sensorClass, String raggr, float undefValue) throws ExpException {
		SensorMapDrops oRet = new SensorMapDrops();
		IntHolder numValidStations = new IntHolder();
		IntHolder numTotalStations = new IntHolder();
		oRet.m_afMap = SrvDROPS.GetMapIrrEx(SrvDROPS.getStationServiceDataSource(), afLon, afLat, dimX, dimY,
				dtBegin, dtEnd, radius, sensorClass, raggr, undefValue, numValidStations, numTotalStations);		
		oRet.m_iDimX = dimX;
		oRet.m_iDimY = dimY;
		oRet.m_iNumTotalStations = numTotalStations.value;
		oRet.m_iNumValidStations = numValidStations.value;
		
		return oRet;
	}
	
	/*
	 * Restituisce un vettore monodimensionale Row Major
	 */
	public SensorMapDrops InterpolateWithLinearRegression(int iOperation,
			float fLonLeft, float fLatBottom,
			float fLonRight, float fLatTop,
			float pLatstep, float pLonStep,
			String pDtBegin, String pDtEnd,
			float pRadius){
		
		// Sensor class is fixed to TERMOMETRO, and the interpolator is given
		// SrvDROPS.getDataSource() rather than the station service data source used by the other
		// methods; the grid size comes back through the holders.
		IntHolder iDimX = new IntHolder();
		IntHolder iDimY = new IntHolder();
		SensorMapDrops oMap = new SensorMapDrops();
		oMap.m_afMap = SrvDROPS.getInterpolatorService().InterpolateWithLinearRegression(SrvDROPS.getDataSource(), SensorClass.TERMOMETRO.getSensorClass(),
				iOperation, 
				fLonLeft, fLatBottom, fLonRight, fLatTop,
				pLatstep, pLonStep, 
				pDtBegin, pDtEnd, 
				pRadius, 
				iDimX, iDimY);
		oMap.m_iDimX = iDimX.value; oMap.m_iDimY = iDimY.value;
		return oMap;
	}
	
	/*
	 * Restituisce un vettore monodimensionale Row Major
	 */
	public SensorMapDrops InterpolateWithLinearRegressionHumidity(int iOperation,
			float fLonLeft, float fLatBottom,
			float fLonRight, float fLatTop,
			float pLatstep, float pLonStep,
			String pDtBegin, String pDtEnd,
			float pRadius){
		
		// Identical to InterpolateWithLinearRegression except that the sensor class is fixed to
		// IGROMETRO.
		IntHolder iDimX = new IntHolder();
		IntHolder iDimY = new IntHolder();
		SensorMapDrops oMap = new SensorMapDrops();
		oMap.m_afMap = SrvDROPS.getInterpolatorService().InterpolateWithLinearRegression(SrvDROPS.getDataSource(), SensorClass.IGROMETRO.getSensorClass(),
				iOperation, 
				fLonLeft, fLatBottom, fLonRight, fLatTop,
				pLatstep, pLonStep, 
				pDtBegin, pDtEnd, 
				pRadius, 
				iDimX, iDimY);
		oMap.m_iDimX = iDimX.value; oMap.m_iDimY = iDimY.value;
		return oMap;
	}
	
	/**
	 * Passes through the service's no-data marker, which lets callers recognise empty cells in
	 * values returned by this class.
	 */
	public float GetNoDataValue() throws ExpException {
		return SrvDROPS.GetNoDataValue();
	}
	
	/**
	 * Passes through the service's undefined-value marker; the map methods that take undefValue
	 * receive their value from the caller rather than from this method.
	 */
	public float GetUndefValue() throws ExpException {
		return SrvDROPS.GetUndefValue();
	}
}

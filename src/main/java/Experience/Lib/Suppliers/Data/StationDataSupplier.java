/*
 * Wraps a remote station service reached through CMediatore: each constructor resolves the
 * service, picks the data source whose name matches case-insensitively and keeps its opened
 * handle, which every later query passes back to the service. Time-series queries group the
 * requested sensors by class, make one remote call per class with that group's station ids, and
 * scatter each returned row back to the sensor's position in the caller's array. Raw queries also
 * rebuild per-sample timestamps from a start time and a step. Map queries forward a bounding box,
 * grid steps, period, radius, sensor class and the sRaggr string to the service. finalize closes
 * the handle.
 */
package Experience.Lib.Suppliers.Data;

import Experience.Corba.ExpService.IExpService;
import Experience.Corba.Services.StationServiceNew.IStationServiceNewOperations;
import Experience.Corba.StructuresDefinition.DataSource;
import Experience.Corba.StructuresDefinition.DataSourceHandle;
import Experience.Corba.StructuresDefinition.FloatArrayArrayHolder;
import Experience.Corba.StructuresDefinition.FloatArrayHolder;
import Experience.Corba.StructuresDefinition.LongArrayArrayHolder;
import Experience.Corba.StructuresDefinition.LongArrayHolder;
import Experience.Corba.StructuresDefinition.SensorAnag;
import Experience.Data.ExpDate;
import Experience.Data.GeoRef.GeoWindow;
import Experience.Lib.API.CMediatore;
import Experience.Lib.Exceptions.ExpException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import org.omg.CORBA.IntHolder;

//supplier stazioni meteo
public class StationDataSupplier implements IStationDataSupplier
{
	/**
	 * Opened in a constructor and passed back on every remote query; finalize closes it.
	 */
	private DataSourceHandle m_oDataSourceHandle;
	/**
	 * A constructor either sets this or throws, so a built instance holds a service until finalize
	 * clears it; checkConnection guards against the null case.
	 */
	private IStationServiceNewOperations m_oStationService = null; 
	
	/**
	 * Same steps as the one-argument constructor, except that the IOR comes from the caller
	 * instead of the connection string registered as StationSupplierNew.
	 */
	public StationDataSupplier(String dataSourceName, String sIOR_FromCaller) throws ExpException
	{
		String sIOR = sIOR_FromCaller; //IOR fornito direttamente dal chiamante
		IExpService oService = CMediatore.GetComponent(sIOR);
		if (oService instanceof IStationServiceNewOperations)
		{
			m_oStationService = (IStationServiceNewOperations) oService;
		}
		else
			throw new ExpException("Impossibile ottenere il servizio: " + "StationSupplierNew"); //$NON-NLS-1$ //$NON-NLS-2$
		
		// The first data source whose name matches ignoring case is opened; the return then skips
		// the final throw, so an empty or non-matching list ends in an ExpException.
		DataSource[] aoDataSource = m_oStationService.GetAvailableDataSource();
		for (DataSource oDS : aoDataSource)
		{
			if (oDS.m_sNome.equalsIgnoreCase(dataSourceName))
			{
				m_oDataSourceHandle = m_oStationService.OpenDataSource(oDS);
				//TODO: da sistemare con il logging!
				System.err.println("[DEBUG]" + "Ottenuto handle "+ m_oDataSourceHandle.m_iHandle + " al datasource " + dataSourceName); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				return;
			}
		}
		throw new ExpException("DataSource non disponibile: " + dataSourceName); //$NON-NLS-1$
	}
	
	public StationDataSupplier(String dataSourceName) throws ExpException
	{
		// Looks up the IOR registered under the fixed service name, then resolves it to a
		// component.
		String sIOR = CMediatore.GetServiceConnectionString("StationSupplierNew"); //$NON-NLS-1$
		IExpService oService = CMediatore.GetComponent(sIOR);
		if (oService instanceof IStationServiceNewOperations)
		{
			m_oStationService = (IStationServiceNewOperations) oService;
		}
		else
			throw new ExpException("Impossibile ottenere il servizio: " + "StationSupplierNew"); //$NON-NLS-1$ //$NON-NLS-2$
		
		DataSource[] aoDataSource = m_oStationService.GetAvailableDataSource();
		for (DataSource oDS : aoDataSource)
		{
			if (oDS.m_sNome.equalsIgnoreCase(dataSourceName))
			{
				m_oDataSourceHandle = m_oStationService.OpenDataSource(oDS);
				//TODO: da sistemare con il logging!
				System.err.println("[DEBUG]" + "Ottenuto handle "+ m_oDataSourceHandle.m_iHandle + " al datasource " + dataSourceName); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				return;
			}
		}
		throw new ExpException("DataSource non disponibile: " + dataSourceName); //$NON-NLS-1$
	}

	//chiude il datasource alla finalizzazione
	@Override
	protected void finalize() throws Throwable
	{
		// Releases the server-side handle when the object is collected, then drops both
		// references.
		m_oStationService.CloseDataSource(m_oDataSourceHandle);
		m_oDataSourceHandle = null;
		m_oStationService = null;
	}
	
	//restituisce i dati di un sensore in un intervallo orario.
	@Override
	public float[] GetSensorData(SensorAnag oSensor, ExpDate oBeginDate,
			ExpDate oEndDate, int iStep) throws ExpException
	{
		checkConnection();
	
		Vector<Integer> aiDates = new Vector<Integer>();
		// A raw Vector array is used because Java cannot create an array of a generic type; slot 0
		// collects the single sensor's values.
		Vector[] afValues = new Vector[1];
		afValues[0] = new Vector<Float>();
		
		// Wraps the one sensor in a one-element array; the dates collected in aiDates are not
		// returned.
		GetSensorData(new SensorAnag[]{oSensor}, oBeginDate.GetString(), oEndDate.GetString(), iStep, afValues, aiDates);
		
		float fRetVal[] = new float[afValues[0].size()];
		for (int i=0; i<fRetVal.length; i++)
			fRetVal[i] = (Float)afValues[0].get(i);

		return fRetVal;
	}
	
	@Override
	public float[][] GetSensorData(SensorAnag[] oSensors, ExpDate oBeginDate, ExpDate oEndDate, int iStep) throws ExpException
	{
		checkConnection();
		
		Vector<Integer> aiDates = new Vector<Integer>();
		// One empty value list per sensor, in the same order as oSensors, so row i of the result
		// belongs to oSensors[i].
		Vector[] afValues = new Vector[oSensors.length];
		for(int i=0; i<afValues.length; i++)
			afValues[i] = new Vector<Float>();

		GetSensorData(oSensors, oBeginDate.GetString(), oEndDate.GetString(), iStep, afValues, aiDates);

		float fRetVal[][] = new float[oSensors.length][];
		for (int i=0; i<fRetVal.length; i++)
		{
			fRetVal[i] = new float[afValues[i].size()];
			for (int j=0; j<fRetVal[i].length; j++)
				fRetVal[i][j] = (Float)afValues[i].get(j);
		}
		return fRetVal;
	}
	


	@Override
	public void GetSensorData(SensorAnag[] aoSensors, String sDt1, String sDt2, int iStep, Vector<Float>[] avfValues, Vector<Integer> viDates) throws ExpException
	{
		checkConnection();
		
		//suddivido i sensori richiesti per classe;
		HashMap<Integer, Vector<Integer>> moSensors = new HashMap<Integer, Vector<Integer>>();

		//in ognuno dei vettori che avra' come chiave la classe daro un id associato a quel sensore nell'array aoSensors
		for (int i=0; i<aoSensors.length; i++)
		{
			// Groups input positions by sensor class; e.g. sensors [A class 1, B class 2, C class
			// 1] give {1: [0, 2], 2: [1]}.
			if (moSensors.containsKey(aoSensors[i].m_iClass) == false)
				moSensors.put(aoSensors[i].m_iClass, new Vector<Integer>());
			moSensors.get(aoSensors[i].m_iClass).add(new Integer(i));
		}
		
		LongArrayHolder oDatesHolder = null;
		FloatArrayArrayHolder oValuesHolder = null;

		// HashMap iteration order is unspecified, so the order of the per-class remote calls can
		// vary between runs.
		for (Integer iClass : moSensors.keySet())
		{
			Vector<Integer> voIx = moSensors.get(iClass);
			
			int[] aiId = new int[voIx.size()];
			//est nel caso peggiore aiId potra' non avere gli IdStazione nello stesso ordine di aioSensors,
			//cio' non influisce sulla correttezza del risultato
			for (int i=0; i<aiId.length; i++)
				aiId[i] = aoSensors[voIx.elementAt(i)].m_iStationId;
			
			oDatesHolder = new LongArrayHolder();
			oValuesHolder = new FloatArrayArrayHolder();
			
			m_oStationService.GetSensorData_arr(m_oDataSourceHandle, iClass, aiId, sDt1, sDt2, iStep, oValuesHolder, oDatesHolder);
			// Row i of the reply is taken to follow the order of aiId, so it is appended to the
			// list of input position voIx[i]; with the grouping above, row 1 of class 1 goes to
			// avfValues[2].
			for (int i=0; i<oValuesHolder.value.length; i++)
			{
				for (int j=0; j<oValuesHolder.value[i].length; j++)
					avfValues[voIx.elementAt(i)].add(oValuesHolder.value[i][j]);
			}
		}
		
		// Only the timeline from the last class queried is copied into viDates; with an empty
		// sensor array no call is made and viDates is left untouched.
		if (oDatesHolder != null)
			for (int i=0; i<oDatesHolder.value.length; i++)
				viDates.add(oDatesHolder.value[i]);
	}

	//Date elaboration
	private ExpDate GetNextMonthFirstInstant(ExpDate dt) throws ExpException
	{
		int iDay = 1;
		int iMonth = dt.GetMonth() + 1;
		int iYear = dt.GetYear();
		
		// iMonth is 1..12, so this never holds: for December the format below asks for month 13,
		// which the lenient parse of ExpDate turns into January of the following year.
		if (iMonth == 13)
		{
			iMonth = 1;
			iYear ++;
		}
		
		String sFirstDayOfMonth = String.format("%d%02d%02d0000", iYear, iMonth + 1, iDay); //$NON-NLS-1$
		ExpDate dtRet = new ExpDate(sFirstDayOfMonth);
		return dtRet;
	}
	
	/**
	 * Every query except the raw and filtered-ex calls starts here, failing fast before any remote
	 * call.
	 */
	private void checkConnection() throws ExpException
	{
		if (m_oStationService == null)
			throw new ExpException("Impossibile connettersi al servente dei sensori"); //$NON-NLS-1$
	}
	
	// questa crea due array: uno contenente i dati effettivi e l'altro con i timestamp
	@Override
	public int GetSensorData(SensorAnag oSensor, ExpDate oBeginDate,
			ExpDate oEndDate, int iStep, FloatArrayHolder oValues,
			LongArrayHolder oTimeline) throws ExpException
	{
		// The values come from the single-sensor query, while the timeline is rebuilt here from
		// the dates, so its length need not match oValues.
		oValues.value = GetSensorData(oSensor, oBeginDate, oEndDate, iStep);
		int iBeg = oBeginDate.GetTime();
		int iEnd = oEndDate.GetTime();
		// One slot per step, both ends included: begin 0, end 3600 and step 900 give 5 stamps 0,
		// 900, 1800, 2700, 3600; a step of 0 throws ArithmeticException.
		oTimeline.value = new int[(iEnd - iBeg) / iStep + 1];
		for (int i=0; i< oTimeline.value.length; i++)
			oTimeline.value[i] = iBeg + i * iStep;
		
		return 0;
	}

	@Override
	public int GetSensorData_Raw(SensorAnag[] aoSensors, ExpDate oBeginDate,
			ExpDate oEndDate, FloatArrayArrayHolder oDataOut,
			LongArrayArrayHolder oTimelineOut) throws ExpException
	{

		//siccome nella chiamata corba non si possono elencare sensori di classi diverse devo prima dividere in un gruppo per ogni classe.
		
		HashMap<Integer, ArrayList<Integer>> moSensors = new HashMap<Integer, ArrayList<Integer>>();
		
		for (int i=0; i<aoSensors.length; i++)
		{
			if (moSensors.containsKey(aoSensors[i].m_iClass) == false)
				moSensors.put(aoSensors[i].m_iClass, new ArrayList<Integer>());
			moSensors.get(aoSensors[i].m_iClass).add(new Integer(i));
		}
		
		// Both outputs get one row per input sensor, filled by input position as each class's
		// reply arrives.
		oTimelineOut.value = new int[aoSensors.length][];
		oDataOut.value = new float[aoSensors.length][];
		
		for (Integer iClass : moSensors.keySet())
		{
			ArrayList<Integer> voIx = moSensors.get(iClass);
			int[] aiId = new int[voIx.size()];

			for (int i=0; i<aiId.length; i++)
				aiId[i] = aoSensors[voIx.get(i)].m_iStationId;
				
			int iNumSens = aiId.length;
			int iSensorClass = iClass;
			FloatArrayArrayHolder aafValues = new FloatArrayArrayHolder();
			LongArrayHolder aiStartTime = new LongArrayHolder();
			LongArrayHolder aiTimeStep = new LongArrayHolder();
			IntHolder TimeStep_mcm = new IntHolder();

			// One call per class returns, for each station, its samples plus its own start time
			// and step, which the loop below uses to rebuild timestamps.
			m_oStationService.GetSensoriData_Raw(m_oDataSourceHandle, iSensorClass, aiId, oBeginDate.GetString(), oEndDate.GetString(), aafValues, aiStartTime, aiTimeStep, TimeStep_mcm);

			//da ogni sensore:
			for (int iSens=0; iSens<iNumSens; iSens++)
			{
				// iSens indexes the reply, idxSensors the caller's arrays; the two differ whenever
				// classes are interleaved in the input.
				int iNumSamples = aafValues.value[iSens].length;
				int idxSensors = voIx.get(iSens);
				
				oTimelineOut.value[idxSensors] = new int[iNumSamples]; 
				oDataOut.value[idxSensors] = new float[iNumSamples]; 
				
				for (int time=0; time<iNumSamples; time++)
				{
					// Timestamp of sample k is start plus k times that sensor's step, narrowed to
					// int to fit the int timeline rows.
					oTimelineOut.value[idxSensors][time] = (int)(aiStartTime.value[iSens] + aiTimeStep.value[iSens] * time); //TODO: estrarre su aTimelines[.] dei dati effettivi
					oDataOut.value[idxSensors][time] =aafValues.value[iSens][time];
				}
				
				//se non ho dati li simulo con -9998.
				//Dico che ho dati disponibile ogni ora.
				if (iNumSamples == 0)
				{
					// A sensor with no samples gets an hourly grid from begin to end inclusive
					// filled with -9998: a two-hour span of 7200 seconds gives 3 slots at begin,
					// +3600 and +7200.
					oTimelineOut.value[idxSensors] = new int[(oEndDate.GetTime() - oBeginDate.GetTime()) / 3600 + 1];
					oDataOut.value[idxSensors] = new float[oTimelineOut.value[idxSensors].length];
					for (int iTime=0; iTime<oTimelineOut.value[idxSensors].length; iTime++)
					{
						oTimelineOut.value[idxSensors][iTime] = (int)(oBeginDate.GetTime() + 3600 * iTime);
						oDataOut.value[idxSensors][iTime] = -9998.0f;
					}
				}
			}
		}
		
		return 0;
	}

	/**
	 * These three getters return service-side constants without using the data source handle.
	 */
	@Override
	public float GetUndefValue() throws ExpException
	{
		checkConnection();
		return m_oStationService.GetUndefValue();
	}

	@Override
	public float GetHourlyRainfallFilter() throws ExpException
	{
		checkConnection();
		return m_oStationService.GetHourlyRainfallFilter();
	}

	@Override
	public float GetNoDataValue() throws ExpException {
		checkConnection();
		return m_oStationService.GetNoDataValue();
	}

	@Override
	public float[] GetRainmap(float fLonLeft, float fLatBottom, float fLonRight,
			float fLatTop, float pLatstep, float pLonStep, String pDtBegin,
			String pDtEnd, float pRadius, IntHolder dimX, IntHolder dimY, int iSensorClass, String sRaggr)
			throws ExpException {
		checkConnection();
		// dimX and dimY are out holders filled by the service, presumably with the grid size of
		// the returned flat array.
		float[] fRet = m_oStationService.GetMap(m_oDataSourceHandle, fLonLeft, fLatBottom,
				fLonRight, fLatTop, pLatstep, pLonStep, pDtBegin, pDtEnd, pRadius,
				dimX, dimY, iSensorClass, sRaggr);
		return fRet;
	}

	@Override
	public float[] GetRainmap_filtered(float fLonLeft, float fLatBottom,
			float fLonRight, float fLatTop, float pLatstep, float pLonStep,
			String pDtBegin, String pDtEnd, float pRadius, IntHolder dimX,
			IntHolder dimY, int iSensorClass, String sRaggr) throws ExpException {
		
		checkConnection();
		// The station counts the service reports are kept in local holders and discarded; the
		// undefined value is fixed at -9998.
		IntHolder iTotal = new IntHolder();
		IntHolder iValid = new IntHolder();
		
		return m_oStationService.GetMapEx_Filtered(m_oDataSourceHandle, fLonLeft, fLatBottom,
				fLonRight, fLatTop, pLatstep, pLonStep, pDtBegin, pDtEnd, pRadius,
				dimX, dimY, iTotal, iValid, -9998.0f, iSensorClass, sRaggr);
	}

	@Override
	public float[] GetRainmap(GeoWindow window, float pLatstep, float pLonStep,
			String pDtBegin, String pDtEnd, float pRadius, IntHolder dimX,
			IntHolder dimY,  int iSensorClass, String sRaggr) throws ExpException {
		
		// Delegates with the window corners unpacked in left, bottom, right, top order, matching
		// the coordinate overload.
		return this.GetRainmap(window.getLongitudeLeft(), window.getLatitudeBottom(), window.getLongitudeRight(), window.getLatitudeTop(),
				pLatstep, pLonStep, pDtBegin, pDtEnd, pRadius, dimX, dimY, iSensorClass, sRaggr);
	}

	@Override
	public float[] GetRainmap_Filtered(GeoWindow window, float pLatstep,
			float pLonStep, String pDtBegin, String pDtEnd, float pRadius,
			IntHolder dimX, IntHolder dimY, int iSensorClass, String sRaggr)
			throws ExpException {
		// Same unpacking as above, routed to the filtered map call.
		return this.GetRainmap_filtered(window.getLongitudeLeft(), window.getLatitudeBottom(), window.getLongitudeRight(), window.getLatitudeTop(),
				pLatstep, pLonStep, pDtBegin, pDtEnd, pRadius, dimX, dimY, iSensorClass, sRaggr);
	}

	@Override
	public float[] GetRainmapEx(float fLonLeft, float fLatBottom,
			float fLonRight, float fLatTop, float pLatstep, float pLonStep,
			String pDtBegin, String pDtEnd, float pRadius, IntHolder dimX,
			IntHolder dimY, IntHolder iNumValidStations,
			IntHolder iNumTotalStations, float fUndefValue, int iSensorClass, String sRaggr)
			throws ExpException {
		checkConnection();
		// Unlike the filtered variants, the caller supplies the undefined value and receives the
		// valid and total station counts.
		float[] fRet = m_oStationService.GetMapEx(m_oDataSourceHandle, fLonLeft, fLatBottom,
				fLonRight, fLatTop, pLatstep, pLonStep, pDtBegin, pDtEnd,
				pRadius, dimX, dimY, iNumValidStations, iNumTotalStations, fUndefValue, iSensorClass, sRaggr);
		return fRet;
	}

	@Override
	public float[] GetRainmapEx(GeoWindow window, float pLatstep,
			float pLonStep, String pDtBegin, String pDtEnd, float pRadius,
			IntHolder dimX, IntHolder dimY, IntHolder iNumValidStations,
			IntHolder iNumTotalStations, float fUndefValue, int iSensorClass, String sRaggr)
			throws ExpException {
		return this.GetRainmapEx(window.getLongitudeLeft(), window.getLatitudeBottom(), window.getLongitudeRight(), window.getLatitudeTop(),
				pLatstep, pLonStep, pDtBegin, pDtEnd, pRadius, dimX, dimY, iNumValidStations, iNumTotalStations, fUndefValue, iSensorClass, sRaggr);
	}
	
	/**
	 * Not part of the overridden interface; like the filtered call it fixes -9998 and drops the
	 * counts, but it passes oSensors through to the service as an extra holder.
	 */
	public float[] GetRainmap_Filtered_Ex(float fLonLeft, float fLatBottom,
			float fLonRight, float fLatTop, float pLatstep, float pLonStep,
			String pDtBegin, String pDtEnd, float pRadius, IntHolder dimX,
			IntHolder dimY, int iSensorClass, String sRaggr, LongArrayHolder oSensors) throws ExpException {
		checkConnection();
		
		IntHolder iTotal = new IntHolder();
		IntHolder iValid = new IntHolder();
		
		return m_oStationService.GetMapEx_Filtered_Ex(m_oDataSourceHandle, fLonLeft, fLatBottom,
				fLonRight, fLatTop, pLatstep, pLonStep, pDtBegin, pDtEnd, pRadius,
				dimX, dimY, iTotal, iValid, -9998.0f, iSensorClass, sRaggr, oSensors);

	}

	
}

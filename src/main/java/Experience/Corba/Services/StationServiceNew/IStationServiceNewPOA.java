/*
 * Dispatches incoming CORBA requests for the station data service to the abstract operation
 * methods that a concrete subclass supplies through IStationServiceNewOperations. The ORB calls
 * _invoke with the operation name, an input stream of marshalled arguments and a response handler.
 * The name is looked up in a static table to get a case number. That case reads the in and inout
 * arguments in their declared order, calls the matching method on this, and only then creates the
 * reply stream and writes the return value followed by every out and inout value. _all_interfaces
 * and the two _this overloads expose the repository ids and a typed object reference for the
 * servant.
 */
package Experience.Corba.Services.StationServiceNew;

import Experience.Corba.StructuresDefinition.CSorgenteHandle;
import Experience.Corba.StructuresDefinition.CSorgenteHandleHelper;
import Experience.Corba.StructuresDefinition.DataSource;
import Experience.Corba.StructuresDefinition.DataSourceArrayHelper;
import Experience.Corba.StructuresDefinition.DataSourceHandle;
import Experience.Corba.StructuresDefinition.DataSourceHandleHelper;
import Experience.Corba.StructuresDefinition.DataSourceHelper;
import Experience.Corba.StructuresDefinition.FilterData;
import Experience.Corba.StructuresDefinition.FilterDataArrayHelper;
import Experience.Corba.StructuresDefinition.FloatArrayArrayHelper;
import Experience.Corba.StructuresDefinition.FloatArrayArrayHolder;
import Experience.Corba.StructuresDefinition.FloatArrayHelper;
import Experience.Corba.StructuresDefinition.FloatArrayHolder;
import Experience.Corba.StructuresDefinition.LongArrayHelper;
import Experience.Corba.StructuresDefinition.LongArrayHolder;
import Experience.Corba.StructuresDefinition.SensorAnag;
import Experience.Corba.StructuresDefinition.SensorAnagArrayArrayHelper;
import Experience.Corba.StructuresDefinition.SensorRange;
import Experience.Corba.StructuresDefinition.SensorRangeArrayHelper;
import Experience.Corba.StructuresDefinition.StationAnag;
import Experience.Corba.StructuresDefinition.StationAnagArrayHelper;
import Experience.Corba.StructuresDefinition.StationAnagEx;
import Experience.Corba.StructuresDefinition.StationAnagExArrayHelper;
import Experience.Corba.StructuresDefinition.StationAnagHelper;
import Experience.Corba.StructuresDefinition.StationAnagHolder;
import Experience.Corba.StructuresDefinition.SupplierAnag;
import Experience.Corba.StructuresDefinition.SupplierArrayHelper;

import java.util.Hashtable;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.PortableServer.Servant;

/**
 * Skeleton POA del servizio di lettura dei dati delle stazioni.
 */

public abstract class IStationServiceNewPOA extends Servant
	implements IStationServiceNewOperations, InvokeHandler
{
	/**
	 * Maps each operation name, exactly as it arrives in the request and case-sensitive, to the
	 * case label in _invoke that handles it. It is static, so every servant instance shares it,
	 * and it is filled once when the class loads and only read afterwards. Each of the 47 names
	 * has a distinct index from 0 to 46. Those indices must match the switch labels one for one:
	 * renumbering an entry without moving its case would send the request to the wrong method and
	 * unmarshal the stream with the wrong layout.
	 */
	private static Hashtable _methods = new Hashtable();
	/**
	 * Runs once at class initialisation, before any request can be dispatched, so _invoke never
	 * sees a partly filled table.
	 */
	static
	{
		_methods.put("GetAvailableDataSource", new java.lang.Integer(0));
		_methods.put("OpenDataSource", new java.lang.Integer(1));
		_methods.put("CloseDataSource", new java.lang.Integer(2));
		_methods.put("FillDataStation", new java.lang.Integer(3));
		_methods.put("FillDataStationByName", new java.lang.Integer(4));
		_methods.put("GetSupplierList", new java.lang.Integer(5));
		_methods.put("GetSensorList", new java.lang.Integer(6));
		_methods.put("GetStations", new java.lang.Integer(7));
		_methods.put("GetStationsByGeoWin", new java.lang.Integer(8));
		_methods.put("GetStationsEx", new java.lang.Integer(9));
		_methods.put("GetStationsByGeoWinEx", new java.lang.Integer(10));
		_methods.put("GetSensorData", new java.lang.Integer(11));
		_methods.put("GetUndefValue", new java.lang.Integer(12));
		_methods.put("GetNoDataValue", new java.lang.Integer(13));
		_methods.put("GetStationShapeFile", new java.lang.Integer(14));
		_methods.put("GetMap", new java.lang.Integer(15));
		_methods.put("GetMapIrr", new java.lang.Integer(16));
		_methods.put("GetSensorData_arr", new java.lang.Integer(17));
		_methods.put("GetSensoriData_Raw_Simulate", new java.lang.Integer(18));
		_methods.put("GetSensoriData_Raw", new java.lang.Integer(19));
		_methods.put("GetMapEx", new java.lang.Integer(20));
		_methods.put("GetMapIrrEx", new java.lang.Integer(21));
		_methods.put("GetAnagraficaLastModificationTime", new java.lang.Integer(22));
		_methods.put("GetMapEx_Filtered", new java.lang.Integer(23));
		_methods.put("GetHourlyRainfallFilter", new java.lang.Integer(24));
		_methods.put("GetOriginalSensorID", new java.lang.Integer(25));
		_methods.put("GetOriginalStationID", new java.lang.Integer(26));
		_methods.put("GetStationsEx2", new java.lang.Integer(27));
		_methods.put("GetMergedSensorID", new java.lang.Integer(28));
		_methods.put("GetMergedStationID", new java.lang.Integer(29));
		_methods.put("GetServiceStartTime", new java.lang.Integer(30));
		_methods.put("GetSensorsRange", new java.lang.Integer(31));
		_methods.put("GetMapEx_Filtered_Ex", new java.lang.Integer(32));
		_methods.put("GetPairedSensorID", new java.lang.Integer(33));
		_methods.put("GetSensorData_arrAt", new java.lang.Integer(34));
		_methods.put("GetSensoriData_RawAt", new java.lang.Integer(35));
		_methods.put("GetStationsSupplier", new java.lang.Integer(36));
		_methods.put("InsertNewUnknownSensor", new java.lang.Integer(37));
		_methods.put("GetSensorData_arr_calccode", new java.lang.Integer(38));
		_methods.put("GetMapEx_Filtered_AT", new java.lang.Integer(39));
		_methods.put("GetStationsEx_GeoSupervisor", new java.lang.Integer(40));
		_methods.put("GetStationsByGeoWinEx_GeoSupervisor", new java.lang.Integer(41));
		_methods.put("GetReferenceDates", new java.lang.Integer(42));
		_methods.put("GetSerializationSize", new java.lang.Integer(43));
		_methods.put("GetSerialization", new java.lang.Integer(44));
		_methods.put("Archive", new java.lang.Integer(45));
		_methods.put("Delete", new java.lang.Integer(46));
	}

	// Methods

	@Override
	public org.omg.CORBA.portable.OutputStream _invoke(
		String $method,
		org.omg.CORBA.portable.InputStream in,
		org.omg.CORBA.portable.ResponseHandler $rh )
	{
		// Stays null until a case has finished calling the servant, because the reply stream is
		// created only after the operation returns.
		org.omg.CORBA.portable.OutputStream out = null;
		// For example, "GetUndefValue" yields 12, and "GetMap" yields 15.
		java.lang.Integer __method = (java.lang.Integer)_methods.get($method);
		// A name absent from the table is rejected before anything is read from the stream, with
		// BAD_OPERATION and completion status COMPLETED_MAYBE.
		if ( __method == null )
			throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

		// Every case follows one pattern. It reads the in and inout arguments positionally, in the
		// exact order the client wrote them, and creates empty holders for out arguments without
		// touching the stream. It calls the method, then writes the return value first and the out
		// and inout values after it, in declaration order. If the servant method throws, no reply
		// stream is created here and the exception leaves _invoke.
		switch ( __method.intValue() )
		{

			// Has no arguments to read, so the request body is not consulted at all; the reply is
			// just the DataSource sequence.
			case 0:
			{
				DataSource[] $result = null;
				$result=this.GetAvailableDataSource();

				// createReply gives a stream positioned for a normal reply. The return value must
				// be the first thing written to it.
				out = $rh.createReply();
				DataSourceArrayHelper.write(out, $result);
				break;
			}

			case 1:
			{
				// The full DataSource structure is read and handed over; what comes back is a
				// handle that the other data-source operations take as their first argument.
				DataSource oSource = DataSourceHelper.read(in);
				DataSourceHandle $result = null;
				$result=this.OpenDataSource(oSource);

				out = $rh.createReply();
				DataSourceHandleHelper.write(out, $result);
				break;
			}

			case 2:
			{
				// Releases the handle obtained from OpenDataSource. The int status from the
				// servant is sent back as a 32-bit IDL long.
				DataSourceHandle oSource = DataSourceHandleHelper.read(in);
				int $result = 0;
				$result=this.CloseDataSource(oSource);

				out = $rh.createReply();
				out.write_long($result);
				break;
			}

			case 3:
			{
				DataSourceHandle oSource = DataSourceHandleHelper.read(in);
				// oDataStation is an inout argument. The holder is filled from the request so the
				// servant starts from the caller's structure, and it may replace or change
				// holder.value.
				StationAnagHolder oDataStation = new StationAnagHolder();
				oDataStation.value = StationAnagHelper.read(in);

				int $result = 0;
				$result=this.FillDataStation(oSource,oDataStation);

				out = $rh.createReply();
				out.write_long($result);
				// Written after the status int, so the client gets the return value first and then
				// the possibly updated station record.
				StationAnagHelper.write(out, oDataStation.value);
				break;
			}

			case 4:
			{
				DataSourceHandle oSource = DataSourceHandleHelper.read(in);
				// Same inout pattern as FillDataStation. The two cases differ only in which
				// servant method receives the holder.
				StationAnagHolder oDataStation = new StationAnagHolder();
				oDataStation.value = StationAnagHelper.read(in);

				int $result = 0;
				$result=this.FillDataStationByName(oSource,oDataStation);

				out = $rh.createReply();
				out.write_long($result);
				StationAnagHelper.write(out, oDataStation.value);
				break;
			}

			case 5:
			{
				DataSourceHandle oSource = DataSourceHandleHelper.read(in);
				SupplierAnag[] $result = null;
				$result=this.GetSupplierList(oSource);

				out = $rh.createReply();
				SupplierArrayHelper.write(out, $result);
				break;
			}

			case 6:
			{
				DataSourceHandle oSource = DataSourceHandleHelper.read(in);
				// LongArrayHelper carries an IDL sequence of long, which maps to Java int[]. The
				// result is one SensorAnag array per element of this array, written as a nested
				// sequence.
				int[] iStationId = LongArrayHelper.read(in);
				SensorAnag[][] $result = null;
				$result=this.GetSensorList(oSource,iStationId);

				out = $rh.createReply();
				SensorAnagArrayArrayHelper.write(out, $result);
				break;
			}

			case 7:
			{
				DataSourceHandle oSource = DataSourceHandleHelper.read(in);
				int[] aiStationSupplier = LongArrayHelper.read(in);
				int[] aiSensorClass = LongArrayHelper.read(in);
				// This is the last argument in the request, so the stream must hold the supplier
				// and sensor-class sequences before the string.
				String sRaggr = in.read_string();

				StationAnag[] $result = null;
				$result=this.GetStations(oSource,aiStationSupplier,aiSensorClass,sRaggr);

				out = $rh.createReply();
				StationAnagArrayHelper.write(out, $result);
				break;
			}

			case 8:
			{
				DataSourceHandle oSource = DataSourceHandleHelper.read(in);
				// The four corners of the geographic window are read in a fixed order: left
				// longitude, bottom latitude, right longitude, top latitude. Swapping two reads
				// here would silently pass a different window.
				float fLonLeft = in.read_float();
				float fLatBottom = in.read_float();
				float fLonRight = in.read_float();
				float fLatTop = in.read_float();
				int[] aiStationSupplier = LongArrayHelper.read(in);
				int[] aiSensorClass = LongArrayHelper.read(in);
				String sRaggr = in.read_string();

				StationAnag[] $result = null;
				$result=this.GetStationsByGeoWin(oSource,fLonLeft,fLatBottom,fLonRight,fLatTop,aiStationSupplier,aiSensorClass,sRaggr);

				out = $rh.createReply();
				StationAnagArrayHelper.write(out, $result);
				break;
			}

			case 9:
			{
				DataSourceHandle oSource = DataSourceHandleHelper.read(in);
				int[] aiStationSupplier = LongArrayHelper.read(in);
				int[] aiSensorClass = LongArrayHelper.read(in);
				String sRaggr = in.read_string();

				StationAnagEx[] $result = null;
				$result=this.GetStationsEx(oSource,aiStationSupplier,aiSensorClass,sRaggr);

				out = $rh.createReply();
				StationAnagExArrayHelper.write(out, $result);
				break;
			}

			case 10:
			{
				DataSourceHandle oSource = DataSourceHandleHelper.read(in);
				float fLonLeft = in.read_float();
				float fLatBottom = in.read_float();
				float fLonRight = in.read_float();
				float fLatTop = in.read_float();
				int[] aiStationSupplier = LongArrayHelper.read(in);
				int[] aiSensorClass = LongArrayHelper.read(in);
				String sRaggr = in.read_string();

				StationAnagEx[] $result = null;
				$result=this.GetStationsByGeoWinEx(oSource,fLonLeft,fLatBottom,fLonRight,fLatTop,aiStationSupplier,aiSensorClass,sRaggr);

				out = $rh.createReply();
				StationAnagExArrayHelper.write(out, $result);
				break;
			}

			case 11:
			{
				DataSourceHandle oSource = DataSourceHandleHelper.read(in);
				int sensorType = in.read_long();
				int sensorId = in.read_long();
				String sDt1 = in.read_string();
				String sDt2 = in.read_string();
				int iStep = in.read_long();
				// Out arguments for values and dates. They start empty and are sent back only in
				// the reply, after the int result. The arguments above them are read in order:
				// type, id, two date strings, step.
				FloatArrayHolder afValues = new FloatArrayHolder();
				LongArrayHolder aiDates = new LongArrayHolder();

				int $result = 0;
				$result=this.GetSensorData(oSource,sensorType,sensorId,sDt1,sDt2,iStep,afValues,aiDates);

				out = $rh.createReply();
				out.write_long($result);
				// Values are written before dates. The client must read them back in that same
				// order.
				FloatArrayHelper.write(out, afValues.value);
				LongArrayHelper.write(out, aiDates.value);
				break;
			}

			case 12:
			{
				// No arguments are read. The reply is a single float from the servant; case 13 has
				// the same shape for the no-data value.
				float $result = 0.0F;
				$result=this.GetUndefValue();

				out = $rh.createReply();
				out.write_float($result);
				break;
			}

			case 13:
			{
				float $result = 0.0F;
				$result=this.GetNoDataValue();

				out = $rh.createReply();
				out.write_float($result);
				break;
			}

			case 14:
			{
				DataSourceHandle oSource = DataSourceHandleHelper.read(in);
				// The extra string comes right after the handle, ahead of the supplier and class
				// sequences. The method returns a string rather than a status.
				String sShareSubDir = in.read_string();
				int[] aiStationSupplier = LongArrayHelper.read(in);
				int[] aiSensorClass = LongArrayHelper.read(in);
				String sRaggr = in.read_string();

				String $result = null;
				$result=this.GetStationShapeFile(oSource,sShareSubDir,aiStationSupplier,aiSensorClass,sRaggr);

				out = $rh.createReply();
				out.write_string($result);
				break;
			}

			case 15:
			{
				DataSourceHandle oSource = DataSourceHandleHelper.read(in);
				float fLonLeft = in.read_float();
				float fLatBottom = in.read_float();
				float fLonRight = in.read_float();
				float fLatTop = in.read_float();
				float pLatstep = in.read_float();
				float pLonStep = in.read_float();
				String pDtBegin = in.read_string();
				String pDtEnd = in.read_string();
				float pRadius = in.read_float();
				// iDimX and iDimY are out arguments. Creating their holders does not consume
				// stream data, so the next read, iSensorClass, follows pRadius directly on the
				// wire.
				IntHolder iDimX = new IntHolder();
				IntHolder iDimY = new IntHolder();
				int iSensorClass = in.read_long();
				String sRaggr = in.read_string();

				float[] $result = null;
				$result=this.GetMap(oSource,fLonLeft,fLatBottom,fLonRight,fLatTop,pLatstep,pLonStep,pDtBegin,pDtEnd,pRadius,iDimX,iDimY,iSensorClass,sRaggr);

				out = $rh.createReply();
				FloatArrayHelper.write(out, $result);
				// The grid dimensions come after the float array. A client can use them to
				// interpret the flat array, for example dimX 4 and dimY 3 for 12 values, if the
				// servant fills them that way.
				out.write_long(iDimX.value);
				out.write_long(iDimY.value);
				break;
			}

			case 16:
			{
				DataSourceHandle oSource = DataSourceHandleHelper.read(in);
				// Longitudes and then latitudes arrive as two separate float sequences. Here the
				// dimensions are in arguments read from the request, not out values as in GetMap.
				float[] afLon = FloatArrayHelper.read(in);
				float[] afLat = FloatArrayHelper.read(in);
				int iDimX = in.read_long();
				int iDimY = in.read_long();
				String pDtBegin = in.read_string();
				String pDtEnd = in.read_string();
				float pRadius = in.read_float();
				int iSensorClass = in.read_long();
				String sRaggr = in.read_string();

				float[] $result = null;
				$result=this.GetMapIrr(oSource,afLon,afLat,iDimX,iDimY,pDtBegin,pDtEnd,pRadius,iSensorClass,sRaggr);

				out = $rh.createReply();
				FloatArrayHelper.write(out, $result);
				break;
			}

			case 17:
			{
				DataSourceHandle oSource = DataSourceHandleHelper.read(in);
				int sensorType = in.read_long();
				int[] sensorId = LongArrayHelper.read(in);
				String sDt1 = in.read_string();
				String sDt2 = in.read_string();
				int iStep = in.read_long();
				// FloatArrayArrayHolder holds a float[][]: one row of values per sensor id, as the
				// nested sequence write at 387 implies.
				FloatArrayArrayHolder afValues = new FloatArrayArrayHolder();
				LongArrayHolder aiDates = new LongArrayHolder();

				int $result = 0;
				$result=this.GetSensorData_arr(oSource,sensorType,sensorId,sDt1,sDt2,iStep,afValues,aiDates);

				out = $rh.createReply();
				out.write_long($result);
				FloatArrayArrayHelper.write(out, afValues.value);
				LongArrayHelper.write(out, aiDates.value);
				break;
			}

			case 18:
			{
				DataSourceHandle oSource = DataSourceHandleHelper.read(in);
				int sensorType = in.read_long();
				int[] sensorId = LongArrayHelper.read(in);
				String sDt1 = in.read_string();
				String sDt2 = in.read_string();
				FloatArrayArrayHolder aafValues = new FloatArrayArrayHolder();
				LongArrayHolder aiStartTime = new LongArrayHolder();
				LongArrayHolder aiTimeStep = new LongArrayHolder();
				// TimeStep_mcm is an int out argument. Like the other out holders, it is sent back
				// after the three sequences at 412.
				IntHolder TimeStep_mcm = new IntHolder();

				int $result = 0;
				$result=this.GetSensoriData_Raw_Simulate(oSource,sensorType,sensorId,sDt1,sDt2,aafValues,aiStartTime,aiTimeStep,TimeStep_mcm);

				out = $rh.createReply();
				out.write_long($result);
				FloatArrayArrayHelper.write(out, aafValues.value);
				LongArrayHelper.write(out, aiStartTime.value);
				LongArrayHelper.write(out, aiTimeStep.value);
				// Reply layout: int result, value matrix, start-time sequence, time-step sequence,
				// then this int.
				out.write_long(TimeStep_mcm.value);
				break;
			}

			case 19:
			{
				// Identical wire layout to case 18; only the servant method called differs.
				DataSourceHandle oSource = DataSourceHandleHelper.read(in);
				int sensorType = in.read_long();
				int[] sensorId = LongArrayHelper.read(in);
				String sDt1 = in.read_string();
				String sDt2 = in.read_string();
				FloatArrayArrayHolder aafValues = new FloatArrayArrayHolder();
				LongArrayHolder aiStartTime = new LongArrayHolder();
				LongArrayHolder aiTimeStep = new LongArrayHolder();
				IntHolder TimeStep_mcm = new IntHolder();

				int $result = 0;
				$result=this.GetSensoriData_Raw(oSource,sensorType,sensorId,sDt1,sDt2,aafValues,aiStartTime,aiTimeStep,TimeStep_mcm);

				out = $rh.createReply();
				out.write_long($result);
				FloatArrayArrayHelper.write(out, aafValues.value);
				LongArrayHelper.write(out, aiStartTime.value);
				LongArrayHelper.write(out, aiTimeStep.value);
				out.write_long(TimeStep_mcm.value);
				break;
			}

			case 20:
			{
				DataSourceHandle oSource = DataSourceHandleHelper.read(in);
				float fLonLeft = in.read_float();
				float fLatBottom = in.read_float();
				float fLonRight = in.read_float();
				float fLatTop = in.read_float();
				float pLatstep = in.read_float();
				float pLonStep = in.read_float();
				String pDtBegin = in.read_string();
				String pDtEnd = in.read_string();
				float pRadius = in.read_float();
				IntHolder iDimX = new IntHolder();
				IntHolder iDimY = new IntHolder();
				// The valid and total station counters are out values. Their holders are created
				// between reads, but the stream order is unaffected: fUndefValue follows pRadius.
				IntHolder iNumValidStations = new IntHolder();
				IntHolder iNumTotalStations = new IntHolder();
				float fUndefValue = in.read_float();
				int iSensorClass = in.read_long();
				String sRaggr = in.read_string();

				float[] $result = null;
				$result=this.GetMapEx(oSource,fLonLeft,fLatBottom,fLonRight,fLatTop,pLatstep,pLonStep,pDtBegin,pDtEnd,pRadius,iDimX,iDimY,iNumValidStations,iNumTotalStations,fUndefValue,iSensorClass,sRaggr);

				out = $rh.createReply();
				FloatArrayHelper.write(out, $result);
				out.write_long(iDimX.value);
				out.write_long(iDimY.value);
				// The station counts are appended after the grid dimensions, so the reply carries
				// four ints after the float array.
				out.write_long(iNumValidStations.value);
				out.write_long(iNumTotalStations.value);
				break;
			}

			case 21:
			{
				DataSourceHandle oSource = DataSourceHandleHelper.read(in);
				float[] afLon = FloatArrayHelper.read(in);
				float[] afLat = FloatArrayHelper.read(in);
				int iDimX = in.read_long();
				int iDimY = in.read_long();
				String pDtBegin = in.read_string();
				String pDtEnd = in.read_string();
				float pRadius = in.read_float();
				int iSensorClass = in.read_long();
				String sRaggr = in.read_string();
				// Unlike GetMapEx, fUndefValue is read here after sRaggr rather than before
				// iSensorClass. The client must marshal this operation's arguments in exactly this
				// order.
				float fUndefValue = in.read_float();
				IntHolder iNumValidStations = new IntHolder();
				IntHolder iNumTotalStations = new IntHolder();

				float[] $result = null;
				$result=this.GetMapIrrEx(oSource,afLon,afLat,iDimX,iDimY,pDtBegin,pDtEnd,pRadius,iSensorClass,sRaggr,fUndefValue,iNumValidStations,iNumTotalStations);

				out = $rh.createReply();
				FloatArrayHelper.write(out, $result);
				// No grid dimensions are sent for the irregular map; only the two station counts
				// follow the array.
				out.write_long(iNumValidStations.value);
				out.write_long(iNumTotalStations.value);
				break;
			}

			case 22:
			{
				DataSourceHandle oSource = DataSourceHandleHelper.read(in);
				int $result = 0;
				// Only the handle is read. The returned int is sent back as a single 32-bit long.
				$result=this.GetAnagraficaLastModificationTime(oSource);

				out = $rh.createReply();
				out.write_long($result);
				break;
			}

			case 23:
			{
				DataSourceHandle oSource = DataSourceHandleHelper.read(in);
				float fLonLeft = in.read_float();
				float fLatBottom = in.read_float();
				float fLonRight = in.read_float();
				float fLatTop = in.read_float();
				float pLatstep = in.read_float();
				float pLonStep = in.read_float();
				String pDtBegin = in.read_string();
				String pDtEnd = in.read_string();
				float pRadius = in.read_float();
				IntHolder iDimX = new IntHolder();
				IntHolder iDimY = new IntHolder();
				IntHolder iNumValidStations = new IntHolder();
				IntHolder iNumTotalStations = new IntHolder();
				float fUndefValue = in.read_float();
				int iSensorClass = in.read_long();
				String sRaggr = in.read_string();

				float[] $result = null;
				// Same argument and reply layout as GetMapEx in case 20; only the method differs.
				$result=this.GetMapEx_Filtered(oSource,fLonLeft,fLatBottom,fLonRight,fLatTop,pLatstep,pLonStep,pDtBegin,pDtEnd,pRadius,iDimX,iDimY,iNumValidStations,iNumTotalStations,fUndefValue,iSensorClass,sRaggr);

				out = $rh.createReply();
				FloatArrayHelper.write(out, $result);
				out.write_long(iDimX.value);
				out.write_long(iDimY.value);
				out.write_long(iNumValidStations.value);
				out.write_long(iNumTotalStations.value);
				break;
			}

			case 24:
			{
				float $result = 0.0F;
				// Like GetUndefValue, this takes no arguments and replies with one float.
				$result=this.GetHourlyRainfallFilter();

				out = $rh.createReply();
				out.write_float($result);
				break;
			}

			case 25:
			{
				DataSourceHandle oSource = DataSourceHandleHelper.read(in);
				int[] sensorId = LongArrayHelper.read(in);
				// Two parallel out sequences, dbIDs and sensorsId. They are written in that order
				// after the status.
				LongArrayHolder dbIDs = new LongArrayHolder();
				LongArrayHolder sensorsId = new LongArrayHolder();

				int $result = 0;
				$result=this.GetOriginalSensorID(oSource,sensorId,dbIDs,sensorsId);

				out = $rh.createReply();
				out.write_long($result);
				LongArrayHelper.write(out, dbIDs.value);
				LongArrayHelper.write(out, sensorsId.value);
				break;
			}

			case 26:
			{
				DataSourceHandle oSource = DataSourceHandleHelper.read(in);
				// The input is named sensorId but goes to GetOriginalStationID. The reply layout
				// matches case 25.
				int[] sensorId = LongArrayHelper.read(in);
				LongArrayHolder dbIDs = new LongArrayHolder();
				LongArrayHolder sensorsId = new LongArrayHolder();

				int $result = 0;
				$result=this.GetOriginalStationID(oSource,sensorId,dbIDs,sensorsId);

				out = $rh.createReply();
				out.write_long($result);
				LongArrayHelper.write(out, dbIDs.value);
				LongArrayHelper.write(out, sensorsId.value);
				break;
			}

			case 27:
			{
				DataSourceHandle oSource = DataSourceHandleHelper.read(in);
				int[] aiStationSupplier = LongArrayHelper.read(in);
				int[] aiSensorClass = LongArrayHelper.read(in);
				String sRaggr = in.read_string();
				// The filter sequence is the last argument, after sRaggr. This is the only
				// difference on the wire from GetStationsEx.
				FilterData[] Filters = FilterDataArrayHelper.read(in);

				StationAnagEx[] $result = null;
				$result=this.GetStationsEx2(oSource,aiStationSupplier,aiSensorClass,sRaggr,Filters);

				out = $rh.createReply();
				StationAnagExArrayHelper.write(out, $result);
				break;
			}

			case 28:
			{
				DataSourceHandle oSource = DataSourceHandleHelper.read(in);
				// Two input sequences, database ids then sensor ids, are read in that order. One
				// merged-id sequence comes back.
				int[] dbIDs = LongArrayHelper.read(in);
				int[] sensorId = LongArrayHelper.read(in);
				LongArrayHolder sensorsMergedId = new LongArrayHolder();

				int $result = 0;
				$result=this.GetMergedSensorID(oSource,dbIDs,sensorId,sensorsMergedId);

				out = $rh.createReply();
				out.write_long($result);
				LongArrayHelper.write(out, sensorsMergedId.value);
				break;
			}

			case 29:
			{
				DataSourceHandle oSource = DataSourceHandleHelper.read(in);
				int[] dbIDs = LongArrayHelper.read(in);
				int[] stationId = LongArrayHelper.read(in);
				LongArrayHolder stationMergedId = new LongArrayHolder();

				int $result = 0;
				$result=this.GetMergedStationID(oSource,dbIDs,stationId,stationMergedId);

				out = $rh.createReply();
				out.write_long($result);
				LongArrayHelper.write(out, stationMergedId.value);
				break;
			}

			case 30:
			{
				int $result = 0;
				// No arguments; the reply is a single int.
				$result=this.GetServiceStartTime();

				out = $rh.createReply();
				out.write_long($result);
				break;
			}

			case 31:
			{
				SensorRange[] $result = null;
				// No arguments; the servant returns the full SensorRange sequence.
				$result=this.GetSensorsRange();

				out = $rh.createReply();
				SensorRangeArrayHelper.write(out, $result);
				break;
			}

			case 32:
			{
				DataSourceHandle oSource = DataSourceHandleHelper.read(in);
				float fLonLeft = in.read_float();
				float fLatBottom = in.read_float();
				float fLonRight = in.read_float();
				float fLatTop = in.read_float();
				float pLatstep = in.read_float();
				float pLonStep = in.read_float();
				String pDtBegin = in.read_string();
				String pDtEnd = in.read_string();
				float pRadius = in.read_float();
				IntHolder iDimX = new IntHolder();
				IntHolder iDimY = new IntHolder();
				IntHolder iNumValidStations = new IntHolder();
				IntHolder iNumTotalStations = new IntHolder();
				float fUndefValue = in.read_float();
				int iSensorClass = in.read_long();
				String sRaggr = in.read_string();
				// This extra out holder is the only addition over case 23. Its sequence is written
				// last, after the four ints.
				LongArrayHolder oSensorMatrix = new LongArrayHolder();

				float[] $result = null;
				$result=this.GetMapEx_Filtered_Ex(oSource,fLonLeft,fLatBottom,fLonRight,fLatTop,pLatstep,pLonStep,pDtBegin,pDtEnd,pRadius,iDimX,iDimY,iNumValidStations,iNumTotalStations,fUndefValue,iSensorClass,sRaggr,oSensorMatrix);

				out = $rh.createReply();
				FloatArrayHelper.write(out, $result);
				out.write_long(iDimX.value);
				out.write_long(iDimY.value);
				out.write_long(iNumValidStations.value);
				out.write_long(iNumTotalStations.value);
				// Reply layout: float array, dimX, dimY, valid count, total count, then this int
				// sequence.
				LongArrayHelper.write(out, oSensorMatrix.value);
				break;
			}

			case 33:
			{
				DataSourceHandle oSource = DataSourceHandleHelper.read(in);
				int[] dbIDs = LongArrayHelper.read(in);
				int[] sensorId = LongArrayHelper.read(in);
				// Two input sequences and two out sequences. The reply writes dbID and then
				// sensorsId after the status.
				LongArrayHolder dbID = new LongArrayHolder();
				LongArrayHolder sensorsId = new LongArrayHolder();

				int $result = 0;
				$result=this.GetPairedSensorID(oSource,dbIDs,sensorId,dbID,sensorsId);

				out = $rh.createReply();
				out.write_long($result);
				LongArrayHelper.write(out, dbID.value);
				LongArrayHelper.write(out, sensorsId.value);
				break;
			}

			case 34:
			{
				DataSourceHandle oSource = DataSourceHandleHelper.read(in);
				int sensorType = in.read_long();
				int[] sensorId = LongArrayHelper.read(in);
				String sDt1 = in.read_string();
				String sDt2 = in.read_string();
				int iStep = in.read_long();
				// timet is an extra int read after iStep. Apart from that extra value, the request
				// layout matches GetSensorData_arr.
				int timet = in.read_long();
				FloatArrayArrayHolder afValues = new FloatArrayArrayHolder();
				LongArrayHolder aiDates = new LongArrayHolder();

				int $result = 0;
				$result=this.GetSensorData_arrAt(oSource,sensorType,sensorId,sDt1,sDt2,iStep,timet,afValues,aiDates);

				out = $rh.createReply();
				out.write_long($result);
				FloatArrayArrayHelper.write(out, afValues.value);
				LongArrayHelper.write(out, aiDates.value);
				break;
			}

			case 35:
			{
				DataSourceHandle oSource = DataSourceHandleHelper.read(in);
				int sensorType = in.read_long();
				int[] sensorId = LongArrayHelper.read(in);
				String sDt1 = in.read_string();
				String sDt2 = in.read_string();
				// Here timet follows the two date strings directly, because the raw variants carry
				// no step argument.
				int timet = in.read_long();
				FloatArrayArrayHolder aafValues = new FloatArrayArrayHolder();
				LongArrayHolder aiStartTime = new LongArrayHolder();
				LongArrayHolder aiTimeStep = new LongArrayHolder();
				IntHolder TimeStep_mcm = new IntHolder();

				int $result = 0;
				$result=this.GetSensoriData_RawAt(oSource,sensorType,sensorId,sDt1,sDt2,timet,aafValues,aiStartTime,aiTimeStep,TimeStep_mcm);

				out = $rh.createReply();
				out.write_long($result);
				FloatArrayArrayHelper.write(out, aafValues.value);
				LongArrayHelper.write(out, aiStartTime.value);
				LongArrayHelper.write(out, aiTimeStep.value);
				out.write_long(TimeStep_mcm.value);
				break;
			}

			case 36:
			{
				DataSourceHandle oSource = DataSourceHandleHelper.read(in);
				int[] dbIDs = LongArrayHelper.read(in);
				int[] sensorId = LongArrayHelper.read(in);
				// One out sequence comes back after the status, built from the dbIDs and sensorId
				// inputs.
				LongArrayHolder sensorsSupplier = new LongArrayHolder();

				int $result = 0;
				$result=this.GetStationsSupplier(oSource,dbIDs,sensorId,sensorsSupplier);

				out = $rh.createReply();
				out.write_long($result);
				LongArrayHelper.write(out, sensorsSupplier.value);
				break;
			}

			case 37:
			{
				DataSourceHandle oSource = DataSourceHandleHelper.read(in);
				float fLon = in.read_float();
				float fLat = in.read_float();
				// The altitude is an integer, read between the coordinates and nine strings. The
				// strings must arrive in the order listed, because they are all the same type and
				// a swap cannot be detected.
				int iAltitude = in.read_long();
				String sStationName = in.read_string();
				String sMunicipality = in.read_string();
				String sDistict = in.read_string();
				String sRegion = in.read_string();
				String sCountry = in.read_string();
				String sSensorDescr = in.read_string();
				String sMeasureUnit = in.read_string();
				String sTAG = in.read_string();
				String sRaggrup = in.read_string();

				int $result = 0;
				$result=this.InsertNewUnknownSensor(oSource,fLon,fLat,iAltitude,sStationName,sMunicipality,sDistict,sRegion,sCountry,sSensorDescr,sMeasureUnit,sTAG,sRaggrup);

				out = $rh.createReply();
				out.write_long($result);
				break;
			}

			case 38:
			{
				DataSourceHandle oSource = DataSourceHandleHelper.read(in);
				int sensorType = in.read_long();
				int[] sensorId = LongArrayHelper.read(in);
				String sDt1 = in.read_string();
				String sDt2 = in.read_string();
				int iStep = in.read_long();
				FloatArrayArrayHolder afValues = new FloatArrayArrayHolder();
				LongArrayHolder aiDates = new LongArrayHolder();
				// A third out matrix is added to the GetSensorData_arr layout and written after
				// the dates at 811.
				FloatArrayArrayHolder afCalccodes = new FloatArrayArrayHolder();

				int $result = 0;
				$result=this.GetSensorData_arr_calccode(oSource,sensorType,sensorId,sDt1,sDt2,iStep,afValues,aiDates,afCalccodes);

				out = $rh.createReply();
				out.write_long($result);
				FloatArrayArrayHelper.write(out, afValues.value);
				LongArrayHelper.write(out, aiDates.value);
				FloatArrayArrayHelper.write(out, afCalccodes.value);
				break;
			}

			case 39:
			{
				DataSourceHandle oSource = DataSourceHandleHelper.read(in);
				float fLonLeft = in.read_float();
				float fLatBottom = in.read_float();
				float fLonRight = in.read_float();
				float fLatTop = in.read_float();
				float pLatstep = in.read_float();
				float pLonStep = in.read_float();
				String pDtBegin = in.read_string();
				String pDtEnd = in.read_string();
				float pRadius = in.read_float();
				IntHolder iDimX = new IntHolder();
				IntHolder iDimY = new IntHolder();
				IntHolder iNumValidStations = new IntHolder();
				IntHolder iNumTotalStations = new IntHolder();
				float fUndefValue = in.read_float();
				int iSensorClass = in.read_long();
				String sRaggr = in.read_string();
				// iTimetAT is the final argument, after sRaggr. Otherwise the request and reply
				// match GetMapEx_Filtered.
				int iTimetAT = in.read_long();

				float[] $result = null;
				$result=this.GetMapEx_Filtered_AT(oSource,fLonLeft,fLatBottom,fLonRight,fLatTop,pLatstep,pLonStep,pDtBegin,pDtEnd,pRadius,iDimX,iDimY,iNumValidStations,iNumTotalStations,fUndefValue,iSensorClass,sRaggr,iTimetAT);

				out = $rh.createReply();
				FloatArrayHelper.write(out, $result);
				out.write_long(iDimX.value);
				out.write_long(iDimY.value);
				out.write_long(iNumValidStations.value);
				out.write_long(iNumTotalStations.value);
				break;
			}

			case 40:
			{
				DataSourceHandle oSource = DataSourceHandleHelper.read(in);
				int[] aiStationSupplier = LongArrayHelper.read(in);
				int[] aiSensorClass = LongArrayHelper.read(in);
				String sRaggr = in.read_string();

				StationAnagEx[] $result = null;
				// Same wire layout as GetStationsEx, dispatched to a different method.
				$result=this.GetStationsEx_GeoSupervisor(oSource,aiStationSupplier,aiSensorClass,sRaggr);

				out = $rh.createReply();
				StationAnagExArrayHelper.write(out, $result);
				break;
			}

			case 41:
			{
				DataSourceHandle oSource = DataSourceHandleHelper.read(in);
				float fLonLeft = in.read_float();
				float fLatBottom = in.read_float();
				float fLonRight = in.read_float();
				float fLatTop = in.read_float();
				int[] aiStationSupplier = LongArrayHelper.read(in);
				int[] aiSensorClass = LongArrayHelper.read(in);
				String sRaggr = in.read_string();

				StationAnagEx[] $result = null;
				// Same wire layout as GetStationsByGeoWinEx, dispatched to a different method.
				$result=this.GetStationsByGeoWinEx_GeoSupervisor(oSource,fLonLeft,fLatBottom,fLonRight,fLatTop,aiStationSupplier,aiSensorClass,sRaggr);

				out = $rh.createReply();
				StationAnagExArrayHelper.write(out, $result);
				break;
			}

			case 42:
			{
				// Cases 42 to 46 take no DataSourceHandle. Their requests start with a type string
				// and integer dates instead.
				String sType = in.read_string();
				int iDtBegin = in.read_long();
				int iDtEnd = in.read_long();

				int[] $result = null;
				$result=this.GetReferenceDates(sType,iDtBegin,iDtEnd);

				out = $rh.createReply();
				LongArrayHelper.write(out, $result);
				break;
			}

			case 43:
			{
				String sType = in.read_string();
				// The same string-plus-int request layout is shared by GetSerializationSize,
				// GetSerialization and Delete.
				int iDtRef = in.read_long();

				int $result = 0;
				$result=this.GetSerializationSize(sType,iDtRef);

				out = $rh.createReply();
				out.write_long($result);
				break;
			}

			case 44:
			{
				String sType = in.read_string();
				int iDtRef = in.read_long();

				// The returned CSorgenteHandle is written with its helper. Archive in case 45
				// reads the same type back as its only argument.
				CSorgenteHandle $result = null;
				$result=this.GetSerialization(sType,iDtRef);

				out = $rh.createReply();
				CSorgenteHandleHelper.write(out, $result);
				break;
			}

			case 45:
			{
				CSorgenteHandle oSource = CSorgenteHandleHelper.read(in);
				int $result = 0;
				$result=this.Archive(oSource);

				out = $rh.createReply();
				out.write_long($result);
				break;
			}

			case 46:
			{
				String sType = in.read_string();
				int iDtRef = in.read_long();

				int $result = 0;
				$result=this.Delete(sType,iDtRef);

				out = $rh.createReply();
				out.write_long($result);
				break;
			}

			default:
				// Reached only if the table holds an index without a matching case. The request is
				// then rejected the same way as an unknown name.
				throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		} // end switch
		// Here out holds the complete reply. Each case that reaches this point has assigned it
		// through createReply.
		return out;
	} // _invoke


	/**
	* Identificativi di tipo rep. Id. degli interfaccia supportati.
	**/
	private static String[] __ids =
	{
		"IDL:Experience/Corba/Services/StationServiceNew/IStationServiceNew:1.0",
		"IDL:Experience/Corba/ExpService/IExpDataServant:1.0",
		"IDL:Experience/Corba/ExpService/IExpService:1.0"
	};

	/**
	* Restituisce la lista completa degli interfaccia supportati dall'oggetto.
	**/
	@Override
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
	{
		// Returns a copy, so a caller that modifies the returned array cannot alter the shared
		// static list. The POA and objectId arguments are not consulted; the same three ids are
		// returned for every object.
		return (String[])__ids.clone();
	}

	/**
	 * Returns a typed reference for this servant by narrowing the object from _this_object to
	 * IStationServiceNew with IStationServiceNewHelper. This form relies on whatever ORB and POA
	 * the servant is already tied to.
	 */
	public IStationServiceNew _this()
	{
		return IStationServiceNewHelper.narrow(super._this_object());
	}

	/**
	 * Same as the no-argument form, but passes orb to _this_object so the reference is obtained
	 * through the given ORB.
	 */
	public IStationServiceNew _this(org.omg.CORBA.ORB orb)
	{
		return IStationServiceNewHelper.narrow(super._this_object(orb));
	}


}

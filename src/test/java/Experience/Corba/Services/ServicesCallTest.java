/*
 * Tests that generated CORBA stubs and skeletons carry each kind of value across IIOP: union arms,
 * enums, user exceptions, in, out and inout parameters. serve backs each skeleton with a Mockito
 * mock whose abstract operations answer from a map and record their arguments in the shared
 * s_aoArgs, so a test can check both what the servant received and what the client got back. One
 * LoopbackOrb serves all tests.
 */
package Experience.Corba.Services;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.withSettings;

import java.lang.reflect.Modifier;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.mockito.stubbing.Answer;
import org.omg.CORBA.IntHolder;
import org.omg.PortableServer.Servant;

import Experience.Corba.LoopbackOrb;
import Experience.Corba.Services.Alert.IAlertOperations;
import Experience.Corba.Services.Alert.IAlertPOA;
import Experience.Corba.Services.CoverageService.*;
import Experience.Corba.Services.Interpolators.IInterpolators_Thiessen_IQDOperations;
import Experience.Corba.Services.Interpolators.IInterpolators_Thiessen_IQDPOA;
import Experience.Corba.Services.MeteoModels.IMeteoModelsOperations;
import Experience.Corba.Services.MeteoModels.IMeteoModelsPOA;
import Experience.Corba.Services.MeteoModels.MapData;
import Experience.Corba.Services.StationServiceDrops4.IStationServiceDrops4Operations;
import Experience.Corba.Services.StationServiceDrops4.IStationServiceDrops4POA;
import Experience.Corba.Services.StationServiceNew.IStationServiceNewOperations;
import Experience.Corba.Services.StationServiceNew.IStationServiceNewPOA;
import Experience.Corba.StructuresDefinition.*;

/**
 * Calls go from the clients' stubs (built by the client ORB from the IOR, as CMediatore does) to
 * the skeletons of test servants on the server ORB of a LoopbackOrb.
 */
class ServicesCallTest
{
	static LoopbackOrb s_oOrb;
	/** Arguments of the last call that reached a servant. */
	static Object[] s_aoArgs;

	@BeforeAll
	static void start() throws Exception
	{
		s_oOrb = new LoopbackOrb();
	}

	@AfterAll
	static void stop()
	{
		s_oOrb.Shutdown();
	}

	/** Servant of skeleton c whose operations answer from aOps by name; gives back the client's object. */
	static org.omg.CORBA.Object serve(Class<? extends Servant> c, Map<String, Answer<Object>> aOps) throws Exception
	{
		Servant oServant = mock(c, withSettings().defaultAnswer(inv -> {
			// Concrete skeleton methods keep their real behaviour, so the generated dispatch still
			// runs and only the abstract IDL operations are answered from the map.
			if (!Modifier.isAbstract(inv.getMethod().getModifiers())) return inv.callRealMethod();
			s_aoArgs = inv.getArguments();
			// An operation missing from aOps makes get return null, so the call fails with
			// NullPointerException inside the servant.
			return aOps.get(inv.getMethod().getName()).answer(inv);
		}));
		return s_oOrb.Activate(oServant);
	}

	/**
	 * Each union arm gets two extreme values, such as the ends of the integer ranges, NaN and
	 * -0.0, so lossy marshalling would show; any type without its own case falls to the double
	 * arm.
	 */
	static DataArrayValue value(RetType eType)
	{
		DataArrayValue oValue = new DataArrayValue();
		switch (eType.value())
		{
			case RetType._INT8: oValue.m_ai8(new byte[] { -128, 127 }); break;
			case RetType._INT16: oValue.m_ai16(new short[] { -32768, 1 }); break;
			case RetType._INT32: oValue.m_ai32(new int[] { Integer.MIN_VALUE, 2 }); break;
			case RetType._INT64: oValue.m_ai64(new long[] { Long.MAX_VALUE, 3 }); break;
			case RetType._FLOAT32: oValue.m_af32(new float[] { Float.NaN, 4.5f }); break;
			default: oValue.m_af64(new double[] { -0.0, 1e300 });
		}
		return oValue;
	}

	static Object array(DataArrayValue oValue)
	{
		switch (oValue.discriminator().value())
		{
			case RetType._INT8: return oValue.m_ai8();
			case RetType._INT16: return oValue.m_ai16();
			case RetType._INT32: return oValue.m_ai32();
			case RetType._INT64: return oValue.m_ai64();
			case RetType._FLOAT32: return oValue.m_af32();
			default: return oValue.m_af64();
		}
	}

	@Test
	void coverageUnionEnumAndExceptions() throws Exception
	{
		// GetRaster builds its union from the type code in argument 2; the other two operations
		// only throw, to test user exceptions.
		SatCoverageService oSrv = (SatCoverageService) serve(SatCoverageServicePOA.class, Map.of(
				"GetRaster", inv -> new HeterogeneousData(2, 1, value(RetType.from_int(inv.getArgument(2)))),
				"GetDatum", inv -> { throw new DataNotFoundException("nessun dato per " + inv.getArgument(0)); },
				"GetCapabilities", inv -> { throw new CoverageServiceException("servizio non pronto"); }));
		// Codes 0 to 5 are sent one by one, and the returned discriminator must equal the code
		// sent.
		for (int i = 0; i < 6; i++)
		{
			HeterogeneousData oData = oSrv.GetRaster("MSG", "IR108", i);
			assertEquals(i, oData.m_oData.discriminator().value());
			// Objects.deepEquals compares primitive arrays with Arrays.equals, which treats NaN as
			// equal to NaN and -0.0 as different from 0.0, so the special values must survive
			// exactly.
			assertTrue(java.util.Objects.deepEquals(array(value(RetType.from_int(i))), array(oData.m_oData)));
			assertEquals(2, oData.m_iWidth);
		}
		// The user exceptions come back as the same types with their message field intact; the
		// first message holds argument 0, "MSG".
		assertEquals("nessun dato per MSG", assertThrows(DataNotFoundException.class, () -> oSrv.GetDatum("MSG", 1)).m_sMessage);
		assertEquals("servizio non pronto", assertThrows(CoverageServiceException.class, () -> oSrv.GetCapabilities()).m_sMessage);
	}

	@Test
	void stubsReachServantsWithInOutAndInoutValues() throws Exception
	{
		org.omg.CORBA.Object o = serve(IAlertPOA.class, Map.of("GetRegionalReport", inv -> inv.getArgument(0) + "@" + inv.getArgument(1)));
		assertTrue(o instanceof IAlertOperations);
		// The answer joins both in arguments, so the result shows the string and the int both
		// arrived.
		assertEquals("Liguria@20261217", ((IAlertOperations) o).GetRegionalReport("Liguria", 20261217));

		o = serve(IMeteoModelsPOA.class, Map.of(
				"GetReferenceDates", inv -> new int[] { inv.getArgument(1), inv.getArgument(2) },
				"GetNativeData", inv -> new MapData(3, 2, new float[] { 1, 2, 3, 4, 5, inv.<Integer>getArgument(4) }),
				"GetGridDim", inv -> { ((IntHolder) inv.getArgument(5)).value = 3; ((IntHolder) inv.getArgument(6)).value = 2; return null; }));
		assertTrue(o instanceof IMeteoModelsOperations);
		IMeteoModelsOperations oModels = (IMeteoModelsOperations) o;
		assertArrayEquals(new int[] { 10, 20 }, oModels.GetReferenceDates("LAMI", 10, 20));
		MapData oMap = oModels.GetNativeData("LAMI", 100, "T2M", 2, 106);
		// The last element is argument 4, 106, showing that in value reached the servant.
		assertArrayEquals(new float[] { 1, 2, 3, 4, 5, 106 }, oMap.m_afImg);
		assertEquals(3, oMap.m_iNumCols);
		IntHolder oX = new IntHolder(), oY = new IntHolder();
		// GetGridDim returns nothing; its answer fills the out holders at arguments 5 and 6, and
		// the values 3 and 2 reach the client's holders.
		oModels.GetGridDim("LAMI", 100, "T2M", 2, 106, oX, oY);
		assertArrayEquals(new Object[] { "LAMI", 100, "T2M", 2, 106 }, java.util.Arrays.copyOf(s_aoArgs, 5));
		assertEquals(3, oX.value);
		assertEquals(2, oY.value);

		IInterpolators_Thiessen_IQDOperations oInterp = (IInterpolators_Thiessen_IQDOperations) serve(IInterpolators_Thiessen_IQDPOA.class,
				Map.of("Interpolate", inv -> {
					// Arguments 10 and 11 are inout: the servant multiplies the values the client
					// sent.
					IntHolder oDimX = inv.getArgument(10), oDimY = inv.getArgument(11);
					oDimX.value *= 10;
					oDimY.value *= 10;
					return inv.getArgument(3);
				}));
		// The holders still hold 3 and 2 from GetGridDim, so they are reset to known inout inputs:
		// 4 and 5 must come back as 40 and 50.
		oX.value = 4;
		oY.value = 5;
		float[] afMap = oInterp.Interpolate(0.5f, new float[] { 8, 9 }, new float[] { 44, 45 }, new float[] { 1.5f, -2 }, 8, 10, 0.1f, 43, 46, 0.2f, oX, oY);
		assertArrayEquals(new float[] { 1.5f, -2 }, afMap);
		// s_aoArgs holds the servant-side arguments: the third, {44, 45}, and the tenth, 0.2,
		// arrive unchanged.
		assertArrayEquals(new float[] { 44, 45 }, (float[]) s_aoArgs[2]);
		assertEquals(0.2f, s_aoArgs[9]);
		assertEquals(40, oX.value);
		assertEquals(50, oY.value);

		// Both station services: in values and the out arrays of GetSensorData_arrAt, the inout station of FillDataStation.
		Answer<Object> oSensorData = inv -> {
			((FloatArrayArrayHolder) inv.getArgument(7)).value = new float[][] { { 1.5f }, { 2.5f } };
			((LongArrayHolder) inv.getArgument(8)).value = new int[] { 1000 };
			return 2;
		};
		Answer<Object> oFillStation = inv -> {
			StationAnagHolder oStation = inv.getArgument(1);
			// The servant builds the inout station's name from its own id, so the returned name
			// proves the station went to the servant and came back.
			oStation.value.m_sName = "Genova " + oStation.value.m_iStationId;
			return 1;
		};
		FloatArrayArrayHolder oValues = new FloatArrayArrayHolder();
		LongArrayHolder oDates = new LongArrayHolder();
		StationAnagHolder oStation = new StationAnagHolder(new StationAnag("", "GE01", "", "", "", "", 44.4f, 8.9f, 20, 7));

		IStationServiceNewOperations oNew = (IStationServiceNewOperations) serve(IStationServiceNewPOA.class,
				Map.of("GetSensorData_arrAt", oSensorData, "FillDataStation", oFillStation));
		DataSourceHandle oHandle = new DataSourceHandle();
		oHandle.m_iHandle = 11;
		assertEquals(2, oNew.GetSensorData_arrAt(oHandle, 7, new int[] { 70, 71 }, "201001010000", "201001020000", 3, 60, oValues, oDates));
		// The handle struct and the scalar in arguments arrive with the values the client set.
		assertEquals(11, ((DataSourceHandle) s_aoArgs[0]).m_iHandle);
		assertArrayEquals(new Object[] { 7, "201001010000", "201001020000", 3, 60 }, new Object[] { s_aoArgs[1], s_aoArgs[3], s_aoArgs[4], s_aoArgs[5], s_aoArgs[6] });
		assertArrayEquals(new int[] { 70, 71 }, (int[]) s_aoArgs[2]);
		assertArrayEquals(new float[][] { { 1.5f }, { 2.5f } }, oValues.value);
		assertArrayEquals(new int[] { 1000 }, oDates.value);
		assertEquals(1, oNew.FillDataStation(oHandle, oStation));
		assertEquals("Genova 7", oStation.value.m_sName);
		assertEquals(44.4f, oStation.value.m_fLat);

		IStationServiceDrops4Operations oDrops = (IStationServiceDrops4Operations) serve(IStationServiceDrops4POA.class,
				Map.of("GetSensorData_arrAt", oSensorData, "FillDataStation", oFillStation));
		// Cleared so the following assertion proves this second call filled the out holder again.
		oValues.value = null;
		assertEquals(2, oDrops.GetSensorData_arrAt(DatabaseStationService.DROPS4, 7, new int[] { 70 }, "a", "b", 3, 60, oValues, oDates));
		// The enum arrives as the same constant the client passed.
		assertEquals(DatabaseStationService.DROPS4, s_aoArgs[0]);
		assertArrayEquals(new float[][] { { 1.5f }, { 2.5f } }, oValues.value);
		// Changing the id before the call shows the inout value is sent as it stands at call time,
		// giving "Genova 8".
		oStation.value.m_iStationId = 8;
		assertEquals(1, oDrops.FillDataStation(DatabaseStationService.CF, oStation));
		assertEquals("Genova 8", oStation.value.m_sName);
	}
}

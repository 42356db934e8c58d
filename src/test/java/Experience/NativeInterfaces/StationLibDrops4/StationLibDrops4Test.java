package Experience.NativeInterfaces.StationLibDrops4;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Vector;

import org.junit.jupiter.api.Test;

import Experience.Data.ExpDate;

class StationLibDrops4Test
{
	private static List<Float> read(StationLibDrops4 oLib, int iClass, int iSensor, String sDt1, String sDt2, int iStep) throws Exception
	{
		Vector<Float>[] avct = new Vector[] {new Vector<Float>()};
		Vector<Integer> vctDates = new Vector<Integer>();
		oLib.GetSensorData(iClass, new int[] {iSensor}, sDt1, sDt2, iStep, avct, vctDates);
		assertEquals(new ExpDate(sDt1).GetTime(), vctDates.get(0));
		return avct[0];
	}

	@Test
	void Resampling() throws Exception
	{
		System.setProperty("ExpSensConfFolder", "stubs/data/etc");
		System.loadLibrary("ExpSensori40_amd64");
		StationLibDrops4 oLib = new StationLibDrops4(StationLibDrops4.Database.DROPS4);
		// Savona rain, 30 min: 0.2, 0.4, 0.8, 1.0, 0 ...; hours sum, quarters split
		assertEquals(List.of(0.2f, 1.2f, 1.0f), read(oLib, 2, 51003, "202401010000", "202401010200", 3600));
		assertEquals(List.of(0.2f, 0.2f, 0.2f, 0.4f, 0.4f), read(oLib, 2, 51003, "202401010000", "202401010100", 900));
		// Genova rain with two missing samples: an hour with none is missing
		assertEquals(List.of(0.2f, -9998f, 2.0f), read(oLib, 2, 44928, "202401010000", "202401010200", 3600));
		// Savona temperature, hourly: half hours are missing, a slot before the data too
		assertEquals(List.of(-9998f, 13.0f, -9998f, 12.8f), read(oLib, 5, 51004, "202312312330", "202401010100", 1800));
	}
}

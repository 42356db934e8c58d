/*
 * Checks that a CubeModelSupplier subclass reads model reference dates from the model_dateref
 * table through its database settings. The test seeds rows for two types and points the system
 * properties named after the supplier's name at the test database. It then asks for the dates of
 * one type up to a given instant and deletes the seeded rows again.
 */
package Experience.Lib.Suppliers.Data.MeteoModel;

import static org.junit.jupiter.api.Assertions.*;

import Experience.Data.ExpDate;
import Experience.Data.TestDB;
import Experience.Lib.API.GUI.Commander.Map.MapDynamicLayer;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Suppliers.Data.DescriptiveObject;
import Experience.Lib.Suppliers.Data.MapData;

import java.util.Vector;

import org.junit.jupiter.api.Test;

class CubeModelSupplierTest
{
	/** A model supplier as a caller writes one: the reference dates come from CubeModelSupplier. */
	static class TestModelSupplier extends CubeModelSupplier
	{
		/**
		 * Only the constructor matters here: its name matches the prefix of the TestModel.DB*
		 * properties set in the test, and every other method returns empty or fixed values.
		 */
		TestModelSupplier() throws ExpException { super("TestModel"); }
		public Vector<DescriptiveObject<Float>> GetProbabilitiesFor(String n, ExpDate d, String v) { return new Vector<DescriptiveObject<Float>>(); }
		public Vector<DescriptiveObject<Float>> GetLevelsFor(String n, ExpDate d, String v, float p) { return new Vector<DescriptiveObject<Float>>(); }
		public Vector<ExpDate> GetTimeLineFor(String n, ExpDate d, String v, float p, float l) { return new Vector<ExpDate>(); }
		public ShowMode GetShowMode(String n, String v) { return ShowMode.Filled; }
		public String GetPaletteId(String n, String v) { return ""; }
		public MapData GetMapData(MapDynamicLayer oLayer) { return null; }
	}

	@Test
	void referenceDatesFromTheStoredProcedure() throws Exception
	{
		TestDB.exec("DELETE FROM model_dateref WHERE type IN ('TESTMOD','ALTRO')",
			"INSERT INTO model_dateref VALUES ('TESTMOD','203101020000'), ('TESTMOD','203101010000'), ('TESTMOD','202901010000'), ('ALTRO','203101020000')");
		System.setProperty("TestModel.DBHost", TestDB.HOST);
		System.setProperty("TestModel.DBUser", TestDB.USER);
		System.setProperty("TestModel.DBPassword", TestDB.PASSWORD);
		// Of the four seeded rows, the ALTRO row is dropped by type and the 202901010000 row is
		// not returned. That leaves two dates in ascending order, although they were inserted the
		// other way round.
		Vector<DescriptiveObject<ExpDate>> vct = new TestModelSupplier().GetReferenceDateFor("TESTMOD", new ExpDate("203101031200"));
		assertEquals(2, vct.size());
		assertEquals("203101010000", vct.get(0).getContainedObject().GetString());
		assertEquals("203101020000", vct.get(1).getContainedObject().GetString());
		// This cleanup runs only if every assertion passes, so the DELETE at the start of the test
		// also clears rows left by a failed run.
		TestDB.exec("DELETE FROM model_dateref WHERE type IN ('TESTMOD','ALTRO')");
	}
}

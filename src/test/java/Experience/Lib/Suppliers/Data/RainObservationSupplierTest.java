/*
 * Exercises RainObservationSupplier both as a map-data descriptor and as a map source, with rain
 * read from the station data file. The first test walks the descriptor chain from reference
 * periods to the variable and then the time line of a period. The second builds a 200 by 200 rain
 * grid for a MapDynamicLayer and checks single cells.
 */
package Experience.Lib.Suppliers.Data;

import static org.junit.jupiter.api.Assertions.*;

import Experience.Data.ExpDate;
import Experience.Lib.API.GUI.Commander.Map.MapDynamicLayer;

import java.util.Vector;

import org.junit.jupiter.api.Test;

// Le piogge vengono dal file delle stazioni (stubs/data/stations.txt) attraverso lo stand-in NIRains
class RainObservationSupplierTest {

	@Test
	void descriptor() throws Exception
	{
		RainObservationSupplier oSup = new RainObservationSupplier();
		Vector<DescriptiveObject<ExpDate>> aoRef = oSup.GetReferenceDateFor("Rain", null);
		assertEquals(9, aoRef.size());
		// iNow is the first reference date plus one hour, and it must fall on a whole hour; every
		// later expectation is measured from it.
		int iNow = aoRef.get(0).getContainedObject().GetTime() + 3600;
		assertEquals(0, new ExpDate(iNow).GetMinute());
		assertEquals("Ultime 24 Ore", aoRef.get(4).toString());
		// Entry 4 is the 24-hour period, so its date lies exactly 86400 s before iNow.
		assertEquals(iNow - 24 * 3600, aoRef.get(4).getContainedObject().GetTime());
		assertEquals("DPP", oSup.GetVariablesFor("Rain", null).get(0).getContainedObject());
		// With level 3 and the period of entry 1, the time line has four dates ending at iNow.
		Vector<ExpDate> aoTime = oSup.GetTimeLineFor("Rain", aoRef.get(1).getContainedObject(), "DPP", 100, 3);
		assertEquals(4, aoTime.size());
		assertEquals(iNow, aoTime.lastElement().GetTime());
		// A reference date one minute past iNow yields an empty time line.
		assertTrue(oSup.GetTimeLineFor("Rain", new ExpDate(iNow + 60), "DPP", 100, 3).isEmpty());
	}

	@Test
	void rainMapOfTheLayer() throws Exception
	{
		MapDynamicLayer oLayer = new MapDynamicLayer();
		oLayer.setRealDate(new ExpDate("202401010400"));
		oLayer.setLevel(3);
		RainObservationSupplier oSup = new RainObservationSupplier();
		MapData oMap = oSup.GetMapData(oLayer);
		assertEquals(200, oMap.getDimX());
		assertEquals(200, oMap.getDimY());
		// Besides returning the map, GetMapData sets the layer's allowed show mode to Filled.
		assertEquals(IMapDataDescriptor.ShowMode.Filled, oLayer.getAllowedShowingMode());
		// La cella di Genova (44.41N 8.93E): solo il suo pluviometro nel raggio, pioggia in (01:00, 04:00]
		int iLonW = (int) (2.7177f * 10000), iLatN = (int) (48.1417f * 10000);
		int iStepLon = ((int) (18.5848f * 10000) - iLonW) / 200, iStepLat = (iLatN - (int) (36.5635f * 10000)) / 200;
		// Cell index is row times 200 plus column, with rows counted down from the north edge, all
		// in integer ten-thousandths of a degree. Worked through: the steps are 158671/200=793 and
		// 115782/200=578, the row is 37317/578=64 and the column is 62123/793=78, so the cell is
		// 64*200+78=12878.
		int iCell = (iLatN - 444100) / iStepLat * 200 + (89300 - iLonW) / iStepLon;
		assertEquals(2.8f, oMap.getBuff()[iCell], 1e-4f);
		// Cell 0, the north-west corner, has no gauge in range and holds -9998.
		assertEquals(-9998f, oMap.getBuff()[0]);
		// Senza istante vale la data di riferimento; un livello fuori elenco non ha mappa
		oLayer.setDtRef(oLayer.getRealDate());
		oLayer.setRealDate(null);
		assertEquals(2.8f, oSup.GetMapData(oLayer).getBuff()[iCell], 1e-4f);
		oLayer.setLevel(2);
		assertNull(oSup.GetMapData(oLayer));
	}
}

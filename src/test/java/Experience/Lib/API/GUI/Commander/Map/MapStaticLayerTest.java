/*
 * Sets several MapStaticLayer properties, writes the layer with ToSorgente, and reads it back into
 * a new layer with FromSorgente from those bytes. Each value is then checked, while the line
 * colour is deliberately left unset.
 */
package Experience.Lib.API.GUI.Commander.Map;

import static org.junit.jupiter.api.Assertions.*;

import Experience.Lib.API.GUI.ColorData;
import Experience.Lib.CSorgente;

import org.junit.jupiter.api.Test;

class MapStaticLayerTest
{
	@Test
	void storesItselfInASorgenteAndReadsBack() throws Exception
	{
		MapStaticLayer oLayer = new MapStaticLayer();
		oLayer.setAddToAcetate(true);
		oLayer.setSupplier("StaticLayers");
		oLayer.setData("comuni");
		oLayer.setName("Comuni");
		oLayer.SetFillColor(new ColorData(10, 20, 30));
		oLayer.setMarkerSymbol(MarkerSymbolType.Triangle);
		oLayer.setPalette(new String[] {"A"}, new ColorData[] {new ColorData(1, 2, 3)}, "classe");
		CSorgente oWrite = new CSorgente();
		oLayer.ToSorgente(oWrite);

		MapStaticLayer oRead = new MapStaticLayer();
		oRead.FromSorgente(new CSorgente(oWrite.GetBuffer().GetBytes()));
		assertTrue(oRead.AddToAcetate());
		assertEquals("StaticLayers", oRead.getSupplier());
		assertEquals("comuni", oRead.getData());
		assertEquals("Comuni", oRead.getName());
		assertEquals(30, oRead.GetFillColor().getBlue());
		// Only the fill colour was set, so the line colour must still be undefined after the round
		// trip.
		assertFalse(oRead.HasLineColorDefined());
		assertEquals(MarkerSymbolType.Triangle, oRead.getMarkerSymbol());
		assertEquals("A", oRead.GetPaletteValueAt(0));
		assertEquals("classe", oRead.getPaletteFieldName());
		// The copy must hash like the original, so every field that hashCode reads has to survive
		// the round trip.
		assertEquals(oLayer.hashCode(), oRead.hashCode());
	}
}

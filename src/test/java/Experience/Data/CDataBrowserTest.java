/*
 * Checks that CDataBrowser builds an XML index of a serialized object tree and pulls single
 * elements back out of it. Each test writes a vector with CExpSerializer and rebuilds a CSorgente
 * from the bytes, so the browser reads a fresh buffer. It then looks children up by path, by name
 * or by type. The second test also round-trips the index itself and tries to save it.
 */
package Experience.Data;

import static org.junit.jupiter.api.Assertions.*;

import Experience.Lib.CExpSerializer;
import Experience.Lib.CSorgente;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Util.SerializableTypes.ExpSerailizableVector;
import Experience.Lib.Util.SerializableTypes.SerLong;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CDataBrowserTest
{
	/** Elemento con nome, tipo e riferimento propri */
	static class Elemento extends CDataElement
	{
		/**
		 * Holds the payload. Only this value is written to and read from the source, while the
		 * name, type and reference come from the element itself.
		 */
		SerLong m_oValue = new SerLong();

		Elemento(String sName, String sType, long lValue)
		{
			// The reference "rif " + name is what the index shows as the value attribute.
			super(sName, "rif " + sName, sType);
			m_oValue.m_long = lValue;
		}

		@Override
		public void FromSorgente(CSorgente oCSorgente) throws ExpException
		{
			m_oValue.FromSorgente(oCSorgente);
		}

		@Override
		public void ToSorgente(CSorgente oCSorgente) throws ExpException
		{
			m_oValue.ToSorgente(oCSorgente);
		}

		@Override
		public void GetTable(CSerializableTable oTable)
		{
		}
	}

	@Test
	void findsANamedChildByItsNameAndType() throws ExpException
	{
		CSorgente oWrite = new CSorgente();
		ExpSerailizableVector<Elemento> oVector = new ExpSerailizableVector<Elemento>(Elemento.class);
		oVector.add(new Elemento("portata", "misura", 5));
		oVector.add(new Elemento("livello", "soglia", 6));
		// Apostrophes and double quotes in the name and type check that lookups still match after
		// escaping in the XML.
		oVector.add(new Elemento("Sant'Andrea", "l'\"alto\"", 7));
		new CExpSerializer(oWrite).Insert(oVector, "sezione", "vector", "3");

		CSorgente oRead = new CSorgente(oWrite.GetBuffer().GetBytes());
		CDataBrowser oBrowser = new CDataBrowser(oRead, new CExpSerializer(oRead));
		CDataIndex oIndex = oBrowser.GetIndex();
		assertTrue(oIndex.GetString().contains("<elem name=\"livello\" type=\"soglia\" value=\"rif livello\">"), oIndex.GetString());
		// The path selects the first text node of the second child elem; lookups by name and by
		// type must lead to the same offset.
		int iOffset = oIndex.GetOffset(new CDataIndexEntry("/elem/elem[2]/text()[1]"));
		assertEquals(iOffset, oIndex.GetOffset(CDataIndexEntry.ByName("livello")));
		assertEquals(iOffset, oIndex.GetOffset(CDataIndexEntry.ByType("soglia")));
		int iThird = oIndex.GetOffset(new CDataIndexEntry("/elem/elem[3]/text()[1]"));
		assertEquals(iThird, oIndex.GetOffset(CDataIndexEntry.ByName("Sant'Andrea")));
		assertEquals(iThird, oIndex.GetOffset(CDataIndexEntry.ByType("l'\"alto\"")));
		// A blank element with a null name, which GetElement fills from the stored data.
		Elemento oChild = new Elemento(null, "", 0);
		assertTrue(oBrowser.GetElement(CDataIndexEntry.ByName("livello"), oChild));
		assertEquals(6, oChild.m_oValue.m_long);
	}

	@Test
	void indexesAnObjectTreeAndExtractsByEntry(@TempDir Path oDir) throws ExpException
	{
		CSorgente oWrite = new CSorgente();
		ExpSerailizableVector<SerLong> oVector = new ExpSerailizableVector<SerLong>(SerLong.class);
		oVector.add(new SerLong(5));
		oVector.add(new SerLong(6));
		new CExpSerializer(oWrite).Insert(oVector, "vettore", "vector", "2");

		CSorgente oRead = new CSorgente(oWrite.GetBuffer().GetBytes());
		CDataBrowser oBrowser = new CDataBrowser(oRead, new CExpSerializer(oRead));
		String sXml = oBrowser.GetIndex().GetString();
		// \d+ lets the children's text vary while the structure stays fixed: the outer elem, a 0,
		// then two SerLong children with an empty name and value.
		assertTrue(sXml.matches("<elem name=\"vettore\" type=\"vector\" value=\"2\">0"
				+ "(<elem name=\"\" type=\"Experience.Lib.Util.SerializableTypes.SerLong\" value=\"\">\\d+</elem>){2}</elem>"), sXml);

		SerLong oChild = new SerLong();
		assertTrue(oBrowser.GetElement(new CDataIndexEntry("/elem/elem[2]/text()[1]"), oChild));
		assertEquals(6, oChild.m_long);
		ExpSerailizableVector<SerLong> oAll = new ExpSerailizableVector<SerLong>(SerLong.class);
		assertTrue(oBrowser.GetElement(CDataIndexEntry.ByName("vettore"), oAll));
		assertEquals(5, oAll.get(0).m_long);
		// The name selects the whole vector, which a single SerLong cannot receive, so GetElement
		// returns false.
		assertFalse(oBrowser.GetElement(CDataIndexEntry.ByName("vettore"), new SerLong()));

		CDataIndex oIndex = new CDataIndex();
		// CDataIndex is itself serializable; after the round trip it must print the same XML.
		DatesTest.RoundTrip(oBrowser.GetIndex(), oIndex);
		assertEquals(sXml, oIndex.GetString());
		// Un indice che non si può salvare è un errore per chi lo salva
		assertThrows(ExpException.class, () -> oBrowser.GetIndex().SaveToFile(oDir.resolve("manca/indice.xml").toString()));
	}
}

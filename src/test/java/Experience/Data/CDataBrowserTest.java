package Experience.Data;

import static org.junit.jupiter.api.Assertions.*;

import Experience.Lib.CExpSerializer;
import Experience.Lib.CSorgente;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Util.SerializableTypes.ExpSerailizableVector;
import Experience.Lib.Util.SerializableTypes.SerLong;

import org.junit.jupiter.api.Test;

class CDataBrowserTest
{
	@Test
	void indexesAnObjectTreeAndExtractsByEntry() throws ExpException
	{
		CSorgente oWrite = new CSorgente();
		ExpSerailizableVector<SerLong> oVector = new ExpSerailizableVector<SerLong>(SerLong.class);
		oVector.add(new SerLong(5));
		oVector.add(new SerLong(6));
		new CExpSerializer(oWrite).Insert(oVector, "vettore", "vector", "2");

		CSorgente oRead = new CSorgente(oWrite.GetBuffer().GetBytes());
		CDataBrowser oBrowser = new CDataBrowser(oRead, new CExpSerializer(oRead));
		String sXml = oBrowser.GetIndex().GetString();
		assertTrue(sXml.matches("<elem name=\"vettore\" type=\"vector\" value=\"2\">0"
				+ "(<elem name=\"\" type=\"Experience.Lib.Util.SerializableTypes.SerLong\" value=\"\">\\d+</elem>){2}</elem>"), sXml);

		SerLong oChild = new SerLong();
		assertTrue(oBrowser.GetElement(new CDataIndexEntry("/elem/elem[2]/text()[1]"), oChild));
		assertEquals(6, oChild.m_long);
		ExpSerailizableVector<SerLong> oAll = new ExpSerailizableVector<SerLong>(SerLong.class);
		assertTrue(oBrowser.GetElement(CDataIndexEntry.ByName("vettore"), oAll));
		assertEquals(5, oAll.get(0).m_long);
		assertFalse(oBrowser.GetElement(CDataIndexEntry.ByName("vettore"), new SerLong()));

		CDataIndex oIndex = new CDataIndex();
		DatesTest.RoundTrip(oBrowser.GetIndex(), oIndex);
		assertEquals(sXml, oIndex.GetString());
	}
}

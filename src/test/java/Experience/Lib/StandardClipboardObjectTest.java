/*
 * Writes a StandardClipboardObject through CExpSerializer into a CSorgente, reads the bytes back
 * into a new object and checks that a text clip and an image clip keep their content, generator
 * and preview.
 */
package Experience.Lib;

import static org.junit.jupiter.api.Assertions.*;

import Experience.Lib.Exceptions.ExpException;

import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class StandardClipboardObjectTest
{
	static StandardClipboardObject RoundTrip(StandardClipboardObject oIn) throws ExpException
	{
		CSorgente oWrite = new CSorgente();
		new CExpSerializer(oWrite).Insert(oIn, "clip", "clipboard", "");
		StandardClipboardObject oOut = new StandardClipboardObject();
		// The reader works on a new CSorgente built from the written bytes, so it shares no state
		// with the writer.
		new CExpSerializer(new CSorgente(oWrite.GetBuffer().GetBytes())).Extract(oOut);
		return oOut;
	}

	@Test
	void textAndImageRoundTrip() throws ExpException
	{
		StandardClipboardObject oText = new StandardClipboardObject();
		oText.SetText("livello 2.3 m");
		oText.SetGenerator("Idro");
		StandardClipboardObject oRead = RoundTrip(oText);
		assertTrue(oRead.IsAText());
		assertEquals("livello 2.3 m", oRead.GetAsText());
		assertEquals("Idro", oRead.GetGenerator());
		// A text clip gets a preview 16 wide.
		assertEquals(16, oRead.GetPreview().getWidth());

		BufferedImage oImage = new BufferedImage(600, 100, BufferedImage.TYPE_INT_RGB);
		// Setting the far corner pixel checks that the whole 600x100 image is kept and not a
		// cut-down copy.
		oImage.setRGB(599, 99, 0xff0000);
		StandardClipboardObject oPicture = new StandardClipboardObject();
		oPicture.SetImage(oImage);
		oRead = RoundTrip(oPicture);
		assertTrue(oRead.IsAImage());
		// getRGB returns alpha in the top byte, so the mask keeps only red, green and blue.
		assertEquals(0xff0000, oRead.GetAsImage().getRGB(599, 99) & 0xffffff);
		// The 600-wide image gets a preview 300 wide.
		assertEquals(300, oRead.GetPreview().getWidth());
	}
}

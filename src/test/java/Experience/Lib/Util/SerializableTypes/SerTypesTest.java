/*
 * Round-trips the value wrappers, an image and a typed vector through CExpSerializer and a
 * CSorgente, using extreme values and non-ASCII text. RoundTrip writes one object and then reads
 * it into a fresh instance from a copy of the written bytes, so only what went into the buffer can
 * come back.
 */
package Experience.Lib.Util.SerializableTypes;

import static org.junit.jupiter.api.Assertions.*;

import Experience.Data.IExpSerializable;
import Experience.Lib.CExpSerializer;
import Experience.Lib.CSorgente;
import Experience.Lib.Exceptions.ExpException;

import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class SerTypesTest
{
	static void RoundTrip(IExpSerializable oIn, IExpSerializable oOut) throws ExpException
	{
		CSorgente oWrite = new CSorgente();
		// The object is inserted under the name "v", with its class name as type.
		new CExpSerializer(oWrite).Insert(oIn, "v", oIn.getClass().getName(), "");
		new CExpSerializer(new CSorgente(oWrite.GetBuffer().GetBytes())).Extract(oOut);
	}

	@Test
	void valueWrappersRoundTrip() throws ExpException
	{
		SerByte oByte = new SerByte((byte) 0);
		RoundTrip(new SerByte((byte) -7), oByte);
		assertEquals(-7, oByte.m_byte);
		SerDouble oDouble = new SerDouble();
		// Values at the edges of their ranges, such as -2.5e300 and Long.MIN_VALUE, check that
		// neither sign nor precision is lost.
		RoundTrip(new SerDouble(-2.5e300), oDouble);
		assertEquals(-2.5e300, oDouble.m_dDouble);
		SerFloat oFloat = new SerFloat(0f);
		RoundTrip(new SerFloat(3.25f), oFloat);
		assertEquals(3.25f, oFloat.m_float);
		SerLong oLong = new SerLong();
		RoundTrip(new SerLong(Long.MIN_VALUE), oLong);
		assertEquals(Long.MIN_VALUE, oLong.m_long);
		SerStringWithHandle oString = new SerStringWithHandle();
		RoundTrip(new SerStringWithHandle("portata è <alta>"), oString);
		assertEquals("portata è <alta>", oString.getString());

		BufferedImage oImage = new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB);
		oImage.setRGB(2, 1, 0x123456);
		SerImage oSerImage = new SerImage();
		RoundTrip(new SerImage(oImage), oSerImage);
		assertEquals(3, oSerImage.m_oImage.getWidth());
		// getRGB returns ARGB, so the mask drops the alpha byte before the comparison with
		// 0x123456.
		assertEquals(0x123456, oSerImage.m_oImage.getRGB(2, 1) & 0xffffff);
	}

	@Test
	void vectorRoundTripsItsChildren() throws ExpException
	{
		// The element class is given so the reader can create the SerLong children it extracts.
		ExpSerailizableVector<SerLong> oVector = new ExpSerailizableVector<SerLong>(SerLong.class);
		oVector.add(new SerLong(10));
		oVector.add(new SerLong(-20));
		ExpSerailizableVector<SerLong> oRead = new ExpSerailizableVector<SerLong>(SerLong.class);
		RoundTrip(oVector, oRead);
		assertEquals(2, oRead.size());
		assertEquals(10, oRead.get(0).m_long);
		assertEquals(-20, oRead.get(1).m_long);
	}

	@Test
	void sectionsAreReadBackFromTheBufferTheyWereWrittenOn() throws ExpException
	{
		CSorgente oWrite = new CSorgente();
		new CExpSerializer(oWrite).Insert(new SerLong(10), "v", "long", "");
		SerLong oRead = new SerLong();
		// Here the reader wraps the writer's buffer object itself rather than a copy of its bytes.
		new CExpSerializer(new CSorgente(oWrite.GetBuffer())).Extract(oRead);
		assertEquals(10, oRead.m_long);
	}

	@Test
	void wrapperRejectsAnotherKindOfSection()
	{
		// A SerDouble section extracted into a SerLong throws.
		assertThrows(ExpException.class, () -> RoundTrip(new SerDouble(1.0), new SerLong()));
	}
}

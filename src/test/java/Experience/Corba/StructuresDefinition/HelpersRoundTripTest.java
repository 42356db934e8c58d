/*
 * Checks that the generated Helper classes write and read structs, struct arrays and enums without
 * losing fields. An Echo servant on a private LoopbackOrb reads its request argument with the
 * Helper named by the operation and writes the same value into the reply. The test writes a value,
 * invokes the operation, reads the reply with the same Helper and compares the result field by
 * field through reflection.
 */
package Experience.Corba.StructuresDefinition;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.jupiter.api.Test;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

import Experience.Corba.LoopbackOrb;

class HelpersRoundTripTest
{
	/** Sends back what it reads, through the Helper named by the operation. */
	static class Echo extends Servant implements InvokeHandler
	{
		public String[] _all_interfaces(POA poa, byte[] objectId)
		{
			// A fixed repository id; the echo is reached through raw requests, not through a typed
			// stub.
			return new String[] { "IDL:Experience/Corba/Test/Echo:1.0" };
		}

		public OutputStream _invoke(String sOp, InputStream in, ResponseHandler rh)
		{
			// The reply stream is created before reading, so each case can write straight into it.
			OutputStream out = rh.createReply();
			switch (sOp)
			{
				case "StationAnag": StationAnagHelper.write(out, StationAnagHelper.read(in)); break;
				case "StationAnagEx": StationAnagExArrayHelper.write(out, StationAnagExArrayHelper.read(in)); break;
				case "CSorgenteHandle": CSorgenteHandleHelper.write(out, CSorgenteHandleHelper.read(in)); break;
				case "DatabaseStationService": DatabaseStationServiceHelper.write(out, DatabaseStationServiceHelper.read(in)); break;
				// Any other operation name is refused.
				default: throw new org.omg.CORBA.BAD_OPERATION();
			}
			return out;
		}
	}

	@Test
	void structsCrossTheOrbWithEveryFieldIntact() throws Exception
	{
		LoopbackOrb oOrb = new LoopbackOrb();
		try
		{
			ObjectImpl oEcho = (ObjectImpl)oOrb.Activate(new Echo());
			StationAnag oStation = new StationAnag("Pontedera", "PT01", "Pontedera", "PI", "Toscana", "IT", 43.66f, 10.63f, 14, 101);
			// true asks for a reply, which _invoke returns as the input stream to decode.
			OutputStream out = oEcho._request("StationAnag", true);
			StationAnagHelper.write(out, oStation);
			AssertSame(oStation, StationAnagHelper.read(oEcho._invoke(out)));

			StationAnagEx oEx = new StationAnagEx("Arno", "A2", "Pisa", "PI", "Toscana", "IT", 43.7f, 10.4f, 3, 202,
				new SensorAnag[] { new SensorAnag(1, 9001, "Pioggia", "mm"), new SensorAnag(2, 9002, "Livello", "m") });
			// An all-empty struct with a zero-length sensor array checks the boundary values.
			StationAnagEx oEmpty = new StationAnagEx("", "", "", "", "", "", 0, 0, 0, 0, new SensorAnag[0]);
			out = oEcho._request("StationAnagEx", true);
			StationAnagExArrayHelper.write(out, new StationAnagEx[] { oEx, oEmpty });
			StationAnagEx[] aBack = StationAnagExArrayHelper.read(oEcho._invoke(out));
			assertEquals(2, aBack.length);
			AssertSame(oEx, aBack[0]);
			AssertSame(oEmpty, aBack[1]);

			// A negative value and Long.MAX_VALUE exercise both signs of the 64-bit GUID fields.
			CSorgenteHandle oHandle = new CSorgenteHandle(new ExpApplicationRef("host1", "4711"), new CGUID(-2L, Long.MAX_VALUE), 12);
			out = oEcho._request("CSorgenteHandle", true);
			CSorgenteHandleHelper.write(out, oHandle);
			CSorgenteHandle oBack = CSorgenteHandleHelper.read(oEcho._invoke(out));
			AssertSame(oHandle, oBack);
			// m_owner is also compared with equals, on top of the reflective check.
			assertEquals(oHandle.m_owner, oBack.m_owner);

			out = oEcho._request("DatabaseStationService", true);
			DatabaseStationServiceHelper.write(out, DatabaseStationService.DROPS4);
			// assertSame holds because the enum Helper maps the value it reads back to the shared
			// constant instance.
			assertSame(DatabaseStationService.DROPS4, DatabaseStationServiceHelper.read(oEcho._invoke(out)));
			// from_int(1) returns the shared CF constant.
			assertSame(DatabaseStationService.CF, DatabaseStationService.from_int(1));
		}
		finally
		{
			// Shut down in finally so that a failed assertion does not leave the ORB running.
			oOrb.Shutdown();
		}
	}

	/** Compares every public field, going into nested structs and arrays. */
	private static void AssertSame(Object oExp, Object oAct) throws Exception
	{
		// Arrays are compared by length and then element by element; the cast assumes arrays of
		// objects.
		if (oExp != null && oExp.getClass().isArray())
		{
			Object[] a = (Object[])oExp, b = (Object[])oAct;
			assertEquals(a.length, b.length);
			for (int i = 0; i < a.length; i++)
				AssertSame(a[i], b[i]);
		}
		else if (oExp instanceof org.omg.CORBA.portable.IDLEntity)
		{
			// Generated structs hold their data in public fields; static fields, such as enum
			// constants, are skipped.
			assertEquals(oExp.getClass(), oAct.getClass());
			for (Field f : oExp.getClass().getFields())
				if (!Modifier.isStatic(f.getModifiers()))
					AssertSame(f.get(oExp), f.get(oAct));
		}
		else
			assertEquals(oExp, oAct);
	}
}

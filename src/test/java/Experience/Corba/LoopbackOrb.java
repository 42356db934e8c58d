package Experience.Corba;

import java.util.Properties;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;
import org.omg.PortableServer.Servant;

/**
 * Test ORBs on loopback: a server ORB whose root POA listens on an ephemeral port of 127.0.0.1,
 * and a separate client ORB, so every call crosses IIOP.
 */
public final class LoopbackOrb
{
	public final ORB m_oServer = Init();
	public final ORB m_oClient = Init();
	private final POA m_oPoa;

	public LoopbackOrb() throws Exception
	{
		m_oPoa = POAHelper.narrow(m_oServer.resolve_initial_references("RootPOA"));
		m_oPoa.the_POAManager().activate();
	}

	private static ORB Init()
	{
		Properties oProps = new Properties();
		oProps.setProperty("org.omg.CORBA.ORBInitialHost", "127.0.0.1");
		oProps.setProperty("com.sun.corba.ee.ORBServerHost", "127.0.0.1");
		oProps.setProperty("com.sun.corba.ee.ORBServerPort", "0");
		return ORB.init(new String[0], oProps);
	}

	/** Activates the servant on the server ORB and returns its reference as seen by the client ORB. */
	public org.omg.CORBA.Object Activate(Servant oServant) throws Exception
	{
		return m_oClient.string_to_object(ToIOR(oServant));
	}

	public String ToIOR(Servant oServant) throws Exception
	{
		return m_oServer.object_to_string(m_oPoa.servant_to_reference(oServant));
	}

	public void Shutdown()
	{
		m_oClient.destroy();
		m_oServer.shutdown(true);
		m_oServer.destroy();
	}
}

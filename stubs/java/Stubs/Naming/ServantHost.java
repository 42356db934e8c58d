package Stubs.Naming;

/*
 * Stand-in servers' host: one loopback ORB (127.0.0.1, a free port) for the stand-in CORBA services,
 * each registered with the naming-server stand-in (NamingServer).
 *   byte[] ServantHost.serve(sName, cSkeleton, oImpl)  activates a servant of the POA skeleton whose
 *          operations call oImpl's public method of the same name and signature (others answer
 *          NO_IMPLEMENT; an ExpException of oImpl reaches the client as BAD_PARAM), registers its IOR
 *          under sName and returns its object id.
 *   void ServantHost.deactivate(aId)                   later calls fail with OBJECT_NOT_EXIST.
 *   ORB ServantHost.orb()                              the ORB, started on first use (run() it in a main).
 */
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.withSettings;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Properties;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;
import org.omg.PortableServer.Servant;

import Experience.Lib.Exceptions.ExpException;

public final class ServantHost
{
	private static ORB s_oORB;
	private static POA s_oPOA;

	public static synchronized ORB orb() throws Exception
	{
		if (s_oORB == null)
		{
			Properties oProps = new Properties();
			oProps.setProperty("com.sun.corba.ee.ORBServerHost", "127.0.0.1");
			oProps.setProperty("com.sun.corba.ee.ORBServerPort", "0");
			s_oORB = ORB.init(new String[0], oProps);
			s_oPOA = POAHelper.narrow(s_oORB.resolve_initial_references("RootPOA"));
			s_oPOA.the_POAManager().activate();
		}
		return s_oORB;
	}

	public static synchronized byte[] serve(String sName, Class<? extends Servant> cSkeleton, Object oImpl) throws Exception
	{
		orb();
		Servant oServant = mock(cSkeleton, withSettings().defaultAnswer(inv -> {
			Method m = inv.getMethod();
			if (!Modifier.isAbstract(m.getModifiers())) return inv.callRealMethod();
			try
			{
				return oImpl.getClass().getMethod(m.getName(), m.getParameterTypes()).invoke(oImpl, inv.getArguments());
			}
			catch (NoSuchMethodException e)
			{
				throw new NO_IMPLEMENT(m.getName());
			}
			catch (InvocationTargetException e)
			{
				throw e.getCause() instanceof ExpException ? new BAD_PARAM(e.getCause().getMessage()) : e.getCause();
			}
		}));
		byte[] aId = s_oPOA.activate_object(oServant);
		NamingServer.register(sName, s_oORB.object_to_string(s_oPOA.id_to_reference(aId)));
		return aId;
	}

	public static synchronized void deactivate(byte[] aId) throws Exception
	{
		s_oPOA.deactivate_object(aId);
	}
}

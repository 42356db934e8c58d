/*
 * Server-side skeleton for IExpService: it reports one repository id and returns a typed reference
 * through _this, while _invoke checks the requested operation name against a table.
 */
package Experience.Corba.ExpService;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IExpServicePOA extends Servant implements IExpServiceOperations, InvokeHandler {
	/**
	 * Nothing is ever added to this table, so every lookup in _invoke returns null and each
	 * request raises BAD_OPERATION; the final return is never reached.
	 */
	private static Hashtable methods = new Hashtable();

	@Override
	public OutputStream _invoke(final String $method, final InputStream in, final ResponseHandler $rh) {
		OutputStream out = null;
		final java.lang.Integer __method = (java.lang.Integer) methods.get($method);
		if (__method == null) {
			throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
		}

		return out;
	} // _invoke

	// Type-specific CORBA::Object operations
	private static String[] ids = { "IDL:Experience/Corba/ExpService/IExpService:1.0" };

	@Override
	public String[] _all_interfaces(final POA poa, final byte[] objectId) {
		return ids.clone();
	}

	public IExpService _this() {
		return IExpServiceHelper.narrow(super._this_object());
	}

	public IExpService _this(final ORB orb) {
		return IExpServiceHelper.narrow(super._this_object(orb));
	}
}

/*
 * Server-side skeleton for IExpDataServant. The ORB passes each request to _invoke, which maps the
 * operation name to an index and reads the arguments in declared order. It then calls the matching
 * abstract operation, which a subclass supplies, and writes the result into the reply. An unknown
 * name raises BAD_OPERATION before any argument is read. _all_interfaces and _this link the
 * servant to its repository ids and to its typed reference.
 */
package Experience.Corba.ExpService;

import Experience.Corba.StructuresDefinition.CSorgenteHandle;
import Experience.Corba.StructuresDefinition.CSorgenteHandleHelper;
import Experience.Corba.StructuresDefinition.LongArrayHelper;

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

public abstract class IExpDataServantPOA extends Servant implements IExpDataServantOperations, InvokeHandler {
	/**
	 * Maps each operation name to the case index used in _invoke; the static block fills it once
	 * and the shown code only reads from it afterwards.
	 */
	private static Hashtable methods = new Hashtable();
	static {
		methods.put("GetReferenceDates", new Integer(0));
		methods.put("GetSerializationSize", new Integer(1));
		methods.put("GetSerialization", new Integer(2));
		methods.put("Archive", new Integer(3));
		methods.put("Delete", new Integer(4));
	}

	@Override
	public OutputStream _invoke(final String $method, final InputStream in, final ResponseHandler $rh) {
		OutputStream out = null;
		final java.lang.Integer __method = (java.lang.Integer) methods.get($method);
		if (__method == null) {
			// The lookup is exact and case-sensitive: "Archive" selects case 3, but "archive" ends
			// here.
			throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
		}

		switch (__method.intValue()) {
		case 0: {
			// Arguments must be read in the order the caller wrote them: the type string first,
			// then the begin and end dates as 32-bit CORBA longs.
			final String sType = in.read_string();
			final int iDtBegin = in.read_long();
			final int iDtEnd = in.read_long();
			int[] $result = null;
			$result = this.GetReferenceDates(sType, iDtBegin, iDtEnd);
			// The reply is created only after the operation returns, so an exception thrown by
			// GetReferenceDates propagates before any reply exists.
			out = $rh.createReply();
			LongArrayHelper.write(out, $result);
			break;
		}

		case 1: {
			final String sType = in.read_string();
			final int iDtRef = in.read_long();
			int $result = 0;
			$result = this.GetSerializationSize(sType, iDtRef);
			out = $rh.createReply();
			out.write_long($result);
			break;
		}

		case 2: {
			final String sType = in.read_string();
			final int iDtRef = in.read_long();
			CSorgenteHandle $result = null;
			$result = this.GetSerialization(sType, iDtRef);
			out = $rh.createReply();
			CSorgenteHandleHelper.write(out, $result);
			break;
		}

		case 3: {
			// Archive takes one structured argument, decoded whole by CSorgenteHandleHelper, and
			// its int result goes back as a CORBA long.
			final CSorgenteHandle oSource = CSorgenteHandleHelper.read(in);
			int $result = 0;
			$result = this.Archive(oSource);
			out = $rh.createReply();
			out.write_long($result);
			break;
		}

		case 4: {
			final String sType = in.read_string();
			final int iDtRef = in.read_long();
			int $result = 0;
			$result = this.Delete(sType, iDtRef);
			out = $rh.createReply();
			out.write_long($result);
			break;
		}

		default:
			throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
		}

		return out;
	} // _invoke

	// Type-specific CORBA::Object operations
	private static final String[] ids = { "IDL:Experience/Corba/ExpService/IExpDataServant:1.0",
			"IDL:Experience/Corba/ExpService/IExpService:1.0" };

	@Override
	public String[] _all_interfaces(final POA poa, final byte[] objectId) {
		// Returns a copy, so callers cannot change the shared static id list; the list names
		// IExpDataServant first and IExpService second.
		return ids.clone();
	}

	public IExpDataServant _this() {
		return IExpDataServantHelper.narrow(super._this_object());
	}

	public IExpDataServant _this(final ORB orb) {
		return IExpDataServantHelper.narrow(super._this_object(orb));
	}
}

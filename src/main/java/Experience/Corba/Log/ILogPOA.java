/*
 * Server-side skeleton for the ILog operations. _invoke maps the request name to an index, reads
 * the arguments in declared order, calls the abstract method that a subclass supplies, and writes
 * its int result into the reply. OpenLog, NextLog and GetFirstLog also return out values. For
 * these the skeleton gives the implementation a fresh holder, then writes the holder's value after
 * the result.
 */
package Experience.Corba.Log;

import Experience.Corba.StructuresDefinition.CSorgenteHandle;
import Experience.Corba.StructuresDefinition.CSorgenteHandleHelper;
import Experience.Corba.StructuresDefinition.CSorgenteHandleHolder;

import java.util.Hashtable;

import org.omg.CORBA.portable.OutputStream;

public abstract class ILogPOA extends org.omg.PortableServer.Servant
		implements Experience.Corba.Log.ILogOperations, org.omg.CORBA.portable.InvokeHandler {
	/**
	 * Maps operation names to case indexes; the static block builds it once, and lookups are exact
	 * and case-sensitive.
	 */
	private static Hashtable methods = new Hashtable();
	static {
		methods.put("WriteLog", new java.lang.Integer(0));
		methods.put("OpenLog", new java.lang.Integer(1));
		methods.put("NextLog", new java.lang.Integer(2));
		methods.put("GetFirstLog", new java.lang.Integer(3));
		methods.put("CloseLog", new java.lang.Integer(4));
	}

	@Override
	public OutputStream _invoke(final String $method, final org.omg.CORBA.portable.InputStream in,
			final org.omg.CORBA.portable.ResponseHandler $rh) {
		org.omg.CORBA.portable.OutputStream out = null;
		final java.lang.Integer __method = (java.lang.Integer) methods.get($method);
		if (__method == null) {
			throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}

		switch (__method.intValue()) {
		case 0: // Log/ILog/WriteLog
		{
			// The whole log record arrives as one CSorgenteHandle, and only an int result goes
			// back.
			final CSorgenteHandle logData = Experience.Corba.StructuresDefinition.CSorgenteHandleHelper.read(in);
			int $result = 0;
			$result = this.WriteLog(logData);
			out = $rh.createReply();
			out.write_long($result);
			break;
		}

		case 1: // Log/ILog/OpenLog
		{
			final String appName = in.read_string();
			// Both dates are structured values, not plain ints. They must be read after appName
			// and before level and maxRows, to match the caller's order.
			final CSorgenteHandle date1 = Experience.Corba.StructuresDefinition.CSorgenteHandleHelper.read(in);
			final CSorgenteHandle date2 = Experience.Corba.StructuresDefinition.CSorgenteHandleHelper.read(in);
			final int level = in.read_long();
			final int maxRows = in.read_long();
			// Out parameter: its value starts at 0 and the implementation sets it. It is written
			// right after the result, so the client reads two longs in that order.
			final org.omg.CORBA.IntHolder idHandle = new org.omg.CORBA.IntHolder();
			int $result = 0;
			$result = this.OpenLog(appName, date1, date2, level, maxRows, idHandle);
			out = $rh.createReply();
			out.write_long($result);
			out.write_long(idHandle.value);
			break;
		}

		case 2: // Log/ILog/NextLog
		{
			final int hnd = in.read_long();
			// A fresh holder whose value starts null; the reply carries the result first, then
			// whatever record the implementation stored in logData.value.
			final CSorgenteHandleHolder logData = new CSorgenteHandleHolder();
			int $result = 0;
			$result = this.NextLog(hnd, logData);
			out = $rh.createReply();
			out.write_long($result);
			CSorgenteHandleHelper.write(out, logData.value);
			break;
		}

		case 3: // Log/ILog/GetFirstLog
		{
			final int hnd = in.read_long();
			final CSorgenteHandleHolder logData = new CSorgenteHandleHolder();
			int $result = 0;
			$result = this.GetFirstLog(hnd, logData);
			out = $rh.createReply();
			out.write_long($result);
			CSorgenteHandleHelper.write(out, logData.value);
			break;
		}

		case 4: // Log/ILog/CloseLog
		{
			final int hnd = in.read_long();
			int $result = 0;
			$result = this.CloseLog(hnd);
			out = $rh.createReply();
			out.write_long($result);
			break;
		}

		default:
			throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}

		return out;
	} // _invoke

	// Type-specific CORBA::Object operations
	private static String[] ids = { "IDL:Experience/Corba/Log/ILog:1.0",
			"IDL:Experience/Corba/ExpService/IExpService:1.0" };

	/**
	 * Returns a copy of the ids, ILog first and IExpService second, so the shared static array is
	 * never handed out.
	 */
	@Override
	public String[] _all_interfaces(final org.omg.PortableServer.POA poa, final byte[] objectId) {
		return ids.clone();
	}

	public Experience.Corba.Log.ILog _this() {
		return Experience.Corba.Log.ILogHelper.narrow(super._this_object());
	}

	public Experience.Corba.Log.ILog _this(final org.omg.CORBA.ORB orb) {
		return Experience.Corba.Log.ILogHelper.narrow(super._this_object(orb));
	}
}

/*
 * Server-side dispatch for IProc. The ORB hands _invoke an operation name, and a static table
 * turns that name into a switch case. The case reads the arguments from the request, calls the
 * abstract method a subclass implements, then writes the int result and any out value into the
 * reply. Out arguments start as empty holders that the implementation fills in before the reply is
 * written.
 */
package Experience.Corba.Proc;

import Experience.Corba.StructuresDefinition.CProcInfoHelper;
import Experience.Corba.StructuresDefinition.CProcInfoHolder;
import Experience.Corba.StructuresDefinition.CSorgenteHandleHelper;
import Experience.Corba.StructuresDefinition.CSorgenteHandleHolder;
import Experience.Corba.StructuresDefinition.ExpApplicationRef;
import Experience.Corba.StructuresDefinition.ExpApplicationRefHelper;

import java.util.Hashtable;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IProcPOA extends Servant implements IProcOperations, InvokeHandler{
	
	public  IProc _this()
	{
		return IProcHelper.narrow(super._this_object());
	}
	
	public  IProc _this(org.omg.CORBA.ORB orb)
	{
		return IProcHelper.narrow(super._this_object(orb));
	}
	
	/**
	 * Filled once at class load. Each new operation needs both an entry here and a switch case
	 * with the same number.
	 */
	private static Hashtable _methods = new Hashtable();
	static {
		_methods.put("CreateProcess", new Integer(0));
		_methods.put("GetProcInfoByRef", new Integer(1));
		_methods.put("GetProcInfoTable", new Integer(2));
		_methods.put("Kill", new Integer(3));
	}
	public OutputStream _invoke(String method,InputStream input,ResponseHandler handler) {
		OutputStream out = null;
		java.lang.Integer __method = (java.lang.Integer)_methods.get(method);
		// An unknown name is rejected before any argument is read from the stream.
		if (__method == null)
			throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

		switch (__method.intValue())
		{

			case 0: // CreateProcess
			{
				// The request stream is positional, so name, cmdPar and parent must be read in the
				// order the caller wrote them.
				String name = (String)input.read_string();
				String cmdPar = (String)input.read_string();
				ExpApplicationRef parent = ExpApplicationRefHelper.read(input);
				CProcInfoHolder pInfo= new CProcInfoHolder();
				int result = (int)0;
				result = CreateProcess(name,cmdPar,parent,pInfo);
				// The reply is created only after CreateProcess returns. The int result goes
				// first, followed by pInfo.value.
				out = handler.createReply();
				out.write_long(result);
				CProcInfoHelper.write(out,pInfo.value);
				break;
			}

			case 1: // GetProcInfoByRef
			{
				ExpApplicationRef ref = ExpApplicationRefHelper.read(input);
				CProcInfoHolder p_info= new CProcInfoHolder();
				int result = (int)0;
				result = GetProcInfoByRef(ref,p_info);
				out = handler.createReply();
				out.write_long(result);
				CProcInfoHelper.write(out,p_info.value);
				break;
			}

			case 2: // GetProcInfoTable
			{
				// This operation reads nothing from input. The implementation fills the holder,
				// and its value is sent back after the result.
				CSorgenteHandleHolder sorgente= new CSorgenteHandleHolder();
				int result = (int)0;
				result = GetProcInfoTable(sorgente);
				out = handler.createReply();
				out.write_long(result);
				CSorgenteHandleHelper.write(out,sorgente.value);
				break;
			}

			case 3: // Kill
			{
				ExpApplicationRef ref = ExpApplicationRefHelper.read(input);
				int result = (int)0;
				result = Kill(ref);
				out = handler.createReply();
				out.write_long(result);
				break;
			}

			default:
				throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}

		return out;
	}

	private static String[] __ids = {
		"IDL:Experience/Corba/Proc/IProc:1.0",
		"IDL:Experience/Corba/ExpService/IExpService:1.0"
	};

	public String[] _all_interfaces(POA poa, byte[] objectId)
	{
		// A copy is returned so callers cannot change the shared static array.
		return (String[])__ids.clone();
	}
}

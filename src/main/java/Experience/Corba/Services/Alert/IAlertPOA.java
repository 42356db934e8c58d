/*
 * Server-side dispatch for IAlert. _invoke looks up the operation name in a static table and runs
 * the matching case. That case reads the arguments in order, calls the abstract method, and writes
 * the single return value into a reply created after the call. None of these operations has an out
 * argument, so each reply holds only the result: a string, an int, an int array, a string array or
 * a CSorgenteHandle.
 */
package Experience.Corba.Services.Alert;

import Experience.Corba.StructuresDefinition.CSorgenteHandle;
import Experience.Corba.StructuresDefinition.CSorgenteHandleHelper;
import Experience.Corba.StructuresDefinition.LongArrayHelper;
import Experience.Corba.StructuresDefinition.StringArrayHelper;

import java.util.Hashtable;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IAlertPOA extends Servant implements IAlertOperations, InvokeHandler{
	
	public  IAlert _this()
	{
		return IAlertHelper.narrow(super._this_object());
	}
	
	public  IAlert _this(org.omg.CORBA.ORB orb)
	{
		return IAlertHelper.narrow(super._this_object(orb));
	}
	
	/**
	 * Maps each of the nine operation names to the switch case that handles it. A name missing
	 * here is answered with BAD_OPERATION.
	 */
	private static Hashtable _methods = new Hashtable();
	static {
		_methods.put("GetNationalReportByDate", new Integer(0));
		_methods.put("GetRegionalReport", new Integer(1));
		_methods.put("GetRegionalReportsByDate", new Integer(2));
		_methods.put("SaveReport", new Integer(3));
		_methods.put("GetReferenceDates", new Integer(4));
		_methods.put("GetSerializationSize", new Integer(5));
		_methods.put("GetSerialization", new Integer(6));
		_methods.put("Archive", new Integer(7));
		_methods.put("Delete", new Integer(8));
	}
	public OutputStream _invoke(String method,InputStream input,ResponseHandler handler) {
		OutputStream out = null;
		// An unmapped name fails before any argument is read.
		java.lang.Integer __method = (java.lang.Integer)_methods.get(method);
		if (__method == null)
			throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

		switch (__method.intValue())
		{

			case 0: // GetNationalReportByDate
			{
				// A CORBA long is 32 bits, so read_long fills a Java int without loss.
				int iDate = (int)input.read_long();
				String result = null;
				result = GetNationalReportByDate(iDate);
				out = handler.createReply();
				out.write_string(result);
				break;
			}

			case 1: // GetRegionalReport
			{
				// sRegion is read before iDate. Swapping these reads would misparse the request.
				String sRegion = (String)input.read_string();
				int iDate = (int)input.read_long();
				String result = null;
				result = GetRegionalReport(sRegion,iDate);
				out = handler.createReply();
				out.write_string(result);
				break;
			}

			case 2: // GetRegionalReportsByDate
			{
				int iDate = (int)input.read_long();
				String[] result = null;
				result = GetRegionalReportsByDate(iDate);
				out = handler.createReply();
				// A string array result is sent as a sequence through StringArrayHelper, not with
				// write_string.
				StringArrayHelper.write(out,result);
				break;
			}

			case 3: // SaveReport
			{
				String sXML = (String)input.read_string();
				String sSession = (String)input.read_string();
				String result = null;
				result = SaveReport(sXML,sSession);
				out = handler.createReply();
				out.write_string(result);
				break;
			}

			case 4: // GetReferenceDates
			{
				// The three arguments are read in order: sType, iDtBegin, then iDtEnd. The
				// resulting int array is sent through LongArrayHelper.
				String sType = (String)input.read_string();
				int iDtBegin = (int)input.read_long();
				int iDtEnd = (int)input.read_long();
				int[] result = null;
				result = GetReferenceDates(sType,iDtBegin,iDtEnd);
				out = handler.createReply();
				LongArrayHelper.write(out,result);
				break;
			}

			case 5: // GetSerializationSize
			{
				String sType = (String)input.read_string();
				int iDtRef = (int)input.read_long();
				int result = (int)0;
				result = GetSerializationSize(sType,iDtRef);
				out = handler.createReply();
				out.write_long(result);
				break;
			}

			case 6: // GetSerialization
			{
				String sType = (String)input.read_string();
				int iDtRef = (int)input.read_long();
				// Here the result is a structured handle written with CSorgenteHandleHelper,
				// unlike the plain int returned by GetSerializationSize.
				CSorgenteHandle result = null;
				result = GetSerialization(sType,iDtRef);
				out = handler.createReply();
				CSorgenteHandleHelper.write(out,result);
				break;
			}

			case 7: // Archive
			{
				// The handle is an in argument. It is read whole from the request, and the reply
				// carries only the int result.
				CSorgenteHandle oSource = CSorgenteHandleHelper.read(input);
				int result = (int)0;
				result = Archive(oSource);
				out = handler.createReply();
				out.write_long(result);
				break;
			}

			case 8: // Delete
			{
				// The argument order matches GetSerializationSize and GetSerialization: sType,
				// then iDtRef.
				String sType = (String)input.read_string();
				int iDtRef = (int)input.read_long();
				int result = (int)0;
				result = Delete(sType,iDtRef);
				out = handler.createReply();
				out.write_long(result);
				break;
			}

			default:
				throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}

		return out;
	}

	/**
	 * Repository ids this servant reports from _all_interfaces, with its own IAlert id first.
	 */
	private static String[] __ids = {
		"IDL:Experience/Corba/Services/Alert/IAlert:1.0",
		"IDL:Experience/Corba/ExpService/IExpDataServant:1.0",
		"IDL:Experience/Corba/ExpService/IExpService:1.0"
	};

	public String[] _all_interfaces(POA poa, byte[] objectId)
	{
		// A copy is returned so callers cannot alter the shared static list.
		return (String[])__ids.clone();
	}
}

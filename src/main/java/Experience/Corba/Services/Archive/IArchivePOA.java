/*
 * Server-side dispatch for IArchive. _invoke maps the operation name to a switch case through a
 * static table. The case reads the arguments in order and calls the abstract method a subclass
 * implements. It then writes the result, followed by any out or inout values, into a reply created
 * after the call. Ten of the thirteen operations take an int lock id as their first argument;
 * Lock, GetTapeInfos and GetTapeInfo do not. ReadData returns data through an out holder, and
 * ReadDataBulk sends two arrays both ways as inout arguments.
 */
package Experience.Corba.Services.Archive;

import Experience.Corba.StructuresDefinition.CSorgenteHandle;
import Experience.Corba.StructuresDefinition.CSorgenteHandleHelper;
import Experience.Corba.StructuresDefinition.CSorgenteHandleHolder;
import Experience.Corba.StructuresDefinition.StringArrayHelper;
import Experience.Corba.StructuresDefinition.StringArrayHolder;

import java.util.Hashtable;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IArchivePOA extends Servant implements IArchiveOperations, InvokeHandler{
	
	public  IArchive _this()
	{
		return IArchiveHelper.narrow(super._this_object());
	}
	
	public  IArchive _this(org.omg.CORBA.ORB orb)
	{
		return IArchiveHelper.narrow(super._this_object(orb));
	}
	
	/**
	 * Holds thirteen entries, numbered 0 to 12, each matching one switch case. A new operation
	 * needs both a table entry and a case.
	 */
	private static Hashtable _methods = new Hashtable();
	static {
		_methods.put("Lock", new Integer(0));
		_methods.put("Unlock", new Integer(1));
		_methods.put("GetDevices", new Integer(2));
		_methods.put("GetTapeProperties", new Integer(3));
		_methods.put("LoadTape", new Integer(4));
		_methods.put("GetTapeInfos", new Integer(5));
		_methods.put("GetTapeInfo", new Integer(6));
		_methods.put("SetTapeData", new Integer(7));
		_methods.put("GetDays", new Integer(8));
		_methods.put("GetDataIds", new Integer(9));
		_methods.put("ReadData", new Integer(10));
		_methods.put("ReadDataBulk", new Integer(11));
		_methods.put("WriteData", new Integer(12));
	}
	public OutputStream _invoke(String method,InputStream input,ResponseHandler handler) {
		OutputStream out = null;
		// An unknown operation name fails before any argument is read.
		java.lang.Integer __method = (java.lang.Integer)_methods.get(method);
		if (__method == null)
			throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

		switch (__method.intValue())
		{

			case 0: // Lock
			{
				// Lock reads no arguments; its reply carries only the int it returns.
				int result = (int)0;
				result = Lock();
				out = handler.createReply();
				out.write_long(result);
				break;
			}

			case 1: // Unlock
			{
				// Unlock reads only the lock id.
				int iLockId = (int)input.read_long();
				int result = (int)0;
				result = Unlock(iLockId);
				out = handler.createReply();
				out.write_long(result);
				break;
			}

			case 2: // GetDevices
			{
				int iLockId = (int)input.read_long();
				Device[] result = null;
				result = GetDevices(iLockId);
				out = handler.createReply();
				DevicesHelper.write(out,result);
				break;
			}

			case 3: // GetTapeProperties
			{
				int iLockId = (int)input.read_long();
				// After the lock id, this case reads a device id string. The Slot array result is
				// written through SlotsHelper.
				String m_sDeviceId = (String)input.read_string();
				Slot[] result = null;
				result = GetTapeProperties(iLockId,m_sDeviceId);
				out = handler.createReply();
				SlotsHelper.write(out,result);
				break;
			}

			case 4: // LoadTape
			{
				// The three arguments are read in order: lock id, device id, then position.
				int iLockId = (int)input.read_long();
				String m_sDeviceId = (String)input.read_string();
				int iPosition = (int)input.read_long();
				int result = (int)0;
				result = LoadTape(iLockId,m_sDeviceId,iPosition);
				out = handler.createReply();
				out.write_long(result);
				break;
			}

			case 5: // GetTapeInfos
			{
				// GetTapeInfos and GetTapeInfo take no lock id and read just one string each.
				String sDataCategory = (String)input.read_string();
				TapeInfo[] result = null;
				result = GetTapeInfos(sDataCategory);
				out = handler.createReply();
				TapeInfosHelper.write(out,result);
				break;
			}

			case 6: // GetTapeInfo
			{
				String sLabel = (String)input.read_string();
				TapeInfo result = null;
				result = GetTapeInfo(sLabel);
				out = handler.createReply();
				TapeInfoHelper.write(out,result);
				break;
			}

			case 7: // SetTapeData
			{
				int iLockId = (int)input.read_long();
				// The whole TapeInfo struct is read after the lock id. The reply carries only the
				// int result.
				TapeInfo oInfo = TapeInfoHelper.read(input);
				int result = (int)0;
				result = SetTapeData(iLockId,oInfo);
				out = handler.createReply();
				out.write_long(result);
				break;
			}

			case 8: // GetDays
			{
				int iLockId = (int)input.read_long();
				String sLabel = (String)input.read_string();
				String[] result = null;
				result = GetDays(iLockId,sLabel);
				out = handler.createReply();
				StringArrayHelper.write(out,result);
				break;
			}

			case 9: // GetDataIds
			{
				// The arguments are read in order: lock id, label, then day.
				int iLockId = (int)input.read_long();
				String sLabel = (String)input.read_string();
				String sDay = (String)input.read_string();
				String[] result = null;
				result = GetDataIds(iLockId,sLabel,sDay);
				out = handler.createReply();
				StringArrayHelper.write(out,result);
				break;
			}

			case 10: // ReadData
			{
				int iLockId = (int)input.read_long();
				String sDay = (String)input.read_string();
				String sDataId = (String)input.read_string();
				// oData is an out argument, so nothing is read for it. The implementation sets its
				// value, which is written to the reply after the int result.
				CSorgenteHandleHolder oData= new CSorgenteHandleHolder();
				int result = (int)0;
				result = ReadData(iLockId,sDay,sDataId,oData);
				out = handler.createReply();
				out.write_long(result);
				CSorgenteHandleHelper.write(out,oData.value);
				break;
			}

			case 11: // ReadDataBulk
			{
				int iLockId = (int)input.read_long();
				String sDay = (String)input.read_string();
				// Both arrays are inout arguments, so each is read from the request into a holder
				// before the call. The implementation may replace either array. The reply then
				// carries the result, the ids array and the handles array, in that order, which
				// must match the order of the reads.
				StringArrayHolder asDataId= new StringArrayHolder();
				asDataId.value = StringArrayHelper.read(input);
				HandlesHolder aoData= new HandlesHolder();
				aoData.value = HandlesHelper.read(input);
				int result = (int)0;
				result = ReadDataBulk(iLockId,sDay,asDataId,aoData);
				out = handler.createReply();
				out.write_long(result);
				StringArrayHelper.write(out,asDataId.value);
				HandlesHelper.write(out,aoData.value);
				break;
			}

			case 12: // WriteData
			{
				int iLockId = (int)input.read_long();
				String sDay = (String)input.read_string();
				String sDataId = (String)input.read_string();
				// Here the handle is an in argument read from the request, unlike ReadData.
				// Nothing is written back except the int result.
				CSorgenteHandle oData = CSorgenteHandleHelper.read(input);
				int result = (int)0;
				result = WriteData(iLockId,sDay,sDataId,oData);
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
	 * Repository ids reported by _all_interfaces, with IArchive listed first.
	 */
	private static String[] __ids = {
		"IDL:Experience/Corba/Services/Archive/IArchive:1.0",
		"IDL:Experience/Corba/ExpService/IExpService:1.0"
	};

	public String[] _all_interfaces(POA poa, byte[] objectId)
	{
		// A copy is returned so callers cannot change the shared static array.
		return (String[])__ids.clone();
	}
}

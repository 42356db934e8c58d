/*
 * Server-side skeleton that decodes CORBA requests for two operations, calls the abstract
 * operations a subclass implements, and encodes each result into a reply. A static table maps each
 * operation name to its position in _methodNames, and _invoke switches on that position, so the
 * array order and the case numbers must stay in step.
 */
package Experience.Corba.Services.Medusa;

import Experience.Corba.Services.Medusa.IScenariCriticitaPackage.zona;
import Experience.Corba.Services.Medusa.IScenariCriticitaPackage.zonaArrayHelper;
import Experience.Corba.StructuresDefinition.StringArrayHelper;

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

public abstract class IScenariCriticitaPOA extends Servant implements IScenariCriticitaOperations, InvokeHandler {
	//constructor
	public IScenariCriticitaPOA() {
	}

	//declare  methods
	private static final String[] _methodNames =
	{
		"getAvailableDates",
		"getAlertZone"
	};

	private static Hashtable _methods = new Hashtable();

	static {
		for (int i = 0; i < _methodNames.length; i++) {
            _methods.put(_methodNames[i], new Integer(i));
        }
	}

	//invoke method
	public OutputStream _invoke(final String method, final InputStream _input, final ResponseHandler handler) {
		// Unknown operation names find no entry and are rejected with BAD_OPERATION before any
		// argument is read.
		Object que = _methods.get(method);
		OutputStream out = null;

		if (que == null) {
            throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
        }

		int opIndex = ((Integer)que).intValue();

		switch (opIndex) {	
			case 0:
            { 	// string[] getAvailableDates(in string strDTBegin, in string strDTEnd)
            	// Arguments must be read in the order the client wrote them: begin date first,
            	// then end date.
            	String strDTBegin = _input.read_string();
            	String strDTEnd = _input.read_string();
            	String[] strDates = null;

            	strDates = getAvailableDates(strDTBegin, strDTEnd);

            	// The reply stream is created only after the operation returns, so an exception
            	// from the operation propagates before any reply is created.
            	out = handler.createReply();
            	StringArrayHelper.write(out,strDates);

            	break;
            }	
			case 1:
            {	// zona[] getAlertZone(in string strTime)
            	String strTime = _input.read_string();
            	zona[] _result;

            	_result = getAlertZone(strTime);

            	out = handler.createReply();
            	zonaArrayHelper.write(out,_result);

            	break;
            }
			default:
            	throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
		}

		return out;
	}

	//type ids
	private static String[] ids = {"IDL:Experience/Corba/Services/Medusa/IScenariCriticita:1.0", "IDL:Experience/Corba/ExpService/IExpService:1.0"};
	/**
	 * Reports this servant's own interface id and the IExpService id; a clone is returned so
	 * callers cannot alter the shared static array.
	 */
	public String[] _all_interfaces(final POA poa, final byte[] objectId) {
		return (String[]) ids.clone();
	}

	public IScenariCriticita _this() {
		return IScenariCriticitaHelper.narrow ( super._this_object() );
	}

	public IScenariCriticita _this(final ORB orb_) {
		return IScenariCriticitaHelper.narrow ( super._this_object(orb_) );
	}

} // End of class

/*
 * Turns incoming IEvent requests into calls on an implementing subclass. _invoke maps the
 * operation name through a shared static table to one of six cases, reads that operation's
 * arguments from the request stream in order, calls the abstract method, and marshals its result
 * into a newly created reply. DoEvent, RegisterBrowser and DeRegisterBrowser return only an int
 * status. GetEvent returns a status plus an event through a holder, and the two query operations
 * return an id array or an event array directly.
 */
package Experience.Corba.Event;

/**
*	Generated from IDL interface "IEvent"
*/


public abstract class IEventPOA
	extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler,IEventOperations
{

	/**
	 * Filled once in the static block; the values 0 to 5 must match the case labels in _invoke.
	 */
	private static java.util.Hashtable _methods = new java.util.Hashtable();
	static
	{
		_methods.put ("DoEvent", 0);
		_methods.put ("RegisterBrowser", 1);
		_methods.put ("DeRegisterBrowser", 2);
		_methods.put ("GetEvent", 3);
		_methods.put ("GetEventIds", 4);
		_methods.put ("GetEvents", 5);
	}

	public org.omg.CORBA.portable.OutputStream _invoke
		(
			final String $method,
			org.omg.CORBA.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler $rh
		)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
		// Unknown names fail with BAD_OPERATION, minor code 0, and status COMPLETED_MAYBE.
		if (__method == null)
			throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

		switch (__method.intValue ())
		{
			case 0:
			{
				Experience.Corba.StructuresDefinition.EventProperties eventProperties = Experience.Corba.StructuresDefinition.EventPropertiesHelper.read (in);
				int $result = (int)0;
				$result = this.DoEvent (eventProperties);
				out = $rh.createReply();
				out.write_long ($result);
				break;
			}

			case 1:
			{
				Experience.Corba.StructuresDefinition.ExpApplicationRef expApplicationRef = Experience.Corba.StructuresDefinition.ExpApplicationRefHelper.read (in);
				String sEventType = in.read_string ();
				int $result = (int)0;
				$result = this.RegisterBrowser (expApplicationRef, sEventType);
				out = $rh.createReply();
				out.write_long ($result);
				break;
			}

			case 2:
			{
				// Reads the same pair as RegisterBrowser, the application reference and then the
				// event type string, in that order.
				Experience.Corba.StructuresDefinition.ExpApplicationRef expApplicationRef = Experience.Corba.StructuresDefinition.ExpApplicationRefHelper.read (in);
				String sEventType = in.read_string ();
				int $result = (int)0;
				$result = this.DeRegisterBrowser (expApplicationRef, sEventType);
				out = $rh.createReply();
				out.write_long ($result);
				break;
			}

			case 3:
			{
				int iEventId = in.read_long ();
				int uid = in.read_long ();
				// Starts as an empty holder; whatever GetEvent stores in event.value is written
				// after the status code.
				Experience.Corba.StructuresDefinition.EventHolder event = new Experience.Corba.StructuresDefinition.EventHolder ();
				int $result = (int)0;
				$result = this.GetEvent (iEventId, uid, event);
				out = $rh.createReply();
				out.write_long ($result);
				Experience.Corba.StructuresDefinition.EventHelper.write (out,event.value);
				break;
			}

			case 4:
			{
				String sType = in.read_string ();
				// After the type string, the two date bounds are read as IDL longs, which map to
				// Java ints, with the lower bound first.
				int iDtFrom = in.read_long ();
				int iDtTo = in.read_long ();
				int $result[] = null;
				$result = this.GetEventIds (sType, iDtFrom, iDtTo);
				out = $rh.createReply();
				Experience.Corba.Event.EventIdSetHelper.write (out,$result);
				break;
			}

			case 5:
			{
				String sType = in.read_string ();
				int iDtFrom = in.read_long ();
				int iDtTo = in.read_long ();
				// Takes the same type and date arguments as GetEventIds but returns whole events
				// instead of their ids.
				Experience.Corba.StructuresDefinition.Event $result[] = null;
				$result = this.GetEvents (sType, iDtFrom, iDtTo);
				out = $rh.createReply();
				Experience.Corba.StructuresDefinition.EventArrayHelper.write (out,$result);
				break;
			}

			default:
				throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}

		return out;
	}

	private static String[] __ids = {
		"IDL:Experience/Corba/Event/IEvent:1.0",
		"IDL:Experience/Corba/ExpService/IExpService:1.0"};

	public String[] _all_interfaces (final org.omg.PortableServer.POA poa, final byte[] objectId)
	{
		// Returns a copy so no caller can change the shared static id array.
		return (String[])__ids.clone ();
	}

	public IEvent _this()
	{
		// Narrows the reference the ORB supplies for this servant to the IEvent type.
		return IEventHelper.narrow(super._this_object());
	}

	public IEvent _this(final org.omg.CORBA.ORB orb)
	{
		return IEventHelper.narrow(super._this_object(orb));
	}

}

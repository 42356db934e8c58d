/*
 * Server-side skeleton for IAuth. An ORB passes an incoming request's operation name and argument
 * stream to _invoke, which maps the name to a case index, unmarshals the arguments, calls the
 * abstract operation a subclass implements, and marshals the result into a reply. The static name
 * table is filled once when the class loads and is shared, unchanged, by every servant instance.
 */
package Experience.Corba.Auth;

/**
*	Generated from IDL interface "IAuth"
*/


public abstract class IAuthPOA
	extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler,IAuthOperations
{

	/**
	 * Keys are the exact operation names sent on the wire and each value selects a case in
	 * _invoke, so renaming a key or renumbering one breaks dispatch.
	 */
	private static java.util.Hashtable _methods = new java.util.Hashtable();
	static
	{
		_methods.put ("Authenticate", 0);
		_methods.put ("GetUserCapabilities", 1);
		_methods.put ("AssignCapabilityToUser", 2);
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
		// An unknown name, such as a lower-case "authenticate", fails with BAD_OPERATION, minor
		// code 0, before any argument is read.
		if (__method == null)
			throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

		switch (__method.intValue ())
		{
			case 0:
			{
				// Arguments must be read in the order the caller wrote them; reading password
				// first would swap the two strings.
				String user = in.read_string ();
				String password = in.read_string ();
				Experience.Corba.StructuresDefinition.UserInfo $result = null;
				$result = this.Authenticate (user, password);
				// The reply is created only after the operation returns, so an exception thrown by
				// Authenticate leaves the method before anything is written to a reply.
				out = $rh.createReply();
				Experience.Corba.StructuresDefinition.UserInfoHelper.write (out,$result);
				break;
			}

			case 1:
			{
				int uid = in.read_long ();
				String sGroup = in.read_string ();
				Experience.Corba.StructuresDefinition.Capability $result[] = null;
				$result = this.GetUserCapabilities (uid, sGroup);
				out = $rh.createReply();
				Experience.Corba.StructuresDefinition.CapabilityArrayHelper.write (out,$result);
				break;
			}

			case 2:
			{
				int uid = in.read_long ();
				String sGroup = in.read_string ();
				String sResourceId = in.read_string ();
				int $result = (int)0;
				$result = this.AssignCapabilityToUser (uid, sGroup, sResourceId);
				out = $rh.createReply();
				out.write_long ($result);
				break;
			}

			default:
				throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}

		return out;
	}

	/**
	 * The first id names IAuth itself; the second, IExpService, is reported as another interface
	 * this servant supports.
	 */
	private static String[] __ids = {
		"IDL:Experience/Corba/Auth/IAuth:1.0",
		"IDL:Experience/Corba/ExpService/IExpService:1.0"};

	public String[] _all_interfaces (final org.omg.PortableServer.POA poa, final byte[] objectId)
	{
		// Returns a copy so a caller that edits the array cannot change the shared static list.
		return (String[])__ids.clone ();
	}

	public IAuth _this()
	{
		return IAuthHelper.narrow(super._this_object());
	}

	public IAuth _this(final org.omg.CORBA.ORB orb)
	{
		return IAuthHelper.narrow(super._this_object(orb));
	}

}

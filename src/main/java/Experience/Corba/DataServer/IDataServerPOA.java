/*
 * Dispatches remote IDataServer requests to a subclass. _invoke looks the operation name up in a
 * shared static table, unmarshals the arguments from the request stream, calls the matching
 * abstract method, and writes an int status, followed for three of the four operations by an out
 * value. Out arguments are handed to the implementation as empty holders, and whatever value the
 * implementation leaves in a holder is then marshalled into the reply.
 */
package Experience.Corba.DataServer;

/**
*	Generated from IDL interface "IDataServer"
*/


public abstract class IDataServerPOA
	extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler,IDataServerOperations
{

	/**
	 * Operation names map to case numbers 0 to 3 in _invoke; a name missing from the table is
	 * rejected before any argument is read.
	 */
	private static java.util.Hashtable _methods = new java.util.Hashtable();
	static
	{
		_methods.put ("Insert", 0);
		_methods.put ("SelectGUID", 1);
		_methods.put ("GetRecord", 2);
		_methods.put ("GetIndex", 3);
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
		if (__method == null)
			throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

		switch (__method.intValue ())
		{
			case 0:
			{
				// The source handle is read before the GUID because the caller marshals them in
				// that order.
				Experience.Corba.StructuresDefinition.CSorgenteHandle sorgente = Experience.Corba.StructuresDefinition.CSorgenteHandleHelper.read (in);
				Experience.Corba.StructuresDefinition.CGUID guid = Experience.Corba.StructuresDefinition.CGUIDHelper.read (in);
				int $result = (int)0;
				$result = this.Insert (sorgente, guid);
				out = $rh.createReply();
				out.write_long ($result);
				break;
			}

			case 1:
			{
				Experience.Corba.StructuresDefinition.CAttribute filters[] = Experience.Corba.StructuresDefinition.CAttributesVectorHelper.read (in);
				// Starts empty; the value SelectGUID leaves in result.value is written after the
				// status code.
				Experience.Corba.StructuresDefinition.CGuidVectorHolder result = new Experience.Corba.StructuresDefinition.CGuidVectorHolder ();
				int $result = (int)0;
				$result = this.SelectGUID (filters, result);
				out = $rh.createReply();
				// The status code always comes before the out sequence, and the client reads them
				// back in that same order.
				out.write_long ($result);
				Experience.Corba.StructuresDefinition.CGuidVectorHelper.write (out,result.value);
				break;
			}

			case 2:
			{
				Experience.Corba.StructuresDefinition.CGUID guid = Experience.Corba.StructuresDefinition.CGUIDHelper.read (in);
				// GetRecord fills this holder, and its value follows the status code in the reply.
				Experience.Corba.StructuresDefinition.CSorgenteHandleHolder result = new Experience.Corba.StructuresDefinition.CSorgenteHandleHolder ();
				int $result = (int)0;
				$result = this.GetRecord (guid, result);
				out = $rh.createReply();
				out.write_long ($result);
				Experience.Corba.StructuresDefinition.CSorgenteHandleHelper.write (out,result.value);
				break;
			}

			case 3:
			{
				Experience.Corba.StructuresDefinition.CGUID guid = Experience.Corba.StructuresDefinition.CGUIDHelper.read (in);
				// GetIndex takes the same input and writes the same reply layout as GetRecord: one
				// GUID in, then a status code and a source handle out.
				Experience.Corba.StructuresDefinition.CSorgenteHandleHolder result = new Experience.Corba.StructuresDefinition.CSorgenteHandleHolder ();
				int $result = (int)0;
				$result = this.GetIndex (guid, result);
				out = $rh.createReply();
				out.write_long ($result);
				Experience.Corba.StructuresDefinition.CSorgenteHandleHelper.write (out,result.value);
				break;
			}

			default:
				throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}

		return out;
	}

	private static String[] __ids = {
		"IDL:Experience/Corba/DataServer/IDataServer:1.0",
		"IDL:Experience/Corba/ExpService/IExpService:1.0"};

	public String[] _all_interfaces (final org.omg.PortableServer.POA poa, final byte[] objectId)
	{
		// Returns a copy so callers cannot change the shared static id list.
		return (String[])__ids.clone ();
	}

	public IDataServer _this()
	{
		return IDataServerHelper.narrow(super._this_object());
	}

	public IDataServer _this(final org.omg.CORBA.ORB orb)
	{
		return IDataServerHelper.narrow(super._this_object(orb));
	}

}

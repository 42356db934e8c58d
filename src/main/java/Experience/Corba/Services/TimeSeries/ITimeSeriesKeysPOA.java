/*
 * Server-side skeleton for the keys interface. The ORB hands each incoming request to _invoke,
 * which maps the operation name to an index through a static table. It then reads the arguments
 * from the request stream, calls the matching abstract operation a subclass implements, and writes
 * the result into a reply. _this turns the servant into a typed object reference, and
 * _all_interfaces reports the repository IDs the servant answers to.
 */
package Experience.Corba.Services.TimeSeries;

public abstract class ITimeSeriesKeysPOA extends org.omg.PortableServer.Servant
	implements Experience.Corba.Services.TimeSeries.ITimeSeriesKeysOperations,
	org.omg.CORBA.portable.InvokeHandler
{
	/**
	 * Narrows the generic reference from _this_object to the keys interface type through the
	 * helper.
	 */
	public Experience.Corba.Services.TimeSeries.ITimeSeriesKeys _this()
	{
		return Experience.Corba.Services.TimeSeries.ITimeSeriesKeysHelper.narrow (super._this_object());
	}

	/**
	 * Same as above, but passes the ORB to _this_object so the servant is tied to that ORB before
	 * the reference is made.
	 */
	public Experience.Corba.Services.TimeSeries.ITimeSeriesKeys _this(org.omg.CORBA.ORB thisOrb)
	{
		return Experience.Corba.Services.TimeSeries.ITimeSeriesKeysHelper.narrow (super._this_object(thisOrb));
	}


	/**
	 * Maps each operation name to its switch index, and the names must match the IDL spelling
	 * exactly; for example, a request for "GetNextKey" yields 1 and runs case 1.
	 */
	private static java.util.Hashtable _methods = new java.util.Hashtable ();
	static
	{
		_methods.put ("InsertKey", new java.lang.Integer (0));
		_methods.put ("GetNextKey", new java.lang.Integer (1));
		_methods.put ("GetNumKeyAvailable", new java.lang.Integer (2));
		_methods.put ("IsKeyAvailable", new java.lang.Integer (3));
		_methods.put ("GetUniqueHandle", new java.lang.Integer (4));
		_methods.put ("ReleaseUniqueHandle", new java.lang.Integer (5));
	}

	public org.omg.CORBA.portable.OutputStream _invoke (String $method,
		org.omg.CORBA.portable.InputStream in,
		org.omg.CORBA.portable.ResponseHandler $rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		// An operation name missing from the table comes back null and is rejected with
		// BAD_OPERATION before any argument is read.
		java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
		if (__method == null)
			throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

		switch (__method.intValue ())
		{

			// method InsertKey
			case 0:
			{
				// Arguments are read in the order the client stub wrote them: the key struct
				// first, then the handle as an IDL long mapped to a Java int.
				Experience.Corba.Services.TimeSeries.TimeSeriesPrimaryKey pPara_in = Experience.Corba.Services.TimeSeries.TimeSeriesPrimaryKeyHelper.read (in);
				int iHandle = in.read_long ();
				int _result = (int)0;
				_result = this.InsertKey (pPara_in, iHandle);
				// The reply stream is created only after the servant call returns, so an exception
				// from the operation leaves no reply here and propagates to the ORB.
				out = $rh.createReply();
				out.write_long (_result);
				break;
			}


			// method GetNextKey
			case 1:
			{
				int iHandle = in.read_long ();
				Experience.Corba.Services.TimeSeries.TimeSeriesPrimaryKey _result = null;
				_result = this.GetNextKey (iHandle);
				out = $rh.createReply();
				Experience.Corba.Services.TimeSeries.TimeSeriesPrimaryKeyHelper.write (out,_result);
				break;
			}


			// method GetNumKeyAvailable
			case 2:
			{
				int iHandle = in.read_long ();
				int _result = (int)0;
				_result = this.GetNumKeyAvailable (iHandle);
				out = $rh.createReply();
				out.write_long (_result);
				break;
			}


			// method IsKeyAvailable
			case 3:
			{
				int iHandle = in.read_long ();
				boolean _result = (boolean)false;
				_result = this.IsKeyAvailable (iHandle);
				out = $rh.createReply();
				out.write_boolean (_result);
				break;
			}


			// method GetUniqueHandle
			case 4:
			{
				// GetUniqueHandle takes no arguments, so nothing is read from the input stream.
				int _result = (int)0;
				_result = this.GetUniqueHandle ();
				out = $rh.createReply();
				out.write_long (_result);
				break;
			}


			// method ReleaseUniqueHandle
			case 5:
			{
				int iHandle = in.read_long ();
				int _result = (int)0;
				_result = this.ReleaseUniqueHandle (iHandle);
				out = $rh.createReply();
				out.write_long (_result);
				break;
			}

			// Reached only if a table entry lacks a matching case; every index from 0 to 5
			// currently has one.
			default:
					throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}

		return out;
	} // _invoke

	// Type-specific CORBA::Object operations
	private static String[] __ids = {
		"IDL:Experience/Corba/Services/TimeSeries/ITimeSeriesKeys:1.0", 
		"IDL:Experience/Corba/ExpService/IExpService:1.0"};

	/**
	 * Returns a copy so callers cannot alter the shared static array; the keys interface ID comes
	 * first, then IExpService as a further interface the servant answers to.
	 */
	public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
	{
		return (String[])__ids.clone ();
	}

}

/*
 * Server-side skeleton for the ISession CORBA interface. The ORB hands each incoming request to
 * _invoke with the operation name and an argument stream. _invoke looks the name up in a static
 * table to get a case number and unmarshals the arguments in wire order. It then calls the
 * matching abstract operation, which a concrete subclass implements, and marshals the return value
 * and any out parameters into a reply created by the response handler. The name table and
 * repository ID list are static and are only filled at class load, so dispatch keeps no
 * per-request state of its own.
 */
package Experience.Corba.Session;

public abstract class ISessionPOA extends org.omg.PortableServer.Servant
    implements ISessionOperations, org.omg.CORBA.portable.InvokeHandler
{

    // Construct a table of method names for ISession, called "methods".

    private static java.util.Hashtable methods = new java.util.Hashtable();
    /**
     * Fills the name-to-case table once when the class loads. Each number must equal the case
     * label in _invoke that handles that operation, so adding or renumbering an entry here needs
     * the same change in the switch. Keys are exact operation names, so lookups are
     * case-sensitive: "starttimer" finds nothing.
     */
    static
    {
        methods.put ("CreateMovie",                     new java.lang.Integer (0));
        methods.put ("CreateTimer",                     new java.lang.Integer (1));
        methods.put ("DuplicateTimer",                  new java.lang.Integer (2));
        methods.put ("DeRegisterOnTimer",               new java.lang.Integer (3));
        methods.put ("DeleteTimer",                     new java.lang.Integer (4));
        methods.put ("GetCapabilities",                 new java.lang.Integer (5));
        methods.put ("AddCapability",                   new java.lang.Integer (6));
        methods.put ("AssignCapabilityToUser",          new java.lang.Integer (7));
        methods.put ("GetUserId",                       new java.lang.Integer (8));
        methods.put ("GetUserInfo",                     new java.lang.Integer (9));
        methods.put ("SetUserInfo",                     new java.lang.Integer (10));
        methods.put ("RegisterOnTimer",                 new java.lang.Integer (11));
        methods.put ("GetClipboardObject",              new java.lang.Integer (12));
        methods.put ("AddClipboardObject",              new java.lang.Integer (13));
        methods.put ("GetClipboardCount",               new java.lang.Integer (14));
        methods.put ("DeleteClipboardObject",           new java.lang.Integer (15));
        methods.put ("ClearClipboard",                  new java.lang.Integer (16));
        methods.put ("SetTimerProperties",              new java.lang.Integer (17));
        methods.put ("StartTimer",                      new java.lang.Integer (18));
        methods.put ("StopTimer",                       new java.lang.Integer (19));
        methods.put ("SetTimeMode",                     new java.lang.Integer (20));
        methods.put ("GetTimeMode",                     new java.lang.Integer (21));

    }

    /**
     * Repository IDs returned by _all_interfaces, ISession's own first and then one for
     * IExpService; they tell the ORB which interfaces this servant answers to.
     */
    private static String[] ids = {"IDL:Experience/Corba/Session/ISession:1.0","IDL:Experience/Corba/ExpService/IExpService:1.0"};

    /**
     * Every recognised operation creates its reply only after the operation returns. An exception
     * thrown by the operation therefore leaves out null and propagates to the ORB rather than
     * producing a half-written reply.
     */
    public org.omg.CORBA.portable.OutputStream _invoke (String $method,
            org.omg.CORBA.portable.InputStream in,
            org.omg.CORBA.portable.ResponseHandler $rh)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        // An unknown name gives null here rather than an exception, so the check below turns it
        // into BAD_OPERATION.
        java.lang.Integer __method = (java.lang.Integer)methods.get ($method);
        // An operation name not in the table ends the request with a BAD_OPERATION system
        // exception, minor code 0.
        if (__method == null)
            throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

        // Each case reads its in and inout arguments in exactly the order the caller wrote them,
        // since the stream carries no field names; reading one out of order would misparse every
        // value after it. For example, "SetTimeMode" maps to 20, so that case reads the timer
        // handle long and then the time mode long, calls SetTimeMode(handle, mode) and writes the
        // int result as the reply's only value.
        switch (__method.intValue ())
        {

            // Out parameter pattern: an empty StringHolder is passed in, CreateMovie sets its
            // value, and the reply carries the int result first and the IOR string after it.
            case 0:
            {
                Experience.Corba.StructuresDefinition.MovieProperties movieProperties = Experience.Corba.StructuresDefinition.MoviePropertiesHelper.read (in);
                org.omg.CORBA.StringHolder             IOR = new org.omg.CORBA.StringHolder ();
                int $result = 0;
                $result = this.CreateMovie (movieProperties, IOR);
                out = $rh.createReply ();
                out.write_long ($result);
                out.write_string (IOR.value);
                break;
            }

            case 1:
            {
                Experience.Corba.StructuresDefinition.TimerProperties timerProperties = Experience.Corba.StructuresDefinition.TimerPropertiesHelper.read (in);
                int $result = 0;
                $result = this.CreateTimer (timerProperties);
                out = $rh.createReply ();
                out.write_long ($result);
                break;
            }

            case 2:
            {
                int timerHandle = in.read_long ();
                int $result = 0;
                $result = this.DuplicateTimer (timerHandle);
                out = $rh.createReply ();
                out.write_long ($result);
                break;
            }

            case 3:
            {
                int timeHandle = in.read_long ();
                Experience.Corba.StructuresDefinition.ExpApplicationRef Ref = Experience.Corba.StructuresDefinition.ExpApplicationRefHelper.read (in);
                int $result = 0;
                $result = this.DeRegisterOnTimer (timeHandle, Ref);
                out = $rh.createReply ();
                out.write_long ($result);
                break;
            }

            case 4:
            {
                int timerHandle = in.read_long ();
                int $result = 0;
                $result = this.DeleteTimer (timerHandle);
                out = $rh.createReply ();
                out.write_long ($result);
                break;
            }

            case 5:
            {
                String sGroup = in.read_string ();
                Experience.Corba.StructuresDefinition.Capability $result[] = null;
                $result = this.GetCapabilities (sGroup);
                out = $rh.createReply ();
                Experience.Corba.StructuresDefinition.CapabilityArrayHelper.write (out, $result);
                break;
            }

            case 6:
            {
                String sSuperServiceIOR = in.read_string ();
                String sGroup = in.read_string ();
                String sResourceId = in.read_string ();
                int $result = 0;
                $result = this.AddCapability (sSuperServiceIOR, sGroup, sResourceId);
                out = $rh.createReply ();
                out.write_long ($result);
                break;
            }

            case 7:
            {
                int iUserId = in.read_long ();
                String sGroup = in.read_string ();
                String sResourceId = in.read_string ();
                int $result = 0;
                $result = this.AssignCapabilityToUser (iUserId, sGroup, sResourceId);
                out = $rh.createReply ();
                out.write_long ($result);
                break;
            }

            // Operations with no arguments read nothing from the input stream.
            case 8:
            {
                int $result = 0;
                $result = this.GetUserId ();
                out = $rh.createReply ();
                out.write_long ($result);
                break;
            }

            case 9:
            {
                Experience.Corba.StructuresDefinition.UserInfo $result = null;
                $result = this.GetUserInfo ();
                out = $rh.createReply ();
                Experience.Corba.StructuresDefinition.UserInfoHelper.write (out, $result);
                break;
            }

            // SetUserInfo returns nothing, so the reply is created but nothing is written into it.
            case 10:
            {
                Experience.Corba.StructuresDefinition.UserInfo oInfo = Experience.Corba.StructuresDefinition.UserInfoHelper.read (in);
                this.SetUserInfo (oInfo);
                out = $rh.createReply ();
                break;
            }

            case 11:
            {
                Experience.Corba.StructuresDefinition.TimerRegistration registrationData = Experience.Corba.StructuresDefinition.TimerRegistrationHelper.read (in);
                int $result = 0;
                $result = this.RegisterOnTimer (registrationData);
                out = $rh.createReply ();
                out.write_long ($result);
                break;
            }

            // As in case 0, the holder starts empty, GetClipboardObject fills handle.value, and
            // the reply writes the int result before the handle.
            case 12:
            {
                int iIndex = in.read_long ();
                Experience.Corba.StructuresDefinition.CSorgenteHandleHolder handle = new Experience.Corba.StructuresDefinition.CSorgenteHandleHolder ();
                int $result = 0;
                $result = this.GetClipboardObject (iIndex, handle);
                out = $rh.createReply ();
                out.write_long ($result);
                Experience.Corba.StructuresDefinition.CSorgenteHandleHelper.write (out, handle.value);
                break;
            }

            case 13:
            {
                Experience.Corba.StructuresDefinition.CSorgenteHandle handle = Experience.Corba.StructuresDefinition.CSorgenteHandleHelper.read (in);
                int $result = 0;
                $result = this.AddClipboardObject (handle);
                out = $rh.createReply ();
                out.write_long ($result);
                break;
            }

            case 14:
            {
                int $result = 0;
                $result = this.GetClipboardCount ();
                out = $rh.createReply ();
                out.write_long ($result);
                break;
            }

            case 15:
            {
                int iIndex = in.read_long ();
                int $result = 0;
                $result = this.DeleteClipboardObject (iIndex);
                out = $rh.createReply ();
                out.write_long ($result);
                break;
            }

            // Like case 10, this is a void operation, and it takes no arguments either, so the
            // reply has no body.
            case 16:
            {
                this.ClearClipboard ();
                out = $rh.createReply ();
                break;
            }

            case 17:
            {
                int timerHandle = in.read_long ();
                Experience.Corba.StructuresDefinition.TimerProperties timerProperties = Experience.Corba.StructuresDefinition.TimerPropertiesHelper.read (in);
                int $result = 0;
                $result = this.SetTimerProperties (timerHandle, timerProperties);
                out = $rh.createReply ();
                out.write_long ($result);
                break;
            }

            case 18:
            {
                int timerHandle = in.read_long ();
                int $result = 0;
                $result = this.StartTimer (timerHandle);
                out = $rh.createReply ();
                out.write_long ($result);
                break;
            }

            case 19:
            {
                int timerHandle = in.read_long ();
                int $result = 0;
                $result = this.StopTimer (timerHandle);
                out = $rh.createReply ();
                out.write_long ($result);
                break;
            }

            case 20:
            {
                int timerHandle = in.read_long ();
                int timeMode = in.read_long ();
                int $result = 0;
                $result = this.SetTimeMode (timerHandle, timeMode);
                out = $rh.createReply ();
                out.write_long ($result);
                break;
            }

            case 21:
            {
                Experience.Corba.StructuresDefinition.ExpApplicationRef Ref = Experience.Corba.StructuresDefinition.ExpApplicationRefHelper.read (in);
                int $result = 0;
                $result = this.GetTimeMode (Ref);
                out = $rh.createReply ();
                out.write_long ($result);
                break;
            }

            // Reached only for a table number with no case label; it fails the same way as an
            // unknown name.
            default:
                throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        }

        // Every case that gets here has set out to a reply from the response handler, so the
        // returned stream is not null.
        return out;
    } // _invoke

    // Type-specific CORBA::Object operations
    public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
    {
        // Returns a copy, so a caller that modifies the array cannot change the shared static
        // list; the POA and object ID arguments are not consulted.
        return (String[])ids.clone ();
    }

    public ISession _this ()
    {
        // Gets the reference for this servant from the Servant base class and narrows it to
        // ISession through the Helper.
        return ISessionHelper.narrow (super._this_object ());
    }

    public ISession _this (org.omg.CORBA.ORB orb)
    {
        // Same as above, but obtains the reference through the given ORB.
        return ISessionHelper.narrow (super._this_object (orb));
    }

} // class ISessionPOA

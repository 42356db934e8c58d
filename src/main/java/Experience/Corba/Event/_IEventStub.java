package Experience.Corba.Event;


/**
 * Client proxy for IEvent that sends each call by operation name through the inherited delegate.
 * Arguments are written in declaration order and the reply is read in the order the server sends
 * it. User exceptions become MARSHAL carrying the exception id, a remarshal signal resends the
 * call by recursion, and finally releases the reply stream. GetEventIds depends on
 * EventIdSetHelper for decoding its reply.
 */
public class _IEventStub extends org.omg.CORBA.portable.ObjectImpl implements Experience.Corba.Event.IEvent
{

  /**
   * Sends the whole EventProperties struct through its helper and returns the server's int.
   */
  public int DoEvent (Experience.Corba.StructuresDefinition.EventProperties eventProperties)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("DoEvent", true);
       Experience.Corba.StructuresDefinition.EventPropertiesHelper.write ($out, eventProperties);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return DoEvent (eventProperties);
    } finally {
        _releaseReply ($in);
    }
  } // DoEvent

  /**
   * Writes the application reference before the event-type string; DeRegisterBrowser uses the same
   * argument layout and differs only in its operation name.
   */
  public int RegisterBrowser (Experience.Corba.StructuresDefinition.ExpApplicationRef expApplicationRef, String sEventType)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("RegisterBrowser", true);
       Experience.Corba.StructuresDefinition.ExpApplicationRefHelper.write ($out, expApplicationRef);
       $out.write_string (sEventType);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return RegisterBrowser (expApplicationRef, sEventType);
    } finally {
        _releaseReply ($in);
    }
  } // RegisterBrowser

  public int DeRegisterBrowser (Experience.Corba.StructuresDefinition.ExpApplicationRef expApplicationRef, String sEventType)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("DeRegisterBrowser", true);
       Experience.Corba.StructuresDefinition.ExpApplicationRefHelper.write ($out, expApplicationRef);
       $out.write_string (sEventType);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return DeRegisterBrowser (expApplicationRef, sEventType);
    } finally {
        _releaseReply ($in);
    }
  } // DeRegisterBrowser

  /**
   * Both ints go out in the request. On return the status is read first and event.value is then
   * overwritten with the decoded Event.
   */
  public int GetEvent (int iEventId, int uid, Experience.Corba.StructuresDefinition.EventHolder event)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("GetEvent", true);
       $out.write_long (iEventId);
       $out.write_long (uid);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       event.value = Experience.Corba.StructuresDefinition.EventHelper.read ($in);
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       // The retry passes the same holder, so the Event lands in it only when an attempt
       // completes.
       return GetEvent (iEventId, uid, event);
    } finally {
        _releaseReply ($in);
    }
  } // GetEvent

  /**
   * The reply is a length-prefixed int sequence. For example, a reply of 2, 10, 11 decodes to {10,
   * 11}.
   */
  public int[] GetEventIds (String sType, int iDtFrom, int iDtTo)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("GetEventIds", true);
       $out.write_string (sType);
       $out.write_long (iDtFrom);
       $out.write_long (iDtTo);
       $in = _invoke ($out);
       int[] $result = Experience.Corba.Event.EventIdSetHelper.read ($in);
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return GetEventIds (sType, iDtFrom, iDtTo);
    } finally {
        _releaseReply ($in);
    }
  } // GetEventIds

  /**
   * Same request layout as GetEventIds, but the reply is a sequence of full Event structs decoded
   * by EventArrayHelper.
   */
  public Experience.Corba.StructuresDefinition.Event[] GetEvents (String sType, int iDtFrom, int iDtTo)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("GetEvents", true);
       $out.write_string (sType);
       $out.write_long (iDtFrom);
       $out.write_long (iDtTo);
       $in = _invoke ($out);
       Experience.Corba.StructuresDefinition.Event[] $result = Experience.Corba.StructuresDefinition.EventArrayHelper.read ($in);
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return GetEvents (sType, iDtFrom, iDtTo);
    } finally {
        _releaseReply ($in);
    }
  } // GetEvents

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:Experience/Corba/Event/IEvent:1.0",
    "IDL:Experience/Corba/ExpService/IExpService:1.0"};

  /**
   * Returns a copy of the IEvent id and the base service id so the static array stays unchanged.
   */
  public String[] _ids ()
  {
    return (String[])__ids.clone ();
  }

} // class _IEventStub

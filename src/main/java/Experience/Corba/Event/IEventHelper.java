/*
 * Converts IEvent references to and from the CORBA wire format and checks untyped references
 * against the IEvent repository id. Both read and narrow produce a _IEventStub that shares the
 * remote object's delegate. The TypeCode from type is created once, on the first call, and then
 * reused.
 */
package Experience.Corba.Event;


abstract public class IEventHelper
{
  /**
   * Repository id checked by narrow through _is_a and placed in the interface TypeCode.
   */
  private static String  _id = "IDL:Experience/Corba/Event/IEvent:1.0";

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronized so the first concurrent callers all get the same cached TypeCode.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (Experience.Corba.Event.IEventHelper.id (), "IEvent");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  /**
   * Reads the reference as a _IEventStub and narrows it, so null stays null.
   */
  public static Experience.Corba.Event.IEvent read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (_IEventStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, Experience.Corba.Event.IEvent value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  /**
   * Null gives null, and an existing IEvent is returned unchanged. A remote object that denies the
   * IEvent id raises BAD_PARAM. Anything else is wrapped in a new stub that uses the same
   * delegate.
   */
  public static Experience.Corba.Event.IEvent narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof Experience.Corba.Event.IEvent)
      return (Experience.Corba.Event.IEvent)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      Experience.Corba.Event.IEvent stub = new _IEventStub ();
      ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(delegate);
      return stub;
    }
  }

}

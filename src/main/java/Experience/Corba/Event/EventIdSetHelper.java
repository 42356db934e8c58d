/*
 * Encodes the EventIdSet alias, a sequence of CORBA longs, as a Java int array made of a length
 * prefix followed by the elements. _IEventStub uses it to decode the id list returned by
 * GetEventIds.
 */
package Experience.Corba.Event;

abstract public class EventIdSetHelper
{
  private static String  _id = "IDL:Experience/Corba/Event/EventIdSet:1.0";

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      // A bound of 0 makes the sequence unbounded; the alias on the next step wraps it so the
      // TypeCode carries the EventIdSet name.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (id (), "EventIdSet", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  /**
   * Allocates exactly the count given by the prefix; a count of 0 gives an empty array.
   */
  public static int[] read (org.omg.CORBA.portable.InputStream istream)
  {
    int _len0 = istream.read_long ();
    int[] value = new int[_len0];
    istream.read_long_array (value, 0, _len0);
    return value;
  }

  /**
   * For {7, 9} this writes 2, 7, 9; a null array throws NullPointerException when its length is
   * read.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, int[] value)
  {
    ostream.write_long (value.length);
    ostream.write_long_array (value, 0, value.length);
  }

}

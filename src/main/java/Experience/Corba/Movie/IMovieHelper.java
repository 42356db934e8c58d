/*
 * Turns CORBA references into typed IMovie references and back. read and narrow yield a typed
 * reference, write puts one on a stream, and type builds the interface TypeCode from id().
 */
package Experience.Corba.Movie;


abstract public class IMovieHelper
{
  private static String  _id = "IDL:Experience/Corba/Movie/IMovie:1.0";

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronized so the TypeCode is created once, through the singleton ORB; later calls return
   * the cached instance.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (Experience.Corba.Movie.IMovieHelper.id (), "IMovie");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static Experience.Corba.Movie.IMovie read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (_IMovieStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, Experience.Corba.Movie.IMovie value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  /**
   * A reference already typed as IMovie is returned as is. Any other must answer _is_a for id() or
   * BAD_PARAM is thrown; if it passes, its delegate is shared with a new _IMovieStub.
   */
  public static Experience.Corba.Movie.IMovie narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof Experience.Corba.Movie.IMovie)
      return (Experience.Corba.Movie.IMovie)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      Experience.Corba.Movie.IMovie stub = new _IMovieStub ();
      ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(delegate);
      return stub;
    }
  }

}

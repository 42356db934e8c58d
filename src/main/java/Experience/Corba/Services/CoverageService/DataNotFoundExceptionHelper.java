/*
 * Marshals DataNotFoundException between Java objects, CDR streams and Any values, and builds its
 * exception TypeCode once. The encoding is the repository id, then the message. write and read
 * must keep that order, and insert and extract use them.
 */
package Experience.Corba.Services.CoverageService;


abstract public class DataNotFoundExceptionHelper
{
  private static String  _id = "IDL:Experience/Corba/Services/CoverageService/DataNotFoundException:1.0";

  public static void insert (org.omg.CORBA.Any a, Experience.Corba.Services.CoverageService.DataNotFoundException that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Loads the written bytes into the Any as its value, under the exception TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static Experience.Corba.Services.CoverageService.DataNotFoundException extract (org.omg.CORBA.Any a)
  {
    // Goes through read, so the Any's stream must start with the repository id.
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // Set only while the TypeCode is being built; a nested call then gets a recursive
          // TypeCode by id.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [1];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // Bound 0 makes the member an unbounded string.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "m_sMessage",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_exception_tc (Experience.Corba.Services.CoverageService.DataNotFoundExceptionHelper.id (), "DataNotFoundException", _members0);
          __active = false;
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static Experience.Corba.Services.CoverageService.DataNotFoundException read (org.omg.CORBA.portable.InputStream istream)
  {
    Experience.Corba.Services.CoverageService.DataNotFoundException value = new Experience.Corba.Services.CoverageService.DataNotFoundException ();
    // read and discard the repository ID
    istream.read_string ();
    // The discarded read above consumed the id, so this read yields the message.
    value.m_sMessage = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, Experience.Corba.Services.CoverageService.DataNotFoundException value)
  {
    // write the repository ID
    ostream.write_string (id ());
    ostream.write_string (value.m_sMessage);
  }

}

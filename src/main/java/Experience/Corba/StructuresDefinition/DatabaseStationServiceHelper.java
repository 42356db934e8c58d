/*
 * Writes a DatabaseStationService as its ordinal in a 32-bit long and reads it back through
 * from_int. It also builds the enum TypeCode under its repository id.
 */
package Experience.Corba.StructuresDefinition;

abstract public class DatabaseStationServiceHelper
{
  private static String  _id = "IDL:Experience/Corba/StructuresDefinition/DatabaseStationService:1.0";

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The member names must stay in ordinal order, NONE 0, CF 1 and DROPS4 2, to match the
      // constants.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (id (), "DatabaseStationService", new String[] { "NONE", "CF", "DROPS4" } );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static Experience.Corba.StructuresDefinition.DatabaseStationService read (org.omg.CORBA.portable.InputStream istream)
  {
    // An ordinal outside 0 to 2 makes from_int throw BAD_PARAM.
    return Experience.Corba.StructuresDefinition.DatabaseStationService.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, Experience.Corba.StructuresDefinition.DatabaseStationService value)
  {
    ostream.write_long (value.value ());
  }

}

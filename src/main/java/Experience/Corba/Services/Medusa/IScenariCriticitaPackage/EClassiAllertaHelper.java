/*
 * Marshals EClassiAllerta as a CORBA enum. write sends the int value as an IDL long, and read
 * turns it back into the shared constant through from_int, so an unknown number from the wire
 * raises BAD_PARAM. type() caches an enum TypeCode whose member names are listed in value order.
 */
package Experience.Corba.Services.Medusa.IScenariCriticitaPackage;


abstract public class EClassiAllertaHelper
{
  private static String  _id = "IDL:Experience/Corba/Services/Medusa/IScenariCriticita/EClassiAllerta:1.0";

  public static void insert (org.omg.CORBA.Any a, Experience.Corba.Services.Medusa.IScenariCriticitaPackage.EClassiAllerta that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static Experience.Corba.Services.Medusa.IScenariCriticitaPackage.EClassiAllerta extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The name order must match the numbers 0 to 3 used by EClassiAllerta, because an enum
      // TypeCode identifies its members by position.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (Experience.Corba.Services.Medusa.IScenariCriticitaPackage.EClassiAllertaHelper.id (), "EClassiAllerta", new String[] { "ASSENTE", "ORDINARIA", "MODERATA", "ELEVATA"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static Experience.Corba.Services.Medusa.IScenariCriticitaPackage.EClassiAllerta read (org.omg.CORBA.portable.InputStream istream)
  {
    return Experience.Corba.Services.Medusa.IScenariCriticitaPackage.EClassiAllerta.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, Experience.Corba.Services.Medusa.IScenariCriticitaPackage.EClassiAllerta value)
  {
    // A null value throws NullPointerException here, since value() is called on it.
    ostream.write_long (value.value ());
  }

}

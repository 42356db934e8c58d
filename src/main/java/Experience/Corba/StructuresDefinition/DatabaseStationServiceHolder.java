/*
 * Wraps a DatabaseStationService so it can be passed as an out or inout argument of a CORBA call.
 * The ORB fills or sends it through _read and _write, both of which forward to
 * DatabaseStationServiceHelper, and _type reports that helper's TypeCode. A holder made with no
 * argument starts with value null.
 */
package Experience.Corba.StructuresDefinition;

public final class DatabaseStationServiceHolder
    implements org.omg.CORBA.portable.Streamable
{
    // Vr. javnega atributa "value"
    public Experience.Corba.StructuresDefinition.DatabaseStationService value = null;



    // Pogodba - brez parametrov
    public DatabaseStationServiceHolder ()
    {
    }

    public DatabaseStationServiceHolder (Experience.Corba.StructuresDefinition.DatabaseStationService initial)
    {
        value = initial;
    }

    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return Experience.Corba.StructuresDefinition.DatabaseStationServiceHelper.type ();
    }

}

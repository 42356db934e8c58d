/*
 * Mutable container for a CUserData value passed as an out or inout argument. Marshalling in both
 * directions, and the TypeCode, come from CUserDataHelper. _read replaces value outright, so a
 * reference to the previous CUserData is left untouched.
 */
package Experience.Corba.StructuresDefinition;

public final class CUserDataHolder
    implements org.omg.CORBA.portable.Streamable
{
    // Vr. javnega atributa "value"
    public Experience.Corba.StructuresDefinition.CUserData value = null;



    // Pogodba - brez parametrov
    public CUserDataHolder ()
    {
    }

    public CUserDataHolder (Experience.Corba.StructuresDefinition.CUserData initial)
    {
        value = initial;
    }

    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = Experience.Corba.StructuresDefinition.CUserDataHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        Experience.Corba.StructuresDefinition.CUserDataHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return Experience.Corba.StructuresDefinition.CUserDataHelper.type ();
    }

}

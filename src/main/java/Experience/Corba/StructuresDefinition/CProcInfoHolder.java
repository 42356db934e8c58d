/*
 * Lets a CProcInfo be returned through an operation parameter: the caller passes an empty holder,
 * the implementation or the ORB sets value, and CProcInfoHelper handles reading, writing and the
 * TypeCode. The one-argument constructor presets value for inout use.
 */
package Experience.Corba.StructuresDefinition;

public final class CProcInfoHolder
    implements org.omg.CORBA.portable.Streamable
{
    // Vr. javnega atributa "value"
    public Experience.Corba.StructuresDefinition.CProcInfo value = null;



    // Pogodba - brez parametrov
    public CProcInfoHolder ()
    {
    }

    public CProcInfoHolder (Experience.Corba.StructuresDefinition.CProcInfo initial)
    {
        value = initial;
    }

    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = Experience.Corba.StructuresDefinition.CProcInfoHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        Experience.Corba.StructuresDefinition.CProcInfoHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return Experience.Corba.StructuresDefinition.CProcInfoHelper.type ();
    }

}

/*
 * Boxes one StationAnag in a public value slot that a call can replace. Stream transfer and type
 * description are passed to StationAnagHelper.
 */
package Experience.Corba.StructuresDefinition;

/**
 * Holder for a StationAnag out or inout argument.
 */
public final class StationAnagHolder
    implements org.omg.CORBA.portable.Streamable
{
    // Vr. javnega atributa "value"
    public Experience.Corba.StructuresDefinition.StationAnag value = null;



    // Pogodba - brez parametrov
    public StationAnagHolder ()
    {
    }

    public StationAnagHolder (Experience.Corba.StructuresDefinition.StationAnag initial)
    {
        value = initial;
    }

    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        // Replaces the held reference with a freshly decoded struct instead of updating the old
        // one in place.
        value = Experience.Corba.StructuresDefinition.StationAnagHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        // value must be set before this call, because the helper dereferences it field by field.
        Experience.Corba.StructuresDefinition.StationAnagHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return Experience.Corba.StructuresDefinition.StationAnagHelper.type ();
    }

}

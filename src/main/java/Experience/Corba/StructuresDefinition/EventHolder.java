/*
 * Boxes a single Event for out or inout parameters, the scalar partner of EventArrayHolder. _read,
 * _write and _type forward to EventHelper, leaving the public value field as the holder's only
 * state; it starts null unless a value is given to the constructor.
 */
package Experience.Corba.StructuresDefinition;

public final class EventHolder
    implements org.omg.CORBA.portable.Streamable
{
    // Vr. javnega atributa "value"
    public Experience.Corba.StructuresDefinition.Event value = null;



    // Pogodba - brez parametrov
    public EventHolder ()
    {
    }

    public EventHolder (Experience.Corba.StructuresDefinition.Event initial)
    {
        value = initial;
    }

    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = Experience.Corba.StructuresDefinition.EventHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        Experience.Corba.StructuresDefinition.EventHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return Experience.Corba.StructuresDefinition.EventHelper.type ();
    }

}

/*
 * Parameter box for an Event array, paired with EventArrayHelper for marshalling and TypeCode
 * lookup. Reading assigns a new array reference to value instead of writing into the old array, so
 * callers see the result only by reading value again after the call.
 */
package Experience.Corba.StructuresDefinition;

public final class EventArrayHolder
    implements org.omg.CORBA.portable.Streamable
{
    // Vr. javnega atributa "value"
    public Experience.Corba.StructuresDefinition.Event value[] = null;



    // Pogodba - brez parametrov
    public EventArrayHolder ()
    {
    }

    public EventArrayHolder (Experience.Corba.StructuresDefinition.Event[] initial)
    {
        value = initial;
    }

    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = Experience.Corba.StructuresDefinition.EventArrayHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        Experience.Corba.StructuresDefinition.EventArrayHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return Experience.Corba.StructuresDefinition.EventArrayHelper.type ();
    }

}

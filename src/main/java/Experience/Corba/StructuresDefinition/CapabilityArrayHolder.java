/*
 * Holds a Capability array for parameter passing, using the same CapabilityArrayHelper that
 * ISessionPOA uses to write GetCapabilities results. _read, _write and _type all delegate to that
 * helper, and value is null until a constructor argument, an assignment or a read sets it.
 */
package Experience.Corba.StructuresDefinition;

public final class CapabilityArrayHolder
    implements org.omg.CORBA.portable.Streamable
{
    // Vr. javnega atributa "value"
    public Experience.Corba.StructuresDefinition.Capability value[] = null;



    // Pogodba - brez parametrov
    public CapabilityArrayHolder ()
    {
    }

    public CapabilityArrayHolder (Experience.Corba.StructuresDefinition.Capability[] initial)
    {
        value = initial;
    }

    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = Experience.Corba.StructuresDefinition.CapabilityArrayHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        Experience.Corba.StructuresDefinition.CapabilityArrayHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return Experience.Corba.StructuresDefinition.CapabilityArrayHelper.type ();
    }

}

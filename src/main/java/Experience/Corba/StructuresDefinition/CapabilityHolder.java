/*
 * Single-element counterpart of CapabilityArrayHolder: boxes one Capability so it can come back
 * through a parameter. CapabilityHelper supplies reading, writing and the TypeCode, and the holder
 * only stores the reference in its public value field.
 */
package Experience.Corba.StructuresDefinition;

public final class CapabilityHolder
    implements org.omg.CORBA.portable.Streamable
{
    // Vr. javnega atributa "value"
    public Experience.Corba.StructuresDefinition.Capability value = null;



    // Pogodba - brez parametrov
    public CapabilityHolder ()
    {
    }

    public CapabilityHolder (Experience.Corba.StructuresDefinition.Capability initial)
    {
        value = initial;
    }

    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = Experience.Corba.StructuresDefinition.CapabilityHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        Experience.Corba.StructuresDefinition.CapabilityHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return Experience.Corba.StructuresDefinition.CapabilityHelper.type ();
    }

}
